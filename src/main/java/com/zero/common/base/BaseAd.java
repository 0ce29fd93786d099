/*
 * Base of every ad executor: it keeps the context, placement id, a loaded flag and one host
 * listener, and its protected helpers let subclasses pass SDK events on to that listener. Each
 * helper drops the event while no listener is set, so after destroyAd, which clears both the flag
 * and the listener, nothing reaches the host.
 */
package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.common.interfacz.IAdListener;

import java.lang.ref.WeakReference;

/**
 * What every ad executor shares: its context, placement, load state and the host's listener.
 */
public abstract class BaseAd {
    /**
     * Weak so the executor does not keep an activity alive; get() may then return null.
     */
    protected WeakReference<Context> mContext;
    protected String mPlacementId;
    protected boolean isLoaded;
    private IAdListener mListener;

    public BaseAd(Context context, String adSpaceId, String placementId, TrackInfor infor) {
        mContext = new WeakReference<>(context);
        mPlacementId = placementId;
    }

    public void setAdListener(IAdListener listener) {
        mListener = listener;
    }

    protected void adLoaded() {
        isLoaded = true;
        if (mListener != null) {
            mListener.onAdLoaded();
        }
    }

    protected void adFailedToLoad(TAdErrorCode errorCode) {
        if (mListener != null) {
            mListener.onAdError(errorCode);
        }
    }

    protected void adClicked() {
        if (mListener != null) {
            mListener.onAdClicked();
        }
    }

    protected void adClosed() {
        if (mListener != null) {
            mListener.onAdClosed();
        }
    }

    public void destroyAd() {
        isLoaded = false;
        mListener = null;
    }
}
