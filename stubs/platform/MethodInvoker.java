// Stand-in for the invoking side of Flutter's method channel.
package platform;

public interface MethodInvoker {
  void invokeMethod(String method, Object arguments, CallResult result);
}
