// Stand-in for Play Billing's ProductDetailsResponseListener.
package listeners;

public interface ProductDetailsCallback {
  void onProductDetails(billing.BillingOutcome outcome, runtime.QueryResult result);
}
