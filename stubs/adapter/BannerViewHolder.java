// Stand-in for an ads mediation adapter internal (no job reaches it): only the members app callbacks use.
package adapter;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class BannerViewHolder {
    public ViewGroup container;
    public AdView adView;
}
