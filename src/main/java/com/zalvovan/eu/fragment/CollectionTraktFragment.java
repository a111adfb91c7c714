/*
 * Lists the movies or shows in the user's Trakt collection, can sort them by title, and can remove
 * the selected ones. loadData registers the fragment with its CollectionTraktActivity so the
 * activity's refresh and sort buttons reach onreFresh and sort. A removal sends the selected TMDB
 * ids, then reloads through onreFresh.
 */
package com.zalvovan.eu.fragment;

import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvovan.eu.CollectionTraktActivity;
import com.zalvovan.eu.callback.OnRefreshLibrary;
import com.zalvovan.eu.model.PushModel;
import com.zalvovan.eu.network.TeaMoviesApi;
import com.zalvovan.eu.preferences.MoviesPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

/** The movies (argument "type" 0) or shows (1) of the user's Trakt collection. */
public class CollectionTraktFragment extends TitleListFragment implements OnRefreshLibrary {
    /**
     * Set from the "type" argument in loadData; every later request, parse and remove call uses it
     * to choose movies or shows.
     */
    private boolean movies;

    public static CollectionTraktFragment newInstance() {
        return new CollectionTraktFragment();
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Needs arguments with "type"; any value other than 0 means shows.
        movies = getArguments().getInt("type") == 0;
        // The cast means this fragment works only inside a CollectionTraktActivity.
        CollectionTraktActivity activity = (CollectionTraktActivity) getActivity();
        if (movies) {
            activity.setOnRefreshMovies(this);
        } else {
            activity.setOnRefreshTvShow(this);
        }
        onreFresh();
    }

    @Override
    public void onreFresh() {
        // The answer must be a JSON array, which parse turns into titles; failures go to
        // showError.
        loadTitles(TeaMoviesApi.getCollection(movies ? "movies" : "shows", MoviesPreferences.getInstance().getTrakToken(), tinDB)
                .map(json -> parse(json.getAsJsonArray())), this::showError);
    }

    /** Rows of {"movie"|"show": {title, year, ids: {tmdb}}}. */
    private ArrayList<PushModel> parse(JsonArray rows) {
        ArrayList<PushModel> titles = new ArrayList<>();
        for (JsonElement row : rows) {
            // Each row holds its title under "movie" or "show", whichever this fragment lists.
            JsonObject item = row.getAsJsonObject().getAsJsonObject(movies ? "movie" : "show");
            // The TMDB id becomes the title's id, the content stays empty, and the type is "movie"
            // or "tv".
            titles.add(new PushModel(item.getAsJsonObject("ids").get("tmdb").getAsString(), item.get("title").getAsString(),
                    "", movies ? "movie" : "tv", item.get("year").getAsString()));
        }
        return titles;
    }

    @Override
    public void sort() {
        // Sorts a copy, so items is not reordered here.
        ArrayList<PushModel> sorted = new ArrayList<>(items);
        // Case is ignored, so "alien" and "Alien" compare equal.
        Collections.sort(sorted, (a, b) -> a.getTitle().compareToIgnoreCase(b.getTitle()));
        show(sorted);
    }

    public void requestFocusRecyclerview() {
        lvList.requestFocus();
    }

    /** Removes the selected titles from the collection, then lists it again. */
    public void deleteWatch() {
        // An empty selection stops here, before any request is made.
        ArrayList<PushModel> selected = getSelected();
        if (selected.isEmpty()) {
            Toast.makeText(context, "Nothing selected", Toast.LENGTH_SHORT).show();
            return;
        }
        JsonArray list = new JsonArray();
        for (PushModel item : selected) {
            JsonObject ids = new JsonObject();
            // Ids must be decimal digits for parseInt.
            ids.addProperty("tmdb", Integer.parseInt(item.getId()));
            JsonObject entry = new JsonObject();
            entry.add("ids", ids);
            list.add(entry);
        }
        JsonObject body = new JsonObject();
        // Two selected movies with ids "12" and "40" give
        // {"movies":[{"ids":{"tmdb":12}},{"ids":{"tmdb":40}}]}.
        body.add(movies ? "movies" : "shows", list);
        // The request runs on the IO scheduler and the result comes back on the main thread, where
        // the reload or the error message runs.
        TeaMoviesApi.removeFromCollection(body, MoviesPreferences.getInstance().getTrakToken(), tinDB)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> onreFresh(), this::showError);
    }
}
