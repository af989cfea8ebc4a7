/*
 * Collects the bytes of a line that spans more than one buffer read and decodes them with the
 * owning reader's charset.
 */
package app.disklru;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class StringOutputStream extends ByteArrayOutputStream {
    public final LineReader mReader;

    public StringOutputStream(LineReader reader, int expectedLength) {
        super(expectedLength);
        this.mReader = reader;
    }

    @Override public String toString() {
        // Drops one trailing carriage return, so a "\r\n" ending split across reads is removed.
        // For example, the bytes "ab\r" give "ab", and an empty buffer gives "".
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        try {
            return new String(buf, 0, length, mReader.mCharset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
