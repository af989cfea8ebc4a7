// Stand-in for InMobi SDK internal: a native ad view click handler; a handles a click on the ad's view.
package com.inmobi.media;

import android.view.View;

public class v7_2 {
    public static void a(v7_2 handler, j7 asset, View view) {
    }
}
