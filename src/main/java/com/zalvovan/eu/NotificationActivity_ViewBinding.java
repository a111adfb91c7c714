/*
 * Binds NotificationActivity's list view and wires its back button to back() through a debounced
 * click listener; unbind clears the field and detaches the listener.
 */
package com.zalvovan.eu;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;
    private View imgBackView;


    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity notificationActivity) {
        // Binds against the window's decor view, so both ids must be in the activity's content.
        this(notificationActivity, notificationActivity.getWindow().getDecorView());
    }

    @UiThread
    public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
        this.target = target;

        target.lvNotification = Utils.findRequiredViewAsType(source, R.id.lvNotification, "field 'lvNotification'", ListView.class);
        // imgBack is only looked up for its click handler; no field receives it.
        View view = Utils.findRequiredView(source, R.id.imgBack, "method 'back'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.back();
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        NotificationActivity target = this.target;
        if (target == null) {
            // Calling unbind twice fails here because target is set to null on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.lvNotification = null;

            imgBackView.setOnClickListener(null);
            imgBackView = null;
        }
    }
}
