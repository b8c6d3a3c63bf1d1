// Stand-in for the ads SDK's ad view delegate: keeps the request; loads no ad.
package adsclient;

public class AdViewHolder {
  public final android.view.ViewGroup container;
  public String adUnitId;
  public AdRequestData request;

  public AdViewHolder(android.view.ViewGroup container) {
    this.container = container;
  }

  public void loadAd(AdRequestData data) {
    if (adUnitId == null) {
      throw new IllegalStateException("The ad unit ID must be set on AdView before loadAd is called.");
    }
    request = data;
  }
}
