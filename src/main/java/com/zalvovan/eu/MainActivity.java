/*
 * Hosts one TitleListFragment in content_frame and refills it whenever section, kind or year
 * changes. loadList shows the stored watch list for section 4 and builds a TeaMoviesApi request
 * for the other sections. loadData applies a pushed intent, picks the start section from the saved
 * default tab and fetches remote config with a RemoteConfigListener. displayWelcomeMessage copies
 * the remote values into TinDB and may offer an update download. Downloads run in DownloadApk, an
 * AsyncTask; the static accessors let the helper listener classes in this package read and set the
 * private download task and dialog.
 */
package com.zalvovan.eu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ctrlplusz.anytextview.AnyTextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonElement;
import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.commons.TinDB;
import com.zalvovan.eu.database.DatabaseHelper;
import com.zalvovan.eu.fragment.TitleListFragment;
import com.zalvovan.eu.model.PushModel;
import com.zalvovan.eu.network.TeaMoviesApi;
import com.zalvovan.eu.preferences.MoviesPreferences;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The launcher: the drawer, and in content_frame the list of the section that clickLeft chose (0
 * discover, 1 movies, 2 TV shows, 4 watch list). It fetches remote config and offers updates.
 */
public class MainActivity extends BaseActivity {
    /**
     * Indexed by section; index 3 names no section, and the watch list is 4.
     */
    private static final String[] SECTIONS = {"Discover", "Movies", "TV Shows", "", "Watch list"};
    /**
     * There are rows only for sections 0 to 2; clickLeft and chooseTab test for 4 before indexing.
     * The Discover row holds media types; the other two rows hold list names that are joined to
     * the type in the request path.
     */
    private static final String[][] KINDS = {{"movie", "tv"}, {"popular", "top_rated", "now_playing", "upcoming"},
            {"popular", "top_rated", "on_the_air", "airing_today"}};
    /**
     * Remote config keys that displayWelcomeMessage copies into TinDB, but only when the fetched
     * value is not empty.
     */
    private static final String[] REMOTE_SETTINGS = {"image_drawer", "update_version_code_viva", "update_url",
            "api_base", "api_key", "trakt_base", "link_faq", "link_donate", "link_twitter"};

    ImageView imgBack;
    View contentFrame;
    AnyTextView tvTitleTab;
    ImageView imgFilter;
    ImageView imgSelected;
    ImageView imgDelete;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    ProgressDialog progressdialog;
    private ProgressDialog updateDialog;
    private DownloadApk downloadApk;
    private DrawerLayout drawerLayout;
    private TitleListFragment listFragment;
    private TinDB tinDB;
    private DatabaseHelper databaseHelper;
    private int section;
    private String kind;
    /**
     * An empty year means no year filter.
     */
    private String year = "";
    /**
     * Remembers the argument of the last checkUpdate, so displayWelcomeMessage can tell a check
     * the user asked for from a silent one.
     */
    private boolean showNoUpdate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tinDB = new TinDB(getApplicationContext());
        databaseHelper = new DatabaseHelper(getApplicationContext());
        drawerLayout = findViewById(R.id.drawerLayout);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        listFragment = new TitleListFragment();
        // The fragment is added once here and reused; loadList only changes what it shows.
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, listFragment, "list").commit();
    }

    @Override
    public void loadData() {
        readPush(getIntent());
        // The saved default tab is matched by name against SettingActivity.TABS. "Watch list" is
        // index 3 there, which maps to section 4; an unknown or empty value gives -1, which
        // Math.max turns into 0, Discover.
        int tab = Arrays.asList(SettingActivity.TABS).indexOf(tinDB.getString("default_tab"));
        clickLeft(tab == 3 ? 4 : Math.max(tab, 0));
        // The check at launch is silent unless the intent asks for one with check_update.
        checkUpdate(getIntent().getBooleanExtra("check_update", false));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readPush(intent);
        // SettingActivity.update starts this activity with CLEAR_TOP and SINGLE_TOP, so an
        // existing instance gets the request here rather than in loadData.
        if (intent.getBooleanExtra("check_update", false)) {
            checkUpdate(true);
        }
    }

    /** A push either offers an update (type "update", with url) or names a title to keep. */
    private void readPush(Intent intent) {
        String id = intent.getStringExtra("id");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        // An update push takes precedence over any id; other pushes with an id are stored in the
        // notification list and open that screen, and an intent with neither, such as a normal
        // launch, does nothing.
        if ("update".equals(intent.getStringExtra("type"))) {
            new AlertDialog.Builder(this).setTitle(title).setMessage(content)
                    .setPositiveButton(R.string.download, new PushUpdateDialogListener(this, intent.getStringExtra("url")))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else if (!TextUtils.isEmpty(id)) {
            databaseHelper.addTitle(DatabaseHelper.NOTIFICATION,
                    new PushModel(id, title, content, intent.getStringExtra("type"), intent.getStringExtra("year")));
            startActivity(new Intent(this, NotificationActivity.class));
        }
    }

    public void clickLeft(int position) {
        section = position;
        // Every section change resets kind to the first entry of its row and clears the year, so
        // Movies starts at popular with no year.
        kind = position == 4 ? "" : KINDS[position][0];
        year = "";
        // Switching sections turns selection mode off and hides delete; select shows only in the
        // watch list and the filter only outside it.
        imgSelected.setActivated(false);
        imgDelete.setVisibility(View.GONE);
        imgSelected.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        imgFilter.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
        loadList();
    }

    private void loadList() {
        if (section == 4) {
            tvTitleTab.setText(SECTIONS[4]);
            listFragment.show(databaseHelper.getTitles(DatabaseHelper.WATCH_LIST));
            return;
        }
        // Discover uses its kind as the media type; sections 1 and 2 fix the type to movie and tv.
        String type = section == 0 ? kind : section == 1 ? "movie" : "tv";
        // For Movies with kind top_rated the header reads "Movies: top rated"; a year, when set,
        // is added after a space.
        tvTitleTab.setText(SECTIONS[section] + ": " + kind.replace('_', ' ') + (year.isEmpty() ? "" : " " + year));
        // Discover, or any section with a year set, goes through discover with that type and year;
        // otherwise a path such as movie/popular goes to getList. Failures go to
        // ListErrorConsumer.
        Observable<JsonElement> call = section == 0 || !year.isEmpty()
                ? TeaMoviesApi.discover(type, "", year, tinDB)
                : TeaMoviesApi.getList(type + "/" + kind, tinDB);
        listFragment.load(call, "results", type, new ListErrorConsumer(this));
    }

    void showLeftMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void checkFocus() {
        contentFrame.requestFocus();
    }

    /** A popup of the list kinds of the section. */
    void chooseTab() {
        // The watch list has no kinds to choose from.
        if (section == 4) {
            return;
        }
        PopupMenu popup = new PopupMenu(this, tvTitleTab);
        for (int i = 0; i < KINDS[section].length; i++) {
            // Each item id is the index into KINDS[section], which the listener uses to get the
            // kind back.
            popup.getMenu().add(0, i, i, KINDS[section][i].replace('_', ' '));
        }
        popup.setOnMenuItemClickListener(item -> {
            // Changing the kind keeps the year filter, unlike clickLeft.
            kind = KINDS[section][item.getItemId()];
            loadList();
            return true;
        });
        popup.show();
    }

    void showdialogYearFilter() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // 31 entries: "All years", then 30 years counting down from the current one, so years[1]
        // is this year and years[30] is 29 years earlier.
        String[] years = new String[31];
        years[0] = "All years";
        for (int i = 1; i < years.length; i++) {
            years[i] = String.valueOf(thisYear + 1 - i);
        }
        new AlertDialog.Builder(this).setTitle("Year").setItems(years, (dialog, which) -> {
            // Index 0 clears the filter.
            year = which == 0 ? "" : years[which];
            loadList();
        }).show();
    }

    void selectWatchList() {
        // The activated state doubles as selection mode; turning it off clears the fragment's
        // selection so old picks cannot be deleted later.
        imgSelected.setActivated(!imgSelected.isActivated());
        imgDelete.setVisibility(imgSelected.isActivated() ? View.VISIBLE : View.GONE);
        if (!imgSelected.isActivated()) {
            listFragment.removeSelect();
        }
    }

    void deleteWatch() {
        ArrayList<PushModel> selected = listFragment.getSelected();
        // With nothing selected the list is left as it is, and a toast explains why.
        if (selected.isEmpty()) {
            Toast.makeText(this, "Nothing selected", Toast.LENGTH_SHORT).show();
            return;
        }
        for (PushModel item : selected) {
            databaseHelper.deleteTitle(DatabaseHelper.WATCH_LIST, item.getId());
        }
        // Reloads from the database so the removed titles disappear.
        loadList();
    }

    /** Fetches remote config; with showNoUpdate it also says when there is no update. */
    public void checkUpdate(boolean showNoUpdate) {
        this.showNoUpdate = showNoUpdate;
        // fetch(0) sets a cache expiry of zero seconds, so each check asks for fresh values
        // instead of cached ones.
        mFirebaseRemoteConfig.fetch(0).addOnCompleteListener(new RemoteConfigListener(this));
    }

    /** Keeps what remote config carries, and offers an update above version code 14. */
    void displayWelcomeMessage() {
        // An empty remote value leaves the stored one, so a key missing from the config keeps its
        // last value.
        for (String key : REMOTE_SETTINGS) {
            String value = mFirebaseRemoteConfig.getString(key);
            if (!TextUtils.isEmpty(value)) {
                tinDB.putString(key, value);
            }
        }
        // The key hash goes to MoviesPreferences, not to TinDB.
        String keyHash = mFirebaseRemoteConfig.getString("key_hash");
        if (!TextUtils.isEmpty(keyHash)) {
            MoviesPreferences.getInstance().setKeyHash(keyHash);
        }
        int versionCode;
        try {
            // A missing or non-numeric stored code parses as 0, which never offers an update.
            versionCode = Integer.parseInt(tinDB.getString("update_version_code_viva"));
        } catch (NumberFormatException e) {
            versionCode = 0;
        }
        // A stored code of 15 or more shows the download dialog; 14 or less falls through to the
        // no-update branch.
        if (versionCode > 14) {
            // The URL is read now, after the loop above has stored any new one; download.run waits
            // for the positive button.
            DownloadUpdateRunnable download = new DownloadUpdateRunnable(new RemoteConfigListener(this));
            download.updateUrl = tinDB.getString("update_url");
            new AlertDialog.Builder(this).setTitle(R.string.check_update_new)
                    .setPositiveButton(R.string.download, (dialog, which) -> download.run())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else if (showNoUpdate) {
            Toast.makeText(this, "You have the latest version", Toast.LENGTH_SHORT).show();
        }
    }

    void showDialogChangeSource() {
        new AlertDialog.Builder(this).setTitle("The list did not load").setMessage("Switch to lite mode?")
                .setPositiveButton("Lite mode", new LiteModeDialogListener(this))
                .setNegativeButton(android.R.string.cancel, new DismissDialogListener(this))
                .show();
    }

    /**
     * Lets package helper classes stop a running download; nothing happens when no task was set.
     */
    static void cancelDownloadApk(MainActivity activity) {
        if (activity.downloadApk != null) {
            // cancel(true) also interrupts the worker thread, and the read loop in doInBackground
            // checks isCancelled.
            activity.downloadApk.cancel(true);
        }
    }

    static DownloadApk getDownloadApk(MainActivity activity) {
        return activity.downloadApk;
    }

    /**
     * Each setter returns its argument so the call can be used inside an expression.
     */
    static DownloadApk setDownloadApk(MainActivity activity, DownloadApk downloadApk) {
        activity.downloadApk = downloadApk;
        return downloadApk;
    }

    static ProgressDialog getUpdateDialog(MainActivity activity) {
        return activity.updateDialog;
    }

    static ProgressDialog setUpdateDialog(MainActivity activity, ProgressDialog dialog) {
        activity.updateDialog = dialog;
        return dialog;
    }

    public interface OnDownloadApkListener {
        void onDownloadApkStart();

        void onDownloadApkSuccess(File file);

        void onDownloadApkUpdate(int progress);
    }

    public interface OnDownloadApkPushCallback {
        void downloadApkProgress(int progress);

        void downloadApkPushSuccess(File file);
    }

    /** Downloads an APK to Downloads/update.apk, reporting start, progress and the file (null on failure). */
    public static class DownloadApk extends AsyncTask<String, Integer, File> {
        /**
         * Either receiver, both or neither may be set; each one is null-checked before use.
         */
        private OnDownloadApkListener listener;
        private OnDownloadApkPushCallback pushCallback;

        public void setOnDownloadApkListener(OnDownloadApkListener listener) {
            this.listener = listener;
        }

        public void setOnDownloadApkPushCallback(OnDownloadApkPushCallback pushCallback) {
            this.pushCallback = pushCallback;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onDownloadApkStart();
            }
        }

        @Override
        protected File doInBackground(String... urls) {
            // The file name is fixed, so each download overwrites the previous update.apk in the
            // public Downloads folder.
            File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
            File file = new File(dir, "update.apk");
            try {
                // The result of mkdirs is not checked; if the folder is missing, FileOutputStream
                // throws and the method returns null.
                dir.mkdirs();
                URLConnection connection = new URL(urls[0]).openConnection();
                // getContentLength is -1 when the server sends no length, and then no progress is
                // published.
                long length = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long total = 0;
                    int read;
                    // A cancel ends the loop after the current read; AsyncTask then calls
                    // onCancelled instead of onPostExecute, so no receiver gets the file.
                    while ((read = in.read(buffer)) != -1 && !isCancelled()) {
                        out.write(buffer, 0, read);
                        total += read;
                        if (length > 0) {
                            // The percentage is computed in long: 4,000,000 of 8,000,000 bytes
                            // gives 50, while int math would overflow once total passes about 21
                            // MB.
                            publishProgress((int) (total * 100 / length));
                        }
                    }
                }
                return file;
            } catch (IOException e) {
                // Any IO error, a malformed URL included, returns null, which onPostExecute passes
                // on as the failure result.
                return null;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            if (listener != null) {
                listener.onDownloadApkUpdate(progress[0]);
            }
            if (pushCallback != null) {
                pushCallback.downloadApkProgress(progress[0]);
            }
        }

        @Override
        protected void onPostExecute(File file) {
            // Both receivers get the result, null included.
            if (listener != null) {
                listener.onDownloadApkSuccess(file);
            }
            if (pushCallback != null) {
                pushCallback.downloadApkPushSuccess(file);
            }
        }
    }
}
