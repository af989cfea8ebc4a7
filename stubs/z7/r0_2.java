// Stand-in for ExoPlayer (obfuscated copy) internal: z7.r0_2, Format.Builder; its defaults are the served Format's.
package z7;

import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * Seeds each field from one Format built once with default settings, so a new builder starts at
 * the served Format's defaults; only the metadata, DRM and color fields start null.
 */
public final class r0_2 {
    private static final Format DEFAULT = new Format.Builder().build();

    public String a = DEFAULT.id;
    public String b = DEFAULT.label;
    public String c = DEFAULT.language;
    public int d = DEFAULT.selectionFlags;
    public int e = DEFAULT.roleFlags;
    public int f = DEFAULT.averageBitrate;
    public int g = DEFAULT.peakBitrate;
    public String h = DEFAULT.codecs;
    public u8.b_2 i;
    public String j = DEFAULT.containerMimeType;
    public String k = DEFAULT.sampleMimeType;
    public int l = DEFAULT.maxInputSize;
    public List<byte[]> m = DEFAULT.initializationData;
    public drm.n_2 n;
    public long o = DEFAULT.subsampleOffsetUs;
    public int p = DEFAULT.width;
    public int q = DEFAULT.height;
    public float r = DEFAULT.frameRate;
    public int s = DEFAULT.rotationDegrees;
    public float t = DEFAULT.pixelWidthHeightRatio;
    public byte[] u = DEFAULT.projectionData;
    public int v = DEFAULT.stereoMode;
    public ia.b_2 w;
    public int x = DEFAULT.channelCount;
    public int y = DEFAULT.sampleRate;
    public int z = DEFAULT.pcmEncoding;
    public int A = DEFAULT.encoderDelay;
    public int B = DEFAULT.encoderPadding;
    public int C = DEFAULT.accessibilityChannel;
    public int D = DEFAULT.tileCountHorizontal;
    public int E = DEFAULT.tileCountVertical;
    public int F = DEFAULT.cryptoType;
}
