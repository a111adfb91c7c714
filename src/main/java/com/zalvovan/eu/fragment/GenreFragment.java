/*
 * Shows the genres first; the first tap replaces them with that genre's movies, and taps after
 * that go to the default handling in TitleListFragment.
 */
package com.zalvovan.eu.fragment;

import android.os.Bundle;

import com.zalvovan.eu.network.TeaMoviesApi;

/** The genres; a tap on one lists its movies. */
public class GenreFragment extends TitleListFragment {
    /**
     * True while the list holds genres; only loadData sets it back to true.
     */
    private boolean showingGenres;

    public static GenreFragment newInstance() {
        return new GenreFragment();
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        showingGenres = true;
        load(TeaMoviesApi.getGenres(tinDB), "genres", "genre");
    }

    @Override
    protected void onItemClick(int position) {
        if (showingGenres) {
            showingGenres = false;
            // Clears the tapped row's check so it is not carried over to the movie list.
            lvList.setItemChecked(position, false);
            // The tapped genre's id filters the movie discover request.
            load(TeaMoviesApi.discover("movie", items.get(position).getId(), "", tinDB), "results", "movie");
        } else {
            super.onItemClick(position);
        }
    }
}
