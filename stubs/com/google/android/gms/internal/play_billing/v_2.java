// Stand-in for Play Billing's logger.
package com.google.android.gms.internal.play_billing;

public final class v_2 {
  public static void h(String tag, String message) {
    android.util.Log.w(tag, message);
  }
}
