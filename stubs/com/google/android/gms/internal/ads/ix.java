// Stand-in for the ads SDK's app settings: JSON (e) and its last update time (f).
package com.google.android.gms.internal.ads;

public class ix {
  public final String e;
  public final long f;

  public ix(String e, long f) {
    this.e = e;
    this.f = f;
  }
}
