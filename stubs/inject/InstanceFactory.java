// Stand-in for the dependency injector's factory interface.
package inject;

public interface InstanceFactory {
  Object get();
}
