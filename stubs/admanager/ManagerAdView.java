// Stand-in for the ads SDK's AdManagerAdView.
package admanager;

public class ManagerAdView extends ads.AdViewBase {
  public ManagerAdView(android.content.Context context) {
    super(context);
  }
}
