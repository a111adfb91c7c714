/*
 * Lists the titles of the person passed as the "cast" argument, loaded through TitleListFragment's
 * load.
 */
package com.zalvovan.eu.fragment;

import android.os.Bundle;

import com.zalvovan.eu.CastDetailActivity;
import com.zalvovan.eu.model.credit.Cast;
import com.zalvovan.eu.network.TeaMoviesApi;

/** The titles of the person given as argument "cast". */
public class DetailCastFragment extends TitleListFragment {

    public static DetailCastFragment newInstance() {
        return new DetailCastFragment();
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // The arguments must hold a Cast under CastDetailActivity.INTENT_KEY_CAST.
        Cast cast = getArguments().getParcelable(CastDetailActivity.INTENT_KEY_CAST);
        // Asks for the person's combined credits and passes load the key "cast" and the type
        // "movie".
        load(TeaMoviesApi.getCombinedCredits(cast.getId(), tinDB), "cast", "movie");
    }
}
