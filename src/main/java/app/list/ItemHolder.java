/*
 * Row holder that optionally attaches a native ad display and a data binding to the inflated view.
 */
package app.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.BaseViewHolder;
import adview.NativeAdDisplay;

import com.angolix.android.wallpaper.slideshow.R;

public final class ItemHolder extends BaseViewHolder {

    @Nullable
    public final androidx.databinding.f_2 binding;
    @Nullable
    public final NativeAdDisplay adView;

    public ItemHolder(@NonNull View view) {
        super(view);

        NativeAdDisplay ad = null;
        androidx.databinding.f_2 dataBinding = null;
        // Both steps share one try, so a failure while building the ad display also skips the
        // binding; anything thrown leaves the affected fields null, which is why callers
        // null-check adView and binding.
        try {
            View findViewById = view.findViewById(R.id.adContainer);
            ViewGroup viewGroup = (ViewGroup) findViewById;
            if (viewGroup != null) {
                ad = new NativeAdDisplay(viewGroup, null);
            }
            dataBinding = androidx.databinding.c_2.a(view);
        } catch (Throwable throwable) {
            // Views without an ad container or binding are still usable
        }
        adView = ad;
        binding = dataBinding;
    }
}
