/*
 * Decodes and validates UTF-8 held in byte arrays and ByteBuffers, and also answers a range of
 * small callbacks, several of which are no-ops or throw UnsupportedOperationException. Both static
 * decoders first copy a run of ASCII bytes. They then branch on each lead byte into one-, two-,
 * three- or four-byte handling, writing into a char array sized to the byte count.
 * validateUtf8Partial depends on the kind field: kind 25 can resume a sequence split across calls
 * through an int state, while every other kind starts fresh. load fills the shared OffsetCache
 * fields at most once, using its two locks.
 */
package app.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.support.v4.media.session.f0_2;

import core.CodecClient;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zzbt;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.mk_2;
import com.google.android.gms.internal.ads.zzabe;
import com.google.android.gms.internal.ads.zzaca;
import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzbir;
import com.google.android.gms.internal.ads.zzbmv;
import com.google.android.gms.internal.ads.zzbmw;
import com.google.android.gms.internal.ads.zzcaw;
import com.google.android.gms.internal.ads.zzcfi;
import com.google.android.gms.internal.ads.zzer;
import com.google.android.gms.internal.ads.zzfnk;
import com.google.android.gms.internal.ads.zzfya;
import com.google.android.gms.internal.ads.zzgju;
import com.google.android.gms.internal.ads.zzgrt;
import com.google.android.gms.internal.ads.zzgrw;
import com.google.android.gms.internal.ads.zzgsc;
import com.google.android.gms.internal.ads.zzqz;
import com.google.android.gms.internal.ads_identifier.zzh;
import com.google.android.gms.internal.auth.t0_2;

import util.SessionEntry;
import util.Utf8Bytes;

import loader.LoadCallback;
import loader.Loadable;
import loader.SourceInputStream;
import loader.StreamParser;

import support.OffsetCache;
import com.google.android.exoplayer2.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.HashSet;

import media.CodecListSource;

public final class Utf8Codec implements CodecListSource, Loadable, LoadCallback, StreamParser, zzbt, zzabe, zzgrt, zzgrw, zzcaw, zzbb, zzfya, zzer, zzfnk, zzgju, zzqz, zzh {
    /**
     * Read only by validateUtf8Partial, where 25 selects the resuming path. The delegating
     * constructors fix it to 1, 3 or 7.
     */
    public int kind;

    public Utf8Codec(int kind) {
        this.kind = kind;
    }

    /**
     * Wraps the entries into an f0_2 together with the constant 28. With no arguments, varargs
     * passes a zero-length array rather than null.
     */
    public static f0_2 newSession(SessionEntry... entries) {
        return new f0_2(entries, 28);
    }

    /**
     * Decodes size bytes starting at index into a String. The char array can be sized to size
     * because each byte yields at most one char and a four-byte sequence yields two, so count
     * never exceeds size. Every Throwable is rethrown through sneakyThrow, so callers need not
     * declare it. That includes the bounds exception below and whatever zzgsc.b() returns.
     */
    public static String decodeUtf8(byte[] bytes, int index, int size) {
        try {
            // OR-ing the three values gives a negative result if any one of them is negative. A
            // single test therefore rejects a negative index, a negative size or a range past the
            // end. For example, length 10, index 4 and size 7 give 10 - 4 - 7 = -1, which fails.
            if ((index | size | (bytes.length - index) - size) >= 0) {
                int end = index + size;
                char[] chars = new char[size];
                int count = 0;
                // Non-negative signed bytes are ASCII and map straight to a char, so the leading
                // ASCII run is copied without the per-byte branching below.
                while (index < end && bytes[index] >= 0) {
                    chars[count] = (char) bytes[index];
                    count++;
                    index++;
                }
                while (index < end) {
                    int next = index + 1;
                    byte lead = bytes[index];
                    // An ASCII byte that follows a multibyte sequence restarts a tight loop. It
                    // copies the whole ASCII run, tracking the position in written, until the
                    // first negative byte.
                    if (lead >= 0) {
                        chars[count] = (char) lead;
                        int written = count + 1;
                        index = next;
                        while (index < end) {
                            byte ascii = bytes[index];
                            if (ascii < 0) {
                                break;
                            }
                            index++;
                            chars[written] = (char) ascii;
                            written++;
                        }
                        count = written;
                    } else if (lead < -32) {
                        if (next < end) {
                            byte trail = bytes[next];
                            int after = next + 1;
                            if (lead >= -62 && !Utf8Bytes.isNotTrailingByte(trail)) {
                                chars[count] = (char) (((lead & 31) << 6) | (trail & 63));
                                count++;
                                index = after;
                            } else {
                                throw zzgsc.b();
                            }
                        } else {
                            throw zzgsc.b();
                        }
                    } else if (lead < -16) {
                        if (next < end - 1) {
                            int second = next + 1;
                            index = second + 1;
                            Utf8Bytes.decodeThreeBytes(lead, bytes[next], bytes[second], chars, count);
                            count++;
                        } else {
                            throw zzgsc.b();
                        }
                    } else if (next < end - 2) {
                        Utf8Bytes.decodeFourBytes(lead, bytes[next], bytes[next + 1], bytes[next + 2], chars, count);
                        count += 2;
                        index = next + 3;
                    } else {
                        throw zzgsc.b();
                    }
                }
                // Only the first count chars are used, because multibyte input leaves count below
                // size.
                return new String(chars, 0, count);
            }
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", new Object[]{Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes like decodeUtf8, with three differences. It reads through absolute get(index) calls,
     * so the buffer's position is left unchanged. It checks the range against limit() rather than
     * capacity. Its throws come out directly, without sneakyThrow.
     */
    public static final String decodeUtf8Buffer(ByteBuffer byteBuffer, int index, int size) throws zzgsc {
        if ((index | size | (byteBuffer.limit() - index) - size) >= 0) {
            int end = index + size;
            char[] chars = new char[size];
            int count = 0;
            while (index < end && byteBuffer.get(index) >= 0) {
                chars[count] = (char) byteBuffer.get(index);
                count++;
                index++;
            }
            while (index < end) {
                int next = index + 1;
                byte lead = byteBuffer.get(index);
                if (lead >= 0) {
                    chars[count] = (char) lead;
                    int written = count + 1;
                    index = next;
                    while (index < end) {
                        byte ascii = byteBuffer.get(index);
                        if (ascii < 0) {
                            break;
                        }
                        index++;
                        chars[written] = (char) ascii;
                        written++;
                    }
                    count = written;
                } else if (lead < -32) {
                    if (next < end) {
                        byte trail = byteBuffer.get(next);
                        int after = next + 1;
                        if (lead >= -62 && !Utf8Bytes.isNotTrailingByte(trail)) {
                            chars[count] = (char) (((lead & 31) << 6) | (trail & 63));
                            count++;
                            index = after;
                        } else {
                            throw zzgsc.b();
                        }
                    } else {
                        throw zzgsc.b();
                    }
                } else if (lead < -16) {
                    if (next < end - 1) {
                        int second = next + 1;
                        index = second + 1;
                        Utf8Bytes.decodeThreeBytes(lead, byteBuffer.get(next), byteBuffer.get(second), chars, count);
                        count++;
                    } else {
                        throw zzgsc.b();
                    }
                } else if (next < end - 2) {
                    Utf8Bytes.decodeFourBytes(lead, byteBuffer.get(next), byteBuffer.get(next + 1), byteBuffer.get(next + 2), chars, count);
                    count += 2;
                    index = next + 3;
                } else {
                    throw zzgsc.b();
                }
            }
            return new String(chars, 0, count);
        }
        throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d", new Object[]{Integer.valueOf(byteBuffer.limit()), Integer.valueOf(index), Integer.valueOf(size)}));
    }

    @Override
    public void a() {
    }

    @Override
    public MediaCodecInfo b(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public boolean c(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public void d() {
    }

    @Override
    public boolean e(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public int f(zzam descriptor) {
        if (descriptor.n != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object g(Uri uri, SourceInputStream inputStream) throws IOException {
        // Reads only the first line of the stream and parses it with ExoPlayer's
        // Util.parseXsDateTime. The long result is boxed as the returned Object. InputStreamReader
        // is given no charset, so bytes are decoded with the platform default.
        return Util.parseXsDateTime(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }

    @Override
    public int h() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public boolean j() {
        return false;
    }

    @Override
    public void l() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void load() throws IOException {
        // loadLock serialises whole loads, so at most one OffsetCache.compute call runs at a time.
        // valueLock is held only around the flag check and the store, never during compute.
        synchronized (OffsetCache.loadLock) {
            synchronized (OffsetCache.valueLock) {
                // Once a load has stored a value, every later call returns here without
                // recomputing.
                if (OffsetCache.loaded) {
                    return;
                }
            }
            long computed = OffsetCache.compute();
            // value is written before loaded, both under valueLock. A reader holding valueLock
            // that sees loaded as true therefore also sees the value. If compute throws, neither
            // field is written and the next call computes again.
            synchronized (OffsetCache.valueLock) {
                OffsetCache.value = computed;
                OffsetCache.loaded = true;
            }
        }
    }

    @Override
    public void m(Throwable throwable) {
    }

    @Override
    public void n(zzaca value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Checks a UTF-8 byte range. Returns 0 when the range is well formed, -1 when it is malformed,
     * and otherwise a state describing an incomplete trailing sequence.
     */
    public int validateUtf8Partial(int state, byte[] bytes, int index, int limit) {
        // Only kind 25 reads state and finishes a sequence begun in an earlier call. Every other
        // kind ignores state and validates from index as if nothing were pending.
        switch (this.kind) {
            case 25:
                // Finish the sequence left incomplete by a previous call, if any.
                if (state != 0) {
                    // With no new bytes to add, the pending state is returned unchanged so the
                    // caller can retry with more input.
                    if (index >= limit) {
                        return state;
                    }
                    byte lead = (byte) state;
                    if (lead < -32) {
                        if (lead < -62 || bytes[index++] > -65) {
                            return -1;
                        }
                    } else if (lead < -16) {
                        // The second byte is kept inverted in bits 8 to 15 and reads as 0 when
                        // none was saved. Example: state -30 holds a lead alone; -30 >> 8 is -1,
                        // whose inverse is 0, so the second byte is taken from bytes instead.
                        byte second = (byte) ~(state >> 8);
                        if (second == 0) {
                            second = bytes[index++];
                            if (index >= limit) {
                                return mk_2.f(lead, second);
                            }
                        }
                        // Three-byte rules: the second byte must be trailing (not above -65). It
                        // must be at least -96 after lead -32 and below -96 after lead -19, and
                        // the third byte must also be trailing.
                        if (second > -65 || (lead == -32 && second < -96) || (lead == -19 && second >= -96) || bytes[index++] > -65) {
                            return -1;
                        }
                    } else {
                        int second = (byte) ~(state >> 8);
                        int third;
                        if (second == 0) {
                            second = bytes[index++];
                            if (index >= limit) {
                                return mk_2.f(lead, second);
                            }
                            third = 0;
                        } else {
                            third = state >> 16;
                        }
                        if (third == 0) {
                            byte read = bytes[index++];
                            if (index >= limit) {
                                // Three bytes of a four-byte sequence are present but the fourth
                                // is missing. After a partial check, they are packed as (second <<
                                // 8) ^ lead ^ (read << 16). Sign extension makes the middle byte
                                // come out inverted, matching the decoding above.
                                if (lead <= -12 && second <= -65 && read <= -65) {
                                    return (second << 8) ^ lead ^ (read << 16);
                                }
                                return -1;
                            }
                            third = read;
                        }
                        // The shifted sum limits the first continuation byte by lead. With lead
                        // -16, second -112 gives (0 + 0) >> 30 = 0 and passes, while -113 gives -1
                        // and fails. Lead -12 shifts to 0x40000000, so second -112 gives 1 and
                        // fails while -113 passes.
                        if (second > -65 || ((second + 112) + (lead << 28)) >> 30 != 0 || third > -65 || bytes[index++] > -65) {
                            return -1;
                        }
                    }
                }
                // Once any pending sequence is complete, the rest is scanned exactly as in the
                // default branch, ASCII run first.
                while (index < limit && bytes[index] >= 0) {
                    index++;
                }
                while (index < limit) {
                    int next = index + 1;
                    byte lead = bytes[index];
                    if (lead >= 0) {
                        index = next;
                    } else if (lead < -32) {
                        // A lone two-byte lead at the end is returned as the state itself. It can
                        // never be -1, since such leads are below -32.
                        if (next >= limit) {
                            return lead;
                        }
                        if (lead < -62 || bytes[next] > -65) {
                            return -1;
                        }
                        index = next + 1;
                    } else if (lead < -16) {
                        if (next >= limit - 1) {
                            // With one or two bytes of a three- or four-byte sequence missing, the
                            // result of mk_2.a over the bytes from next to limit is returned
                            // instead of 0 or -1.
                            return mk_2.a(bytes, next, limit);
                        }
                        byte second = bytes[next];
                        if (second > -65 || (lead == -32 && second < -96) || (lead == -19 && second >= -96) || bytes[next + 1] > -65) {
                            return -1;
                        }
                        index = next + 2;
                    } else {
                        if (next >= limit - 2) {
                            return mk_2.a(bytes, next, limit);
                        }
                        int second = bytes[next];
                        if (second > -65 || ((second + 112) + (lead << 28)) >> 30 != 0 || bytes[next + 1] > -65 || bytes[next + 2] > -65) {
                            return -1;
                        }
                        index = next + 3;
                    }
                }
                // 0 means every sequence in the range was complete and valid.
                return 0;
            default:
                // This is the same scan as kind 25 after its resume step, except that t0_2.a
                // handles incomplete tails; state is never read.
                while (index < limit && bytes[index] >= 0) {
                    index++;
                }
                while (index < limit) {
                    int next = index + 1;
                    byte lead = bytes[index];
                    if (lead >= 0) {
                        index = next;
                    } else if (lead < -32) {
                        if (next >= limit) {
                            return lead;
                        }
                        if (lead < -62 || bytes[next] > -65) {
                            return -1;
                        }
                        index = next + 1;
                    } else if (lead < -16) {
                        if (next >= limit - 1) {
                            return t0_2.a(bytes, next, limit);
                        }
                        byte second = bytes[next];
                        if (second > -65 || (lead == -32 && second < -96) || (lead == -19 && second >= -96) || bytes[next + 1] > -65) {
                            return -1;
                        }
                        index = next + 2;
                    } else {
                        if (next >= limit - 2) {
                            return t0_2.a(bytes, next, limit);
                        }
                        int second = bytes[next];
                        if (second > -65 || ((second + 112) + (lead << 28)) >> 30 != 0 || bytes[next + 1] > -65 || bytes[next + 2] > -65) {
                            return -1;
                        }
                        index = next + 3;
                    }
                }
                return 0;
        }
    }

    @Override
    public void zza(Object session) {
        // session must be a zzbmw, or these casts throw ClassCastException.
        zzbmv zzbmvVar = (zzbmv) session;
        zze.k("Ending javascript session.");
        zzbmw zzbmwVar = (zzbmw) zzbmvVar;
        HashSet handlers = zzbmwVar.c;
        // Each handler in the c set is logged through zze.k and passed with its key to b.H0.
        for (Object item : handlers) {
            AbstractMap.SimpleEntry simpleEntry = (AbstractMap.SimpleEntry) item;
            zze.k("Unregistering eventhandler: ".concat(String.valueOf(((zzbir) simpleEntry.getValue()).toString())));
            zzbmwVar.b.H0((String) simpleEntry.getKey(), (zzbir) simpleEntry.getValue());
        }
        // Cleared only after the loop, because removing entries during the for-each would break
        // the iteration. A second call then finds nothing to unregister.
        handlers.clear();
    }

    @Override
    public void zzb(Object target) {
        ((zzcfi) target).destroy();
    }

    @Override
    public zzace zzv(int first, int second) {
        throw new UnsupportedOperationException();
    }

    public Utf8Codec(int kind, int extra) {
        this.kind = kind;
    }

    public Utf8Codec(int kind, Object extra) {
        this.kind = kind;
    }

    /**
     * These overloads fix kind by argument type: CodecOwner gives 7, CodecClient gives 3 and any
     * other Object gives 1. Java picks the most specific overload that matches.
     */
    public Utf8Codec(Object owner) {
        this(1, 0);
    }

    public Utf8Codec(CodecOwner owner) {
        this(7, 0);
    }

    public Utf8Codec(CodecClient client) {
        this(3, 0);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original Throwable is thrown
        // as is. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // though the method never returns normally.
        throw (T) thrown;
    }
}
