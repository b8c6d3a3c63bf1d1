// Stand-in for Play services' ObjectWrapper.
package wrappers;

public class WrapperHandle {
  public final Object wrapped;

  public WrapperHandle(Object wrapped) {
    this.wrapped = wrapped;
  }
}
