// Stand-in for a Kotlin flow collector that forwards each value to another.
package collect;

public class ForwardingCollector implements flow.ValueCollector {
  public final flow.ValueCollector collector;
  public final int mode;

  public ForwardingCollector(flow.ValueCollector collector, int mode) {
    this.collector = collector;
    this.mode = mode;
  }

  @Override
  public Object emit(Object value, async.ResumeHandle resumeHandle) {
    return collector.emit(value, resumeHandle);
  }
}
