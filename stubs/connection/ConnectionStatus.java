// Stand-in for Play services' ConnectionResult.
package connection;

public class ConnectionStatus {
  public final int code;
  public final android.app.PendingIntent resolution;
  public final String message;

  public ConnectionStatus(int code, android.app.PendingIntent resolution, String message) {
    this.code = code;
    this.resolution = resolution;
    this.message = message;
  }

  @Override
  public String toString() {
    return "ConnectionStatus{code=" + code + ", message=" + message + "}";
  }
}
