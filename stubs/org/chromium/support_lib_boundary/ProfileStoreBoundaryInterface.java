// Stand-in for the WebView support library's ProfileStore boundary interface.
package org.chromium.support_lib_boundary;

public interface ProfileStoreBoundaryInterface {
}
