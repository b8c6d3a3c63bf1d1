// Stand-in for the WebView support library's boundary reflection helper.
package reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryReflection {
  public static Object castTo(Class type, Object handler) {
    return handler == null ? null
        : Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (InvocationHandler) handler);
  }
}
