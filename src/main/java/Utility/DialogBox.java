/*
 * Shows an AlertDialog built from the custom_dialog layout, filling its title and message views
 * and adding a Dismiss button that closes it.
 */
package Utility;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import bradavio.calendermain.R;

public class DialogBox extends AppCompatActivity {

    public static void showDialog(Context context,String header,String msg) {
        // context must be an AppCompatActivity, or the cast throws ClassCastException; nothing is
        // shown once that activity is finishing.
        if(!((AppCompatActivity)context).isFinishing()) {

            // Inflated without a parent because the builder's setView attaches it.
            View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null);

            TextView dialogtitle = dialogView.findViewById(R.id.dialogtitle);

            TextView dialogmessage= dialogView.findViewById(R.id.dialog_message);


                    dialogtitle.setText(header);
                    dialogmessage.setText(msg);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setView(dialogView);

            builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();

                }
            });

            final AlertDialog b = builder.create();
            b.show();
        }
    }
 }
