package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Cast framework's ExpandedControllerActivity (not served by any registry). With
 * no cast device found there is no remote media to control, so it shows an empty screen and lets
 * subclasses fill the options menu.
 */
public abstract class ExpandedControllerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }
}
