// Stand-in for a work tracker: counts the tasks that finished.
package work;

public class TaskTracker {
  public int finished;

  public void onTaskFinished() {
    finished++;
  }
}
