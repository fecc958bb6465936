/*
 * Builds the APIManager on first use and caches it in the instance, so later calls on the same
 * adapter return the same proxy. The Gson used for conversion registers StringDesirializer for
 * String values, which governs how the Call<String> responses are read.
 */
package Retrofit;

import Utility.StringDesirializer;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitAdapter {
    protected APIManager apiManager;
    private Context mContext;
    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();


    public RetrofitAdapter(Context context)
    {
        this.mContext = context;
    }


    public APIManager getApiManager()
    {

        // A new Gson is built on every call, but it only takes effect the first time, when the
        // proxy is created.
        Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new StringDesirializer()).create();

        Log.e("RetrofitAdapter ", "Request:"+gson.toString());

        if (apiManager == null)
        {
            Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl("http://app-backend.example/calender/public/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

            apiManager = restAdapter.create(APIManager.class);
        }
        return apiManager;
    }

}
