/*
 * Connects CalendarActivity's annotated view fields and click handlers to the views under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * the root. Each lookup throws an exception naming the field when the view is missing or has the
 * wrong type. The two clickable views are also kept here so that unbind can detach their
 * listeners.
 */
package com.zalvovan.eu;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  private View view2131886426;

  private View view2131886312;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgSortAlpha = Utils.findRequiredViewAsType(source, R.id.imgSortAlpha, "field 'imgSortAlpha'", ImageView.class);
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.imgRefresh, "field 'imgRefresh'", ImageView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vChooseTab, "field 'vChooseTab' and method 'chooseTab'");
    target.vChooseTab = view;
    view2131886426 = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTab();
      }
    });
    target.tvTitletab = Utils.findRequiredViewAsType(source, R.id.tvTitleTab, "field 'tvTitletab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'finishCalendar'");
    // castView checks the back view found just above against ImageView, reusing that single lookup
    // for both the field and the click binding.
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131886312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishCalendar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    // target is cleared before the views are touched, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgSortAlpha = null;
    target.imgRefresh = null;
    target.imgSelected = null;
    target.vChooseTab = null;
    target.tvTitletab = null;
    target.imgBack = null;

    view2131886426.setOnClickListener(null);
    view2131886426 = null;
    view2131886312.setOnClickListener(null);
    view2131886312 = null;
  }
}
