// Stand-in for Flutter's standard method codec: Java serialization of lists, maps, strings, numbers and arrays.
package messaging;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

public final class BinaryMethodCodec {
  public static final BinaryMethodCodec INSTANCE = new BinaryMethodCodec();

  public ByteBuffer encode(Object value) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(value);
    } catch (IOException e) {
      throw new IllegalArgumentException(e);
    }
    return ByteBuffer.wrap(bytes.toByteArray());
  }

  public Object decode(ByteBuffer buffer) {
    byte[] data = new byte[buffer.remaining()];
    // Reads from a duplicate, so the caller's buffer position stays put, unlike Flutter's codec,
    // which reads the buffer itself.
    buffer.duplicate().get(data);
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
      return in.readObject();
    } catch (IOException | ClassNotFoundException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
