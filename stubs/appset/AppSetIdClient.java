// Stand-in for Play services' app set id client: its storage, and the channel its ad events go to.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdClient {
  public final Object context;
  public final Object eventChannel;

  public AppSetIdClient(Context context, platform.MethodInvoker eventChannel) {
    this.context = context;
    this.eventChannel = eventChannel;
  }

  public static SharedPreferences getStorage(Context context) {
    return context.getSharedPreferences("app_set_id_storage", 0);
  }

  public static void updateLastUsedTime(Context context) throws AppSetException {
    if (!getStorage(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
      throw new AppSetException("Failed to store app set ID last used time.");
    }
  }
}
