/*
 * Checks the screens fed from local storage and from the Trakt collection: notifications, recent
 * titles, collection lists with sorting, deletion, tabs and focus, the refused-token error on
 * television, and the downloads folder. Titles are either written straight into DatabaseHelper or
 * served by the catalogue server that AppTestBase starts.
 */
package com.zalvovan.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zalvovan.eu.database.DatabaseHelper;
import com.zalvovan.eu.download_pr.ui.DownloadListActivity;
import com.zalvovan.eu.model.PushModel;
import com.zalvovan.eu.network.TeaMoviesApi;
import com.zalvovan.eu.preferences.MoviesPreferences;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class LocalListsTest extends AppTestBase {
    /**
     * Writes to the same application database that the screens read.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void notificationsAreListedAndOpenTheirTitle() {
        db.addTitle(DatabaseHelper.NOTIFICATION, new PushModel("101", "Zeta Run", "Out now", "movie", "2026"));
        NotificationActivity activity = start(NotificationActivity.class, null);
        ListView list = activity.findViewById(R.id.lvNotification);
        assertEquals("Zeta Run;", titles(list));
        list.performItemClick(null, 0, 0);
        Intent detail = next(activity);
        // The string id "101" arrives as an int extra.
        assertEquals(101, detail.getIntExtra("id", 0));
        assertEquals("movie", detail.getStringExtra("type"));
    }

    @Test
    public void recentRowsAreSelectedAndDeleted() {
        db.addTitle(DatabaseHelper.RECENT, new PushModel("101", "Zeta Run", "", "movie", "2026"));
        db.addTitle(DatabaseHelper.RECENT, new PushModel("201", "Harbour", "", "tv", "2021"));
        ActivityController<RecentActivity> controller = Robolectric.buildActivity(RecentActivity.class).setup();
        RecentActivity activity = controller.get();
        AbsListView list = activity.findViewById(R.id.lvList);
        assertEquals("Harbour;Zeta Run;", titles(list));
        click(activity.findViewById(R.id.imgSelect));
        // With select mode on, tapping row 0 (Harbour) checks it instead of opening it.
        list.performItemClick(null, 0, 0);
        click(activity.findViewById(R.id.imgSelect));
        // Turning select mode off has cleared the check.
        assertEquals(0, list.getCheckedItemCount());
        click(activity.findViewById(R.id.imgSelect));
        // Row 1 is Zeta Run, so deleting it leaves only Harbour.
        list.performItemClick(null, 1, 1);
        click(activity.findViewById(R.id.imgDelete));
        assertEquals("Harbour;", titles(list));
        activity.findViewById(R.id.imgBack).requestFocus();
        // A d-pad down from the back button must move focus into the list.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(list.hasFocus());
        RecentActivity recreated = controller.recreate().get(); // its fragment is restored, not made anew
        AbsListView rows = recreated.findViewById(R.id.lvList);
        click(recreated.findViewById(R.id.imgSelect));
        // Deleting through the restored fragment must still reach the database and empty the list.
        rows.performItemClick(null, 0, 0);
        click(recreated.findViewById(R.id.imgDelete));
        assertEquals("", titles(rows));
    }

    @Test
    public void collectionListsSortsAndRemovesWithTheToken() throws Exception {
        // The catalogue server's login issues the token that the collection calls then send.
        String token = TeaMoviesApi.login("trakt", "ann", "pw", tinDB).blockingFirst()
                .getAsJsonObject().get("access_token").getAsString();
        MoviesPreferences.getInstance().setTrakToken(token);
        CollectionTraktActivity activity = start(CollectionTraktActivity.class, null);
        AbsListView list = activity.findViewById(R.id.lvList);
        // Titles arrive in collection order, 101 before 102.
        waitFor(() -> titles(list).equals("Zeta Run;Alpha Day;"));
        click(activity.findViewById(R.id.imgSortAlpha));
        // The alphabetical sort reorders the rows in place.
        assertEquals("Alpha Day;Zeta Run;", titles(list));
        click(activity.findViewById(R.id.imgDelete));
        // Delete with no row checked only shows a toast.
        assertEquals("Nothing selected", toast());
        click(activity.findViewById(R.id.imgSelect));
        // After the sort, row 0 is Alpha Day; deleting it removes it from the server's collection
        // and leaves Zeta Run.
        list.performItemClick(null, 0, 0);
        click(activity.findViewById(R.id.imgDelete));
        waitFor(() -> titles(list).equals("Zeta Run;"));
        click(activity.findViewById(R.id.vChooseTab));
        // Item 1 of the tab popup picks shows, which adds a second fragment tagged _tv and hides
        // the movies one.
        popupMenu().performItemClick(null, 1, 1);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CollectionTraktFragment_tv") != null);
        AbsListView shows = activity.getSupportFragmentManager().findFragmentByTag("CollectionTraktFragment_tv")
                .getView().findViewById(R.id.lvList);
        waitFor(() -> titles(shows).equals("Harbour;"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("CollectionTraktFragment_mv").isHidden());
        activity.findViewById(R.id.imgBack).requestFocus();
        // Here the d-pad press must reach the visible shows list, not the hidden movies list.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(shows.hasFocus());
    }

    @Test
    public void aRefusedTokenIsSaidOnTheTvPath() throws Exception {
        // The television qualifier sends the activity down its TV code path.
        RuntimeEnvironment.setQualifiers("+television");
        MoviesPreferences.getInstance().setTrakToken("not-issued");
        CollectionTraktActivity activity = start(CollectionTraktActivity.class, null);
        // The server refuses the unknown token with 401, which TeaMoviesApi turns into the "HTTP
        // 401" message that is toasted.
        waitFor(() -> "HTTP 401".equals(toast()));
        // The title is still set even though loading failed.
        assertEquals("Collection", activity.tvTitle.getText().toString());
    }

    @Test
    public void downloadsListTheFolderAndPlayATap() throws Exception {
        File folder = Files.createTempDirectory("downloads").toFile();
        tinDB.putString("download_path", folder.getPath());
        start(DownloadListActivity.class, null);
        // An empty folder is reported in a toast that names the folder.
        assertEquals("No downloads in " + folder.getPath(), toast());
        new File(folder, "clip.mp4").createNewFile();
        // Started again so the list is read after the file exists.
        DownloadListActivity activity = start(DownloadListActivity.class, null);
        ((ListView) activity.findViewById(R.id.lvNotification)).performItemClick(null, 0, 0);
        Intent play = next(activity);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The tapped file is passed as a file URL under "url".
        assertEquals("file://" + folder.getPath() + "/clip.mp4", play.getStringExtra("url"));
    }
}
