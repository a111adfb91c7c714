package com.zalvovan.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsWithTheDrawerBoundAndTheDiscoverList() throws Exception {
        MainActivity activity = start(MainActivity.class, null);
        assertEquals("Version 1.1.3v", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
        assertNotNull(activity.findViewById(R.id.vDiscover).hasOnClickListeners() ? "bound" : null);
        ListView list = activity.findViewById(R.id.lvList);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("Discover: movie", activity.tvTitleTab.getText().toString());
    }
}
