// Stand-in for the ads SDK's event tracker: its recorder keeps what it records.
package core;

import java.util.ArrayList;
import java.util.List;

public class EventTracker {
  public final Recorder recorder = new Recorder();

  public static class Recorder {
    public final List<Object[]> latencies = new ArrayList<>();
    public final List<Object[]> events = new ArrayList<>();

    public void recordLatency(long elapsed, int code) {
      latencies.add(new Object[] {elapsed, code});
    }

    public void recordEvent(int code, long elapsed, Object first, Object second, String name) {
      events.add(new Object[] {code, elapsed, first, second, name});
    }
  }
}
