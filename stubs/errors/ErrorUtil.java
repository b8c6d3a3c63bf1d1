// Stand-in for a library's argument check.
package errors;

public final class ErrorUtil {
  public static void fail(String message) {
    throw new IllegalArgumentException(message);
  }
}
