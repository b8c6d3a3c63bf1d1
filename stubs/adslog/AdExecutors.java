// Stand-in for the ads SDK's executors.
package adslog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
  public static final Executor backgroundExecutor = Executors.newCachedThreadPool();
  public static final Executor lightExecutor = Executors.newCachedThreadPool();
}
