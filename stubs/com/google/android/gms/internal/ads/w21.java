// Stand-in for the ads SDK's overlay event: a is its type, b the overlay uid.
package com.google.android.gms.internal.ads;

public class w21 {
  public final int a;
  public final String b;

  public w21(int a, String b) {
    this.a = a;
    this.b = b;
  }
}
