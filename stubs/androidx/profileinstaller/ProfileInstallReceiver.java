// Stand-in for androidx.profileinstaller's receiver: it writes no profile, and reports why through a ChannelHandler.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.io.IOException;

public class ProfileInstallReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!"androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
      return;
    }
    app.channel.ChannelHandler callback = new app.channel.ChannelHandler(0, this);
    try {
      context.getAssets().open("dexopt/baseline.prof").close();
      // RESULT_UNSUPPORTED_ART_VERSION: this stand-in has no ART to hand a profile to.
      callback.onInstallResult(3, null);
    } catch (IOException e) {
      callback.onInstallResult(6, e);
    }
  }
}
