// Stand-in for the ads SDK's click URL handler interface.
package com.google.android.gms.internal.ads;

public interface gq0 {
  android.net.Uri a(android.net.Uri uri, android.content.Context context, android.view.View view, Object activity) throws of;
}
