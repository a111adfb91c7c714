/*
 * Screen listing stored notifications: loadData reads every saved push from the local database
 * into a list and shows it through NotificationAdapter, and a tap on a row opens that item's
 * detail screen chosen by device type.
 */
package com.zalvovan.eu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvovan.eu.adapter.NotificationAdapter;
import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.commons.Utils;
import com.zalvovan.eu.database.DatabaseHelper;
import com.zalvovan.eu.model.PushModel;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity {

    @BindView(R.id.lvNotification)
    ListView lvNotification;

    private NotificationAdapter notificationAdapter;

    @OnClick(R.id.imgBack)
    void back() {
        finish();
    }

    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void loadData() {//set adapter
        DatabaseHelper databaseHelper = new DatabaseHelper(getApplicationContext());
        // The list is captured by the click listener, so row positions index the same list the
        // adapter shows.
        final ArrayList<PushModel> pushModels = databaseHelper.getAllNotif();

        notificationAdapter = new NotificationAdapter(pushModels, getApplicationContext());
        lvNotification.setAdapter(notificationAdapter);

        lvNotification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                gotoDetails(pushModels.get(position));
            }
        });

    }

    public void gotoDetails(PushModel pushModel) {
        Intent intent;
        // When isDirectToTV returns true the landscape detail activity is opened, otherwise the
        // mobile one.
        if (Utils.isDirectToTV(getApplicationContext())){
            intent = new Intent(getApplicationContext(), DetailActivityLand.class);
        }else {
            intent = new Intent(getApplicationContext(), DetailActivityMobile.class);
        }

        // The stored id is a string but is sent as an int; a non-numeric id throws
        // NumberFormatException here.
        intent.putExtra("id", Integer.parseInt(pushModel.getId()));
        intent.putExtra("title", pushModel.getTitle());
        intent.putExtra("type", pushModel.getType());
        intent.putExtra("year", pushModel.getYear());
        startActivity(intent);
    }
}
