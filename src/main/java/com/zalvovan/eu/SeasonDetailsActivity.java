/*
 * Shows the episode list for one season of a show. initView creates the list, its adapter and a
 * storage helper. loadData then reads the movie id and season number from the launching intent,
 * titles the screen, and, when the tvshows preference equals 1, requests the season details on an
 * IO thread. The JSON result arrives on the main thread, is parsed, and its episodes replace the
 * list contents. The pending request is disposed when the activity is destroyed.
 */
package com.zalvovan.eu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ctrlplusz.anytextview.AnyTextView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalvovan.eu.adapter.EpisodeAdapter;
import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.commons.AnalyticsUtils;
import com.zalvovan.eu.commons.TinDB;
import com.zalvovan.eu.model.season.DetailsSeason;
import com.zalvovan.eu.model.season.Episode;
import com.zalvovan.eu.network.TeaMoviesApi;
import com.zalvovan.eu.preferences.MoviesPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SeasonDetailsActivity extends BaseActivity {
    @BindView(R.id.rcSeason)
    RecyclerView rcSeason;
    @BindView(R.id.tvName)
    AnyTextView tvName;
    /**
     * Holds the most recently parsed season response; it is only written by the success callback,
     * and the screen reads its episodes once per response.
     */
    private DetailsSeason detailsSeason;
    private EpisodeAdapter episodeAdapter;
    /**
     * Subscription for the in-flight season request; it stays null when the tvshows preference is
     * not 1, which is why onDestroy checks for null.
     */
    private Disposable requestDetals;
    private int movideID;
    private int season_number;
    /**
     * Backing list handed to the adapter in initView; the success callback refills this same list
     * object and then notifies the adapter, so it must not be replaced with a new list.
     */
    private ArrayList<Episode> episodes;
    private TinDB tinDB;

    @OnClick(R.id.imgBack)
    void back() {
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tinDB = new TinDB(getApplicationContext());
        configRecyclerview(rcSeason);
        episodes = new ArrayList<>();
        episodeAdapter = new EpisodeAdapter(episodes);
        rcSeason.setAdapter(episodeAdapter);
    }

    public void configRecyclerview(RecyclerView rcSeason) {
        rcSeason.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void loadData() {
        // Extras must be read before the request is built, because the request uses movideID and
        // season_number; reversed, both would still be 0.
        getExtrarData();
        loadDetailSeasonWhenNull();
    }

    private void getExtrarData() {
        if (getIntent() != null) {
            // A missing extra falls back to 0 for both values, so the request is still sent with
            // "0" as the id or season.
            movideID = getIntent().getIntExtra("movieid", 0);
            season_number = getIntent().getIntExtra("number_season", 0);
        }
        // For example, an extra number_season of 3 gives the title "Season 3"; without the extra
        // it reads "Season 0".
        tvName.setText("Season " + season_number);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreen(this, getClass().getSimpleName());
    }

    private void getDetailSeasonSuccess(JsonElement objectModel) {
        Gson gson = new Gson();
        try {
            // Gson maps the raw JSON to DetailsSeason; the list is cleared and refilled before
            // notifyDataSetChanged so the adapter redraws all rows at once, and any exception from
            // parsing or from getEpisodes is caught and printed rather than reaching the
            // subscriber.
            detailsSeason = gson.fromJson(objectModel, DetailsSeason.class);
            episodes.clear();
            episodes.addAll(detailsSeason.getEpisodes());
            episodeAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDetailSeasonError(Throwable throwable) {

    }

    public void loadDetailSeasonWhenNull() {
        // The request runs only when isTvshows() returns exactly 1; any other value, such as 0,
        // sends nothing and leaves the list empty. Both ids are passed as strings, so a movideID
        // of 42 goes out as "42".
        if (MoviesPreferences.getInstance().isTvshows() == 1) {
            // fetch on a background scheduler, deliver on the main thread
            requestDetals = TeaMoviesApi.getDetailSeason(String.valueOf(movideID), String.valueOf(season_number),tinDB)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(objectModel -> getDetailSeasonSuccess(objectModel), throwable -> getDetailSeasonError(throwable));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late response from reaching
        // getDetailSeasonSuccess and touching the adapter of a destroyed activity.
        if (requestDetals != null) requestDetals.dispose();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_seasons;
    }
}
