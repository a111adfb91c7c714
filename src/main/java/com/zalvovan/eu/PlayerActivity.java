/*
 * Plays a video from the url intent extra in an EasyVideoPlayer, showing a toast instead when the
 * extra is empty or absent. It registers itself with AdBlocksWebViewActivity as the link callback,
 * while its callback methods and every player callback have empty bodies. A static helper writes a
 * string to a named file under external storage, and each resume reports the screen name to
 * analytics.
 */
package com.zalvovan.eu;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.amnix.adblockwebview.ui.AdBlocksWebViewActivity;
import com.amnix.adblockwebview.ui.a_2;
import com.zalvovan.eu.commons.AnalyticsUtils;
import com.zalvovan.eu.videoads.EasyVideoCallback;
import com.zalvovan.eu.videoads.EasyVideoPlayer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class PlayerActivity extends AppCompatActivity implements a_2 {

    private EasyVideoPlayer easyVideoPlayer;
    /**
     * Every player event handler is empty, so playback events, errors and retries cause no
     * reaction here.
     */
    private EasyVideoCallback easyVideoCallback = new EasyVideoCallback() {
        @Override
        public void onStarted(EasyVideoPlayer player) {

        }

        @Override
        public void onPaused(EasyVideoPlayer player) {

        }

        @Override
        public void onPreparing(EasyVideoPlayer player) {

        }

        @Override
        public void onPrepared(EasyVideoPlayer player) {

        }

        @Override
        public void onBuffering(int percent) {

        }

        @Override
        public void onError(EasyVideoPlayer player, Exception e) {

        }

        @Override
        public void onCompletion(EasyVideoPlayer player) {

        }

        @Override
        public void onRetry(EasyVideoPlayer player, Uri source) {

        }

        @Override
        public void onSubmit(EasyVideoPlayer player, Uri source) {

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        easyVideoPlayer = findViewById(R.id.player);
        AdBlocksWebViewActivity.a(this, this);
        String url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as no link.
        if (!TextUtils.isEmpty(url)) {
            easyVideoPlayer.setSource(Uri.parse(url));
            easyVideoPlayer.setCallback(easyVideoCallback);
            easyVideoPlayer.start();
        } else
            Toast.makeText(this, "link empty", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void timeout(int id) {

    }

    @Override
    public void getLinkSuccess(String url, String site) {

    }

    @Override
    public void getLinkSuccess(String url, int id, String type, String tvSeries) {
    }

    /**
     * Creates an HTMLFilm folder under external storage if needed, then writes sBody to sFileName
     * inside it, replacing any existing content because FileWriter opens without append.
     */
    public static void generateNoteOnSD(String sFileName, String sBody) {
        try {
            File root = new File(Environment.getExternalStorageDirectory(), "HTMLFilm");
            if (!root.exists()) {
                root.mkdirs();
            }
            File gpxfile = new File(root, sFileName);
            // try-with-resources closes the writer even when append throws; IOException is printed
            // and swallowed, so callers get no signal of failure.
            try (FileWriter writer = new FileWriter(gpxfile)) {
                writer.append(sBody);
                writer.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the class's simple name, so renaming the class changes the screen name sent.
        AnalyticsUtils.sendScreen(this, getClass().getSimpleName());
    }

}
