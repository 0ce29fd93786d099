/*
 * Robolectric tests that drive the adapter through Example's host helpers and compare the events
 * its listener recorded. JUnit builds a new instance, and with it a new Example and empty events
 * list, for each test. Errors are recorded as TAdErrorCode objects, which do not override equals,
 * so a match with CRITEO_AD_REQUEST_FAILED needs the adapter to report that very constant.
 */
package com.zero.criteolibrary;

import static com.zero.common.bean.TAdErrorCode.CRITEO_AD_REQUEST_FAILED;
import static com.zero.criteolibrary.Example.idle;
import static com.zero.criteolibrary.Example.tapAndPressBack;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.criteo.view.CriteoBannerAd;
import com.zero.common.base.BaseBanner;
import com.zero.common.base.BaseInterstitial;
import com.zero.common.interfacz.IBaseAdSummary;
import com.zero.criteolibrary.excuter.CriteoBanner;
import com.zero.criteolibrary.excuter.CriteoInterstitia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CriteoAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Example host = new Example();
    private final IBaseAdSummary summary = host.summary;

    /**
     * Declared because the field initialisers run inside this constructor and Example's
     * constructor throws the checked reflection exception.
     */
    public CriteoAdapterTest() throws ReflectiveOperationException {
    }

    @Test
    public void registrationOffersBannerAndInterstitialOnly() {
        // Passes a null config, so init must cope without one.
        summary.init(context, null);
        assertEquals(6, summary.getAdSource());
        assertSame(CriteoBanner.class, summary.getBannerClass());
        assertSame(CriteoInterstitia.class, summary.getInterClass());
        assertNull(summary.getNativeClass());
        assertNull(summary.getNativeViewHolderClass());
        assertNull(summary.getSplashClass());
        assertNull(summary.getEntiretyClass());
    }

    @Test
    public void bannerIsLoadedShownTappedClosedAndRebuiltAfterDestroy() throws Exception {
        summary.init(context, null);
        BaseBanner<?> banner = host.banner(context, "1");
        banner.loadAd();
        // show returns the container's first child, which must be the very view now on screen.
        View shown = show(banner);
        assertSame(CriteoBannerAd.onScreen, shown);
        tapAndPressBack();
        assertEquals(List.of("loaded", "clicked", "closed"), host.events);

        banner.destroyAd();
        banner.loadAd();
        // After destroy and reload, show must add a newly built view, not the old one.
        assertNotSame(shown, show(banner));
    }

    @Test
    public void interstitialIsLoadedShownTappedClosedAndRebuiltAfterDestroy() throws Exception {
        summary.init(context, null);
        BaseInterstitial interstitial = host.interstitial(context, "2");
        interstitial.loadAd();
        idle();
        assertTrue(interstitial.isLoaded());
        interstitial.show();
        // The interstitial goes in no container, so the shown ad is read from onScreen.
        CriteoBannerAd shown = CriteoBannerAd.onScreen;
        assertEquals(View.VISIBLE, shown.getVisibility());
        tapAndPressBack();
        assertEquals(List.of("loaded", "clicked", "closed"), host.events);

        interstitial.destroyAd();
        // destroyAd clears the flag in BaseAd.
        assertFalse(interstitial.isLoaded());
        interstitial.loadAd();
        idle();
        interstitial.show();
        assertNotSame(shown, CriteoBannerAd.onScreen);
    }

    /**
     * Skips summary.init and expects, in order, three CRITEO_AD_REQUEST_FAILED reports for the
     * banner request, the banner show and the interstitial request, and no loaded event.
     */
    @Test
    public void requestBeforeInitAndShowBeforeFetchReportTheError() throws Exception {
        BaseBanner<?> banner = host.banner(context, "1");
        banner.loadAd();
        show(banner);
        BaseInterstitial interstitial = host.interstitial(context, "2");
        interstitial.loadAd();
        idle();
        assertFalse(interstitial.isLoaded());
        assertEquals(List.of(CRITEO_AD_REQUEST_FAILED, CRITEO_AD_REQUEST_FAILED, CRITEO_AD_REQUEST_FAILED), host.events);
    }

    /**
     * Both executors are destroyed before idle delivers the posted results; destroyAd has already
     * cleared each listener, so nothing may be recorded.
     */
    @Test
    public void noEventReachesTheHostAfterDestroy() throws Exception {
        summary.init(context, null);
        BaseBanner<?> banner = host.banner(context, "1");
        BaseInterstitial interstitial = host.interstitial(context, "2");
        banner.loadAd();
        interstitial.loadAd();
        banner.destroyAd();
        interstitial.destroyAd();
        idle();
        assertEquals(List.of(), host.events);
    }

    /**
     * Idles so a pending fetch result arrives, shows into a fresh FrameLayout and returns its
     * child at index 0, which getChildAt gives as null if nothing was added.
     */
    private View show(BaseBanner<?> banner) {
        idle();
        FrameLayout container = new FrameLayout(context);
        banner.show(container);
        return container.getChildAt(0);
    }
}
