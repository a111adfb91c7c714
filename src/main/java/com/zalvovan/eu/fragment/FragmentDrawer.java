/*
 * Drives the app's side navigation drawer. Every row click first closes the drawer through the
 * hosting MainActivity. It then either switches the main screen with clickLeft and an index, or
 * starts a separate activity through the integer switch in doAction. On devices that
 * Utils.isDirectToTV accepts, checkFocus then hands focus control back to MainActivity. initView
 * creates the TinDB store, shows the version label and loads the header image with Glide; loadData
 * reads a stored version code from that same store to pick the update label, so it relies on
 * initView having run first.
 */
package com.zalvovan.eu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvovan.eu.CalendarActivity;
import com.zalvovan.eu.CategoryActivity;
import com.zalvovan.eu.CollectionTraktActivity;
import com.zalvovan.eu.HDReleaseActivity;
import com.zalvovan.eu.MainActivity;
import com.zalvovan.eu.R;
import com.zalvovan.eu.RecentActivity;
import com.zalvovan.eu.SettingActivity;
import com.zalvovan.eu.base.BaseFragment;
import com.zalvovan.eu.commons.TinDB;
import com.zalvovan.eu.commons.Utils;
import com.zalvovan.eu.download_pr.ui.DownloadListActivity;
import com.zalvovan.eu.preferences.MoviesPreferences;

public class FragmentDrawer extends BaseFragment {

    @BindView(R.id.tvDownloadManager)
    TextView tvDownloadManager;
    @BindView(R.id.vDownloadManager)
    View vDownload;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvDiscover)
    TextView tvDiscover;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.imgUpdate)
    ImageView imgUpdate;
    @BindView(R.id.vUpdate)
    View vUpdate;
    private int DELAY_DURATION = 250;
    @BindView(R.id.vDiscover)
    View vDiscover;
    @BindView(R.id.tvMovies)
    TextView tvMovies;
    @BindView(R.id.vMovies)
    View vMovies;
    @BindView(R.id.tvTvshows)
    TextView tvTvshows;
    @BindView(R.id.vTvshow)
    View vTvShow;
    @BindView(R.id.tvHdrelease)
    TextView tvHdRelease;
    @BindView(R.id.vHdRelease)
    View vHdRelease;
    @BindView(R.id.tvCalendar)
    TextView tvCalendar;
    @BindView(R.id.vCalendar)
    View vCalendar;
    @BindView(R.id.tvWatchList)
    TextView tvWatchList;
    @BindView(R.id.vWatchlist)
    View vWatchList;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.vCategory)
    View vCategory;
    @BindView(R.id.vSetting)
    View vSetting;
    @BindView(R.id.tvCollection)
    TextView tvCollection;
    @BindView(R.id.vCollection)
    View vCollection;
    @BindView(R.id.tvStream)
    TextView tvStream;
    @BindView(R.id.vLiveTv)
    View vStream;
    @BindView(R.id.tvRecent)
    TextView tvRecent;
    @BindView(R.id.vRecent)
    View vRecent;
    @BindView(R.id.tvSetting)
    TextView tvSetting;
    @BindView(R.id.imgDiscover)
    ImageView imgDiscover;
    @BindView(R.id.imgMovies)
    ImageView imgMovies;
    @BindView(R.id.imgTvShow)
    ImageView imgTvshow;
    @BindView(R.id.imgHdRelease)
    ImageView imgHdRelease;
    @BindView(R.id.imgCalendar)
    ImageView imgCalendar;
    @BindView(R.id.imgLiveTv)
    ImageView imgLiveTv;
    @BindView(R.id.imgCategory)
    ImageView imgCategory;
    @BindView(R.id.imgCollection)
    ImageView imgCollection;
    @BindView(R.id.imgWatchList)
    ImageView imgWatchlist;
    @BindView(R.id.imgRecent)
    ImageView imgRecent;
    @BindView(R.id.imgDownloadManager)
    ImageView imgDownloadManager;
    @BindView(R.id.imgSettings)
    ImageView imgSettings;
    @BindView(R.id.imgDrawer)
    ImageView imgDrawer;
    /**
     * Key-value store created in initView and read again in loadData; it is null until initView
     * runs.
     */
    private TinDB tinDB;
    /**
     * Last code passed to doAction.
     */
    private int type;
    /**
     * Optional search row; every use checks it for null, so the drawer works without it.
     */
    private View vSearch;
    private TextView tvSearch;
    private ImageView imgSearch;

    /**
     * Makes every menu label visible and, when a search row exists, moves focus to it; the search
     * label gets the same null check.
     */
    public void setFocus() {
        if (vSearch != null)
            vSearch.requestFocus();
        tvDiscover.setVisibility(View.VISIBLE);
        tvCalendar.setVisibility(View.VISIBLE);
        tvMovies.setVisibility(View.VISIBLE);
        tvTvshows.setVisibility(View.VISIBLE);
        tvCollection.setVisibility(View.VISIBLE);
        tvWatchList.setVisibility(View.VISIBLE);
        tvDownloadManager.setVisibility(View.VISIBLE);
        tvRecent.setVisibility(View.VISIBLE);
        tvHdRelease.setVisibility(View.VISIBLE);
        tvStream.setVisibility(View.VISIBLE);
        tvCategory.setVisibility(View.VISIBLE);
        if (tvSearch != null)
            tvSearch.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvUpdate.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the drawer before launching anything, then maps the code to a screen: 0 downloads, 1
     * recent, 2 category, 3 settings, 6 calendar, 9 Trakt collection. A code with no matching
     * case, such as -1 from stream, only closes the drawer and records the type.
     */
    public void doAction(int type) {
        closeDrawer();
        this.type = type;

        Intent intent = new Intent();

        switch (this.type) {
            // download manager
            case 0:
                intent.setClass(context, DownloadListActivity.class);
                startActivity(intent);
                break;
            // recent
            case 1:
                intent.setClass(context, RecentActivity.class);
                startActivity(intent);
                break;
            // category
            case 2:
                intent.setClass(context, CategoryActivity.class);
                startActivity(intent);
                break;
            // settings
            case 3:
                intent.setClass(context, SettingActivity.class);
                startActivity(intent);
                break;
            case 5:
                break;
            // calendar
            case 6:
                intent.setClass(context, CalendarActivity.class);
                startActivity(intent);
                break;
            // Trakt collection
            case 9:
                // check login
                if (!TextUtils.isEmpty(MoviesPreferences.getInstance().getTrakToken())) {
                    intent.setClass(context, CollectionTraktActivity.class);
                    startActivity(intent);
                } else {
                    // Without a stored Trakt token the collection screen is not opened; an empty
                    // token shows the not-logged-in toast and nothing starts.
                    Toast.makeText(context, R.string.not_login_trakt, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates the fragment with an empty arguments bundle, so no state is passed in at
     * construction.
     */
    public static FragmentDrawer newInstance() {
        Bundle args = new Bundle();
        FragmentDrawer fragment = new FragmentDrawer();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Code -1 matches no case in doAction, so this only closes the drawer before the focus check.
     */
    @OnClick(R.id.vLiveTv)
    void stream() {
        doAction(-1);
        checkFocus();
    }

    @OnClick(R.id.vDownloadManager)
    void intentDownloadManager() {
        doAction(0);
        checkFocus();
    }

    @OnClick(R.id.vRecent)
    void gotoRecent() {
        doAction(1);
        checkFocus();
    }

    @OnClick(R.id.vCategory)
    void showCategory() {
        doAction(2);
        checkFocus();
    }

    @OnClick(R.id.vCalendar)
    void showCalendar() {
        doAction(6);
        checkFocus();
    }

    /**
     * Does nothing when the fragment is detached or is hosted by any activity other than
     * MainActivity.
     */
    public void closeDrawer() {
        if (getActivity() != null && getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).closeDrawer();
    }

    /**
     * Runs only on devices that Utils.isDirectToTV accepts; it calls closeFocus on this fragment
     * before letting MainActivity decide where focus goes.
     */
    private void checkFocus() {
        if (Utils.isDirectToTV(context)) {
            closeFocus();
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).checkFocus();
            }
        }
    }

    /**
     * Rows that stay inside MainActivity call clickLeft with a screen index: 0 here, 1 for movies,
     * 2 for TV shows and 4 for the watchlist.
     */
    @OnClick(R.id.vDiscover)
    void clickDiscover() {
        closeDrawer();
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            // home
            ((MainActivity) getActivity()).clickLeft(0);

        }
        checkFocus();
    }

    /**
     * Starts HDReleaseActivity directly rather than through doAction and, unlike the rows around
     * it, does not call checkFocus.
     */
    @OnClick(R.id.vHdRelease)
    void clickHdrelease() {
        closeDrawer();

        Intent i = new Intent(context, HDReleaseActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.vWatchlist)
    void gotoWatchList() {
        closeDrawer();
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            // watchlist
            ((MainActivity) getActivity()).clickLeft(4);
        }
        checkFocus();
    }

    @OnClick(R.id.vMovies)
    void clickMovies() {
        closeDrawer();
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            // movies
            ((MainActivity) getActivity()).clickLeft(1);
        }
        checkFocus();
    }

    @OnClick(R.id.vTvshow)
    void clickTvshow() {    
        closeDrawer();
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            // TV shows
            ((MainActivity) getActivity()).clickLeft(2);
        }
        checkFocus();
    }

    /**
     * Passes true to MainActivity.checkUpdate; the tvUpdate label set in loadData shows whether a
     * newer code was stored.
     */
    @OnClick(R.id.vUpdate)
    void clickUpdate() {
        closeDrawer();
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).checkUpdate(true);
        }
        checkFocus();
    }

    /**
     * Settings and collection go through doAction but, unlike most other rows, do not call
     * checkFocus.
     */
    @OnClick(R.id.vSetting)
    void intentSetting() {
        doAction(3);
    }

    @OnClick(R.id.vCollection)
    void showCollection() {
        doAction(9);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells Glide this fragment's view is gone, so the image request started in initView for
        // imgDrawer is stopped with it.
        Glide.with(this).onDestroy();

    }

    /**
     * True when any drawer row holds focus; the search row counts only when it exists.
     */
    public boolean isFocus() {
        return (vSearch != null && vSearch.isFocused()) || vDiscover.isFocused() || vMovies.isFocused() || vTvShow.isFocused() || vUpdate.isFocused() || vDownload.isFocused() || vHdRelease.isFocused() || vStream.isFocused() || vRecent.isFocused() || vWatchList.isFocused() || vCollection.isFocused() || vSetting.isFocused() || vCategory.isFocused() || vCalendar.isFocused();
    }

    public void closeFocus() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drawer;
    }

    /**
     * The HD release row is the top focus target; isFocusTop checks this same row plus the
     * optional search row.
     */
    public void requestFocusTop() {
        vHdRelease.requestFocus();
    }

    public boolean isFocusTop() {
        return (vSearch != null && vSearch.isFocused()) || vHdRelease.isFocused();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Fills the version_drawer format string with a fixed version text.
        tvVersion.setText(getResources().getString(R.string.version_drawer, "1.1.3v"));
        tinDB = new TinDB(context);

        // Image path saved under image_drawer; if the path is empty or fails to load, Glide shows
        // place_holder_epi instead.
        String image = tinDB.getString("image_drawer");
        Glide.with(this).load(image).error(R.drawable.place_holder_epi).into(imgDrawer);
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // The stored version code is compared with 14. A value of "15" shows check_update_new,
        // while "14" or lower sets check_update. An empty value skips the block, and "abc" is
        // caught, so the label stays as it was.
        String acversion = tinDB.getString("update_version_code_viva");
        if (!TextUtils.isEmpty(acversion)) {
            try {
                // a newer version code than this build means an update is available
                if (Integer.parseInt(acversion) > 14) {
                    tvUpdate.setText(R.string.check_update_new);
                } else {
                    tvUpdate.setText(R.string.check_update);
                }
            } catch (NumberFormatException e) {
                // malformed version code, keep the current label
            }
        }
    }
}
