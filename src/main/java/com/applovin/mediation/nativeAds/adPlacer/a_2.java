package com.applovin.mediation.nativeAds.adPlacer;

import com.code.app.sheetview.SheetView;

/** A posted task whose body kind selects: 8 lays a bottom sheet out again after a configuration change. */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((SheetView) target).requestLayout();
        }
    }
}
