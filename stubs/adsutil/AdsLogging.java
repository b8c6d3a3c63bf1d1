// Stand-in for the ads SDK's logging helper.
package adsutil;

public final class AdsLogging {
  public static void logThrowable(String message, Throwable t) {
    android.util.Log.e("Ads", message + t.getMessage(), t);
  }
}
