// Stand-in for Play services' app set id failure.
package appset;

public class AppSetException extends Exception {
  public AppSetException(String message) {
    super(message);
  }
}
