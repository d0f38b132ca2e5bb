package com.app.whosyourdaddywallpapers.Ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * The ads of one activity: an interstitial, loaded at once and again after each show, and native ads
 * put into a container.
 */
public class AdManger {
    private static final String INTERSTITIAL_AD_UNIT = "interstitial";
    private static final String NATIVE_AD_UNIT = "native";

    public interface adDismiss {
        void onDismiss();
    }

    private final MaxInterstitialAd interstitialAd;
    private adDismiss pending;

    public AdManger(Activity activity) {
        interstitialAd = new MaxInterstitialAd(INTERSTITIAL_AD_UNIT, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                adDismiss dismissed = pending;
                pending = null;
                interstitialAd.loadAd();
                if (dismissed != null)
                    dismissed.onDismiss();
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the loaded interstitial and calls onDismiss once it is hidden. With no ad ready, onDismiss
     * is called at once, so that a tap always moves on.
     */
    public void showInterstitial(adDismiss listener) {
        if (interstitialAd.isReady()) {
            pending = listener;
            interstitialAd.showAd();
        } else {
            listener.onDismiss();
        }
    }

    /** Loads a native ad and puts its view into container, in place of what was there. */
    public void showNative(FrameLayout container) {
        MaxNativeAdLoader loader = new MaxNativeAdLoader(NATIVE_AD_UNIT, container.getContext());
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(View nativeAdView, MaxAd ad) {
                container.removeAllViews();
                container.addView(nativeAdView);
            }
        });
        loader.loadAd();
    }
}
