/*
 * Maps a JSONObject onto ResCalenderImage by turning it back into JSON text and letting a new Gson
 * bind it.
 */
package Parser;

import Model.BaseModel;
import Model.ResCalenderImage;

import com.google.gson.Gson;

import org.json.JSONObject;

public class Parser_CalenderImage extends BaseParser {
    @Override
    public BaseModel doParsing(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), ResCalenderImage.class);
    }
}
