// Stand-in for an ads mediation adapter internal (no job reaches it): only the members app callbacks use.
package adapter;

public interface MediationAdListener {
    void onAdClicked();
    void onAdClosed();
    void onAdFailedToLoad(int code, String message);
    void onAdFailedToShow(int code, String message);
    void onAdImpression();
    void onAdLoaded();
    void onAdOpened();
}
