package app.sheetview.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.l_2;

import bottomsheet.BaseBottomSheetDialog;

import java.util.Iterator;

import pager.ImagesAdapter;

import viewer.ImageViewerView;

import viewholder.ImageHolder;

import zoom.ZoomAttacher;
import zoom.ZoomImageView;

/**
 * Type 0 dismisses a bottom-sheet dialog on back. Any other type drives the image viewer. Both act
 * only on the back key's ACTION_UP, so the down event is not consumed.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int type;
    public final Object target;

    public DialogKeyListener(final Object _target, final int _type) {
        this.type = _type;
        this.target = _target;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        boolean handled = false;
        switch (this.type) {
            case 0: {
                final AppCompatDialog _target = (BaseBottomSheetDialog) target;
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    _target.dismiss();
                    handled = true;
                }
                return handled;
            }
            default: {
                final l_2 _target = (l_2) target;
                // Unlike type 0, a canceled back release is not handled here.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                    if (((ImageViewerView) _target.f).isScaled()) {
                        // Zoom the current image back out instead of closing the viewer.
                        final ImageViewerView viewer = (ImageViewerView) _target.f;
                        final ImagesAdapter adapter = viewer.adapter;
                        if (adapter != null) {
                            final int position = viewer.getCurrentPosition$mediaviewer_release();
                            ImageHolder holder = null;
                            // Finds the holder for the current page. With no match, nothing is
                            // reset.
                            final Iterator iterator = adapter.holders.iterator();
                            while (iterator.hasNext()) {
                                final ImageHolder candidate = (ImageHolder) iterator.next();
                                if (candidate.position == position) {
                                    holder = candidate;
                                    break;
                                }
                            }
                            if (holder != null) {
                                final ZoomImageView zoomView = holder.zoomView;
                                if (zoomView != null) {
                                    final float minimumScale = zoomView.getMinimumScale();
                                    final ZoomAttacher attacher = zoomView.attacher;
                                    final View imageView = attacher.imageView;
                                    // Resets to the minimum scale around the view's centre. For
                                    // example, right 1080 and bottom 1920 give the point 540, 960;
                                    // integer division drops an odd pixel.
                                    attacher.setScale(minimumScale, imageView.getRight() / 2, imageView.getBottom() / 2, true);
                                }
                            }
                        }
                    } else {
                        ((ImageViewerView) _target.f).close();
                    }
                    // The press is consumed even when the adapter, holder or zoom view is missing.
                    handled = true;
                }
                return handled;
            }
        }
    }
}
