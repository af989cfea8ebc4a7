/*
 * Holds one cache key's on-disk state: the length of each value, whether it is readable, the
 * current editor and a sequence number. It also holds the clean and temporary file paths built
 * from the key. The value count and directory come from the owning CacheStore, so all three arrays
 * have valueCount slots.
 */
package app.disklru;

import com.bumptech.glide.l_2;

import java.io.File;

public final class DiskEntry {

    public final String mKey;

    public final long[] mLengths;

    public boolean mReadable;

    public l_2 mEditor;

    public long mSequenceNumber;

    public final CacheStore mJournal;
    public final File[] mCleanFiles;
    public final File[] mDirtyFiles;

    public DiskEntry(CacheStore journal, String key) {
        mJournal = journal;
        mKey = key;
        mLengths = new long[journal.valueCount];
        mCleanFiles = new File[journal.valueCount];
        mDirtyFiles = new File[journal.valueCount];

        // Re-use the same builder for each file name.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // truncateTo is the length of "key." and each loop pass rewinds the builder to it. For
        // example, key "abc" with valueCount 2 gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < journal.valueCount; i++) {
            fileBuilder.append(i);
            mCleanFiles[i] = new File(journal.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            mDirtyFiles[i] = new File(journal.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    public final String joinLengths() {
        StringBuilder sb = new StringBuilder();
        // Each length gets a leading space, so lengths {12, 0} give " 12 0". An empty array gives
        // "".
        for (long l : mLengths) {
            sb.append(' ').append(l);
        }
        return sb.toString();
    }
}
