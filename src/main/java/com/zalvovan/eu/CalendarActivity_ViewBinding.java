package com.zalvovan.eu;

import android.support.annotation.at;
import android.support.annotation.i_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e_2;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  /**
   * Kept so unbind() can remove the click listener it set here.
   */
  private View view2131886426;

  private View view2131886312;

  @at
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @at
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = e_2.b(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgSortAlpha = e_2.b(source, R.id.imgSortAlpha, "field 'imgSortAlpha'", ImageView.class);
    target.imgRefresh = e_2.b(source, R.id.imgRefresh, "field 'imgRefresh'", ImageView.class);
    target.imgSelected = e_2.b(source, R.id.imgSelect, "field 'imgSelected'", ImageView.class);
    view = e_2.a(source, R.id.vChooseTab, "field 'vChooseTab' and method 'chooseTab'");
    target.vChooseTab = view;
    view2131886426 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {
        target.chooseTab();
      }
    });
    target.tvTitletab = e_2.b(source, R.id.tvTitleTab, "field 'tvTitletab'", TextView.class);
    view = e_2.a(source, R.id.imgBack, "field 'imgBack' and method 'finishCalendar'");
    // The same view backs both the ImageView field and the click listener.
    target.imgBack = e_2.c(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131886312 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {
        target.finishCalendar();
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    CalendarActivity target = this.target;
    // A second unbind() throws; target is cleared before the fields so the check holds.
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
