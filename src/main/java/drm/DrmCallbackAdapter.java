/*
 * Bridges many unrelated callback interfaces onto one object. Each instance holds an int type and
 * a target, and every callback casts target to the class it expects and forwards to it, so a
 * callback whose cast differs from target's class throws ClassCastException. Only m, zzb(Object),
 * zza() and zzc() pick a branch from type; the rest ignore it. The constructor taking only a type
 * builds its own target: a 10-byte ParsableBytes, or a SparseArray for type 4. extractId3Metadata
 * needs the ParsableBytes form, and many other callbacks just return a constant or do nothing.
 */
package drm;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzw;
import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.cast.framework.media.internal.zzv;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzan;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.ads.ci_2;
import com.google.android.gms.internal.ads.ha_2;
import com.google.android.gms.internal.ads.s2_2;
import com.google.android.gms.internal.ads.yf_2;
import com.google.android.gms.internal.ads.zzamk;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzblp;
import com.google.android.gms.internal.ads.zzbmo;
import com.google.android.gms.internal.ads.zzbmr;
import com.google.android.gms.internal.ads.zzbrg;
import com.google.android.gms.internal.ads.zzbug;
import com.google.android.gms.internal.ads.zzbww;
import com.google.android.gms.internal.ads.zzcaa;
import com.google.android.gms.internal.ads.zzcan;
import com.google.android.gms.internal.ads.zzcau;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzcaz;
import com.google.android.gms.internal.ads.zzcqc;
import com.google.android.gms.internal.ads.zzctl;
import com.google.android.gms.internal.ads.zzcwi;
import com.google.android.gms.internal.ads.zzdbs;
import com.google.android.gms.internal.ads.zzdep;
import com.google.android.gms.internal.ads.zzdol;
import com.google.android.gms.internal.ads.zzdxe;
import com.google.android.gms.internal.ads.zzefh;
import com.google.android.gms.internal.ads.zzelf;
import com.google.android.gms.internal.ads.zzelm;
import com.google.android.gms.internal.ads.zzexw;
import com.google.android.gms.internal.ads.zzeyv;
import com.google.android.gms.internal.ads.zzeyw;
import com.google.android.gms.internal.ads.zzfbr;
import com.google.android.gms.internal.ads.zzfcv;
import com.google.android.gms.internal.ads.zzfdw;
import com.google.android.gms.internal.ads.zzfeh;
import com.google.android.gms.internal.ads.zzfei;
import com.google.android.gms.internal.ads.zzfhg;
import com.google.android.gms.internal.ads.zzfpo;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.android.gms.internal.ads.zzfya;
import com.google.android.gms.internal.ads.zzgow;
import com.google.android.gms.internal.ads.zzgpe;
import com.google.android.gms.internal.consent_sdk.zzaj;
import com.google.android.gms.internal.consent_sdk.zzcl;
import com.google.android.gms.measurement.internal.zzen;
import com.google.android.gms.measurement.internal.zzet;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzlh;
import widget.SwipeDismissBehavior;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import accessibility.AccessibilityCommand;
import androidx.core.view.ViewCompat;
import app.view2.ViewHelper;
import consent.ConsentInfo;
import dash.DashSource;
import dash.SegmentIndex;
import extractor.ExtractorInput;
import id3.FramePredicate;
import id3.Id3Decoder;
import listener.EventCallback;
import manifest.SegmentUri;
import com.google.android.exoplayer2.metadata.Metadata;
import requests.PendingRequest;
import util.ClockSync;
import util.ClockSyncListener;
import util.ParsableBytes;
import widget.DismissListener;

public final class DrmCallbackAdapter implements ClockSyncListener, SegmentIndex, zzfpp, zzfya, zza, zzan, zabz, zzamk, zzcau, zzcaw, zzbrg, zzelm, zzfeh, ci_2, zzcl, zzen, EventCallback, AccessibilityCommand {

    /**
     * Read only by the switches in m, zzb(Object), zza() and zzc().
     */
    public int type;

    /**
     * The delegate for every callback; being final, an adapter forwards to the same object for its
     * whole life.
     */
    public final Object target;

    public DrmCallbackAdapter(int i12, Object obj) {
        this.type = i12;
        this.target = obj;
    }

    @Override
    public final long adjustSeekUs(long previousPos, long pos) {
        return 1L;
    }

    @Override
    public final long adjustTimeUs(long timestampUs) {
        return 1L;
    }

    /**
     * Copies the shared clock offset into the DashSource target before calling
     * processManifest(true), so the manifest pass already sees the new offset.
     */
    public final void syncClock() {
        DashSource source = (DashSource) this.target;
        long fullSyncTime;
        // Flag and offset are read together under ClockSync.lock; with no sync yet the offset
        // becomes -9223372036854775807L, i.e. Long.MIN_VALUE + 1, the same value getUnsetTimeUs
        // returns.
        synchronized (ClockSync.lock) {
            fullSyncTime = ClockSync.isInitialized ? ClockSync.elapsedRealtimeOffsetMs : -9223372036854775807L;
        }
        int initMarker = DashSource.initMarker;
        source.elapsedRealtimeOffsetMs = fullSyncTime;
        source.processManifest(true);
    }

    /**
     * Walks back-to-back ID3 tags at the peek position, decoding only the first and skipping the
     * rest, then leaves the peek position just past them all. Returns null if fewer than 10 bytes
     * remain or the first header lacks the marker. Target must be a ParsableBytes holding at least
     * 10 bytes.
     */
    public final Metadata extractId3Metadata(ExtractorInput input, FramePredicate predicate) throws IOException {
        Metadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // An EOFException means no room for another 10-byte header and ends the scan like
                // a missing marker does.
                input.peekFully(((ParsableBytes) this.target).data, 0, 10);
            } catch (EOFException e) {
                break;
            }
            ParsableBytes metadataReader = (ParsableBytes) this.target;
            metadataReader.setPosition(0);
            // 0x494433 is the "ID3" tag marker
            if (metadataReader.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte of the 10-byte ID3v2 header, so the
            // size is read from offsets 6 to 9.
            metadataReader.skipBytes(3);
            // The size is synchsafe, 7 bits per byte, and excludes the header: bytes 00 00 02 01
            // give 2*128+1 = 257, so tagLength is 267.
            int frameSize = metadataReader.readSynchsafeInt();
            int tagLength = frameSize + 10;
            // The header is copied from the scratch buffer and the body peeked right after it, so
            // the decoder gets all tagLength bytes in one array.
            if (metadata == null) {
                byte[] tag = new byte[tagLength];
                System.arraycopy(metadataReader.data, 0, tag, 0, 10);
                input.peekFully(tag, 10, frameSize);
                metadata = new Id3Decoder(predicate).decode(tagLength, tag);
            } else {
                input.advancePeekPosition(frameSize);
            }
            peekedBytes += tagLength;
        }
        // Rewinding and advancing by the summed lengths leaves the peek position after the last
        // tag; tags of 267 and 110 bytes leave it 377 bytes in.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }

    /**
     * Tries GmsCore_OpenSSL, AndroidOpenSSL and Conscrypt in that order, skipping any not
     * installed, and returns the first result target's a(str, provider) yields without throwing.
     */
    @Override
    public final Object b(String str) throws GeneralSecurityException {
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        zzgow defaultInstance = zzgow.b;
        ArrayList arrayList = new ArrayList();
        for (int i12 = 0; i12 < 3; i12++) {
            Provider provider = Security.getProvider(strArr[i12]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        // Keeps the earliest failure as the cause; if no provider is installed the loop never runs
        // and the cause is null.
        Exception firstError = null;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            try {
                return ((zzgpe) this.target).a(str, (Provider) iterator.next());
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstError);
    }

    /**
     * If behavior allows dismissing view, shifts it one full width sideways, makes it transparent
     * and notifies any DismissListener, returning true; otherwise returns false and leaves the
     * view alone.
     */
    @Override
    public final boolean perform(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.canSwipeDismissView(view)) {
            WeakHashMap viewMap = ViewHelper.viewMap;
            boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int direction = behavior.e;
            // Offset is negative when behavior.e is 0 in a right-to-left layout or 1 in a
            // left-to-right one, positive otherwise; e = 0, left-to-right, width 300 gives +300.
            boolean toLeft = direction == 0 && isRtl || direction == 1 && !isRtl;
            int width = view.getWidth();
            ViewHelper.offsetLeftAndRight(toLeft ? -width : width, view);
            view.setAlpha(0.0F);
            DismissListener dismissListener = behavior.b;
            if (dismissListener != null) {
                dismissListener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final long getEndTimeUs() {
        return 0L;
    }

    @Override
    public final long getFirstSampleUs(long fd2) {
        return 0L;
    }

    @Override
    public final File getFile() {
        return (File) this.target;
    }

    @Override
    public final long getOffsetUs(long bufferedDurationUs, long currentLoadPositionUs) {
        return 0L;
    }

    /**
     * Ignores j12 and returns target cast to SegmentUri.
     */
    @Override
    public final SegmentUri getSession(long j12) {
        return (SegmentUri) this.target;
    }

    @Override
    public final long getSeekTimeUs(long previousPos, long pos) {
        return 0L;
    }

    /**
     * Long.MIN_VALUE + 1 for any input, matching what syncClock stores when no sync exists.
     */
    @Override
    public final long getUnsetTimeUs(long previousPos, long pos) {
        return -9223372036854775807L;
    }

    @Override
    public final void j(int i12, int[] iArr) {
    }

    @Override
    public final long resolveTimeUs(long seekPositionUs, long indexTimeUs) {
        return indexTimeUs;
    }

    /**
     * Builds a new ConsentInfo from the zzaj target's b field on every call.
     */
    @Override
    public final Object createInfo() {
        return new ConsentInfo(((zzaj) this.target).b);
    }

    /**
     * Overwrites params.a with the target's a field, read through a zzexw cast.
     */
    @Override
    public final void f(zzfdw params) {
        params.a = ((zzexw) (zzeyv) this.target).a;
    }

    @Override
    public final void t() {
    }

    @Override
    public final void s(String str, int i12, Throwable error, byte[] bArr, Map map) {
        ((zzlh) this.target).h(str, i12, error, bArr, map);
    }

    /**
     * Records success and dispatches while holding connection.n. zab, zac and zaa all use this lock, so
     * their state changes never interleave.
     */
    @Override
    public final void zab(Bundle bundle) {
        com.google.android.gms.common.api.internal.a_2 connection = (com.google.android.gms.common.api.internal.a_2) this.target;
        connection.n.lock();
        try {
            connection.l = ConnectionResult.RESULT_SUCCESS;
            com.google.android.gms.common.api.internal.a_2.l(connection);
        } finally {
            // Unlocking in finally keeps an exception from l(connection) from leaving connection.n
            // held.
            connection.n.unlock();
        }
    }

    /**
     * Alternates on connection.m under the same lock: when false it becomes true and connection.e
     * gets onConnectionSuspended(i12); when true it is cleared and k(connection, i12, flag) runs,
     * so two calls in a row take each branch once.
     */
    @Override
    public final void zac(int i12, boolean flag) {
        com.google.android.gms.common.api.internal.a_2 connection = (com.google.android.gms.common.api.internal.a_2) this.target;
        connection.n.lock();
        try {
            if (connection.m) {
                connection.m = false;
                com.google.android.gms.common.api.internal.a_2.k(connection, i12, flag);
            } else {
                connection.m = true;
                connection.e.onConnectionSuspended(i12);
            }
        } finally {
            connection.n.unlock();
        }
    }

    @Override
    public final void zaa(ConnectionResult connectionResult) {
        // Same as zab, but stores the result that was passed in instead of success.
        com.google.android.gms.common.api.internal.a_2 connection = (com.google.android.gms.common.api.internal.a_2) this.target;
        connection.n.lock();
        try {
            connection.l = connectionResult;
            com.google.android.gms.common.api.internal.a_2.l(connection);
        } finally {
            connection.n.unlock();
        }
    }

    @Override
    public final void zza(Bitmap bitmap) {
        zzv bitmapTarget = (zzv) this.target;
        Logger logger = zzv.v;
        bitmapTarget.e(bitmap, 3);
    }

    /**
     * Requires request to be an ha_2; passes its b and a fields with null as the third argument
     * and casts the result to yf_2.
     */
    @Override
    public final yf_2 k(zzfei request) {
        ha_2 input = (ha_2) request;
        zzeyv factory = (zzeyv) this.target;
        zzeyw config = input.b;
        return (yf_2) ((zzexw) factory).b(config, input.a, null);
    }

    /**
     * Delegates with type 0, which matches no numbered case in the type switches.
     */
    public DrmCallbackAdapter(DrmSessionManager sessionManager) {
        this(sessionManager, 0);
    }

    /**
     * Hands a zzbmr wrapping the zzblp to the zzcan.e executor instead of doing the work inline.
     */
    @Override
    public final void zza(Object obj) {
        zzblp zzblpVar = (zzblp) obj;
        zzcan.e.execute(new zzbmr(zzblpVar));
    }

    @Override
    public final void g() {
        RemoteMediaPlayer remoteMediaPlayer = (RemoteMediaPlayer) this.target;
        int ignored = RemoteMediaPlayer.b;
        remoteMediaPlayer.getClass();
    }

    /**
     * Fails fast with NullPointerException on a null c dispatcher, then passes I0 a lambda that
     * calls zzc() on the listener it receives.
     */
    @Override
    public final void dispatchReady() {
        zzdbs dispatcher = ((zzdol) this.target).c;
        dispatcher.getClass();
        dispatcher.I0(listener -> ((zzcwi) listener).zzc());
    }

    /**
     * Failure counterpart of zzb(Object): 13, 14, 15 and 18 act on the same target as there, with
     * 14 storing -1 instead of 1 and 15 passing false instead of true; types other than 6, 13, 14,
     * 15, 18 and 19 are ignored.
     */
    @Override
    public final void m(Throwable error) {
        switch (this.type) {
            case 6:
                zzt.A.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
                zzaa generator = (zzaa) this.target;
                zzf.c(generator.o, generator.g, "sgf", new Pair("sgf_reason", error.getMessage()));
                zzcaa.e("Failed to initialize webview for loading SDKCore. ", error);
                break;
            case 13:
                zzbww.l.remove((PendingRequest) this.target);
                break;
            case 14:
                ((zzcaz) this.target).b.set(-1);
                break;
            case 15:
                ((zzctl) this.target).f.L(false);
                break;
            // The RemoteException is logged and swallowed, so this path never rethrows it.
            case 18:
                try {
                    ((zzbug) this.target).q0(zzaz.v0(error));
                } catch (RemoteException e) {
                    zze.l("Ad service can't call client", e);
                }
                break;
            // Converts the Throwable into an ad error through the target's a field, reports it to
            // d, then logs it under its b code.
            case 19:
                zzefh delayedAd = (zzefh) this.target;
                com.google.android.gms.ads.internal.client.zze adError = delayedAd.a.c().a(error);
                delayedAd.d.b0(adError);
                zzfcv.b(adError.b, "DelayedBannerAd.onFailure", error);
                break;
        }
    }

    @Override
    public final void n(MediaQueueItem[] items) {
    }

    @Override
    public final void o(int[] iArr) {
    }

    @Override
    public final void p(int i12, ArrayList list, ArrayList list1) {
    }

    @Override
    public final void u(int[] iArr) {
    }

    /**
     * Stores event.b() in overlay.a when non-empty and flag zzbbr.o9 reads false, then maps
     * event.a(): 8152, 8153 and 8155 send opened, clicked and close; 8157 clears a, b and e with
     * no callback; 8160 to 8162 send a failure; other codes do nothing.
     */
    @Override
    public final void v(zzfpo event) {
        zzw overlay = (zzw) this.target;
        overlay.getClass();
        if (!TextUtils.isEmpty(event.b())) {
            s2_2 flag = zzbbr.o9;
            if (!(Boolean) zzba.d.c.a(flag)) {
                overlay.a = event.b();
            }
        }
        switch (event.a()) {
            case 8152:
                overlay.a("onLMDOverlayOpened", new HashMap<>());
                break;
            case 8153:
                overlay.a("onLMDOverlayClicked", new HashMap<>());
                break;
            case 8155:
                overlay.a("onLMDOverlayClose", new HashMap<>());
                break;
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                // The code travels as text: event 8161 sends {"error": "8161"}.
                HashMap map = new HashMap<>();
                map.put("error", String.valueOf(event.a()));
                overlay.a("onLMDOverlayFailedToOpen", map);
                break;
            default:
                break;
        }
    }

    @Override
    public final void x(int[] iArr) {
    }

    /**
     * True only when measurement.c is empty and level 3, Log.DEBUG, is loggable for the tag from
     * x(); zzgd.h runs on j before j is used.
     */
    @Override
    public final boolean l() {
        zzgd measurement = (zzgd) this.target;
        if (TextUtils.isEmpty(measurement.c)) {
            zzet zzetVar = measurement.j;
            zzgd.h(zzetVar);
            if (Log.isLoggable(zzetVar.x(), 3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 8 only null-checks the RemoteMediaPlayer target; any other type calls l() on the zzdol
     * target's m.
     */
    @Override
    public final void zzc() {
        switch (this.type) {
            case 8:
                RemoteMediaPlayer remoteMediaPlayer = (RemoteMediaPlayer) this.target;
                int ignored = RemoteMediaPlayer.b;
                remoteMediaPlayer.getClass();
                break;
            default:
                ((zzdol) this.target).m.l();
                break;
        }
    }

    @Override
    public final void zzl() {
    }

    /**
     * Like dispatchReady, but the lambda calls l() on the listener.
     */
    @Override
    public final void zzb() {
        zzdbs dispatcher = ((zzdol) this.target).c;
        dispatcher.getClass();
        dispatcher.I0(listener -> ((zzcwi) listener).l());
    }

    @Override
    public final void zzd() {
        RemoteMediaPlayer remoteMediaPlayer = (RemoteMediaPlayer) this.target;
        int ignored = RemoteMediaPlayer.b;
        remoteMediaPlayer.getClass();
    }

    @Override
    public final void zzk() {
        RemoteMediaPlayer remoteMediaPlayer = (RemoteMediaPlayer) this.target;
        int ignored = RemoteMediaPlayer.b;
        remoteMediaPlayer.getClass();
    }

    /**
     * Type 8 does nothing and 11 calls f() on the zzbmo target's d; any other type clears k under
     * the zzelf target's monitor, the lock zzb holds when setting k for type 20.
     */
    @Override
    public final void zza() {
        switch (this.type) {
            case 8:
                return;
            case 11:
                ((zzbmo) this.target).d.f();
                return;
            default:
                synchronized (((zzelf) this.target)) {
                    ((zzelf) this.target).k = null;
                }
                return;
        }
    }

    /**
     * Success callback; unlike m it has a default, so any type without a case calls zzh() on a
     * zzfhg target.
     */
    @Override
    public final void zzb(Object obj) {
        switch (this.type) {
            case 6:
                zzcaa.b("Initialized webview successfully for SDKCore.");
                break;
            case 13:
                zzbww.l.remove((PendingRequest) this.target);
                break;
            case 14:
                ((zzcaz) this.target).b.set(1);
                break;
            case 15:
                ((zzctl) this.target).f.L(true);
                break;
            case 17:
                ((zzdxe) this.target).c.l0((zzfbr) obj);
                break;
            case 18:
                try {
                    ((zzbug) this.target).Z((ParcelFileDescriptor) obj);
                } catch (RemoteException e) {
                    zze.l("Ad service can't call client", e);
                }
                break;
            case 19:
                ((zzcqc) obj).a();
                break;
            case 20:
                // Setting k and calling a() share one synchronized block, so zza's default branch
                // cannot clear k between the two steps.
                zzdep result = (zzdep) obj;
                synchronized (((zzelf) this.target)) {
                    Object owner = this.target;
                    ((zzelf) owner).k = result;
                    ((zzelf) owner).k.a();
                }
                break;
            default:
                ((zzfhg) this.target).zzh();
                break;
        }
    }

    /**
     * Type 4 gets an empty SparseArray; any other type gets the 10-byte header buffer
     * extractId3Metadata reads into.
     */
    public DrmCallbackAdapter(int type) {
        this.type = type;
        if (type != 4) {
            this.target = new ParsableBytes(10);
        } else {
            this.target = new SparseArray();
        }
    }

    public DrmCallbackAdapter(Object obj, int i12) {
        this.type = i12;
        this.target = obj;
    }

    public DrmCallbackAdapter(Object obj, int i12, int i13) {
        this.type = i12;
        this.target = obj;
    }
}
