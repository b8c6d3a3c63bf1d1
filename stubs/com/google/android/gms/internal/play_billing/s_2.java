// Stand-in for Play Billing's immutable list factory.
package com.google.android.gms.internal.play_billing;

public final class s_2 {
  public static w_2 o(java.util.List list) {
    return new w_2(list.toArray());
  }
}
