/*
 * Turns billing callbacks into resumptions of the stored continuation: onResult converts an
 * outcome with ResultConverter and resumes, onStatusResult hands off to it, and onListResult first
 * pairs the outcome with its list in a ValuePair.
 */
package app.channel;

import billing.BillingOutcome;
import continuations.ContinuationHelper;
import results.ResultConverter;

/**
 * A billing caller that waits on its result: each outcome resumes the continuation.
 */
public class BillingListener {
  public continuations.ResultContinuation continuation;

  public void onResult(BillingOutcome outcome) {
    ContinuationHelper.resume(ResultConverter.toResult(outcome), continuation);
  }

  public void onStatusResult(BillingOutcome outcome) {
    onResult(outcome);
  }

  public void onListResult(BillingOutcome outcome, com.google.android.gms.internal.play_billing.w_2 list) {
    ContinuationHelper.resume(ResultConverter.toResult(new ValuePair(outcome, list)), continuation);
  }
}
