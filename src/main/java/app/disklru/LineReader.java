package app.disklru;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Buffers input from an {@link InputStream} for reading lines.
 * <p>
 * This class is used for buffered reading of lines. For purposes of this class, a line ends
 * with "\n" or "\r\n". End of input is reported by throwing {@code EOFException}.
 * Unterminated character sequences at the end of the file are ignored.
 * <p>
 * Each instance of {@code LineReader} is dedicated to one {@code InputStream} instance.
 */
public final class LineReader implements Closeable {
    private static final byte CR = (byte) '\r';
    private static final byte LF = (byte) '\n';

    public final InputStream mStream;
    public final Charset mCharset;

    /*
     * Buffered data is stored in {@code mBuffer}; the range [mPos, mEnd) is buffered for reading.
     * While an unterminated line is being collected, mEnd is set to -1.
     * Access is synchronized on {@code mStream}.
     */
    public byte[] mBuffer;
    public int mPos;
    public int mEnd;

    /**
     * Constructs a new {@code LineReader} with an 8192-byte buffer.
     *
     * @param in the {@code FileInputStream} where the data is read.
     * @param charset the charset used to decode data. Only {@code CacheCharsets.SUPPORTED} is
     * accepted.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            // A null charset throws NullPointerException before any other check.
            throw null;
        }
        if (!charset.equals(CacheCharsets.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        mStream = in;
        mCharset = charset;
        // Lines longer than this spill into a StringOutputStream instead of growing the buffer.
        mBuffer = new byte[8192];
    }

    /**
     * Closes the reader by closing the underlying {@code InputStream} and marking this
     * reader as closed.
     */
    public void close() throws IOException {
        // A second close finds mBuffer null and does nothing. readLine afterwards throws
        // IOException.
        synchronized (mStream) {
            if (mBuffer != null) {
                mBuffer = null;
                mStream.close();
            }
        }
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException for underlying {@code InputStream} errors.
     * @throws java.io.EOFException for the end of source stream.
     */
    public String readLine() throws IOException {
        synchronized (mStream) {
            if (mBuffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Read more data if we are at the end of the buffered data.
            if (mPos >= mEnd) {
                int result = mStream.read(mBuffer, 0 /* offset */, mBuffer.length);
                if (result == -1) {
                    throw new EOFException();
                }
                mPos = 0;
                mEnd = result;
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = mPos; i != mEnd; ++i) {
                if (mBuffer[i] == LF) {
                    // A CR is stripped here only when it sits in this same chunk. A CR left at the
                    // end of the previous chunk is stripped by StringOutputStream.
                    int lineEnd = (i != mPos && mBuffer[i - 1] == CR) ? i - 1 : i;
                    String res = new String(mBuffer, mPos, lineEnd - mPos, mCharset.name());
                    mPos = i + 1;
                    return res;
                }
            }
            // Let's anticipate up to 80 characters on top of those already read.
            StringOutputStream out = new StringOutputStream(this, mEnd - mPos + 80);
            while (true) {
                out.write(mBuffer, mPos, mEnd - mPos);
                // Mark the unterminated line in case the read below throws.
                mEnd = -1;
                // With mEnd at -1, mPos >= mEnd holds, so a call after a failed read refills the
                // buffer. The bytes already collected in out for that line are lost.
                int result = mStream.read(mBuffer, 0 /* offset */, mBuffer.length);
                if (result == -1) {
                    // An unterminated last line is discarded: EOF is thrown instead of returning
                    // the partial bytes.
                    throw new EOFException();
                }
                mPos = 0;
                mEnd = result;
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = mPos; i != mEnd; ++i) {
                    if (mBuffer[i] == LF) {
                        // If LF opens the new chunk, nothing more is written. For example, "abc\r"
                        // followed by "\n" yields "abc" once toString drops the CR.
                        if (i != mPos) {
                            out.write(mBuffer, mPos, i - mPos);
                        }
                        mPos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
