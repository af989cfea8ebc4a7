// Stand-in for the Google Mobile Ads AbstractAdViewAdapter (mediation adapter base); nothing of it is called.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
