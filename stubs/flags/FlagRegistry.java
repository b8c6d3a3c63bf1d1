// Stand-in for the ads SDK's flag registry: a flag reads false unless set.
package flags;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
  public static final FlagRegistry instance = new FlagRegistry();
  public final Reader reader = new Reader();

  public static class Reader {
    public final Map<Object, Object> values = new HashMap<>();

    public Object read(Object key) {
      return values.getOrDefault(key, false);
    }
  }
}
