/*
 * OpenAppAdShower implements it, and there both show methods select a ready ad and attach it to
 * getActivity().
 */
package adformats;

import android.app.Activity;

/**
 * What AppOpenLifecycleObserver needs to show an app-open ad when the app comes to the foreground:
 * the activity in front, and the show, either once its window has focus or at once.
 */
public interface AppOpenHost {
    Activity getActivity();

    void showWhenFocused();

    void showFallback();
}
