// Stand-in for the WebView support library's WebkitToCompatConverter boundary interface.
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
