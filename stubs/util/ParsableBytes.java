// Stand-in for ExoPlayer internal: a parsable byte array; hands on to the served ParsableByteArray.
package util;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ParsableBytes {
    private final ParsableByteArray bytes;
    public final byte[] data;

    public ParsableBytes(int limit) {
        bytes = new ParsableByteArray(limit);
        data = bytes.getData();
    }

    public void setPosition(int position) {
        bytes.setPosition(position);
    }

    public int readUnsignedInt24() {
        return bytes.readUnsignedInt24();
    }

    public void skipBytes(int count) {
        bytes.skipBytes(count);
    }

    public int readSynchsafeInt() {
        return bytes.readSynchSafeInt();
    }
}
