/*
 * Copies each stored setting from TinDB into its row in loadData and writes it back when the row
 * changes, through shared helpers. toggle handles check boxes, choose fixed option lists, input
 * free text, signIn service accounts, and sync and restore list backups. loadData reads the view
 * fields, so they must be bound before it runs. Each handler saves first and then updates the
 * view, so the screen shows what was saved. Trakt differs: its token lives in MoviesPreferences,
 * and showTrakt derives all three Trakt views from it.
 */
package com.zalvovan.eu;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.commons.TinDB;
import com.zalvovan.eu.database.DatabaseHelper;
import com.zalvovan.eu.model.PushModel;
import com.zalvovan.eu.network.TeaMoviesApi;
import com.zalvovan.eu.preferences.MoviesPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;

/** The settings: each row keeps its value in TinDB (the Trakt token in MoviesPreferences) and shows it. */
public class SettingActivity extends BaseActivity {
    /**
     * MainActivity maps the saved name to its start section by index here, so reordering this
     * array changes which section opens.
     */
    public static final String[] TABS = {"Discover", "Movies", "TV Shows", "Watch list"};
    private static final String[] LANGUAGES = {"English", "French", "German", "Spanish", "Italian", "Vietnamese"};
    /**
     * Each entry must be a colour name that Color.parseColor accepts, because the chosen one is
     * parsed directly.
     */
    private static final String[] COLORS = {"white", "yellow", "green", "cyan"};

    TextView tvPathSyncWatched;
    TextView tvPathSyncRecent;
    TextView tvPathSyncWatchList;
    TextView tvPathRestoreWatchList;
    TextView tvPathRestoreRecent;
    TextView tvPathRestoreWatched;
    View vAll;
    TextView tvKeyAlluc;
    CheckBox cbSyncWhenUpdate;
    CheckBox cbHideEpisode;
    CheckBox cbHideSeason;
    TextView tvLogintrak;
    ImageView imgLoginTrakt;
    ImageView imgLogoutTrakt;
    TextView tvNameLogin;
    TextView tvStatusRealDebrid;
    TextView tvStatusAlDebrid;
    View vExtend;
    TextView tvPath;
    TextView tvSubtitle;
    TextView tvSubtitleTwo;
    ImageView imgColor;
    TextView tvSubtitleSize;
    TextView tvDefaultTab;
    TextView tvPlayer;
    TextView tvOpenSubtitle;
    CheckBox cbAutoPlayNextEpisode;
    CheckBox cbAutoPlaysub;
    View vAutoPlayNextEpisode;
    View vAutoPlaySub;
    TextView tvNumberOfLinkAutoPlay;
    CheckBox cbOnlyShowRealDebrid;
    TextView tvDefaultContinueAction;
    TextView tvLoginPremiumize;
    TextView tvStatusPremiumize;

    private TinDB tinDB;
    private DatabaseHelper databaseHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tinDB = new TinDB(getApplicationContext());
        databaseHelper = new DatabaseHelper(getApplicationContext());
    }

    @Override
    public void loadData() {
        showTrakt();
        tvStatusRealDebrid.setText(tinDB.getString("realdebrid_user"));
        tvStatusAlDebrid.setText(tinDB.getString("alldebrid_user"));
        tvStatusPremiumize.setText(tinDB.getString("premiumize_user"));
        tvOpenSubtitle.setText(tinDB.getString("opensubtitle_user"));
        // These are parallel arrays: box i is read from key i, and the same holds for choices and
        // choiceKeys below.
        CheckBox[] boxes = {cbAutoPlayNextEpisode, cbAutoPlaysub, cbOnlyShowRealDebrid, cbSyncWhenUpdate, cbHideEpisode, cbHideSeason};
        String[] keys = {"auto_next_episode", "auto_play_sub", "only_real_debrid", "sync_when_update", "hide_episode", "hide_season"};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setChecked(tinDB.getBoolean(keys[i]));
        }
        TextView[] choices = {tvNumberOfLinkAutoPlay, tvDefaultContinueAction, tvSubtitle, tvSubtitleTwo, tvSubtitleSize, tvDefaultTab, tvPlayer, tvKeyAlluc, tvPath};
        String[] choiceKeys = {"number_link_auto", "default_continue_action", "subtitle_one", "subtitle_two", "subtitle_size", "default_tab", "player", "alluc_key", "download_path"};
        for (int i = 0; i < choices.length; i++) {
            choices[i].setText(tinDB.getString(choiceKeys[i]));
        }
        // Parsed only when a colour was saved; with none the view keeps its layout background.
        if (!TextUtils.isEmpty(tinDB.getString("subtitle_color"))) {
            imgColor.setBackgroundColor(Color.parseColor(tinDB.getString("subtitle_color")));
        }
    }

    private void showTrakt() {
        // Signed in just means the token is not empty; the user name comes from TinDB.
        boolean signedIn = !TextUtils.isEmpty(MoviesPreferences.getInstance().getTrakToken());
        tvLogintrak.setText(signedIn ? "Signed in to Trakt" : "Sign in to Trakt");
        tvNameLogin.setText(signedIn ? tinDB.getString("trakt_user") : "");
        imgLogoutTrakt.setVisibility(signedIn ? View.VISIBLE : View.GONE);
    }

    /** Asks for a user and password and signs in to service; an empty one is refused. */
    private void signIn(String service, Consumer<String[]> onSignedIn) {
        EditText user = new EditText(this);
        user.setHint("User");
        EditText password = new EditText(this);
        password.setHint("Password");
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(user);
        form.addView(password);
        new AlertDialog.Builder(this).setTitle(service).setView(form)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The user name is trimmed but the password is not, so spaces in a password
                    // are kept.
                    String name = user.getText().toString().trim();
                    String secret = password.getText().toString();
                    if (name.isEmpty() || secret.isEmpty()) {
                        toast("Enter a user and a password");
                        return;
                    }
                    // The login runs on an io thread and its answer comes back on the main thread;
                    // onSignedIn gets {user, access_token}, and every caller reads index 0 as the
                    // user and 1 as the token.
                    TeaMoviesApi.login(service, name, secret, tinDB)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(json -> onSignedIn.accept(new String[]{name,
                                            json.getAsJsonObject().get("access_token").getAsString()}),
                                    error -> toast("Sign-in refused: " + error.getMessage()));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Signs in to a service whose token and user TinDB keeps under prefix, and shows the user. */
    private void signIn(String service, String prefix, TextView status) {
        // With prefix "realdebrid" this stores realdebrid_token and realdebrid_user, the same user
        // key loadData reads for the status row.
        signIn(service, user -> {
            tinDB.putString(prefix + "_token", user[1]);
            tinDB.putString(prefix + "_user", user[0]);
            status.setText(user[0]);
        });
    }

    void loginTrakt() {
        signIn("trakt", user -> {
            tinDB.putString("trakt_user", user[0]);
            MoviesPreferences.getInstance().setTrakToken(user[1]);
            showTrakt();
        });
    }

    void logoutTrakt() {
        // Logging out stores empty strings, which showTrakt reads as signed out.
        MoviesPreferences.getInstance().setTrakToken("");
        tinDB.putString("trakt_user", "");
        showTrakt();
    }

    void loginRealDebrid() {
        signIn("realdebrid", "realdebrid", tvStatusRealDebrid);
    }

    void loginAlDebrid() {
        signIn("alldebrid", "alldebrid", tvStatusAlDebrid);
    }

    void loginPremiumize() {
        signIn("premiumize", "premiumize", tvStatusPremiumize);
    }

    void loginOpenSubtitle() {
        // The service name and the prefix differ: it signs in as "opensubtitles" but stores under
        // "opensubtitle", the key loadData reads.
        signIn("opensubtitles", "opensubtitle", tvOpenSubtitle);
    }

    private File backupFile(String list) {
        // One file per list, named after the list constant, in the app's own documents folder.
        return new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), list + ".json");
    }

    /** Writes a list of DatabaseHelper to its backup file. */
    private void sync(String list, TextView pathView) {
        File file = backupFile(list);
        // try-with-resources closes the writer even when writing fails; each sync overwrites the
        // previous backup.
        try (Writer writer = new FileWriter(file)) {
            new Gson().toJson(databaseHelper.getTitles(list), writer);
            pathView.setText(file.getPath());
        } catch (IOException e) {
            toast(e.getMessage());
        }
    }

    /** Adds the titles of a list's backup file back to the list. */
    private void restore(String list, TextView pathView) {
        File file = backupFile(list);
        try (Reader reader = new FileReader(file)) {
            // The TypeToken makes Gson build PushModel elements rather than maps.
            ArrayList<PushModel> titles = new Gson().fromJson(reader, new TypeToken<ArrayList<PushModel>>() {
            }.getType());
            Collections.reverse(titles);
            for (PushModel title : titles) {
                // Restoring adds to the list without clearing it first, so titles already there
                // stay.
                databaseHelper.addTitle(list, title);
            }
            pathView.setText(file.getPath());
        } catch (IOException e) {
            // A missing backup file ends up here and leaves the list unchanged.
            toast("No backup at " + file.getPath());
        }
    }

    void syncRecent() {
        sync(DatabaseHelper.RECENT, tvPathSyncRecent);
    }

    void resotreRecent() {
        restore(DatabaseHelper.RECENT, tvPathRestoreRecent);
    }

    void syncWatched() {
        sync(DatabaseHelper.WATCHED, tvPathSyncWatched);
    }

    void restoreWatched() {
        restore(DatabaseHelper.WATCHED, tvPathRestoreWatched);
    }

    void syncWatchList() {
        sync(DatabaseHelper.WATCH_LIST, tvPathSyncWatchList);
    }

    void restoreWatchList() {
        restore(DatabaseHelper.WATCH_LIST, tvPathRestoreWatchList);
    }

    private void toggle(CheckBox box, String key) {
        // Clicking the row flips the box here, and then the new state is saved.
        box.setChecked(!box.isChecked());
        tinDB.putBoolean(key, box.isChecked());
    }

    void autoPlayNextEpisode() {
        toggle(cbAutoPlayNextEpisode, "auto_next_episode");
    }

    void autoPlaySub() {
        toggle(cbAutoPlaysub, "auto_play_sub");
    }

    void onlyShowRealDebrid() {
        toggle(cbOnlyShowRealDebrid, "only_real_debrid");
    }

    void autoSyncWhenUpdate() {
        toggle(cbSyncWhenUpdate, "sync_when_update");
    }

    void hideEpisode() {
        toggle(cbHideEpisode, "hide_episode");
    }

    void hideSeason() {
        toggle(cbHideSeason, "hide_season");
    }

    /** Offers options in a dialog; the one chosen is kept under key and shown in view. */
    private void choose(String title, String[] options, String key, TextView view) {
        new AlertDialog.Builder(this).setTitle(title).setItems(options, (dialog, which) -> {
            // The option text is stored, not its index, so readers such as MainActivity match by
            // that string.
            tinDB.putString(key, options[which]);
            view.setText(options[which]);
        }).show();
    }

    void showDialogLink() {
        // The counts are stored as strings, as choose stores every option.
        choose("Links to auto-play", new String[]{"1", "2", "3", "4", "5"}, "number_link_auto", tvNumberOfLinkAutoPlay);
    }

    void defaultActionContinue() {
        choose("Continue", new String[]{"Play", "Download", "Ask"}, "default_continue_action", tvDefaultContinueAction);
    }

    void showDialogChooseSub() {
        choose("Subtitle language", LANGUAGES, "subtitle_one", tvSubtitle);
    }

    void showDialogChooseSubTwo() {
        choose("Second subtitle language", LANGUAGES, "subtitle_two", tvSubtitleTwo);
    }

    void chooseSubtitleSize() {
        choose("Subtitle size", new String[]{"Small", "Medium", "Large"}, "subtitle_size", tvSubtitleSize);
    }

    void openDefaultTab() {
        choose("Default tab", TABS, "default_tab", tvDefaultTab);
    }

    void clickExtend() {
        choose("Player", new String[]{"Built-in player", "Other player"}, "player", tvPlayer);
    }

    void changeSubtitleColor() {
        new AlertDialog.Builder(this).setTitle("Subtitle colour").setItems(COLORS, (dialog, which) -> {
            tinDB.putString("subtitle_color", COLORS[which]);
            imgColor.setBackgroundColor(Color.parseColor(COLORS[which]));
        }).show();
    }

    /** Asks for a text; an empty one is refused, else it is kept under key and shown in view. */
    private void input(String title, String key, TextView view) {
        EditText text = new EditText(this);
        // The dialog opens with the saved value so it can be edited.
        text.setText(tinDB.getString(key));
        new AlertDialog.Builder(this).setTitle(title).setView(text)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The value is trimmed and an empty one is refused, so a saved key or path
                    // cannot be cleared from here.
                    String value = text.getText().toString().trim();
                    if (value.isEmpty()) {
                        toast(title + " is empty");
                        return;
                    }
                    tinDB.putString(key, value);
                    view.setText(value);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    void showDialogInputAllucApi() {
        input("Alluc API key", "alluc_key", tvKeyAlluc);
    }

    void chooseFolder() {
        input("Download folder", "download_path", tvPath);
    }

    void deleteHistory() {
        // Only Recent and Watched are cleared; the watch list stays.
        databaseHelper.deleteList(DatabaseHelper.RECENT);
        databaseHelper.deleteList(DatabaseHelper.WATCHED);
        toast("History deleted");
    }

    /** The drawer's update check, run by MainActivity. */
    void update() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP closes the activities above an existing MainActivity, this one
        // included, and hands it the intent in onNewIntent, where check_update starts a visible
        // check.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("check_update", true);
        startActivity(intent);
    }

    void clickAbout() {
        new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage("Version 1.1.3v")
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Opens the link that remote config supplied under key. */
    private void openLink(String key) {
        // Links come from remote config, copied into TinDB by MainActivity.displayWelcomeMessage,
        // so there is none before the first successful fetch.
        String link = tinDB.getString(key);
        if (TextUtils.isEmpty(link)) {
            toast("No link yet");
        } else {
            // The stored text is parsed as a URI and handed to whichever app handles ACTION_VIEW
            // for it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    void showFaq() {
        openLink("link_faq");
    }

    void donate() {
        openLink("link_donate");
    }

    void followTwitter() {
        openLink("link_twitter");
    }

    void back() {
        finish();
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
