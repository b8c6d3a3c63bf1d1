// Stand-in for Flutter's localization plugin helper.
package localization;

import android.content.Context;
import java.util.Locale;

public class LocalizationHelper {
  public final Context context;

  public LocalizationHelper(Context context) {
    this.context = context;
  }

  public static Locale localeFromString(String text) {
    return Locale.forLanguageTag(text.replace('_', '-'));
  }
}
