/*
 * Implements several unrelated callback interfaces in one class, with most methods branching on
 * the kind passed at construction. apply does database work: it reads cursors into booleans,
 * longs, lists or one joined byte array, wraps lock and open timeouts in w7.a_2 exceptions, and
 * queries transport contexts that have events, handing a kind-16 instance the rows to convert.
 * fromBundle_2 and fromBundle rebuild objects from Bundle entries, filling absent keys from static
 * defaults and checking ranges with Assertions. invoke, c and onFailure serve a player listener, a
 * review task and a failure report.
 */
package data.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.datastore.preferences.protobuf.s1_2;
import androidx.emoji2.text.s_2;

import b3.l_2;
import b3.v_2;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.c_2;
import com.applovin.exoplayer2.m.o_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.review.ReviewInfo;

import drm.n_2;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

import logging.AppLog;

import m7.b_2;

import p7.i_2;

import v7.h_2;
import v7.j_2;

import z7.a1_2;
import z7.b1_2;
import z7.f1_2;
import z7.g1_2;
import z7.g2_2;
import z7.h1_2;
import z7.j0_2;
import z7.l1_2;
import z7.m1_2;
import z7.n2_2;
import z7.q_2;
import z7.r0_2;
import z7.s0_2;
import z7.u0_2;
import z7.x0_2;
import z7.z0_2;

import app.wallpaper.Logger2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.util.Assertions;

// One class serving several callback interfaces; kind selects the behaviour.
public final class SwitchAdapter implements g_2.a_2, OnFailureListener, bd.a_2, m7.g_2, h_2, z7.h_2, ListenerSet.Event<Object> {
    public final int kind;

    public SwitchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Exception exception) {
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            // Moves the cursor one row forward and returns whether that row exists.
            case 19: {
                return ((Cursor) object).moveToNext();
            }
            case 18: {
                Cursor cursor = (Cursor) object;
                b_2 ignored = j_2.g;
                return cursor.getCount() > 0;
            }
            case 17: {
                Cursor cursor = (Cursor) object;
                b_2 ignored = j_2.g;
                // Reads column 0 of the first row; an empty cursor gives null, where kind 14 gives
                // 0.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
                return null;
            }
            case 16: {
                Cursor cursor = (Cursor) object;
                b_2 ignored = j_2.g;
                ArrayList<Object> list = new ArrayList<>();
                // Each row adds one element: column 1 goes to B, column 2 through y7.a_2.b to C,
                // and column 3, if not null, is Base64-decoded with default flags into d before
                // k() is added. Column 0 is not read, and no rows give an empty list.
                while (cursor.moveToNext()) {
                    v_2 contextBuilder = i_2.a();
                    contextBuilder.B(cursor.getString(1));
                    contextBuilder.C(y7.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    contextBuilder.d = string == null ? null : Base64.decode(string, 0);
                    list.add(contextBuilder.k());
                }
                return list;
            }
            case 15: {
                Throwable throwable = (Throwable) object;
                b_2 ignored = j_2.g;
                // Never returns normally: the incoming throwable becomes the cause of the thrown
                // w7.a_2; kind 13 does the same for a failed open.
                throw new w7.a_2("Timed out while trying to acquire the lock.", throwable);
            }
            case 14: {
                Cursor cursor = (Cursor) object;
                b_2 ignored = j_2.g;
                if (cursor.moveToNext()) {
                    // With no row this returns 0L, so a missing row and a stored 0 look the same
                    // to the caller.
                    return cursor.getLong(0);
                }
                return 0L;
            }
            case 13: {
                Throwable throwable = (Throwable) object;
                b_2 ignored = j_2.g;
                throw new w7.a_2("Timed out while trying to open db.", throwable);
            }
            case 12: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                b_2 ignored = j_2.g;
                // DISTINCT keeps each context that has one or more events only once; the cursor
                // from rawQuery and a new kind-16 adapter are handed to j_2.o, whose result is
                // cast to List.
                return (List) j_2.o(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new SwitchAdapter(16));
            }
            default: {
                Cursor cursor = (Cursor) object;
                b_2 ignored = j_2.g;
                // Concatenate all blobs into a single array.
                ArrayList<byte[]> list = new ArrayList<>();
                int total = 0;
                // The first pass collects each column-0 blob and sums the lengths so the result is
                // allocated once at its exact size. Example: blobs of 3 and 5 bytes give an 8-byte
                // array, with the second copied from offset 3; no rows give an empty array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    total += blob.length;
                }
                byte[] result = new byte[total];
                int offset = 0;
                for (int index = 0; index < list.size(); index++) {
                    byte[] part = list.get(index);
                    System.arraycopy(part, 0, result, offset, part.length);
                    offset += part.length;
                }
                return result;
            }
        }
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Kinds 1 to 5 use their own factory; kind 0 breaks out of the switch to the final return,
        // and any kind outside 0 to 5 takes the default o_2.a.
        switch (this.kind) {
            default: {
                return o_2.a(bundle);
            }
            case 5: {
                return com.applovin.exoplayer2.m.b_2.a(bundle);
            }
            case 4: {
                return com.applovin.exoplayer2.j.i_2.a(bundle);
            }
            case 3: {
                return c_2.e_2.a(bundle);
            }
            case 2: {
                return c_2.c_3.b(bundle);
            }
            case 1: {
                return com.applovin.exoplayer2.i.a_2.a(bundle);
            }
            case 0:
        }
        return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
    }

    @Override
    public final void invoke(Object object) {
        // Kind 23 reports a newly built q_2 through onPlayerError; every other kind calls
        // onRenderedFirstFrame.
        switch (this.kind) {
            default: {
                ((g2_2) object).onRenderedFirstFrame();
                return;
            }
            case 23:
        }
        g2_2 listener = (g2_2) object;
        int ignored = j0_2.l0;
        s1_2 cause = new s1_2(1);
        listener.onPlayerError(new q_2(2, cause, 1003));
    }

    @Override
    public final void c(s_2 task) {
        Intrinsics.checkNotNullParameter(task, "it");
        // When task.h() is true the value of task.d() is cast to ReviewInfo and stored in the
        // static ScreenUtils.reviewInfo; otherwise that field is set to null, so no earlier value
        // survives.
        com.code.app.utils.ScreenUtils.reviewInfo = task.h() ? (ReviewInfo) task.d() : null;
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        AppLog.logger.getClass();
        Logger2.dispatchStop();
    }

    @Override
    public final z7.i_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 28: {
                // The Uri under x0_2.d is required: if it is absent, getClass() on null throws
                // NullPointerException.
                Uri uri = (Uri) bundle.getParcelable(x0_2.d);
                uri.getClass();
                l_2 uriHolder = new l_2(uri);
                return new x0_2(uriHolder);
            }
            case 27: {
                // A missing id becomes the empty string, and each absent nested bundle falls back
                // to its type's static default, except the options, which stay null.
                String id = bundle.getString(l1_2.i, "");
                id.getClass();
                Bundle bundle1 = bundle.getBundle(l1_2.j);
                f1_2 itemConfig = bundle1 == null ? f1_2.g : (f1_2) f1_2.m.fromBundle(bundle1);
                Bundle bundle2 = bundle.getBundle(l1_2.k);
                m1_2 itemDetails = bundle2 == null ? m1_2.J : (m1_2) m1_2.r0.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(l1_2.l);
                b1_2 itemRange = bundle3 == null ? b1_2.n : (b1_2) a1_2.m.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(l1_2.m);
                h1_2 itemExtras = bundle4 == null ? h1_2.d : (h1_2) h1_2.h.fromBundle(bundle4);
                Bundle bundle5 = bundle.getBundle(l1_2.n);
                g1_2 itemOptions = bundle5 == null ? null : (g1_2) g1_2.q.fromBundle(bundle5);
                return new l1_2(id, itemRange, itemOptions, itemConfig, itemDetails, itemExtras);
            }
            case 26: {
                String ignored = u0_2.f;
                // checkArgument throws IllegalArgumentException unless the int under n2_2.b is 0,
                // and a missing key reads as -1 and so fails; the flag under u0_2.f then picks the
                // one-argument constructor with the u0_2.g value or the no-argument one.
                Assertions.checkArgument(bundle.getInt(n2_2.b, -1) == 0);
                return bundle.getBoolean(u0_2.f, false) ? new u0_2(bundle.getBoolean(u0_2.g, false)) : new u0_2();
            }
            case 25: {
                s0_2 unusedDefaults = s0_2.J;
                r0_2 builder = new r0_2();
                // Setting a class loader before the parcelable reads below lets Bundle rebuild
                // app-defined Parcelable classes when it unparcels them.
                if (bundle != null) {
                    ClassLoader classLoader = f9.k_2.class.getClassLoader();
                    int ignoredValue = Util.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                String string = bundle.getString(s0_2.K);
                s0_2 defaults = s0_2.J;
                // Each field takes the bundle value when present, otherwise the matching field of
                // s0_2.J: strings and parcelables are tested for null, while numbers pass the
                // default straight to the getter.
                builder.a = string == null ? defaults.b : string;
                String string1 = bundle.getString(s0_2.L);
                builder.b = string1 == null ? defaults.c : string1;
                String string2 = bundle.getString(s0_2.M);
                builder.c = string2 == null ? defaults.d : string2;
                builder.d = bundle.getInt(s0_2.N, defaults.e);
                builder.e = bundle.getInt(s0_2.O, defaults.f);
                builder.f = bundle.getInt(s0_2.P, defaults.g);
                builder.g = bundle.getInt(s0_2.Q, defaults.h);
                String string3 = bundle.getString(s0_2.R);
                builder.h = string3 == null ? defaults.j : string3;
                u8.b_2 parcelable = (u8.b_2) bundle.getParcelable(s0_2.S);
                builder.i = parcelable == null ? defaults.k : parcelable;
                String string4 = bundle.getString(s0_2.T);
                builder.j = string4 == null ? defaults.l : string4;
                String string5 = bundle.getString(s0_2.U);
                builder.k = string5 == null ? defaults.m : string5;
                builder.l = bundle.getInt(s0_2.V, defaults.n);
                ArrayList<byte[]> byteArrays = new ArrayList<>();
                byte[] byteArray;
                // Byte arrays are read under s0_2.e(0), s0_2.e(1) and so on until the first
                // missing index, so a gap ends the list; e.g. entries at 0, 1 and 3 yield two
                // arrays.
                for (int i = 0; (byteArray = bundle.getByteArray(s0_2.e(i))) != null; ++i) {
                    byteArrays.add(byteArray);
                }
                builder.m = byteArrays;
                // This entry and u below have no fallback and stay null when absent.
                builder.n = (n_2) bundle.getParcelable(s0_2.X);
                builder.o = bundle.getLong(s0_2.Y, defaults.q);
                builder.p = bundle.getInt(s0_2.Z, defaults.r);
                builder.q = bundle.getInt(s0_2.a0, defaults.s);
                builder.r = bundle.getFloat(s0_2.b0, defaults.t);
                builder.s = bundle.getInt(s0_2.c0, defaults.u);
                builder.t = bundle.getFloat(s0_2.d0, defaults.v);
                builder.u = bundle.getByteArray(s0_2.e0);
                builder.v = bundle.getInt(s0_2.f0, defaults.x);
                Bundle nestedBundle = bundle.getBundle(s0_2.g0);
                // w is assigned only when the nested bundle exists; otherwise the builder keeps
                // its own initial value.
                if (nestedBundle != null) {
                    builder.w = (ia.b_2) ia.b_2.l.fromBundle(nestedBundle);
                }
                builder.x = bundle.getInt(s0_2.h0, defaults.z);
                builder.y = bundle.getInt(s0_2.i0, defaults.A);
                builder.z = bundle.getInt(s0_2.j0, defaults.B);
                builder.A = bundle.getInt(s0_2.k0, defaults.C);
                builder.B = bundle.getInt(s0_2.l0, defaults.D);
                builder.C = bundle.getInt(s0_2.m0, defaults.E);
                builder.D = bundle.getInt(s0_2.o0, defaults.F);
                builder.E = bundle.getInt(s0_2.p0, defaults.G);
                builder.F = bundle.getInt(s0_2.n0, defaults.H);
                return new s0_2(builder);
            }
            default: {
                z0_2 builder = new z0_2();
                a1_2 defaults = a1_2.g;
                long start = bundle.getLong(a1_2.h, defaults.b);
                // A negative start fails checkArgument with IllegalArgumentException.
                Assertions.checkArgument(start >= 0L);
                builder.a = start;
                long end = bundle.getLong(a1_2.i, defaults.c);
                // end passes when it is Long.MIN_VALUE or not negative: -1 fails, while 0 and
                // Long.MIN_VALUE pass.
                Assertions.checkArgument(!(end != Long.MIN_VALUE && end < 0L));
                builder.b = end;
                builder.c = bundle.getBoolean(a1_2.j, defaults.d);
                builder.d = bundle.getBoolean(a1_2.k, defaults.e);
                builder.e = bundle.getBoolean(a1_2.l, defaults.f);
                return new b1_2(builder);
            }
        }
    }
}
