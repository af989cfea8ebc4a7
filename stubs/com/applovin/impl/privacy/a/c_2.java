// Stands in for AppLovin's privacy (consent) flow: its completion listener (a_2) and d, which
// hands a flow result to the flow. The stand-in flow never runs, so d has nothing to do.
package com.applovin.impl.privacy.a;

public class c_2 {
    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flowResult);
    }

    public static void d(c_2 flow, com.applovin.impl.privacy.a.a_2 flowResult) {
    }
}
