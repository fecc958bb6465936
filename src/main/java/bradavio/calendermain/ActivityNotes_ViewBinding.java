/*
 * Connects ActivityNotes to its layout. The constructor looks up each required view by id, stores
 * it in the activity's fields, and gives the two arrows click listeners that forward to
 * onViewClicked. The arrow views are also kept here, so unbind can detach their listeners after
 * nulling the activity's fields. unbind may run once; a second call throws.
 */
package bradavio.calendermain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityNotes_ViewBinding implements Unbinder {
  private ActivityNotes target;

  private View view7f0900b3;

  private View view7f0900b2;

  @UiThread
  public ActivityNotes_ViewBinding(ActivityNotes target) {
    // The one-argument form searches the window's decor view, so it finds the views only after
    // setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityNotes_ViewBinding(final ActivityNotes target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the layout lacks this id, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_previous, "field 'imgPrevious' and method 'onViewClicked'");
    target.imgPrevious = Utils.castView(view, R.id.img_previous, "field 'imgPrevious'", ImageView.class);
    view7f0900b3 = view;
    // Both arrows share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectedMonth = Utils.findRequiredViewAsType(source, R.id.selected_month, "field 'selectedMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNotes = Utils.findRequiredViewAsType(source, R.id.iv_notes, "field 'ivNotes'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNotes target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPrevious = null;
    target.selectedMonth = null;
    target.imgNext = null;
    target.ivNotes = null;
    target.recyclerView = null;

    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
  }
}
