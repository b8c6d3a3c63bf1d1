// Stand-in for LiveData's observer wrapper.
package observers;

import java.util.function.Consumer;

public class ObservedValue {
  public Object currentValue;
  public final Consumer<Object> listener;

  public ObservedValue(Consumer<Object> listener) {
    this.listener = listener;
  }

  public void dispatch(Consumer<Object> listener, Object value) {
    listener.accept(value);
  }
}
