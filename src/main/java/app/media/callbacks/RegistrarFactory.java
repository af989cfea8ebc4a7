package app.media.callbacks;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.k4_2;

import com.applovin.exoplayer2.d.c0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import app.gallery.viewer.RepeatInfo;
import app.gallery.viewer.WorkConstraints;
import app.gallery.viewer.WorkData;
import app.gallery.viewer.WorkStatus;
import app.wallpaper.Logger2;

import collections.CollectionSizes;
import components.InstanceFactory;
import components.LazyInstance;
import executors.DirectExecutor;
import functions.Mapper;
import mediautil.ListenerEvent;
import scheduling.ScheduleCalculator;
import versions.VersionComponent;
import versions.VersionPublisher;
import versions.VersionRegistry;
import work.WorkRecord;
import work.WorkRecordConstants;

/**
 * Each interface method picks its behaviour from kind. The same kind number means different things
 * in different methods, e.g. 8 is a callback in accept but a VersionPublisher in create.
 */
public final class RegistrarFactory implements ListenerEvent, InstanceFactory, Mapper, AppLovinSdk.SdkInitializationListener, MaxAdRevenueListener, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g.e.g_2.a_2 {
    public final int kind;

    public RegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Every kind goes to the same call here, so kind does not change the result.
        switch (this.kind) {
            case 12:
                return b0_2.a(this, uri, map);
            case 13:
                return b0_2.a(this, uri, map);
            case 14:
                return b0_2.a(this, uri, map);
            case 15:
                return b0_2.a(this, uri, map);
            case 16:
                return b0_2.a(this, uri, map);
            case 18:
                return b0_2.a(this, uri, map);
            case 19:
                return b0_2.a(this, uri, map);
            case 20:
                return b0_2.a(this, uri, map);
            case 21:
                return b0_2.a(this, uri, map);
            case 22:
                return b0_2.a(this, uri, map);
            case 23:
                return b0_2.a(this, uri, map);
            case 24:
                return b0_2.a(this, uri, map);
            case 25:
                return b0_2.a(this, uri, map);
            case 26:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    public RegistrarFactory(EventCollector collector, int index, int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 8 and 9 select their own callbacks; any other kind gets the third one.
        switch (this.kind) {
            case 8:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).hI();
                return;
            case 9:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).hG();
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).hH();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Maps work records to status values in the same order; a null list gives null. A
        // malformed record id makes UUID.fromString throw.
        List list = (List) obj;
        String str = WorkRecordConstants.TAG;
        ArrayList arrayList = null;
        if (list != null) {
            ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
            for (WorkRecord record : (Iterable<WorkRecord>) list) {
                List progressList = record.progress;
                // Only the first progress entry is used; no progress gives WorkData.EMPTY.
                WorkData progress = !progressList.isEmpty() ? (WorkData) progressList.get(0) : WorkData.EMPTY;
                UUID id = UUID.fromString(record.id);
                int state = record.state;
                HashSet tags = new HashSet((Collection) record.tags);
                WorkData output = record.output;
                int attemptCount = record.runAttemptCount;
                int generation = record.generation;
                WorkConstraints constraints = record.constraints;
                long initialDelay = record.initialDelay;
                long interval = record.intervalDuration;
                RepeatInfo repeatInfo = null;
                // A zero interval marks one-off work, which has no repeat info.
                if (interval != 0) {
                    repeatInfo = new RepeatInfo(interval, record.flexDuration);
                }
                int currentState = record.state;
                long nextRunTime = Long.MAX_VALUE;
                // Only enqueued work gets a next run time
                if (currentState == 1) {
                    String tag = WorkRecordConstants.TAG;
                    // The first argument is true only for a retried run, i.e. at least one earlier
                    // attempt.
                    nextRunTime = ScheduleCalculator.nextRunTime(currentState == 1 && attemptCount > 0, attemptCount, record.backoffPolicy, record.backoffDelay, record.lastEnqueueTime, record.periodCount, interval != 0, initialDelay, record.flexDuration, interval, record.nextScheduleOverride);
                }
                arrayList2.add(new WorkStatus(id, state, tags, output, progress, attemptCount, generation, constraints, initialDelay, repeatInfo, nextRunTime, record.stopReason));
            }
            arrayList = arrayList2;
        }
        return arrayList;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kinds 12 to 26 except 17 each give their own extractor set; every other kind falls back
        // to the default set.
        switch (this.kind) {
            case 12:
                return com.applovin.exoplayer2.e.a.a_2.a();
            case 13:
                return com.applovin.exoplayer2.e.b.b_2.a();
            case 14:
                return com.applovin.exoplayer2.e.c.b_2.a();
            case 15:
                return com.applovin.exoplayer2.e.e.d_2.a();
            case 16:
                return com.applovin.exoplayer2.e.f.d_2.a();
            case 18:
                return com.applovin.exoplayer2.e.g.e_2.a();
            case 19:
                return com.applovin.exoplayer2.e.g.g_2.a();
            case 20:
                return com.applovin.exoplayer2.e.h.c_2.a();
            case 21:
                return com.applovin.exoplayer2.e.i.a_2.a();
            case 22:
                return ac_2.a();
            case 23:
                return com.applovin.exoplayer2.e.i.c_2.a();
            case 24:
                return com.applovin.exoplayer2.e.i.e_2.a();
            case 25:
                return com.applovin.exoplayer2.e.i.w_2.a();
            case 26:
                return com.applovin.exoplayer2.e.j.a_2.a();
            default:
                return b0_2.b();
        }
    }

    @Override
    public boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        // Kind 17 uses its own check; every other kind uses the shared one.
        if (this.kind == 17) {
            return com.applovin.exoplayer2.e.f.d_2.b(i, i1, i2, i3, i4);
        }
        return com.applovin.exoplayer2.g.e.g_2.d(i, i1, i2, i3, i4);
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Kind 7 has its own bundle reader; every other kind uses the default one.
        switch (this.kind) {
            case 7:
                return com.applovin.exoplayer2.b.d_2.a(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.a(bundle);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 0 to 2 map to one callback each, and any other kind to the release callback.
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).onKeysLoaded();
                return;
            case 1:
                ((PlaybackEventListener) obj).onKeysRestored();
                return;
            case 2:
                ((PlaybackEventListener) obj).onKeysRemoved();
                return;
            case 3:
                PlaybackEventListener listener = (PlaybackEventListener) obj;
                // Kind 3 fires both acquire callbacks in this order.
                listener.onSessionAcquired();
                listener.onSessionAcquiredWithState();
                return;
            default:
                ((PlaybackEventListener) obj).onSessionReleased();
                return;
        }
    }

    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, flags);
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // Revenue events are not used
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        Logger2.logFailure(new Object[]{formError});
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        formError.getMessage();
        Logger2.logFailure(new Object[0]);
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Logger2.logDebug(new Object[0]);
    }

    @Override
    public Object create(k4_2 container) {
        // Builds the component for this kind from the container. Kinds 1 to 3 return shared lazily
        // created scheduled executors, and kind 4 returns the direct executor.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                LazyInstance lazyInstance = ExecutorsRegistrar.a;
                return DirectExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebaseMessagingRegistrar.a(container);
            case 8:
                // All VersionComponent instances registered in the container.
                Set components = container.o(VersionComponent.class);
                // Lazily created shared registry
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        // Read again under the lock so that two threads that both saw null do not
                        // each create a registry.
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new VersionPublisher(components, registry);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public void release() {
        c0_2.a();
    }
}
