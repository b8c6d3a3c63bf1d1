package app.channel;

import java.util.HashMap;

/**
 * The cursor table: cursor kind names to system pointer icon types.
 */
public class LookupMap extends HashMap<String, Integer> {
  /**
   * The capacity only presizes the table and puts no bound on entries.
   */
  public LookupMap(int initialCapacity) {
    super(initialCapacity);
  }
}
