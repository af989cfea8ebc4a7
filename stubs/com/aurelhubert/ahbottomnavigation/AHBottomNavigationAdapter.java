package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

/** Stand-in for the AHBottomNavigation library's menu adapter: one tab per item of a menu resource. */
public class AHBottomNavigationAdapter {
    private final Menu menu;

    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        PopupMenu popupMenu = new PopupMenu(activity, null);
        menu = popupMenu.getMenu();
        activity.getMenuInflater().inflate(menuRes, menu);
    }

    public void setupWithBottomNavigation(AHBottomNavigation navigation) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            navigation.addItem(new AHBottomNavigationItem(String.valueOf(item.getTitle()), item.getIcon()));
        }
    }
}
