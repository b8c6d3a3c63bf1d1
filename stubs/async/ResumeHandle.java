// Stand-in for Kotlin's Continuation interface.
package async;

public interface ResumeHandle {
}
