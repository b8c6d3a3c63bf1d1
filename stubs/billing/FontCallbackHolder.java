// Stand-in for the font loader's holder of its callback.
package billing;

public class FontCallbackHolder {
  public final Object callback;

  public FontCallbackHolder(Object callback) {
    this.callback = callback;
  }
}
