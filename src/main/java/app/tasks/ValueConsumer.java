package app.tasks;

/**
 * Takes a value handed on by a DispatchTask.
 */
public interface ValueConsumer {
  /**
   * A DispatchTask of kind 1 passes its secondary argument here.
   */
  void accept(Object value);
}
