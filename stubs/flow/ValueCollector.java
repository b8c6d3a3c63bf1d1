// Stand-in for Kotlin's FlowCollector interface.
package flow;

public interface ValueCollector {
  Object emit(Object value, async.ResumeHandle resumeHandle);
}
