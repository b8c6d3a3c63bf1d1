package app.channel;

import android.view.View;

/**
 * The view a renderer draws into, the renderer attached to it, and the listener it attaches.
 */
public class SurfaceViewHolder {
  public final View view;
  public io.flutter.embedding.engine.renderer.i_2 renderer;
  /**
   * Final and shared, so attaching and detaching always refer to the same listener instance.
   */
  public final Object displayListener = new Object();

  public SurfaceViewHolder(View view) {
    this.view = view;
  }
}
