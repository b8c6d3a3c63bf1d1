// Stand-in for Flutter's process-text channel handler interface.
package textproc;

import java.util.Map;

public interface TextActionHandler {
  Map<String, String> queryTextActions();

  void processTextAction(String id, String text, boolean readOnly, platform.CallResult result);
}
