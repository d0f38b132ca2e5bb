/*
 * Drives the three question screens and the last screen under Robolectric by clicking buttons and
 * reading the next started activity from the shadow. tap idles the main looper after each click.
 * This way, an interstitial shown on the tap has been hidden and its dismiss callback has started
 * the next screen before the intent is read.
 */
package com.app.whosyourdaddywallpapers.userinterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.whosyourdaddywallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The question screens, each left through the interstitial as a person taps them. */
@RunWith(RobolectricTestRunner.class)
public class QuestionFlowTest {
    private static Intent tap(Activity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // tap started; it returns null if nothing started, and assertOpens then fails with a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void answersOpenTheNextQuestionAndBackThePreviousOne() {
        // Each row gives the screen, what both answers open, and what back opens.
        Class<?>[][] screens = {
                {question1_activity.class, question2_activity.class, activity1_firstaftersplash.class},
                {question2_activity.class, question3.class, question1_activity.class},
                {question3.class, q_lastactivity.class, question2_activity.class}};
        for (Class<?>[] screen : screens) {
            Activity activity = Robolectric.buildActivity(screen[0].asSubclass(Activity.class)).setup().get();
            // The native ad view, delivered on the main looper, must already be in place after
            // setup as the container's one child.
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_ad_layout)).getChildCount());
            // One activity serves all three taps, so the back check runs after both answers have
            // started screens.
            assertOpens(screen[1], tap(activity, R.id.image_buttona));
            assertOpens(screen[1], tap(activity, R.id.image_buttonb));
            assertOpens(screen[2], tap(activity, R.id.back));
        }
    }

    @Test
    public void lastScreenOpensWallpapersLaunchScreenOrStorePage() {
        Activity activity = Robolectric.buildActivity(q_lastactivity.class).setup().get();
        assertOpens(MainActivity.class, tap(activity, R.id.image_buttona));
        assertOpens(activity1_firstaftersplash.class, tap(activity, R.id.image_buttonb));

        // rateus starts a view intent for the app's store page rather than a screen of this app.
        Intent store = tap(activity, R.id.rateus);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.app.whosyourdaddywallpapers",
                store.getDataString());
    }
}
