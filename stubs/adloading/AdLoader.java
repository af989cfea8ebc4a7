// Stands in for a Google Mobile Ads internal: the rewarded-ad loader that queues reward items
// (pendingItems) until it is ready. Only the members MultiActionHandler's reward branch reads.
package adloading;

import com.google.android.gms.internal.ads.zzbrk;

import java.util.ArrayList;
import java.util.List;

public class AdLoader {
    public boolean isReady;

    public final List<zzbrk> pendingItems = new ArrayList<>();

    public Request request;

    public static class Request {
        public Object id;
    }
}
