/*
 * Connects ActivityCalender's layout to its fields and click handler through ButterKnife. The
 * constructor looks up the two arrow images and the zoomable image by id and stores them in the
 * activity. It also routes clicks on both arrows to onViewClicked. unbind reverses this work.
 */
package bradavio.calendermain;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;

public class ActivityCalender_ViewBinding implements Unbinder {
  private ActivityCalender target;

  private View imgPreviousView;
  private View imgNextView;

  @UiThread
  public ActivityCalender_ViewBinding(ActivityCalender target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCalender_ViewBinding(final ActivityCalender target, View source) {
    this.target = target;

    View view;
    // A missing view fails at once with an exception that uses the description naming the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.img_previous, "field 'imgPrevious' and method 'onViewClicked'");
    target.imgPrevious = Utils.castView(view, R.id.img_previous, "field 'imgPrevious'", ImageView.class);
    imgPreviousView = view;
    // The debouncing listener filters out rapid repeated taps, so a double tap does not send two
    // month requests back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
    imgNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImage'", ZoomageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCalender target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPrevious = null;
    target.imgNext = null;
    target.mainImage = null;

    // Only the arrows had listeners; the zoomable image needs only its field cleared.
    imgPreviousView.setOnClickListener(null);
    imgPreviousView = null;
    imgNextView.setOnClickListener(null);
    imgNextView = null;
  }
}
