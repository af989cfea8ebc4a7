/*
 * Base for one loadable ad unit. Subclasses supply the config, loading, readiness, attachment to a
 * container and release. Equality and hashing depend only on getConfig(), so two instances with
 * equal configs count as the same.
 */
package ads;

import app.ads.AdRetryCallback;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdInstance {
    public abstract void attach(Object container, AdRetryCallback callback, Map params);

    public abstract AdConfig getConfig();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AdInstance)) return false;
        return Intrinsics.areEqual(getConfig(), ((AdInstance) obj).getConfig());
    }

    public abstract boolean isReady();

    @Override
    public final int hashCode() {
        return getConfig().hashCode();
    }

    public abstract void release();

    public abstract void startLoad();
}
