// Stand-in for Play Billing's product details offer, over its JSON.
package billing;

public class ProductOffer {
  public final org.json.JSONObject json;

  public ProductOffer(org.json.JSONObject json) {
    this.json = json;
  }
}
