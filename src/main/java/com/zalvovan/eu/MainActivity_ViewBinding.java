/*
 * Binds MainActivity's views and click handlers in the ButterKnife pattern: the constructor looks
 * up each required view in the given root, casts it into the matching activity field and attaches
 * a debounced click listener that calls the activity method, and unbind reverses all of it. The
 * clickable views are kept in fields of this class so unbind can detach their listeners after the
 * activity's fields are cleared.
 */
package com.zalvovan.eu;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrlplusz.anytextview.AnyTextView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private MainActivity target;
    private View imgBackView;
    private View tvTitleTabView;
    private View imgFilterView;
    private View imgSelectView;
    private View imgDeleteView;


    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity) {
        // Uses the window's decor view as the root, so every bound id must be in the activity's
        // content.
        this(mainActivity, mainActivity.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // The description string appears in the error raised when the id is absent from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'showLeftMenu'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so one tap runs showLeftMenu once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.showLeftMenu();
            }
        });

        // contentFrame has no click handler, so no view is kept for it.
        target.contentFrame = Utils.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");

        view = Utils.findRequiredView(source, R.id.tvTitleTab, "field 'tvTitleTab' and method 'chooseTab'");
        target.tvTitleTab = Utils.castView(view, R.id.tvTitleTab, "field 'tvTitleTab'", AnyTextView.class);
        tvTitleTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.chooseTab();
            }
        });

        view = Utils.findRequiredView(source, R.id.imgFilter, "field 'imgFilter' and method 'showdialogYearFilter'");
        target.imgFilter = Utils.castView(view, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
        imgFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.showdialogYearFilter();
            }
        });

        // The imgSelect id is bound to the field named imgSelected.
        view = Utils.findRequiredView(source, R.id.imgSelect, "field 'imgSelected' and method 'selectWatchList'");
        target.imgSelected = Utils.castView(view, R.id.imgSelect, "field 'imgSelected'", ImageView.class);
        imgSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.selectWatchList();
            }
        });

        view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'deleteWatch'");
        target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.deleteWatch();
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here instead of dereferencing the nulled view fields.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.imgBack = null;
            target.contentFrame = null;
            target.tvTitleTab = null;
            target.imgFilter = null;
            target.imgSelected = null;
            target.imgDelete = null;

            // Listeners are detached so the views no longer hold references to the activity
            // through the anonymous handlers.
            imgBackView.setOnClickListener(null);
            imgBackView = null;
            tvTitleTabView.setOnClickListener(null);
            tvTitleTabView = null;
            imgFilterView.setOnClickListener(null);
            imgFilterView = null;
            imgSelectView.setOnClickListener(null);
            imgSelectView = null;
            imgDeleteView.setOnClickListener(null);
            imgDeleteView = null;
        }
    }
}
