// Stand-in for the ad SDK's MaxAdListener (the SDK is not served here): what an interstitial reports.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
