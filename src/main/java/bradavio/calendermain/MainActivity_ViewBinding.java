/*
 * Connects MainActivity's date label and three LinearLayout rows to views found under a source
 * view, and sends clicks on any of the rows to the one onViewClicked handler. The constructor
 * looks up each view by id and keeps the row views so that unbind can detach their listeners.
 * unbind clears the activity fields and the listeners; it works only once.
 */
package bradavio.calendermain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View liCalenderView;

  private View liHolidayView;

  private View liNotesView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_calender, "field 'liCalender' and method 'onViewClicked'");
    target.liCalender = Utils.castView(view, R.id.li_calender, "field 'liCalender'", LinearLayout.class);
    liCalenderView = view;
    // Each row gets its own listener that passes the clicked view to onViewClicked, so the shared
    // handler receives the row that fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_holiday, "field 'liHoliday' and method 'onViewClicked'");
    target.liHoliday = Utils.castView(view, R.id.li_holiday, "field 'liHoliday'", LinearLayout.class);
    liHolidayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_notes, "field 'liNotes' and method 'onViewClicked'");
    target.liNotes = Utils.castView(view, R.id.li_notes, "field 'liNotes'", LinearLayout.class);
    liNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind stops here, before it reaches the row view fields that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.liCalender = null;
    target.liHoliday = null;
    target.liNotes = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep the
    // activity reachable.
    liCalenderView.setOnClickListener(null);
    liCalenderView = null;
    liHolidayView.setOnClickListener(null);
    liHolidayView = null;
    liNotesView.setOnClickListener(null);
    liNotesView = null;
  }
}
