/*
 * Wires ActivityNoteMessage's layout into its fields and click handler. The constructor finds the
 * note field, the date label, and the add, cancel and back controls by id. Each of the three
 * controls gets a debouncing click listener that calls onViewClicked, which then switches on the
 * view id. unbind clears the fields and those listeners, and it can run only once.
 */
package bradavio.calendermain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityNoteMessage_ViewBinding implements Unbinder {
  private ActivityNoteMessage target;

  private View liAddNoteView;
  private View liCancelView;
  private View btnBackView;

  @UiThread
  public ActivityNoteMessage_ViewBinding(ActivityNoteMessage target) {
    // Binds against the decor view, so setContentView must have run first, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityNoteMessage_ViewBinding(final ActivityNoteMessage target, View source) {
    this.target = target;

    View view;
    // The note field and date label are plain lookups with no listener; their text handling lives
    // in the activity.
    target.edtNoteMsg = Utils.findRequiredViewAsType(source, R.id.edt_note_msg, "field 'edtNoteMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.li_add_note, "field 'liAddNote' and method 'onViewClicked'");
    target.liAddNote = Utils.castView(view, R.id.li_add_note, "field 'liAddNote'", LinearLayout.class);
    liAddNoteView = view;
    // All three controls share one handler. The debouncing listener filters rapid repeated taps,
    // so a double tap on add does not write the note twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_cancel, "field 'liCancel' and method 'onViewClicked'");
    target.liCancel = Utils.castView(view, R.id.li_cancel, "field 'liCancel'", LinearLayout.class);
    liCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any of these ids is missing from the layout, binding throws with a message naming the
    // field.
    target.edtNotesDate = Utils.findRequiredViewAsType(source, R.id.edt_notes_date, "field 'edtNotesDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNoteMessage target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNoteMsg = null;
    target.liAddNote = null;
    target.liCancel = null;
    target.btnBack = null;
    target.edtNotesDate = null;

    // Only the three clickable views hold listeners, so only they are detached.
    liAddNoteView.setOnClickListener(null);
    liAddNoteView = null;
    liCancelView.setOnClickListener(null);
    liCancelView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
