// Stand-in for the state a Flutter plugin keeps: the cursor's view, the cursor table and a value for its flow.
package core;

public class PluginState {
  public static app.channel.LookupMap cursorConstants;
  public Object cursorView;
  public Object value;

  public PluginState(Object cursorView) {
    this.cursorView = cursorView;
  }

  public Object emit(collect.ForwardingCollector collector, async.ResumeHandle resumeHandle) {
    return collector.emit(value, resumeHandle);
  }
}
