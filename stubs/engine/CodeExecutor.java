// Stand-in for the Flutter engine's Dart executor: its messenger is a ChannelHandler over a MessengerBridge.
package engine;

import app.channel.ChannelHandler;
import java.nio.ByteBuffer;

public class CodeExecutor implements messaging.ByteMessenger {
  public final ChannelHandler messenger = new ChannelHandler(0, new MessengerBridge());

  @Override
  public tasks.TaskQueueHandle createView(messaging.TaskQueueOptions options) {
    return messenger.createView(options);
  }

  @Override
  public void registerHandler(String channel, messaging.MessageHandler handler) {
    messenger.registerHandler(channel, handler);
  }

  @Override
  public void registerHandlerWithTask(String channel, messaging.MessageHandler handler, tasks.TaskQueueHandle queue) {
    messenger.registerHandlerWithTask(channel, handler, queue);
  }

  @Override
  public void sendMessage(String channel, ByteBuffer message, messaging.ReplyCallback callback) {
    messenger.sendMessage(channel, message, callback);
  }

  @Override
  public void sendBinary(String channel, ByteBuffer message) {
    messenger.sendBinary(channel, message);
  }
}
