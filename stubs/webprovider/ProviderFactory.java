// Stand-in for androidx.webkit's WebView provider factory interface.
package webprovider;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface ProviderFactory {
  String[] getWebViewFeatures();

  WebViewProviderBoundaryInterface createWebView(android.webkit.WebView webview);

  ProfileStoreBoundaryInterface getProfileStore();

  StaticsBoundaryInterface getStatics();

  WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
