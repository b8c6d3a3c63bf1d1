// Stand-in for Flutter's method call handler.
package messaging;

public interface MethodHandler {
  void onMethodCall(app.channel.ValuePair call, platform.CallResult result);
}
