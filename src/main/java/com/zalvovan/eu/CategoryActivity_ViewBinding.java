package com.zalvovan.eu;

import android.support.annotation.at;
import android.support.annotation.i_2;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e_2;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  private View view2131886312;

  @at
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @at
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    // Only the back button is bound here; the activity has no bound fields.
    view = e_2.a(source, R.id.imgBack, "method 'exitCategory'");
    view2131886312 = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View p0) {
        target.exitCategory();
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    // A second unbind() throws; the listener is removed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131886312.setOnClickListener(null);
    view2131886312 = null;
  }
}
