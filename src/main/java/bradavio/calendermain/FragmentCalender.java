/*
 * Shows one month's calendar image fetched from a server, and the arrows move between months and
 * years. init reads the current month and year. sendCalenderImageReq then shows a progress dialog,
 * updates the label and neighbour months through setNextMonth, and asks Controller_CalenderImage
 * for the month-year key, with this fragment as the callback. A success loads the image with
 * Picasso and hides the dialog two seconds later, while each error callback hides it at once. The
 * notes icon opens ActivityNotes.
 */
package bradavio.calendermain;

import Controller.Controller_CalenderImage;

import Model.BaseModel;
import Model.ReqCalenderImage;
import Model.ResCalenderImage;

import android.content.Context;
import android.content.Intent;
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

public class FragmentCalender extends BaseFragment {


    @BindView(R.id.img_previous)
    ImageView imgPrevious;

    @BindView(R.id.img_next)
    ImageView imgNext;

    @BindView(R.id.main_image)
    ZoomageView mainImage;

    @BindView(R.id.selected_month)
    TextView selectedMonth;

    @BindView(R.id.iv_notes)
    ImageView ivNotes;

    /**
     * currentMonth is an English month name and currentYear is the year as text. Together they
     * form keys such as "March-" followed by the year.
     */
    private String currentMonth, currentYear;
    private String previousMonth, nextMonth;
    Unbinder unbinder;
    /**
     * Set in init from getActivity, and used for the progress dialog, the Picasso placeholder and
     * the notes intent.
     */
    Context context;

    /**
     * The simple name of the runtime class, used as the log tag if showing the progress dialog
     * fails.
     */
    private String TAG = getClass().getSimpleName();
    boolean needtofinish = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calender, container, false);
        // The Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);

        init();


        return view;
    }

    private void init() {
        context = getActivity();

        // Month and year are both formatted from the same instant c, so they always belong to the
        // same date.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("MMMM", Locale.ENGLISH);

        // The month name is formatted in English whatever the device's locale, as setNextMonth
        // matches English names only.
        currentMonth = df.format(c.getTime());

        SimpleDateFormat yr = new SimpleDateFormat("yyyy", Locale.ENGLISH);

        // The arrows move currentYear on past December and back past January.
        currentYear = yr.format(c.getTime());

        sendCalenderImageReq(currentMonth);
    }


    private void sendCalenderImageReq(String month) {


        showProgressBar(context, TAG);
        currentMonth = month;
        selectedMonth.setText(currentMonth + "-" + currentYear);
        // Must follow the currentMonth update so the arrows point at this month's neighbours.
        // Example: month "March" sets previousMonth to "February" and nextMonth to "April", and
        // the request key equals the label, "March-" followed by the year.
        setNextMonth();
        Controller_CalenderImage controller_calenderImage = new Controller_CalenderImage();
        controller_calenderImage.startFatching(this,
                new ReqCalenderImage(currentMonth + "-" + currentYear));


    }


    private void setNextMonth() {
        // Only the twelve English names match. Any other value leaves the neighbours as they were.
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
    public void handleSuccessData(BaseModel sModel) {
        // This method ignores models of any other type.
        if (sModel instanceof ResCalenderImage) {
            ResCalenderImage res = (ResCalenderImage) sModel;
            // The file name from the response is appended to a fixed image base URL. Picasso loads
            // it asynchronously into the zoomable view, unless the view has been unbound meanwhile.
            if (mainImage != null)
                Picasso.get().load("http://images.example/calender/public/images/" + res.getMonthLists().getCI_IMAGE()).placeholder(context.getResources().getDrawable(R.drawable.loading)).into(mainImage);
            // The dialog is hidden 2000 ms after the image load starts, not when the load
            // finishes.
            new Handler().postDelayed(() -> {
                hideProgressBar();
            }, 2000);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. Each new view gets a new binding there, so
        // bind and unbind stay paired.
        unbinder.unbind();
    }

    @OnClick({R.id.img_next, R.id.img_previous, R.id.iv_notes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_next:
                // The year moves while currentMonth still names the month on screen, before
                // sendCalenderImageReq replaces it. Example: on December, next adds one to the
                // year and then requests January of that year.
                if (currentMonth.equals("December"))
                    currentYear = String.valueOf(Integer.parseInt(currentYear) + 1);
                sendCalenderImageReq(nextMonth);
                break;
            case R.id.img_previous:
                if (currentMonth.equals("January"))
                    currentYear = String.valueOf(Integer.parseInt(currentYear) - 1);
                sendCalenderImageReq(previousMonth);
                break;
            case R.id.iv_notes:
                openNotesActivity();
                break;
        }
    }

    private void openNotesActivity() {
        Intent intent = new Intent(context, ActivityNotes.class);
        startActivity(intent);
    }


    @Override
    public void handleErrorDataFromServer(BaseModel sModel) {
        // The base method does nothing, so this error path, like the others below, only closes the
        // progress dialog.
        super.handleErrorDataFromServer(sModel);
        hideProgressBar();
    }

    @Override
    public void handleInvalidData(BaseModel sMode) {
        super.handleInvalidData(sMode);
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
    public void handleZeroData(BaseModel sMode) {
        super.handleZeroData(sMode);
        hideProgressBar();
    }


}
