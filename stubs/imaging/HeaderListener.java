// Stand-in for Flutter's image decoder header listener: decodes into software memory.
package imaging;

import android.graphics.ImageDecoder;

public class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
  public final app.channel.ChannelHandler owner;

  public HeaderListener(app.channel.ChannelHandler owner) {
    this.owner = owner;
  }

  @Override
  public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }
}
