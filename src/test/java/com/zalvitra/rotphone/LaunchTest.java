/*
 * Finds the launcher through the package manager's launch intent rather than by name. It then
 * steps Robolectric's main looper by hand to just before and just at the splash timeout, checking
 * what starts, finishes and shows. A second test backs out and tears down the splash before
 * letting the timeout pass.
 */
package com.zalvitra.rotphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The start: the launcher activity that the manifest names shows the splash for 5 s, then the
 * start screen with its banner, and the interstitial that loaded meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherShowsSplashThenStartScreen() throws Exception {
        // If the manifest names no launcher, launch is null and the next statement throws, so this
        // also tests the manifest entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalvitra.rotphone");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(launcher, launch).create();
        // This marks the start of the timeout window; the idle below subtracts whatever uptime the
        // later lifecycle calls use.
        long created = SystemClock.uptimeMillis();
        Activity splash = controller.start().postCreate(null).resume().visible().get();
        ArrayList<View> splashText = new ArrayList<>();
        splash.findViewById(android.R.id.content).findViewsWithText(
                splashText, splash.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(splashText.isEmpty());
        Interstitial interstitial = new Interstitial(splash);

        // Example: if no uptime has passed since create, this idles 4999 ms, one short of 5000 ms,
        // so nothing may have started yet.
        long beforeTimeOut = created + 4999 - SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(beforeTimeOut));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches exactly 5000 ms, so the timeout is pinned from both sides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, interstitial.shown);

        // Robolectric only records the started intent, so the start screen is built from it here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView banner = main.findViewById(R.id.publisherAdView);
        // "Ad" is the text PublisherAdView.loadAd sets, so this shows the screen loaded its
        // banner.
        assertEquals("Ad", banner.getText().toString());
    }

    @Test
    public void backOnSplashStartsNothingLater() throws Exception {
        ActivityController<SplatshActivity> controller =
                Robolectric.buildActivity(SplatshActivity.class).setup();
        SplatshActivity splash = controller.get();
        Interstitial interstitial = new Interstitial(splash);
        // The 5000 ms idle after teardown passes the timeout, so any timer still pending would
        // start a screen or show the ad.
        splash.onBackPressed();
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(0, interstitial.shown);
    }
}
