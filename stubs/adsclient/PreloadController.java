// Stand-in for the ads SDK's preloader of one ad kind; preloads nothing.
package adsclient;

public class PreloadController {
  public final android.content.Context context;
  public final ads.AdKind kind;

  public PreloadController(android.content.Context context, ads.AdKind kind) {
    this.context = context;
    this.kind = kind;
  }
}
