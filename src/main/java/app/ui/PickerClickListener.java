/*
 * Handles the three buttons of the picker sheet, and the id picks the action. Id 0 confirms: it
 * collects the items whose selected flag is set, in adapter order, and posts them to the view
 * model's selected LiveData (which PickerLauncher observes), then dismisses. Id 1 clears every
 * selection flag and redraws the list. Any other id runs the sheet's optional dismiss callback,
 * then dismisses.
 */
package app.ui;

import android.view.View;

import app.adapter.MultiTypeAdapter;

import com.code.app.view.main.picker.PickerViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PickerClickListener implements View.OnClickListener {

    public final int id;
    public final PickerSheetFragment sheet;

    public PickerClickListener(PickerSheetFragment sheet, int id) {
        this.id = id;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {

        switch (id) {
            case 0: {
                PickerSheetFragment this_ = sheet;

                int i = PickerSheetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                ArrayList arrayList = new ArrayList();

                MultiTypeAdapter adapter = this_.adapter;

                // The adapter is a late-set property: clicking before it is assigned throws
                // UninitializedPropertyAccessException, not NullPointerException.
                if (adapter == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } else {

                    int itemCount = adapter.getItemCount();

                    for (int position = 0; position < itemCount; position++) {

                        // The adapter is read again on each pass, and the same check is repeated,
                        // because the field can be reassigned.
                        adapter = this_.adapter;
                        if (adapter == null) {

                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        Object item = adapter.getItem(position);

                        PickerItem pickerItem = (PickerItem) item;

                        // Null items and unselected items are skipped. For example, items A
                        // (selected), B, C (selected) give the list [A, C].
                        boolean isSelected = pickerItem != null && pickerItem.selected;

                        if (isSelected) {
                            pickerItem.getClass();
                            arrayList.add(pickerItem);
                        }
                    }

                    PickerViewModel viewModel = this_.viewModel;
                    if (viewModel == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    // An empty list is still posted when nothing is selected, so the observer
                    // receives an empty result.
                    viewModel.getSelected().setValue(arrayList);
                    // Runs after setValue, so observers see the selection before the sheet closes.
                    this_.dismissSafely();
                }
                break;
            }
            case 1: {
                PickerSheetFragment this_ = sheet;

                int i = PickerSheetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                MultiTypeAdapter adapter = this_.adapter;

                if (adapter == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } else {

                    int itemCount = adapter.getItemCount();
                    for (int position = 0; position < itemCount; position++) {

                        adapter = this_.adapter;
                        if (adapter == null) {

                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        Object item = adapter.getItem(position);
                        PickerItem pickerItem = (PickerItem) item;
                        if (pickerItem != null) {
                            // Only the flag on the shared item object changes, so the adapter is
                            // not told about any row until the call below.
                            pickerItem.selected = false;
                        }
                    }

                    adapter = this_.adapter;
                    if (adapter == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }

                    // A full refresh is needed because the items were changed in place and the
                    // adapter has no record of which rows changed.
                    adapter.notifyDataSetChanged();
                    // Updates the sheet's picking status after the flags are cleared.
                    this_.updatePickingStatus();
                }
                break;
            }
            default: {
                PickerSheetFragment this_ = sheet;

                int i = PickerSheetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_, "this$0");

                kotlin.jvm.functions.Function0 pickerCallback = this_.callback;
                // The callback is optional; when it is null the sheet still closes.
                if (pickerCallback != null) {
                    pickerCallback.invoke();
                }
                this_.dismissSafely();
                break;
            }
        }
    }
}
