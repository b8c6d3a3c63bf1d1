// Stand-in for Flutter's platform view touch event: the view id and the other values in the order given.
package platform;

public class TouchEvent {
  public final int viewId;
  public final Object[] values;

  public TouchEvent(int viewId, Number downTime, Number eventTime, int action, int pointerCount,
      Object pointerProperties, Object pointerCoords, int metaState, int buttonState, float xPrecision,
      float yPrecision, int deviceId, int edgeFlags, int source, int flags, long motionEventId) {
    this.viewId = viewId;
    this.values = new Object[] {downTime, eventTime, action, pointerCount, pointerProperties, pointerCoords,
        metaState, buttonState, xPrecision, yPrecision, deviceId, edgeFlags, source, flags, motionEventId};
  }
}
