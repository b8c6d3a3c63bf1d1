// Stand-in for Flutter's method channel result.
package platform;

public interface CallResult {
  void success(Object value);

  void error(String code, String message, Object details);

  void notImplemented();
}
