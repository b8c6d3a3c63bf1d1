// Stand-in for Play services' TaskCompletionSource.
package taskresults;

public class CompletionSource {
  public final PendingTask task = new PendingTask();
}
