// Stand-in for the ads SDK's logger.
package adslog;

import android.util.Log;

public final class AdLog {
  public static void reportError(String message, Throwable t) {
    Log.e("Ads", message, t);
  }

  public static void warn(String message, Throwable t) {
    Log.w("Ads", message, t);
  }

  public static void info(String message) {
    Log.i("Ads", message);
  }

  public static void logError(String message, Throwable t) {
    Log.e("Ads", message, t);
  }
}
