/*
 * Binds the views of a RecentActivity into its fields and routes clicks on three of them to
 * exitApp, deleteRecent and select. The one-argument constructor looks views up in the window's
 * decor view and hands over to the two-argument one. That constructor finds each view by id, casts
 * it and stores it, and it keeps its own reference to each clickable view. unbind sets the fields
 * to null, removes the listeners, and works only once.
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

public class RecentActivity_ViewBinding implements Unbinder {
    private RecentActivity target;
    private View imgBackView;
    private View imgDeleteView;
    private View imgSelectView;

    @UiThread
    public RecentActivity_ViewBinding(RecentActivity recentActivity) {
        // The decor view covers the whole window, so the content view must already be set.
        this(recentActivity, recentActivity.getWindow().getDecorView());
    }

    @UiThread
    public RecentActivity_ViewBinding(final RecentActivity target, View source) {
        this.target = target;

        // If the id is missing, findRequiredView fails with this description, which names both the
        // field and its click method.
        View view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'exitApp'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // A debounced listener drops repeat clicks until the main thread re-enables it, so a
        // double tap calls exitApp once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.exitApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'deleteRecent'");
        target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.deleteRecent();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgSelect, "field 'imgSelect' and method 'select'");
        target.imgSelect = Utils.castView(view, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
        imgSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.select();
            }
        });
        // tvTitle has no listener, so no view reference is kept for it.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AnyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Setting this.target to null first makes a second unbind throw instead of touching
            // views that were already cleared.
            this.target = null;

            target.imgBack = null;
            target.imgDelete = null;
            target.imgSelect = null;
            target.tvTitle = null;

            // Listeners are removed through the binding's own references because the target's
            // fields are already null.
            imgBackView.setOnClickListener(null);
            imgBackView = null;
            imgDeleteView.setOnClickListener(null);
            imgDeleteView = null;
            imgSelectView.setOnClickListener(null);
            imgSelectView = null;
        }
    }
}
