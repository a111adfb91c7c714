/*
 * Shows upcoming movies or shows on the air in the shared title list, switched by two tabs whose
 * activated state marks the current one. It also lets the host move focus between the tab row and
 * the list and ask where focus is.
 */
package com.zalvovan.eu.fragment;

import android.os.Bundle;
import android.view.View;

import com.zalvovan.eu.R;
import com.zalvovan.eu.network.TeaMoviesApi;

/** What is coming: a tab row (movies, shows) over a grid. */
public class UpcomingFragment extends TitleListFragment {
    private View tabMovies;
    private View tabShows;

    public static UpcomingFragment newInstance() {
        return new UpcomingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upcoming;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        tabMovies = view.findViewById(R.id.tabMovies);
        tabShows = view.findViewById(R.id.tabShows);
        tabMovies.setOnClickListener(v -> showTab(true));
        tabShows.setOnClickListener(v -> showTab(false));
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        showTab(true);
    }

    private void showTab(boolean movies) {
        tabMovies.setActivated(movies);
        tabShows.setActivated(!movies);
        // Movies load movie/upcoming typed "movie"; shows load tv/on_the_air typed "tv"; each load
        // cancels the previous tab's request.
        load(TeaMoviesApi.getList(movies ? "movie/upcoming" : "tv/on_the_air", tinDB), "results", movies ? "movie" : "tv");
    }

    public void requestFocusTab() {
        (tabShows.isActivated() ? tabShows : tabMovies).requestFocus();
    }

    public boolean isFocusTab() {
        return tabMovies.isFocused() || tabShows.isFocused();
    }

    public void requestFocusList() {
        lvList.requestFocus();
    }

    public boolean isFocusGrid() {
        return lvList.hasFocus();
    }

    public boolean isFirstItem() {
        // getSelectedItemPosition gives -1 when nothing is selected, so no selection also counts
        // as being on the first item.
        return lvList.getSelectedItemPosition() <= 0;
    }
}
