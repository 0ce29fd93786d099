// Stand-in for the Criteo ad SDK's interstitial, which is not served: the banner stand-in's rules,
// shown on the screen without a container.
package com.criteo.view;

import android.content.Context;

import com.criteo.Criteo;

public class CriteoInterstitialAd extends CriteoBannerAd {

    public CriteoInterstitialAd(Context context, int zoneId, Criteo.OnCriteoAdListener listener) {
        super(context, Criteo.ADType.INTERSTITIAL);
        OnCriteoAdInitialization(context, zoneId, listener);
    }

    public void onResume() {
    }

    /** Stops all reports. */
    public void onDestroy() {
        listener = null;
    }
}
