// Stand-in for the ads SDK's queue entry of a signal.
package com.google.android.gms.internal.ads;

public class d91 {
  public final rc0 signal;

  public d91(rc0 signal) {
    this.signal = signal;
  }
}
