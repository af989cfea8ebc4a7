/*
 * Packs an object and an integer selector into one Runnable, so that running it passes the object
 * to one of four calls chosen by the selector.
 */
package com.applovin.impl.adview.activity.b;

public final class k_2 implements java.lang.Runnable {
    public final int b;

    public final java.lang.Object c;

    /**
     * The object must match the type its case casts to, or run throws ClassCastException.
     */
    public k_2(java.lang.Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        java.lang.Object obj = this.c;
        switch (i) {
            case 0:
                a_2$3.a((a_2$3) obj);
                return;
            case 1:
                a_2.b_2.c((a_2.b_2) obj);
                return;
            case 2:
                a_2.j((a_2) obj);
                return;
            // Any selector other than 0, 1 or 2, such as 3 or -1, lands here.
            default:
                ((com.applovin.impl.adview.a_2) obj).qO();
                return;
        }
    }
}
