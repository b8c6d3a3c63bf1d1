package app.channel;

import java.util.HashMap;

/**
 * Two values; also a method call (first the method name, second its arguments). Built over an owner
 * alone, it is the keyboard channel's handler: first is the owner, second the pressed-key state.
 */
public class ValuePair implements messaging.MethodHandler {
  public final Object first;
  public final Object second;

  public ValuePair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  public ValuePair(Object owner) {
    // The key state starts empty, so getKeyboardState answers an empty map until keys are
    // recorded.
    this(owner, new HashMap<Long, Long>());
  }

  @Override
  public void onMethodCall(ValuePair call, platform.CallResult result) {
    // Only this method name is answered; any other gets notImplemented.
    if ("getKeyboardState".equals(call.first)) {
      result.success(second);
    } else {
      result.notImplemented();
    }
  }
}
