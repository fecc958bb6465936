/*
 * Checks the helper classes the screens share, each through a result it leaves behind: a message,
 * a stored value, a file, a pixel or a dialog's text. Every test works against the one Robolectric
 * Application, and native graphics mode makes Bitmap pixels and JPEG compression behave as they do
 * on a device.
 */
package Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import bradavio.calendermain.MainActivity;
import bradavio.calendermain.R;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The Utility classes the screens use. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilityTest {
    /**
     * A fresh folder for each test, deleted afterwards, so the file counts start from an empty
     * folder.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void validationGivesTheMessagesOfTheStringResourcesOrSuccess() {
        // errorMessage holds only the latest call's result, so each assertion must follow its own
        // call.
        Validation validation = new Validation(app);
        validation.validatePhoneNumber("");
        assertEquals(app.getString(R.string.MobileNoValidationNull), validation.errorMessage);
        // Ten digits alone do not pass: this number is rejected, while 9876543210 passes and five
        // digits are also rejected.
        validation.validatePhoneNumber("0000000000");
        assertEquals(app.getString(R.string.MobileNoNotCorrect), validation.errorMessage);
        validation.validatePhoneNumber("98765");
        assertEquals(app.getString(R.string.MobileNoNotCorrect), validation.errorMessage);
        validation.validatePhoneNumber("9876543210");
        assertEquals(Validation.SUCCESS, validation.errorMessage);
        // The optional variant accepts an empty value that validatePhoneNumber reports as missing.
        validation.validatePhoneNumberOptional("");
        assertEquals(Validation.SUCCESS, validation.errorMessage);

        // A name with a hyphen and digits is refused with the special-characters message.
        validation.validateUserName("R2-D2");
        assertEquals(app.getString(R.string.Special_characters_are_not_allowed), validation.errorMessage);
        // Position 0 counts as nothing chosen; the message is the resource text, a space and the
        // field name.
        validation.validateSpinner("month", 0);
        assertEquals(app.getString(R.string.Please_select) + " month", validation.errorMessage);
        validation.validateEmailWithEmpty("someone@");
        assertEquals(app.getString(R.string.PleaseentervalidEmailaddress), validation.errorMessage);
        // Only an exact match of the entered OTP with the expected one succeeds.
        validation.validateOTPNumber("12345", "54321");
        assertEquals(app.getString(R.string.PleaseentervalidOTP), validation.errorMessage);
        validation.validateOTPNumber("12345", "12345");
        assertEquals(Validation.SUCCESS, validation.errorMessage);
        // A six-character engine number is refused, while a 17-character chassis number of letters
        // and digits passes.
        validation.validateEngineNumber("ABC123");
        assertEquals(app.getString(R.string.error_invalid_enginnumber), validation.errorMessage);
        validation.validateChassisNumber("ABCDE12345F123456");
        assertEquals(Validation.SUCCESS, validation.errorMessage);
    }

    @Test
    public void sharedPreferencesKeepTheirValuesUntilCleared() {
        // Every call takes the context to reach the stored preferences; after
        // clearSharedPreference the id reads back as the empty string and the login flag as false.
        MySharedPreferance preferences = new MySharedPreferance();
        preferences.setLid("17", app);
        preferences.setISLOGIN(true, app);
        assertEquals("17", preferences.getLid(app));
        assertTrue(preferences.getISLOGIN(app));
        preferences.clearSharedPreference(app);
        assertEquals("", preferences.getLid(app));
        assertFalse(preferences.getISLOGIN(app));
    }

    @Test
    public void databaseAddsThenUpdatesTheNoteOfADate() {
        // Notes are keyed by the date text: addNotes returns true when it inserts and false when
        // it replaces an existing date's note, and getNote gives the empty string for a date with
        // none.
        DatabaseHandler database = new DatabaseHandler(app);
        assertEquals("", database.getNote("05 March"));
        assertTrue(database.addNotes("05 March", "Holi"));
        assertFalse(database.addNotes("05 March", "Holi with family"));
        assertEquals("Holi with family", database.getNote("05 March"));
        assertEquals("", database.getNote("06 March"));
    }

    @Test
    public void fileUtilityCountsAndNamesTheFilesOfAFolder() throws Exception {
        // Two files and one subfolder: getTotalFiles gives 3 for the three entries, while
        // getTotalFile gives 2.
        File dir = folder.newFolder("images");
        new File(dir, "january.png").createNewFile();
        new File(dir, "notes").createNewFile();
        new File(dir, "old").mkdir();
        assertTrue(FileUtility.isDirectoryExist(dir));
        assertFalse(FileUtility.isFileExist(new File(dir, "february.png")));
        assertFalse(FileUtility.isFileExist(null));
        assertEquals(3, FileUtility.getTotalFiles(dir));
        assertEquals(2, FileUtility.getTotalFile(dir));
        // Names come without their extension, so january.png lists as january, and in no set
        // order, hence the sort; for a missing folder the result is null rather than an empty
        // list.
        List<String> names = FileUtility.getAllfileName(dir);
        Collections.sort(names);
        assertEquals(Arrays.asList("january", "notes", "old"), names);
        assertNull(FileUtility.getAllfileName(new File(dir, "missing")));
    }

    @Test
    public void loadAndSaveImageCachesAGivenBitmapThenShowsIt() throws Exception {
        // An 8 by 8 bitmap filled with red. Given this bitmap and an empty URL, loadImg writes the
        // picture to <filesDir>/7/images/pic.jpg, under the folder named by the third argument.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        new Load_and_save_Image("", new ImageView(app), "7", app, "pic.jpg", bitmap).loadImg();
        File saved = new File(app.getFilesDir(), "7/images/pic.jpg");
        // The file appears without blocking this thread, so the test polls up to 200 times at 25
        // ms, about five seconds, and drains the main looper between tries.
        for (int i = 0; i < 200 && !saved.isFile(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // A loader with no bitmap finds the saved file by the same folder and name and reports its
        // absolute path.
        Load_and_save_Image cached = new Load_and_save_Image("", new ImageView(app), "7", app, "pic.jpg", null);
        assertTrue(cached.isImagesaved());
        assertEquals(saved.getAbsolutePath(), cached.getPath());

        ImageView view = new ImageView(app);
        new Load_and_save_Image("", view, "7", app, "pic.jpg", null).loadImg();
        // Sampled at the middle pixel, (4,4); JPEG is lossy, so red is checked within a tolerance
        // rather than exactly.
        int shown = ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(4, 4);
        assertTrue("red, as JPEG keeps it", Color.red(shown) > 240 && Color.green(shown) < 16 && Color.blue(shown) < 16);
        // Folder 8 has no pic.jpg, so the same file name under another folder counts as not saved.
        assertFalse(new Load_and_save_Image("", view, "8", app, "pic.jpg", null).isImagesaved());
    }

    @Test
    public void stringDesirializerGivesAnObjectAsItsJsonAndAStringAsItsText() {
        // Registered for String, the deserializer turns a JSON object into its compact JSON text
        // and a JSON string into its plain value, which lets a Map<String,String> hold DATA
        // unparsed.
        Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new StringDesirializer()).create();
        Map<String, String> reply = gson.fromJson("{\"DATA\":{\"title\":\"No image\"},\"TITLE\":\"No image\"}",
                new TypeToken<Map<String, String>>() { }.getType());
        assertEquals("{\"title\":\"No image\"}", reply.get("DATA"));
        assertEquals("No image", reply.get("TITLE"));
    }

    @Test
    public void dialogBoxShowsTheTitleAndMessageInCustomDialog() {
        // DialogBox needs a real activity window, hence a MainActivity that has been built and set
        // up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        DialogBox.showDialog(activity, "Network error", "Please check your connection");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Network error", ((android.widget.TextView) dialog.findViewById(R.id.dialogtitle)).getText().toString());
        assertEquals("Please check your connection", ((android.widget.TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
    }
}
