/*
 * Lists the files in the download folder chosen in Settings, and plays one in PlayerActivity when
 * tapped. loadData reads the folder path from TinDB, collects the plain files there, and shows
 * their names; a tap uses the row position to find the matching File.
 */
package com.zalvovan.eu.download_pr.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.zalvovan.eu.PlayerActivity;
import com.zalvovan.eu.R;
import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.commons.TinDB;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** The files in the download folder that Settings chose; a tap plays one. */
public class DownloadListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // Uses the notification screen's layout, which provides imgBack and lvNotification.
        return R.layout.activity_notification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
    }

    @Override
    public void loadData() {
        String path = new TinDB(getApplicationContext()).getString("download_path");
        // With no saved path, the folder is Download under external storage.
        File folder = TextUtils.isEmpty(path)
                ? new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS) : new File(path);
        // The filter leaves out subfolders; listFiles returns null when the folder is missing or
        // cannot be read.
        File[] files = folder.listFiles(File::isFile);
        // A null result becomes an empty list, so the steps below never see null.
        ArrayList<File> downloads = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        if (downloads.isEmpty()) {
            // The list is still set up below, left empty.
            Toast.makeText(this, "No downloads in " + folder.getPath(), Toast.LENGTH_SHORT).show();
        }
        ArrayList<String> names = new ArrayList<>();
        // names follows the order of downloads, so a row position also indexes its File.
        for (File file : downloads) {
            names.add(file.getName());
        }
        ListView list = findViewById(R.id.lvNotification);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, PlayerActivity.class)
                .putExtra("url", Uri.fromFile(downloads.get(position)).toString())));
    }
}
