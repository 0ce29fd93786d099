/*
 * Fixes the order of a banner's steps: loadAd calls getBanner before onBannerLoad, show adds the
 * view getBanner returns to the host's container and then calls onBannerShow, and destroyAd clears
 * the listener and loaded flag before onBannerDestroy runs, so nothing done during teardown
 * reaches the host through the BaseAd helpers.
 */
package com.zero.common.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zero.common.bean.TrackInfor;

/**
 * A banner executor; T is the type of the ad view it builds.
 */
public abstract class BaseBanner<T> extends BaseAd {

    public BaseBanner(Context context, String adSpaceId, String placementId, TrackInfor infor) {
        super(context, adSpaceId, placementId, infor);
    }

    protected abstract void onBannerLoad();

    protected abstract void onBannerShow();

    protected abstract void onBannerDestroy();

    protected abstract View getBanner();

    public void loadAd() {
        getBanner();
        onBannerLoad();
    }

    public void show(ViewGroup container) {
        container.addView(getBanner());
        onBannerShow();
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        onBannerDestroy();
    }
}
