/*
 * Wraps a Criteo interstitial view in the framework's BaseInterstitial lifecycle. initInterstitial
 * creates the view once, with a listener that maps SDK callbacks onto adLoaded, adFailedToLoad,
 * adClicked and adClosed. onInterstitialStartLoad requests an ad with the view hidden, and
 * onInterstitialShow displays it and makes it visible. Each step checks interstitialAd for null,
 * so loading or showing before initInterstitial or after destroyAd only logs. onResume is
 * forwarded to the SDK view, and destroyAd releases it through onDestroy.
 */
package com.zero.criteolibrary.excuter;

import android.content.Context;
import android.view.View;

import com.criteo.Criteo;
import com.criteo.view.CriteoInterstitialAd;
import com.zero.common.base.BaseInterstitial;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.common.utils.AdLogUtil;

public class CriteoInterstitia extends BaseInterstitial {
    /**
     * Created by initInterstitial and set back to null by destroyAd, which lets a later
     * initInterstitial build a new one.
     */
    private CriteoInterstitialAd interstitialAd;

    public CriteoInterstitia(Context context, String adSpaceId, String placementId, TrackInfor infor) {
        super(context, adSpaceId, placementId, infor);
        AdLogUtil.Log().d("CriteoInterstitia", "placemen id:=" + mPlacementId);
    }


    @Override
    protected void onInterstitialStartLoad() {
        if (interstitialAd != null) {
            interstitialAd.requestAd();
            // Kept GONE while loading so the fetched ad stays off screen until onInterstitialShow
            // switches it to VISIBLE.
            interstitialAd.setVisibility(View.GONE);
        }

        AdLogUtil.Log().d("CriteoInterstitia", "criteo interstitialAd load mPlacementId:" + mPlacementId);
    }


    @Override
    public void onResume() {
        if (interstitialAd != null) {
            interstitialAd.onResume();

        }
    }

    @Override
    protected void initInterstitial() {
        // Skips creation if a view already exists or mContext no longer yields a context, leaving
        // interstitialAd unchanged.
        if (interstitialAd == null && mContext != null && mContext.get() != null) {
            // mPlacementId must hold a decimal integer, so "1234" becomes 1234; anything else
            // makes Integer.parseInt throw NumberFormatException from initInterstitial.
            interstitialAd = new CriteoInterstitialAd(mContext.get().getApplicationContext(), Integer.parseInt(mPlacementId), new Criteo.OnCriteoAdListener() {
                @Override
                public void onAdRequest(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoInterstitia", "interstitial onAdRequest");
                }

                @Override
                public void onAdFetched(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoInterstitia", "interstitial onAdFetched");
                    CriteoInterstitia.this.adLoaded();

                }

                @Override
                public void onAdDisplayNoAd(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoInterstitia", "interstitial onAdDisplayNoAd");
                    // Having no ad to display counts as a load failure and uses the same code as a
                    // failed request.
                    CriteoInterstitia.this.adFailedToLoad(TAdErrorCode.CRITEO_AD_REQUEST_FAILED);
                }

                @Override
                public void onAdDisplayed(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoInterstitia", "interstitial onAdDisplayed");
                }

                @Override
                public void onAdClicked(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoInterstitia", "interstitial onAdClicked");
                    CriteoInterstitia.this.adClicked();
                }

                @Override
                public void onAdRequestFailed(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoInterstitia", "interstitial onAdRequestFailed");
                    CriteoInterstitia.this.adFailedToLoad(TAdErrorCode.CRITEO_AD_REQUEST_FAILED);
                }

                @Override
                public void onAdRequestFiltered(Criteo.ADType adType) {
                    // Filtered requests are only logged and produce no loaded or failed
                    // notification.
                    AdLogUtil.Log().d("CriteoInterstitia", "interstitial onAdRequestFiltered");
                }

                @Override
                public void onAdClosed(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoInterstitia", "interstitial  onAdClosed");
                    CriteoInterstitia.this.adClosed();
                }
            });
        }
    }

    @Override
    protected void onInterstitialShow() {
        if (interstitialAd != null) {
            interstitialAd.displayAd();
            interstitialAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isLoaded() {
        // Returns the isLoaded field held by the base class; nothing in this class assigns it.
        return isLoaded;
    }

    @Override
    public void destroyAd() {
        // Base class teardown runs first, then the SDK view is released.
        super.destroyAd();
        if (interstitialAd != null) {
            // An exception from the SDK's onDestroy is logged and swallowed so the reference is
            // still cleared below.
            try {
                interstitialAd.onDestroy();
            } catch (Exception e) {
                AdLogUtil.Log().e("CriteoInterstitia", "destroy error:" + e.getMessage());
            }
            interstitialAd = null;
            AdLogUtil.Log().d("CriteoInterstitia", "destroy");
        }

    }
}
