package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import billing.ProductEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelHandlerTest {

  private static ArrayList<Object> products(String... types) {
    ArrayList<Object> list = new ArrayList<>();
    for (String type : types) {
      list.add(new ProductEntry(type));
    }
    return list;
  }

  @Test
  public void setProductListKeepsOneProductTypeBesidePlayPass() {
    ChannelHandler handler = new ChannelHandler(0, "before");
    handler.setProductList(products("subs", "subs"));
    assertEquals(2, ((List) handler.target).size());
    ArrayList<Object> mixed = products("play_pass_subs", "inapp");
    handler.setProductList(mixed);
    assertEquals(mixed, handler.target);
    Object kept = handler.target;
    for (ArrayList<Object> wrong : Arrays.asList(products(), products("inapp", "subs"))) {
      assertThrows(IllegalArgumentException.class, () -> handler.setProductList(wrong));
      assertSame(kept, handler.target);
    }
  }
}
