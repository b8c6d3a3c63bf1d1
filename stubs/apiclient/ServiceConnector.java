// Stand-in for Play services' per-client connection state; a sign-in failure fails its connection.
package apiclient;

public class ServiceConnector {
  public final Object client;
  public final Object manager;
  public final Object apiKey;
  public boolean ready;
  public Object accountAccessor;
  public Object scopes;

  public ServiceConnector(Object client, Object manager, Object apiKey) {
    this.client = client;
    this.manager = manager;
    this.apiKey = apiKey;
  }

  public void onSignInFailed(connection.ConnectionStatus status) {
    apiinternal.ClientConnection connection = ((apiinternal.ApiManager) manager).connections.get(apiKey);
    if (connection != null) {
      connection.onConnectionFailed(status, null);
    }
  }
}
