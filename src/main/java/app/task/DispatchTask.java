/*
 * Packs many unrelated deferred jobs into one Runnable type. The kind number picks the branch in
 * run(), and target and payload hold that job's two objects, which the branch casts back to its
 * own types. Jobs cover measurement session ids and consent, measurement service calls, token
 * refresh, download notifications and permission prompts, ad loading, database listens, and socket
 * frames and errors. Kind 12 is a worker that drains a SerialExecutor queue in order, keeping the
 * task it is running in payload so toString can report it. Any kind without its own case clears a
 * DelayedRunner's pending slot and runs the payload.
 */
package app.task;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.measurement.zzdi;
import com.google.android.gms.internal.measurement.zzqg;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.welbevan.afsdk.R;
import com.just.agentweb.AgentActionFragment;

import app.adrequest.AdRequestData;
import app.adrequest.AdRequestParcels;
import app.ads.AdRequestHolder;
import app.ads.AdRequestLoader;
import app.ads.AdViewBase;
import app.auth.TokenRefresher;
import app.connection.SocketConnection;
import app.core.MeasurementContext;
import app.download.AdConfig;
import app.download.AdConfigBuilder;
import app.download.AdConfigCache;
import app.download.AdManager;
import app.download.DownloadNotifier;
import app.download.ProgressTask;
import app.download.TaskQueue;
import app.event.EventHandler;
import app.executor.SerialExecutor;
import app.listener.FailureHandler;
import app.notification.NotificationBuilder;
import app.permission.PermissionRequest;
import app.registry.AppInstance;
import app.socket.DelayedRunner;
import app.sync.InfoPaths;
import app.sync.ListenTask;
import app.sync.QueryRegistration;
import app.sync.Repo;
import app.sync.SyncTree;
import app.util.WorkerStates;
import app.web.PermissionRequestBuilder;
import app.websocket.SocketError;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import database.DatabaseRef;

import snapshot.ChildKey;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch taken in run() and is fixed at construction.
     */
    public final int kind;
    /**
     * Not final because kind 12 reuses it to hold the runnable currently executing. The other
     * kinds set it once in a constructor.
     */
    public Object payload;
    public final Object target;
    /**
     * Takes target before payload; the kind decides how run() casts each of them.
     */
    public DispatchTask(int i, Object target, Object payload) {
        this.kind = i;
        this.payload = payload;
        this.target = target;
    }
    /**
     * Kind 15 body. It does nothing when the activity reference is cleared or the activity is
     * finishing, so no prompt is raised for a dead screen.
     */
    private final void requestPermissions() {
        PermissionRequest request = (PermissionRequest) this.target;
        String key = (String) this.payload;
        if (request.activityRef.get() != null && !((Activity) request.activityRef.get()).isFinishing()) {
            AdManager.getInstance(request.context);
            Context context = AdManager.appContext;
            AdConfigBuilder builder = new AdConfigBuilder();
            AdConfigCache cache = AdConfigCache.instance;
            AdConfig config;
            // The shared default config is created on first use and cloned while holding the cache
            // lock, so two threads cannot both create it.
            synchronized (cache) {
                if (cache.defaultConfig == null) {
                    cache.createDefault();
                }
                config = cache.defaultConfig.clone();
            }
            builder.config = config;
            config.context = context.getApplicationContext();
            AdConfig current = builder.config;
            current.url = key;
            current.enabled = true;
            current.autoOpen = true;
            // A listener with no target path turns auto-open back off, even though it was set to
            // true just above.
            if (current.listener != null && TextUtils.isEmpty(current.targetPath)) {
                current.autoOpen = false;
            }
            // The builder is registered under the URL key before the permission check, so it is in
            // place on both paths below.
            request.configs.put(key, builder);
            ArrayList list = request.missingPermissions();
            // With no permissions missing, the request proceeds at once. Otherwise the missing
            // names go to a permission prompt whose EventHandler kind 24 callback carries the same
            // key.
            if (list.isEmpty()) {
                request.proceed(key);
            } else {
                PermissionRequestBuilder permissionBuilder = PermissionRequestBuilder.of((String[]) list.toArray(new String[0]));
                permissionBuilder.callback = new EventHandler(24, request, key);
                AgentActionFragment.j((Activity) request.activityRef.get(), permissionBuilder);
            }
        }
    }
    /**
     * Kind 12 body. Only one drain runs per executor: the first pass under the queue lock returns
     * at once if state is already 4, and otherwise bumps runCount and sets state 4. Each pass then
     * polls one runnable under the lock and runs it outside the lock, so producers can enqueue
     * meanwhile. An empty queue sets state 1 and ends the drain.
     */
    public void drainQueue() {
        int started = 0;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) this.target).queue) {
                    if (started == 0) {
                        SerialExecutor executor = (SerialExecutor) this.target;
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount += 1L;
                        executor.state = 4;
                        started = 1;
                    }
                    if ((this.payload = (Runnable) ((SerialExecutor) this.target).queue.poll()) == null) {
                        ((SerialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // Interrupt status is cleared before each task so one task's interrupt does not
                // carry into the next. It is remembered here and restored in the outer finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task. Payload
                    // is nulled in finally so toString stops naming a finished task.
                    SerialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.payload), e);
                } finally {
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppMeasurement appMeasurement = (AppMeasurement) target;
                MeasurementContext context = appMeasurement.component();
                Long l = null;
                // The session id stays null unless zzqg.zza() is true, GET_SESSION_ID_ENABLED is
                // on and analytics storage consent is granted. Even then, an expired session or a
                // stored id of 0 yields null.
                if (zzqg.zza()) {
                    MeasurementService service = (MeasurementService) context.host;
                    if (service.config.isEnabled(null, FeatureFlags.GET_SESSION_ID_ENABLED)) {
                        if (!context.prefs().consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            context.zzj().debug.log("Analytics storage consent denied; will not get session id");
                        } else {
                            RecyclerViewHolder holder = context.prefs();
                            l = !holder.isSessionExpired(System.currentTimeMillis()) && context.prefs().sessionId.get() != 0 ? Long.valueOf(context.prefs().sessionId.get()) : null;
                        }
                    } else {
                        context.zzj().debug.log("getSessionId has been disabled.");
                    }
                } else {
                    context.zzj().debug.log("getSessionId has been disabled.");
                }
                MeasurementService service = (MeasurementService) appMeasurement.host;
                zzdi callback = (zzdi) this.payload;
                // A found id is sent through utils. Otherwise the callback is invoked with null,
                // and a RemoteException from it is logged rather than thrown.
                if (l != null) {
                    MeasurementService.requireInitialized(service.utils);
                    service.utils.sendLong(callback, l);
                    return;
                }
                try {
                    callback.zza(null);
                    return;
                } catch (RemoteException e) {
                    MeasurementService.requireLoggerReady(service.logger);
                    service.logger.error.logWith("getSessionId failed with exception", e);
                    return;
                }
            }
            case 1: {
                AppMeasurement appMeasurement2 = (AppMeasurement) target;
                RecyclerViewHolder holder = appMeasurement2.prefs();
                holder.checkWorkerThread();
                holder.checkWorkerThread();
                // The stored DMA settings are parsed from preferences. The payload replaces them
                // only if its source has precedence over the stored source.
                ConsentSettings consentSettings = ConsentSettings.parse(holder.getPreferences().getString("dma_consent_settings", null));
                ConsentSettings consentSettings2 = (ConsentSettings) this.payload;
                if (ConsentState.hasPrecedence(consentSettings2.source, consentSettings.source)) {
                    SharedPreferences.Editor edit = holder.getPreferences().edit();
                    edit.putString("dma_consent_settings", consentSettings2.serialized);
                    edit.apply();
                    appMeasurement2.zzj().verbose.logWith("Setting DMA consent. consent", consentSettings2);
                    MeasurementService service2 = (MeasurementService) appMeasurement2.host;
                    if (service2.config.isEnabled(null, FeatureFlags.DMA_CONSENT_TO_SERVICE)) {
                        ServiceClient client = service2.serviceClient();
                        client.checkWorkerThread();
                        client.checkActive();
                        // With the DMA flag on, a ServiceTask(0) is run on the service when the
                        // client is not remote or the service version is at least 241200. A remote
                        // service below that version, or the flag being off, falls through to
                        // updateConsent(false).
                        if (!client.usesRemoteService() || client.utils().getServiceVersion() >= 241200) {
                            ServiceClient client2 = service2.serviceClient();
                            client2.checkWorkerThread();
                            client2.checkActive();
                            ServiceTask serviceTask = new ServiceTask(0);
                            serviceTask.client = client2;
                            client2.runOnService(serviceTask);
                            return;
                        }
                    }
                    service2.serviceClient().updateConsent(false);
                    return;
                }
                // A source without precedence only logs a warning and leaves the stored settings
                // unchanged.
                appMeasurement2.zzj().warning.logWith("Lower precedence consent source ignored, proposed source", consentSettings2.source);
                return;
            }
            case 2:
                ((AppMeasurement) target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 3: {
                ServiceClient client = (ServiceClient) target;
                MeasurementBinder binder = client.binder;
                // Without a bound binder the screen cannot be sent, so only an error is logged.
                if (binder == null) {
                    client.zzj().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) this.payload;
                    // A null screen is sent as id 0 with a null name and class, still tagged with
                    // the package name.
                    if (screen == null) {
                        binder.setCurrentScreen(0L, null, null, ((MeasurementService) client.host).context.getPackageName());
                    } else {
                        binder.setCurrentScreen(screen.id, screen.name, screen.className, ((MeasurementService) client.host).context.getPackageName());
                    }
                    client.recordServiceCall();
                    return;
                } catch (RemoteException e) {
                    client.zzj().error.logWith("Failed to send current screen to the service", e);
                    return;
                }
            }
            case 4: {
                ServiceClient client = ((ServiceConnectionHandler) target).client;
                client.checkWorkerThread();
                // The binder is cleared before the disconnect is handled, so a repeated disconnect
                // finds it null and does nothing.
                if (client.binder != null) {
                    client.binder = null;
                    client.zzj().verbose.logWith("Disconnected from device MeasurementService", (ComponentName) this.payload);
                    client.checkWorkerThread();
                    client.handleDisconnect();
                    return;
                }
                return;
            }
            case 5: {
                UploadScheduler scheduler = (UploadScheduler) this.payload;
                scheduler.checkStarted();
                scheduler.zzl().checkWorkerThread();
                // The pending list is created lazily. The target runnable is appended and the
                // pending tasks are run on the worker thread checked above.
                if (scheduler.pendingTasks == null) {
                    scheduler.pendingTasks = new ArrayList<>();
                }
                scheduler.pendingTasks.add((Runnable) target);
                scheduler.runPendingTasks();
                return;
            }
            case 6: {
                // Looks up the FirebaseAuth instance for the app named by payload. With no current
                // user nothing happens; otherwise b(true) is called and its failures go to a kind
                // 8 FailureHandler holding this task.
                FirebaseAuth instance = FirebaseAuth.getInstance(AppInstance.byName((String) this.payload));
                if (instance.currentUser != null) {
                    Task task = instance.b(true);
                    TokenRefresher.LOGGER.info("Token refreshing started");
                    task.addOnFailureListener(new FailureHandler(this, 8));
                    return;
                }
                return;
            }
            case 7: {
                ProgressTask progressTask = (ProgressTask) this.target;
                Integer[] numArr = (Integer[]) this.payload;
                progressTask.onProgressUpdate(numArr);
                return;
            }
            case 8: {
                DownloadNotifier notifier = (DownloadNotifier) this.target;
                DownloadNotifier.resetNotification(notifier);
                notifier.builder.build().deleteIntent = null;
                // The request code is the notification id times 10000; for example, id 3 gives
                // 30000.
                int requestCode = notifier.notificationId * 10000;
                Intent intent = (Intent) this.payload;
                PendingIntent pendingIntent = PendingIntent.getActivity(notifier.context, requestCode, intent, 201326592);
                NotificationBuilder builder = notifier.builder;
                builder.notification.icon = notifier.task.iconRes;
                builder.setContentTitle(notifier.context.getString(R.string.download_finished));
                NotificationBuilder builder2 = notifier.builder;
                // Progress is set to 100 of 100 and made determinate, so the finished notification
                // shows a full bar.
                builder2.progressMax = 100;
                builder2.progress = 100;
                builder2.indeterminate = false;
                builder2.contentIntent = pendingIntent;
                notifier.publish();
                return;
            }
            case 9: {
                TaskQueue taskQueue = (TaskQueue) this.target;
                // onTaskFinished runs in finally, so the queue hears that the task ended even when
                // the runnable throws.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    taskQueue.onTaskFinished();
                }
            }
            case 10: {
                AdRequestData requestData = (AdRequestData) this.target;
                AdRequestLoader loader = (AdRequestLoader) this.payload;
                try {
                    // The request data is converted with AdRequestParcels.from and handed to
                    // loaderService.zzg. A RemoteException goes to zzcat.zzh with the message
                    // instead of propagating.
                    loader.loaderService.zzg(AdRequestParcels.from(loader.context, requestData));
                    return;
                } catch (RemoteException e) {
                    zzcat.zzh("Failed to load ad.", e);
                    return;
                }
            }
            case 11: {
                AdViewBase adView = (AdViewBase) this.payload;
                AdRequestHolder request = (AdRequestHolder) this.target;
                try {
                    // An IllegalStateException from loadAd is passed to zzbty.zza for the view's
                    // context, tagged BaseAdView.loadAd, and is not rethrown.
                    adView.adController.loadAd(request.requestData);
                    return;
                } catch (IllegalStateException e) {
                    zzbty.zza(adView.getContext()).zzf(e, "BaseAdView.loadAd");
                    return;
                }
            }
            case 12:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutor) this.target).queue) {
                        ((SerialExecutor) this.target).state = 1;
                    }
                    throw e;
                }
            case 13: {
                Repo repo = ((DatabaseRef) this.target).repo;
                QueryRegistration rule = (QueryRegistration) this.payload;
                ChildKey zone = rule.query.path.front();
                SyncTree zoneIndex;
                ListenTask task;
                // Listens whose first path key equals the info key go to the info sync tree. All
                // others, including a path whose front is null, go to the server tree.
                if (zone == null || !zone.equals(InfoPaths.INFO_PATH)) {
                    zoneIndex = repo.serverTree;
                    task = new ListenTask(zoneIndex, rule);
                } else {
                    zoneIndex = repo.infoSyncTree;
                    task = new ListenTask(zoneIndex, rule);
                }
                // The ListenTask runs inside the chosen tree's transaction runner, and the events
                // it returns are posted on the repo.
                List list = (List) zoneIndex.runner.runInTransaction(task);
                repo.postEvents(list);
                return;
            }
            case 14:
                // Kind 14 throws on this thread, with payload as the message and target as the
                // cause.
                throw new RuntimeException((String) this.payload, (Throwable) this.target);
            case 15:
                requestPermissions();
                return;
            case 16: {
                SocketConnection connection = (SocketConnection) ((EventHandler) this.target).owner;
                // Messages arriving after close are ignored. Each accepted message first resets
                // the keep-alive.
                if (!connection.closed) {
                    connection.resetKeepAlive();
                    String str = (String) this.payload;
                    if (connection.frameReader == null) {
                        // A short numeric message announces how many frames follow
                        boolean handled = false;
                        // Only strings of up to six characters are tried as a count. "3" starts
                        // three frames and returns without appending, and "0" or "-2" is consumed
                        // and dropped. "hello" or a seven-digit number falls through and is
                        // treated as a one-frame message.
                        if (str.length() <= 6) {
                            try {
                                int count = Integer.parseInt(str);
                                if (count > 0) {
                                    connection.beginFrames(count);
                                }
                                handled = true;
                            } catch (NumberFormatException unused) {
                                // not a frame count, treated as a single frame below
                            }
                        }
                        if (handled) {
                            return;
                        }
                        connection.beginFrames(1);
                    }
                    // When a frame reader is already open, the message is appended directly as the
                    // next frame.
                    connection.appendFrame(str);
                    return;
                }
                return;
            }
            case 17: {
                SocketError error = (SocketError) this.payload;
                EventHandler handler = (EventHandler) this.target;
                // An EOF cause is logged without the throwable and any other error is logged with
                // it. Both paths then close the connection.
                if (error.getCause() != null && error.getCause() instanceof EOFException) {
                    ((SocketConnection) handler.owner).logger.debug("WebSocket reached EOF.", null);
                } else {
                    ((SocketConnection) handler.owner).logger.debug("WebSocket error.", error);
                }
                SocketConnection.handleClose((SocketConnection) handler.owner);
                return;
            }
            default:
                ((DelayedRunner) this.target).pending = null;
                ((Runnable) this.payload).run();
                return;
        }
    }

    @Override
    public String toString() {
        String valueOf;
        int i = this.kind;
        if (i != 12) {
            return super.toString();
        }
        Runnable runnable = (Runnable) this.payload;
        if (runnable != null) {
            valueOf = "running=" + runnable;
        } else {
            SerialExecutor executor = (SerialExecutor) this.target;
            valueOf = "state=" + WorkerStates.toName(executor.state);
        }
        return "SequentialExecutorWorker{" + valueOf + "}";
    }

    /**
     * Stores the same fields as the first constructor, but takes payload before target.
     */
    public DispatchTask(int i, Object payload, Object target, boolean payloadFirst) {
        this.kind = i;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 6: the app-name payload must be non-empty, which is checked before it is stored.
     */
    public DispatchTask(TokenRefresher target, String payload) {
        this.kind = 6;
        this.target = target;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(payload);
        this.payload = payload;
    }

    /**
     * Kind 12 worker for one executor. Payload starts null and holds a task only while that task
     * runs.
     */
    public DispatchTask(SerialExecutor target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Kind 15: target holds the permission request and payload holds the URL key that
     * requestPermissions registers the config under.
     */
    public DispatchTask(PermissionRequest target, String payload, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        this.kind = 15;
        this.target = target;
        this.payload = payload;
    }
}
