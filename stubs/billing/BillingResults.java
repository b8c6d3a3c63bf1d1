// Stand-in for Play Billing's fixed results.
package billing;

public final class BillingResults {
  public static final BillingOutcome TIMED_OUT = new BillingOutcome(-3, "Timeout communicating with service.");
}
