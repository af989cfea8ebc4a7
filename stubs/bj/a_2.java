package bj;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the image viewer library's builder data (not served): the images, the loader that
 * puts one into an ImageView, d the start position, g the overlay view, e the page change
 * listener, l the thumbnail the viewer opens from, i and f unused here.
 */
public final class a_2 {
    public final List<?> a;
    public final Function2<ImageView, Object, Unit> b;
    public final Object c;
    public int d;
    public Function1<Integer, Unit> e;
    public Object f;
    public View g;
    public boolean i;
    public ImageView l;

    public a_2(List<?> images, Function2<ImageView, Object, Unit> imageLoader, Object style) {
        this.a = images;
        this.b = imageLoader;
        this.c = style;
    }
}
