// Stand-in for Play services' Task: keeps what it ended with.
package taskresults;

public class PendingTask {
  public Object result;
  public Exception exception;

  /**
   * Completing twice overwrites; TaskCompletionSource.setResult would throw instead.
   */
  public void complete(Object value) {
    result = value;
  }

  public void fail(Exception e) {
    exception = e;
  }
}
