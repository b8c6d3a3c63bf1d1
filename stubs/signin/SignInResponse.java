// Stand-in for Play services' sign-in response.
package signin;

public class SignInResponse {
  public final connection.ConnectionStatus status;
  public final binding.ResolveAccountResponse resolveResponse;

  public SignInResponse(connection.ConnectionStatus status, binding.ResolveAccountResponse resolveResponse) {
    this.status = status;
    this.resolveResponse = resolveResponse;
  }
}
