// Stand-in for the Criteo ad SDK's banner view, which is not served: a request is answered on the
// main looper, with an ad only once Criteo.initialize was called for this application.
package com.criteo.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.criteo.Criteo;

import java.util.function.Consumer;

public class CriteoBannerAd extends View {
    /** The device's screen: the ad on show, that a user can tap or press back on. */
    public static CriteoBannerAd onScreen;

    private final Criteo.ADType type;
    Criteo.OnCriteoAdListener listener;
    private boolean fetched;

    public CriteoBannerAd(Context context) {
        this(context, Criteo.ADType.BANNER);
    }

    CriteoBannerAd(Context context, Criteo.ADType type) {
        super(context);
        this.type = type;
    }

    public void OnCriteoAdInitialization(Context context, int zoneId, Criteo.OnCriteoAdListener listener) {
        this.listener = listener;
    }

    public void requestAd() {
        report(l -> l.onAdRequest(type));
        new Handler(Looper.getMainLooper()).post(() -> {
            fetched = Criteo.initializedFor == getContext().getApplicationContext();
            report(fetched ? l -> l.onAdFetched(type) : l -> l.onAdRequestFailed(type));
        });
    }

    public void displayAd() {
        if (fetched) {
            onScreen = this;
            report(l -> l.onAdDisplayed(type));
        } else {
            report(l -> l.onAdDisplayNoAd(type));
        }
    }

    @Override
    public boolean performClick() {
        if (onScreen == this) {
            report(l -> l.onAdClicked(type));
        }
        return super.performClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || onScreen != this) {
            return super.onKeyDown(keyCode, event);
        }
        onScreen = null;
        setVisibility(GONE);
        report(l -> l.onAdClosed(type));
        return true;
    }

    private void report(Consumer<Criteo.OnCriteoAdListener> event) {
        if (listener != null) {
            event.accept(listener);
        }
    }
}
