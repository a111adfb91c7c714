package com.zalvovan.eu;

import android.support.annotation.at;
import android.support.annotation.i_2;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e_2;

import com.ctrlplusz.anytextview.AnyTextView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View imgBackView;
    private View tvTitleTabView;
    private View imgFilterView;
    private View imgSelectView;
    private View imgDeleteView;


    @at
    public MainActivity_ViewBinding(MainActivity mainActivity) {
        this(mainActivity, mainActivity.getWindow().getDecorView());
    }

    @at
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view = e_2.a(source, R.id.imgBack, "field 'imgBack' and method 'showLeftMenu'");
        target.imgBack = e_2.c(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new a_2() {
            public void doClick(View clickedView) {
                target.showLeftMenu();
            }
        });

        target.contentFrame = e_2.a(source, R.id.content_frame, "field 'contentFrame'");

        view = e_2.a(source, R.id.tvTitleTab, "field 'tvTitleTab' and method 'chooseTab'");
        target.tvTitleTab = e_2.c(view, R.id.tvTitleTab, "field 'tvTitleTab'", AnyTextView.class);
        tvTitleTabView = view;
        view.setOnClickListener(new a_2() {
            public void doClick(View clickedView) {
                target.chooseTab();
            }
        });

        view = e_2.a(source, R.id.imgFilter, "field 'imgFilter' and method 'showdialogYearFilter'");
        target.imgFilter = e_2.c(view, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
        imgFilterView = view;
        view.setOnClickListener(new a_2() {
            public void doClick(View clickedView) {
                target.showdialogYearFilter();
            }
        });

        view = e_2.a(source, R.id.imgSelect, "field 'imgSelected' and method 'selectWatchList'");
        target.imgSelected = e_2.c(view, R.id.imgSelect, "field 'imgSelected'", ImageView.class);
        imgSelectView = view;
        view.setOnClickListener(new a_2() {
            public void doClick(View clickedView) {
                target.selectWatchList();
            }
        });

        view = e_2.a(source, R.id.imgDelete, "field 'imgDelete' and method 'deleteWatch'");
        target.imgDelete = e_2.c(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new a_2() {
            public void doClick(View clickedView) {
                target.deleteWatch();
            }
        });
    }
    @Override
    @i_2
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.imgBack = null;
            target.contentFrame = null;
            target.tvTitleTab = null;
            target.imgFilter = null;
            target.imgSelected = null;
            target.imgDelete = null;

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
