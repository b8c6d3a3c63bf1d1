// Stand-in for Flutter's JSON message codec (the system channel's; nothing is sent on it here).
package messaging;

public final class JsonCodec {
  public static final JsonCodec INSTANCE = new JsonCodec();
}
