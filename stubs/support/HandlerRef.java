// Stand-in for Flutter's plugin-side holder of a channel's handler.
package support;

public class HandlerRef {
  public Object handler;

  public HandlerRef(Object handler) {
    this.handler = handler;
  }
}
