// Stand-in for ExoPlayer internal: BundleableUtil.fromBundleList (each bundle through the creator).
package source;

import android.os.Bundle;

import collect.ArrayBackedList;
import collect.ReadOnlyCollection;
import player.BundleValueCreator;

import java.util.List;

public final class BundleLists {
    private BundleLists() {
    }

    public static ReadOnlyCollection fromBundleList(BundleValueCreator creator, List bundles) {
        Object[] values = new Object[bundles.size()];
        for (int i = 0; i < values.length; i++) {
            // A null result stays in the array, where ExoPlayer's ImmutableList builder would
            // throw.
            values[i] = creator.fromBundle((Bundle) bundles.get(i));
        }
        return new ArrayBackedList(values);
    }
}
