/*
 * Shows today's date above a ViewPager of four fragments, one per tab, and opens on the tab that
 * the starting intent names. TAB_TITLES both sets the page count and labels the tabs, so the order
 * of getItem's switch and the order of that array must stay the same. TabLayout takes its labels
 * from getPageTitle once setupWithViewPager links it to the pager, which is why that call comes
 * after setAdapter.
 */
package bradavio.calendermain;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Today's date above four tabs: calendar, holidays, muhurt and horoscope. The intent's EXTRA_TAB
 * picks the tab shown first, the calendar when it is absent.
 */
public class HomeScreen extends AppCompatActivity {
    /**
     * The intent extra holding the index of the tab to open first; ImageScreensTest passes values
     * 0 to 3.
     */
    public static final String EXTRA_TAB = "tab";
    /**
     * Index of the holidays tab, matching case 1 of getItem.
     */
    public static final int TAB_HOLIDAYS = 1;
    private static final int[] TAB_TITLES = {R.string.tab_calender, R.string.tab_holidays,
            R.string.tab_muhurt, R.string.tab_horoscope};

    @BindView(R.id.current_date)
    TextView currentDate;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.toolbar)
    AppBarLayout toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        ButterKnife.bind(this);

        // The same format as MainActivity's date.
        SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy, EEEE");
        // Day, full month name, year and weekday name, in the device's default locale.
        currentDate.setText(df.format(Calendar.getInstance().getTime()));

        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new FragmentCalender();
                    case 1:
                        return new FragmentHolidays();
                    case 2:
                        return new FragmentMuhurt();
                    // Position 3 gives the horoscope tab; getCount of 4 keeps the pager from
                    // asking for any higher position.
                    default:
                        return new Horoscope();
                }
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        tabs.setupWithViewPager(viewpager);
        // When the extra is missing this gives 0, the calendar tab.
        viewpager.setCurrentItem(getIntent().getIntExtra(EXTRA_TAB, 0));
    }
}
