// Stand-in for the ads SDK's timings.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class ae0 {
  public final Map<String, Long> timings = new HashMap<>();
}
