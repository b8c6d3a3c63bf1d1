// Stand-in for the WebView support library's WebViewProvider boundary interface.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
