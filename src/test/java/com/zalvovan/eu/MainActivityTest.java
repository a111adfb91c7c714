/*
 * Robolectric tests of the main screen: the drawer and its rows, the discover, TV and watch lists,
 * the year filter, remote config and update download, pushed notifications, the lite-mode fallback
 * and the key-hash warning. A test that needs remote config or a download first calls
 * remoteConfig, which starts a local HTTP server and points the remote.config.file system property
 * at a temp file. stopFiles undoes both after each test. Lists are checked through titles, which
 * joins row titles with semicolons. Started screens are checked through next, which yields the
 * next started intent, or null when none was started.
 */
package com.zalvovan.eu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zalvovan.eu.database.DatabaseHelper;
import com.zalvovan.eu.lite_mote_ui.LiteModeActivity;
import com.zalvovan.eu.model.PushModel;
import com.zalvovan.eu.preferences.MoviesPreferences;

import java.io.File;
import java.io.FileWriter;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Year;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTestBase {
    /**
     * Payload served as the update download; the install test compares the saved file with it byte
     * for byte.
     */
    private static final byte[] APK = "not really an apk, but bytes to download".getBytes();
    /**
     * Set only by remoteConfig, so it stays null in tests that never call it, which is why
     * stopFiles checks for null.
     */
    private HttpServer files;

    /** Serves APK at /app.apk, and remote config from the returned file. */
    private File remoteConfig(String json) throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress so the
        // config and pushed intents can point at it.
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/app.apk", exchange -> {
            // The content length is sent up front, so the body must be exactly APK.length bytes;
            // closing the exchange ends the response.
            exchange.sendResponseHeaders(200, APK.length);
            exchange.getResponseBody().write(APK);
            exchange.close();
        });
        files.start();
        // The server must already be running and assigned to files here, because writeConfig reads
        // its port.
        File config = File.createTempFile("remote", ".json");
        writeConfig(config, json);
        // The app under test reads its remote config from this path, and stopFiles clears the
        // property so the next test starts without one.
        System.setProperty("remote.config.file", config.getPath());
        return config;
    }

    private void writeConfig(File config, String json) throws Exception {
        try (FileWriter writer = new FileWriter(config)) {
            // Lets test JSON use single quotes and a URL placeholder: {'update_url':'URL'} is
            // written as {"update_url":"<this server>/app.apk"}. Every single quote is replaced,
            // including any inside values.
            writer.write(json.replace("URL", "http://127.0.0.1:" + files.getAddress().getPort() + "/app.apk").replace('\'', '"'));
        }
    }

    @After
    public void stopFiles() {
        // Runs after every test, so no config path or server carries over into the next one; the
        // server stops with no grace delay.
        System.clearProperty("remote.config.file");
        if (files != null) {
            files.stop(0);
        }
    }

    @Test
    public void startsWithTheDrawerBoundAndTheDiscoverList() throws Exception {
        MainActivity activity = start(MainActivity.class, null);
        assertEquals("Version 1.1.3v", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
        ListView list = activity.findViewById(R.id.lvList);
        // The list loads in the background, so it is polled rather than read straight away.
        waitFor(() -> titles(list).equals("Alpha Day;Zeta Run;"));
        assertEquals("Discover: movie", activity.tvTitleTab.getText().toString());
    }

    @Test
    public void drawerRowsOpenTheirScreensAndLists() throws Exception {
        // A stored code of 15, which the update tests treat as newer than the app, makes the
        // drawer's update row show the new-update text.
        tinDB.putString("update_version_code_viva", "15");
        MainActivity activity = start(MainActivity.class, null);
        assertEquals(activity.getString(R.string.check_update_new), ((TextView) activity.findViewById(R.id.tvUpdate)).getText());
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        click(activity.findViewById(R.id.imgBack));
        // Robolectric does not drive the drawer's scroll animation by itself. Twenty 50 ms looper
        // steps, one second in all, each followed by computeScroll, carry the drawer fully open.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // rows and screens are parallel arrays, where row i must open screens[i], so the two must
        // be changed together.
        int[] rows = {R.id.vRecent, R.id.vCategory, R.id.vSetting, R.id.vCalendar, R.id.vHdRelease, R.id.vDownloadManager};
        Class<?>[] screens = {RecentActivity.class, CategoryActivity.class, SettingActivity.class, CalendarActivity.class,
                HDReleaseActivity.class, com.zalvovan.eu.download_pr.ui.DownloadListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            assertEquals(screens[i].getName(), next(activity).getComponent().getClassName());
        }
        // Collection needs a Trakt token: without one, no screen starts and a toast says so; once
        // a token is set, the same row opens CollectionTraktActivity.
        click(activity.findViewById(R.id.vCollection));
        assertNull(next(activity));
        assertEquals(activity.getString(R.string.not_login_trakt), toast());
        MoviesPreferences.getInstance().setTrakToken("token");
        click(activity.findViewById(R.id.vCollection));
        assertEquals(CollectionTraktActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.vTvshow));
        waitFor(() -> titles(activity.findViewById(R.id.lvList)).equals("Harbour;"));
        assertEquals("TV Shows: popular", activity.tvTitleTab.getText().toString());
        click(activity.tvTitleTab);
        // Item 3 of the tab popup selects the airing-today TV list.
        popupMenu().performItemClick(null, 3, 3);
        assertEquals("TV Shows: airing today", activity.tvTitleTab.getText().toString());
        click(activity.findViewById(R.id.vUpdate));
        // The manual check runs in the background, so its toast is polled for.
        waitFor(() -> "You have the latest version".equals(toast()));
    }

    @Test
    public void yearFilterAndWatchListSelectionAndDelete() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Seeds one movie and one TV show, so after the later delete exactly one watch-list row
        // remains.
        db.addTitle(DatabaseHelper.WATCH_LIST, new PushModel("101", "Zeta Run", "", "movie", "2026"));
        db.addTitle(DatabaseHelper.WATCH_LIST, new PushModel("201", "Harbour", "", "tv", "2021"));
        MainActivity activity = start(MainActivity.class, null);
        ListView list = activity.findViewById(R.id.lvList);
        // clickLeft(2) switches to the TV shows list, which holds only Harbour here.
        activity.clickLeft(2);
        waitFor(() -> titles(list).equals("Harbour;"));
        click(activity.findViewById(R.id.imgFilter));
        // The year dialog's rows run from next year at index 0 downward, so a year's index is next
        // year minus that year. Computing it from Year.now keeps the test valid as the calendar
        // year changes.
        int year2020 = Year.now().getValue() + 1 - 2020;
        dialog().getListView().performItemClick(null, year2020, year2020);
        // No stubbed TV show matches the filtered year, so the list empties.
        waitFor(() -> titles(list).isEmpty());
        assertEquals("TV Shows: popular 2020", activity.tvTitleTab.getText().toString());
        activity.clickLeft(4);
        assertEquals("Watch list", activity.tvTitleTab.getText().toString());
        click(activity.findViewById(R.id.imgDelete));
        // Delete with nothing selected only shows a toast.
        assertEquals("Nothing selected", toast());
        click(activity.findViewById(R.id.imgSelect));
        // In selection mode a tap marks the row instead of opening a detail screen, hence no
        // intent.
        list.performItemClick(null, 1, 1);
        assertNull(next(activity));
        click(activity.findViewById(R.id.imgDelete));
        assertEquals("Harbour;", titles(list));
        // The delete reaches the database and not only the adapter: one of the two seeded rows is
        // gone.
        assertEquals(1, db.getTitles(DatabaseHelper.WATCH_LIST).size());
    }

    @Test
    public void remoteConfigIsKeptAndANewerVersionIsDownloadedAndInstalled() throws Exception {
        // Code 15 is newer than the app, so the update dialog appears; the other keys check that
        // fetched config is stored locally.
        remoteConfig("{'update_version_code_viva':'15','update_url':'URL','image_drawer':'img','key_hash':'abc'}");
        MainActivity activity = start(MainActivity.class, null);
        waitFor(() -> dialog() != null && dialog().isShowing());
        assertEquals("img", tinDB.getString("image_drawer"));
        assertEquals("abc", MoviesPreferences.getInstance().getKeyHash());
        // Accepting downloads the APK from the local server to Download/update.apk, starts an
        // install intent and finishes the activity.
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> activity.isFinishing());
        Intent install = next(activity);
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        File apk = new File(android.os.Environment.getExternalStorageDirectory(), "Download/update.apk");
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void theUpdateIsOfferedOnlyAboveVersionCode14() throws Exception {
        // The file is kept so the same path can be rewritten before the second check.
        File config = remoteConfig("{'update_version_code_viva':'14'}");
        MainActivity activity = start(MainActivity.class, null);
        activity.checkUpdate(true);
        waitFor(() -> "You have the latest version".equals(toast()));
        // A non-numeric code is still stored, but no update dialog is shown for it.
        writeConfig(config, "{'update_version_code_viva':'x15'}");
        activity.checkUpdate(true);
        waitFor(() -> "x15".equals(tinDB.getString("update_version_code_viva")));
        assertNull(dialog());
    }

    @Test
    public void aPushedUpdateIsDownloadedAndInstalled() throws Exception {
        // An empty config still starts the server that the pushed URL points at.
        remoteConfig("{}");
        // A push of type update carries its own download URL and title, so the dialog comes from
        // the intent and not from remote config.
        MainActivity activity = start(MainActivity.class, new Intent().putExtra("type", "update").putExtra("url",
                "http://127.0.0.1:" + files.getAddress().getPort() + "/app.apk").putExtra("title", "New version"));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> activity.isFinishing());
        assertEquals("application/vnd.android.package-archive", next(activity).getType());
        // The progress dialog must be closed once the download has finished.
        assertTrue(!activity.progressdialog.isShowing());
    }

    @Test
    public void aPushedTitleAtStartOrWhileOpenIsListedInNotifications() {
        // Built with the controller rather than start, so newIntent can later deliver a second
        // push to the same activity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("id", "101")
                .putExtra("title", "Zeta Run").putExtra("content", "Out now").putExtra("type", "movie").putExtra("year", "2026")).setup();
        // A title pushed at start opens the notification list right away, and the push is saved
        // with its content.
        assertEquals(NotificationActivity.class.getName(), next(main.get()).getComponent().getClassName());
        PushModel push = new DatabaseHelper(main.get()).getAllNotif().get(0);
        assertEquals("Out now", push.getContent());
        // A push delivered while the activity is open is saved too, so the notification list
        // started next includes it.
        main.newIntent(new Intent().putExtra("id", "201").putExtra("title", "Harbour").putExtra("type", "tv"));
        NotificationActivity notifications = start(NotificationActivity.class, next(main.get()));
        assertTrue(titles(notifications.findViewById(R.id.lvNotification)).contains("Harbour;"));
    }

    @Test
    public void aListThatFailsOffersLiteMode() throws Exception {
        // A wrong API key makes the list request fail, which brings up the lite-mode offer.
        tinDB.putString("api_key", "wrong");
        MainActivity activity = start(MainActivity.class, null);
        waitFor(() -> dialog() != null && dialog().isShowing());
        // Declining only dismisses the dialog; the next failing list, here after switching lists,
        // offers lite mode again.
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(!dialog().isShowing());
        activity.clickLeft(2);
        waitFor(() -> dialog().isShowing());
        // Accepting opens lite mode and finishes the main screen.
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LiteModeActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStoredKeyHashThatIsNotTheAppsShowsTheWarningAfterAStartWithoutOne() throws Exception {
        // With no key hash stored, starting a screen shows no warning.
        start(CategoryActivity.class, null);
        assertNull(dialog());
        // Stores a hash that differs from the app's, then lets the main screen fetch config; the
        // stored image_drawer value shows that the fetch has finished.
        MoviesPreferences.getInstance().setKeyHash("abc");
        remoteConfig("{'image_drawer':'img'}");
        start(MainActivity.class, null);
        waitFor(() -> "img".equals(tinDB.getString("image_drawer")));
        // The next screen to start shows the key-hash warning.
        start(CalendarActivity.class, null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.warning_keyhash),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
    }
}
