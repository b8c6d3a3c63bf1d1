// Stand-in for the ads SDK's tagging JavaScript interface: adds a click signal and records clicked URLs.
package tagging;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.of;
import java.util.ArrayList;
import java.util.List;

public class TaggingJsInterface {
  public final WebView webView;
  public final Context context;
  public gq0 clickUrlHandler;
  public final SignalAppender signalAppender = new SignalAppender();
  public final ClickRecorder clickRecorder = new ClickRecorder();

  public TaggingJsInterface(WebView webView, Context context) {
    this.webView = webView;
    this.context = context;
  }

  public static class SignalAppender {
    public Uri b(Uri uri, Context context, View view, Object activity) throws of {
      if (uri.isOpaque()) {
        throw new of("Provided Uri is not in a valid state");
      }
      return uri.buildUpon().appendQueryParameter("ms", String.valueOf(SystemClock.uptimeMillis())).build();
    }
  }

  public static class ClickRecorder {
    public final List<String> urls = new ArrayList<>();

    public void b(String url, Object first, Object second, Object third) {
      urls.add(url);
    }
  }
}
