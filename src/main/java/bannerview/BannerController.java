/*
 * One Runnable, tick, drives the scrolling. start posts it once, and each run posts itself again.
 * stop clears running and removes the pending post, and the running check ends a run that was
 * already dequeued. tick rereads getCount and intervalMillis on every run, so setItems and
 * interval changes apply from the next tick. Re-attaching the pager does not restart it.
 */
package bannerview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.banner.BannerPagerAdapter;

import bannerdata.BannerItem;

import com.code.app.easybanner.view.BannerViewPager;

import java.util.List;

/**
 * Drives a banner pager: setItems fills the adapter; while started and autoScroll is on, the
 * pager moves to the next page (back to the first after the last) every intervalMillis. It stops
 * when the pager leaves the window.
 */
public final class BannerController {
    public final BannerViewPager viewPager;
    public final BannerPagerAdapter adapter;
    public long intervalMillis = 5000L;
    public boolean autoScroll;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            final int count = adapter.getCount();
            if (autoScroll && count > 1) {
                // Wraps to 0: with 3 pages, page 2 goes to 0, and that jump is made without
                // animation so it doesn't sweep back across each page.
                final int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            // Reposted even with autoScroll off or with one page, so turning autoScroll on later
            // needs no new start.
            viewPager.postDelayed(this, intervalMillis);
        }
    };

    public BannerController(BannerViewPager viewPager, BannerPagerAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stop();
            }
        });
    }

    public void setItems(List<BannerItem> items) {
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void start() {
        // Without this check a second start would post a second chain and double the scroll rate.
        if (!running) {
            running = true;
            viewPager.postDelayed(tick, intervalMillis);
        }
    }

    public void stop() {
        running = false;
        viewPager.removeCallbacks(tick);
    }

    public ViewPager getPager() {
        return viewPager;
    }
}
