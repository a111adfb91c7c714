/*
 * Tests of the title screens: season details, cast details, categories, the calendar with its
 * upcoming tab, HD releases, lite mode and the title detail screen. Each test starts a screen with
 * the extras it reads, then polls its list until the stubbed rows arrive. The detail test also
 * checks that opening a movie sets the stored TV-show flag to 0, and that the paused TV detail
 * screen still works once resumed.
 */
package com.zalvovan.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalvovan.eu.database.DatabaseHelper;
import com.zalvovan.eu.lite_mote_ui.LiteModeActivity;
import com.zalvovan.eu.model.credit.Cast;
import com.zalvovan.eu.preferences.MoviesPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class TitleScreensTest extends AppTestBase {

    @Test
    public void seasonDetailsListsTheEpisodesOfTheSeason() throws Exception {
        // Marks TV shows as the current kind before a season is opened.
        MoviesPreferences.getInstance().setTvshows(1);
        SeasonDetailsActivity activity = start(SeasonDetailsActivity.class,
                new Intent().putExtra("movieid", 201).putExtra("number_season", 1));
        RecyclerView list = activity.findViewById(R.id.rcSeason);
        // The stubbed season has two episodes.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Season 1", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void castDetailListsThePersonsCredits() throws Exception {
        // Gson builds a Cast from just an id and a name.
        Cast cast = new Gson().fromJson("{\"id\":1,\"name\":\"Ann Lee\"}", Cast.class);
        CastDetailActivity activity = start(CastDetailActivity.class, new Intent().putExtra("cast", cast));
        assertEquals("Ann Lee", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        AbsListView list = activity.findViewById(R.id.lvList);
        waitFor(() -> titles(list).equals("Zeta Run;Harbour;"));
    }

    @Test
    public void categoryListsGenresAndATapListsThatGenre() throws Exception {
        CategoryActivity activity = start(CategoryActivity.class, null);
        ListView list = activity.findViewById(R.id.lvList);
        waitFor(() -> titles(list).equals("Action;Drama;"));
        // The first tap opens that genre's titles in the same list; a tap on a title then opens
        // its detail screen.
        list.performItemClick(null, 0, 0);
        waitFor(() -> titles(list).equals("Zeta Run;"));
        list.performItemClick(null, 0, 0);
        assertEquals(DetailActivityMobile.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void calendarShowsTodayThenUpcomingAndMovesFocusDown() throws Exception {
        CalendarActivity activity = start(CalendarActivity.class, null);
        AbsListView today = activity.findViewById(R.id.lvList);
        waitFor(() -> titles(today).equals("Harbour;"));
        click(activity.findViewById(R.id.vChooseTab));
        // Item 1 switches to the upcoming tab, which hides the today fragment.
        popupMenu().performItemClick(null, 1, 1);
        waitFor(() -> activity.findViewById(R.id.tabMovies) != null);
        AbsListView grid = activity.getSupportFragmentManager().findFragmentByTag("UpcomingFragment_upcoming")
                .getView().findViewById(R.id.lvList);
        waitFor(() -> titles(grid).equals("Alpha Day;"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("CalendarFragment_today").isHidden());
        assertEquals("UpComing", ((TextView) activity.findViewById(R.id.tvTitleTab)).getText().toString());
        // Focus starts on the back button: DPAD down moves to the tabs, then into the grid, and
        // DPAD up returns to the tabs.
        activity.findViewById(R.id.imgBack).requestFocus();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(activity.findViewById(R.id.tabMovies).isFocused());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(grid.hasFocus());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertTrue(activity.findViewById(R.id.tabMovies).isFocused());
    }

    @Test
    public void hdReleaseAndLiteModeListTheirTitles() throws Exception {
        AbsListView hd = start(HDReleaseActivity.class, null).findViewById(R.id.lvList);
        waitFor(() -> titles(hd).equals("Zeta Run;"));
        AbsListView lite = start(LiteModeActivity.class, null).findViewById(R.id.lvList);
        waitFor(() -> titles(lite).equals("Alpha Day;Zeta Run;"));
    }

    @Test
    public void detailShowsTheTitleRecordsItAndOpensCastAndSeasonsAlsoAfterAMovie() throws Exception {
        // Built with the controller so the screen can be paused while other screens run, and
        // resumed later.
        ActivityController<DetailActivityMobile> show = Robolectric.buildActivity(DetailActivityMobile.class, new Intent()
                .putExtra("id", 201).putExtra("title", "Harbour").putExtra("type", "tv").putExtra("year", "2021")).setup();
        DetailActivityMobile activity = show.get();
        ListView seasons = activity.findViewById(R.id.lvSeason);
        // The seasons adapter is set only once the details have loaded.
        waitFor(() -> seasons.getAdapter() != null);
        assertEquals("A port.", ((TextView) activity.findViewById(R.id.tvOverview)).getText().toString());
        // Opening a TV title sets the TV-show flag to 1 and records the title in the recent list.
        assertEquals(1, MoviesPreferences.getInstance().isTvshows());
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertEquals("Harbour", db.getTitles(DatabaseHelper.RECENT).get(0).getTitle());
        // Seasons row 1 opens season 2 and carries the show id.
        seasons.performItemClick(null, 1, 1);
        Intent season = next(activity);
        assertEquals(2, season.getIntExtra("number_season", 0));
        assertEquals(201, season.getIntExtra("movieid", 0));
        ((ListView) activity.findViewById(R.id.lvCast)).performItemClick(null, 0, 0);
        Intent person = next(activity);
        assertEquals("Ann Lee", ((Cast) person.getParcelableExtra("cast")).getName());
        // The TV detail stays paused while the cast screen and a movie detail run, and opening the
        // movie resets the flag to 0.
        show.pause().stop();
        CastDetailActivity cast = start(CastDetailActivity.class, person);
        AbsListView credits = cast.findViewById(R.id.lvList);
        waitFor(() -> titles(credits).equals("Zeta Run;Harbour;"));
        credits.performItemClick(null, 0, 0);
        start(DetailActivityMobile.class, next(cast));
        assertEquals(0, MoviesPreferences.getInstance().isTvshows());
        // Back on the show, seasons row 0 still opens its episodes.
        show.restart().resume();
        seasons.performItemClick(null, 0, 0);
        RecyclerView episodes = start(SeasonDetailsActivity.class, next(activity)).findViewById(R.id.rcSeason);
        waitFor(() -> episodes.getAdapter().getItemCount() == 2);
        // The watch-list button toggles: the first press adds the title, the second removes it.
        activity.findViewById(R.id.btnWatchList).performClick();
        assertTrue(db.hasTitle(DatabaseHelper.WATCH_LIST, "201"));
        activity.findViewById(R.id.btnWatchList).performClick();
        assertTrue(!db.hasTitle(DatabaseHelper.WATCH_LIST, "201"));
    }

    @Test
    public void detailOfAnUnknownIdSaysTheRequestFailed() throws Exception {
        start(DetailActivityMobile.class, new Intent().putExtra("id", 999).putExtra("title", "X").putExtra("type", "movie"));
        // A detail request for an id with no stub fails, and the HTTP status is shown in a toast.
        waitFor(() -> "HTTP 404".equals(toast()));
    }
}
