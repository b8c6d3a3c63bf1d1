// Stand-in for Play services' API client interface.
package api;

import java.util.Set;

public interface ApiClient {
  boolean requiresSignIn();

  void getRemoteService(binding.AccountAccessor accessor, Set scopes);

  Set defaultScopes();

  void disconnect(String reason);
}
