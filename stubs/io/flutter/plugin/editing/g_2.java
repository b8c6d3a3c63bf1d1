// Stand-in for Flutter's spell checker: reports each word of the text that is not in its word list.
package io.flutter.plugin.editing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class g_2 {
  public final Set<String> words = new HashSet<>();

  /**
   * The locale is ignored, and suggestions are always empty, unlike Android's spell checker.
   */
  public void a(String locale, String text, platform.CallResult result) {
    ArrayList<HashMap<String, Object>> spans = new ArrayList<>();
    Matcher matcher = Pattern.compile("\\p{L}+").matcher(text);
    while (matcher.find()) {
      if (!words.contains(matcher.group().toLowerCase(Locale.ROOT))) {
        HashMap<String, Object> span = new HashMap<>();
        span.put("startIndex", matcher.start());
        span.put("endIndex", matcher.end() - 1);
        span.put("suggestions", new ArrayList<String>());
        spans.add(span);
      }
    }
    result.success(spans);
  }
}
