/*
 * Drives MainActivity's tiles, the day list of ActivityNotes and one day's note in
 * ActivityNoteMessage. After each click, started() takes the intent that click produced and
 * Host.launch opens that same intent, so the target sees what the source put in it. Reopening a
 * day's intent shows whether its note outlived the activity.
 */
package bradavio.calendermain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** MainActivity's tiles, the month of days in ActivityNotes and a day's note in ActivityNoteMessage. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Intent started(Activity activity) {
        // Robolectric removes the intent it returns here, so each call after a click sees only
        // that click's start.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainActivityShowsTodayAndEachTileOpensItsScreen() throws Exception {
        MainActivity main = Host.launch(new Intent(app, MainActivity.class));
        assertEquals(new SimpleDateFormat("dd MMMM yyyy, EEEE").format(new Date()), main.date.getText().toString());
        Host.click(main.liCalender);
        assertEquals(ActivityCalender.class.getName(), started(main).getComponent().getClassName());
        Host.click(main.liHoliday);
        Intent holiday = started(main);
        assertEquals(HomeScreen.class.getName(), holiday.getComponent().getClassName());
        HomeScreen home = Host.launch(holiday);
        // Unlike the launcher path, which opens on page 0, the holiday tile's intent makes
        // HomeScreen open on its holidays page.
        assertEquals(HomeScreen.TAB_HOLIDAYS, home.viewpager.getCurrentItem());
        Host.click(main.liNotes);
        assertEquals(ActivityNotes.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void notesListAMonthsDaysTheArrowsStepTheMonthAndBackOpensHomeScreen() throws Exception {
        ActivityNotes notes = Host.launch(new Intent(app, ActivityNotes.class));
        AdapterNotes rows = (AdapterNotes) notes.recyclerView.getAdapter();
        // The list opens on January-2019 and holds one "dd MMMM" row per day, so 31 rows run from
        // "01 January" to "31 January".
        assertEquals("January-2019", notes.selectedMonth.getText().toString());
        assertEquals(31, rows.getItemCount());
        assertEquals("01 January", rows.arrayList.get(0));
        assertEquals("31 January", rows.arrayList.get(30));

        Host.click(notes.imgNext);
        assertEquals("February-2019", notes.selectedMonth.getText().toString());
        // 2019 is not a leap year, so February has 28 rows; the test keeps the adapter it read
        // before the click, so each step must update that same adapter.
        assertEquals(28, rows.getItemCount());
        Host.click(notes.imgPrevious);
        assertEquals("January-2019", notes.selectedMonth.getText().toString());
        Host.click(notes.imgPrevious);
        // Stepping back from January stays in 2019 and lands on December-2019, as asserted here.
        assertEquals("December-2019", notes.selectedMonth.getText().toString());
        assertEquals("01 December", rows.arrayList.get(0));

        notes.onBackPressed();
        assertEquals(HomeScreen.class.getName(), started(notes).getComponent().getClassName());
        assertTrue(notes.isFinishing());
    }

    @Test
    public void aMonthWithAClockChangeListsEachDayOnce() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is process-wide, so it is saved first and put back in finally even when
        // an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            ActivityNotes notes = Host.launch(new Intent(app, ActivityNotes.class));
            // Two steps from January-2019 reach March-2019, a month with a 23-hour day in this
            // zone.
            Host.click(notes.imgNext);
            Host.click(notes.imgNext);
            // March 2019: the clocks went forward on the 10th.
            AdapterNotes rows = (AdapterNotes) notes.recyclerView.getAdapter();
            assertEquals(31, rows.getItemCount());
            assertEquals("31 March", rows.arrayList.get(30));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aRowOpensItsDayWhoseNoteIsSavedAndShownAgain() throws Exception {
        ActivityNotes notes = Host.launch(new Intent(app, ActivityNotes.class));
        // Adapter position 2 is the third row, "03 January".
        notes.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent day = started(notes);
        assertEquals(ActivityNoteMessage.class.getName(), day.getComponent().getClassName());

        ActivityNoteMessage message = Host.launch(day);
        assertEquals("03 January", message.edtNotesDate.getText().toString());
        assertEquals("", message.edtNoteMsg.getText().toString());
        Host.click(message.liAddNote);
        assertEquals("Please enter note", ShadowToast.getTextOfLatestToast());

        message.edtNoteMsg.setText("Dentist");
        // The add button's background follows the text as it changes: colorPrimaryDark with text,
        // gray when empty.
        assertEquals(app.getColor(R.color.colorPrimaryDark), ((ColorDrawable) message.liAddNote.getBackground()).getColor());
        Host.click(message.liAddNote);
        // A fresh activity on the same intent shows the saved text, so the note is stored outside
        // the activity for that day.
        assertEquals("Dentist", ((ActivityNoteMessage) Host.launch(day)).edtNoteMsg.getText().toString());

        message.edtNoteMsg.setText("");
        assertEquals(app.getColor(R.color.gray), ((ColorDrawable) message.liAddNote.getBackground()).getColor());
        message.edtNoteMsg.setText("Dentist at ten");
        // Going back with unsaved text saves it as well, replacing the earlier note, toasts "Note
        // Saved" and finishes.
        message.onBackPressed();
        assertEquals("Note Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(message.isFinishing());
        assertEquals("Dentist at ten", ((ActivityNoteMessage) Host.launch(day)).edtNoteMsg.getText().toString());
    }
}
