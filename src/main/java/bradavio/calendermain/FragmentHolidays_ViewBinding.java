/*
 * Wires FragmentHolidays to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it in the fragment's fields, and routes clicks on both arrows to
 * onViewClicked. It keeps the two clicked views so that unbind can detach their listeners later.
 * unbind reverses all of this once.
 */
package bradavio.calendermain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;

public class FragmentHolidays_ViewBinding implements Unbinder {
  private FragmentHolidays target;

  private View viewPrevious;
  private View viewNext;

  public FragmentHolidays_ViewBinding(final FragmentHolidays target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.img_previous, "field 'imgPrevious' and method 'onViewClicked'");
    target.imgPrevious = Utils.castView(view, R.id.img_previous, "field 'imgPrevious'", ImageView.class);
    viewPrevious = view;
    // Both arrows call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImage'", ZoomageView.class);
    target.selectedMonth = Utils.findRequiredViewAsType(source, R.id.selected_month, "field 'selectedMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentHolidays target = this.target;
    // target doubles as the bound flag: it is null only after a first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPrevious = null;
    target.imgNext = null;
    target.mainImage = null;
    target.selectedMonth = null;

    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
