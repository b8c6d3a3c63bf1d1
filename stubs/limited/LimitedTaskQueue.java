// Stand-in for kotlinx.coroutines' limited-parallelism queue.
package limited;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class LimitedTaskQueue extends CoroutineDispatcher {
  public final CoroutineDispatcher dispatcher;
  public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  public boolean running = true;

  public LimitedTaskQueue(CoroutineDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public synchronized void dispatch(CoroutineContext context, Runnable block) {
    // Only queues the block; unlike kotlinx, it is never handed to the wrapped dispatcher to run.
    tasks.add(block);
  }

  public synchronized Runnable nextTaskOrRelease() {
    Runnable next = tasks.poll();
    running = next != null;
    return next;
  }
}
