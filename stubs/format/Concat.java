// Stand-in for a compiler's string concatenation helper.
package format;

public final class Concat {
  public static String wrap(int value, String before, String after) {
    return before + value + after;
  }
}
