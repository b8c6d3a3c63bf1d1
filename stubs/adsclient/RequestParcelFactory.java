// Stand-in for the ads SDK's request parcel factory: the request's extras and the app's package.
package adsclient;

import android.os.Bundle;

public final class RequestParcelFactory {
  public static Bundle create(android.content.Context context, AdRequestData data) {
    Bundle request = new Bundle(data.extras);
    request.putString("package", context.getPackageName());
    return request;
  }
}
