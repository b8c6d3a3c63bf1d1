// Stand-in for the state a Flutter plugin keeps: the cursor's view, the cursor table and a value for its flow.
package core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class PluginState implements Flow {
  public static app.channel.LookupMap cursorConstants;
  public Object cursorView;
  public Object value;

  public PluginState(Object cursorView) {
    this.cursorView = cursorView;
  }

  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
    return collector.emit(value, continuation);
  }
}
