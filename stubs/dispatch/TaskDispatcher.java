// Stand-in for kotlinx.coroutines' CoroutineDispatcher interface (handed in by the coroutine runtime).
package dispatch;

public interface TaskDispatcher {
  boolean isDispatchNeeded(Object context);

  void dispatch(Object context, Runnable block);
}
