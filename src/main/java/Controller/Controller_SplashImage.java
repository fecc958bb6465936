/*
 * Fetches the splash image without a progress dialog and hands the result of Parser_SplashImage to
 * the listener's handleSuccessData.
 */
package Controller;

import Model.BaseModel;

import Parser.BaseParser;
import Parser.Parser_SplashImage;

import Utility.MyEnum;

import org.json.JSONObject;

import retrofit2.Call;

public class Controller_SplashImage extends BaseController {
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
        baseParser = new Parser_SplashImage();
        // The request takes no arguments, so reqModel is used only in the invalid-data and
        // zero-data callbacks and may be null.
        Call<String> splashcall = apiManager.getSplashImage();
        callRequestToServer(splashcall);
    }
}
