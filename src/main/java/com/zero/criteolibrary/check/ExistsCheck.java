/*
 * Registers Criteo as one ad source with the shared ad framework through IBaseAdSummary. init
 * starts the Criteo SDK, and the class getters hand the framework the banner and interstitial
 * implementations to build. The native, native view holder, splash and entirety getters all return
 * null.
 */
package com.zero.criteolibrary.check;

import android.content.Context;
import android.support.annotation.NonNull;

import com.criteo.Criteo;
import com.zero.common.base.BaseBanner;
import com.zero.common.base.BaseEntirety;
import com.zero.common.base.BaseInterstitial;
import com.zero.common.base.BaseNative;
import com.zero.common.base.BaseNativeViewHolder;
import com.zero.common.base.BaseSplash;
import com.zero.common.bean.AdSourceConfig;
import com.zero.common.interfacz.IBaseAdSummary;
import com.zero.criteolibrary.excuter.CriteoBanner;
import com.zero.criteolibrary.excuter.CriteoInterstitia;

public class ExistsCheck implements IBaseAdSummary {
    @Override
    public void init(@NonNull Context context, AdSourceConfig config) {
        // Only the context reaches the SDK; the config argument is not read.
        Criteo.initialize(context);
    }

    public void check() {
    }

    @Override
    public int getAdSource() {
        // Constant source identifier returned on every call, whether or not init has run.
        return 6;
    }

    @Override
    public boolean checkExist() {
        return false;
    }

    @Override
    public Class<? extends BaseBanner> getBannerClass() {
        return CriteoBanner.class;
    }

    @Override
    public Class<? extends BaseInterstitial> getInterClass() {
        return CriteoInterstitia.class;
    }

    @Override
    public Class<? extends BaseNative> getNativeClass() {
        // Null here and in the three getters below means only banner and interstitial classes are
        // offered for this source.
        return null;
    }

    @Override
    public Class<? extends BaseNativeViewHolder> getNativeViewHolderClass() {
        return null;
    }

    @Override
    public Class<? extends BaseSplash> getSplashClass() {
        return null;
    }

    @Override
    public Class<? extends BaseEntirety> getEntiretyClass() {
        return null;
    }

    @Override
    public void setTestMode(boolean isTest) {

    }
}
