// Stand-in for Flutter's platform views channel handler interface.
package platform;

public interface PlatformViewHandler {
  boolean usesSurfaceLayer();

  void createSurfaceView(ViewCreationRequest request);

  void createHybridView(ViewCreationRequest request);

  long createTextureView(ViewCreationRequest request);

  void offset(int id, double top, double left);

  void resize(ResizeRequest request, ResizeCallback callback);

  void clearFocus(int id);

  void synchronizeToNativeViewHierarchy(boolean synchronize);

  void onTouch(TouchEvent event);

  void setDirection(int id, int direction);

  void dispose(int id);
}
