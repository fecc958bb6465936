/*
 * Connects FragmentCalender to the view it inflates. The constructor finds each required view by
 * id inside source, stores it in the fragment's fields, and gives the two arrows and the notes
 * icon click listeners that all forward to onViewClicked. Those three views are kept, so unbind
 * can remove their listeners after nulling the fragment's fields. unbind runs once and throws on a
 * second call.
 */
package bradavio.calendermain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;

public class FragmentCalender_ViewBinding implements Unbinder {
  private FragmentCalender target;

  private View view7f0900b3;

  private View view7f0900b2;

  private View view7f0900b8;

  @UiThread
  public FragmentCalender_ViewBinding(final FragmentCalender target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_previous, "field 'imgPrevious' and method 'onViewClicked'");
    target.imgPrevious = Utils.castView(view, R.id.img_previous, "field 'imgPrevious'", ImageView.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImage'", ZoomageView.class);
    target.selectedMonth = Utils.findRequiredViewAsType(source, R.id.selected_month, "field 'selectedMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_notes, "field 'ivNotes' and method 'onViewClicked'");
    target.ivNotes = Utils.castView(view, R.id.iv_notes, "field 'ivNotes'", ImageView.class);
    view7f0900b8 = view;
    // ivNotes gets the same handler as the arrows, and onViewClicked sends it to openNotesActivity
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCalender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call hits the exception above instead of nulling the
    // fields a second time.
    this.target = null;

    target.imgPrevious = null;
    target.imgNext = null;
    target.mainImage = null;
    target.selectedMonth = null;
    target.ivNotes = null;

    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
