/*
 * Fills the frame with a black-backed ViewPager2; setImages gives it an adapter of fit-centered
 * ImageViews filled by the caller's loader and jumps to the start page without animation, and each
 * selected page goes to the listener once one is set.
 */
package viewerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the image viewer library's full-screen view (not served): a horizontal pager of
 * the images with the overlay view on top.
 */
public final class MediaViewerView extends FrameLayout {
    public final ViewPager2 pager;
    private Function1<Integer, Unit> onPageChange;

    public MediaViewerView(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (onPageChange != null) {
                    onPageChange.invoke(position);
                }
            }
        });
    }

    public void setImages(final List<?> images, int startPosition, final Function2<ImageView, Object, Unit> imageLoader) {
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                imageLoader.invoke((ImageView) holder.itemView, images.get(position));
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.setCurrentItem(startPosition, false);
    }

    public void setOverlayView(View overlay) {
        if (overlay != null) {
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnPageChange(Function1<Integer, Unit> listener) {
        onPageChange = listener;
    }

    public int getCurrentPosition$mediaviewer_release() {
        return pager.getCurrentItem();
    }
}
