/*
 * Adapts a lazily built OpenHelper to the f_2 interface and keeps the name, callback and backup
 * and data-loss flags it was constructed with. The delegate is built on the first R() call.
 * close() and setWriteAheadLoggingEnabled check isInitialized first, so neither of them forces it
 * to be built. The lazy initializer is handed this instance.
 */
package app.sqlite;

import android.content.Context;

import app.datastore.SwitchLambda;

import g2.b_2;
import g2.c_2;
import g2.f_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FrameworkSQLiteOpenHelper implements f_2 {
    public final boolean allowDataLossOnRecovery;
    public final c_2 callback;
    public final Context context;
    public final String databaseName;
    public final Lazy<Object> delegate;
    public final boolean useNoBackup;
    /**
     * Not final, so it records the latest setting even before the delegate exists.
     */
    public boolean writeAheadLoggingEnabled;

    public FrameworkSQLiteOpenHelper(Context context, String name, c_2 callback, boolean useNoBackup, boolean allowDataLossOnRecovery) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.databaseName = name;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.delegate = LazyKt.lazy(new SwitchLambda(this, 3));
    }

    @Override
    public b_2 R() {
        // Reading the Lazy value builds the delegate on first access, and later calls reuse that
        // same instance.
        return ((OpenHelper) this.delegate.getValue()).getSupportDatabase(true);
    }

    @Override
    public void close() {
        // Only close the helper if it has already been created
        if (!this.delegate.isInitialized()) {
            // Returning here keeps close() from building a helper only to close it again.
            return;
        }
        ((OpenHelper) this.delegate.getValue()).close();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        if (this.delegate.isInitialized()) {
            OpenHelper openHelper = (OpenHelper) this.delegate.getValue();
            Intrinsics.checkNotNullParameter(openHelper, "sQLiteOpenHelper");
            openHelper.setWriteAheadLoggingEnabled(enabled);
        }
        // Remembered so the helper can pick it up when it is created later
        this.writeAheadLoggingEnabled = enabled;
    }
}
