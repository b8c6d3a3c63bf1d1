// Stand-in for a Kotlin flow collector that forwards each value to another.
package collect;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class ForwardingCollector implements FlowCollector {
  public final FlowCollector collector;
  public final int mode;

  public ForwardingCollector(FlowCollector collector, int mode) {
    this.collector = collector;
    this.mode = mode;
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    return collector.emit(value, continuation);
  }
}
