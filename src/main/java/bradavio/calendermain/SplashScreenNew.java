/*
 * Holds the splash screen until an interstitial ad is ready, then starts HomeScreen, finishes
 * itself and shows the ad. Two flags coordinate this. appLoad marks that the ad path has been
 * taken. stopAds is set on pause or back press and cleared on resume, and it blocks navigation
 * from the listener and timer callbacks. onResume requests an ad when none is loading or loaded;
 * if one is already loaded, it navigates after one second. The ad object is static and is replaced
 * on each onCreate.
 */
package bradavio.calendermain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class SplashScreenNew extends Activity {
    boolean appLoad = false, stopAds = false;
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only the first successful load while the activity is in the foreground
                // navigates; appLoad keeps a later onAdLoaded from starting HomeScreen again.
                if (!appLoad && !stopAds) {
                    appLoad = true;
                    if (mInterstitialAd.isLoaded()) {
                        Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                        startActivity(intent);
                        finish();
                        // show is called after HomeScreen has been started and this activity
                        // finished, so the ad appears once the switch is under way.
                        mInterstitialAd.show();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // If the ad fails to load, the app still moves on after 2000 ms. stopAds is
                // checked again when the timer fires, because the user may have left in the
                // meantime.
                if (!stopAds) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!stopAds) {
                                Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, 2000);

                }

            }
        });
    }


    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopAds = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopAds = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        stopAds = false;

        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            requestNewInterstitial();
        } else {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

                // A one-second delay before navigating with the ad that is already loaded; appLoad
                // is set so onAdLoaded won't navigate a second time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!stopAds) {
                            appLoad = true;
                            Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                            startActivity(intent);
                            finish();
                            mInterstitialAd.show();
                        }
                    }
                }, 1000);


            }
        }
    }
}
