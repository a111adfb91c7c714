/*
 * Gives Robolectric tests a running local catalogue server and helpers to drive screens. Before
 * each test the catalogue JSON is written to a temporary file and the server is started on it.
 * TinDB's api_base, trakt_base and api_key then point every TeaMoviesApi call at that server, and
 * the preferences singleton is rebound to the test's application. After each test the server
 * stops. The static helpers start activities, run the main looper so posted work and Rx results
 * arrive, and read toasts, dialogs, popups and list titles.
 */
package com.zalvovan.eu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.AbsListView;



import catalogue.CatalogueServer;

import com.zalvovan.eu.commons.TinDB;
import com.zalvovan.eu.model.PushModel;
import com.zalvovan.eu.preferences.MoviesPreferences;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Starts the catalogue server on a catalogue written here, and points the app's settings at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The day the tests run; the second episode of season 1 airs on it.
     */
    static final String TODAY = LocalDate.now().toString();
    /**
     * Written with single quotes, then turned into JSON by replacing them with double quotes. One
     * movie's release date is five days before today and the other's ten days after, so released
     * and upcoming filters each find a title whatever day the tests run. The collection holds
     * movies 101 and 102 and show 201.
     */
    static final String CATALOGUE = ("{'api_key':'k','genres':[{'id':28,'name':'Action'},{'id':18,'name':'Drama'}],"
            + "'people':[{'id':1,'name':'Ann Lee'}],"
            + "'movies':[{'id':101,'title':'Zeta Run','overview':'A chase.','release_date':'" + LocalDate.now().minusDays(5) + "','genre_ids':[28],'popularity':50,'vote_average':6,'cast':[{'id':1,'character':'Kim'}]},"
            + "{'id':102,'title':'Alpha Day','overview':'A day.','release_date':'" + LocalDate.now().plusDays(10) + "','genre_ids':[18],'popularity':90,'vote_average':8,'cast':[]}],"
            + "'tv':[{'id':201,'name':'Harbour','overview':'A port.','first_air_date':'2021-01-01','genre_ids':[18],'popularity':70,'vote_average':7,'cast':[{'id':1,'character':'Jo'}],"
            + "'seasons':[{'season_number':1,'episodes':[{'episode_number':1,'name':'Pilot','air_date':'2021-01-01'},{'episode_number':2,'name':'Tide','air_date':'" + TODAY + "'}]},"
            + "{'season_number':2,'episodes':[]}]}],"
            + "'collection':{'movies':[101,102],'shows':[201]}}").replace('\'', '"');

    CatalogueServer server;
    TinDB tinDB;

    @Before
    public void startServer() throws IOException {
        File file = File.createTempFile("catalogue", ".json");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(CATALOGUE);
        }
        server = new CatalogueServer(file.getPath());
        // getPort is read after start, so the base addresses use whatever port the server reports.
        server.start(0);
        tinDB = new TinDB(RuntimeEnvironment.getApplication());
        // Both bases end in a slash because TeaMoviesApi appends paths straight after them.
        tinDB.putString("api_base", "http://127.0.0.1:" + server.getPort() + "/3/");
        tinDB.putString("trakt_base", "http://127.0.0.1:" + server.getPort() + "/trakt/");
        tinDB.putString("api_key", "k");
        ReflectionHelpers.setField(MoviesPreferences.getInstance(), "preferences", null); // each test its own app's
        MoviesPreferences.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms make the ten-second limit; idling the main looper delivers the
        // results that observeOn posted to the main thread.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition that first held in the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition never held");
        }
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    static Intent next(Activity activity) {
        // Pops the intent, so a second call returns the next started activity or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks, then lets the main looper run what the click posted. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Every view of a type under view, in order. */
    static <V extends View> List<V> find(View view, Class<V> type, List<V> found) {
        // A matching view is collected without searching its children.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** The list of the popup menu shown last. */
    static ListView popupMenu() {
        // mViews lists window roots in the order they were added, so the last one is the newest
        // popup.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return find(windows.get(windows.size() - 1), ListView.class, new ArrayList<>()).get(0);
    }

    /** The titles a list shows, each followed by ';'. */
    static String titles(AbsListView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            text.append(((PushModel) list.getAdapter().getItem(i)).getTitle()).append(';');
        }
        return text.toString();
    }
}
