package pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** Stands in for the shipped view pager under the name the app's code uses: the served androidx ViewPager. */
public class PagerView extends ViewPager {
    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
