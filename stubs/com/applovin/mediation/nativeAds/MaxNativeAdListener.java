// Stand-in for the ad SDK's MaxNativeAdListener (the SDK is not served here): receives a loaded native ad.
package com.applovin.mediation.nativeAds;

import android.view.View;

import com.applovin.mediation.MaxAd;

public interface MaxNativeAdListener {
    void onNativeAdLoaded(View nativeAdView, MaxAd ad);
}
