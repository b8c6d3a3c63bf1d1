/*
 * Checks ChannelHandler in several roles: each test builds one over a different target, such as
 * product lists, JSON offers, a WebView provider, trackers, a context source, flow state, a
 * profile receiver or an overlay controller, and asserts what that target ends up holding or
 * reporting. Each test builds its own handler, so the tests don't depend on one another. The
 * overlay test writes to the static flag registry and clears it at once for the same reason.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import androidx.profileinstaller.ProfileInstallReceiver;
import billing.ProductEntry;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.w21;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChannelHandlerTest {

  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Builds one ProductEntry per type string. No arguments give an empty list, which setProductList
   * rejects.
   */
  private static ArrayList<Object> products(String... types) {
    ArrayList<Object> list = new ArrayList<>();
    for (String type : types) {
      list.add(new ProductEntry(type));
    }
    return list;
  }

  /**
   * The expected rules are these: any number of entries of a single type pass, and play_pass_subs
   * may sit beside one other type. An empty list, or two different ordinary types, throws
   * IllegalArgumentException.
   */
  @Test
  public void setProductListKeepsOneProductTypeBesidePlayPass() {
    ChannelHandler handler = new ChannelHandler(0, "before");
    handler.setProductList(products("subs", "subs"));
    assertEquals(2, ((List) handler.target).size());
    ArrayList<Object> mixed = products("play_pass_subs", "inapp");
    handler.setProductList(mixed);
    assertEquals(mixed, handler.target);
    // Held so the loop can prove by identity that each rejected list leaves the last accepted one
    // in place.
    Object kept = handler.target;
    for (ArrayList<Object> wrong : Arrays.asList(products(), products("inapp", "subs"))) {
      assertThrows(IllegalArgumentException.class, () -> handler.setProductList(wrong));
      assertSame(kept, handler.target);
    }
  }

  @Test
  public void productOffersSkipEntriesThatAreNotObjects() throws Exception {
    // The string in the middle is skipped rather than turned into an offer, so "b" moves from
    // index 2 to index 1 and only two offers remain; a null array gives an empty list.
    List offers = (List) new ChannelHandler(new JSONArray("[{\"id\": \"a\"}, \"text\", {\"id\": \"b\"}]")).target;
    assertEquals("b", ((billing.ProductOffer) offers.get(1)).json.getString("id"));
    assertEquals(2, offers.size());
    assertEquals(0, ((List) new ChannelHandler((JSONArray) null).target).size());
  }

  @Test
  public void webViewProviderReturnsTypedBoundaryInterfaces() {
    // Answers every call with its method name. A returned object whose toString gives "handled
    // toString" must therefore be a proxy routed to this handler, not the handler itself.
    InvocationHandler handler = (proxy, method, args) -> "handled " + method.getName();
    ChannelHandler provider = new ChannelHandler(0, new WebViewProviderFactoryBoundaryInterface() {
      public String[] getSupportedFeatures() {
        return new String[] {"FEATURE"};
      }

      public InvocationHandler createWebView(android.webkit.WebView webview) {
        return handler;
      }

      public InvocationHandler getProfileStore() {
        return handler;
      }

      public InvocationHandler getStatics() {
        return handler;
      }

      public InvocationHandler getWebkitToCompatConverter() {
        return null;
      }
    });
    assertEquals("FEATURE", provider.getWebViewFeatures()[0]);
    assertEquals("handled toString", provider.createWebView(null).toString());
    assertEquals("handled toString", provider.getProfileStore().toString());
    assertEquals("handled toString", provider.getStatics().toString());
    // A null handler comes back as null instead of being wrapped.
    assertEquals(null, provider.getWebkitToCompatConverter());
  }

  @Test
  public void adEventsAndTimingsAreRecorded() {
    tx sink = new tx();
    ib event = new ib();
    new ChannelHandler(0, sink).d(event);
    assertSame(event, sink.events.get(0));

    core.EventTracker tracker = new core.EventTracker();
    ChannelHandler timing = new ChannelHandler(0, tracker);
    // Starting 250 ms in the past makes the recorded latency at least 250. The one-minute upper
    // bound leaves room for a slow test machine.
    long start = System.currentTimeMillis() - 250;
    timing.g(start, 7);
    timing.i(start, "loaded", 8);
    long latency = (Long) tracker.recorder.latencies.get(0)[0];
    assertTrue(latency >= 250 && latency < 60_000);
    assertEquals(7, tracker.recorder.latencies.get(0)[1]);
    Object[] recorded = tracker.recorder.events.get(0);
    // Only slots 0, 2, 3 and 4 of the recorded event are compared; slot 1 is left unchecked.
    assertEquals(Arrays.asList(8, null, null, "loaded"), Arrays.asList(recorded[0], recorded[2], recorded[3], recorded[4]));
  }

  @Test
  public void packageNameComesFromTheContext() {
    assertEquals(context.getPackageName(), new ChannelHandler(0, (di.InstanceSource) () -> context).get());
    // A context that reports a null package name makes get() fail with a NullPointerException. Its
    // message says a non-nullable provider returned null.
    Context nameless = new ContextWrapper(context) {
      @Override
      public String getPackageName() {
        return null;
      }
    };
    NullPointerException e = assertThrows(NullPointerException.class,
        () -> new ChannelHandler(0, (di.InstanceSource) () -> nameless).get());
    assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
  }

  @Test
  public void flowEmitsAndSuspends() {
    core.PluginState state = new core.PluginState(null);
    state.value = "v";
    List<Object> collected = new ArrayList<>();
    ChannelHandler flow = new ChannelHandler(0, state);
    // A collector that returns normally lets collect finish with Unit.INSTANCE. A collector that
    // returns COROUTINE_SUSPENDED has that marker passed straight back, so the caller suspends.
    // Only the first collector adds to the list, so the list holds one value.
    assertSame(Unit.INSTANCE, flow.collect((value, continuation) -> collected.add(value), null));
    assertSame(CoroutineSingletons.COROUTINE_SUSPENDED,
        flow.collect((value, continuation) -> CoroutineSingletons.COROUTINE_SUSPENDED, null));
    assertEquals(Arrays.asList("v"), collected);
  }

  /**
   * Sends an ordered broadcast limited to this package, with the code as an extra, and returns the
   * result code the receivers leave. Idling the main looper delivers the broadcast before the
   * array is read; the result starts at 0.
   */
  private int broadcast(String action, int code) {
    int[] result = new int[1];
    context.sendOrderedBroadcast(new Intent(action).setPackage(context.getPackageName()).putExtra("code", code), null,
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context c, Intent intent) {
            result[0] = getResultCode();
          }
        }, null, 0, null, null);
    ShadowLooper.idleMainLooper();
    return result[0];
  }

  @Test
  public void profileInstallResultsAreReportedAndLogged() {
    // Log entries follow call order. This broadcast adds the first error, code 7 adds
    // RESULT_IO_EXCEPTION with the given IOException, code 1 adds RESULT_INSTALL_SUCCESS at debug
    // level, and logDiagnostic adds the last debug entry.
    assertEquals(6, broadcast("androidx.profileinstaller.action.INSTALL_PROFILE", 0));
    context.registerReceiver(new ProfileInstallReceiver() {
      @Override
      public void onReceive(Context c, Intent intent) {
        // The override routes each broadcast to onInstallResult. The asserts below expect the code
        // given to it to come back as the broadcast's result code.
        new ChannelHandler(0, this).onInstallResult(intent.getIntExtra("code", 0), new IOException("io"));
      }
    }, new IntentFilter("test.INSTALL_RESULT"), Context.RECEIVER_EXPORTED);
    assertEquals(7, broadcast("test.INSTALL_RESULT", 7));
    assertEquals(1, broadcast("test.INSTALL_RESULT", 1));
    new ChannelHandler(0, null).logDiagnostic();
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
    assertEquals(Arrays.asList(Log.ERROR, Log.ERROR, Log.DEBUG, Log.DEBUG),
        Arrays.asList(logs.get(0).type, logs.get(1).type, logs.get(2).type, logs.get(3).type));
    assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
    assertEquals("io", logs.get(1).throwable.getMessage());
    assertEquals("RESULT_INSTALL_SUCCESS", logs.get(2).msg);
    assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(3).msg);
  }

  @Test
  public void overlayEventsReachTheControllersChannel() {
    List<Object> sent = new ArrayList<>();
    // The sender appends the method name and then its arguments, so sent alternates between names
    // and argument maps.
    overlay.OverlayController controller = new overlay.OverlayController((method, args, result) -> {
      sent.add(method);
      sent.add(args);
    });
    ChannelHandler overlay = new ChannelHandler(0, controller);
    overlay.onOverlayEvent(new w21(8152, "uid"));
    overlay.onOverlayEvent(new w21(8153, ""));
    overlay.onOverlayEvent(new w21(8155, null));
    overlay.onOverlayEvent(new w21(8161, null));
    HashMap<String, String> error = new HashMap<>();
    error.put("error", "8161");
    // Only the failed-to-open event carries an argument, the error code as text, while the others
    // send empty maps. The opened event's id is kept as overlayUid.
    assertEquals(Arrays.asList("onLMDOverlayOpened", new HashMap<>(), "onLMDOverlayClicked", new HashMap<>(),
        "onLMDOverlayClose", new HashMap<>(), "onLMDOverlayFailedToOpen", error), sent);
    assertEquals("uid", controller.overlayUid);
    // With ql.Vc set in the flag registry, an event with code 1 sends nothing and leaves
    // overlayUid alone. The registry is cleared at once so later steps and tests see it empty.
    flags.FlagRegistry.instance.reader.values.put(ql.Vc, true);
    overlay.onOverlayEvent(new w21(1, "other"));
    flags.FlagRegistry.instance.reader.values.clear();
    assertEquals("uid", controller.overlayUid);
    assertEquals(8, sent.size());
    controller.overlayData = "data";
    controller.opened = true;
    // Code 8157 resets the id, the data and the opened flag together.
    overlay.onOverlayEvent(new w21(8157, null));
    assertNull(controller.overlayUid);
    assertNull(controller.overlayData);
    assertFalse(controller.opened);
  }
}
