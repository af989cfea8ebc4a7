// Stand-in for an ads SDK internal: the fallback start-up provider; release frees nothing here.
package providers;

import android.content.Context;

public class FallbackProvider implements Provider {
    public void release(Context context) {
    }
}
