/*
 * Click listener with two branches picked by mode. Mode 0 asks a StorageAccessHelper to request
 * folder access for a path and then dismisses the prompting dialog. Any other mode applies a track
 * selection to a player. The four Object fields are cast per branch, so each mode needs its
 * matching argument types.
 */
package app.storage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import lists.FixedList;
import lists.SingleItemList;

import media.TrackOverride;
import media.TrackParamsBuilder;

import player.BasePlayer;
import player.PlayerInterface;

import source.SourceGroup;

import tracks.OptionAdapter;
import tracks.TrackOption;
import tracks.TrackOptionAdapter;

public final class SetupClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object subject;
    public final Object payload;
    public final Object extra;

    public SetupClickListener(final Object owner,
                final Object subject,
                final Object payload,
                final Object extra,
                final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.subject = subject;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(
                final View view) {
        switch (mode) {
            case 0: {
                final StorageAccessHelper storageAccessHelper = (StorageAccessHelper) owner;
                final FragmentActivity activity = (FragmentActivity) subject;
                final String path = (String) payload;
                final AppCompatDialog dialog = (AlertDialog) extra;
                Intrinsics.checkNotNullParameter(storageAccessHelper, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Access is requested before the dialog is dismissed; the path is passed through
                // without a null check.
                storageAccessHelper.requestFolderAccess(activity, path);
                dialog.dismiss();
                return;
            }
            default: {
                final OptionAdapter adapter = (OptionAdapter) owner;
                final PlayerInterface player = (PlayerInterface) subject;
                final SourceGroup group = (SourceGroup) payload;
                final TrackOption option = (TrackOption) extra;
                final BasePlayer basePlayer = (BasePlayer) player;
                // Command 29 must be available on the player. Without it the click does nothing,
                // and the dialog stays open.
                if (basePlayer.isCommandAvailable(29)) {
                    // Rebuilds the current track params with an override that limits group to the
                    // one chosen index and sets the option group's type, then stores them back on
                    // the player.
                    final TrackParamsBuilder builder = basePlayer.getTrackParams().buildUpon();
                    final Integer index = option.index;
                    int sentinel = FixedList.sentinel;
                    final SingleItemList indices = new SingleItemList(index);
                    basePlayer.setTrackParams(builder.setOverride(new TrackOverride(group, indices)).setType(option.group.info.type).build());
                    final TrackOptionAdapter trackAdapter = (TrackOptionAdapter) adapter;
                    // Only adapters of kind 0 record option.value in slot 1 of the screen's
                    // selections; other kinds just apply the override.
                    switch (trackAdapter.kind) {
                        case 0:
                            trackAdapter.screen.state.selections[1] = option.value;
                            break;
                        default:
                            break;
                    }
                    // The host dialog closes only after the new params are set on the player.
                    adapter.host.dialog.dismiss();
                }
                return;
            }
        }
    }


}
