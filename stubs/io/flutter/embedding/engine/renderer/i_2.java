// Stand-in for Flutter's renderer: keeps the display listeners attached to it; renders nothing.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
  public final List<Object> listeners = new ArrayList<>();

  public void a(Object listener) {
    listeners.add(listener);
  }

  public void g(Object listener) {
    listeners.remove(listener);
  }
}
