// Stand-in for kotlinx.coroutines' limited-parallelism queue.
package limited;

import java.util.ArrayDeque;

public class LimitedTaskQueue {
  public final dispatch.TaskDispatcher dispatcher;
  public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  public boolean running = true;

  public LimitedTaskQueue(dispatch.TaskDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  public synchronized Runnable nextTaskOrRelease() {
    Runnable next = tasks.poll();
    running = next != null;
    return next;
  }
}
