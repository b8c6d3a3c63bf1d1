/*
 * Checks DispatchTask one kind number at a time. run builds a task over a primary object, a kind
 * and a secondary object and runs it on the test thread, and the test then reads the effect on
 * those objects. The API fixtures are fresh for each test, since JUnit makes a new instance per
 * test method. Other tests read static objects such as MobileAdsSettings.getInstance() and
 * AdsRuntime.INSTANCE, which reach beyond a single test.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import app.channel.BillingListener;
import app.channel.ValuePair;
import apiclient.ServiceConnector;
import apiinternal.ApiKey;
import apiinternal.ApiManager;
import apiinternal.ClientConnection;
import apiinternal.SignInHandler;
import binding.AccountAccessor;
import binding.AccountAccessorProxy;
import binding.ResolveAccountResponse;
import billing.BillingClientCore;
import billing.BillingOutcome;
import billing.BillingResults;
import com.google.android.gms.internal.ads.ae0;
import com.google.android.gms.internal.ads.d91;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.rc0;
import connection.ConnectionStatus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Runs synchronously, so effects are visible on return and any exception reaches the test.
   */
  private static void run(Object primary, int kind, Object secondary) {
    new DispatchTask(primary, kind, secondary).run();
  }

  @Test
  public void fontAndValueReachTheirCallbacks() {
    Object[] got = new Object[2];
    // Kind 0 hands the typeface to the holder's callback, and kind 1 hands the value to the
    // consumer.
    run(new billing.FontCallbackHolder((com.google.android.gms.internal.ads.j3_2) t -> got[0] = t), 0, Typeface.DEFAULT);
    run((ValueConsumer) v -> got[1] = v, 1, "value");
    assertArrayEquals(new Object[] {Typeface.DEFAULT, "value"}, got);
  }

  @Test
  public void adLoadsReachTheServiceAndTheViewHolder() {
    adsclient.AdRequestData data = new adsclient.AdRequestData();
    data.extras.putString("keyword", "shoes");
    Bundle[] sent = new Bundle[1];
    // The loader is expected to send the request extras with the app's package name added.
    run(new ads.AdRequestLoader(context, request -> sent[0] = request), 2, data);
    assertEquals("shoes", sent[0].getString("keyword"));
    assertEquals(context.getPackageName(), sent[0].getString("package"));
    // A service that throws RemoteException must not make run throw; the test would fail if the
    // exception escaped.
    run(new ads.AdRequestLoader(context, request -> {
      throw new RemoteException("dead");
    }), 2, data);

    ads.AdViewBase view = new ads.AdViewBase(context);
    view.viewHolder.adUnitId = "unit";
    // With an ad unit id, the request lands in the view holder. Without one, kinds 3 and 4 record
    // an IllegalStateException under their call-site keys instead of throwing.
    run(view, 3, new ads.AdRequestSpec(data));
    assertSame(data, view.viewHolder.request);
    run(new ads.AdViewBase(context), 3, new ads.AdRequestSpec(data));
    run(new admanager.ManagerAdView(context), 4, new admanager.ManagerAdRequest(data));
    assertTrue(nu.reporter.reports.get("BaseAdView.loadAd") instanceof IllegalStateException);
    assertTrue(nu.reporter.reports.get("AdManagerAdView.loadAd") instanceof IllegalStateException);
  }

  @Test
  public void observersGetTheSourcesValue() {
    List<Object> heard = new ArrayList<>();
    observers.ObservedValue first = new observers.ObservedValue(heard::add);
    observers.ObservedValue second = new observers.ObservedValue(heard::add);
    platform.ValueSource source = new platform.ValueSource();
    source.value = "v";
    // Kind 5 gives the source's value to every observer in the list, so two observers yield two
    // entries.
    run(new ArrayList<>(Arrays.asList(first, second)), 5, source);
    assertEquals(Arrays.asList("v", "v"), heard);
    assertEquals("v", second.currentValue);
  }

  /** An API client that keeps what it is asked for. */
  static class Client implements api.ApiClient {
    boolean signIn;
    boolean refuse;
    List<Object> service;
    String disconnected;

    public boolean requiresSignIn() {
      return signIn;
    }

    public void getRemoteService(AccountAccessor accessor, Set scopes) {
      if (refuse) {
        throw new SecurityException("refused");
      }
      service = Arrays.asList(accessor, scopes);
    }

    public Set defaultScopes() {
      return Collections.singleton("default");
    }

    public void disconnect(String reason) {
      disconnected = reason;
    }
  }

  /**
   * Records what getRemoteService receives, throws SecurityException when refuse is set, and keeps
   * the reason passed to disconnect.
   */
  private final Client client = new Client();
  private final ApiKey key = new ApiKey();
  private final ApiManager manager = new ApiManager();
  private final ClientConnection connection = new ClientConnection();
  private final ServiceConnector connector = new ServiceConnector(client, manager, key);

  @Test
  public void connectionResultsGetTheServiceOrFail() {
    // Kind 6 with a success status requests no service until the manager holds a connection for
    // key. After that, if sign-in is not required, the service is requested with no accessor and
    // the client's default scopes. If sign-in is required, it is requested with the connector's
    // accessor and scopes.
    run(new ConnectionStatus(0, null, null), 6, connector);
    assertNull(client.service);
    manager.connections.put(key, connection);
    run(new ConnectionStatus(0, null, null), 6, connector);
    assertEquals(Arrays.asList(null, Collections.singleton("default")), client.service);
    client.signIn = true;
    AccountAccessor accessor = () -> null;
    connector.accountAccessor = accessor;
    connector.scopes = Collections.singleton("email");
    run(new ConnectionStatus(0, null, null), 6, connector);
    assertEquals(Arrays.asList(accessor, connector.scopes), client.service);
    // A failing status is stored on the connection with its own code. A SecurityException from the
    // client is stored as code 10, and the client is disconnected with the broker message.
    run(new ConnectionStatus(7, null, null), 6, connector);
    assertEquals(7, connection.failure.code);
    client.signIn = false;
    client.refuse = true;
    run(new ConnectionStatus(0, null, null), 6, connector);
    assertEquals(10, connection.failure.code);
    assertEquals("Failed to get service from broker.", client.disconnected);
  }

  /**
   * Runs kind 7 on a sign-in response wrapping an account-resolve response. Every outcome is
   * expected to leave the sign-in client disconnected.
   */
  private SignInHandler signIn(ConnectionStatus status, ConnectionStatus resolveStatus, Binder binder) {
    SignInHandler handler = new SignInHandler(connector, Collections.singleton("email"));
    run(new signin.SignInResponse(status, new ResolveAccountResponse(resolveStatus, binder)), 7, handler);
    assertFalse(handler.signInClient.connected);
    return handler;
  }

  @Test
  public void signInOutcomesStoreTheAccessorOrFail() {
    manager.connections.put(key, connection);
    ConnectionStatus ok = new ConnectionStatus(0, null, null);
    Binder local = new Binder();
    AccountAccessor accessor = () -> local;
    // Attaching the accessor under the account-accessor descriptor lets the binder's
    // local-interface lookup return it unchanged. A plain Binder is expected to be wrapped in
    // AccountAccessorProxy instead.
    local.attachInterface(accessor, "com.google.android.gms.common.internal.IAccountAccessor");
    connector.ready = true;
    signIn(ok, ok, local);
    assertSame(accessor, connector.accountAccessor);
    assertEquals(Arrays.asList(accessor, Collections.singleton("email")), client.service);
    signIn(ok, ok, new Binder());
    assertTrue(connector.accountAccessor instanceof AccountAccessorProxy);
    // A null binder fails with code 4, and a failing resolve or outer status fails with that
    // status's code.
    signIn(ok, ok, null);
    assertEquals(4, connection.failure.code);
    signIn(ok, new ConnectionStatus(8, null, null), local);
    assertEquals(8, connection.failure.code);
    signIn(new ConnectionStatus(13, null, null), ok, local);
    assertEquals(13, connection.failure.code);
  }

  @Test
  public void stateTrackerAndElapsedTime() {
    Bundle state = new Bundle();
    Bundle[] restored = new Bundle[1];
    // Kind 8 passes the bundle to the owner's restore callback unchanged.
    run(state, 8, new state.StateOwner(b -> restored[0] = b));
    assertSame(state, restored[0]);

    work.TaskTracker tracker = new work.TaskTracker();
    // Kind 9 rethrows the task's exception but still counts the task as finished.
    assertThrows(IllegalStateException.class, () -> run(tracker, 9, (Runnable) () -> {
      throw new IllegalStateException();
    }));
    assertEquals(1, tracker.finished);

    ae0 timings = new ae0();
    // Exact equality with 250 holds because the Robolectric clock stands still during the test.
    run(timings, 10, SystemClock.elapsedRealtime() - 250);
    assertEquals(Long.valueOf(250), timings.timings.get("cld_r"));
  }

  @Test
  public void wrappedViewIsAddedToTheContainer() {
    FrameLayout container = new FrameLayout(context);
    View view = new View(context);
    // Kind 11 unwraps the handle and adds its view as the container's first child.
    run(new adsclient.AdViewHolder(container), 11, new wrappers.WrapperHandle(view));
    assertSame(view, container.getChildAt(0));
  }

  @Test
  public void billingTimeoutsReportTimedOut() {
    // Each pair is a dispatch kind and the operation code expected in the failure triple {24,
    // operation, -3}. Kind 18 is built with the ConstructorTag constructor instead of the int one.
    int[][] kindsAndOperations = {{12, 3}, {14, 13}, {15, 2}, {16, 5}, {18, 4}, {20, 9}, {21, 11}};
    for (int[] kindAndOperation : kindsAndOperations) {
      BillingClientCore client = new BillingClientCore();
      BillingListener listener = new BillingListener();
      listener.continuation = new continuations.ResultContinuation();
      DispatchTask task = kindAndOperation[0] == 18 ? new DispatchTask(client, listener, new tags.ConstructorTag())
          : new DispatchTask(client, kindAndOperation[0], listener);
      task.run();
      assertArrayEquals(new int[] {24, kindAndOperation[1], -3}, client.failures.get(0));
      Object value = listener.continuation.value;
      // List callbacks resume with a ValuePair, so the timed-out result is taken from its first
      // value; other callbacks resume with the result itself.
      assertSame(BillingResults.TIMED_OUT, value instanceof ValuePair ? ((ValuePair) value).first : value);
    }
    BillingClientCore client = new BillingClientCore();
    runtime.QueryResult[] result = new runtime.QueryResult[1];
    // Kind 19 with a product-details callback records operation 7 and hands back a query result
    // with no products and no unfetched entries.
    run(client, 19, (listeners.ProductDetailsCallback) (outcome, query) -> result[0] = query);
    assertArrayEquals(new int[] {24, 7, -3}, client.failures.get(0));
    assertTrue(result[0].products.isEmpty() && result[0].unfetched.isEmpty());
  }

  @Test
  public void purchaseUpdatesReachTheRegisteredListener() {
    BillingClientCore client = new BillingClientCore();
    BillingOutcome outcome = new BillingOutcome(0, "ok");
    // With no listener stored on the broadcast manager, kind 13 is expected not to throw. Once a
    // listener is stored, the same outcome object reaches it.
    run(client, 13, outcome);
    BillingOutcome[] heard = new BillingOutcome[1];
    client.broadcastManager.c = (adsutil.PurchaseUpdateListener) (o, purchases) -> heard[0] = o;
    run(client, 13, outcome);
    assertSame(outcome, heard[0]);
  }

  @Test
  public void watchdogCancelsOnlyUnfinishedTasks() {
    int[] timeouts = new int[1];
    Runnable onTimeout = () -> timeouts[0]++;
    FutureTask<Object> finished = new FutureTask<>(() -> "done");
    finished.run();
    // Kind 17 leaves a finished future alone and skips the timeout action. An unfinished future is
    // cancelled and the action runs once.
    run(finished, 17, onTimeout);
    FutureTask<Object> unfinished = new FutureTask<>(() -> "late");
    run(unfinished, 17, onTimeout);
    assertFalse(finished.isCancelled());
    assertTrue(unfinished.isCancelled());
    assertEquals(1, timeouts[0]);
  }

  @Test
  public void overlayWindowGetsTheBackground() {
    overlay.OverlayController controller = new overlay.OverlayController(null);
    controller.activity = Robolectric.setupActivity(Activity.class);
    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    run(new jx(controller), 22, drawable);
    // Kind 22 makes the drawable the background of the controller activity's window.
    assertSame(drawable, shadowOf(controller.activity.getWindow()).getBackgroundDrawable());
  }

  @Test
  public void adPreferencesLoadFromStorage() {
    // The stored settings text is not valid JSON, so the test expects the previous settings object
    // to stay. The boolean is still read, versionCode keeps its value, and loaded is set.
    context.getSharedPreferences("admob", 0).edit().putBoolean("use_https", true)
        .putString("native_advanced_settings", "{not json").commit();
    adsutil.AdPreferences preferences = new adsutil.AdPreferences();
    preferences.versionCode = 5;
    JSONObject settings = preferences.nativeAdvancedSettings;
    run(preferences, 23, context);
    assertTrue(preferences.useHttps);
    assertEquals(5, preferences.versionCode);
    assertSame(settings, preferences.nativeAdvancedSettings);
    assertTrue(preferences.loaded);
  }

  @Test
  public void adEventsReachTheDartSide() {
    engine.CodeExecutor executor = new engine.CodeExecutor();
    ValuePair[] received = new ValuePair[1];
    // This listener channel shares its name and executor with the one given to AppSetIdClient.
    // Kind 24's message therefore arrives here as method onAdEvent, with the event map as its
    // arguments.
    new channels.Channel(executor, "ads/events", messaging.BinaryMethodCodec.INSTANCE, null, 17)
        .setHandler((call, result) -> received[0] = call);
    HashMap<String, Object> event = new HashMap<>();
    event.put("eventName", "loaded");
    run(event, 24, new appset.AppSetIdClient(context,
        new channels.Channel(executor, "ads/events", messaging.BinaryMethodCodec.INSTANCE, null, 17)));
    assertEquals("onAdEvent", received[0].first);
    assertEquals(event, received[0].second);
  }

  @Test
  public void adsInitializationCompletesQueuesAndAnswers() {
    adsclient.MobileAdsSettings settings = adsclient.MobileAdsSettings.getInstance();
    List<Object> completed = new ArrayList<>();
    startup.InitCompleteListener listener = completed::add;
    // Kind 25 completes the listener at once and leaves the manager's request configuration null;
    // running it again completes the listener again.
    run(context, 25, listener);
    assertEquals(1, completed.size());
    assertNull(settings.manager.requestConfiguration);
    run(context, 25, listener);
    assertEquals(2, completed.size());

    // After a reset with a child-directed tag set, the settings' configuration is expected to
    // reach the manager.
    settings.initialized = false;
    settings.requestConfiguration.childDirectedTag = 1;
    run(context, 25, listener);
    assertSame(settings.requestConfiguration, settings.manager.requestConfiguration.settings);

    settings.initialized = false;
    // While initialization is in progress, the listener is queued instead of completed. A null
    // context logs an error without completing it, so the count stays at three.
    settings.initializing = true;
    run(context, 25, listener);
    assertEquals(Collections.singletonList(listener), settings.pendingListeners);
    settings.initializing = false;
    run(null, 25, listener);
    assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("Context cannot be null.")));
    assertEquals(3, completed.size());
  }

  @Test
  public void appSetIdIsStoredReusedAndReplaced() {
    appset.AppSetIdClient client = new appset.AppSetIdClient(context, null);
    taskresults.CompletionSource source = new taskresults.CompletionSource();
    // Kind 26 creates an id, stores it and completes the source with it. A last-used time one
    // second back keeps the id and moves the time to now or later, while a much older time
    // produces a new id.
    run(client, 26, source);
    String id = ((appsetinfo.AppSetInfo) source.task.result).id;
    assertEquals(id, appset.AppSetIdClient.getStorage(context).getString("app_set_id", null));
    long now = System.currentTimeMillis();
    appset.AppSetIdClient.getStorage(context).edit().putLong("app_set_id_last_used_time", now - 1000).commit();
    run(client, 26, source);
    assertEquals(id, ((appsetinfo.AppSetInfo) source.task.result).id);
    assertTrue(appset.AppSetIdClient.getStorage(context).getLong("app_set_id_last_used_time", 0) >= now);
    appset.AppSetIdClient.getStorage(context).edit().putLong("app_set_id_last_used_time", now - 33696000001L).commit();
    run(client, 26, source);
    assertNotEquals(id, ((appsetinfo.AppSetInfo) source.task.result).id);
  }

  @Test
  public void limitedQueueRunsInOrderAndYieldsAfterSixteen() {
    List<Runnable> dispatched = new ArrayList<>();
    // The dispatcher only stores blocks, so the test decides when the rest of the queue runs.
    limited.LimitedTaskQueue queue = new limited.LimitedTaskQueue(new CoroutineDispatcher() {
      public void dispatch(CoroutineContext context, Runnable block) {
        dispatched.add(block);
      }
    });
    List<Integer> ran = new ArrayList<>();
    for (int i = 1; i < 20; i++) {
      int index = i;
      queue.tasks.add(() -> {
        ran.add(index);
        if (index == 3) {
          throw new IllegalStateException("task 3");
        }
      });
    }
    List<Throwable> failures = new ArrayList<>();
    Thread thread = Thread.currentThread();
    Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
    // The thread's handler is swapped to collect task 3's exception and restored in finally, so
    // later tests keep the previous handler.
    thread.setUncaughtExceptionHandler((t, e) -> failures.add(e));
    try {
      // Kind 27 runs the given runnable, then the queued tasks in order; task 3's exception goes
      // to the thread's uncaught handler and the queue keeps going. After 16 runs in total
      // (runnable 0 and tasks 1 to 15), the queue dispatches itself once and returns. The
      // dispatched block then runs tasks 16 to 19, making 20 entries with 19 last and running
      // cleared.
      run((Runnable) () -> ran.add(0), 27, queue);
    } finally {
      thread.setUncaughtExceptionHandler(previous);
    }
    assertEquals("task 3", failures.get(0).getMessage());
    assertEquals(16, ran.size());
    assertEquals(1, dispatched.size());
    dispatched.get(0).run();
    assertEquals(20, ran.size());
    assertEquals(Integer.valueOf(19), ran.get(19));
    assertFalse(queue.running);
  }

  @Test
  public void pendingSignalGoesToTheHeadOfTheQueue() {
    tagging.SignalCollector collector = new tagging.SignalCollector();
    collector.pendingQueue.a.add("older");
    // Kind 28 ignores a null signal. A real one is placed at the head of the pending queue, ahead
    // of the older entry.
    run(collector, 28, new rc0[] {null});
    assertEquals(1, collector.pendingQueue.a.size());
    rc0 signal = new rc0();
    run(collector, 28, new rc0[] {signal});
    assertSame(signal, ((d91) collector.pendingQueue.a.getFirst()).signal);
  }

  @Test
  public void clicksAreRecordedWithTheSignal() {
    tagging.TaggingJsInterface js = new tagging.TaggingJsInterface(null, context);
    // Kind 99 is expected to append an ms parameter to a web click URL, to record a non-web
    // address unchanged, and to file a crash report under TaggingLibraryJsInterface.recordClick.
    run(js, 99, "https://ads.test/click?x=1");
    assertTrue(js.clickRecorder.urls.get(0).startsWith("https://ads.test/click?x=1&ms="));
    run(js, 99, "mailto:someone");
    assertEquals("mailto:someone", js.clickRecorder.urls.get(1));
    assertTrue(runtime.AdsRuntime.INSTANCE.crashReporter.reports.containsKey("TaggingLibraryJsInterface.recordClick"));
  }
}
