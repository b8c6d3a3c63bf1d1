// Stand-in for the ads SDK's overlay controller: sends overlay events to its channel.
package overlay;

import java.util.Map;

public class OverlayController {
  public final platform.MethodInvoker channel;
  public String overlayUid;
  public Object overlayData;
  public boolean opened;
  public android.app.Activity activity;

  public OverlayController(platform.MethodInvoker channel) {
    this.channel = channel;
  }

  public void sendEvent(String name, Map event) {
    channel.invokeMethod(name, event, null);
  }
}
