/*
 * Click handler for a sheet's options: it dismisses the sheet if one is present, then either opens
 * the privacy policy or starts a purchase of one of two product ids on the fragment.
 */
package app.more;

import android.view.View;

import com.code.app.sheetview.SheetView;
import com.code.app.view.more.MoreTabFragment;

public final class MoreClickListener implements View.OnClickListener {

    // 0 opens the privacy policy, 1 and anything else start a purchase
    public final int kind;
    public final SheetView sheet;
    public final MoreTabFragment fragment;

    public MoreClickListener(SheetView sheet, MoreTabFragment fragment, int kind) {
        this.kind = kind;
        this.sheet = sheet;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final MoreTabFragment fragment = this.fragment;
        final SheetView sheet = this.sheet;
        // Each branch dismisses before acting. A null sheet is skipped, but fragment must be
        // non-null. Kind 1 buys the first product id and any other non-zero kind buys the second.
        switch (kind) {
            case 0: {
                if (sheet != null) {
                    sheet.dismiss();
                }
                fragment.openPrivacyPolicy();
                return;
            }
            case 1: {
                if (sheet != null) {
                    sheet.dismiss();
                }
                fragment.purchaseProduct("com.wallshow.sub_pro");
                return;
            }
            default: {
                if (sheet != null) {
                    sheet.dismiss();
                }
                fragment.purchaseProduct("com.wallshow.sub_pro_7");
                return;
            }
        }
    }
}
