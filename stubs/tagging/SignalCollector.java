// Stand-in for the ads SDK's signal collector.
package tagging;

public class SignalCollector {
  public final com.google.android.gms.internal.ads.oq0 pendingQueue = new com.google.android.gms.internal.ads.oq0();
}
