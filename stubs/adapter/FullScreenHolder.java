// Stand-in for an ads mediation adapter internal (no job reaches it): only the members app callbacks use.
package adapter;

import adapter.MediationAdListener;

public class FullScreenHolder {
    public MediationAdListener listener;
}
