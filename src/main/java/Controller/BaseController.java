/*
 * Runs one asynchronous server request for a subclass and reports the outcome to a
 * CallBackListner. A subclass calls this startFatching first, which stores the listener, builds
 * apiManager and may show a modal progress dialog, and then passes a Call built from apiManager to
 * callRequestToServer. The response body is nested under OUTPUT, and parseResponse routes it by
 * STATUS to onPopulate, the error callback, handleZeroData or handleInvalidData. HTTP and
 * transport failures become connection errors instead.
 */
package Controller;

import Model.BaseModel;
import Model.ErrorModel;

import Parser.BaseParser;

import Retrofit.APIManager;
import Retrofit.RetrofitAdapter;

import Utility.MyEnum;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;

import bradavio.calendermain.BaseActivity;
import bradavio.calendermain.R;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseController {

    public static String TAG = BaseController.class.getSimpleName();
    private static String OUTPUT = "OUTPUT";
    public static final String STATUS = "STATUS";
    public static final String DATA = "DATA";
    /**
     * An unsuccessful HTTP response with this code goes to onserverConnectionError; any other
     * unsuccessful code goes to networkConnectionError.
     */
    public static final int Server_CODE = 500;
    /**
     * STATUS values: 1 goes to onPopulate, -1 and 0 go to the error callback, and anything else,
     * FAILURE_CODE included, goes to handleZeroData.
     */
    public static final int VALID_CODE = 1;
    public static final int ERROR_CODE = -1;
    public static final int FAILURE_CODE = -2;
    Context context;
    CallBackListner callBackListner;
    /**
     * The base startFatching does not store this; subclasses assign it after super returns, and it
     * is handed back in handleInvalidData and handleZeroData.
     */
    BaseModel reqModel;
    Dialog mProgressDialog;
    RetrofitAdapter retrofitAdapter;
    APIManager apiManager;
    BaseParser baseParser;

    /**
     * This is read inside startFatching, so a subclass must change it before calling
     * super.startFatching for the change to take effect.
     */
    protected MyEnum.ShowProgressbar showProgress = MyEnum.ShowProgressbar.show;

    /**
     * Called when STATUS is 1, with the DATA object (null if DATA was absent or not an object) and
     * the parser the subclass set.
     */
    public abstract void onPopulate(JSONObject jsonObject, BaseParser baseParser);

    /**
     * Prepares a request but sends nothing. apiManager is ready only after this returns, so
     * subclasses call it first and then pass their Call to callRequestToServer. A non-null request
     * model is logged as JSON.
     */
    public void startFatching(CallBackListner callBackListner, BaseModel reqModel) {
        this.callBackListner = callBackListner;
        retrofitAdapter = new RetrofitAdapter(context);
        if (showProgress == MyEnum.ShowProgressbar.show) {
            showProgressBar();
        }
        apiManager = retrofitAdapter.getApiManager();
        if (reqModel != null) {
            Gson gson = new Gson();
            String json = gson.toJson(reqModel);
            Log.e("json", json);
        }
    }

    /**
     * Enqueues the call. Retrofit runs it in the background and delivers onResponse or onFailure
     * later, on the Android main thread.
     */
    public void callRequestToServer(Call<String> call) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e(TAG, "url: " + response.raw().request().url());
                if (response.isSuccessful()) {
                    // A successful response without headers gets no listener callback; the only
                    // effect is that the dialog is hidden.
                    if (response.headers() != null && response.headers().names() != null && response.headers().names().size() > 0) {
                        Log.e(TAG, "Response: " + response.body());
                        // Example: a body {"STATUS":1,"DATA":{...}} becomes
                        // {"OUTPUT":{"STATUS":1,"DATA":{...}}}, which is the shape parseResponse
                        // expects.
                        JSONObject json = new JSONObject();
                        try {
                            // The body must be a JSON object. An array or non-JSON text throws and
                            // goes to handleInvalidData.
                            json.put(OUTPUT, new JSONObject(response.body()));
                            parseResponse(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showInvalidData(reqModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (response.code() == Server_CODE) {
                        callBackListner.onserverConnectionError();
                    } else {
                        callBackListner.networkConnectionError();
                    }
                    Log.e("Response Error:", "" + response.code() + "," + response.message());
                }
                hideProgressBar();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(TAG, "url: " + call.request().url());
                callBackListner.networkConnectionError();
                Log.e(TAG, "Failure Error: " + t.getMessage());
                hideProgressBar();
            }
        });
    }


    /**
     * If OUTPUT or STATUS is missing or null, the result is handleInvalidData. STATUS is read with
     * optInt, so the string "1" counts as 1 and a non-numeric value becomes 0. Example: STATUS 1
     * calls onPopulate with DATA, STATUS -1 or 0 maps DATA into an ErrorModel, and STATUS 2 or -2
     * calls handleZeroData.
     */
    private void parseResponse(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONObject object = null;
            JSONObject jsonObjData = null;
            Integer isSuccess = 0;

            if (!jsonObject.isNull(OUTPUT)) {
                try {
                    object = jsonObject.getJSONObject(OUTPUT);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!object.isNull(STATUS)) {
                    isSuccess = object.optInt(STATUS);
                    Log.e("Success = ", isSuccess.toString());
                    if (isSuccess == ERROR_CODE || isSuccess == VALID_CODE || isSuccess == 0) {
                        if (object != null) {
                            try {
                                // If DATA is missing or not an object, jsonObjData stays null:
                                // onPopulate gets null and an error an empty ErrorModel.
                                jsonObjData = object.getJSONObject(DATA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (isSuccess == ERROR_CODE) {
                                showErrorFromResponse(jsonObjData);
                            } else if (isSuccess == VALID_CODE) {
                                onPopulate(jsonObjData, baseParser);
                            } else if (isSuccess == 0) {
                                showErrorFromResponse(jsonObjData);
                            }
                        }
                    } else {
                        callBackListner.handleZeroData(reqModel);
                    }
                } else {
                    showInvalidData(reqModel);
                }
            } else {
                showInvalidData(reqModel);
            }
        }
    }

    //handle error response
    private void showErrorFromResponse(JSONObject response) {
        // DATA is mapped onto ErrorModel by Gson using its field names; no DATA gives an empty one.
        Gson gson = new Gson();
        ErrorModel errorModel = response == null ? new ErrorModel() : gson.fromJson(response.toString(), ErrorModel.class);
        callBackListner.handleErrorDataFromServer(errorModel);
    }


    /**
     * A fresh dialog, along with the activity's application context, is built only when the
     * listener is a BaseActivity; otherwise the existing mProgressDialog is configured. The dialog
     * is untitled, non-cancelable, transparent and centred over the circleprogress layout.
     */
    protected void showProgressBar() {
        if (callBackListner instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) callBackListner;
            context = baseActivity.getApplicationContext();
            mProgressDialog = new Dialog(baseActivity);
        }
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setContentView(R.layout.circleprogress);
        mProgressDialog.setCancelable(false);
        mProgressDialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgressDialog.getWindow().setGravity(Gravity.CENTER);
        // Showing a dialog can throw, for example when the activity's window is gone. The error is
        // logged, and the request still runs.
        try {
            mProgressDialog.show();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Does nothing when no dialog was created or it is not showing, so it can run after every
     * response even with the progress bar off. Errors from dismiss are logged.
     */
    public void hideProgressBar() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("BaseClassForInterface", "Error in hideProgressBar");
        }

    }

    public void showInvalidData(BaseModel baseModel) {
        callBackListner.handleInvalidData(baseModel);
    }


}
