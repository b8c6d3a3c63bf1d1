// Stand-in for Play services' resolve-account response.
package binding;

public class ResolveAccountResponse {
  public final connection.ConnectionStatus status;
  public final android.os.IBinder accessorBinder;

  public ResolveAccountResponse(connection.ConnectionStatus status, android.os.IBinder accessorBinder) {
    this.status = status;
    this.accessorBinder = accessorBinder;
  }
}
