// Stand-in for Flutter's method channel (kind 17) and message channel (kind 16) over a binary messenger.
package channels;

import app.channel.ValuePair;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import messaging.BinaryMethodCodec;

public class Channel implements platform.MethodInvoker {
  public final messaging.ByteMessenger messenger;
  public final String name;
  public final Object codec;
  public final tasks.TaskQueueHandle queue;
  public final int kind;

  public Channel(messaging.ByteMessenger messenger, String name, Object codec, tasks.TaskQueueHandle queue, int kind) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
    this.queue = queue;
    this.kind = kind;
  }

  public void setHandler(messaging.MethodHandler handler) {
    BinaryMethodCodec codec = (BinaryMethodCodec) this.codec;
    messaging.MessageHandler messageHandler = handler == null ? null : (message, reply) -> {
      // Calls and replies pass through the codec as plain lists, such as [method, arguments] or
      // ["ok", value], not Flutter's method-call and envelope encoding.
      List call = (List) codec.decode(message);
      try {
        handler.onMethodCall(new ValuePair(call.get(0), call.get(1)), new platform.CallResult() {
          @Override
          public void success(Object value) {
            reply.reply(codec.encode(Arrays.asList("ok", value)));
          }

          @Override
          public void error(String code, String text, Object details) {
            reply.reply(codec.encode(Arrays.asList("error", code, text, details)));
          }

          @Override
          public void notImplemented() {
            reply.reply(null);
          }
        });
      } catch (RuntimeException e) {
        // Details stay null here, while Flutter's MethodChannel fills them with the exception's
        // stack trace.
        reply.reply(codec.encode(Arrays.asList("error", "error", e.getMessage(), null)));
      }
    };
    if (queue == null) {
      messenger.registerHandler(name, messageHandler);
    } else {
      messenger.registerHandlerWithTask(name, messageHandler, queue);
    }
  }

  @Override
  public void invokeMethod(String method, Object arguments, platform.CallResult result) {
    BinaryMethodCodec codec = (BinaryMethodCodec) this.codec;
    messenger.sendMessage(name, codec.encode(Arrays.asList(method, arguments)), (ByteBuffer reply) -> {
      if (result == null) {
        return;
      }
      List envelope = reply == null ? null : (List) codec.decode(reply);
      if (envelope == null) {
        result.notImplemented();
      } else if ("ok".equals(envelope.get(0))) {
        result.success(envelope.get(1));
      } else {
        result.error((String) envelope.get(1), (String) envelope.get(2), envelope.get(3));
      }
    });
  }
}
