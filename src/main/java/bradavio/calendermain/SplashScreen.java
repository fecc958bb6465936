/*
 * Shows a splash picture, asks the server for a background image, and then moves on to HomeScreen.
 * onCreate draws a bundled drawable, starts the image request with this activity passed in, and
 * schedules a start of HomeScreen after three seconds. When a ResImageModel reply arrives,
 * handleSuccessData swaps in the remote image and schedules a start of HomeScreen one second
 * later. Both scheduled starts also finish this activity.
 */
package bradavio.calendermain;

import Controller.Controller_SplashImage;

import Model.BaseModel;
import Model.HeaderValues;
import Model.ReqImage;
import Model.ResImageModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

public class SplashScreen extends BaseActivity {
    @BindView(R.id.splash_image)
    ImageView splashImage;
    Context context;
    String filename = "splashImage.jpg";
    private String TAG = getClass().getSimpleName();
    private ImageLoader imageLoader;
    @BindView(R.id.splash_date)
    TextView splashDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Binding must come after setContentView so the id lookups can find splashImage and
        // splashDate, which are required views.
        ButterKnife.bind(this);
        context = this;
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
        Glide.with(this).load(R.drawable.splash).diskCacheStrategy(DiskCacheStrategy.ALL).into(splashImage);
        // Asks the server for the background that handleSuccessData shows.
        new Controller_SplashImage().startFatching(this, new ReqImage());

        // This 3000 ms route runs on the main thread's looper whether or not the image request
        // ever answers.
        new Handler().postDelayed(() -> {
            Intent i = new Intent(this, HomeScreen.class);
            startActivity(i);
            finish();
        }, 3000);

    }

    /**
     * This callback and the others below have empty bodies, so zero-data, downtime and
     * update-required replies do nothing here, and the 3000 ms timer still moves the app on.
     */
    @Override
    public void getCallNumber(BaseModel basemodel) {

    }

    @Override
    public void handleSuccessData(BaseModel basemodel) {
        // Reply types other than ResImageModel are ignored, so nothing is shown or scheduled for
        // them.
        if (basemodel instanceof ResImageModel) {
            ResImageModel resImageModel = (ResImageModel) basemodel;
            hideProgressBar();
            // The file name from the reply's background image is appended to a fixed base path.
            Glide.with(context).load("http://images.example/calender/public/images/" + resImageModel.getBackgroundImage().getAB_IMG()).diskCacheStrategy(DiskCacheStrategy.ALL).into(splashImage);

            // Schedules the same HomeScreen start, this time 1000 ms after the reply is handled.
            new Handler().postDelayed(() -> {
                Intent i = new Intent(this, HomeScreen.class);
                startActivity(i);
                finish();
            }, 1000);

        }
    }

    @Override
    public void handleZeroData(BaseModel basemodel) {

    }

    @Override
    public void handleSuccessDataJSON(JSONObject response) {

    }

    @Override
    public void downtime(BaseModel basemodel, HeaderValues headerValues) {

    }

    @Override
    public void applicationUpdateRequire(BaseModel basemodel, HeaderValues headerValues) {

    }

    @Override
    public void applicationUpdateRequirewithlogout(BaseModel basemodel, HeaderValues headerValues) {

    }
}
