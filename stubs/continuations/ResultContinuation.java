// Stand-in for a Kotlin continuation: keeps the value it was resumed with.
package continuations;

public class ResultContinuation {
  public Object value;
  public boolean resumed;
}
