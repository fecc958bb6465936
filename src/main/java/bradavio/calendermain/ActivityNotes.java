/*
 * Lists each day of one month of 2019 in a scrolling list, and the arrows step through the months.
 * onCreate hands one shared list to AdapterNotes and starts on January. setNextMonth sets the
 * label and the neighbour months, then calls getDatesBetween, which refills that same list and
 * notifies the adapter. The arrow handler copies previousMonth or nextMonth into currentMonth
 * before it calls setNextMonth, so an earlier call must already have set the neighbours. The
 * months wrap from December to January, but the year in the label and in the date ranges stays
 * 2019.
 */
package bradavio.calendermain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ActivityNotes extends AppCompatActivity {
    @BindView(R.id.img_previous)
    ImageView imgPrevious;
    @BindView(R.id.selected_month)
    TextView selectedMonth;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.iv_notes)
    ImageView ivNotes;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private AdapterNotes adapterNotes;
    /**
     * English month names, matched exactly by the cases in setNextMonth. previousMonth and
     * nextMonth stay null until onCreate makes the first setNextMonth call.
     */
    private String currentMonth;
    private String previousMonth;
    private String nextMonth;
    /**
     * The same list object the adapter displays. getDatesBetween clears and refills it in place,
     * so assigning a new list to this field would leave the adapter showing the old one.
     */
    ArrayList<String> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        // Binding must come after setContentView, because the lookup searches the window's views.
        // recyclerView and selectedMonth stay null until this line runs.
        ButterKnife.bind(this);
        arrayList = new ArrayList<>();
        // The adapter keeps this exact list reference, so later changes to arrayList are what it
        // shows.
        adapterNotes = new AdapterNotes(ActivityNotes.this, arrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterNotes);

        // Starting on January with "next" lists January's 31 days, labels the screen
        // "January-2019", and sets previousMonth to December and nextMonth to February.
        currentMonth = "January";
        setNextMonth("next");

    }


    // Shows the days of currentMonth and sets previousMonth and nextMonth, its neighbours, which
    // the arrows show next.
    private void setNextMonth(String nm) {
        // currentMonth holds the month to show on this call. Its days are listed and the label set
        // before currentMonth moves, so the label names the listed month. The arrows set
        // currentMonth again before they call.
        switch (currentMonth) {
            case "January":
                previousMonth = "December";
                nextMonth = "February";
                selectedMonth.setText(currentMonth + "-2019");
                // Any value other than "next", such as the "prevoius" passed by the previous
                // arrow, takes the else branch.
                if (nm.equals("next"))
                    currentMonth = "February";
                else currentMonth = "December";


                // Example: this range yields 31 rows, from "01 January" to "31 January" in an
                // English locale.
                getDatesBetween("01/01/2019", "01/31/2019");
                break;
            case "February":
                previousMonth = "January";
                nextMonth = "March";
                selectedMonth.setText(currentMonth + "-2019");
                if (nm.equals("next"))
                    currentMonth = "March";
                else currentMonth = "January";
                // The February range ends on the 28th, so this month gives 28 rows.
                getDatesBetween("02/01/2019", "02/28/2019");
                break;
            case "March":
                previousMonth = "February";
                nextMonth = "April";
                selectedMonth.setText(currentMonth + "-2019");

                if (nm.equals("next"))
                    currentMonth = "April";
                else currentMonth = "February";
                getDatesBetween("03/01/2019", "03/31/2019");

                break;
            case "April":
                previousMonth = "March";
                nextMonth = "May";
                selectedMonth.setText(currentMonth + "-2019");

                if (nm.equals("next"))
                    currentMonth = "May";
                else currentMonth = "March";
                getDatesBetween("04/01/2019", "04/30/2019");

                break;
            case "May":
                previousMonth = "April";
                nextMonth = "June";
                selectedMonth.setText(currentMonth + "-2019");

                if (nm.equals("next"))
                    currentMonth = "June";
                else currentMonth = "April";
                getDatesBetween("05/01/2019", "05/31/2019");

                break;
            case "June":
                previousMonth = "May";
                nextMonth = "July";
                selectedMonth.setText(currentMonth + "-2019");

                if (nm.equals("next"))
                    currentMonth = "July";
                else currentMonth = "May";
                getDatesBetween("06/01/2019", "06/30/2019");

                break;
            case "July":
                previousMonth = "June";
                nextMonth = "August";
                selectedMonth.setText(currentMonth + "-2019");

                if (nm.equals("next"))
                    currentMonth = "August";
                else currentMonth = "June";
                getDatesBetween("07/01/2019", "07/31/2019");

                break;
            case "August":
                previousMonth = "July";
                nextMonth = "September";
                selectedMonth.setText(currentMonth + "-2019");

                if (nm.equals("next"))
                    currentMonth = "September";
                else currentMonth = "July";
                getDatesBetween("08/01/2019", "08/31/2019");

                break;
            case "September":
                previousMonth = "August";
                nextMonth = "October";
                selectedMonth.setText(currentMonth + "-2019");

                if (nm.equals("next"))
                    currentMonth = "October";
                else currentMonth = "August";
                getDatesBetween("09/01/2019", "09/30/2019");

                break;
            case "October":
                previousMonth = "September";
                nextMonth = "November";
                selectedMonth.setText(currentMonth + "-2019");

                if (nm.equals("next"))
                    currentMonth = "November";
                else currentMonth = "September";
                getDatesBetween("10/01/2019", "10/31/2019");

                break;
            case "November":
                previousMonth = "October";
                nextMonth = "December";
                selectedMonth.setText(currentMonth + "-2019");

                if (nm.equals("next"))
                    currentMonth = "December";
                else currentMonth = "October";
                getDatesBetween("11/01/2019", "11/30/2019");

                break;
            case "December":
                previousMonth = "November";
                // December's next month wraps to January, but the January case still lists days of
                // 2019.
                nextMonth = "January";
                selectedMonth.setText(currentMonth + "-2019");

                if (nm.equals("next"))
                    currentMonth = "January";
                else currentMonth = "November";
                getDatesBetween("12/01/2019", "12/31/2019");

                break;
        }
    }

    /**
     * Replaces the list contents with one "dd MMMM" string for each day from startDate to endDate,
     * both written as month/day/year. Date.parse reads them as local midnight, so each step of the
     * loop lands on a local midnight.
     */
    public void getDatesBetween(String startDate, String endDate) {

        // Clearing first keeps the previous month's rows from staying in the list.
        arrayList.clear();
        long start = Date.parse(startDate);
        long end = Date.parse(endDate);

        // Steps by calendar days, so a clock change inside the month neither repeats nor drops a
        // day. The end date is included because of <=.
        Calendar day = Calendar.getInstance();
        for (day.setTimeInMillis(start); day.getTimeInMillis() <= end; day.add(Calendar.DAY_OF_MONTH, 1)) {
            Date fd = day.getTime();
            // No locale is given, so the month name follows the device's default language, for
            // example "05 March" in English.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM");
            String showDate = simpleDateFormat.format(fd);
            arrayList.add(showDate);
            // The adapter is notified once for each added day. The last call comes after the final
            // day, when the list is complete.
            adapterNotes.notifyDataSetChanged();

        }

    }

    @Override
    public void onBackPressed() {
        // Back opens HomeScreen as a new activity and then finishes this one, instead of returning
        // to whatever screen started it.
        startActivity(new Intent(ActivityNotes.this,HomeScreen.class));
        finish();
    }

    @OnClick({R.id.img_previous, R.id.img_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_previous:
                // The neighbours of the month on screen, set by the last setNextMonth.
                currentMonth = previousMonth;
                setNextMonth("prevoius");
                break;
            case R.id.img_next:
                // Example: with February on screen, nextMonth is March. March's days are listed,
                // and its neighbours become February and April.
                currentMonth = nextMonth;
                setNextMonth("next");
                break;
        }
    }


}
