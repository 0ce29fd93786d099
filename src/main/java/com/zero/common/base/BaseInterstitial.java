/*
 * Fixes an interstitial's order: loadAd calls initInterstitial before onInterstitialStartLoad, and
 * show only delegates to onInterstitialShow. isLoaded reads the flag BaseAd sets in adLoaded and
 * clears in destroyAd; onResume does nothing at this level.
 */
package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.TrackInfor;

public abstract class BaseInterstitial extends BaseAd {

    public BaseInterstitial(Context context, String adSpaceId, String placementId, TrackInfor infor) {
        super(context, adSpaceId, placementId, infor);
    }

    protected abstract void initInterstitial();

    protected abstract void onInterstitialStartLoad();

    protected abstract void onInterstitialShow();

    public void loadAd() {
        initInterstitial();
        onInterstitialStartLoad();
    }

    public void show() {
        onInterstitialShow();
    }

    /**
     * Called by the host from its activity's onResume.
     */
    public void onResume() {
    }

    public boolean isLoaded() {
        return isLoaded;
    }
}
