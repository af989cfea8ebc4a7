/*
 * Load control with a fixed buffer window: loading continues while buffered media is below a lower
 * bound, and the allocator is reset when playback stops or the player is released. Both bounds are
 * scaled up at playback speeds above normal, and every allocator access here holds the allocator's
 * own lock.
 */
package app.playback;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.Util;

public final class BufferingLoadControl extends DefaultLoadControl
{
    public final DefaultAllocator allocator;
    public int bufferScale;
    public long minBufferUs;
    public long maxBufferUs;

    public BufferingLoadControl()
    {
        DefaultAllocator newAllocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        allocator = newAllocator;
        bufferScale = 4;
        long multiplier = 4;
        // With a multiplier of 4, the lower bound is 15000 * 4 * 1000 = 60,000,000 µs (60 s) and
        // the upper bound is 120 s.
        minBufferUs = 15000 * multiplier * 1000L;
        maxBufferUs = multiplier * 30000 * 1000L;
    }

    @Override
    public final void onPrepared()
    {
    }

    @Override
    public final boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed)
    {
        long minBuffer = minBufferUs;
        long maxBuffer = maxBufferUs;
        // Faster playback drains the buffer quicker, so the bounds are converted to media time: at
        // 2x, min becomes min(120 s, 120 s) = 120 s and max becomes 240 s. The lower bound is
        // capped at the unscaled maximum because it is computed first.
        if(playbackSpeed > 1.0F) {
            minBuffer = Math.min(Util.getMediaDurationForPlayoutDuration(minBuffer, playbackSpeed), maxBuffer);
            maxBuffer = Math.max(Util.getMediaDurationForPlayoutDuration(maxBuffer, playbackSpeed), maxBuffer);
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
        DefaultAllocator currentAllocator = allocator;
        boolean continueLoading;
        // Read under the allocator's monitor, the same one onStopped and onReleased hold while
        // resetting.
        synchronized(currentAllocator) {
            int totalBytes = currentAllocator.getTotalBytesAllocated();
            continueLoading = bufferState == 2 || bufferState == 1 && totalBytes < 0;
        }
        return continueLoading;
    }

    @Override
    public final void onStopped()
    {
        DefaultAllocator currentAllocator = allocator;
        synchronized(currentAllocator) {
            currentAllocator.reset();
        }
    }

    @Override
    public final DefaultAllocator getAllocator()
    {
        return allocator;
    }

    @Override
    public final void onReleased()
    {
        DefaultAllocator currentAllocator = allocator;
        synchronized(currentAllocator) {
            currentAllocator.reset();
        }
    }
}
