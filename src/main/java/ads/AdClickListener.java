/*
 * Sends a click on the view to the MRec click handler when variant is 0, and to the banner click
 * handler for any other variant.
 */
package ads;

import android.view.View;

import com.quatera.lib.DefaultBannerAdDisplayView;

public final class AdClickListener implements View.OnClickListener {

    public final int variant;

    public AdClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {

        switch (variant) {

            case 0:

                DefaultBannerAdDisplayView.handleMRecClick(view);

                break;
            // Any nonzero variant, negative values included, takes the banner path.
            default:

                DefaultBannerAdDisplayView.handleBannerClick(view);

                break;
        }
    }
}
