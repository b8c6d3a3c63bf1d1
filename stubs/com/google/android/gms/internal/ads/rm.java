// Stand-in for the ads SDK's initialization thread flags.
package com.google.android.gms.internal.ads;

public final class rm {
  public static final nm.Flag a = new nm.Flag();
  public static final nm.Flag b = new nm.Flag();
}
