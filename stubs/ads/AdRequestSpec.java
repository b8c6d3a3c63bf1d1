// Stand-in for the ads SDK's AdRequest.
package ads;

public class AdRequestSpec {
  public final adsclient.AdRequestData data;

  public AdRequestSpec(adsclient.AdRequestData data) {
    this.data = data;
  }
}
