/*
 * Opens each screen on its own with Robolectric and checks its banner. It then clicks the layout's
 * buttons and reads the intent Robolectric records instead of launching it, with an Interstitial
 * wrapper counting the ads shown. The progress test turns on real drawing and pauses the
 * Choreographer, so frames come only as idle moves the clock. The last test subclasses screens so
 * they report another package name.
 */
package com.zalvitra.rotphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;
import java.util.List;

/** Each screen's job, driven through its layout's buttons as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static <T extends Activity> T open(Class<T> screen) {
        // setup runs create through resume and visible, so the banner has loaded before its text
        // is read. A screen without a publisherAdView gives null here, and the next statement
        // throws.
        T activity = Robolectric.buildActivity(screen).setup().get();
        TextView banner = activity.findViewById(R.id.publisherAdView);
        assertEquals("Ad", banner.getText().toString());
        return activity;
    }

    /** Taps the button, checks the screen it opens and how many interstitials were shown so far. */
    private static void tap(Activity activity, int button, Class<?> opened,
            Interstitial interstitial, int shown) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity takes the oldest recorded intent off the list, so each tap has to
        // start exactly one activity for later taps to read their own.
        assertEquals(opened.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(shown, interstitial.shown);
        // PublisherInterstitialAd.show clears the loaded flag, so this checks that the screen
        // reloaded its interstitial after each show.
        assertTrue(interstitial.ad.isLoaded());
    }

    @Test
    public void startScreenOpensCountryChoiceAndStart2ShowsTheInterstitial() throws Exception {
        MainActivity main = open(MainActivity.class);
        Interstitial interstitial = new Interstitial(main);
        tap(main, R.id.start, ContryActivity.class, interstitial, 0);
        // The second start2 tap shows that the count rises on every tap, going 1 then 2, not only
        // on the first.
        tap(main, R.id.start2, ContryActivity.class, interstitial, 1);
        tap(main, R.id.start2, ContryActivity.class, interstitial, 2);
    }

    @Test
    public void everyCountryOpensProgressAndCntry1AndCntry4ShowTheInterstitial() throws Exception {
        ContryActivity contry = open(ContryActivity.class);
        Interstitial interstitial = new Interstitial(contry);
        tap(contry, R.id.cntry, RattActivity.class, interstitial, 0);
        tap(contry, R.id.cntry1, RattActivity.class, interstitial, 1);
        // cntry2 leaves the count at 1, so only some country buttons show the ad.
        tap(contry, R.id.cntry2, RattActivity.class, interstitial, 1);
        tap(contry, R.id.cntry4, RattActivity.class, interstitial, 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void progressFillsOverTwelveSecondsThenOpensSuccess() {
        // With real draw traversals and a paused Choreographer, the animation starts and advances
        // only as idle passes frame times. Both settings are static, so the finally block restores
        // them for other tests.
        ShadowView.setUseRealDrawTraversals(true);
        ShadowChoreographer.setPaused(true);
        try {
            RattActivity ratt = open(RattActivity.class);
            ProgressBar bar = ratt.findViewById(R.id.progress);
            TextView text = ratt.findViewById(R.id.text0);
            assertEquals(100, bar.getMax());
            idle(1);
            idle(16); // the first frame drawn starts the animation
            assertEquals("0%", text.getText().toString());
            idle(6000);
            // Example: 6000 ms is half of a 12000 ms fill, so progress sits at 50, with 1 of
            // tolerance for frame rounding.
            assertEquals(50, bar.getProgress(), 1);
            assertEquals(bar.getProgress() + "%", text.getText().toString());
            // 6000 + 5984 = 11984 ms since the first frame, one 16 ms frame short of 12000, so the
            // bar still shows 99 and nothing has started.
            idle(5984);
            assertEquals(99, bar.getProgress());
            assertNull(shadowOf(ratt).getNextStartedActivity());
            // This frame lands at 12000 ms, completing the fill and starting the success screen.
            idle(16);
            assertEquals("100%", text.getText().toString());
            assertEquals(100, bar.getProgress());
            assertEquals(SuccseActivity.class.getName(),
                    shadowOf(ratt).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
            ShadowChoreographer.setPaused(false);
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void successGoesBackToStart() {
        SuccseActivity succse = open(SuccseActivity.class);
        succse.findViewById(R.id.rter).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(succse).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each Renamed class differs from its parent only in the package name it reports, so the
     * parent's onCreate sees a name other than its own.
     */
    public static class RenamedSplatsh extends SplatshActivity {
        @Override
        public String getPackageName() {
            return "com.zalvitra.other";
        }
    }

    public static class RenamedMain extends MainActivity {
        @Override
        public String getPackageName() {
            return "com.zalvitra.other";
        }
    }

    public static class RenamedContry extends ContryActivity {
        @Override
        public String getPackageName() {
            return "com.zalvitra.other";
        }
    }

    @Test
    public void packageCheckStopsEveryCheckedScreenUnderAnotherName() {
        for (Class<? extends Activity> renamed :
                List.of(RenamedSplatsh.class, RenamedMain.class, RenamedContry.class)) {
            NullPointerException stop = assertThrows(NullPointerException.class,
                    () -> Robolectric.buildActivity(renamed).create());
            // The top stack frame has to be the parent's own onCreate, so the NullPointerException
            // must come straight from that method, not from a deeper call or from the subclass.
            assertEquals(renamed.getSuperclass().getName(), stop.getStackTrace()[0].getClassName());
            assertEquals("onCreate", stop.getStackTrace()[0].getMethodName());
        }
    }
}
