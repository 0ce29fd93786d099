/*
 * Callbacks that BaseAd's helpers forward to the host, each skipped while no listener is set.
 */
package com.zero.common.interfacz;

import com.zero.common.bean.TAdErrorCode;

/**
 * The host's listener of one ad executor.
 */
public interface IAdListener {
    void onAdLoaded();

    void onAdError(TAdErrorCode errorCode);

    void onAdClicked();

    void onAdClosed();
}
