/*
 * Fetches holiday image data for a ReqHolidayImage without a progress dialog and hands the result
 * of Parser_HolidayImage to the listener's handleSuccessData.
 */
package Controller;

import Model.BaseModel;
import Model.ReqHolidayImage;

import Parser.BaseParser;
import Parser.Parser_HolidayImage;

import Utility.MyEnum;

import org.json.JSONObject;

import retrofit2.Call;

public class Controller_HolidayImage extends BaseController{
    @Override
    public void onPopulate(JSONObject jsonObject, BaseParser baseParser) {
        callBackListner.handleSuccessData(baseParser.doParsing(jsonObject));
    }


    @Override
    public void startFatching(CallBackListner callBackListner, BaseModel reqModel) {
        // Must be set before super.startFatching, because the flag is read there.
        showProgress = MyEnum.ShowProgressbar.doNotShow;

        super.startFatching(callBackListner, reqModel);
        this.reqModel = reqModel;
        baseParser = new Parser_HolidayImage();
        // Throws ClassCastException if any other BaseModel type is passed.
        ReqHolidayImage reqHolidayImage = (ReqHolidayImage) reqModel;
        Call<String> holidayImagecall = apiManager.getHolidayImage(reqHolidayImage);
        callRequestToServer(holidayImagecall);
    }
}
