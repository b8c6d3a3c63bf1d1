// Stand-in for the dependency injector's provider interface.
package di;

public interface InstanceSource {
  Object get();
}
