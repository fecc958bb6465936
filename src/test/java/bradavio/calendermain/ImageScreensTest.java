/*
 * Checks each image screen end to end against AppServer: which request it sends for which month,
 * that the returned picture is shown, and where its buttons lead. AppServer records each request
 * as a line of text in requests, so a test waits for an exact line such as monthlyImage followed
 * by the month's JSON. A screen counts as showing an image when the middle pixel of its view has
 * that image's colour, which needs native graphics. Expected month names are worked out from the
 * current date, so they change as the calendar moves on.
 */
package bradavio.calendermain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jsibbold.zoomage.ZoomageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import stubserver.AppServer;

/** The screens that show the server's images: the four tabs, ActivityCalender and SplashScreen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageScreensTest {
    /**
     * Middle-pixel colours of the image AppServer returns for each screen; shownColor must equal
     * one of them exactly.
     */
    static final int CALENDAR = Color.rgb(0x15, 0x65, 0xC0);
    static final int HOLIDAY = Color.rgb(0x2E, 0x7D, 0x32);
    static final int MUHURT = Color.rgb(0xEF, 0x6C, 0x00);
    static final int HOROSCOPE = Color.rgb(0x6A, 0x1B, 0x9A);
    static final int SPLASH = Color.rgb(0xC6, 0x28, 0x28);

    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        Host.startProviders();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** "<Month>-<Year>" of this month moved by the given months, in English as the server keys it. */
    static String month(int step) {
        // Calendar.add also carries into the year: from December, a step of 1 gives January of the
        // next year.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, step);
        // Locale.ENGLISH keeps the month names in English whatever language the device uses.
        return new SimpleDateFormat("MMMM-yyyy", Locale.ENGLISH).format(c.getTime());
    }

    /** Twelve taps of an arrow, which pass December or January whatever month it is now. */
    private static void stepAYear(View arrow) {
        for (int i = 0; i < 12; i++) {
            Host.click(arrow);
        }
    }

    private HomeScreen home(int tab) throws Exception {
        return Host.launch(new Intent(app, HomeScreen.class).putExtra(HomeScreen.EXTRA_TAB, tab));
    }

    private static <T extends Fragment> T tab(HomeScreen home, Class<T> type) {
        // FragmentPagerAdapter creates only the current tab and its neighbours, which is why the
        // Hindi test moves to tab 2 before looking up the muhurt and horoscope tabs.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private void assertShows(ZoomageView view, int color) throws InterruptedException {
        // Up to 20 s of app time, because the picture comes from a second request, such as GET
        // calendar.png, after the monthlyImage reply.
        assertTrue("image shown", Host.runUntil(() -> Host.shownColor(view) == color, 20000));
    }

    private void assertAsked(String request) throws InterruptedException {
        assertTrue(request, Host.runUntil(() -> server.requests.contains(request), 10000));
    }

    @Test
    public void calendarTabShowsTheMonthsImageAndItsArrowsAskForTheNeighbouringMonths() throws Exception {
        HomeScreen home = home(0);
        FragmentCalender calender = tab(home, FragmentCalender.class);
        assertEquals(month(0), calender.selectedMonth.getText().toString());
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(0) + "\"}");
        assertShows(calender.mainImage, CALENDAR);
        assertTrue(server.requests.contains("GET calendar.png"));

        // Each arrow tap moves the month by one and sends a new request; two taps back from
        // month(1) land on month(-1).
        Host.click(calender.imgNext);
        assertEquals(month(1), calender.selectedMonth.getText().toString());
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(1) + "\"}");
        Host.click(calender.imgPrevious);
        Host.click(calender.imgPrevious);
        assertEquals(month(-1), calender.selectedMonth.getText().toString());
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(-1) + "\"}");
        // Twelve taps forward from month(-1) reach month(11).
        stepAYear(calender.imgNext);
        assertEquals(month(11), calender.selectedMonth.getText().toString());
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(11) + "\"}");

        // The notes icon starts ActivityNotes.
        Host.click(calender.ivNotes);
        assertEquals(ActivityNotes.class.getName(),
                shadowOf(calender.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // A reply that arrives once the tab's view is gone still hides its progress dialog.
        Host.run(2500);
        // The tab was left at month(11), so this asks for month(12), and switching to tab 3 at
        // once lets the reply arrive after the calendar tab has left the pager's range.
        calender.imgNext.performClick();
        home.viewpager.setCurrentItem(3, false);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(12) + "\"}");
        assertTrue(Host.runUntil(() -> !calender.mProgressDialog.isShowing(), 5000));
    }

    @Test
    public void holidayMuhurtAndHoroscopeTabsShowTheirOwnImages() throws Exception {
        // holidayData sends the month under CY_YEAR, while the other tabs use CI_NAME, and the
        // muhurt and horoscope tabs add an imgType.
        FragmentHolidays holidays = tab(home(1), FragmentHolidays.class);
        assertAsked("holidayData {\"CY_YEAR\":\"" + month(0) + "\"}");
        assertShows(holidays.mainImage, HOLIDAY);
        Host.click(holidays.imgNext);
        assertAsked("holidayData {\"CY_YEAR\":\"" + month(1) + "\"}");
        // From month(1), twelve taps reach month(13).
        stepAYear(holidays.imgNext);
        assertAsked("holidayData {\"CY_YEAR\":\"" + month(13) + "\"}");

        FragmentMuhurt muhurt = tab(home(2), FragmentMuhurt.class);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(0) + "\",\"imgType\":\"panchang\"}");
        assertShows(muhurt.mainImage, MUHURT);
        Host.click(muhurt.imgPrevious);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(-1) + "\",\"imgType\":\"panchang\"}");
        // From month(-1), twelve taps back reach month(-13).
        stepAYear(muhurt.imgPrevious);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(-13) + "\",\"imgType\":\"panchang\"}");

        Horoscope horoscope = tab(home(3), Horoscope.class);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(0) + "\",\"imgType\":\"horoscope\"}");
        assertShows(horoscope.mainImage, HOROSCOPE);
        Host.click(horoscope.imgNext);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(1) + "\",\"imgType\":\"horoscope\"}");
        stepAYear(horoscope.imgNext);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(13) + "\",\"imgType\":\"horoscope\"}");
    }

    @Test
    @Config(qualifiers = "hi")
    public void onAHindiDeviceTheArrowsStillAskForEnglishMonths() throws Exception {
        // With the device language set to Hindi, each screen's requests must still name the month
        // in English, as month() does.
        ActivityCalender activity = Host.launch(new Intent(app, ActivityCalender.class));
        Host.click(activity.imgPrevious);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(-1) + "\"}");

        HomeScreen home = home(0);
        FragmentCalender calender = tab(home, FragmentCalender.class);
        assertEquals(month(0), calender.selectedMonth.getText().toString());
        Host.click(calender.imgNext);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(1) + "\"}");
        Host.click(tab(home, FragmentHolidays.class).imgNext);
        assertAsked("holidayData {\"CY_YEAR\":\"" + month(1) + "\"}");
        // Moving to tab 2 makes the pager create tab 3, so the horoscope fragment exists for the
        // later tap.
        home.viewpager.setCurrentItem(2, false);
        Host.click(tab(home, FragmentMuhurt.class).imgNext);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(1) + "\",\"imgType\":\"panchang\"}");
        Host.click(tab(home, Horoscope.class).imgNext);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(1) + "\",\"imgType\":\"horoscope\"}");
    }

    @Test
    public void activityCalenderShowsTheMonthsImageFromItsImageHost() throws Exception {
        ActivityCalender calender = Host.launch(new Intent(app, ActivityCalender.class));
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(0) + "\"}");
        assertShows(calender.mainImage, CALENDAR);
        // The progress dialog is hidden once the image has arrived.
        assertFalse(calender.mProgressDialog.isShowing());
        Host.click(calender.imgNext);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(1) + "\"}");
        // From month(1), twelve taps back reach month(-11).
        stepAYear(calender.imgPrevious);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(-11) + "\"}");
    }

    @Test
    public void splashScreenShowsTheServersBackgroundThenHomeScreen() throws Exception {
        // The splash screen requests mainBackground, shows it, then finishes within 1.5 s of app
        // time and opens HomeScreen.
        SplashScreen splash = Host.launch(new Intent(app, SplashScreen.class));
        assertAsked("mainBackground");
        assertTrue(Host.runUntil(() -> Host.shownColor(splash.splashImage) == SPLASH, 20000));
        assertTrue(Host.runUntil(splash::isFinishing, 1500));
        assertEquals(HomeScreen.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
