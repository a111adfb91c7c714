package com.zalvovan.eu;

import android.support.annotation.at;
import android.support.annotation.i_2;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e_2;

import com.ctrlplusz.anytextview.AnyTextView;

public class RecentActivity_ViewBinding implements Unbinder {
    private RecentActivity target;
    private View imgBackView;
    private View imgDeleteView;
    private View imgSelectView;

    @at
    public RecentActivity_ViewBinding(RecentActivity recentActivity) {
        this(recentActivity, recentActivity.getWindow().getDecorView());
    }

    @at
    public RecentActivity_ViewBinding(final RecentActivity target, View source) {
        this.target = target;

        View view = e_2.a(source, R.id.imgBack, "field 'imgBack' and method 'exitApp'");
        target.imgBack = e_2.c(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new a_2() {
            public void doClick(View clickedView) {
                target.exitApp();
            }
        });
        view = e_2.a(source, R.id.imgDelete, "field 'imgDelete' and method 'deleteRecent'");
        target.imgDelete = e_2.c(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new a_2() {
            public void doClick(View clickedView) {
                target.deleteRecent();
            }
        });
        view = e_2.a(source, R.id.imgSelect, "field 'imgSelect' and method 'select'");
        target.imgSelect = e_2.c(view, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
        imgSelectView = view;
        view.setOnClickListener(new a_2() {
            public void doClick(View clickedView) {
                target.select();
            }
        });
        target.tvTitle = e_2.b(source, R.id.tvTitle, "field 'tvTitle'", AnyTextView.class);
    }

    @Override
    @i_2
    public void unbind() {
        RecentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.imgBack = null;
            target.imgDelete = null;
            target.imgSelect = null;
            target.tvTitle = null;

            imgBackView.setOnClickListener(null);
            imgBackView = null;
            imgDeleteView.setOnClickListener(null);
            imgDeleteView = null;
            imgSelectView.setOnClickListener(null);
            imgSelectView = null;
        }
    }
}
