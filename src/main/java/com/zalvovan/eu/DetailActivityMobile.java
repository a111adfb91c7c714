/*
 * Shows one title built from the launching intent's extras, records it in the Recent list and
 * loads its details through TeaMoviesApi on an io thread, then renders them on the main thread.
 * The button listeners set in initView call toggle, which reads title and databaseHelper, both
 * created in loadData. showLists re-reads both lists after every change so the button labels match
 * what is stored. The subscription is kept in request and disposed in onDestroy, which stops
 * results from reaching a destroyed screen.
 */
package com.zalvovan.eu;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.commons.TinDB;
import com.zalvovan.eu.database.DatabaseHelper;
import com.zalvovan.eu.model.PushModel;
import com.zalvovan.eu.model.credit.Cast;
import com.zalvovan.eu.network.TeaMoviesApi;
import com.zalvovan.eu.preferences.MoviesPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * One title, from extras id, title, type ("movie" or "tv") and year: its overview, its cast (a tap
 * opens the person) and, for a show, its seasons (a tap lists the episodes). Opening it records it
 * in Recent; its buttons put it on the watch list or mark it watched.
 */
public class DetailActivityMobile extends BaseActivity {
    private TextView tvTitle;
    private TextView tvOverview;
    private Button btnWatchList;
    private Button btnWatched;
    private ListView lvCast;
    private ListView lvSeason;
    private DatabaseHelper databaseHelper;
    private PushModel title;
    private Disposable request;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tvTitle);
        tvOverview = findViewById(R.id.tvOverview);
        btnWatchList = findViewById(R.id.btnWatchList);
        btnWatched = findViewById(R.id.btnWatched);
        lvCast = findViewById(R.id.lvCast);
        lvSeason = findViewById(R.id.lvSeason);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        btnWatchList.setOnClickListener(v -> toggle(DatabaseHelper.WATCH_LIST));
        btnWatched.setOnClickListener(v -> toggle(DatabaseHelper.WATCHED));
    }

    @Override
    public void loadData() {
        Intent intent = getIntent();
        // A missing id extra gives 0, which is then used both for the request and as the stored id
        // "0".
        int id = intent.getIntExtra("id", 0);
        String type = intent.getStringExtra("type");
        // The id is kept as a string in the model, so opening a season parses it back to an int.
        title = new PushModel(String.valueOf(id), intent.getStringExtra("title"), "", type, intent.getStringExtra("year"));
        // With title "Alien" and year "1979" the header reads "Alien (1979)".
        tvTitle.setText(title.getTitle() + " (" + title.getYear() + ")");
        databaseHelper = new DatabaseHelper(getApplicationContext());
        // Each opening of the screen adds the title to Recent.
        databaseHelper.addTitle(DatabaseHelper.RECENT, title);
        showLists();
        // subscribeOn moves the network call off the main thread, and observeOn brings the result
        // back to it, because showDetails touches views. A failure only shows its message in a
        // toast.
        request = TeaMoviesApi.getDetails(type, id, new TinDB(getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDetails, error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show());
    }

    private void showDetails(JsonElement json) {
        // The response is read as one JSON object that carries overview and credits.cast.
        JsonObject details = json.getAsJsonObject();
        tvOverview.setText(details.get("overview").getAsString());
        Cast[] cast = new Gson().fromJson(details.getAsJsonObject("credits").get("cast"), Cast[].class);
        ArrayList<String> names = new ArrayList<>();
        // Each row reads "name - character" in the order of the array, so a row's position indexes
        // cast directly in the click listener.
        for (Cast person : cast) {
            names.add(person.getName() + " - " + person.getCharacter());
        }
        lvCast.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvCast.setOnItemClickListener((parent, view, position, rowId) ->
                startActivity(new Intent(this, CastDetailActivity.class).putExtra(CastDetailActivity.INTENT_KEY_CAST, cast[position])));
        // Only a response with a seasons array, as for a show, gets season rows; otherwise
        // lvSeason gets no adapter.
        if (details.has("seasons")) {
            ArrayList<String> seasons = new ArrayList<>();
            // Season numbers are kept in a parallel list because a row's position need not equal
            // its season_number.
            ArrayList<Integer> numbers = new ArrayList<>();
            for (JsonElement season : details.getAsJsonArray("seasons")) {
                numbers.add(season.getAsJsonObject().get("season_number").getAsInt());
                seasons.add(season.getAsJsonObject().get("name").getAsString());
            }
            lvSeason.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, seasons));
            lvSeason.setOnItemClickListener((parent, view, position, rowId) ->
                    startActivity(new Intent(this, SeasonDetailsActivity.class)
                            .putExtra("movieid", Integer.parseInt(title.getId()))
                            .putExtra("number_season", numbers.get(position))));
        }
    }

    /** Puts the title on a list, or takes it off when it is there. */
    private void toggle(String list) {
        // The current state decides the direction, so a second tap undoes the first.
        if (databaseHelper.hasTitle(list, title.getId())) {
            databaseHelper.deleteTitle(list, title.getId());
        } else {
            databaseHelper.addTitle(list, title);
        }
        // The labels are read again from the database rather than flipped, so they show the stored
        // state.
        showLists();
    }

    private void showLists() {
        btnWatchList.setText(databaseHelper.hasTitle(DatabaseHelper.WATCH_LIST, title.getId()) ? "On watch list" : "Add to watch list");
        btnWatched.setText(databaseHelper.hasTitle(DatabaseHelper.WATCHED, title.getId()) ? "Watched" : "Mark watched");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on each resume from the title's type: 1 for "tv", 0 for anything else,
        // including a null type.
        MoviesPreferences.getInstance().setTvshows("tv".equals(title.getType()) ? 1 : 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // request stays null until loadData subscribes.
        if (request != null) {
            request.dispose();
        }
    }
}
