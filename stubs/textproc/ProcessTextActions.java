// Stand-in for Flutter's process-text plugin over the PackageManager's ACTION_PROCESS_TEXT activities.
package textproc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.HashMap;
import java.util.Map;

public class ProcessTextActions implements TextActionHandler {
  public final Context context;

  public ProcessTextActions(Context context) {
    this.context = context;
  }

  private Map<String, ResolveInfo> activities() {
    Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
    Map<String, ResolveInfo> activities = new HashMap<>();
    for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
      activities.put(info.activityInfo.name, info);
    }
    return activities;
  }

  @Override
  public Map<String, String> queryTextActions() {
    HashMap<String, String> actions = new HashMap<>();
    for (Map.Entry<String, ResolveInfo> entry : activities().entrySet()) {
      actions.put(entry.getKey(), String.valueOf(entry.getValue().loadLabel(context.getPackageManager())));
    }
    return actions;
  }

  @Override
  public void processTextAction(String id, String text, boolean readOnly, platform.CallResult result) {
    ResolveInfo info = activities().get(id);
    if (info == null) {
      result.error("error", "Text processing activity not found", null);
      return;
    }
    context.startActivity(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        .setClassName(info.activityInfo.packageName, id).putExtra(Intent.EXTRA_PROCESS_TEXT, text)
        .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    // Replies null at once; Flutter's plugin starts the activity for a result and replies with the
    // text it returns.
    result.success(null);
  }
}
