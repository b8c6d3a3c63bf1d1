// Stand-in for the ads SDK's initialization listener.
package com.google.android.gms.internal.ads;

public class hf0 {
  public final int mode;
  public final Object settings;

  public hf0(int mode, Object settings) {
    this.mode = mode;
    this.settings = settings;
  }
}
