// Stand-in for an ads mediation adapter internal (no job reaches it): only the members app callbacks use.
package adapter2;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class NativeViewHolder {
    public ViewGroup container;
    public AdView adView;
}
