package app.playback;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Transfer listener over a shared queue. Only onTransferStart looks at its arguments.
 */
public final class DataSourceListeners implements TransferListener
{
    public final ConcurrentLinkedQueue listeners;

    public DataSourceListeners(ConcurrentLinkedQueue listeners)
    {
        this.listeners = listeners;
    }

    @Override  // TransferListener
    public final void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork)
    {
    }

    @Override  // TransferListener
    public final void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork)
    {
        // Only network transfers from HTTP sources, with a non-empty listener queue, go past
        // this check.
        if(isNetwork && source instanceof HttpDataSource) {
            Iterator iterator = listeners.iterator();
            if(iterator.hasNext()) {
                a1.j_2.x(iterator.next());
                throw null;
            }
        }
    }

    @Override  // TransferListener
    public final void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork)
    {
    }

    @Override  // TransferListener
    public final void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int count)
    {
    }
}
