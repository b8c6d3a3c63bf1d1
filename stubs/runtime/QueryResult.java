// Stand-in for Play Billing's product details query result.
package runtime;

import com.google.android.gms.internal.play_billing.w_2;

public class QueryResult {
  public final w_2 products;
  public final w_2 unfetched;
  public final int status;
  public final boolean complete;

  public QueryResult(w_2 products, w_2 unfetched, int status, boolean complete) {
    this.products = products;
    this.unfetched = unfetched;
    this.status = status;
    this.complete = complete;
  }
}
