/*
 * ViewModelAdapter for the more menu list that renders each row with the list_item_more layout and
 * uses the fragment as lifecycle owner; the three trailing arguments are passed as null.
 */
package app.more;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.more.MoreMenuViewModel;
import com.code.app.view.more.MoreTabFragment;

import app.list.ViewModelAdapter;

public class MoreMenuAdapter extends ViewModelAdapter {

    public MoreMenuAdapter(
        RecyclerView recyclerView,
        @NonNull MoreMenuViewModel viewModel,
        @NonNull MoreTabFragment lifecycleOwner
    ) {
        super(
            recyclerView,
            R.layout.list_item_more,
            viewModel,
            lifecycleOwner,
            null,
            null,
            null
        );
    }
}
