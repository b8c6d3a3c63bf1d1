// Stand-in for the ads SDK's client logger.
package diagnostics;

public final class Messages {
  public static void logError(String message) {
    android.util.Log.e("Ads", message);
  }
}
