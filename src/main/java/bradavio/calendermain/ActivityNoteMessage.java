/*
 * Edits the note stored for one date, passed in as the "date" extra of the starting intent. On
 * start it loads any saved text for that date from DatabaseHandler. The add button's colour
 * follows whether the text is blank. Adding writes the text immediately. Leaving the screen by
 * back, cancel or the back icon writes the current text again before closing.
 */
package bradavio.calendermain;

import Utility.DatabaseHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ActivityNoteMessage extends AppCompatActivity {

    @BindView(R.id.li_add_note)
    LinearLayout liAddNote;
    @BindView(R.id.li_cancel)
    LinearLayout liCancel;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.edt_note_msg)
    EditText edtNoteMsg;
    @BindView(R.id.edt_notes_date)
    TextView edtNotesDate;

    Context context;
    String date;
    private DatabaseHandler databaseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_message);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * getIntentData must run first because both the date label and the lookup use date. The
     * watcher is attached before setText so that a loaded note also turns the add button to the
     * active colour.
     */
    private void initView() {
        context = this;
        databaseHandler = new DatabaseHandler(context);
        getIntentData();
        edtNoteMsg.addTextChangedListener(textWatcher);
        edtNotesDate.setText(date);
        String s = databaseHandler.getNote(date);
        // A blank saved note is left out, so the field stays empty.
        if (s.trim().length() > 0) {
            edtNoteMsg.setText(s);
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        date = intent.getStringExtra("date");
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The check is trimmed, so spaces alone keep the button gray.
            if (s.toString().trim().length() > 0) {
                liAddNote.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
            } else {
                liAddNote.setBackgroundColor(context.getResources().getColor(R.color.gray));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick({R.id.li_add_note, R.id.li_cancel, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.li_add_note:
                // Unlike the colour check, this length is not trimmed, so a note made only of
                // spaces is still saved.
                if (edtNoteMsg.getText().toString().length() > 0) {
                    databaseHandler.addNotes(date, edtNoteMsg.getText().toString());
                } else {
                    Toast.makeText(context, "Please enter note", Toast.LENGTH_SHORT).show();
                }
                break;
            // Cancel and the back icon both go through onBackPressed, so they save the text too.
            case R.id.li_cancel:
                onBackPressed();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Saves the text for the date even when it is empty, while the toast appears only when the
        // note has non-blank content.
        databaseHandler.addNotes(date, edtNoteMsg.getText().toString());
        if (edtNoteMsg.getText().toString().trim().length() > 0){
            Toast.makeText(context, "Note Saved", Toast.LENGTH_SHORT).show();
        }
        super.onBackPressed();

    }
}
