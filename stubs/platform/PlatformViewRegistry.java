// Stand-in for Flutter's platform views controller: keeps the views it created by id; draws nothing.
package platform;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry implements PlatformViewHandler {
  public final Map<Integer, ViewCreationRequest> views = new HashMap<>();
  public long nextTextureId;
  public boolean synchronize;

  private ViewCreationRequest view(int id) {
    ViewCreationRequest view = views.get(id);
    if (view == null) {
      throw new IllegalStateException("No platform view with id " + id);
    }
    return view;
  }

  @Override
  public boolean usesSurfaceLayer() {
    return false;
  }

  @Override
  public void createSurfaceView(ViewCreationRequest request) {
    views.put(request.id, request);
  }

  @Override
  public void createHybridView(ViewCreationRequest request) {
    views.put(request.id, request);
  }

  @Override
  public long createTextureView(ViewCreationRequest request) {
    views.put(request.id, request);
    // Texture ids count up from zero and no texture is registered, unlike Flutter, which returns a
    // new texture entry's id.
    return nextTextureId++;
  }

  @Override
  public void offset(int id, double top, double left) {
    ViewCreationRequest view = view(id);
    view.top = top;
    view.left = left;
  }

  @Override
  public void resize(ResizeRequest request, ResizeCallback callback) {
    ViewCreationRequest view = view(request.id);
    view.width = request.width;
    view.height = request.height;
    callback.resized(request.width, request.height);
  }

  @Override
  public void clearFocus(int id) {
    // Only checks that the id exists; no view focus is cleared here.
    view(id);
  }

  @Override
  public void synchronizeToNativeViewHierarchy(boolean synchronize) {
    this.synchronize = synchronize;
  }

  @Override
  public void onTouch(TouchEvent event) {
    view(event.viewId);
  }

  @Override
  public void setDirection(int id, int direction) {
    view(id).direction = direction;
  }

  @Override
  public void dispose(int id) {
    view(id);
    views.remove(id);
  }
}
