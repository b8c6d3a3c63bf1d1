// Stand-in for Play Billing's product of a query.
package billing;

public class ProductEntry {
  public final String productType;

  public ProductEntry(String productType) {
    this.productType = productType;
  }
}
