/*
 * Groups three classes into one key whose equals and hash code depend on all three, through
 * MultiClassKey.
 */
package keys;

import com.bumptech.glide.util.MultiClassKey;

/**
 * Key of three classes (data, resource, transcode): Glide's MultiClassKey.
 */
public final class ClassTripleKey extends MultiClassKey {
    public ClassTripleKey(Class<?> first, Class<?> second, Class<?> third) {
        super(first, second, third);
    }
}
