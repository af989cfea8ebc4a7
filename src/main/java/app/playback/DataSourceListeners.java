package app.playback;

import fa.z0_2;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Transfer listener over a shared queue. Callbacks a, c and d ignore their arguments.
 */
public final class DataSourceListeners implements z0_2
{
    public final ConcurrentLinkedQueue listeners;

    public DataSourceListeners(ConcurrentLinkedQueue listeners)
    {
        this.listeners = listeners;
    }

    @Override  // fa.z0_2
    public final void a(fa.l_2 source, fa.p_2 dataSpec, boolean isNetwork)
    {
    }

    @Override  // fa.z0_2
    public final void b(fa.l_2 source, fa.p_2 dataSpec, boolean isNetwork)
    {
        // Only network transfers from fa.y_2 sources, with a non-empty listener queue, go past
        // this check.
        if(isNetwork && source instanceof fa.y_2) {
            Iterator iterator = listeners.iterator();
            if(iterator.hasNext()) {
                a1.j_2.x(iterator.next());
                throw null;
            }
        }
    }

    @Override  // fa.z0_2
    public final void c(fa.l_2 source, fa.p_2 dataSpec, boolean isNetwork)
    {
    }

    @Override  // fa.z0_2
    public final void d(fa.l_2 source, fa.p_2 dataSpec, boolean isNetwork, int count)
    {
    }
}
