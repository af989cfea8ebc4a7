/*
 * Packs several unrelated jobs into one class, chosen by the integer mode and the untyped target.
 * As an Rx Function it loads, merges or reshuffles wallpaper pictures from a WallpaperStore. As an
 * analytics receiver and uncaught-exception handler it passes events and crashes on to objects
 * held in target, logging under the FirebaseCrashlytics tag. It also files loaded ads into their
 * store, builds empty EnumSets for Gson, offers static Log wrappers and a chaining builder.
 * Methods that use target cast it without checking, so an instance only works in the roles
 * matching how it was built.
 */
package app.wallpaper;

import android.os.Bundle;
import android.util.Log;

import co.n0_2;

import com.code.data.entity.WallpaperEntity;
import com.code.domain.app.model.Picture;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ObjectConstructor;

import hn.g0_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import sl.p0_2;
import sl.p_2;
import sl.u_2;
import sl.v_2;
import sl.y_2;

import t2.l0_2;

import ud.o_2;
import ud.q_2;
import ud.z_2;

import app.config.storage.JsonFileStore;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;

public class Logger2 implements Function, sd.b_2, td.a_2, ObjectConstructor, ads.AdCallback, u_2 {

    /**
     * Selects behaviour in the constructor, apply, buildPictures and onAdLoaded; its meaning
     * differs per method.
     */
    public int mode;
    /**
     * Its real type depends on the role: a WallpaperStore, a Set, an ad entry, a Type, an event
     * receiver, a crash controller and so on.
     */
    public Object target;

    public Logger2() {
        // The no-argument form means mode 11, whose target is a new ThreadLocal.
        this(11);
    }

    public Logger2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public Logger2(int mode) {
        this.mode = mode;
        // Mode 10 gets a LinkedHashSet, which removeRoute relies on, and mode 11 gets a
        // ThreadLocal. Mode 4 and every other value leave target null, so methods that cast target
        // need the two-argument constructor.
        switch (mode) {
            case 4:
            default:
                this.target = null;
                return;
            case 10:
                this.target = new LinkedHashSet<>();
                return;
            case 11:
                this.target = new ThreadLocal<>();
                return;
        }
    }

    /**
     * Copies each bundle entry into a nested parameters object, e.g. a bundle {id=5} named "buy"
     * gives {"name":"buy","parameters":{"id":5}}. JSONException is thrown when a value cannot be
     * put, such as a NaN double.
     */
    public static String toEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    public Observable buildPictures(List list) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 1: {
                // Indexes the incoming library pictures by path so stored entries can adopt their
                // current uri; a later duplicate path overwrites an earlier one.
                HashMap map = new HashMap<>();
                for (Picture picture : (List<Picture>) list) {
                    map.put(picture.getPath(), picture);
                }
                WallpaperStore wallpaperStore = (WallpaperStore) target;
                ArrayList pictures = new ArrayList<>();
                for (WallpaperEntity wallpaperEntity : (Iterable<WallpaperEntity>) WallpaperStore.loadWallpapers(wallpaperStore)) {
                    // Only available stored entries of type 1 become pictures; an entry with no
                    // library match keeps the uri from toPicture.
                    if (WallpaperStore.isAvailable(wallpaperStore, wallpaperEntity) && wallpaperEntity.getType() == 1) {
                        Picture picture = wallpaperEntity.toPicture();
                        Picture libraryPicture = (Picture) map.get(picture.getPath());
                        if (libraryPicture != null) {
                            picture.setUri(libraryPicture.getUri());
                        }
                        pictures.add(picture);
                    }
                }
                return Observable.just(pictures);
            }
            // Every mode other than 1 reshuffles instead, including mode 4 from apply.
            default: {
                WallpaperStore wallpaperStore = (WallpaperStore) target;
                // Copied into a mutable list so Collections.shuffle can reorder it in place.
                List shuffled = CollectionsKt.toMutableList(WallpaperStore.buildShuffledStates(wallpaperStore, list, new HashMap<>()));
                Collections.shuffle(shuffled);
                int index = 0;
                // Renumbers in the new order, e.g. three states shuffled to C, A, B get shuffle
                // indexes 0, 1 and 2 respectively.
                for (Object obj : shuffled) {
                    ((WallpaperEntity) obj).setShuffleIndex(index);
                    index++;
                }
                // Saved before emitting, so the states file holds the same order that subscribers
                // receive.
                JsonFileStore.saveObject(wallpaperStore.context, shuffled, WallpaperStore.STATES_FILENAME);
                return Observable.just(shuffled);
            }
        }
    }

    /**
     * Synchronized on this, so concurrent removals are serialized. Target must be a Set, as mode
     * 10 provides.
     */
    public synchronized void removeRoute(n0_2 route) {
        ((Set) this.target).remove(route);
    }

    public Observable loadPictures() {
        WallpaperStore wallpaperStore = (WallpaperStore) this.target;
        // Each call passes its own new empty HashMap, so nothing is shared between loads through
        // that argument.
        return wallpaperStore.getPicturesByState(new HashMap<>());
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        switch (this.mode) {
            // Modes 0, 2 and 3 ignore the Boolean's value and reload the pictures. The unboxing
            // still throws NullPointerException on null, and the cast fails on anything that is
            // not a Boolean.
            case 0:
                ((Boolean) obj).booleanValue();
                return loadPictures();
            // Modes 1 and 4 both go to buildPictures, where mode 1 merges with stored pictures and
            // mode 4 shuffles.
            case 1:
                return buildPictures((List) obj);
            case 2:
                ((Boolean) obj).booleanValue();
                return loadPictures();
            case 3:
                ((Boolean) obj).booleanValue();
                return loadPictures();
            case 4:
                return buildPictures((List) obj);
            // Any other mode delegates to target, wrapping obj in a one-element array.
            default:
                return ((jk.d_2) this.target).d.apply(new Object[]{obj});
        }
    }

    @Override
    public void i(o_2 receiver) {
        // Storing the receiver is what enables k; until then, analytics events are dropped.
        this.target = receiver;
        // Priority 3 is Log.DEBUG, so the note is only written when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void k(Bundle bundle, String name) {
        // A null receiver, as before i has been called with a non-null value, makes the event a
        // no-op.
        o_2 receiver = (o_2) this.target;
        if (receiver != null) {
            try {
                // Analytics events are stored as breadcrumbs marked with the "$A$:" prefix.
                String breadcrumb = "$A$:" + toEventJson(bundle, name);
                q_2 session = receiver.a;
                long timestamp = System.currentTimeMillis() - session.d;
                ud.n_2 crashReportController = session.g;
                ud.l_2 writeTask = new ud.l_2(crashReportController, timestamp, breadcrumb);
                crashReportController.e.n(writeTask);
            } catch (JSONException e) {
                // Only serialization failures are caught here; the event is then dropped with a
                // warning and no breadcrumb.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        // Mode 7 files the entry's ad as a NativeAd and every other mode as a RewardedAd. Either
        // way it goes into the store's ads map under the request id, replacing any earlier ad with
        // that id. The cast throws ClassCastException if the ad is not of the expected type.
        switch (this.mode) {
            case 7: {
                adload.AdEntry adEntry = (adload.AdEntry) this.target;
                ((Map) ((adcache.AdStore) adEntry.store).ads).put(((ads.AdRequest) adEntry.request).id, (nativeads.NativeAd) adEntry.ad);
                return;
            }
            default: {
                adload.AdEntry adEntry = (adload.AdEntry) this.target;
                ((Map) ((adcache.AdStore) adEntry.store).ads).put(((ads.AdRequest) adEntry.request).id, (rewardedads.RewardedAd) adEntry.ad);
                return;
            }
        }
    }

    public void handleUncaughtException(l0_2 settingsProvider, Thread thread, Throwable ex) {
        ud.n_2 crashReportController = (ud.n_2) this.target;
        // Holds the controller's lock for the whole handling, so two crashing threads are
        // processed one after the other.
        synchronized (crashReportController) {
            String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            Task task = crashReportController.e.o(new ud.k_2(crashReportController, currentTimeMillis, ex, thread, settingsProvider));
            try {
                // Failures while waiting are logged and swallowed, so this method returns
                // normally. A TimeoutException gets its own message about fetching settings.
                z_2.a(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public u_2 a(List parameters) {
        // The builder methods below all return this, so calls chain freely, and they never store
        // their arguments. Those with checked parameters reject null through
        // throwFormattedNullError with an index naming that parameter, e.g. o(null) uses 9,
        // reported as parameter 'name' of setName.
        return this;
    }

    @Override
    public u_2 b(g0_2 type) {
        if (type == null) {
            // throwFormattedNullError always throws, so the following throw null is never reached;
            // it only makes the branch end in a throw under Java's flow rules.
            throwFormattedNullError(19);
            throw null;
        }
        return this;
    }

    @Override
    public v_2 build() {
        // The only builder method with a result of its own: target cast to jn.a_2, so the instance
        // must have been made with such a target.
        return (jn.a_2) this.target;
    }

    @Override
    public u_2 c() {
        return this;
    }

    @Override
    public u_2 d(sl.l_2 owner) {
        if (owner == null) {
            throwFormattedNullError(0);
            throw null;
        }
        return this;
    }

    @Override
    public u_2 e(y_2 modality) {
        if (modality == null) {
            throwFormattedNullError(2);
            throw null;
        }
        return this;
    }

    @Override
    public u_2 f() {
        return this;
    }

    @Override
    public u_2 g() {
        return this;
    }

    @Override
    public u_2 h(p0_2 argument) {
        return this;
    }

    @Override
    public u_2 j() {
        return this;
    }

    @Override
    public u_2 l() {
        return this;
    }

    @Override
    public u_2 m(p_2 visibility) {
        if (visibility == null) {
            throwFormattedNullError(4);
            throw null;
        }
        return this;
    }

    @Override
    public u_2 n(tl.h_2 additionalAnnotations) {
        if (additionalAnnotations == null) {
            throwFormattedNullError(29);
            throw null;
        }
        return this;
    }

    @Override
    public u_2 o(qm.f_2 name) {
        if (name == null) {
            throwFormattedNullError(9);
            throw null;
        }
        return this;
    }

    @Override
    public u_2 p(sl.c_2 kind) {
        if (kind == null) {
            throwFormattedNullError(6);
            throw null;
        }
        return this;
    }

    @Override
    public u_2 q() {
        return this;
    }

    @Override
    public Object construct() {
        // Target holds the requested Type, e.g. EnumSet<Color> gives EnumSet.noneOf(Color.class),
        // an empty set.
        Type type = (Type) this.target;
        // A raw EnumSet type has no type arguments and is rejected here.
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.n_2("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        // An element argument that is not a Class, such as a wildcard or a type variable, is
        // rejected too.
        throw new com.google.gson.n_2("Invalid EnumSet type: " + type.toString());
    }

    // The logging tree (the no-argument form, mode 11: target is the tag's ThreadLocal). Each
    // static level below writes its arguments to android.util.Log under the tag "AppLog"; a
    // planted tree (logging.AppLog.loggers) gets the broadcast ones through println.
    public static void write(int priority, Object... args) {
        // Builds a single line from the non-Throwable arguments joined by single spaces, e.g.
        // write(INFO, "a", ex, 5) logs "a 5" followed by a newline and the stack trace of ex.
        StringBuilder message = new StringBuilder();
        Throwable throwable = null;
        // A null varargs array logs an empty message rather than failing; null elements are
        // appended as "null".
        if (args != null) {
            for (Object arg : args) {
                // Only the first Throwable is pulled out for its stack trace; any later Throwable
                // is appended as text like the other arguments.
                if (arg instanceof Throwable && throwable == null) {
                    throwable = (Throwable) arg;
                    continue;
                }
                if (message.length() > 0) {
                    message.append(' ');
                }
                message.append(arg);
            }
        }
        if (throwable != null) {
            message.append('\n').append(Log.getStackTraceString(throwable));
        }
        // Always uses the tag "AppLog", whatever the instance or its mode.
        Log.println(priority, "AppLog", message.toString());
    }

    public void println(int priority, Object... args) {
        // Called by the broadcast helpers; it ignores this instance's mode and target and writes
        // straight through the static write.
        write(priority, args);
    }

    /**
     * The level wrappers differ only in priority. v, logVerbose, trace and detail use VERBOSE;
     * debug, logDebug and log use DEBUG; info and logInfo use INFO; warn and warning use WARN; the
     * six error forms use ERROR. None of them goes through the registered loggers.
     */
    public static void v(Object... args) { write(Log.VERBOSE, args); }

    public static void logVerbose(Object... args) { write(Log.VERBOSE, args); }

    public static void trace(Object... args) { write(Log.VERBOSE, args); }

    public static void detail(Object... args) { write(Log.VERBOSE, args); }

    public static void debug(Object... args) { write(Log.DEBUG, args); }

    public static void logDebug(Object... args) { write(Log.DEBUG, args); }

    public static void log(Object... args) { write(Log.DEBUG, args); }

    public static void info(Object... args) { write(Log.INFO, args); }

    public static void logInfo(Object... args) { write(Log.INFO, args); }

    public static void warn(Object... args) { write(Log.WARN, args); }

    public static void warning(Object... args) { write(Log.WARN, args); }

    public static void error(Object... args) { write(Log.ERROR, args); }

    public static void logError(Object... args) { write(Log.ERROR, args); }

    public static void logCaught(Object... args) { write(Log.ERROR, args); }

    public static void logFailure(Object... args) { write(Log.ERROR, args); }

    public static void report(Object... args) { write(Log.ERROR, args); }

    public static void reportError(Object... args) { write(Log.ERROR, args); }

    /**
     * Empty hooks, called for each registered logger by dispatchStart and dispatchStop.
     */
    public void onStart() {
    }

    public void onStop() {
    }

    public static void broadcastDebug(Object... args) {
        // Each logger gets its own copy of the arguments, so one logger altering the array cannot
        // affect the next. A null args array throws NullPointerException when its length is read,
        // and with no registered loggers nothing is logged.
        for (Logger2 logger : logging.AppLog.loggers) {
            Object[] copy = Arrays.copyOf(args, args.length);
            logger.println(Log.DEBUG, copy);
        }
    }

    public static void broadcastError(Object... args) {
        // Works as broadcastDebug does, but at ERROR; the info and warning forms below differ only
        // in priority.
        for (Logger2 logger : logging.AppLog.loggers) {
            Object[] copy = Arrays.copyOf(args, args.length);
            logger.println(Log.ERROR, copy);
        }
    }

    public static void broadcastInfo(Object... args) {
        for (Logger2 logger : logging.AppLog.loggers) {
            Object[] copy = Arrays.copyOf(args, args.length);
            logger.println(Log.INFO, copy);
        }
    }

    public static void broadcastWarning(Object... args) {
        for (Logger2 logger : logging.AppLog.loggers) {
            Object[] copy = Arrays.copyOf(args, args.length);
            logger.println(Log.WARN, copy);
        }
    }

    public static void dispatchStart() {
        // Calls onStart on every registered logger in list order; dispatchStop does the same with
        // onStop.
        for (Logger2 logger : logging.AppLog.loggers) {
            logger.onStart();
        }
    }

    public static void dispatchStop() {
        for (Logger2 logger : logging.AppLog.loggers) {
            logger.onStop();
        }
    }

    // Builds the @NotNull violation message for the given check index and throws it.
    public static void throwFormattedNullError(int index) {
        // Indexes 1, 3, 5, 7, 8, 10, 12, 14, 16, 18, 20 to 28 and 30 are return-value checks, with
        // a two-argument format and IllegalStateException. All other indexes are parameter checks,
        // with three arguments and IllegalArgumentException.
        boolean returnCheck;
        switch (index) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 30:
                returnCheck = true;
                break;
            default:
                returnCheck = false;
                break;
        }
        String format = returnCheck
                ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[returnCheck ? 2 : 3];
        // The first slot holds the class name for return checks and the parameter name for
        // parameter checks; unlisted indexes, 0 among them, name 'owner'.
        switch (index) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 30:
                args[0] = "kotlin/reflect/jvm/internal/impl/types/error/ErrorSimpleFunctionDescriptorImpl$1";
                break;
            case 2:
                args[0] = "modality";
                break;
            case 4:
                args[0] = "visibility";
                break;
            case 6:
                args[0] = "kind";
                break;
            case 9:
                args[0] = "name";
                break;
            case 11:
            case 17:
                args[0] = "parameters";
                break;
            case 13:
                args[0] = "substitution";
                break;
            case 15:
                args[0] = "userDataKey";
                break;
            case 19:
                args[0] = "type";
                break;
            case 29:
                args[0] = "additionalAnnotations";
                break;
            default:
                args[0] = "owner";
                break;
        }
        // The second slot holds the method name for return checks and the class name for parameter
        // checks.
        switch (index) {
            case 1:
                args[1] = "setOwner";
                break;
            case 3:
                args[1] = "setModality";
                break;
            case 5:
                args[1] = "setVisibility";
                break;
            case 7:
                args[1] = "setKind";
                break;
            case 8:
                args[1] = "setCopyOverrides";
                break;
            case 10:
                args[1] = "setName";
                break;
            case 12:
                args[1] = "setValueParameters";
                break;
            case 14:
                args[1] = "setSubstitution";
                break;
            case 16:
                args[1] = "putUserData";
                break;
            case 18:
                args[1] = "setTypeParameters";
                break;
            case 20:
                args[1] = "setReturnType";
                break;
            case 21:
                args[1] = "setExtensionReceiverParameter";
                break;
            case 22:
                args[1] = "setDispatchReceiverParameter";
                break;
            case 23:
                args[1] = "setOriginal";
                break;
            case 24:
                args[1] = "setSignatureChange";
                break;
            case 25:
                args[1] = "setPreserveSourceElement";
                break;
            case 26:
                args[1] = "setDropOriginalInContainingParts";
                break;
            case 27:
                args[1] = "setHiddenToOvercomeSignatureClash";
                break;
            case 28:
                args[1] = "setHiddenForResolutionEverywhereBesideSupercalls";
                break;
            case 30:
                args[1] = "setAdditionalAnnotations";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/types/error/ErrorSimpleFunctionDescriptorImpl$1";
                break;
        }
        // The third slot, for parameter checks only, names the method that received the argument,
        // with setOwner as the fallback.
        if (!returnCheck) {
            switch (index) {
                case 2:
                    args[2] = "setModality";
                    break;
                case 4:
                    args[2] = "setVisibility";
                    break;
                case 6:
                    args[2] = "setKind";
                    break;
                case 9:
                    args[2] = "setName";
                    break;
                case 11:
                    args[2] = "setValueParameters";
                    break;
                case 13:
                    args[2] = "setSubstitution";
                    break;
                case 15:
                    args[2] = "putUserData";
                    break;
                case 17:
                    args[2] = "setTypeParameters";
                    break;
                case 19:
                    args[2] = "setReturnType";
                    break;
                case 29:
                    args[2] = "setAdditionalAnnotations";
                    break;
                default:
                    args[2] = "setOwner";
                    break;
            }
        }
        String message = String.format(format, args);
        if (returnCheck) {
            throw new IllegalStateException(message);
        }
        throw new IllegalArgumentException(message);
    }
}
