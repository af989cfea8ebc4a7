/*
 * Handles a pick in a single-choice dialog. The tapped index selects a display name from names and
 * a stored value from the string-array resource valuesArrayRes. The value is parsed to the type
 * given by valueType and written under the key string prefKeyRes. Long, int and float are parsed,
 * and any other class stores the raw string. The optional callback then receives the name.
 */
package app.wallpaper.setup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceChoiceListener implements DialogInterface.OnClickListener {
    public final WallpaperSetupFragment fragment;
    public final int valuesArrayRes;
    public final String[] names;
    public final kotlin.jvm.functions.Function1 callback;
    public final Class<?> valueType;
    public final int prefKeyRes;
    
    public PreferenceChoiceListener(final WallpaperSetupFragment fragment, final int valuesArrayRes, final String[] names, final kotlin.jvm.functions.Function1 callback, final Class<?> valueType, final int prefKeyRes) {
        this.fragment = fragment;
        this.valuesArrayRes = valuesArrayRes;
        this.names = names;
        this.callback = callback;
        this.valueType = valueType;
        this.prefKeyRes = prefKeyRes;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, int index) {
        final WallpaperSetupFragment fragment = this.fragment;
        final String[] names = this.names;
        final Class valueType = this.valueType;
        // Nothing happens while the fragment is detached, because no activity is available to read
        // resources from.
        final Context activity = fragment.getActivity();
        if (activity != null) {
            final Resources resources = activity.getResources();
            if (resources != null) {
                final String[] stringArray = resources.getStringArray(this.valuesArrayRes);
                if (stringArray != null) {
                    boolean inRange;
                    // Only the values array bounds the index, yet names is indexed with it too, so
                    // names needs at least as many entries; for example, four values allow indices
                    // 0 to 3.
                    if (index >= 0 && index < stringArray.length) {
                        inRange = true;
                    }
                    else {
                        inRange = false;
                    }
                    if (inRange) {
                        final String name = names[index];
                        final SharedPreferences.Editor edit = fragment.getPreferences().edit();
                        // Compared with the primitive class objects such as Long.TYPE rather than
                        // Long.class, so a boxed class such as Long.class falls through to the
                        // string branch.
                        if (Intrinsics.areEqual(valueType, Long.TYPE)) {
                            // parseLong throws NumberFormatException when the resource entry is
                            // not a whole number; an entry of "900000" is stored as 900000L.
                            edit.putLong(fragment.getString(this.prefKeyRes), Long.parseLong(stringArray[index]));
                        }
                        else if (Intrinsics.areEqual(valueType, Integer.TYPE)) {
                            edit.putInt(fragment.getString(this.prefKeyRes), Integer.parseInt(stringArray[index]));
                        }
                        else if (Intrinsics.areEqual(valueType, Float.TYPE)) {
                            edit.putFloat(fragment.getString(this.prefKeyRes), Float.parseFloat(stringArray[index]));
                        }
                        else {
                            edit.putString(fragment.getString(this.prefKeyRes), stringArray[index]);
                        }
                        edit.apply();
                        final kotlin.jvm.functions.Function1 callback = this.callback;
                        // The callback gets the display name, not the stored value, and runs only
                        // after apply().
                        if (callback != null) {
                            callback.invoke(name);
                        }
                    }
                }
            }
        }
    }
}
