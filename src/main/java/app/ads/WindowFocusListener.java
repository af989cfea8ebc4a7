/*
 * Defers the host's app-open display until its window gains focus. On a focus change it removes
 * the listener held in the shared reference from the content view's tree observer, then calls
 * showWhenFocused only if focus was gained, so a focus loss unregisters without showing.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import adformats.AppOpenHost;
import kotlin.jvm.internal.Intrinsics;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
  public final AppOpenHost owner;
  public final AtomicReference focusListener;

  public WindowFocusListener(AppOpenHost pickerItem, AtomicReference atomicReference) {
    this.owner = pickerItem;
    this.focusListener = atomicReference;
  }

  @Override
  public final void onWindowFocusChanged(boolean z) {
    AppOpenHost pickerItem = owner;
    Intrinsics.checkNotNullParameter(pickerItem, "this$0");
    AtomicReference atomicReference = focusListener;
    Intrinsics.checkNotNullParameter(atomicReference, "$focusListener");
    Activity activity = pickerItem.getActivity();
    // A host with no activity, or an activity with no content view, skips removal, but gained
    // focus still triggers the show.
    if (activity != null) {
      View findViewById = activity.findViewById(android.R.id.content);
      ViewTreeObserver viewTreeObserver = findViewById != null ? findViewById.getViewTreeObserver() : null;
      if (viewTreeObserver != null) {
        viewTreeObserver.removeOnWindowFocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener) atomicReference.get());
      }
    }
    if (z) {
      pickerItem.showWhenFocused();
    }
  }
}
