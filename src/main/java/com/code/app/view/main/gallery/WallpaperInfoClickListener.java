/*
 * One click listener class with two handlers chosen by kind. Kind 0 passes its fields and the view
 * to d_2.v, and every other kind builds the wallpaper info sheet. The sheet branch reads the
 * viewer out of the AtomicReference and takes the wallpaper at the viewer's current position.
 * Under the title it adds a divider and a text row for each of path, dimension, size and modified
 * date, then shows the sheet.
 */
package com.code.app.view.main.gallery;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.angolix.android.wallpaper.slideshow.R;
import com.applovin.impl.adview.activity.b.d_2;
import com.code.app.sheetview.SheetView;
import com.code.domain.app.model.Wallpaper;

import viewer.MediaViewer;
import viewerview.MediaViewerView;
import app.wallpaper.WallpaperHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * The full-screen viewer's info button (kind 1): a sheet with the shown wallpaper's title, file
 * path, dimension, size and modified date. kind selects the handler; target, activity and data
 * must hold the types that the chosen branch casts them to.
 */
public final class WallpaperInfoClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the delegate branch; any other value, such as 1, selects the info sheet.
     */
    public final int kind;

    public final java.lang.Object target;

    public final android.app.Activity activity;

    public final java.lang.Object data;

    /**
     * The constructor's parameter order (target, activity, data, kind) differs from the field
     * order: obj becomes target and obj2 becomes data, and swapping them makes the casts in
     * onClick fail.
     */
    public WallpaperInfoClickListener(java.lang.Object obj, android.app.Activity activity, java.lang.Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.activity = activity;
        this.data = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int i = this.kind;
        android.app.Activity activity = this.activity;
        java.lang.Object obj = this.data;
        java.lang.Object obj2 = this.target;
        switch (i) {
            case 0:
                // target and data are cast to the delegate's parameter types; values of other
                // types throw ClassCastException.
                d_2.v((d_2) obj2, activity, (com.applovin.impl.sdk.n_2) obj, view);
                return;
            default:
                AtomicReference atomicReference = (AtomicReference) obj2;
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                List list = (List) obj;
                // These checks throw at once, naming the captured value, if any of the three is
                // null, before the viewer is read.
                Intrinsics.checkNotNullParameter(atomicReference, "$viewer");
                Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
                Intrinsics.checkNotNullParameter(list, "$wallpapers");
                MediaViewer mediaViewer = (MediaViewer) atomicReference.get();
                // If no viewer is stored yet, the click does nothing and no sheet is shown.
                if (mediaViewer != null) {
                    // The viewer's current position indexes the wallpaper list, so the list must
                    // line up with the viewer's items or get throws.
                    Wallpaper wallpaper = (Wallpaper) list.get(((MediaViewerView) mediaViewer.container.view).getCurrentPosition$mediaviewer_release());
                    // A fresh sheet is inflated on every click, so each click shows a new sheet
                    // for the page current at that moment.
                    SheetView sheetView = WallpaperHelper.inflateSheetView(fragmentActivity);
                    sheetView.setMessage(wallpaper.getTitle(), false, null, null, null);
                    // Each section is a labelled divider followed by one text row, and all four
                    // dividers take the same arguments apart from the label resource.
                    SheetView.addDivider(sheetView, R.string.label_file_path, true, true, 16.0f, null, null);
                    // getPath is expected to be non-null here, since length() is called on it
                    // directly.
                    String path = wallpaper.getPath();
                    // Without a file path, fall back to the wallpaper's URI.
                    if (path.length() == 0) {
                        Uri uri = wallpaper.getUri();
                        if (uri != null) {
                            String uriString = uri.toString();
                            // Keeps path non-null, so addText always gets a string.
                            if (uriString == null) {
                                uriString = "";
                            }
                            path = uriString;
                        } else {
                            // With neither a path nor a URI, the path row shows empty text.
                            path = "";
                        }
                    }
                    SheetView.addText(sheetView, path);
                    SheetView.addDivider(sheetView, R.string.label_dimension, true, true, 16.0f, null, null);
                    // For example, a 1080 by 1920 wallpaper shows as "1080 x 1920".
                    SheetView.addText(sheetView, wallpaper.getWidth() + " x " + wallpaper.getHeight());
                    SheetView.addDivider(sheetView, R.string.label_size, true, true, 16.0f, null, null);
                    long size = wallpaper.getSize();
                    String str = "na";
                    // A negative size skips formatting and shows "na".
                    if (size >= 0) {
                        // Binary steps of 1024, and the largest unit that reaches 1 wins. For
                        // example, 1,572,864 bytes gives 1536 kB, then 1.5 MB, shown as "1.50 MB".
                        float kb = size / 1024.0f;
                        float mb = kb / 1024.0f;
                        float gb = mb / 1024.0f;
                        // Units are checked from the largest down, so 3,221,225,472 bytes gives
                        // 3.00 GB rather than 3072.00 MB.
                        if (gb >= 1.0f) {
                            // Locale.US keeps the decimal point a '.', whatever the device locale
                            // is.
                            Locale locale = Locale.US;
                            String format = "%.2f GB";
                            Object[] args = {Float.valueOf(gb)};
                            // Arrays.copyOf copies the single argument into a new array, which
                            // String.format takes as its varargs.
                            str = String.format(locale, format, Arrays.copyOf(args, 1));
                            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
                        } else if (mb >= 1.0f) {
                            Locale locale2 = Locale.US;
                            String format2 = "%.2f MB";
                            Object[] args2 = {Float.valueOf(mb)};
                            str = String.format(locale2, format2, Arrays.copyOf(args2, 1));
                            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
                        } else if (kb >= 1.0f) {
                            Locale locale3 = Locale.US;
                            String format3 = "%.2f kB";
                            Object[] args3 = {Float.valueOf(kb)};
                            str = String.format(locale3, format3, Arrays.copyOf(args3, 1));
                            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
                        } else {
                            Locale locale4 = Locale.US;
                            String format4 = "%d B";
                            Object[] args4 = {Long.valueOf(size)};
                            str = String.format(locale4, format4, Arrays.copyOf(args4, 1));
                            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
                        }
                    }
                    SheetView.addText(sheetView, str);
                    SheetView.addDivider(sheetView, R.string.label_modified_date, true, true, 16.0f, null, null);
                    // The Date constructor treats getModifiedAt as epoch milliseconds. The pattern
                    // splits the date and the weekday with time onto two lines, and hh is the
                    // 12-hour clock.
                    String modifiedDate = new SimpleDateFormat("MMMM dd, yyyy\nEEEE hh:mm", Locale.US).format(new Date(wallpaper.getModifiedAt()));
                    Intrinsics.checkNotNullExpressionValue(modifiedDate, "format(...)");
                    SheetView.addText(sheetView, modifiedDate);
                    // Every row is added before the sheet is shown.
                    sheetView.addSpace();
                    sheetView.show(null);
                }
                return;
        }
    }
}
