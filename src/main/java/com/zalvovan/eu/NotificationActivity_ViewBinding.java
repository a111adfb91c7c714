package com.zalvovan.eu;

import android.support.annotation.at;
import android.support.annotation.i_2;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.e_2;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;
    private View imgBackView;


    @at
    public NotificationActivity_ViewBinding(NotificationActivity notificationActivity) {
        this(notificationActivity, notificationActivity.getWindow().getDecorView());
    }

    @at
    public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
        this.target = target;

        target.lvNotification = e_2.b(source, R.id.lvNotification, "field 'lvNotification'", ListView.class);
        View view = e_2.a(source, R.id.imgBack, "method 'back'");
        imgBackView = view;
        view.setOnClickListener(new a_2() {
            public void doClick(View clickedView) {
                target.back();
            }
        });
    }
    @Override
    @i_2
    public void unbind() {
        NotificationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.lvNotification = null;

            imgBackView.setOnClickListener(null);
            imgBackView = null;
        }
    }
}
