package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AHBottomNavigation library (not served): a row of tabs, each an icon with an
 * optional title and a notification badge, that reports taps to its listener.
 */
public class AHBottomNavigation extends LinearLayout {

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<String> badges = new ArrayList<>();
    private OnTabSelectedListener listener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int accentColor = 0xFF2196F3;
    private int inactiveColor = 0xFF757575;
    private int currentItem = 0;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        badges.add("");
        render();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        render();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        render();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        render();
    }

    public void setDefaultBackgroundResource(int resId) {
        setBackgroundResource(resId);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (useCallback && listener != null && !listener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        render();
    }

    /** Sets the badge text of one tab; an empty text hides it. */
    public void b(int position, String notification) {
        if (position < 0 || position >= badges.size()) {
            return;
        }
        badges.set(position, notification == null ? "" : notification);
        render();
    }

    public String getNotification(int position) {
        return badges.get(position);
    }

    /**
     * Swaps tabs at once with no animation, unlike the library, which animates a change of tab.
     */
    private void render() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            AHBottomNavigationItem item = items.get(i);
            boolean active = i == currentItem;
            int color = active ? accentColor : inactiveColor;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setSelected(active);
            ImageView icon = new ImageView(getContext());
            Drawable drawable = item.getDrawable();
            if (drawable != null) {
                icon.setImageDrawable(drawable.mutate());
                icon.setImageTintList(ColorStateList.valueOf(color));
            }
            tab.addView(icon);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && active);
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextColor(color);
            title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            tab.addView(title);
            TextView badge = new TextView(getContext());
            badge.setText(badges.get(i));
            badge.setTextColor(0xFFFFFFFF);
            badge.setBackgroundColor(0xFFE53935);
            badge.setVisibility(badges.get(i).isEmpty() ? View.GONE : View.VISIBLE);
            tab.addView(badge);
            tab.setContentDescription(item.getTitle());
            tab.setOnClickListener(v -> setCurrentItem(position, true));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
