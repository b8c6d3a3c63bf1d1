// Stand-in for the ads SDK's runtime: its clock and a crash reporter that keeps what it is given.
package runtime;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdsRuntime {
  public static final AdsRuntime INSTANCE = new AdsRuntime();
  public final Object clock = new Object();
  public final CrashReporter crashReporter = new CrashReporter();

  public static class CrashReporter {
    public final Map<String, Throwable> reports = new LinkedHashMap<>();

    public void d(String tag, Throwable t) {
      reports.put(tag, t);
    }
  }
}
