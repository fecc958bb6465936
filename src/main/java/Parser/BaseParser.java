/*
 * Contract for turning a parsed JSONObject into a BaseModel subclass.
 */
package Parser;

import Model.BaseModel;

import org.json.JSONObject;

public abstract class BaseParser
{
    public abstract BaseModel doParsing(JSONObject jsonObject);
}
