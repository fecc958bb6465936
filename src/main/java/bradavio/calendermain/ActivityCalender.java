/*
 * Shows one month's calendar image from the server and lets the user step back or forward one
 * month at a time. The visible month is kept as an English month name plus a four-digit year
 * string. Each step goes through sendCalenderImageReq, which records the month, works out its
 * neighbours with setNextMonth and asks Controller_CalenderImage for the image of "Month-year".
 * The reply comes back through the BaseActivity callbacks: handleSuccessData loads the returned
 * file from the image folder into the zoomable view, and the failure callbacks close the progress
 * bar that the request opened.
 */
package bradavio.calendermain;

import Controller.Controller_CalenderImage;

import Model.BaseModel;
import Model.HeaderValues;
import Model.ReqCalenderImage;
import Model.ResCalenderImage;

import Utility.URLGenerator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

public class ActivityCalender extends BaseActivity {


    /**
     * Passed along with the context when the progress bar is shown.
     */
    private String TAG = getClass().getSimpleName();

    @BindView(R.id.img_previous)
    ImageView imgPrevious;
    @BindView(R.id.main_image)
    ZoomageView mainImage;
    @BindView(R.id.img_next)
    ImageView imgNext;

    Context context;
    /**
     * Neighbours of currentMonth, recomputed by setNextMonth on each request and read by the arrow
     * buttons.
     */
    private String previousMonth;
    private String nextMonth;
    private String currentMonth;
    /**
     * Kept as text and converted to an int only when a step crosses a year boundary.
     */
    private String currentYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Starts on the device's current month and year, so the first request is for the current
     * month.
     */
    private void initView() {
        context = this;
        Calendar c = Calendar.getInstance();

        // English names whatever the device's locale, as setNextMonth matches only those.
        SimpleDateFormat df = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        currentMonth = df.format(c.getTime());

        SimpleDateFormat yr = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        currentYear = yr.format(c.getTime());

        sendCalenderImageReq(currentMonth);
    }

    /**
     * Order matters here. currentMonth must be set before setNextMonth reads it, and the request
     * key is that month name, a hyphen and the year.
     */
    private void sendCalenderImageReq(String month) {
        showProgressBar(context, TAG);
        currentMonth = month;
        setNextMonth();
        new Controller_CalenderImage().startFatching(this, new ReqCalenderImage(currentMonth + "-" + currentYear));
    }

    /**
     * Maps the month name to its neighbours, with the year wrapping: January's previous is
     * December and December's next is January. The year itself is not changed here; onViewClicked
     * handles that.
     */
    private void setNextMonth() {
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

            // A name outside the twelve English ones leaves the neighbours as they were. The
            // English formatter in initView keeps other names from appearing.
            default:
                break;
        }
    }


    @OnClick({R.id.img_previous, R.id.img_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_previous:
                // This check runs before sendCalenderImageReq replaces currentMonth. So stepping
                // back from January of year N lowers the year to N - 1 before December is
                // requested.
                if (currentMonth.equals("January"))
                    currentYear = String.valueOf(Integer.parseInt(currentYear) - 1);
                sendCalenderImageReq(previousMonth);
                break;
            case R.id.img_next:
                // Mirror case: stepping forward from December raises the year by one before
                // January is requested.
                if (currentMonth.equals("December"))
                    currentYear = String.valueOf(Integer.parseInt(currentYear) + 1);
                sendCalenderImageReq(nextMonth);
                break;
        }
    }

    /**
     * Only an image response is handled. Its CI_IMAGE name is appended to CATEGORY_IMG and Picasso
     * loads it in the background. The progress bar is therefore hidden as soon as the load starts,
     * not when the picture appears.
     */
    @Override
    public void handleSuccessData(BaseModel responseModel) {
        if (responseModel instanceof ResCalenderImage) {
            ResCalenderImage resCalenderImage = (ResCalenderImage) responseModel;
            Picasso.get().load(URLGenerator.CATEGORY_IMG + resCalenderImage.getMonthLists().getCI_IMAGE()).into(mainImage);
            hideProgressBar();
        }

    }

    @Override
    public void handleSuccessDataJSON(JSONObject response) {
    }

    /**
     * Each failure callback keeps the base class handling and then hides the progress bar, so the
     * screen is not left waiting.
     */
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
    public void handleErrorDataFromServer(BaseModel responseModel) {
        super.handleErrorDataFromServer(responseModel);
        hideProgressBar();
    }

    @Override
    public void handleInvalidData(BaseModel responseModel) {
        super.handleInvalidData(responseModel);
        hideProgressBar();
    }

    @Override
    public void applicationUpdateRequire(BaseModel responseModel, HeaderValues headervalues) {

    }

    @Override
    public void applicationUpdateRequirewithlogout(BaseModel responseModel, HeaderValues headervalues) {

    }

    /**
     * Downtime and zero-data replies only clear the progress bar.
     */
    @Override
    public void downtime(BaseModel responseModel, HeaderValues headervalues) {
        hideProgressBar();
    }

    @Override
    public void getCallNumber(BaseModel responseModel) {

    }

    @Override
    public void handleZeroData(BaseModel responseModel) {
        hideProgressBar();
    }


}
