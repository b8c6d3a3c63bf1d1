// Stand-in for Play Billing's client: records failures and reports them to the listener.
package billing;

import app.channel.BillingListener;
import java.util.ArrayList;
import java.util.List;

public class BillingClientCore {
  public final BroadcastManager broadcastManager = new BroadcastManager();
  public final List<int[]> failures = new ArrayList<>();

  public void recordFailure(int reason, int operation, BillingOutcome outcome) {
    failures.add(new int[] {reason, operation, outcome.code});
  }

  public void failCallback(BillingListener listener, BillingOutcome outcome, int reason, Object extra) {
    recordFailure(reason, 2, outcome);
    listener.onResult(outcome);
  }

  public void failRequest(BillingListener listener, BillingOutcome outcome, int reason, Object extra) {
    recordFailure(reason, 5, outcome);
    listener.onStatusResult(outcome);
  }

  public void failQuery(BillingListener listener, BillingOutcome outcome, int reason, Object extra) {
    recordFailure(reason, 11, outcome);
    listener.onListResult(outcome, com.google.android.gms.internal.play_billing.w_2.q);
  }

  public static class BroadcastManager {
    public Object c;
  }
}
