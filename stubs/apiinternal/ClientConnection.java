// Stand-in for Play services' client connection: keeps the failure it is given.
package apiinternal;

public class ClientConnection {
  public connection.ConnectionStatus failure;

  public void onConnectionFailed(connection.ConnectionStatus status, Object cause) {
    failure = status;
  }
}
