// Stand-in for Flutter's platform view creation request.
package platform;

import java.nio.ByteBuffer;

public class ViewCreationRequest {
  public final int id;
  public final String viewType;
  public double top;
  public double left;
  public double width;
  public double height;
  public int direction;
  public final int mode;
  public final ByteBuffer params;

  public ViewCreationRequest(int id, String viewType, double top, double left, double width, double height,
      int direction, int mode, ByteBuffer params) {
    this.id = id;
    this.viewType = viewType;
    this.top = top;
    this.left = left;
    this.width = width;
    this.height = height;
    this.direction = direction;
    this.mode = mode;
    this.params = params;
  }
}
