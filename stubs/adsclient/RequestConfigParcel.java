// Stand-in for the ads SDK's request configuration parcel.
package adsclient;

public class RequestConfigParcel {
  public final ads.RequestSettings settings;

  public RequestConfigParcel(ads.RequestSettings settings) {
    this.settings = settings;
  }
}
