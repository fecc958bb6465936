/*
 * Checks what BaseActivity gives the screens, using an ActivityCalender opened against AppServer:
 * the camera and gallery intents it starts for a result, its alert dialogs and its progress
 * dialog. Each test begins only after the screen's first request has finished and its progress
 * dialog is hidden, so any dialog a test then sees is one it opened itself.
 */
package bradavio.calendermain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utility.Const;

import android.app.Application;
import android.content.Intent;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.AppServer;

/** What BaseActivity offers the app's screens, here through ActivityCalender. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;
    private ActivityCalender screen;

    @Before
    public void openScreen() throws Exception {
        // AppServer must be up before the launch, or the first request ends in a network error
        // dialog.
        server = Host.startServer();
        Host.startProviders();
        screen = Host.launch(new Intent(app, ActivityCalender.class));
        assertTrue(Host.runUntil(() -> !screen.mProgressDialog.isShowing(), 10000));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void openCameraHandsTheCameraTheAppsFileToWrite() throws Exception {
        // The camera is told to write to MyFileContentProvider's URI, and the request code is
        // passed through unchanged for onActivityResult.
        screen.OpenCamera(Const.OpenCamera);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(Const.OpenCamera, camera.requestCode);
        assertEquals(MyFileContentProvider.CONTENT_URI, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // Writes through the resolver as a camera would, then reads the bytes back from the files
        // dir to show that the URI lands on Const.IMAGE_CAPTURED.
        byte[] picture = {1, 2, 3, 4};
        try (ParcelFileDescriptor file = app.getContentResolver().openFileDescriptor(MyFileContentProvider.CONTENT_URI, "w");
             FileOutputStream out = new FileOutputStream(file.getFileDescriptor())) {
            out.write(picture);
        }
        assertArrayEquals(picture, Files.readAllBytes(new File(app.getFilesDir(), Const.IMAGE_CAPTURED).toPath()));
    }

    @Test
    public void openGalleryAsksForImagesWithTheGivenCode() {
        // The request goes through a chooser, which carries the request code and wraps a
        // GET_CONTENT intent limited to image types.
        screen.OpenGallery(Const.OpenGallery);
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(Const.OpenGallery, chooser.requestCode);
        Intent gallery = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
    }

    @Test
    public void dialogsAndTheProgressBarShowAndHide() {
        // showDialog adds an OK button; showErrorDialogYesNo titles its dialog Alert and offers
        // Yes and No.
        screen.showDialog("Saved", "Your note is saved");
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .containsAll(Arrays.asList("Saved", "Your note is saved", "OK")));
        screen.showErrorDialogYesNo("Delete the note?");
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .containsAll(Arrays.asList("Alert", "Delete the note?", "Yes", "No")));

        // Both calls act on the screen's own mProgressDialog, the one the launch waited on.
        screen.showProgressBar(screen, "HelpersTest");
        assertTrue(screen.mProgressDialog.isShowing());
        screen.hideProgressBar();
        assertFalse(screen.mProgressDialog.isShowing());
    }
}
