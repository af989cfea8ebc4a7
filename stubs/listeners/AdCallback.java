// Stand-in for an ads mediation adapter internal (no job reaches it): only the members app callbacks use.
package listeners;

public interface AdCallback {
    void onAdLoaded();
}
