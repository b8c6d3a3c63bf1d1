// Stand-in for the ads SDK's ad loader over its remote service.
package ads;

public class AdRequestLoader {
  public final android.content.Context context;
  public final Service loaderService;

  public AdRequestLoader(android.content.Context context, Service loaderService) {
    this.context = context;
    this.loaderService = loaderService;
  }

  public interface Service {
    void loadAd(android.os.Bundle request) throws android.os.RemoteException;
  }
}
