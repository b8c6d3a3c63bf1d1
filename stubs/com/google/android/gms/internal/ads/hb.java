// Stand-in for the ads SDK's ad event listener interface.
package com.google.android.gms.internal.ads;

public interface hb {
  void d(ib event);
}
