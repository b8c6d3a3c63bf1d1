// Stand-in for the dependency injector's null checks.
package check;

public final class Checks {
  public static void reportNull(String message) {
    throw new NullPointerException(message);
  }
}
