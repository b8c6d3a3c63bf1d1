// Stand-in for the Flutter engine's messenger: routes each message to its channel's handler.
package engine;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class MessengerBridge {
  public final Map<String, messaging.MessageHandler> handlers = new HashMap<>();

  public tasks.TaskQueueHandle createView(messaging.TaskQueueOptions options) {
    return new tasks.TaskQueueHandle();
  }

  public void registerHandlerWithTask(String channel, messaging.MessageHandler handler, tasks.TaskQueueHandle queue) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  /**
   * Unlike the engine, which sends to Dart, a message here goes to the handler registered on this
   * side.
   */
  public void sendMessage(String channel, ByteBuffer message, messaging.ReplyCallback callback) {
    messaging.ReplyCallback reply = callback != null ? callback : r -> { };
    messaging.MessageHandler handler = handlers.get(channel);
    if (handler == null) {
      reply.reply(null);
    } else {
      handler.onMessage(message, reply);
    }
  }
}
