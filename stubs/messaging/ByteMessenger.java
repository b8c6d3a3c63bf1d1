// Stand-in for the Flutter engine's binary messenger interface.
package messaging;

import java.nio.ByteBuffer;

public interface ByteMessenger {
  tasks.TaskQueueHandle createView(TaskQueueOptions options);

  void registerHandler(String channel, MessageHandler handler);

  void registerHandlerWithTask(String channel, MessageHandler handler, tasks.TaskQueueHandle queue);

  void sendMessage(String channel, ByteBuffer message, ReplyCallback callback);

  void sendBinary(String channel, ByteBuffer message);
}
