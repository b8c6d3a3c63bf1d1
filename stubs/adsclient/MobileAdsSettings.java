// Stand-in for the ads SDK's settings manager client: connects to a local SettingsManager.
package adsclient;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import startup.InitCompleteListener;

public class MobileAdsSettings {
  private static final MobileAdsSettings instance = new MobileAdsSettings();
  public final Object listenerLock = new Object();
  public final Object managerLock = new Object();
  public boolean initializing;
  public boolean initialized;
  public final List<InitCompleteListener> pendingListeners = new ArrayList<>();
  public SettingsManager manager;
  public ads.RequestSettings requestConfiguration = new ads.RequestSettings();
  public PreloadController interstitialPreloader;
  public PreloadController rewardedPreloader;
  public PreloadController appOpenPreloader;

  public static MobileAdsSettings getInstance() {
    return instance;
  }

  /**
   * Gives the flag, not an InitializationStatus of adapter states.
   */
  public Object getInitializationStatus() {
    return initialized;
  }

  /**
   * Ignores the context and makes a local manager, where the SDK obtains a remote one.
   */
  public void connectToManager(Context context) throws android.os.RemoteException {
    if (manager == null) {
      manager = new SettingsManager();
    }
  }

  public void initializeManager() {
    List<InitCompleteListener> listeners;
    synchronized (listenerLock) {
      initialized = true;
      initializing = false;
      listeners = new ArrayList<>(pendingListeners);
      pendingListeners.clear();
    }
    for (InitCompleteListener listener : listeners) {
      listener.onComplete(getInitializationStatus());
    }
  }
}
