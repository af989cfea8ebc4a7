/*
 * Collects the picker settings and opens the item-picker bottom sheet for an activity. show() does
 * nothing while a fragment tagged "ItemPicker" exists. Otherwise it marks preselected items by
 * key, copies the settings into the activity's PickerViewModel, subscribes onSelected to that
 * model's selected list for the sheet's lifecycle, shows the sheet and attaches onDismiss. Every
 * field except items, layoutRes and showPickingCount can be changed before show().
 */
package app.ui;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.angolix.android.wallpaper.slideshow.R;
import com.code.app.view.main.picker.PickerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PickerLauncher {

    public final ArrayList items;
    public final int layoutRes;
    public boolean multiSelect;

    public String title;
    public boolean useGrid;
    public int gridColumn;
    public int gridSpacing;
    public final boolean showPickingCount;

    public ArrayList selectedItems;

    public kotlin.jvm.functions.Function0 onDismiss;

    public PickerLauncher(ArrayList items) {
        // The list is copied but the PickerItem objects are shared, so selection flags set in
        // show() are visible in the caller's items too.
        this.items = new ArrayList(items);
        multiSelect = true;
        title = "";
        useGrid = true;
        // Default grid is 4 columns with spacing 4, multi-select on, empty title.
        gridColumn = 4;
        gridSpacing = 4;
        showPickingCount = true;
        layoutRes = R.layout.list_item_picker;
    }

    /**
     * Synchronized on the launcher, so two show() calls on the same instance do not run this body
     * at the same time.
     */
    public final synchronized void show(FragmentActivity activity, kotlin.jvm.functions.Function1 onSelected) {

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        // The tag lookup stops a second sheet from opening while one with the same tag is
        // attached.
        Fragment fragment = fragmentManager.findFragmentByTag("ItemPicker");
        if (fragment == null) {

            PickerSheetFragment sheet = new PickerSheetFragment();

            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");

            ViewModelProvider.Factory viewModelStoreOwner = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
            // The model is scoped to the activity, so repeated shows in the same activity reuse
            // one PickerViewModel and each show overwrites its settings.
            PickerViewModel pickerViewModel = new ViewModelProvider(activity, viewModelStoreOwner).get(PickerViewModel.class);
            if (selectedItems != null) {

                // Mark the preselected items by matching their keys
                HashMap map = new HashMap();
                // A later item with the same key replaces an earlier one in the map.
                for (PickerItem pickerItem : (ArrayList<PickerItem>) items) {
                    map.put(pickerItem.key, pickerItem);
                }
                ArrayList list = selectedItems;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        PickerItem pickerItem = (PickerItem) iterator.next();
                        // Keys not in items are ignored. For example, items a, b, c with
                        // selectedItems b and d mark only b. Flags are only set here, never
                        // cleared.
                        PickerItem pickerItem2 = (PickerItem) map.get(pickerItem.key);
                        if (pickerItem2 == null) {
                            continue;
                        }
                        pickerItem2.selected = true;
                    }
                }
            }
            pickerViewModel.setItemLayoutRes(layoutRes);
            pickerViewModel.setTitle(title);
            pickerViewModel.setListItems(items);
            pickerViewModel.setMultiSelect(multiSelect);
            pickerViewModel.setUseGrid(useGrid);
            pickerViewModel.setGridColumn(gridColumn);
            pickerViewModel.setGridSpacing(gridSpacing);
            pickerViewModel.setShowPickingCount(showPickingCount);

            // The observer is tied to the sheet's lifecycle, so the list posted by the confirm
            // button reaches onSelected only while the sheet is active.
            pickerViewModel.getSelected().observe(sheet, new SelectionObserver(0, new SelectionListener(0, onSelected)));

            sheet.show(activity.getSupportFragmentManager(), "ItemPicker");
            // Read by the sheet's dismiss button, which invokes it when it is non-null.
            sheet.callback = onDismiss;
        }
    }
}
