/*
 * Runs one of many small deferred actions, chosen by an integer kind fixed at construction, on
 * whatever executor or handler the task is posted to. Each action reads its two operands from the
 * primary and secondary fields and casts them to the types that kind expects, so a kind paired
 * with the wrong operands fails with ClassCastException only when run, not when built. The actions
 * cover ad loading, Google API connection and sign-in results, billing timeouts, ad preference
 * loading, mobile ads initialization, app set ID retrieval, draining a bounded coroutine task
 * queue, and recording a tagged click. Any kind without its own case, above 28, takes the click
 * path after the switch.
 */
package app.tasks;

import app.channel.BillingListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import apiclient.ServiceConnector;

import com.google.android.gms.internal.ads.ae0;
import com.google.android.gms.internal.ads.d3_2;
import com.google.android.gms.internal.ads.d80;
import com.google.android.gms.internal.ads.d91;
import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.hf0;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.ads.rc0;
import com.google.android.gms.internal.ads.rm;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.gms.internal.play_billing.w_2;

import ads.AdKind;
import ads.AdRequestLoader;
import ads.AdRequestSpec;
import ads.AdViewBase;
import ads.RequestSettings;

import admanager.ManagerAdRequest;
import admanager.ManagerAdView;

import adsclient.AdRequestData;
import adsclient.AdViewHolder;
import adsclient.AdsConfig;
import adsclient.InitRunnable;
import adsclient.MobileAdsSettings;
import adsclient.PreloadController;
import adsclient.RequestConfigParcel;
import adsclient.RequestParcelFactory;
import adsclient.SettingsManager;

import adslog.AdExecutors;
import adslog.AdLog;

import adsutil.AdPreferences;
import adsutil.AdsLogging;
import adsutil.PurchaseUpdateListener;

import api.ApiClient;

import apiinternal.ApiKey;
import apiinternal.ApiManager;
import apiinternal.ClientConnection;
import apiinternal.SignInHandler;

import appset.AppSetException;
import appset.AppSetIdClient;

import appsetinfo.AppSetInfo;

import billing.BillingClientCore;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.FontCallbackHolder;

import binding.AccountAccessor;
import binding.AccountAccessorProxy;
import binding.Checks;
import binding.ResolveAccountResponse;

import connection.ConnectionStatus;

import continuations.ContinuationHelper;
import continuations.ResultContinuation;

import diagnostics.Messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import limited.LimitedTaskQueue;

import listeners.ProductDetailsCallback;

import observers.ObservedValue;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.OverlayController;

import platform.MethodInvoker;
import platform.ValueSource;

import results.ResultConverter;

import runtime.AdsRuntime;
import runtime.QueryResult;

import signin.SignInResponse;

import startup.InitCompleteListener;

import state.StateOwner;

import tagging.SignalCollector;
import tagging.TaggingJsInterface;

import tags.ConstructorTag;

import taskresults.CompletionSource;
import taskresults.PendingTask;

import work.TaskTracker;

import wrappers.WrappedObject;
import wrappers.WrapperHandle;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run; 0 to 28 each have a case that returns, and every other value
     * falls out of the switch into the click-recording code at the end.
     */
    public final int kind;
    /**
     * Left non-final because kind 27 overwrites it with the next queued runnable before
     * dispatching this same task again.
     */
    public Object primary;
    public final Object secondary;

    /**
     * Always builds a kind 18 task, the billing timeout that resumes the listener's continuation;
     * the tag parameter only tells this overload apart from the others.
     */
    public DispatchTask(BillingClientCore client, BillingListener listener, ConstructorTag tag) {
        this.kind = 18;
        this.primary = client;
        this.secondary = listener;
    }

    /**
     * Stores the operands in reverse order: first becomes secondary and second becomes primary, so
     * callers must pass them to match the casts of the chosen kind.
     */
    public DispatchTask(Object first, Object second, int kind, boolean flag) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * Stores first as primary and second as secondary, with no swap.
     */
    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    @Override
    public final void run() {
        // Loop index used only by kind 5.
        int index = 0;
        switch (this.kind) {
            // Hands the loaded typeface to the callback kept in the holder.
            case 0: {
                ((j3_2) ((FontCallbackHolder) this.primary).callback).b((Typeface) this.secondary);
                return;
            }
            // Passes the secondary operand to the consumer as it is.
            case 1: {
                ((ValueConsumer) this.primary).accept(this.secondary);
                return;
            }
            // Builds a request parcel from the loader's context and the request data and sends it
            // to the loader's remote service; a RemoteException is logged and the load is dropped,
            // with no retry.
            case 2: {
                AdRequestLoader loader = (AdRequestLoader) this.primary;
                AdRequestData requestData = (AdRequestData) this.secondary;
                try {
                    loader.loaderService.loadAd(RequestParcelFactory.create(loader.context, requestData));
                } catch (RemoteException e) {
                    AdLog.reportError("Failed to load ad.", e);
                }
                return;
            }
            // Loads the request data through the view's holder; an IllegalStateException is caught
            // and reported under the BaseAdView.loadAd tag with the view's context rather than
            // thrown to the caller.
            case 3: {
                AdRequestSpec request = (AdRequestSpec) this.secondary;
                try {
                    ((AdViewBase) this.primary).viewHolder.loadAd(request.data);
                } catch (IllegalStateException e) {
                    nu.a(((AdViewBase) this.primary).getContext()).b("BaseAdView.loadAd", e);
                }
                return;
            }
            // Same as kind 3 for the manager view, reported under its own tag.
            case 4: {
                AdRequestSpec request = (ManagerAdRequest) this.secondary;
                try {
                    ((ManagerAdView) this.primary).viewHolder.loadAd(request.data);
                } catch (IllegalStateException e) {
                    nu.a(((ManagerAdView) this.primary).getContext()).b("AdManagerAdView.loadAd", e);
                }
                return;
            }
            // Pushes the source's value to each observer in list order; the size is read once, so
            // observers appended during dispatch are not visited in this pass.
            case 5: {
                ArrayList observers = (ArrayList) this.primary;
                int size = observers.size();
                while (index < size) {
                    ObservedValue observed = (ObservedValue) observers.get(index);
                    ++index;
                    // The value is read again for every observer, so each one receives the source
                    // value as it stands at its turn.
                    observed.currentValue = ((ValueSource) this.secondary).value;
                    observed.dispatch(observed.listener, observed.currentValue);
                }
                return;
            }
            // Handles a client connection result: finds the connection registered under the
            // connector's API key, sends a non-zero status to its failure handler, and on success
            // asks the client for its remote service.
            case 6: {
                ServiceConnector connector = (ServiceConnector) this.secondary;
                ApiClient client = (ApiClient) connector.client;
                ClientConnection connection = (ClientConnection) ((ApiManager) connector.manager).connections.get((ApiKey) connector.apiKey);
                // Without a registered connection there is nothing to notify, so the result is
                // ignored.
                if (connection == null) {
                    return;
                }
                ConnectionStatus status = (ConnectionStatus) this.primary;
                // Code 0 is success; any other code is a failure.
                if (status.code != 0) {
                    connection.onConnectionFailed(status, null);
                    return;
                }
                // Setting ready lets a sign-in result that arrives later (kind 7) request the
                // service at once.
                connector.ready = true;
                // Clients needing sign-in request the service only once sign-in has stored an
                // accessor and scopes; if they are not there yet, kind 7 makes the request when
                // they arrive.
                if (client.requiresSignIn()) {
                    if (!connector.ready) {
                        return;
                    }
                    AccountAccessor accessor = (AccountAccessor) connector.accountAccessor;
                    if (accessor == null) {
                        return;
                    }
                    client.getRemoteService(accessor, (Set) connector.scopes);
                    return;
                }
                // Clients without sign-in request the service with no accessor and their default
                // scopes.
                try {
                    client.getRemoteService(null, client.defaultScopes());
                    return;
                }
                catch (SecurityException e) {
                    // If the broker refuses, the client is disconnected and the connection gets a
                    // failure status with code 10.
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                    client.disconnect("Failed to get service from broker.");
                    connection.onConnectionFailed(new ConnectionStatus(10, null, null), null);
                    return;
                }
            }
            // Handles a sign-in response: on success it builds the account accessor from the
            // returned binder, stores it with the scopes and requests the service if the connector
            // is ready; every failure goes to the connector's sign-in failure handler.
            case 7: {
                SignInHandler handler = (SignInHandler) this.secondary;
                SignInResponse response = (SignInResponse) this.primary;
                ConnectionStatus status = response.status;
                if (status.code == 0) {
                    ResolveAccountResponse resolveResponse = response.resolveResponse;
                    // A successful sign-in must carry a resolve-account response.
                    Checks.checkNotNull(resolveResponse);
                    ConnectionStatus resolveStatus = resolveResponse.status;
                    if (resolveStatus.code == 0) {
                        ServiceConnector connector = handler.callbacks;
                        AccountAccessor accessor;
                        IBinder binder = resolveResponse.accessorBinder;
                        // A null binder gives no accessor, which is then treated as a failure
                        // below.
                        if (binder == null) {
                            accessor = null;
                        } else {
                            // Uses the binder's local implementation when it is in this process,
                            // otherwise wraps the binder in a proxy that calls across processes.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if ((localInterface instanceof AccountAccessor)) {
                                accessor = (AccountAccessor) localInterface;
                            }
                            else {
                                accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                            }
                        }
                        Set scopes = handler.scopes;
                        // Accessor and scopes are both required; if either is null the connector
                        // fails with status code 4.
                        if (accessor != null && scopes != null) {
                            connector.accountAccessor = accessor;
                            connector.scopes = scopes;
                            // If the connection result has not come yet, the stored accessor and
                            // scopes are used when kind 6 runs.
                            if (connector.ready) {
                                ((ApiClient) connector.client).getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connector.onSignInFailed(new ConnectionStatus(4, null, null));
                        }
                    } else {
                        // This branch disconnects and returns on its own, so the shared disconnect
                        // below runs only once.
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + resolveStatus, new Exception());
                        handler.callbacks.onSignInFailed(resolveStatus);
                        handler.signInClient.disconnect();
                        return;
                    }
                } else {
                    handler.callbacks.onSignInFailed(status);
                }
                // Reached after success and after a failed sign-in status alike, so the sign-in
                // client is disconnected on each path.
                handler.signInClient.disconnect();
                return;
            }
            // Hands the saved bundle to the owner's state restorer.
            case 8: {
                ((StateOwner) this.secondary).restorer.restoreState((Bundle) this.primary);
                return;
            }
            // Runs the wrapped runnable and tells the tracker it finished in a finally block, so
            // the tracker hears of it even when the runnable throws.
            case 9: {
                TaskTracker tracker = (TaskTracker) this.primary;
                try {
                    ((Runnable) this.secondary).run();
                } finally {
                    tracker.onTaskFinished();
                }
                return;
            }
            // Records under cld_r the milliseconds elapsed since the start time in secondary,
            // measured on the elapsed-realtime clock; a start of 1000 and a current reading of
            // 1250 records 250.
            case 10: {
                // The getClass call throws NullPointerException if the runtime has no clock,
                // before anything is recorded.
                AdsRuntime.INSTANCE.clock.getClass();
                d3_2.b((ae0) this.primary, "cld_r", (SystemClock.elapsedRealtime() - ((Long) this.secondary).longValue()));
                return;
            }
            // Unwraps the handle to a view and adds it to the holder's container.
            case 11: {
                ((AdViewHolder) this.primary).container.addView((View) WrappedObject.unwrap((WrapperHandle) this.secondary));
                return;
            }
            // Billing timeout: records a failure with codes 24 and 3 and gives the timed-out
            // outcome to the listener; kinds 14, 18, 19 and 20 follow this pattern with a
            // different second code and listener method.
            case 12: {
                BillingClientCore client = (BillingClientCore) this.primary;
                BillingListener listener = (BillingListener) this.secondary;
                BillingOutcome outcome = BillingResults.TIMED_OUT;
                client.recordFailure(24, 3, outcome);
                listener.onResult(outcome);
                return;
            }
            // Forwards the outcome to the purchase update listener set on the broadcast manager,
            // or logs that none is set and drops it.
            case 13: {
                BillingClientCore client = (BillingClientCore) this.primary;
                BillingOutcome outcome = (BillingOutcome) this.secondary;
                if (client.broadcastManager.c != null) {
                    ((PurchaseUpdateListener) client.broadcastManager.c).onUpdate(outcome, null);
                } else {
                    v_2.h("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 14: {
                BillingClientCore client = (BillingClientCore) this.primary;
                BillingListener listener = (BillingListener) this.secondary;
                BillingOutcome outcome = BillingResults.TIMED_OUT;
                client.recordFailure(24, 13, outcome);
                listener.onStatusResult(outcome);
                return;
            }
            // Delegates the timeout to the client's helper with failure code 24 and no extra data;
            // kinds 16 and 21 do the same through other helpers.
            case 15: {
                ((BillingClientCore) this.primary).failCallback((BillingListener) this.secondary, BillingResults.TIMED_OUT, 24, null);
                return;
            }
            case 16: {
                ((BillingClientCore) this.primary).failRequest((BillingListener) this.secondary, BillingResults.TIMED_OUT, 24, null);
                return;
            }
            // Watchdog for an async billing call: if the future has not finished it is cancelled
            // with interruption, a warning is logged, and the optional timeout callback runs.
            case 17: {
                Future task = (Future) this.primary;
                // A finished or cancelled future needs nothing, so the watchdog does nothing when
                // it fires late.
                if (task.isDone() || task.isCancelled()) {
                    return;
                }
                Runnable onTimeout = (Runnable) this.secondary;
                task.cancel(true);
                v_2.h("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout == null) {
                    return;
                }
                onTimeout.run();
                return;
            }
            case 18: {
                BillingClientCore client = (BillingClientCore) this.primary;
                BillingListener listener = (BillingListener) this.secondary;
                BillingOutcome outcome = BillingResults.TIMED_OUT;
                client.recordFailure(24, 4, outcome);
                // Turns the timed-out outcome into a result and resumes the listener's suspended
                // continuation with it.
                ContinuationHelper.resume(ResultConverter.toResult(outcome), (ResultContinuation) listener.continuation);
                return;
            }
            case 19: {
                BillingClientCore client = (BillingClientCore) this.primary;
                ProductDetailsCallback callback = (ProductDetailsCallback) this.secondary;
                BillingOutcome outcome = BillingResults.TIMED_OUT;
                client.recordFailure(24, 7, outcome);
                // Reports the timeout together with a query result built from w_2.q for both of
                // its first two arguments.
                callback.onProductDetails(outcome, new QueryResult(w_2.q, w_2.q, 5, false));
                return;
            }
            case 20: {
                BillingClientCore client = (BillingClientCore) this.primary;
                BillingListener listener = (BillingListener) this.secondary;
                BillingOutcome outcome = BillingResults.TIMED_OUT;
                client.recordFailure(24, 9, outcome);
                // Reports the timeout with w_2.q as the list argument.
                listener.onListResult(outcome, w_2.q);
                return;
            }
            case 21: {
                ((BillingClientCore) this.primary).failQuery((BillingListener) this.secondary, BillingResults.TIMED_OUT, 24, null);
                return;
            }
            // Sets the bitmap as the window background of the overlay controller's activity.
            case 22: {
                ((OverlayController) ((jx) this.primary).c).activity.getWindow().setBackgroundDrawable(((BitmapDrawable) this.secondary));
                return;
            }
            // Loads the saved ad preferences from the private admob file into the preference
            // object; each read passes the field's current value as its default, so a key never
            // written leaves the in-memory value unchanged.
            case 23: {
                AdPreferences preferences = (AdPreferences) this.primary;
                SharedPreferences sharedPreferences = ((Context) this.secondary).getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                try {
                // The whole load runs under the preference lock, so other code taking that lock
                // never sees a partly loaded set.
                synchronized (preferences.lock) {
                    preferences.prefs = sharedPreferences;
                    preferences.editor = editor;
                    NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                    preferences.useHttps = preferences.prefs.getBoolean("use_https", preferences.useHttps);
                    preferences.contentUrlOptedOut = preferences.prefs.getBoolean("content_url_opted_out", preferences.contentUrlOptedOut);
                    preferences.contentUrlHashes = preferences.prefs.getString("content_url_hashes", preferences.contentUrlHashes);
                    preferences.gadIdless = preferences.prefs.getBoolean("gad_idless", preferences.gadIdless);
                    preferences.contentVerticalOptedOut = preferences.prefs.getBoolean("content_vertical_opted_out", preferences.contentVerticalOptedOut);
                    preferences.contentVerticalHashes = preferences.prefs.getString("content_vertical_hashes", preferences.contentVerticalHashes);
                    preferences.versionCode = preferences.prefs.getInt("version_code", preferences.versionCode);
                    // When both flags are on, the stored app settings keys are not read and a
                    // fresh ix built from an empty string and 0 is used instead.
                    if ((Boolean) nm.g.r() && AdsConfig.INSTANCE.flags.j) {
                        preferences.appSettings = new ix("", 0L);
                    } else {
                        preferences.appSettings = new ix(preferences.prefs.getString("app_settings_json", preferences.appSettings.e), preferences.prefs.getLong("app_settings_last_update_ms", preferences.appSettings.f));
                    }
                    preferences.appLastBackgroundTimeMs = preferences.prefs.getLong("app_last_background_time_ms", preferences.appLastBackgroundTimeMs);
                    preferences.requestInSessionCount = preferences.prefs.getInt("request_in_session_count", preferences.requestInSessionCount);
                    preferences.firstAdRequestTimeMs = preferences.prefs.getLong("first_ad_req_time_ms", preferences.firstAdRequestTimeMs);
                    preferences.neverPoolSlots = preferences.prefs.getStringSet("never_pool_slots", preferences.neverPoolSlots);
                    preferences.displayCutout = preferences.prefs.getString("display_cutout", preferences.displayCutout);
                    preferences.appMeasurementNpa = preferences.prefs.getInt("app_measurement_npa", preferences.appMeasurementNpa);
                    preferences.sdAppMeasureNpa = preferences.prefs.getInt("sd_app_measure_npa", preferences.sdAppMeasureNpa);
                    preferences.sdAppMeasureNpaTimestamp = preferences.prefs.getLong("sd_app_measure_npa_ts", preferences.sdAppMeasureNpaTimestamp);
                    preferences.inspectorInfo = preferences.prefs.getString("inspector_info", preferences.inspectorInfo);
                    preferences.linkedDevice = preferences.prefs.getBoolean("linked_device", preferences.linkedDevice);
                    preferences.linkedAdUnit = preferences.prefs.getString("linked_ad_unit", preferences.linkedAdUnit);
                    preferences.inspectorUiStorage = preferences.prefs.getString("inspector_ui_storage", preferences.inspectorUiStorage);
                    preferences.tcString = preferences.prefs.getString("IABTCF_TCString", preferences.tcString);
                    preferences.consentForCookies = preferences.prefs.getInt("gad_has_consent_for_cookies", preferences.consentForCookies);
                    preferences.installReferrerReported = preferences.prefs.getBoolean("is_install_referrer_reported", preferences.installReferrerReported);
                    preferences.totalInflightAdLimit = preferences.prefs.getInt("total_inflight_ad_limit", preferences.totalInflightAdLimit);
                    preferences.defaultQueueCapacity = preferences.prefs.getInt("default_queue_capacity", preferences.defaultQueueCapacity);
                    // A missing key parses as an empty object; malformed JSON keeps the previous
                    // native settings and only logs a warning.
                    try {
                        preferences.nativeAdvancedSettings = new JSONObject(preferences.prefs.getString("native_advanced_settings", "{}"));
                    }
                    catch (JSONException e) {
                        AdLog.warn("Could not convert native advanced settings to json object", e);
                    }
                    // Runs once every field is set, still holding the lock.
                    preferences.afterLoad();
                }
                }
                catch (Throwable t) {
                    // Any failure while loading goes to the crash reporter and the log instead of
                    // out to the executor.
                    AdsRuntime.INSTANCE.crashReporter.d("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", t);
                    AdsLogging.logThrowable("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", t);
                }
                return;
            }
            // Sends the event map to the client's event channel as an onAdEvent method call, with
            // no result callback.
            case 24: {
                ((MethodInvoker) ((AppSetIdClient) this.secondary).eventChannel).invokeMethod("onAdEvent", ((HashMap) this.primary), null);
                return;
            }
            // Mobile ads initialization: the first caller starts it, callers during initialization
            // are queued, and callers after it get the status at once.
            case 25: {
                MobileAdsSettings settings = MobileAdsSettings.getInstance();
                InitCompleteListener listener = (InitCompleteListener) this.secondary;
                synchronized (settings.listenerLock) {
                    // While initialization is in progress, the listener waits in the pending list
                    // to be told on completion.
                    if (settings.initializing) {
                        settings.pendingListeners.add(listener);
                        return;
                    }
                    // Already initialized: the listener receives the current status immediately.
                    if (settings.initialized) {
                        listener.onComplete(settings.getInitializationStatus());
                        return;
                    }
                    // The flag is set before the lock is released, so concurrent callers take the
                    // queueing branch above.
                    settings.initializing = true;
                    settings.pendingListeners.add(listener);
                }
                Context context = (Context) this.primary;
                // A null context stops initialization here with an error log.
                if (context == null) {
                    Messages.logError("Context cannot be null.");
                    return;
                }
                // Connecting, registering the init listener and choosing the init thread all run
                // under the manager lock.
                synchronized (settings.managerLock) {
                    try {
                        settings.connectToManager(context);
                        SettingsManager manager = settings.manager;
                        if (manager != null) {
                            manager.registerInitListener(new hf0(1, settings));
                            settings.manager.setAdapterFactory(new vr());
                        }
                        RequestSettings configuration = settings.requestConfiguration;
                        // The request configuration is sent only when either tag is not -1; a
                        // failure to send is logged and initialization goes on.
                        if (configuration.childDirectedTag != -1 || configuration.underAgeTag != -1) {
                            SettingsManager configManager = settings.manager;
                            if (configManager != null) {
                                try {
                                    configManager.setRequestConfiguration(new RequestConfigParcel(configuration));
                                }
                                catch (RemoteException e) {
                                    AdLog.reportError("Unable to set request configuration parcel.", e);
                                }
                            }
                        }
                    }
                    catch (RemoteException e) {
                        // A remote failure while connecting is logged, and the steps below still
                        // run.
                        AdLog.warn("MobileAdsSettingManager initialization failed", e);
                    }
                    ql.a(context);
                    // Picks where the manager initializes: the background executor, the light
                    // executor, or the calling thread; either executor path also needs the ql.Bc
                    // config flag.
                    if ((Boolean) rm.a.r() && (Boolean) AdsConfig.INSTANCE.flags.a(ql.Bc)) {
                        AdLog.info("Initializing on bg thread");
                        AdExecutors.backgroundExecutor.execute(new InitRunnable(settings, 1));
                    } else if ((Boolean) rm.b.r() && (Boolean) AdsConfig.INSTANCE.flags.a(ql.Bc)) {
                        AdExecutors.lightExecutor.execute(new InitRunnable(settings, 0));
                    } else {
                        AdLog.info("Initializing on calling thread");
                        settings.initializeManager();
                    }
                    // One preload controller is created per ad kind right after initialization
                    // starts, whichever thread it runs on.
                    settings.interstitialPreloader = new PreloadController(context, AdKind.INTERSTITIAL);
                    settings.rewardedPreloader = new PreloadController(context, AdKind.REWARDED);
                    settings.appOpenPreloader = new PreloadController(context, AdKind.APP_OPEN_AD);
                    return;
                }
            }
            // Returns the app set ID: reuses the stored ID while unexpired and refreshes its
            // last-used time, otherwise generates and stores a random UUID; the pending task
            // completes with the ID or fails with the storage error.
            case 26: {
                AppSetIdClient client = (AppSetIdClient) this.primary;
                PendingTask task = ((CompletionSource) this.secondary).task;
                Context context = (Context) client.context;
                String appSetId = AppSetIdClient.getStorage(context).getString("app_set_id", null);
                // -1 stands for a missing last-used time; it makes the expiry -1, so the time
                // check fails and a new ID is generated.
                long lastUsedTime = AppSetIdClient.getStorage(context).getLong("app_set_id_last_used_time", -1L);
                // The stored id stays valid for a fixed period after it was last used.
                long expiryTime = lastUsedTime != -1L ? lastUsedTime + 33696000000L : -1L;
                if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
                    try {
                        // Reusing an ID restarts its validity period by updating the last-used
                        // time.
                        AppSetIdClient.updateLastUsedTime(context);
                    }
                    catch (AppSetException e) {
                        task.fail(e);
                        return;
                    }
                }
                else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit writes synchronously and returns false on failure, which becomes
                        // an AppSetException that fails the task.
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", appSetId).commit()) {
                            Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        // Writes go in order ID, last-used time, creation time; a failure on a
                        // later step leaves the earlier values stored.
                        AppSetIdClient.updateLastUsedTime(context);
                        SharedPreferences storage = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                        if (!storage.edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App " + context.getPackageName());
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    }
                    catch (AppSetException e) {
                        task.fail(e);
                        return;
                    }
                }
                task.complete(new AppSetInfo(appSetId, 1));
                return;
            }
            // Drains a limited-parallelism queue on the current worker; a throwing task goes to
            // the coroutine exception handler and does not stop the loop.
            case 27: {
                LimitedTaskQueue queue = (LimitedTaskQueue) this.secondary;
                CoroutineDispatcher dispatcher = queue.dispatcher;
                int runCount = 0;
                // Keep running queued tasks; after 16 in a row, hand back to the dispatcher when it needs to dispatch.
                do {
                    try {
                        ((Runnable) this.primary).run();
                    }
                    catch (Throwable t) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
                    }
                    // A null next task means the queue is empty, and the worker ends here without
                    // dispatching again.
                    Runnable next = queue.nextTaskOrRelease();
                    if (next == null) {
                        return;
                    }
                    // Keeps the next task in primary so that, if this task is dispatched again, it
                    // starts from that task.
                    this.primary = next;
                } while (++runCount < 16 || !dispatcher.isDispatchNeeded(queue));
                // With 20 tasks queued and the dispatcher needing dispatch, 16 run here, and this
                // task is dispatched again holding the 17th.
                dispatcher.dispatch(queue, this);
                return;
            }
            // Puts the pending signal, converted by d80.e, back at the front of the collector's
            // pending queue under the queue's lock; a null first element adds nothing.
            case 28: {
                SignalCollector collector = (SignalCollector) this.primary;
                rc0 pending = ((rc0[]) this.secondary)[0];
                if (pending != null) {
                    oq0 pendingQueue = collector.pendingQueue;
                    d91 entry = d80.e(pending);
                    synchronized (pendingQueue) {
                        pendingQueue.a.addFirst(entry);
                    }
                }
                return;
            }
        }
        // Records a click from the tagging JS interface: appends click signals to the URL, then
        // passes the result to the click recorder.
        TaggingJsInterface jsInterface = (TaggingJsInterface) this.primary;
        String url = (String) this.secondary;
        WebView webView = jsInterface.webView;
        Context context = jsInterface.context;
        Uri uri = Uri.parse(url);
        try {
            // With the ql.vd flag on, a registered click URL handler takes precedence over the
            // signal appender; without one the appender is used.
            if ((Boolean) AdsConfig.INSTANCE.flags.a(ql.vd)) {
                gq0 clickHandler = jsInterface.clickUrlHandler;
                uri = clickHandler != null ? clickHandler.a(uri, context, webView, null) : jsInterface.signalAppender.b(uri, context, webView, null);
            } else {
                uri = jsInterface.signalAppender.b(uri, context, webView, null);
            }
        }
        catch (of e) {
            // If appending fails, the URL as first parsed is still recorded below.
            AdLog.logError("Failed to append the click signal to URL: ", e);
            AdsRuntime.INSTANCE.crashReporter.d("TaggingLibraryJsInterface.recordClick", e);
        }
        jsInterface.clickRecorder.b(uri.toString(), null, null, null);
    }
}
