// Stand-in for the ads SDK's initialization runnable.
package adsclient;

public class InitRunnable implements Runnable {
  public final MobileAdsSettings settings;
  public final int mode;

  public InitRunnable(MobileAdsSettings settings, int mode) {
    this.settings = settings;
    this.mode = mode;
  }

  @Override
  public void run() {
    settings.initializeManager();
  }
}
