/*
 * One listener class serves three screens, and the kind given at construction decides how owner is
 * cast and what a click does. owner must have the type that its branch casts to, or onClick throws
 * ClassCastException.
 */
package com.code.app.view.base;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

import viewer.MediaViewer;

/**
 * Click listeners of several screens; kind selects the owner: 6 an activity to finish (exit
 * button), 7 the holder of the full-screen viewer to close, 8 a fragment whose back arrow goes
 * back.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public CloseClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                ((Activity) owner).finish();
                return;
            case 7: {
                // The holder can be empty, and then the click does nothing.
                MediaViewer viewer = (MediaViewer) ((AtomicReference) owner).get();
                if (viewer != null) {
                    viewer.close();
                }
                return;
            }
            // Every kind other than 6 and 7 takes this branch, not only 8; a fragment detached
            // from its activity ignores the click.
            default: {
                Activity activity = ((Fragment) owner).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }
}
