// Stand-in for kotlinx.coroutines' handleCoroutineException: logs the failure.
package dispatch;

public final class ExceptionHandling {
  public static void handleException(Object context, Throwable t) {
    android.util.Log.e("Coroutines", "Unhandled exception", t);
  }
}
