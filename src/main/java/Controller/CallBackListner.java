/*
 * Declares the callbacks through which a server call's outcome reaches a screen: success as a
 * model or raw JSON, zero, invalid or error data, network and server failures, downtime and
 * required updates.
 */
package Controller;

import Model.BaseModel;
import Model.HeaderValues;

import org.json.JSONObject;

/**
 * What BaseController reports a call's outcome to. BaseActivity and BaseFragment implement it.
 */
public interface CallBackListner {

    void handleSuccessData(BaseModel sMode);

    void handleSuccessDataJSON(JSONObject sMode);

    void handleZeroData(BaseModel sMode);

    /**
     * DispatchTest expects this for a reply without STATUS, with the request model that was sent.
     */
    void handleInvalidData(BaseModel sMode);

    void handleErrorDataFromServer(BaseModel sMode);

    void networkConnectionError();

    void onserverConnectionError();

    void downtime(BaseModel sModel, HeaderValues values);

    void getCallNumber(BaseModel model);

    void applicationUpdateRequire(BaseModel sModel, HeaderValues values);

    void applicationUpdateRequirewithlogout(BaseModel sModel, HeaderValues values);
}
