// Stand-in for a saved-state owner and its restorer.
package state;

public class StateOwner {
  public final Restorer restorer;

  public StateOwner(Restorer restorer) {
    this.restorer = restorer;
  }

  public interface Restorer {
    void restoreState(android.os.Bundle state);
  }
}
