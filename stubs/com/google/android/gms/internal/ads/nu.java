// Stand-in for the ads SDK's crash reporter: keeps what it is given.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class nu {
  public static final nu reporter = new nu();
  public final Map<String, Throwable> reports = new LinkedHashMap<>();

  public static nu a(android.content.Context context) {
    return reporter;
  }

  public void b(String tag, Throwable t) {
    reports.put(tag, t);
  }
}
