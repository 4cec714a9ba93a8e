/*
 * Produces many unrelated values from one class, chosen by the index given at construction. invoke
 * switches on that index and returns one of these: a random number, a wrapped holder payload, new
 * stores and scopes, reflective InputMethodManager field access, fixed log messages, the current
 * time, a parsed version, handlers on new threads, or a coroutine dispatcher. invoke keeps no
 * cache, so each call builds its result again. The static instances cover indexes 0 to 25, and
 * indexes 26 to 28 and anything else are reachable only through the public constructors.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class ScheduledTaskFactory extends BaseTask implements Initializer {

    /**
     * What each instance returns is fixed by its index alone, as looked up in invoke. For example,
     * index 5 returns the empty eviction policy message.
     */
    public static final ScheduledTaskFactory PORT_RANGE_START = new ScheduledTaskFactory(0, 0);
    public static final ScheduledTaskFactory CLEANUP_REASON_EVICTION_SKIPPED = new ScheduledTaskFactory(0, 1);
    public static final ScheduledTaskFactory CLEANUP_REASON_CACHE_STARTED = new ScheduledTaskFactory(0, 2);
    public static final ScheduledTaskFactory CLEANUP_REASON_LOW_DISK = new ScheduledTaskFactory(0, 3);
    public static final ScheduledTaskFactory CLEANUP_REASON_NEW_SESSION = new ScheduledTaskFactory(0, 4);
    public static final ScheduledTaskFactory LIFECYCLE_PAUSE = new ScheduledTaskFactory(0, 5);
    public static final ScheduledTaskFactory LIFECYCLE_RESUME = new ScheduledTaskFactory(0, 6);
    public static final ScheduledTaskFactory AUDIO_MUTE_UNSUPPORTED = new ScheduledTaskFactory(0, 7);
    public static final ScheduledTaskFactory WEB_MESSAGE_LISTENER_UNSUPPORTED = new ScheduledTaskFactory(0, 8);
    public static final ScheduledTaskFactory JS_EVAL_DESTROYED = new ScheduledTaskFactory(0, 9);
    public static final ScheduledTaskFactory JS_EVAL_EMPTY = new ScheduledTaskFactory(0, 10);
    public static final ScheduledTaskFactory JS_EVAL_COMPLETE = new ScheduledTaskFactory(0, 11);
    public static final ScheduledTaskFactory JS_URL_LOADING = new ScheduledTaskFactory(0, 12);
    public static final ScheduledTaskFactory CURRENT_TIME_MILLIS = new ScheduledTaskFactory(0, 13);
    public static final ScheduledTaskFactory SDK_VERSION = new ScheduledTaskFactory(0, 14);
    public static final ScheduledTaskFactory NEW_ACTIVITY_TRACKER = new ScheduledTaskFactory(0, 15);
    public static final ScheduledTaskFactory BROKEN_CREATIVE_TASK_MANAGER = new ScheduledTaskFactory(0, 16);
    public static final ScheduledTaskFactory ANDROID_LOOPER_UNAVAILABLE = new ScheduledTaskFactory(0, 17);
    public static final ScheduledTaskFactory BACKGROUND_TASK_MANAGER = new ScheduledTaskFactory(0, 18);
    public static final ScheduledTaskFactory NEW_Z64_INSTANCE = new ScheduledTaskFactory(0, 19);
    public static final ScheduledTaskFactory NEW_PC6_INSTANCE = new ScheduledTaskFactory(0, 20);
    public static final ScheduledTaskFactory CURRENT_SESSION = new ScheduledTaskFactory(0, 21);
    public static final ScheduledTaskFactory DEFAULT_DISPATCHER = new ScheduledTaskFactory(0, 22);
    public static final ScheduledTaskFactory IO_DISPATCHER = new ScheduledTaskFactory(0, 23);
    public static final ScheduledTaskFactory UNCONFINED_DISPATCHER = new ScheduledTaskFactory(0, 24);
    public static final ScheduledTaskFactory MAIN_DISPATCHER = new ScheduledTaskFactory(0, 25);

    public final int index;

    /**
     * The first argument is ignored, and the base value is always 0.
     */
    public ScheduledTaskFactory(Object unused, int index) {
        super(0);
        this.index = index;
    }

    /**
     * Passes base through to BaseTask unchanged. The static instances all use 0.
     */
    public ScheduledTaskFactory(int base, int index) {
        super(base);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Stays null. It is what cases 1 and 25 return when no holder entry is current.
        SuspendAction suspendAction = null;
        switch (i) {
            // If nextInt(n) yields 0 to n-1, the result runs from 65536 up to 2147418111 + 65536 =
            // 2147483647, which is Integer.MAX_VALUE. So the addition cannot overflow, and values
            // below 65536 never occur.
            case 0:
                return Integer.valueOf(RandomSource.DEFAULT.nextInt(2147418112) + 65536);
            // Reads CurrentHolder.current once into a local, so the null check and the payload
            // read see the same entry.
            case 1: {
                HolderEntry entry = CurrentHolder.current;
                if (entry != null) {
                    return PayloadWrapper.wrap(entry.payload);
                }
                return suspendAction;
            }
            case 2:
                return new DefaultStore();
            // Each call creates a new job, combines it with kotlinx.coroutines.scheduling.a.c_3
            // and builds a scope from that context.
            case 3: {
                jv4 job = ParcelUtils2.createJob();
                kotlinx.coroutines.scheduling.b scheduler = SchedulerDefaults.dispatcher;
                return ValueConverter2.createScope(ContextUtils.combine(job, kotlinx.coroutines.scheduling.a.c_3));
            }
            // All three private InputMethodManager fields must be found. If any lookup throws
            // NoSuchFieldException, the shared NoServedViewFieldAccess.INSTANCE is returned
            // instead. Other exceptions, such as SecurityException, are not caught and propagate.
            case 4:
                try {
                    Field servedView = InputMethodManager.class.getDeclaredField("mServedView");
                    servedView.setAccessible(true);
                    Field nextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedView.setAccessible(true);
                    Field fieldH = InputMethodManager.class.getDeclaredField("mH");
                    fieldH.setAccessible(true);
                    return new ServedViewFieldAccess(fieldH, servedView, nextServedView);
                } catch (NoSuchFieldException e) {
                    return NoServedViewFieldAccess.INSTANCE;
                }
            // Cases 5 to 16 return fixed message strings, the same literal object on every call.
            case 5:
                return "Cleanup is skipped due to empty eviction policy list";
            case 6:
                return "Cleanup is triggered by cache started event";
            case 7:
                return "Cleanup is triggered by low disk space event";
            case 8:
                return "Cleanup is triggered by new session event";
            case 9:
                return "onPause";
            case 10:
                return "onResume";
            case 11:
                return "setAudioMuted: not supported";
            case 12:
                return "WEB_MESSAGE_LISTENER not supported, skipping";
            case 13:
                return "can't evaluate js: WebView is destroyed";
            case 14:
                return "can't evaluate js: js is empty";
            case 15:
                return "evaluate js complete";
            case 16:
                return "loading url via javascript:";
            // Boxed as a Long because invoke returns Object.
            case 17:
                return Long.valueOf(System.currentTimeMillis());
            // The version string is a fixed literal. If parsing yields null, the error is logged
            // and 0.0.0 is returned, so this case always returns a non-null SemanticVersion.
            case 18: {
                String version = "3.6.1";
                SemanticVersion semVer = Assertions.parseVersion(version);
                if (semVer == null) {
                    SdkLogger logger = SdkLogger.DEFAULT;
                    logger.log("Unexpected version parsing error: " + version);
                    semVer = new SemanticVersion(0, 0, 0);
                }
                return semVer;
            }
            case 19:
                return new InstanceRegistry();
            // Every call starts a new HandlerThread. start must come before getLooper, which waits
            // until the thread's looper exists.
            case 20: {
                HandlerThread handlerThread = new HandlerThread("BrokenCreativeDetectorTaskManager");
                handlerThread.start();
                return new w32(new Handler(handlerThread.getLooper()));
            }
            case 21:
                return EmptyState.INSTANCE;
            // Same as case 20 with a different thread name, wrapped in a BackgroundTaskManager.
            case 22: {
                HandlerThread handlerThread = new HandlerThread("BackgroundHandlerTaskManager");
                handlerThread.start();
                return new BackgroundTaskManager(new Handler(handlerThread.getLooper()));
            }
            case 23:
                return new ComponentState();
            case 24:
                return new CallbackQueue();
            case 25: {
                HolderEntry entry = CurrentHolder.current;
                if (entry != null) {
                    return PayloadWrapper.wrap(entry.payload);
                }
                return suspendAction;
            }
            // Cases 26 to 28 and the default return existing dispatchers rather than creating
            // anything. Case 26 and the default return SchedulerDefaults.dispatcher, 27 returns
            // kotlinx.coroutines.scheduling.a.c_3, and 28 returns MainDispatcherHolder.dispatcher.
            case 26: {
                kotlinx.coroutines.scheduling.b scheduler = SchedulerDefaults.dispatcher;
                return scheduler;
            }
            case 27: {
                kotlinx.coroutines.scheduling.b scheduler = SchedulerDefaults.dispatcher;
                return kotlinx.coroutines.scheduling.a.c_3;
            }
            case 28: {
                kotlinx.coroutines.scheduling.b scheduler = SchedulerDefaults.dispatcher;
                return MainDispatcherHolder.dispatcher;
            }
            default: {
                kotlinx.coroutines.scheduling.b scheduler = SchedulerDefaults.dispatcher;
                return scheduler;
            }
        }
    }
}
