/*
 * Adapts a Criteo banner view to the framework's BaseBanner lifecycle. getBanner lazily builds the
 * CriteoBannerAd through createAd and registers a listener that turns SDK callbacks into the base
 * class's adLoaded, adFailedToLoad, adClicked and adClosed notifications. onBannerLoad then
 * requests an ad and onBannerShow displays it. Both act only on an existing bannerAd, so getBanner
 * must run first or they do nothing beyond logging.
 */
package com.zero.criteolibrary.excuter;

import android.content.Context;
import android.view.View;

import com.criteo.Criteo;
import com.criteo.view.CriteoBannerAd;
import com.zero.common.base.BaseBanner;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.common.utils.AdLogUtil;

public class CriteoBanner extends BaseBanner<CriteoBannerAd> {
    /**
     * One SDK view per instance, created on the first successful createAd and cleared by
     * onBannerDestroy.
     */
    private CriteoBannerAd bannerAd;

    /**
     * The type argument is accepted but neither stored nor passed to the base constructor.
     */
    public CriteoBanner(Context context, String adSpaceId, String placementId, int type, TrackInfor infor) {
        super(context, adSpaceId, placementId, infor);
        AdLogUtil.Log().d("CriteoBanner", "placemen id:=" + placementId);
    }

    protected CriteoBannerAd createAd() {
        // Builds the view only once and only while mContext still yields a context; otherwise the
        // current value, possibly null, is returned.
        if (bannerAd == null && mContext != null && mContext.get() != null) {
            bannerAd = new CriteoBannerAd(mContext.get().getApplicationContext());
            // mPlacementId must hold a decimal integer, so "1234" becomes 1234; a non-numeric id
            // makes Integer.parseInt throw NumberFormatException out of getBanner.
            bannerAd.OnCriteoAdInitialization(mContext.get().getApplicationContext(), Integer.parseInt(mPlacementId), new Criteo.OnCriteoAdListener() {
                @Override
                public void onAdRequest(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoBanner", "banner onAdRequest");
                }

                @Override
                public void onAdFetched(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoBanner", "banner onAdFetched");
                    CriteoBanner.this.adLoaded();
                }

                @Override
                public void onAdDisplayNoAd(Criteo.ADType adType) {
                    // A display with no ad is reported with the same error code as a failed
                    // request.
                    CriteoBanner.this.adFailedToLoad(TAdErrorCode.CRITEO_AD_REQUEST_FAILED);
                }

                @Override
                public void onAdDisplayed(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoBanner", "banner onAdDisplayed");

                }

                @Override
                public void onAdClicked(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoBanner", "banner onAdClicked");
                    CriteoBanner.this.adClicked();

                }

                @Override
                public void onAdRequestFailed(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoBanner", " banner onAdRequestFailed");
                    CriteoBanner.this.adFailedToLoad(TAdErrorCode.CRITEO_AD_REQUEST_FAILED);

                }

                // Filtered requests are only logged, so the base class gets neither a loaded nor a
                // failed notification for them.
                @Override
                public void onAdRequestFiltered(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoBanner", "banner onAdRequestFiltered");

                }

                @Override
                public void onAdClosed(Criteo.ADType adType) {
                    AdLogUtil.Log().d("CriteoBanner", "banner onAdClosed");
                    CriteoBanner.this.adClosed();
                }
            });
        }
        return bannerAd;
    }

    @Override
    protected void onBannerLoad() {
        if (bannerAd != null) {
            bannerAd.requestAd();
        }
        AdLogUtil.Log().d("CriteoBanner", "criteo banner load mPlacementId:" + mPlacementId);
    }

    @Override
    protected void onBannerShow() {
        if (bannerAd != null) {
            bannerAd.displayAd();
        }
    }

    /**
     * Clearing the reference makes the next getBanner call build and register a new view.
     */
    @Override
    protected void onBannerDestroy() {
        if(bannerAd != null){
            bannerAd = null;
        }

        AdLogUtil.Log().d("CriteoBanner", "banner destroy");
    }


    @Override
    protected View getBanner() {
        return createAd();
    }
}
