// Stand-in for Play services' ObjectWrapper.unwrap.
package wrappers;

public final class WrappedObject {
  public static Object unwrap(WrapperHandle handle) {
    return handle.wrapped;
  }
}
