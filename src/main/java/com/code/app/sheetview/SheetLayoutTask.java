/*
 * Runs on whatever looper it is posted to. Only kind 8 does anything: it casts target to SheetView
 * and requests a new layout.
 */
package com.code.app.sheetview;

/** A posted task whose body kind selects: 8 lays a bottom sheet out again after a configuration change. */
public final class SheetLayoutTask implements Runnable {
    public final Object target;
    public final int kind;

    public SheetLayoutTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every other kind runs as a no-op, and a target that is not a SheetView makes kind 8
        // throw ClassCastException.
        if (kind == 8) {
            ((SheetView) target).requestLayout();
        }
    }
}
