/*
 * Drives BaseController's handling of replies against whatever answers on the stub.port port: an
 * AppServer with an empty images folder, a server from Host.answer that gives every request one
 * fixed reply, or nothing at all. Each case is judged by what reaches the user, meaning the texts
 * of the dialog that follows ActivityCalender's progress dialog, or by which callback a Recorder
 * receives. All servers use the same port, so a test stops one before starting the next, and
 * stopServers closes whichever is left.
 */
package bradavio.calendermain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Controller.Controller_CalenderImage;

import Model.BaseModel;
import Model.ReqCalenderImage;

import android.app.Dialog;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import stubserver.AppServer;

/** BaseController's dispatch of a reply, each branch once, to the screens that handle it. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    /**
     * Supplies the empty images folder that AppServer is started with.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Whichever server a test leaves running; it is set to null once stopped, so stopServers does
     * not stop it a second time.
     */
    private AppServer appServer;
    private HttpServer ownServer;

    @After
    public void stopServers() {
        if (appServer != null) {
            appServer.stop();
        }
        if (ownServer != null) {
            ownServer.stop(0);
        }
    }

    /** A listener that keeps what it was called with. */
    public static class Recorder extends BaseFragment {
        /**
         * Null until one of the two recorded callbacks arrives, which runUntil waits for.
         */
        String called;
        BaseModel model;

        @Override
        public void handleZeroData(BaseModel sMode) {
            called = "handleZeroData";
            model = sMode;
        }

        @Override
        public void handleInvalidData(BaseModel sMode) {
            called = "handleInvalidData";
            model = sMode;
        }
    }

    /**
     * Launches ActivityCalender and waits up to 10 s of app time for a dialog other than its
     * progress dialog, then returns that dialog's visible texts, title first.
     */
    private List<String> dialogOfActivityCalender() throws Exception {
        ActivityCalender calender = Host.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityCalender.class));
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() != calender.mProgressDialog, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The progress dialog must already be hidden by the time the result dialog is up.
        assertFalse(calender.mProgressDialog.isShowing());
        return Host.texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void theServersErrorShowsItsTitleAndError() throws Exception {
        // With no images to serve, AppServer answers with an error whose title and text fill the
        // dialog.
        appServer = AppServer.start(Integer.getInteger("stub.port"), folder.newFolder("no-images"));
        List<String> texts = dialogOfActivityCalender();
        assertEquals("No image", texts.get(0));
        assertEquals("There is no calendar image for " + ImageScreensTest.month(0) + ".", texts.get(1));
        appServer.stop();
        appServer = null;
        // STATUS 0 without DATA leaves no title or message to show, so only the Dismiss button has
        // text.
        ownServer = Host.answer(200, "{\"STATUS\":0}");
        assertEquals(Collections.singletonList("Dismiss"), dialogOfActivityCalender());
    }

    @Test
    public void http500ShowsTheServerErrorAndNoServerTheNetworkError() throws Exception {
        // An HTTP 500 and a refused connection lead to different dialogs: Server error and Network
        // error.
        ownServer = Host.answer(500, "");
        assertEquals("Server error", dialogOfActivityCalender().get(0));
        ownServer.stop(0);
        ownServer = null;
        assertEquals("Network error", dialogOfActivityCalender().get(0));
    }

    @Test
    public void http500HidesATabsProgressDialog() throws Exception {
        ownServer = Host.answer(500, "");
        HomeScreen home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), HomeScreen.class));
        // Fragment 0 is the calendar tab, whose request is already running with its progress
        // dialog shown.
        FragmentCalender calender = (FragmentCalender) home.getSupportFragmentManager().getFragments().get(0);
        assertTrue(ShadowDialog.getShownDialogs().contains(calender.mProgressDialog));
        assertTrue(Host.runUntil(() -> !calender.mProgressDialog.isShowing(), 10000));
    }

    @Test
    public void anotherStatusGivesZeroDataAndNoStatusInvalidDataWithTheRequest() throws Exception {
        // STATUS 2 goes to handleZeroData, and a reply without STATUS goes to handleInvalidData;
        // in both cases the model passed is the same request object that was sent.
        String[][] cases = {{"{\"STATUS\":2,\"DATA\":{}}", "handleZeroData"}, {"{\"DATA\":{}}", "handleInvalidData"}};
        for (String[] reply : cases) {
            ownServer = Host.answer(200, reply[0]);
            Recorder recorder = new Recorder();
            ReqCalenderImage request = new ReqCalenderImage("May-2026");
            // The fragment is never attached; the controller uses it only as the listener.
            new Controller_CalenderImage().startFatching(recorder, request);
            assertTrue(reply[1], Host.runUntil(() -> recorder.called != null, 10000));
            assertEquals(reply[1], recorder.called);
            assertSame(request, recorder.model);
            ownServer.stop(0);
        }
        ownServer = null;
    }
}
