// Stand-in for an ads mediation adapter internal (no job reaches it): only the members app callbacks use.
package rewardedvideo;

import adapter.AdObjectHolder;
import adapter.MediationAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import listeners.AdCallback;

public class RewardedVideoAdapter {
    public MediationAdListener loadListener;
    public FullScreenContentCallback fullScreenCallback;
    public AdObjectHolder adHolder = new AdObjectHolder();
    public AdCallback adCallback;
}
