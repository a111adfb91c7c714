/*
 * Runs the main screen under Robolectric against the local catalogue server and prints its visible
 * text, as a manual check that asserts nothing. The API base, Trakt base and key are stored before
 * the activity is built, so the first list load already goes to the local server.
 */
package com.zalvovan.eu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import catalogue.CatalogueServer;

import com.zalvovan.eu.commons.TinDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: the catalogue server on stubs/catalogue/catalogue.json, then the launcher,
 * MainActivity, under Robolectric; prints the text its screen shows. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        CatalogueServer server = new CatalogueServer("stubs/catalogue/catalogue.json");
        // Port 0 picks a free port, which is read back through getPort.
        server.start(0);
        TinDB tinDB = new TinDB(RuntimeEnvironment.getApplication());
        tinDB.putString("api_base", "http://127.0.0.1:" + server.getPort() + "/3/");
        tinDB.putString("trakt_base", "http://127.0.0.1:" + server.getPort() + "/trakt/");
        tinDB.putString("api_key", "local");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lvList);
        // Waits for the first list rows so the printout includes them.
        AppTestBase.waitFor(() -> list.getAdapter().getCount() > 0);
        System.out.println("=== MainActivity shows:");
        print(activity.getWindow().getDecorView(), "");
        server.stop();
    }

    /**
     * Walks the view tree depth first, indenting two spaces per level. A hidden view is skipped
     * together with all its children. A view prints its text when non-empty, otherwise its content
     * description in brackets.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + "[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
