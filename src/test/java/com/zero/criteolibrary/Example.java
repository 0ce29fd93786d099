/*
 * Helpers that play the host: the constructor loads the summary by class name, banner and
 * interstitial build executors reflectively from the classes it offers, and listen attaches the
 * recording listener. tapAndPressBack and idle act on the main looper and on the static onScreen
 * ad, and CriteoAdapterTest reuses them all.
 */
package com.zero.criteolibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.criteo.view.CriteoBannerAd;
import com.zero.common.base.BaseAd;
import com.zero.common.base.BaseBanner;
import com.zero.common.base.BaseInterstitial;
import com.zero.common.bean.AdSourceConfig;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.common.interfacz.IAdListener;
import com.zero.common.interfacz.IBaseAdSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part for the placement id given as -Dplacement=<id>: loads the adapter, then
 * loads, shows, taps and closes a banner and an interstitial, printing each event that reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Strings for loaded, clicked and closed, the TAdErrorCode object itself for errors;
     * package-private so CriteoAdapterTest reads it directly.
     */
    final List<Object> events = new ArrayList<>();
    final IBaseAdSummary summary;

    public Example() throws ReflectiveOperationException {
        // getConstructor needs a public no-argument constructor; a missing class or constructor
        // throws, and a class not implementing IBaseAdSummary fails the cast.
        summary = (IBaseAdSummary) Class.forName("com.zero.criteolibrary.check.ExistsCheck")
                .getConstructor().newInstance();
    }

    @Test
    public void run() throws Exception {
        // Null when -Dplacement is not set; passed on unchanged.
        String placement = System.getProperty("placement");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        summary.init(activity, new AdSourceConfig());
        // Throws NullPointerException when the summary offers no banner or no interstitial class.
        System.out.println("source " + summary.getAdSource() + " offers " + summary.getBannerClass().getName()
                + " and " + summary.getInterClass().getName());

        BaseBanner<?> banner = banner(activity, placement);
        banner.loadAd();
        idle();
        banner.show((ViewGroup) activity.findViewById(android.R.id.content));
        tapAndPressBack();

        BaseInterstitial interstitial = interstitial(activity, placement);
        interstitial.loadAd();
        idle();
        System.out.println("interstitial isLoaded " + interstitial.isLoaded());
        interstitial.show();
        tapAndPressBack();
        interstitial.onResume();
        interstitial.destroyAd();
        banner.destroyAd();
        idle();
    }

    /**
     * Needs the banner class to declare a public constructor taking Context, two Strings, an int
     * and TrackInfor, and passes 0 for the int; any other signature throws NoSuchMethodException.
     */
    BaseBanner<?> banner(Context context, String placement) throws ReflectiveOperationException {
        return listen(summary.getBannerClass()
                .getConstructor(Context.class, String.class, String.class, int.class, TrackInfor.class)
                .newInstance(context, "banner space", placement, 0, new TrackInfor()), "banner");
    }

    /**
     * The concrete class must itself declare a public constructor with BaseInterstitial's four
     * parameter types, since getConstructor finds no inherited ones.
     */
    BaseInterstitial interstitial(Context context, String placement) throws ReflectiveOperationException {
        return listen(summary.getInterClass()
                .getConstructor(Context.class, String.class, String.class, TrackInfor.class)
                .newInstance(context, "interstitial space", placement, new TrackInfor()), "interstitial");
    }

    /** Prints each event that reaches the host, and adds it to events. */
    private <T extends BaseAd> T listen(T ad, String name) {
        // Replaces any listener set before, as BaseAd keeps only one.
        ad.setAdListener(new IAdListener() {
            public void onAdLoaded() {
                report("loaded");
            }

            public void onAdError(TAdErrorCode errorCode) {
                report(errorCode);
            }

            public void onAdClicked() {
                report("clicked");
            }

            public void onAdClosed() {
                report("closed");
            }

            private void report(Object event) {
                events.add(event);
                System.out.println(name + " " + event);
            }
        });
        return ad;
    }

    /** The user taps the ad on screen, then presses back. */
    static void tapAndPressBack() {
        // Idles first so any posted fetch result has already been delivered.
        idle();
        // Throws NullPointerException when no ad is on screen.
        CriteoBannerAd.onScreen.performClick();
        // Only a down event is sent; View.dispatchKeyEvent passes it to onKeyDown.
        CriteoBannerAd.onScreen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    static void idle() {
        // Runs every task already posted to the main looper, Handler posts included, then returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
