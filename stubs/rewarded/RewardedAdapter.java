// Stand-in for an ads mediation adapter internal (no job reaches it): only the members app callbacks use.
package rewarded;

import adapter.AdObjectHolder;
import adapter.MediationAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import listeners.AdCallback;

public class RewardedAdapter {
    public MediationAdListener loadListener;
    public FullScreenContentCallback fullScreenCallback;
    public AdObjectHolder adHolder = new AdObjectHolder();
    public AdCallback adCallback;
}
