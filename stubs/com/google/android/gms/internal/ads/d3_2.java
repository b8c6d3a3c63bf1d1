// Stand-in for the ads SDK's timing recorder.
package com.google.android.gms.internal.ads;

public final class d3_2 {
  public static void b(ae0 timings, String name, long value) {
    timings.timings.put(name, value);
  }
}
