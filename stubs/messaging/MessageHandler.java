// Stand-in for the Flutter engine's binary message handler.
package messaging;

public interface MessageHandler {
  void onMessage(java.nio.ByteBuffer message, ReplyCallback reply);
}
