// Stand-in for the ads SDK's flag keys; a(Context) loads flags, and this stand-in keeps their defaults.
package com.google.android.gms.internal.ads;

public final class ql {
  public static final String Vc = "Vc";
  public static final String Bc = "Bc";
  public static final String vd = "vd";

  public static void a(android.content.Context context) {
  }
}
