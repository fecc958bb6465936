package bradavio.calendermain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.jsibbold.zoomage.ZoomageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import stubserver.AppServer;

/** The screens that show the server's images: the four tabs, ActivityCalender and SplashScreen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageScreensTest {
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

    /** "<Month>-<Year>" of this month moved by the given months, the year kept as the screens do. */
    static String month(int step) {
        Calendar c = Calendar.getInstance();
        String year = new SimpleDateFormat("yyyy").format(c.getTime());
        c.add(Calendar.MONTH, step);
        return new SimpleDateFormat("MMMM").format(c.getTime()) + "-" + year;
    }

    private HomeScreen home(int tab) throws Exception {
        return Host.launch(new Intent(app, HomeScreen.class).putExtra(HomeScreen.EXTRA_TAB, tab));
    }

    private static <T extends Fragment> T tab(HomeScreen home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private void assertShows(ZoomageView view, int color) throws InterruptedException {
        assertTrue("image shown", Host.runUntil(() -> Host.shownColor(view) == color, 20000));
    }

    private void assertAsked(String request) throws InterruptedException {
        assertTrue(request, Host.runUntil(() -> server.requests.contains(request), 10000));
    }

    @Test
    public void calendarTabShowsTheMonthsImageAndItsArrowsAskForTheNeighbouringMonths() throws Exception {
        FragmentCalender calender = tab(home(0), FragmentCalender.class);
        assertEquals(month(0), calender.selectedMonth.getText().toString());
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(0) + "\"}");
        assertShows(calender.mainImage, CALENDAR);
        assertTrue(server.requests.contains("GET calendar.png"));

        Host.click(calender.imgNext);
        assertEquals(month(1), calender.selectedMonth.getText().toString());
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(1) + "\"}");
        Host.click(calender.imgPrevious);
        Host.click(calender.imgPrevious);
        assertEquals(month(-1), calender.selectedMonth.getText().toString());
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(-1) + "\"}");

        Host.click(calender.ivNotes);
        assertEquals(ActivityNotes.class.getName(),
                shadowOf(calender.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void holidayMuhurtAndHoroscopeTabsShowTheirOwnImages() throws Exception {
        FragmentHolidays holidays = tab(home(1), FragmentHolidays.class);
        assertAsked("holidayData {\"CY_YEAR\":\"" + month(0) + "\"}");
        assertShows(holidays.mainImage, HOLIDAY);
        Host.click(holidays.imgNext);
        assertAsked("holidayData {\"CY_YEAR\":\"" + month(1) + "\"}");

        FragmentMuhurt muhurt = tab(home(2), FragmentMuhurt.class);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(0) + "\",\"imgType\":\"panchang\"}");
        assertShows(muhurt.mainImage, MUHURT);
        Host.click(muhurt.imgPrevious);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(-1) + "\",\"imgType\":\"panchang\"}");

        Horoscope horoscope = tab(home(3), Horoscope.class);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(0) + "\",\"imgType\":\"horoscope\"}");
        assertShows(horoscope.mainImage, HOROSCOPE);
        Host.click(horoscope.imgNext);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(1) + "\",\"imgType\":\"horoscope\"}");
    }

    @Test
    public void activityCalenderShowsTheMonthsImageFromItsImageHost() throws Exception {
        ActivityCalender calender = Host.launch(new Intent(app, ActivityCalender.class));
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(0) + "\"}");
        assertShows(calender.mainImage, CALENDAR);
        assertFalse(calender.mProgressDialog.isShowing());
        Host.click(calender.imgNext);
        assertAsked("monthlyImage {\"CI_NAME\":\"" + month(1) + "\"}");
    }

    @Test
    public void splashScreenShowsTheServersBackgroundThenHomeScreen() throws Exception {
        SplashScreen splash = Host.launch(new Intent(app, SplashScreen.class));
        assertAsked("mainBackground");
        assertTrue(Host.runUntil(() -> Host.shownColor(splash.splashImage) == SPLASH, 20000));
        assertTrue(Host.runUntil(splash::isFinishing, 1500));
        assertEquals(HomeScreen.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
