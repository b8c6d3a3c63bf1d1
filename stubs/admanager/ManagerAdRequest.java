// Stand-in for the ads SDK's AdManagerAdRequest.
package admanager;

public class ManagerAdRequest extends ads.AdRequestSpec {
  public ManagerAdRequest(adsclient.AdRequestData data) {
    super(data);
  }
}
