/*
 * Extends NativeAdDisplay with hideWhenEmpty on and no manager of its own, so loads use the app's
 * manager and a missing ad hides the container. bind copies text from the inflated call-to-action
 * view, so it only wires the button after a layout has been inflated.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import adview.NativeAdDisplay;

/**
 * The exit sheet's ad card: the exit native ad shows in the card, and the sheet's CTA button beside
 * Exit acts as the ad's call to action. Without an ad both stay hidden.
 */
public final class AdCtaBinder extends NativeAdDisplay {
    public final Button ctaButton;

    public AdCtaBinder(FrameLayout container, Button ctaButton) {
        super(container, null);
        this.ctaButton = ctaButton;
        this.hideWhenEmpty = true;
    }

    public void bind(boolean shown) {
        onAdLoaded(shown);
        TextView callToAction = adViews != null ? adViews.callToActionView : null;
        ctaButton.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (callToAction != null) {
            ctaButton.setText(callToAction.getText());
            // The click is forwarded to the ad layout's own call-to-action view, so pressing the
            // sheet button acts as pressing that view.
            ctaButton.setOnClickListener(view -> callToAction.performClick());
        }
    }
}
