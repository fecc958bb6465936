/*
 * Implements the CallBackListner callbacks with empty bodies, so a subclass overrides only the
 * ones it needs. It also offers the same progress dialog helpers as the activity base.
 * FragmentCalender, for example, calls these empty supers and then hides its progress dialog.
 */
package bradavio.calendermain;

import Controller.CallBackListner;

import Model.BaseModel;
import Model.HeaderValues;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

public class BaseFragment extends Fragment implements CallBackListner {
    /**
     * Holds the dialog from the latest showProgressBar call, and stays null until that call.
     */
    Dialog mProgressDialog;

    @Override
    public void handleSuccessDataJSON(JSONObject sMode) {

    }

    @Override
    public void handleInvalidData(BaseModel sMode) {

    }

    @Override
    public void handleErrorDataFromServer(BaseModel sMode) {

    }

    @Override
    public void networkConnectionError() {

    }

    @Override
    public void onserverConnectionError() {

    }

    @Override
    public void downtime(BaseModel sModel, HeaderValues values) {

    }


    @Override
    public void handleSuccessData(BaseModel sMode) {

    }

    @Override
    public void handleZeroData(BaseModel sMode) {

    }



    @Override
    public void getCallNumber(BaseModel model) {

    }

    @Override
    public void applicationUpdateRequire(BaseModel sModel, HeaderValues values) {

    }

    @Override
    public void applicationUpdateRequirewithlogout(BaseModel sModel, HeaderValues values) {

    }




    public void showProgressBar(Context context, String classNames) {

        mProgressDialog = new Dialog(context);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setContentView(R.layout.circleprogress);
        // Not cancelable, so only hideProgressBar closes it, and the transparent window leaves
        // just the circleprogress layout showing. A failure in show is logged under classNames.
        mProgressDialog.setCancelable(false);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgressDialog.getWindow().setGravity(Gravity.CENTER);


        try {

            mProgressDialog.show();
        } catch (Exception e) {

            Log.e(classNames, e.toString());
        }

    }


    public void hideProgressBar() {
        try {
            // Guards against a hide that comes before any show, or after the dialog has already
            // closed.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {

                mProgressDialog.dismiss();
            }
        } catch (Exception ex) {
            Log.e("BaseClassForInterface", "Error in hideProgressBar");
        }

    }

}
