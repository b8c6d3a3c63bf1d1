/*
 * Builds the app's view and message executor when the activity is created, then opens the engine's
 * method channels on that executor and hangs a ChannelHandler on each. A handler that needs its
 * own channel is built after that channel exists. Handlers the engine calls directly are kept in
 * fields instead of on a channel.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import app.channel.ChannelHandler;
import app.channel.HostView;
import app.channel.SurfaceViewHolder;
import app.channel.ValuePair;

import channels.Channel;
import engine.CodeExecutor;
import messaging.BinaryMethodCodec;
import support.HandlerRef;

/**
 * The start: joins ChannelHandler's channels to the engine's messenger, and keeps the roles that the
 * engine calls directly.
 */
public class MainActivity extends Activity {

  /**
   * Shared by the cursor, scribe, sensitive-content and surface handlers, so it is created and set
   * as the content view before any of them.
   */
  public HostView hostView;
  public CodeExecutor executor;
  public ChannelHandler system;
  public ChannelHandler keyboard;
  public ChannelHandler surface;
  public ChannelHandler strings;
  public ChannelHandler images;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hostView = new HostView(this);
    setContentView(hostView);
    // Must be assigned before the first register call, which reads this field to build each
    // channel.
    executor = new CodeExecutor();
    system = new ChannelHandler(executor);
    keyboard = new ChannelHandler((messaging.ByteMessenger) executor);
    register("flutter/mousecursor",
        new ChannelHandler(13, new HandlerRef(new ChannelHandler(0, new core.PluginState(hostView)))));
    // Registered with no handler because its handler wraps the channel itself, so the handler can
    // only be attached once the channel exists.
    Channel platformViews = register("flutter/platform_views", null);
    platformViews.setHandler(new ChannelHandler(14, new ValuePair(platformViews, new platform.PlatformViewRegistry())));
    Channel processText = register("flutter/processtext", null);
    processText.setHandler(new ChannelHandler(15, new ValuePair(processText, new textproc.ProcessTextActions(this))));
    InputMethodManager inputMethods = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    register("flutter/scribe", new ChannelHandler(16, new HandlerRef(new ValuePair(inputMethods, hostView))));
    register("flutter/sensitivecontent", new ChannelHandler(17, new HandlerRef(hostView)));
    register("flutter/spellcheck", new ChannelHandler(18, new HandlerRef(new io.flutter.plugin.editing.g_2())));
    surface = new ChannelHandler(0, new SurfaceViewHolder(hostView));
    strings = new ChannelHandler(0, new localization.LocalizationHelper(this));
    images = new ChannelHandler(0);
  }

  /**
   * Opens a channel on the executor with the binary method codec. A null handler leaves the
   * channel without one, for the caller to fill in.
   */
  private Channel register(String name, ChannelHandler handler) {
    Channel channel = new Channel(executor, name, BinaryMethodCodec.INSTANCE, null, 17);
    if (handler != null) {
      channel.setHandler(handler);
    }
    return channel;
  }
}
