/*
 * Binds the six views of the enterprise tab page to its activity's fields by resource id, and
 * clears them again on unbind. The one-argument constructor searches the whole window, and the
 * two-argument one searches a given view. Both fail at once if any id is absent or has the wrong
 * type. unbind releases the held activity before nulling its fields and rejects a second call.
 */
package com.android.styy.mine.view.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;

public class MyEnterpriseActivity_ViewBinding implements Unbinder {
  private MyEnterpriseActivity target;

  @UiThread
  public MyEnterpriseActivity_ViewBinding(MyEnterpriseActivity target) {
    // Delegates with the decor view as the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEnterpriseActivity_ViewBinding(MyEnterpriseActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming its field, if the id is missing or the view is of
    // another type.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEnterpriseActivity target = this.target;
    // Throws on repeat use, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.tabs = null;
    target.vp = null;
    target.tvTitle = null;
  }
}
