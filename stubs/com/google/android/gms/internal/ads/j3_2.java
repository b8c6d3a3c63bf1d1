// Stand-in for the font loader's callback interface.
package com.google.android.gms.internal.ads;

public interface j3_2 {
  void b(android.graphics.Typeface typeface);
}
