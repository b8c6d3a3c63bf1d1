// Stand-in for Play services' sign-in coordinator.
package apiinternal;

import java.util.Set;

public class SignInHandler {
  public final apiclient.ServiceConnector callbacks;
  public final Set scopes;
  public final Client signInClient = new Client();

  public SignInHandler(apiclient.ServiceConnector callbacks, Set scopes) {
    this.callbacks = callbacks;
    this.scopes = scopes;
  }

  public static class Client {
    public boolean connected = true;

    public void disconnect() {
      connected = false;
    }
  }
}
