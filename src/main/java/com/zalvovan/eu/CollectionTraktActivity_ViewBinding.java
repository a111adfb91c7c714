/*
 * Binds the views of a CollectionTraktActivity into its fields and routes clicks on six of them to
 * its methods, then undoes both in unbind. The one-argument constructor looks views up in the
 * window's decor view and hands over to the two-argument one. That constructor finds each view by
 * id, casts it, stores it on the target and, for clickable views, keeps its own reference so
 * unbind can remove the listener later. unbind works once: after it target is null and a second
 * call throws.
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

import com.ctrlplusz.anytextview.AnyTextView;

public class CollectionTraktActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were written; null means the bindings were already cleared.
     */
    private CollectionTraktActivity target;
    /**
     * These view references are kept only so unbind can remove their click listeners, because by
     * then the target's fields are already null.
     */
    private View imgDeleteView;
    private View imgRefreshView;
    private View vChooseTabView;
    private View imgBackView;
    private View imgSortView;
    private View imgSelectView;

    @UiThread
    public CollectionTraktActivity_ViewBinding(CollectionTraktActivity collectionTraktActivity) {
        // Searching the decor view covers the whole window, so this must run after the content
        // view is set or the required lookups below fail.
        this(collectionTraktActivity, collectionTraktActivity.getWindow().getDecorView());
    }

    @UiThread
    public CollectionTraktActivity_ViewBinding(final CollectionTraktActivity target, View source) {
        this.target = target;

        // If the id is missing, findRequiredView fails with this description in its message,
        // naming both the field and the click method tied to the view.
        View view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'deleteWatch'");
        target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap calls deleteWatch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.deleteWatch();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgRefresh, "field 'imgRefresh' and method 'refresh'");
        target.imgRefresh = Utils.castView(view, R.id.imgRefresh, "field 'imgRefresh'", ImageView.class);
        imgRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.refresh();
            }
        });
        view = Utils.findRequiredView(source, R.id.vChooseTab, "field 'vChooseTab' and method 'clickChooseTab'");
        // vChooseTab stays a plain View, so no cast is needed.
        target.vChooseTab = view;
        vChooseTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.clickChooseTab();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'exitFavorite'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.exitFavorite();
            }
        });
        target.tvTitleTab = Utils.findRequiredViewAsType(source, R.id.tvTitleTab, "field 'tvTitleTab'", AnyTextView.class);
        // The field imgSort is bound to the id imgSortAlpha; a layout change must keep that id,
        // not one named after the field.
        view = Utils.findRequiredView(source, R.id.imgSortAlpha, "field 'imgSort' and method 'sortData'");
        target.imgSort = Utils.castView(view, R.id.imgSortAlpha, "field 'imgSort'", ImageView.class);
        imgSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.sortData();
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
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the old target reachable for clearing after this.target is set to
        // null.
        CollectionTraktActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Setting this.target to null first makes a second unbind throw above instead of
            // touching views that were already cleared.
            this.target = null;

            target.imgDelete = null;
            target.tvTitle = null;
            target.imgRefresh = null;
            target.vChooseTab = null;
            target.imgBack = null;
            target.tvTitleTab = null;
            target.imgSort = null;
            target.imgSelect = null;

            // Listeners are removed through the binding's own references because the target's
            // fields were set to null just above.
            imgDeleteView.setOnClickListener(null);
            imgDeleteView = null;
            imgRefreshView.setOnClickListener(null);
            imgRefreshView = null;
            vChooseTabView.setOnClickListener(null);
            vChooseTabView = null;
            imgBackView.setOnClickListener(null);
            imgBackView = null;
            imgSortView.setOnClickListener(null);
            imgSortView = null;
            imgSelectView.setOnClickListener(null);
            imgSelectView = null;
        }
    }
}
