// Stand-in for the ads SDK's timing interface.
package com.google.android.gms.internal.ads;

public interface ov0 {
  void g(long startMillis, int code);

  void i(long startTime, String eventName, int code);
}
