/*
 * Fetches calendar image data for a ReqCalenderImage without a progress dialog and hands the
 * result of Parser_CalenderImage to the listener's handleSuccessData.
 */
package Controller;

import Model.BaseModel;
import Model.ReqCalenderImage;

import Parser.BaseParser;
import Parser.Parser_CalenderImage;

import Utility.MyEnum;

import org.json.JSONObject;

import retrofit2.Call;

public class Controller_CalenderImage extends BaseController {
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
        baseParser = new Parser_CalenderImage();
        // Throws ClassCastException if any other BaseModel type is passed.
        ReqCalenderImage reqCalenderImage = (ReqCalenderImage) reqModel;
        Call<String> calendermonthcall = apiManager.getCalenderImage(reqCalenderImage);
        callRequestToServer(calendermonthcall);
    }
}
