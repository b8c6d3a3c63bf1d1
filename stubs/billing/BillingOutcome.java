// Stand-in for Play Billing's BillingResult.
package billing;

public class BillingOutcome {
  public final int code;
  public final String message;

  public BillingOutcome(int code, String message) {
    this.code = code;
    this.message = message;
  }
}
