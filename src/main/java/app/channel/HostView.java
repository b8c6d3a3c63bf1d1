package app.channel;

import android.content.Context;
import android.view.View;

/**
 * The app's view. View's own setPointerIcon and content sensitivity serve the cursor and sensitive
 * content channels.
 */
public class HostView extends View implements cursor.CursorViewDelegate, sensitive.ContentSensitivityHandler {
  /**
   * Only the context is needed; both channel roles come from View itself.
   */
  public HostView(Context context) {
    super(context);
  }
}
