/*
 * Runs the month-by-month viewer for the "horoscope" image type. After binding, init takes today's
 * month and year and issues the first request. sendCalenderImageReq handles every request the same
 * way: show the progress bar, set the "Month-Year" label, recompute the neighbouring months and
 * pass a ReqCalenderImage to Controller_CalenderImage. currentMonth, previousMonth, nextMonth and
 * currentYear are the state shared by the arrow handler and that method. The reply callbacks
 * either load the image or hide the progress bar after the base class has run.
 */
package bradavio.calendermain;

import Controller.Controller_CalenderImage;

import Model.BaseModel;
import Model.ReqCalenderImage;
import Model.ResCalenderImage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shows one image per month for the "horoscope" type. The arrows step back or forward one month,
 * and the year with it past December or January.
 */
public class Horoscope extends BaseFragment {

    /**
     * Produced by ButterKnife.bind and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.img_previous)
    ImageView imgPrevious;
    @BindView(R.id.selected_month)
    TextView selectedMonth;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.main_image)
    ZoomageView mainImage;
    /**
     * Kept in step with currentMonth by setNextMonth, so each arrow moves one month from the one
     * displayed.
     */
    private String nextMonth;
    private String previousMonth;
    private String currentMonth;
    /**
     * Year as text; parsed, moved by one at the year boundary and stored back by onViewClicked.
     */
    private String currentYear;
    Context context;
    private String TAG = this.getClass().getSimpleName();

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_horscope, container, false);
        // Runs before init because the first request sets the selectedMonth text immediately.
        unbinder = ButterKnife.bind(this, view);

        init();

        return view;
    }

    private void init() {

        context = getActivity();

        Calendar c = Calendar.getInstance();
        // "MMMM" gives the full month name in English whatever the device's locale, as
        // setNextMonth matches only the twelve English names.
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        currentMonth = month_date.format(c.getTime());

        SimpleDateFormat year_date = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        // Read once here; the arrows move it on past December and back past January.
        currentYear = year_date.format(c.getTime());

        sendCalenderImageReq(currentMonth);


    }

    private void sendCalenderImageReq(String month) {

        showProgressBar(context, TAG);
        // Assigned before setNextMonth, which reads it; "January" yields previous "December" and
        // next "February".
        currentMonth = month;
        selectedMonth.setText(month + "-" + currentYear);
        setNextMonth();

        Controller_CalenderImage controllerCalenderImage = new Controller_CalenderImage();
        // The month key equals the label text, the second argument selects the image type, and
        // this fragment is passed as the receiver.
        controllerCalenderImage.startFatching(Horoscope.this, new ReqCalenderImage(month + "-" + currentYear, "horoscope"));
    }

    private void setNextMonth() {

        // Exact English names only; an unmatched string leaves the neighbours unchanged.
        switch (currentMonth) {
            case "January":
                previousMonth = "December";
                nextMonth = "February";
                break;
            case "February":
                previousMonth = "January";
                nextMonth = "March";
                break;
            case "March":
                previousMonth = "February";
                nextMonth = "April";
                break;
            case "April":
                previousMonth = "March";
                nextMonth = "May";
                break;
            case "May":
                previousMonth = "April";
                nextMonth = "June";
                break;
            case "June":
                previousMonth = "May";
                nextMonth = "July";
                break;
            case "July":
                previousMonth = "June";
                nextMonth = "August";
                break;
            case "August":
                previousMonth = "July";
                nextMonth = "September";
                break;
            case "September":
                previousMonth = "August";
                nextMonth = "October";
                break;
            case "October":
                previousMonth = "September";
                nextMonth = "November";
                break;
            case "November":
                previousMonth = "October";
                nextMonth = "December";
                break;
            case "December":
                previousMonth = "November";
                nextMonth = "January";
                break;

        }
    }

    @Override
    public void handleSuccessData(BaseModel baseModel) {

        // Replies that are not ResCalenderImage are not handled here.
        if (baseModel instanceof ResCalenderImage) {

            ResCalenderImage resHorscopeImage = (ResCalenderImage) baseModel;

            // Skipped once unbind has nulled mainImage, so a reply after onDestroyView has no
            // effect on the screen; the reply's file name is appended to a fixed base path.
            if (mainImage != null)
                Picasso.get().load("http://images.example/calender/public/images/" + resHorscopeImage.getMonthLists().getCI_IMAGE()).placeholder(context.getResources().getDrawable(R.drawable.loading)).into(mainImage);
            // Keeps the progress bar for a fixed 2000 ms after starting the load instead of tying
            // it to Picasso's completion.
            new Handler().postDelayed(() -> hideProgressBar(), 2000);
        }
    }

    @OnClick({R.id.img_next, R.id.img_previous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_next:
                // Uses the month still on screen, before sendCalenderImageReq replaces it: next
                // from December raises the year by one, and previous from January lowers it by
                // one.
                if (currentMonth.equals("December"))
                    currentYear = String.valueOf(Integer.parseInt(currentYear) + 1);
                sendCalenderImageReq(nextMonth);
                break;
            case R.id.img_previous:
                if (currentMonth.equals("January"))
                    currentYear = String.valueOf(Integer.parseInt(currentYear) - 1);
                sendCalenderImageReq(previousMonth);
                break;
        }
    }

    @Override
    public void handleErrorDataFromServer(BaseModel baseModel) {
        super.handleErrorDataFromServer(baseModel);
        // The base class handles the failure first, then the progress bar from
        // sendCalenderImageReq is hidden.
        hideProgressBar();

    }

    @Override
    public void handleInvalidData(BaseModel baseModel) {
        super.handleInvalidData(baseModel);
        hideProgressBar();

    }

    @Override
    public void networkConnectionError() {
        super.networkConnectionError();
        hideProgressBar();
    }

    @Override
    public void onserverConnectionError() {
        super.onserverConnectionError();
        hideProgressBar();
    }

    @Override
    public void handleZeroData(BaseModel baseModel) {
        super.handleZeroData(baseModel);
        hideProgressBar();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and detaches both arrow listeners, which is why handleSuccessData
        // tests mainImage.
        unbinder.unbind();
    }
}
