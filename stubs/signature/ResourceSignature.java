package signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Stand-in for Glide's AndroidResourceSignature (its constructor is private there): the night-mode
 * bits of the configuration plus the application version key.
 */
public final class ResourceSignature implements Key {
    private final int nightMode;
    private final Key applicationVersion;

    public ResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResourceSignature) {
            ResourceSignature that = (ResourceSignature) o;
            return nightMode == that.nightMode && applicationVersion.equals(that.applicationVersion);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Glide weights the night mode by 31 and adds the version hash; this stub does the
        // reverse, so hash values differ.
        return 31 * applicationVersion.hashCode() + nightMode;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        applicationVersion.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }
}
