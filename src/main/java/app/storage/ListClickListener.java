/*
 * One click listener shared by several screens. An int mode chosen at construction picks the
 * branch, and the owner and target objects are cast to the types that branch expects. If a mode is
 * paired with the wrong objects, the click fails with ClassCastException, not the construction.
 */
package app.storage;

import android.view.View;

import actions.FragmentAction;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.code.app.view.main.wallpaperlist.WallpaperListFragment;
import com.inmobi.media.j7;
import com.inmobi.media.v7_2;

import notice.BaseNotice;
import notice.Notice;

public final class ListClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public ListClickListener(int mode, Object owner, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object target = this.target;
        Object owner = this.owner;
        switch (i) {
            // Dismisses the dialog passed as target; the owner is only checked for null.
            case 0: {
                StorageAccessHelper storageAccessHelper = (StorageAccessHelper) owner;
                AppCompatDialog dialog = (AlertDialog) target;
                Intrinsics.checkNotNullParameter(storageAccessHelper, "this$0");
                dialog.dismiss();
                break;
            }
            // Mode 1 passes the activity and a FragmentAction for the fragment with action 1 to
            // UiUtils.requestImagePermission.
            case 1: {
                FragmentActivity activity = (FragmentActivity) owner;
                WallpaperListFragment fragment = (WallpaperListFragment) target;
                int flags = WallpaperListFragment.DEFAULT_VALUE;
                // Each check throws NullPointerException, carrying the given name, if owner or
                // target is null.
                Intrinsics.checkNotNullParameter(activity, "$context");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.code.app.utils.UiUtils.requestImagePermission(activity, new FragmentAction(fragment, 1), false);
                break;
            }
            // The wrapped listener gets the click before the notice is dismissed with argument 1.
            case 2: {
                BaseNotice notice = (Notice) owner;
                View.OnClickListener listener = (View.OnClickListener) target;
                int[] attrs = Notice.ATTRS;
                listener.onClick(view);
                notice.dismiss(1);
                break;
            }
            // Any mode other than 0, 1 or 2, negative ones included, hands owner, target and the
            // clicked view to the static v7_2.a.
            default:
                v7_2.a((v7_2) owner, (j7) target, view);
                break;
        }
    }
}
