/*
 * Not a check but a runner. It starts the local AppServer and the providers through Host, opens
 * the app from its launcher intent, and waits up to ten seconds for the splash to start the next
 * screen. It then opens that screen and lets four more seconds run before printing the front
 * screen's class and texts and writing its picture.
 */
package bradavio.calendermain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.AppServer;

/**
 * The README's start command: launches the app as a device's launcher does, lets the splash
 * finish, then prints the screen in front with its texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer server = Host.startServer();
        try {
            Host.startProviders();
            Application app = RuntimeEnvironment.getApplication();
            Activity front = Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Intent[] next = new Intent[1];
            Activity splash = front;
            Host.runUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 10000);
            // If the splash started nothing in time, the splash itself stays the screen reported.
            if (next[0] != null) {
                front = Host.launch(next[0]);
            }
            Host.run(4000);
            System.out.println("Screen in front: " + front.getClass().getSimpleName());
            System.out.println("Texts: " + Host.texts(front.getWindow().getDecorView()));
            File png = new File("target/start.png");
            Host.writePng(front, png);
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            // The server holds a loopback port, so it is stopped in finally even when launching
            // fails.
            server.stop();
        }
    }
}
