/*
 * Maps a JSONObject onto ResHolidayImage: the object is written back to JSON text, then Gson binds
 * it onto that class.
 */
package Parser;

import Model.BaseModel;
import Model.ResHolidayImage;

import com.google.gson.Gson;

import org.json.JSONObject;

public class Parser_HolidayImage extends BaseParser {
    @Override
    public BaseModel doParsing(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), ResHolidayImage.class);
    }
}
