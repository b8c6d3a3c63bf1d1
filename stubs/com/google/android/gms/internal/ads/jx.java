// Stand-in for the ads SDK's overlay holder.
package com.google.android.gms.internal.ads;

public class jx {
  public final Object c;

  public jx(Object c) {
    this.c = c;
  }
}
