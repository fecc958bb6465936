/*
 * Converts a JSONObject to ResImageModel by handing its JSON text to a new Gson instance.
 */
package Parser;

import Model.BaseModel;
import Model.ResImageModel;

import com.google.gson.Gson;

import org.json.JSONObject;

public class Parser_SplashImage extends BaseParser {
    @Override
    public BaseModel doParsing(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), ResImageModel.class);
    }
}
