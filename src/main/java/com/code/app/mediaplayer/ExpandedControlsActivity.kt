/*
 * Shows the Cast framework's expanded controller screen and adds a media route button to its
 * options menu, inflated from casty_discovery.
 */
package com.code.app.mediaplayer

import android.view.Menu
import com.angolix.android.wallpaper.slideshow.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

class ExpandedControlsActivity : ExpandedControllerActivity() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.casty_discovery, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.cast_media_route_menu_item)
        // Returning true shows the menu whatever the superclass returned.
        return true
    }
}
