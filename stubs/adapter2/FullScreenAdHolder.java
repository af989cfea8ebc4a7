// Stand-in for an ads mediation adapter internal (no job reaches it): only the members app callbacks use.
package adapter2;

import adapter.MediationAdListener;

public class FullScreenAdHolder {
    public MediationAdListener listener;
}
