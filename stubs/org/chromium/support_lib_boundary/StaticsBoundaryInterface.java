// Stand-in for the WebView support library's Statics boundary interface.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
