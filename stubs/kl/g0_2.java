package kl;

import android.content.Context;

import java.io.File;

/**
 * Stands in for androidx.datastore's data-store file helper under its obfuscated name: p gives
 * the file of a data store, datastore/name in the app's files directory.
 */
public final class g0_2 {
    private g0_2() {
    }

    public static File p(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
