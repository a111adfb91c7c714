/*
 * Lists the TV shows with an episode airing today, loaded by calling load on TitleListFragment.
 */
package com.zalvovan.eu.fragment;

import android.os.Bundle;

import com.zalvovan.eu.network.TeaMoviesApi;

/** The shows with an episode airing today. */
public class CalendarFragment extends TitleListFragment {

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Requests the "tv/airing_today" list and passes load the key "results" and the type "tv".
        load(TeaMoviesApi.getList("tv/airing_today", tinDB), "results", "tv");
    }

    public void requestFocusListView() {
        // Lets a caller move input focus onto the list.
        lvList.requestFocus();
    }
}
