// Stand-in for the ads SDK's signal entry factory.
package com.google.android.gms.internal.ads;

public final class d80 {
  public static d91 e(rc0 signal) {
    return new d91(signal);
  }
}
