/*
 * Gives activities shared handling for server callbacks, plus helpers for a progress spinner,
 * alert dialogs, toasts, and picking an image from the camera or gallery. Server and network
 * errors become a titled dialog through DialogBox, while the success and zero-data callbacks stay
 * abstract for each subclass to implement. showProgressBar and hideProgressBar share
 * mProgressDialog, so a hide closes the dialog from the most recent show.
 */
package bradavio.calendermain;

import Controller.CallBackListner;

import Model.BaseModel;
import Model.ErrorModel;

import Utility.Const;
import Utility.DialogBox;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity implements CallBackListner {

    /**
     * showProgressBar sets this field. It stays null until the first call, and hideProgressBar
     * checks for that.
     */
    Dialog mProgressDialog;

    @Override
    public void handleInvalidData(BaseModel sMode) {

    }

    @Override
    public void handleErrorDataFromServer(BaseModel sMode) {

        // The cast requires that this callback only receives ErrorModel instances; any other
        // BaseModel throws ClassCastException.
        ErrorModel model = (ErrorModel) sMode;
        DialogBox.showDialog(BaseActivity.this, model.getTitle(), model.getError());


    }


    @Override
    public void networkConnectionError() {
        DialogBox.showDialog(BaseActivity.this, getString(R.string.network_error), getString(R.string.check_internet_connection));


    }

    @Override
    public void onserverConnectionError() {

        DialogBox.showDialog(BaseActivity.this, getString(R.string.server_error), getString(R.string.check_server_connection));

    }


    @Override
    public abstract void handleSuccessData(BaseModel sMode);

    @Override
    public abstract void handleZeroData(BaseModel sMode);


    @Override
    public abstract void handleSuccessDataJSON(JSONObject sMode);


    public void OpenCamera(int code) {

        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the picture to MyFileContentProvider.CONTENT_URI. Results arrive with
        // request code Const.OpenCamera.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, MyFileContentProvider.CONTENT_URI);
        startActivityForResult(cameraIntent, Const.OpenCamera);

    }

    public void OpenGallery(int code) {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, MyFileContentProvider.CONTENT_URI);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), code);
    }

    public void showToastMessage(String msg) {

        Toast.makeText(this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressBar(Context context, String classNames) {

        mProgressDialog = new Dialog(context);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setContentView(R.layout.circleprogress);
        // Not cancelable, so the back key and outside taps leave the dialog up until
        // hideProgressBar runs. The transparent background leaves only the circleprogress layout
        // visible.
        mProgressDialog.setCancelable(false);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mProgressDialog.getWindow().setGravity(Gravity.CENTER);


        // show can throw when the context's window is no longer valid. The error is then logged
        // under classNames instead of crashing.
        try {

            mProgressDialog.show();
        } catch (Exception e) {

            Log.e(classNames, e.toString());
        }

    }

    public void hideProgressBar() {
        try {
            // The null check covers a hide before any show, and isShowing avoids dismissing the
            // dialog twice.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {

                mProgressDialog.dismiss();
            }
        } catch (Exception ex) {
            Log.e("BaseClassForInterface", "Error in hideProgressBar");
        }

    }


    /**
     * Returns an empty string for null and any other value unchanged.
     */
    public String NullStringhandal(String value) {
        if (value == null)
            value = "";
        return value;
    }

    public void showDialog(String title, String Message) {

        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(Message)
                .setPositiveButton("OK", (dialog, which) -> {

                    dialog.dismiss();
                })
                .create()
                .show();

    }

    public void showErrorDialogYesNo(String Message) {

        new AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage(Message)
                .setNegativeButton("No", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("Yes", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

}
