// Stand-in for Kotlin's Continuation.resume.
package continuations;

public final class ContinuationHelper {
  public static void resume(Object value, ResultContinuation continuation) {
    // Stores the value and sets the flag only; unlike Kotlin's resume, no suspended code is run.
    continuation.value = value;
    continuation.resumed = true;
  }
}
