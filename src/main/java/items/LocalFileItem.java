/*
 * Answers every FileItem getter straight from the wrapped File, reading the file system on each
 * call.
 */
package items;

import java.io.File;

/** A FileItem over a local java.io.File. */
public final class LocalFileItem implements FileItem {
    public final File file;

    public LocalFileItem(File file) {
        this.file = file;
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public boolean isFile() {
        return file.isFile();
    }

    @Override
    public boolean isHidden() {
        return file.isHidden();
    }

    @Override
    public String path() {
        return file.getAbsolutePath();
    }

    @Override
    public long length() {
        // java.io.File gives 0 here, as in lastModified, when the file does not exist.
        return file.length();
    }

    @Override
    public long lastModified() {
        return file.lastModified();
    }

    @Override
    public String getUriString() {
        // Gives a file-scheme string, which MediaUtils.openFile recognises and routes through its
        // file provider.
        return android.net.Uri.fromFile(file).toString();
    }
}
