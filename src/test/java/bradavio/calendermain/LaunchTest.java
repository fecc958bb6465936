/*
 * Checks that the launcher intent opens SplashScreenNew and what the splash then starts:
 * HomeScreen after about two seconds with no ad, HomeScreen at once when an ad loads, and nothing
 * while paused. launch() builds the splash from the real launcher intent, and nextStarted() polls
 * it for a bounded time and gives null if nothing started.
 */
package bradavio.calendermain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The launcher's splash (SplashScreenNew) and the HomeScreen it opens. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noAds() {
        // fill is static in the ad stub, so without this reset a test that sets it would hand ads
        // to the tests after it.
        InterstitialAd.setFill(false);
    }

    private ActivityController<SplashScreenNew> launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenNew.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashScreenNew.class, launch).setup();
    }

    private Intent nextStarted(SplashScreenNew splash, long timeoutMs) throws InterruptedException {
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local, so the one-slot array carries out the caught intent,
        // which getNextStartedActivity removes from the queue as it returns it.
        Host.runUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    @Test
    public void withNoAdTheLauncherOpensHomeScreenAfterTwoSecondsWithTodayAndFourTabs() throws Exception {
        SplashScreenNew splash = launch().get();
        // The two waits bracket the two-second delay: nothing has started by 1.5 s, then a start
        // comes within the following 3 s.
        assertNull(nextStarted(splash, 1500));
        Intent next = nextStarted(splash, 3000);
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeScreen home = Host.launch(next);
        assertEquals(new SimpleDateFormat("dd MMMM yyyy, EEEE").format(new Date()), home.currentDate.getText().toString());
        assertEquals(4, home.tabs.getTabCount());
        String[] titles = {"Calendar", "Holidays", "Muhurt", "Horoscope"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], home.tabs.getTabAt(i).getText().toString());
        }
        assertEquals(0, home.viewpager.getCurrentItem());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) home.viewpager.getAdapter()).getItem(3) instanceof Horoscope);
    }

    @Test
    public void anAdOpensHomeScreenAtOnceAndIsShown() throws Exception {
        InterstitialAd.setFill(true);
        SplashScreenNew splash = launch().get();
        Intent next = nextStarted(splash, 500);
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The stub sets isLoaded true when fill is on and only show() clears it, so false here
        // means the splash showed the ad.
        assertFalse("shown", SplashScreenNew.mInterstitialAd.isLoaded());
    }

    @Test
    public void aPausedSplashStaysPut() throws Exception {
        ActivityController<SplashScreenNew> controller = launch();
        controller.pause();
        // Three seconds is past the two-second delay of the no-ad case, so a paused splash must
        // neither start the next screen nor finish.
        assertNull(nextStarted(controller.get(), 3000));
        assertFalse(controller.get().isFinishing());
    }
}
