/*
 * Runs MainActivity under Robolectric and talks to it as the Dart side would. call opens a second
 * channel on the activity's executor with the same name and codec, invokes one method and hands
 * back the Reply. The surface, string and image tests instead call the handlers kept in the
 * activity's fields directly. A fresh activity is set up before every test.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.PointerIcon;
import android.view.inputmethod.InputMethodManager;
import channels.Channel;
import io.flutter.embedding.engine.renderer.i_2;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import messaging.BinaryMethodCodec;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /** What the Dart side hears back from one call. */
  static class Reply implements platform.CallResult {
    /**
     * All three callbacks set answered, so a null success value can be told apart from no answer
     * at all.
     */
    Object value;
    String error;
    boolean notImplemented;
    boolean answered;

    @Override
    public void success(Object value) {
      this.value = value;
      answered = true;
    }

    @Override
    public void error(String code, String message, Object details) {
      // Only the message is kept, since the tests compare error text; the code and details are
      // dropped.
      error = message;
      answered = true;
    }

    @Override
    public void notImplemented() {
      notImplemented = true;
      answered = true;
    }
  }

  private MainActivity activity;

  @Before
  public void start() {
    activity = Robolectric.setupActivity(MainActivity.class);
  }

  private Reply call(String channel, String method, Object arguments) {
    Reply reply = new Reply();
    // The channel settings must match MainActivity.register for the message to reach its handler.
    // The reply must also arrive before invokeMethod returns, because the assertion below runs at
    // once.
    new Channel(activity.executor, channel, BinaryMethodCodec.INSTANCE, null, 17).invokeMethod(method, arguments, reply);
    assertTrue(method + " got no reply", reply.answered);
    return reply;
  }

  /**
   * Takes alternating String keys and values. An odd count reads past the end of the array and
   * throws.
   */
  private static HashMap<String, Object> map(Object... entries) {
    HashMap<String, Object> map = new HashMap<>();
    for (int i = 0; i < entries.length; i += 2) {
      map.put((String) entries[i], entries[i + 1]);
    }
    return map;
  }

  @Test
  public void mouseCursorShowsTheRequestedIcon() {
    // The "click" kind maps to the system hand icon, and an unknown kind falls back to the arrow
    // rather than failing.
    assertEquals(true, call("flutter/mousecursor", "activateSystemCursor", map("kind", "click")).value);
    assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_HAND), activity.hostView.getPointerIcon());
    call("flutter/mousecursor", "activateSystemCursor", map("kind", "unknown"));
    assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_ARROW), activity.hostView.getPointerIcon());
  }

  @Test
  public void platformViewsAreCreatedResizedAndDisposed() {
    String channel = "flutter/platform_views";
    // A create with a size answers with a Long texture id, while a hybrid create without a size
    // answers null with no error. Resize echoes the new size, and a second dispose of the same id
    // fails with a not-found message.
    Object textureId = call(channel, "create",
        map("id", 1, "viewType", "map", "width", 10.0, "height", 20.0, "direction", 0)).value;
    assertTrue(textureId instanceof Long);
    Reply hybrid = call(channel, "create", map("id", 2, "viewType", "map", "direction", 0, "hybrid", true));
    assertNull(hybrid.error);
    assertNull(hybrid.value);
    assertEquals(map("width", 30.0, "height", 40.0), call(channel, "resize", map("id", 1, "width", 30.0, "height", 40.0)).value);
    assertNull(call(channel, "dispose", map("id", 1)).error);
    assertTrue(call(channel, "dispose", map("id", 1)).error.contains("No platform view with id 1"));
  }

  @Test
  public void processTextListsTheActivitiesAndRefusesAnUnknownOne() {
    // Registers one text-processing activity with the shadow package manager. The query then
    // answers a map from its class name to its label, and a name outside that map is refused.
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "app.translate";
    info.activityInfo.name = "app.translate.Translate";
    info.nonLocalizedLabel = "Translate";
    shadowOf(activity.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info);
    assertEquals(map("app.translate.Translate", "Translate"),
        call("flutter/processtext", "ProcessText.queryTextActions", null).value);
    Reply unknown = call("flutter/processtext", "ProcessText.processTextAction",
        new java.util.ArrayList<>(Arrays.asList("nothing", "text", false)));
    assertEquals("Text processing activity not found", unknown.error);
  }

  @Test
  public void scribeAnswersFromTheInputMethodManager() {
    // The expected value is read from the same input method manager, so the test holds for
    // whatever availability Robolectric reports.
    boolean available = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
        .isStylusHandwritingAvailable();
    assertEquals(available, call("flutter/scribe", "Scribe.isFeatureAvailable", null).value);
    assertEquals(available, call("flutter/scribe", "Scribe.isStylusHandwritingAvailable", null).value);
    Reply start = call("flutter/scribe", "Scribe.startStylusHandwriting", null);
    assertNull(start.error);
  }

  @Test
  public void sensitiveContentIsSetAndRead() {
    String channel = "flutter/sensitivecontent";
    // Index 1 is stored and read back, while 7 is refused with a message naming the index.
    assertNull(call(channel, "SensitiveContent.setContentSensitivity", 1).error);
    assertEquals(1, call(channel, "SensitiveContent.getContentSensitivity", null).value);
    assertEquals("contentSensitivityIndex 7 not known to the SensitiveContentChannel.",
        call(channel, "SensitiveContent.setContentSensitivity", 7).error);
    assertEquals(true, call(channel, "SensitiveContent.isSupported", null).value);
  }

  @Test
  public void spellCheckReportsUnknownWords() {
    // End indexes are inclusive: "helo" covers 0 to 3 and "you" covers 5 to 7, each with an empty
    // suggestion list. An unknown SpellCheck method is answered as not implemented.
    List spans = (List) call("flutter/spellcheck", "SpellCheck.initiateSpellCheck",
        new java.util.ArrayList<>(Arrays.asList("en-US", "helo you"))).value;
    assertEquals(Arrays.asList(map("startIndex", 0, "endIndex", 3, "suggestions", new java.util.ArrayList<>()),
        map("startIndex", 5, "endIndex", 7, "suggestions", new java.util.ArrayList<>())), spans);
    assertTrue(call("flutter/spellcheck", "SpellCheck.other", null).notImplemented);
  }

  @Test
  public void keyboardStateIsTheHandlersMap() {
    // No key has been pressed, so the state map is empty.
    assertEquals(new HashMap<>(), call("flutter/keyboard", "getKeyboardState", null).value);
  }

  @Test
  public void surfaceAttachesAndDetachesTheDisplayListener() {
    i_2 renderer = new i_2();
    // setSurface alone adds no display listener. onResume adds one, and detachSurface removes it
    // and leaves the view fully transparent.
    activity.surface.setSurface(renderer);
    assertTrue(renderer.listeners.isEmpty());
    activity.surface.onResume();
    assertEquals(1, renderer.listeners.size());
    activity.surface.detachSurface();
    assertEquals(0f, activity.hostView.getAlpha(), 0f);
    assertTrue(renderer.listeners.isEmpty());
  }

  @Test
  public void localizedStringsComeFromResources() {
    // A locale with no translation still gets the default string, and an unknown name gives null
    // instead of an error.
    assertEquals("Channel Host", activity.strings.getLocalizedString("app_name", null));
    assertEquals("Channel Host", activity.strings.getLocalizedString("app_name", "fr-FR"));
    assertNull(activity.strings.getLocalizedString("no_such_string", null));
  }

  @Test
  public void imagesDecodeToTheirSize() {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // Encodes a 3 by 2 bitmap to PNG in memory, so decodeImage has real bytes whose size can be
    // checked.
    Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    Bitmap bitmap = activity.images.decodeImage(ByteBuffer.wrap(png.toByteArray()), null);
    assertEquals(3, bitmap.getWidth());
    assertEquals(2, bitmap.getHeight());
  }
}
