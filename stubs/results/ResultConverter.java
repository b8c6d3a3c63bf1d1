// Stand-in for Kotlin's Result.success, which keeps a success as the value itself.
package results;

public final class ResultConverter {
  public static Object toResult(Object value) {
    return value;
  }
}
