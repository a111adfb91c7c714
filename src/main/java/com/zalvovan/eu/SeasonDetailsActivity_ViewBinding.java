/*
 * Wires SeasonDetailsActivity to its layout: the constructor looks up the title text and the
 * episode list by id, stores them on the activity, and attaches a debounced click listener to the
 * back image that calls back(). unbind reverses this exactly once, clearing the activity's view
 * fields and the listener.
 */
package com.zalvovan.eu;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctrlplusz.anytextview.AnyTextView;

public class SeasonDetailsActivity_ViewBinding implements Unbinder {
    private SeasonDetailsActivity target;

    private View view2131886312;

    @UiThread
    public SeasonDetailsActivity_ViewBinding(SeasonDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeasonDetailsActivity_ViewBinding(final SeasonDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AnyTextView.class);
        target.rcSeason = Utils.findRequiredViewAsType(source, R.id.rcSeason, "field 'rcSeason'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'back'");
        // The back image is not stored on the activity, so this private field is the only handle
        // unbind has to detach its listener.
        view2131886312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SeasonDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.rcSeason = null;

        // The listener captures the activity, so it is removed to keep the view from holding the
        // activity after unbinding.
        view2131886312.setOnClickListener(null);
        view2131886312 = null;
    }
}
