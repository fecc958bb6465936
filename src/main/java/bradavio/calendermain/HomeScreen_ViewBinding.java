/*
 * Fills the four HomeScreen view fields from a root view by id, and unbind sets them back to null.
 * No click handlers are attached here, so there are no listeners to remove.
 */
package bradavio.calendermain;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class HomeScreen_ViewBinding implements Unbinder {
  private HomeScreen target;

  public HomeScreen_ViewBinding(HomeScreen target) {
    // For an activity target, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public HomeScreen_ViewBinding(HomeScreen target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type.
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'currentDate'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeScreen target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentDate = null;
    target.tabs = null;
    target.toolbar = null;
    target.viewpager = null;
  }
}
