package signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Stand-in for Glide's ApplicationVersionSignature cache (private there): one version key per package. */
public final class VersionSignatures {
    public static final ConcurrentMap<String, Key> keys = new ConcurrentHashMap<>();

    private VersionSignatures() {
    }
}
