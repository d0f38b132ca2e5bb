// Stand-in for the ad SDK's MaxAd (the SDK is not served here): a blank ad that holds nothing.
package com.applovin.mediation;

public class MaxAd {
}
