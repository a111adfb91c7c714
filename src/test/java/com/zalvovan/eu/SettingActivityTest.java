/*
 * Tests of the settings screen: Trakt and Real-Debrid sign-in, backup and restore of lists, kept
 * choices, and the about, link, update and back rows. Dialog input goes through fill, which types
 * values into the dialog's text fields and presses OK. Kept values are checked by starting a
 * second SettingActivity and reading its views.
 */
package com.zalvovan.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvovan.eu.database.DatabaseHelper;
import com.zalvovan.eu.model.PushModel;
import com.zalvovan.eu.preferences.MoviesPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingActivityTest extends AppTestBase {
    /**
     * Opened on the test application, so it sees the same database the activity writes.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /** Types the values into the latest dialog's fields and presses OK. */
    private static void fill(String... values) {
        // Values go into the fields in the order find returns them; fields past the last value
        // keep their text, and passing more values than there are fields throws.
        List<EditText> fields = find(dialog().getWindow().getDecorView(), EditText.class, new ArrayList<>());
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signInAndOutShowTheirStateAndEmptyFieldsAreRefused() throws Exception {
        SettingActivity activity = start(SettingActivity.class, null);
        click(activity.findViewById(R.id.imgLoginTrakt));
        // An empty password is refused with a toast, and no sign-in happens.
        fill("ann", "");
        assertEquals("Enter a user and a password", toast());
        click(activity.findViewById(R.id.imgLoginTrakt));
        fill("ann", "pw");
        waitFor(() -> text(activity, R.id.tvNameLogin).equals("ann"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgLogoutTrakt).getVisibility());
        // Sign-in stores a non-empty token; sign-out empties it and hides the sign-out button.
        assertTrue(!MoviesPreferences.getInstance().getTrakToken().isEmpty());
        click(activity.findViewById(R.id.imgLogoutTrakt));
        assertEquals("", MoviesPreferences.getInstance().getTrakToken());
        assertEquals(View.GONE, activity.findViewById(R.id.imgLogoutTrakt).getVisibility());
        click(activity.findViewById(R.id.imgRealDebrid));
        fill("bob", "pw");
        waitFor(() -> text(activity, R.id.tvStatusRealDebrid).equals("bob"));
        // A fresh screen still shows the Real-Debrid user, so the sign-in was stored and not only
        // displayed.
        assertEquals("bob", text(start(SettingActivity.class, null), R.id.tvStatusRealDebrid));
    }

    @Test
    public void listsAreBackedUpAndRestoredAndAMissingBackupIsSaid() {
        db.addTitle(DatabaseHelper.RECENT, new PushModel("101", "Zeta Run", "", "movie", "2026"));
        SettingActivity activity = start(SettingActivity.class, null);
        // Backup writes the recent titles to recent.json and shows that path.
        click(activity.findViewById(R.id.vSyncRecent));
        assertTrue(text(activity, R.id.tvPathSyncRecent).endsWith("recent.json"));
        click(activity.findViewById(R.id.imgDeleteHistory));
        assertTrue(db.getTitles(DatabaseHelper.RECENT).isEmpty());
        // Restore reads the backup back in after the history was deleted.
        click(activity.findViewById(R.id.vRestoreRecent));
        assertEquals("Zeta Run", db.getTitles(DatabaseHelper.RECENT).get(0).getTitle());
        click(activity.findViewById(R.id.vRestoreWatched));
        // Restoring a list that has no backup file names the missing path in a toast.
        assertTrue(toast().startsWith("No backup at "));
    }

    @Test
    public void checkBoxesAndChoicesAreKept() {
        SettingActivity activity = start(SettingActivity.class, null);
        click(activity.findViewById(R.id.imgHideSeason));
        click(activity.findViewById(R.id.vNumberLinkAuto));
        // Item 2 of the auto-link choices stores the value 3.
        dialog().getListView().performItemClick(null, 2, 2);
        click(activity.findViewById(R.id.imgSubtitleColor));
        dialog().getListView().performItemClick(null, 1, 1);
        click(activity.findViewById(R.id.imgAllucApi));
        // A key of only whitespace counts as empty.
        fill(" ");
        assertEquals("Alluc API key is empty", toast());
        click(activity.findViewById(R.id.imgDownloadPath));
        fill("/sdcard/Movies");
        // A new instance reads every choice back from storage.
        SettingActivity again = start(SettingActivity.class, null);
        assertTrue(((CheckBox) again.findViewById(R.id.cbHideSeason)).isChecked());
        assertEquals("3", text(again, R.id.tvNumberLinkAuto));
        assertEquals("/sdcard/Movies", text(again, R.id.tvPath));
        assertEquals(0xFFFFFF00, ((ColorDrawable) again.findViewById(R.id.imgColor).getBackground()).getColor());
    }

    @Test
    public void aboutLinksUpdateAndBack() {
        SettingActivity activity = start(SettingActivity.class, null);
        click(activity.findViewById(R.id.tvAbout));
        assertEquals("Version 1.1.3v", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        click(activity.findViewById(R.id.tvFaq));
        assertEquals("No link yet", toast());
        // The donate row opens whatever link is stored under link_donate.
        tinDB.putString("link_donate", "https://example.org/donate");
        click(activity.findViewById(R.id.imgFocusDonate));
        assertEquals("https://example.org/donate", next(activity).getDataString());
        // The update row starts an intent with check_update set to true.
        click(activity.findViewById(R.id.imgUpdate));
        assertTrue(next(activity).getBooleanExtra("check_update", false));
        click(activity.findViewById(R.id.imgBack));
        assertTrue(activity.isFinishing());
    }
}
