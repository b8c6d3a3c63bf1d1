// Stand-in for the ads SDK's remote settings manager: keeps what it is given.
package adsclient;

public class SettingsManager {
  public com.google.android.gms.internal.ads.hf0 initListener;
  public com.google.android.gms.internal.ads.vr adapterFactory;
  public RequestConfigParcel requestConfiguration;

  public void registerInitListener(com.google.android.gms.internal.ads.hf0 listener) {
    initListener = listener;
  }

  public void setAdapterFactory(com.google.android.gms.internal.ads.vr factory) {
    adapterFactory = factory;
  }

  public void setRequestConfiguration(RequestConfigParcel configuration) throws android.os.RemoteException {
    requestConfiguration = configuration;
  }
}
