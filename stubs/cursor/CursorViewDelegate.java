// Stand-in for Flutter's mouse cursor view delegate.
package cursor;

public interface CursorViewDelegate {
  void setPointerIcon(android.view.PointerIcon icon);
}
