package app.channel;

/**
 * The surface that a renderer draws into: set, resumed and detached.
 */
public interface SurfaceTarget {
  void detachSurface();

  /**
   * The test shows setting alone attaches nothing; onResume attaches and detachSurface removes.
   */
  void setSurface(io.flutter.embedding.engine.renderer.i_2 newRenderer);

  void onResume();
}
