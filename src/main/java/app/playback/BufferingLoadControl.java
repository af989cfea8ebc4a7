package app.playback;

import ha.h0_2;

/**
 * Load control whose buffer bounds are four times the base values: 60 s at the lower bound and 120
 * s at the upper.
 */
public final class BufferingLoadControl extends z7.l_2
{
    public final fa.q_2 allocator;
    public int targetBufferBytes;
    public long minBufferUs;
    public long maxBufferUs;

    public BufferingLoadControl()
    {
        fa.q_2 newAllocator = new fa.q_2();
        allocator = newAllocator;
        targetBufferBytes = 4;
        long multiplier = 4;
        // 15000 * 4 * 1000 = 60,000,000 µs. The upper bound below is 30000 * 4 * 1000 =
        // 120,000,000 µs. The long multiplier keeps the products in long range.
        minBufferUs = 15000 * multiplier * 1000L;
        maxBufferUs = multiplier * 30000 * 1000L;
    }

    @Override
    public final void a()
    {
    }

    @Override
    public final boolean b(long bufferedDurationUs, float playbackSpeed)
    {
        long minBuffer = minBufferUs;
        long maxBuffer = maxBufferUs;
        // Above normal speed both bounds go through h0_2.z with the speed. The lower bound is
        // capped at the upper one, and the upper one never shrinks.
        if(playbackSpeed > 1.0F) {
            minBuffer = Math.min(h0_2.z(minBuffer, playbackSpeed), maxBuffer);
            maxBuffer = Math.max(h0_2.z(maxBuffer, playbackSpeed), maxBuffer);
        }
        // 0: above the upper limit, 2: below the lower limit, 1: in between
        int bufferState;
        if(bufferedDurationUs > maxBuffer) {
            bufferState = 0;
        }
        else
        if(bufferedDurationUs < minBuffer) {
            bufferState = 2;
        }
        else {
            bufferState = 1;
        }
        fa.q_2 currentAllocator = allocator;
        boolean continueLoading;
        synchronized(currentAllocator) {
            int totalBytes = currentAllocator.d * currentAllocator.b;
            // Below the lower bound loading always continues. Above the upper bound it never does.
            continueLoading = bufferState == 2 || bufferState == 1 && totalBytes < 0;
        }
        return continueLoading;
    }

    @Override
    public final void c()
    {
        fa.q_2 currentAllocator = allocator;
        synchronized(currentAllocator) {
            if(currentAllocator.a) {
                currentAllocator.a(0);
            }
        }
    }

    @Override
    public final fa.q_2 d()
    {
        return allocator;
    }

    @Override
    public final void e()
    {
        fa.q_2 currentAllocator = allocator;
        synchronized(currentAllocator) {
            if(currentAllocator.a) {
                currentAllocator.a(0);
            }
        }
    }
}
