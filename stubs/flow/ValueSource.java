// Stand-in for Kotlin's Flow interface.
package flow;

public interface ValueSource {
  Object emit(ValueCollector collector, async.ResumeHandle resumeHandle);
}
