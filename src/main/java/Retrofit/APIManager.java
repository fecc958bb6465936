/*
 * Three Retrofit POST endpoints, each yielding the raw response as a String; two post a request
 * object as the body.
 */
package Retrofit;

import Model.ReqCalenderImage;
import Model.ReqHolidayImage;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIManager
{
    @POST("mainBackground")
    Call<String> getSplashImage( );

    @POST("monthlyImage")
    Call<String> getCalenderImage(@Body ReqCalenderImage request);

    @POST("holidayData")
    Call<String> getHolidayImage(@Body ReqHolidayImage request);

}
