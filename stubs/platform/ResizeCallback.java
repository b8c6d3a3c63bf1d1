// Stand-in for Flutter's platform view resize callback: replies with the new size.
package platform;

import java.util.HashMap;

public class ResizeCallback {
  public final CallResult result;

  public ResizeCallback(CallResult result) {
    this.result = result;
  }

  public void resized(double width, double height) {
    HashMap<String, Double> size = new HashMap<>();
    size.put("width", width);
    size.put("height", height);
    result.success(size);
  }
}
