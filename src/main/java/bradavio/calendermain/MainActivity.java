/*
 * Start screen that shows today's date and opens one of three screens from its tiles. ButterKnife
 * binds the date text and the three tile layouts, and a single click handler picks the screen by
 * view id.
 */
package bradavio.calendermain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.li_calender)
    LinearLayout liCalender;
    @BindView(R.id.li_holiday)
    LinearLayout liHoliday;
    @BindView(R.id.li_notes)
    LinearLayout liNotes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Has to follow setContentView, because the views are looked up in the layout just set.
        ButterKnife.bind(this);

        Calendar c = Calendar.getInstance();
        // Prints the current time to standard output.
        System.out.println("Current time => " + c.getTime());

        // The pattern gives a two-digit day, the full month name, a four-digit year and the full
        // weekday name, in the device's default locale because none is passed.
        SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy, EEEE");
        date.setText(df.format(c.getTime()));

    }

    @OnClick({R.id.li_calender, R.id.li_holiday, R.id.li_notes})
    public void onViewClicked(View view) {

        // Each tile opens its screen; Holiday opens HomeScreen on its holidays tab.
        switch (view.getId()) {
            case R.id.li_calender:
                startActivity(new Intent(MainActivity.this,ActivityCalender.class));
                break;
            case R.id.li_holiday:
                startActivity(new Intent(MainActivity.this, HomeScreen.class).putExtra(HomeScreen.EXTRA_TAB, HomeScreen.TAB_HOLIDAYS));
                break;
            case R.id.li_notes:
                startActivity(new Intent(MainActivity.this, ActivityNotes.class));
                break;

        }
    }
}
