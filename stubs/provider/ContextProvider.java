// Stand-in for the store review library's context holder under the name the code uses.
package provider;

import android.content.Context;

public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
