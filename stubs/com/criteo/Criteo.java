// Stand-in for the Criteo ad SDK, which is not served: only the members this adapter calls.
package com.criteo;

import android.content.Context;

public class Criteo {
    /** The application Criteo was initialised for; only its ads can be fetched. */
    public static Context initializedFor;

    public static void initialize(Context context) {
        initializedFor = context.getApplicationContext();
    }

    public enum ADType {
        BANNER, INTERSTITIAL
    }

    public interface OnCriteoAdListener {
        void onAdRequest(ADType adType);

        void onAdFetched(ADType adType);

        void onAdDisplayNoAd(ADType adType);

        void onAdDisplayed(ADType adType);

        void onAdClicked(ADType adType);

        void onAdRequestFailed(ADType adType);

        void onAdRequestFiltered(ADType adType);

        void onAdClosed(ADType adType);
    }
}
