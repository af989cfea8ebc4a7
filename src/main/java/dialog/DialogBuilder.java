/*
 * Mutable set of public fields that CustomDialog's constructor reads. Fields left null hide their
 * views or buttons, and the three boolean flags default to true.
 */
package dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Settings of a CustomDialog: texts, buttons (each listener gets the dialog), the icon (iconMode
 * 1 shows icon, 2 hides it), the header (headerDrawable, else headerColor) and an optional custom
 * view with its padding in px. autoDismiss true dismisses before a button's listener runs, false
 * after it.
 */
public final class DialogBuilder {
    public final Context context;

    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean autoDismiss = true;

    public String title;
    public String message;

    public String positiveText;
    public Function1 positiveListener;
    public String neutralText;
    public Function1 neutralListener;
    public String negativeText;
    public Function1 negativeListener;

    public Drawable icon;
    /**
     * Defaults to 0, which CustomDialog handles like any value other than 1: the icon stays
     * hidden.
     */
    public int iconMode;

    public Drawable headerDrawable;
    /**
     * Boxed Integer, so null can mean no color; a plain int could not tell unset from 0.
     */
    public Integer headerColor;

    public View customView;
    /**
     * These pixel paddings are applied only when customView is set.
     */
    public int customViewPaddingStart;
    public int customViewPaddingEnd;
    public int customViewPaddingTop;
    public int customViewPaddingBottom;

    public DialogBuilder(Context context) {
        this.context = context;
    }
}
