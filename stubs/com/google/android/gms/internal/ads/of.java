// Stand-in for the ads SDK's signal failure.
package com.google.android.gms.internal.ads;

public class of extends Exception {
  public of(String message) {
    super(message);
  }
}
