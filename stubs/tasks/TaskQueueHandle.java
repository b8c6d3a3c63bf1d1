// Stand-in for the Flutter engine's task queue handle.
package tasks;

public class TaskQueueHandle {
}
