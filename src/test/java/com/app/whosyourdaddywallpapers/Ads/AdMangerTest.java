/*
 * Checks showInterstitial under Robolectric. Loads and hides are posted to the main looper, so
 * each test idles the looper to decide whether an ad is ready and when a shown ad is hidden.
 */
package com.app.whosyourdaddywallpapers.Ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMangerTest {
    /**
     * A one-element array, so the anonymous listener can increment a count that the tests read.
     */
    private final int[] dismissed = {0};
    private final AdManger.adDismiss count = new AdManger.adDismiss() {
        @Override
        public void onDismiss() {
            dismissed[0]++;
        }
    };

    private AdManger newAdManger() {
        return new AdManger(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void noAdReadyDismissesAtOnce() {
        // The load posted by the constructor has not run yet, so no ad is ready and onDismiss is
        // called synchronously.
        newAdManger().showInterstitial(count);
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void readyAdDismissesWhenHiddenAndLoadsTheNext() {
        AdManger adManger = newAdManger();
        // Runs the first load, so an ad is ready.
        shadowOf(Looper.getMainLooper()).idle();
        for (int shown = 1; shown <= 2; shown++) {
            adManger.showInterstitial(count);
            // The hide is still queued, so the count is unchanged. The idle below runs it,
            // together with the reload that onAdHidden posts, which the second round needs.
            assertEquals(shown - 1, dismissed[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown, dismissed[0]);
        }
    }
}
