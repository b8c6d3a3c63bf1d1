// Stand-in for Play services' API manager: its live connections by key.
package apiinternal;

import java.util.HashMap;
import java.util.Map;

public class ApiManager {
  public final Map<Object, ClientConnection> connections = new HashMap<>();
}
