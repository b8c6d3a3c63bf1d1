/*
 * Routes Flutter platform-channel calls, binary messages, WebView boundary calls, Play billing
 * product lists, overlay events, cursor changes, image decoding, string lookups and
 * profile-install results through one class. The final `type` field picks the role an instance
 * plays, and `target` holds the single collaborator for that role; each interface method casts
 * `target` to the type it needs and delegates to it. A method called on an instance built for
 * another role therefore fails with a ClassCastException or NullPointerException. Only
 * `onMethodCall` reads `type` itself, switching on it to pick which channel's method names it
 * answers.
 */
package app.channel;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.PointerIcon;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.ov0;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.w2_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelHandler
    implements SurfaceTarget, webprovider.ProviderFactory, inject.InstanceFactory, messaging.ByteMessenger,
               io.flutter.plugin.editing.a_2, Flow, messaging.MethodHandler, ov0,
               support.ResultCallback, hb {
  /**
   * Role selector fixed at construction. `onMethodCall` handles 13 to 17 and sends every other
   * value to the spell-check branch. The constructors shown assign 6, 10, 12, 19 and 24.
   */
  public final int type;
  /**
   * Collaborator for the current role. Its runtime class must match the cast each called method
   * performs. The `ChannelHandler(int)` and `ChannelHandler(ByteMessenger)` constructors leave it
   * null, and `setProductList` replaces it.
   */
  public Object target;

  /**
   * Keeps each array entry that is a JSON object, wrapped as a ProductOffer, in order; entries
   * that are not objects are skipped. A null array gives an empty list.
   */
  public ChannelHandler(JSONArray array) {
    type = 24;
    ArrayList list = new ArrayList<>();
    // The null check lets callers pass an absent array and still get a non-null list in `target`.
    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        // `optJSONObject` returns null instead of throwing for a non-object entry, so the next
        // check is what drops it.
        JSONObject object = array.optJSONObject(i);
        if (object != null) {
          list.add(new billing.ProductOffer(object));
        }
      }
    }
    target = list;
  }

  @Override
  public tasks.TaskQueueHandle createView(messaging.TaskQueueOptions args) {
    // Delegates to the MessengerBridge held in `target`. The returned handle can be passed to
    // `registerHandlerWithTask` below.
    return ((engine.MessengerBridge) target).createView(args);
  }

  @Override
  public String[] getWebViewFeatures() {
    // Returns the feature strings reported by the WebView provider factory held in `target`.
    return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
  }

  @Override
  public void registerHandler(String channel, messaging.MessageHandler handler) {
    ((engine.MessengerBridge) target).registerHandlerWithTask(channel, handler, null);
  }

  @Override
  public WebViewProviderBoundaryInterface createWebView(WebView webview) {
    // The factory returns a raw object. Passing it through `BoundaryReflection.castTo` with the
    // interface class produces the typed boundary interface. The three getters below use the same
    // step.
    return (WebViewProviderBoundaryInterface) reflect.BoundaryReflection.castTo(WebViewProviderBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webview));
  }

  @Override
  public void d(ib event) {
    ((tx) target).b(event);
  }

  @Override
  public void detachSurface() {
    // Hides the surface's view and detaches it from its renderer. The view stays in place, only
    // fully transparent, and `renderer` becomes null so a later `onResume` skips the renderer
    // call.
    SurfaceViewHolder surface = (SurfaceViewHolder) target;
    surface.view.setAlpha(0.0f);
    io.flutter.embedding.engine.renderer.i_2 renderer = surface.renderer;
    if (renderer != null) {
      // Runs the same step on the old renderer as `setSurface` does before the reference is
      // dropped.
      renderer.g(surface.displayListener);
    }
    surface.renderer = null;
  }

  @Override
  public void sendMessage(String channel, ByteBuffer message, messaging.ReplyCallback callback) {
    ((engine.MessengerBridge) target).sendMessage(channel, message, callback);
  }

  @Override
  public void g(long startMillis, int code) {
    // Elapsed wall-clock milliseconds. For example, a start of 1000 and a current time of 1250
    // record 250. A start time later than now gives a negative value.
    long elapsed = System.currentTimeMillis() - startMillis;
    ((core.EventTracker) target).recorder.recordLatency(elapsed, code);
  }

  @Override
  public Object get() {
    // Reads the package name from the Context supplied by the instance source held in `target`.
    String packageName = ((Context) ((di.InstanceSource) target).get()).getPackageName();
    if (packageName != null) {
      return packageName;
    } else {
      // A null package name is reported with this message, and null is returned if `reportNull`
      // returns at all.
      check.Checks.reportNull("Cannot return null from a non-@Nullable @Provides method");
      return null;
    }
  }

  @Override
  public void setSurface(io.flutter.embedding.engine.renderer.i_2 newRenderer) {
    // Swaps renderers. The outgoing renderer first receives `g` with the display listener, so only
    // the new renderer is left attached; passing null just detaches the old one.
    SurfaceViewHolder surface = (SurfaceViewHolder) target;
    io.flutter.embedding.engine.renderer.i_2 renderer = surface.renderer;
    if (renderer != null) {
      renderer.g(surface.displayListener);
    }
    surface.renderer = newRenderer;
  }

  @Override
  public ProfileStoreBoundaryInterface getProfileStore() {
    return (ProfileStoreBoundaryInterface) reflect.BoundaryReflection.castTo(ProfileStoreBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) target).getProfileStore());
  }

  @Override
  public StaticsBoundaryInterface getStatics() {
    return (StaticsBoundaryInterface) reflect.BoundaryReflection.castTo(StaticsBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
  }

  @Override
  public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
    return (WebkitToCompatConverterBoundaryInterface) reflect.BoundaryReflection.castTo(
        WebkitToCompatConverterBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
  }

  @Override
  public void registerHandlerWithTask(String channel, messaging.MessageHandler handler, tasks.TaskQueueHandle task) {
    ((engine.MessengerBridge) target).registerHandlerWithTask(channel, handler, task);
  }

  /**
   * Re-attaches on resume by calling `a` with the display listener on the current renderer.
   * Nothing happens when `detachSurface` or `setSurface(null)` has cleared it.
   */
  @Override
  public void onResume() {
    SurfaceViewHolder surface = (SurfaceViewHolder) target;
    io.flutter.embedding.engine.renderer.i_2 renderer = surface.renderer;
    if (renderer != null) {
      renderer.a(surface.displayListener);
    }
  }

  @Override
  public void onMethodCall(ValuePair call, platform.CallResult result) {
    // Default sensitivity used by case 17 when the requested index is 2. It stays NOT_SENSITIVE
    // because no branch below assigns it for that index.
    int sensitivity = View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
    // Starts true and is lowered only in the Scribe branch. In the sensitive-content branch it is
    // still true, so `isSupported` there depends on the API level alone.
    boolean available = true;
    // Each case casts `target` to that channel's holder. If the holder has no handler, the call is
    // dropped without any reply to the caller.
    switch (type) {

      case 13: {
        // Mouse cursor channel.
        support.HandlerRef ref = (support.HandlerRef) target;
        // With no cursor handler attached, nothing is sent back, not even `notImplemented`.
        if (ref.handler != null) {
          String method = (String) call.first;
          try {
            // Unknown methods get no reply.
            if (method.equals("activateSystemCursor")) {
              String kind = (String) ((HashMap) call.second).get("kind");
              // The handler held here must itself be a ChannelHandler whose `target` is a
              // PluginState, because `setCursor` reads its cursor view from that state.
              try {
                ((ChannelHandler) ref.handler).setCursor(kind);
              } catch (Exception e) {
                result.error("error", "Error when setting cursors: " + e.getMessage(), null);
                // Returning early keeps the success reply below from also being sent after an
                // error reply.
                return;
              }
              result.success(Boolean.TRUE);
            }
          } catch (Exception e) {
            result.error("error", "Unhandled error: " + e.getMessage(), null);
          }
        }
        return;
      }

      case 14: {
        // Platform views channel.
        ValuePair holder = (ValuePair) target;
        platform.PlatformViewHandler viewHandler = (platform.PlatformViewHandler) holder.second;
        // No platform-view handler means no reply for any method on this channel.
        if (viewHandler != null) {
          String method = (String) call.first;
          Object arguments = call.second;
          switch (method) {
            case "create": {
              Map map = (Map) arguments;
              // `hybrid` counts only when the key is present and true. A missing key means false,
              // but a present non-Boolean value throws a ClassCastException, which the
              // IllegalStateException handler below does not catch.
              boolean hybrid = map.containsKey("hybrid") && ((Boolean) map.get("hybrid")).booleanValue();
              // Creation parameters are optional. When present they must be a byte array, which is
              // wrapped without copying.
              ByteBuffer params = map.containsKey("params") ? ByteBuffer.wrap((byte[]) map.get("params")) : null;
              try {
                // The three creation paths are tried in order: surface layer first, then explicit
                // hybrid, then texture. Each of the first two sends its reply and breaks before
                // the later ones run.
                if (viewHandler.usesSurfaceLayer()) {
                  int id = (Integer) map.get("id");
                  String viewType = (String) map.get("viewType");
                  int direction = (Integer) map.get("direction");
                  // The surface and hybrid paths pass zero geometry. Their final mode value is 0
                  // here and 3 on the hybrid path, compared with 1 or 2 for texture views.
                  platform.ViewCreationRequest request = new platform.ViewCreationRequest(id, viewType, 0.0, 0.0,
                      0.0, 0.0, direction, 0, params);
                  viewHandler.createSurfaceView(request);
                  result.success(null);
                  break;
                }
                if (hybrid) {
                  int id = (Integer) map.get("id");
                  String viewType = (String) map.get("viewType");
                  int direction = (Integer) map.get("direction");
                  platform.ViewCreationRequest request = new platform.ViewCreationRequest(id, viewType, 0.0, 0.0,
                      0.0, 0.0, direction, 3, params);
                  viewHandler.createHybridView(request);
                  result.success(null);
                  break;
                }
                // Asks that a texture view may fall back to hybrid mode. It is encoded as mode 2
                // instead of 1 in the request.
                boolean hybridFallback = map.containsKey("hybridFallback") && (Boolean) map.get("hybridFallback");
                int id = (Integer) map.get("id");
                String viewType = (String) map.get("viewType");
                // `top` and `left` default to 0.0 when absent, while `width` and `height` are
                // required and unboxed directly.
                double top = map.containsKey("top") ? ((Double) map.get("top")).doubleValue() : 0.0;
                double left = map.containsKey("left") ? ((Double) map.get("left")).doubleValue() : 0.0;
                double width = (Double) map.get("width");
                double height = (Double) map.get("height");
                int direction = (Integer) map.get("direction");
                platform.ViewCreationRequest request = new platform.ViewCreationRequest(id, viewType, top, left,
                    width, height, direction, hybridFallback ? 2 : 1, params);
                long textureId = viewHandler.createTextureView(request);
                // A returned id of -2 marks a fallback to hybrid mode. The caller gets a null
                // success instead of a texture id.
                if (textureId == -2L) {
                  if (!hybridFallback) {
                    // This AssertionError is not an IllegalStateException, so it leaves the method
                    // instead of becoming an error reply.
                    throw new AssertionError("Platform view attempted to fall back to hybrid mode when not requested.");
                  }
                  result.success(null);
                  break;
                }
                // A normal texture id is autoboxed as a Long in the reply.
                result.success(textureId);
              } catch (IllegalStateException e) {
                result.error("error", Log.getStackTraceString(e), null);
              }
              break;
            }
            case "offset": {
              Map map = (Map) arguments;
              try {
                viewHandler.offset((Integer) map.get("id"), (Double) map.get("top"), (Double) map.get("left"));
                result.success(null);
              } catch (IllegalStateException e) {
                result.error("error", Log.getStackTraceString(e), null);
              }
              break;
            }
            case "resize": {
              Map map = (Map) arguments;
              platform.ResizeRequest request = new platform.ResizeRequest((Integer) map.get("id"),
                  (Double) map.get("width"), (Double) map.get("height"));
              try {
                // No reply is sent here on success. The ResizeCallback is built from `result` and
                // is handed to the resize call.
                viewHandler.resize(request, new platform.ResizeCallback(result));
              } catch (IllegalStateException e) {
                result.error("error", Log.getStackTraceString(e), null);
              }
              break;
            }
            case "clearFocus": {
              int id = (Integer) arguments;
              try {
                viewHandler.clearFocus(id);
                result.success(null);
              } catch (IllegalStateException e) {
                result.error("error", Log.getStackTraceString(e), null);
              }
              break;
            }
            case "synchronizeToNativeViewHierarchy": {
              boolean synchronize = (Boolean) arguments;
              try {
                viewHandler.synchronizeToNativeViewHierarchy(synchronize);
                result.success(null);
              } catch (IllegalStateException e) {
                result.error("error", Log.getStackTraceString(e), null);
              }
              break;
            }
            case "touch": {
              List list = (List) arguments;
              // The touch event arrives as a positional list of at least 16 entries. Indices 9 and
              // 10 are doubles narrowed to float, 5 and 6 are passed through untyped, and 15 is
              // any Number converted to long.
              platform.TouchEvent touch = new platform.TouchEvent((Integer) list.get(0), (Number) list.get(1),
                  (Number) list.get(2), (Integer) list.get(3), (Integer) list.get(4),
                  list.get(5), list.get(6), (Integer) list.get(7), (Integer) list.get(8),
                  (float) ((Double) list.get(9)).doubleValue(),
                  (float) ((Double) list.get(10)).doubleValue(), (Integer) list.get(11),
                  (Integer) list.get(12), (Integer) list.get(13), (Integer) list.get(14),
                  ((Number) list.get(15)).longValue());
              try {
                viewHandler.onTouch(touch);
                result.success(null);
              } catch (IllegalStateException e) {
                result.error("error", Log.getStackTraceString(e), null);
              }
              break;
            }
            case "setDirection": {
              Map map = (Map) arguments;
              int id = (Integer) map.get("id");
              int direction = (Integer) map.get("direction");
              try {
                viewHandler.setDirection(id, direction);
                result.success(null);
              } catch (IllegalStateException e) {
                result.error("error", Log.getStackTraceString(e), null);
              }
              break;
            }
            case "dispose": {
              int id = (Integer) ((Map) arguments).get("id");
              try {
                viewHandler.dispose(id);
                result.success(null);
              } catch (IllegalStateException e) {
                result.error("error", Log.getStackTraceString(e), null);
              }
              break;
            }
            default:
              result.notImplemented();
              break;
          }
        }
        return;
      }

      case 15: {
        // Text processing channel.
        ValuePair holder = (ValuePair) target;
        textproc.TextActionHandler actionHandler = (textproc.TextActionHandler) holder.second;
        if (actionHandler != null) {
          String method = (String) call.first;
          Object arguments = call.second;
          // Only the two ProcessText methods are answered; any other name gets `notImplemented`.
          if (!method.equals("ProcessText.processTextAction")) {
            if (!method.equals("ProcessText.queryTextActions")) {
              result.notImplemented();
            } else {
              try {
                result.success(actionHandler.queryTextActions());
              } catch (IllegalStateException e) {
                result.error("error", e.getMessage(), null);
              }
            }
          } else {
            try {
              ArrayList list = (ArrayList) arguments;
              String id = (String) list.get(0);
              String text = (String) list.get(1);
              boolean readOnly = (Boolean) list.get(2);
              // `result` goes to the handler together with the id, text and read-only flag, so
              // this branch sends no success reply itself.
              actionHandler.processTextAction(id, text, readOnly, result);
            } catch (IllegalStateException e) {
              result.error("error", e.getMessage(), null);
            }
          }
        }
        return;
      }

      case 16: {
        // Scribe (stylus handwriting) channel.
        ValuePair scribe = (ValuePair) ((support.HandlerRef) target).handler;
        if (scribe != null) {
          switch ((String) call.first) {
            case "Scribe.isFeatureAvailable":
              try {
                // Feature availability is false below API 34. From 34 on, it is whatever the input
                // method manager reports.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                  if (!((InputMethodManager) scribe.first).isStylusHandwritingAvailable()) {
                    available = false;
                  }
                } else {
                  available = false;
                }
                result.success(available);
              } catch (IllegalStateException e) {
                result.error("error", e.getMessage(), null);
              }
              break;
            case "Scribe.startStylusHandwriting":
              // Starting handwriting needs API 33. On older devices the caller gets an error
              // instead of a silent no-op.
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                result.error("error", "Requires API level 33 or higher.", null);
                break;
              }
              try {
                ((InputMethodManager) scribe.first).startStylusHandwriting((View) scribe.second);
                result.success(null);
              } catch (IllegalStateException e) {
                result.error("error", e.getMessage(), null);
              }
              break;
            case "Scribe.isStylusHandwritingAvailable":
              // Unlike `isFeatureAvailable`, this query reports an error below API 34 instead of
              // returning false.
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                result.error("error", "Requires API level 34 or higher.", null);
                break;
              }
              try {
                result.success(((InputMethodManager) scribe.first).isStylusHandwritingAvailable());
              } catch (IllegalStateException e) {
                result.error("error", e.getMessage(), null);
              }
              break;
            default:
              result.notImplemented();
              break;
          }
        }
        return;
      }

      case 17: {
        // Sensitive content channel.
        support.HandlerRef ref = (support.HandlerRef) target;
        sensitive.ContentSensitivityHandler sensitivityHandler = (sensitive.ContentSensitivityHandler) ref.handler;
        if (sensitivityHandler != null) {
          switch ((String) call.first) {
            case "SensitiveContent.getContentSensitivity":
              try {
                int current = sensitivityHandler.getContentSensitivity();
                // Converts the platform constant to the channel's index: AUTO to 0, SENSITIVE to
                // 1, NOT_SENSITIVE to 2 and any other value to 3.
                result.success(current != View.CONTENT_SENSITIVITY_AUTO ? current != View.CONTENT_SENSITIVITY_SENSITIVE
                    ? current != View.CONTENT_SENSITIVITY_NOT_SENSITIVE ? 3 : 2 : 1 : 0);
              } catch (IllegalStateException | IllegalArgumentException e) {
                result.error("error", e.getMessage(), null);
              }
              break;
            case "SensitiveContent.setContentSensitivity": {
              int requested = (Integer) call.second;
              try {
                // Inverse mapping: 0 to AUTO, 1 to SENSITIVE and 2 to the default NOT_SENSITIVE.
                // For example, a requested 1 calls
                // `setContentSensitivity(CONTENT_SENSITIVITY_SENSITIVE)`.
                if (requested != 0) {
                  if (requested == 1) {
                    sensitivity = View.CONTENT_SENSITIVITY_SENSITIVE;
                  } else if (requested != 2) {
                    // An unknown index such as 5 is reported through `fail`. If that returns, the
                    // view is set to AUTO.
                    errors.ErrorUtil.fail(format.Concat.wrap(requested, "contentSensitivityIndex ",
                        " not known to the SensitiveContentChannel."));
                    sensitivity = View.CONTENT_SENSITIVITY_AUTO;
                  }
                } else {
                  sensitivity = View.CONTENT_SENSITIVITY_AUTO;
                }
                sensitivityHandler.setContentSensitivity(sensitivity);
                result.success(null);
              } catch (IllegalStateException | IllegalArgumentException e) {
                result.error("error", e.getMessage(), null);
              }
              break;
            }
            case "SensitiveContent.isSupported":
              // Supported only from API 35. At or above it the answer is the still-true
              // `available` flag.
              result.success(Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM ? false : available);
              break;
            default:
              result.notImplemented();
              break;
          }
        }
        return;
      }

      default: {
        // Spell check channel.
        support.HandlerRef ref = (support.HandlerRef) target;
        if (ref.handler != null) {
          String method = (String) call.first;
          Object arguments = call.second;
          // The spell-check channel answers only `initiateSpellCheck`.
          if (!method.equals("SpellCheck.initiateSpellCheck")) {
            result.notImplemented();
          } else {
            try {
              // The arguments are a list of locale then text. Those two values and `result` are
              // passed to the handler, and nothing is replied here on success.
              ArrayList list = (ArrayList) arguments;
              String locale = (String) list.get(0);
              String text = (String) list.get(1);
              ((io.flutter.plugin.editing.g_2) ref.handler).a(locale, text, result);
            } catch (IllegalStateException e) {
              result.error("error", e.getMessage(), null);
            }
          }
        }
        return;
      }
    }
  }

  @Override
  public void i(long startTime, String eventName, int code) {
    // The elapsed time is measured like `g` above, then recorded with the event name and code. The
    // two null arguments are passed as shown.
    long elapsed = System.currentTimeMillis() - startTime;
    ((core.EventTracker) target).recorder.recordEvent(code, elapsed, null, null, eventName);
  }

  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
    // Wraps the downstream collector in a ForwardingCollector and collects the PluginState held in
    // `target` into it.
    Object outcome = ((core.PluginState) target).collect(new collect.ForwardingCollector(collector, 0), continuation);
    // When the inner collection suspends, the suspension marker must be returned unchanged so the
    // coroutine machinery can resume this call later. Otherwise completion is reported as Unit.
    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED)
      return outcome;
    return Unit.INSTANCE;
  }

  @Override
  public void sendBinary(String channel, ByteBuffer message) {
    ((engine.MessengerBridge) target).sendMessage(channel, message, null);
  }

  @Override
  public void logDiagnostic() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public void onInstallResult(int resultCode, Object resultData) {

    // Codes without a case, such as 9, leave the text empty, so an empty debug line is logged.
    String text = "";
    switch (resultCode) {

      case 1:
        text = "RESULT_INSTALL_SUCCESS";
        break;

      case 2:
        text = "RESULT_ALREADY_INSTALLED";
        break;

      case 3:
        text = "RESULT_UNSUPPORTED_ART_VERSION";
        break;

      case 4:
        text = "RESULT_NOT_WRITABLE";
        break;

      case 5:
        text = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;

      case 6:
        text = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;

      case 7:
        text = "RESULT_IO_EXCEPTION";
        break;

      case 8:
        text = "RESULT_PARSE_EXCEPTION";
        break;

      case 10:
        text = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;

      case 11:
        text = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
    }

    // Codes 6 to 8 are logged as errors with `resultData` as the throwable, so for those codes it
    // must be a Throwable or null. Every code, listed or not, is then stored on the receiver.
    if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
      Log.e("ProfileInstaller", text, (Throwable) resultData);
    } else {
      Log.d("ProfileInstaller", text);
    }
    ((ProfileInstallReceiver) target).setResultCode(resultCode);
  }

  /**
   * Accepts a non-empty product list whose entries share one product type, then stores the
   * converted list in `target`.
   */
  public void setProductList(ArrayList productList) {
    // An empty list is rejected through `fail`, and `target` keeps its previous value.
    if (productList.isEmpty()) {
      errors.ErrorUtil.fail("Product list cannot be empty.");
      return;
    }
    Set<Object> productTypeSet = new HashSet<>();
    for (Object productObj : productList) {
      billing.ProductEntry product = (billing.ProductEntry) productObj;
      // Entries of type "play_pass_subs" are left out of the check. For example, subs,
      // play_pass_subs and subs give the set {subs}, which is accepted, while inapp and subs give
      // two types and are rejected.
      if (!"play_pass_subs".equals(product.productType))
        productTypeSet.add(product.productType);
    }
    if (productTypeSet.size() > 1) {
      errors.ErrorUtil.fail("All products should be of the same product type.");
      return;
    }
    // `target` changes to the value built from the list, so later calls that cast `target` see
    // that value.
    this.target = com.google.android.gms.internal.play_billing.s_2.o(productList);
  }

  /**
   * Updates the overlay controller held in `target` from an event's type code and uid, and
   * forwards recognized events to it by name.
   */
  public void onOverlayEvent(w21 overlayEvent) {
    overlay.OverlayController controller = (overlay.OverlayController) target;
    String overlayUid = overlayEvent.b;
    int overlayEventType = overlayEvent.a;

    // The uid is stored only when it is non-empty and the registry flag reads false. Otherwise the
    // controller keeps its previous uid.
    if (!TextUtils.isEmpty(overlayUid)
        && !((Boolean) flags.FlagRegistry.instance.reader.read(ql.Vc)).booleanValue()) {
      controller.overlayUid = overlayUid;
    }

    // Event types not listed below change nothing beyond the uid update above.
    switch (overlayEventType) {
    case 8152: // overlay opened event
      controller.sendEvent("onLMDOverlayOpened", new HashMap<String, String>());
      break;
    case 8153: // overlay clicked event
      controller.sendEvent("onLMDOverlayClicked", new HashMap<String, String>());
      break;
    case 8155: // overlay closed event
      controller.sendEvent("onLMDOverlayClose", new HashMap<String, String>());
      break;
    case 8160: // failed to open
    case 8161:
    case 8162:
      // The three failure codes share one event name, and the numeric code goes in the "error"
      // entry. For example, 8161 sends {"error": "8161"}.
      HashMap<String, String> hashMap = new HashMap<String, String>();
      hashMap.put("error", String.valueOf(overlayEventType));
      controller.sendEvent("onLMDOverlayFailedToOpen", hashMap);
      break;
    // The reset runs after the uid update, so it clears a uid stored by this same event.
    case 8157: // reset overlay state
      controller.overlayUid = null;
      controller.overlayData = null;
      controller.opened = false;
    }

  }

  /**
   * Sets the system pointer icon on the PluginState's cursor view from a cursor kind name. Any
   * unknown or null name falls back to the arrow icon.
   */
  public void setCursor(String name) {

    cursor.CursorViewDelegate pointerIconView = (cursor.CursorViewDelegate) ((core.PluginState) target).cursorView;
    // Arrow is used both for the "basic" entry and as the fallback value below.
    Integer basic = PointerIcon.TYPE_ARROW;

    // Built once: maps cursor kind names to system pointer icon types.
    if (core.PluginState.cursorConstants == null) {
      // The table is stored in a static field of PluginState, so it is built only while that field
      // is null and is then shared by every instance.
      LookupMap systemCursorConstants = new LookupMap(0);
      systemCursorConstants.put("alias", PointerIcon.TYPE_ALIAS);
      systemCursorConstants.put("allScroll", PointerIcon.TYPE_ALL_SCROLL);
      systemCursorConstants.put("basic", basic);
      systemCursorConstants.put("cell", PointerIcon.TYPE_CELL);
      systemCursorConstants.put("click", PointerIcon.TYPE_HAND);
      systemCursorConstants.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU);
      systemCursorConstants.put("copy", PointerIcon.TYPE_COPY);
      systemCursorConstants.put("forbidden", PointerIcon.TYPE_NO_DROP);
      systemCursorConstants.put("grab", PointerIcon.TYPE_GRAB);
      systemCursorConstants.put("grabbing", PointerIcon.TYPE_GRABBING);
      systemCursorConstants.put("help", PointerIcon.TYPE_HELP);
      systemCursorConstants.put("move", PointerIcon.TYPE_ALL_SCROLL);
      systemCursorConstants.put("none", PointerIcon.TYPE_NULL);
      systemCursorConstants.put("noDrop", PointerIcon.TYPE_NO_DROP);
      systemCursorConstants.put("precise", PointerIcon.TYPE_CROSSHAIR);
      systemCursorConstants.put("text", PointerIcon.TYPE_TEXT);
      systemCursorConstants.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
      systemCursorConstants.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
      systemCursorConstants.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT);
      systemCursorConstants.put("wait", PointerIcon.TYPE_WAIT);
      systemCursorConstants.put("zoomIn", PointerIcon.TYPE_ZOOM_IN);
      systemCursorConstants.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT);
      core.PluginState.cursorConstants = systemCursorConstants;
    }
    // Looks up the name, for example "resizeLeft" gives the horizontal double arrow and "foo"
    // gives the arrow.
    int cursorId = core.PluginState.cursorConstants.getOrDefault(name, basic);
    // The cursor view must also be a HostView, because its Context is needed to load the system
    // icon.
    pointerIconView.setPointerIcon(
        PointerIcon.getSystemIcon(((HostView) pointerIconView).getContext(), cursorId));

  }

  /**
   * Decodes the buffer's bytes into a Bitmap through ImageDecoder, with a HeaderListener built
   * from this instance.
   */
  public Bitmap decodeImage(ByteBuffer buffer, w2_2 options) {
    ImageDecoder.Source source = ImageDecoder.createSource(buffer);

    try {
      return ImageDecoder.decodeBitmap(source, new imaging.HeaderListener(this));
    } catch (IOException e) {
      Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e);
      // A decoding IOException is logged and turned into a null return, so callers must handle
      // null. Other exceptions propagate.
      return null;
    }
  }

  /**
   * Resolves a string resource by name, optionally under a given locale. It returns null when no
   * resource has that name.
   */
  public String getLocalizedString(String key, String locale) {
    Context baseContext = ((localization.LocalizationHelper) target).context;
    Context localizedContext;
    // A non-null locale gets a context built from a copy of the current configuration. The copy
    // keeps the base context's own configuration unchanged.
    if (locale != null) {
      Locale parsedLocale = localization.LocalizationHelper.localeFromString(locale);
      Configuration configuration = new Configuration(baseContext.getResources().getConfiguration());
      configuration.setLocale(parsedLocale);
      localizedContext = baseContext.createConfigurationContext(configuration);
    } else {
      localizedContext = baseContext;
    }

    // Resources are looked up by name in the base package, even when the locale-specific context
    // is used to read them.
    String packageName = baseContext.getPackageName();
    int identifier = localizedContext.getResources().getIdentifier(key, "string", packageName);
    // `getIdentifier` returns 0 when the name is not found in the "string" type, which maps to a
    // null result.
    if (identifier != 0) {
      return localizedContext.getResources().getString(identifier);
    } else {
      return null;
    }
  }

  /**
   * General constructor. The caller must pair `type` with a `target` of the class the intended
   * methods cast to.
   */
  public ChannelHandler(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  /**
   * Role 10 holds a thread-synchronized wrapper around a new CompactMap.
   */
  public ChannelHandler() {
    type = 10;
    target = Collections.synchronizedMap(new collection.CompactMap());
  }

  /**
   * Sets only the role and leaves `target` null until something assigns it.
   */
  public ChannelHandler(int type) {
    this.type = type;
  }

  /**
   * Role 19 holds a JSON channel named "flutter/system" created on the given executor.
   */
  public ChannelHandler(engine.CodeExecutor executor) {
    type = 19;
    target = new channels.Channel(executor, "flutter/system", messaging.JsonCodec.INSTANCE, null, 16);
  }

  /**
   * Role 12 keeps no target. It registers a ValuePair wrapping this instance as the handler of a
   * binary channel named "flutter/keyboard".
   */
  public ChannelHandler(messaging.ByteMessenger messenger) {
    type = 12;
    ValuePair pair = new ValuePair(this);
    new channels.Channel(messenger, "flutter/keyboard", messaging.BinaryMethodCodec.INSTANCE, null, 17)
        .setHandler(pair);
  }

  /**
   * Role 6 starts with an empty CopyOnWriteArrayList as its target.
   */
  public ChannelHandler(androidx.lifecycle.u_2 owner) {
    type = 6;
    target = new CopyOnWriteArrayList<>();
  }

}
