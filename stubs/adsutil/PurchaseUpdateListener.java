// Stand-in for Play Billing's PurchasesUpdatedListener.
package adsutil;

public interface PurchaseUpdateListener {
  void onUpdate(billing.BillingOutcome outcome, java.util.List purchases);
}
