// Stand-in for an ads mediation adapter internal (no job reaches it): only the members app callbacks use.
package adapter;

import adapter.AdObjectHolder;
import adapter.MediationAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import listeners.AdCallback;

public class InterstitialHolder {
    public MediationAdListener listener;
    public FullScreenContentCallback fullScreenCallback;
    public AdObjectHolder adHolder = new AdObjectHolder();
    public AdCallback loadCallback;
}
