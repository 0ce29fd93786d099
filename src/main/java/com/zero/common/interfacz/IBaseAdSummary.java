/*
 * Entry an ad source gives the host: after init, the host reads the source number and builds
 * executors reflectively from the classes returned here. A getter may return null for a format the
 * source does not offer; the test expects null for native, view holder, splash and entirety.
 */
package com.zero.common.interfacz;

import android.content.Context;

import com.zero.common.base.BaseBanner;
import com.zero.common.base.BaseEntirety;
import com.zero.common.base.BaseInterstitial;
import com.zero.common.base.BaseNative;
import com.zero.common.base.BaseNativeViewHolder;
import com.zero.common.base.BaseSplash;
import com.zero.common.bean.AdSourceConfig;

/**
 * An ad source's adapter entry: the host initialises it and asks which executor classes it offers.
 */
public interface IBaseAdSummary {
    void init(Context context, AdSourceConfig config);

    int getAdSource();

    boolean checkExist();

    Class<? extends BaseBanner> getBannerClass();

    Class<? extends BaseInterstitial> getInterClass();

    Class<? extends BaseNative> getNativeClass();

    Class<? extends BaseNativeViewHolder> getNativeViewHolderClass();

    Class<? extends BaseSplash> getSplashClass();

    Class<? extends BaseEntirety> getEntiretyClass();

    void setTestMode(boolean isTest);
}
