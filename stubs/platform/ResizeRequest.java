// Stand-in for Flutter's platform view resize request.
package platform;

public class ResizeRequest {
  public final int id;
  public final double width;
  public final double height;

  public ResizeRequest(int id, double width, double height) {
    this.id = id;
    this.width = width;
    this.height = height;
  }
}
