// Stand-in for the Flutter engine's binary reply callback.
package messaging;

public interface ReplyCallback {
  void reply(java.nio.ByteBuffer reply);
}
