// Stand-in for the ads SDK's configuration: a flag reads false unless set.
package adsclient;

import java.util.HashMap;
import java.util.Map;

public class AdsConfig {
  public static final AdsConfig INSTANCE = new AdsConfig();
  public final Flags flags = new Flags();

  public static class Flags {
    public boolean j;
    public final Map<Object, Object> values = new HashMap<>();

    public Object a(Object key) {
      return values.getOrDefault(key, false);
    }
  }
}
