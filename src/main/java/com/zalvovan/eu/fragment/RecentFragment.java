/*
 * Shows the titles stored under DatabaseHelper.RECENT and deletes the checked ones. loadData opens
 * the database helper and fills the list; deleteRecent removes each selected title by its id, then
 * refills the list, which also clears every check.
 */
package com.zalvovan.eu.fragment;

import android.os.Bundle;

import com.zalvovan.eu.database.DatabaseHelper;
import com.zalvovan.eu.model.PushModel;

/** The titles opened lately; RecentActivity's select and delete act on it. */
public class RecentFragment extends TitleListFragment {
    private DatabaseHelper databaseHelper;

    public static RecentFragment newInstance() {
        return new RecentFragment();
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        databaseHelper = new DatabaseHelper(context);
        show(databaseHelper.getTitles(DatabaseHelper.RECENT));
    }

    public void requestFocusRecyclerview() {
        lvList.requestFocus();
    }

    public void deleteRecent() {
        for (PushModel item : getSelected()) {
            databaseHelper.deleteTitle(DatabaseHelper.RECENT, item.getId());
        }
        show(databaseHelper.getTitles(DatabaseHelper.RECENT));
    }
}
