// Stand-in for the Flutter engine's task queue options.
package messaging;

public class TaskQueueOptions {
}
