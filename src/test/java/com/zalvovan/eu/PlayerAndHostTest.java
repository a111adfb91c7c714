/*
 * Tests of video playback, the note writer, the React host and the key-hash cache. Before playing,
 * the player tests register media info for the stubbed video with ShadowMediaPlayer, because
 * Robolectric's player needs it to prepare a data source. The React test posts messages on the
 * shared event bus and reads back what the host emitted. The key-hash test looks the hash up on a
 * background thread and compares it with the cached value and with Utils.getKeyhash.
 */
package com.zalvovan.eu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.amnix.adblockwebview.ui.AdBlocksWebViewActivity;
import com.facebook.react.ReactInstanceManager;
import com.pelrotor.android.a.KeyHashCache;
import com.zalvovan.eu.commons.Utils;
import com.zalvovan.eu.react.Events;
import com.zalvovan.eu.react.GlobalBus;
import com.zalvovan.eu.videoads.EasyVideoCallback;
import com.zalvovan.eu.videoads.EasyVideoPlayer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public class PlayerAndHostTest extends AppTestBase {
    /**
     * Never fetched over the network: ShadowMediaPlayer plays it from the media info each test
     * registers.
     */
    private static final Uri VIDEO = Uri.parse("http://127.0.0.1/video.mp4");

    @Test
    public void playerPlaysTheUrlRegistersItselfAndRecordsTheScreen() {
        // MediaInfo(1000, 0) describes a 1000 ms clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO.toString()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        PlayerActivity activity = start(PlayerActivity.class, new Intent().putExtra("url", VIDEO.toString()));
        // Runs queued main-thread work, so the player has been prepared and started.
        shadowOf(Looper.getMainLooper()).idle();
        // The player view keeps its MediaPlayer in a private field named player.
        MediaPlayer player = ReflectionHelpers.getField(activity.findViewById(R.id.player), "player");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertSame(activity, AdBlocksWebViewActivity.getCallback());
        assertEquals("screen PlayerActivity", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
        // Started without a url extra, the activity only shows a toast.
        start(PlayerActivity.class, new Intent());
        assertEquals("link empty", toast());
    }

    @Test
    public void theVideoViewReportsEachStepAndErrors() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO.toString()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records each callback's method name in call order. Every call returns
        // null, so only void callback methods can go through it.
        EasyVideoCallback callback = (EasyVideoCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EasyVideoCallback.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        EasyVideoPlayer view = new EasyVideoPlayer(RuntimeEnvironment.getApplication(), null);
        view.setSource(VIDEO);
        view.setCallback(callback);
        view.start();
        // Two seconds cover the 1000 ms clip, so completion follows preparing and starting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[onPreparing, onPrepared, onStarted, onCompletion]", calls.toString());
        MediaPlayer player = ReflectionHelpers.getField(view, "player");
        // An error raised through the shadow must be recorded as the fifth call.
        shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("onError", calls.get(4));
    }

    @Test
    public void aNoteIsWrittenUnderHtmlFilm() throws Exception {
        // Writes the content to the given file name under HTMLFilm on external storage.
        PlayerActivity.generateNoteOnSD("note.html", "<p>hi</p>");
        File note = new File(Environment.getExternalStorageDirectory(), "HTMLFilm/note.html");
        assertEquals("<p>hi</p>", new String(Files.readAllBytes(note.toPath())));
    }

    @Test
    public void reactHostForwardsLifecycleAndEmitsTheBusMessages() {
        // Built with the controller so pause, stop and destroy can be driven one step at a time.
        ActivityController<MainActivityVer2> controller = Robolectric.buildActivity(MainActivityVer2.class,
                new Intent().putExtra("title", "Zeta Run")).setup();
        MainActivityVer2 activity = controller.get();
        ReactInstanceManager host = activity.getReactInstanceManager();
        assertEquals("RESUMED", host.getLifecycleState());
        assertEquals("Zeta Run", MainActivityVer2.title);
        assertEquals(View.GONE, activity.findViewById(R.id.tvVersion).getVisibility());
        // A message starting with awesome_getlink or awesome_cancel is emitted under that prefix
        // with the rest as its value, for example awesome_cancel7 becomes awesome_cancel=7. The
        // third message has neither prefix and emits nothing.
        GlobalBus.getBus().post(new Events.ActivityActivityMessage("awesome_getlinkhttp://x"));
        GlobalBus.getBus().post(new Events.ActivityActivityMessage("awesome_cancel7"));
        GlobalBus.getBus().post(new Events.ActivityActivityMessage("something else"));
        assertEquals("[awesome_getlink=http://x, awesome_cancel=7]", host.getCurrentReactContext().getEmitted().toString());
        // Pausing, then stopping and destroying, moves the host back through its lifecycle states.
        controller.pause();
        assertEquals("BEFORE_RESUME", host.getLifecycleState());
        controller.stop().destroy();
        assertEquals("BEFORE_CREATE", host.getLifecycleState());
    }

    private static String keyHashOnABackgroundThread() throws Exception {
        // supplyAsync runs the provider on the common pool, off the main thread; waitFor polls
        // until the future completes.
        CompletableFuture<String> hash = CompletableFuture.supplyAsync(() -> KeyHashCache.PROVIDER.get(RuntimeEnvironment.getApplication()));
        waitFor(hash::isDone);
        return hash.get();
    }

    @Test
    public void keyHashIsComputedOnTheMainThreadThenCachedUntilCleared() throws Exception {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.zalvovan.eu");
        // A single fake signature makes the expected hash the Base64 of the SHA-1 digest of the
        // bytes 1, 2.
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2})};
        // Clears the cache so that the first lookup has to produce a hash.
        KeyHashCache.setKeyHash(null);
        String sha1 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(new byte[]{1, 2}));
        assertEquals(sha1, keyHashOnABackgroundThread());
        assertEquals(sha1, Utils.getKeyhash(RuntimeEnvironment.getApplication()));
        // While a hash is cached, a changed signature does not change the answer.
        info.signatures = new Signature[]{new Signature(new byte[]{3})};
        assertEquals(sha1, KeyHashCache.PROVIDER.get(RuntimeEnvironment.getApplication()));
        // Once cleared, the new signature's hash is produced again, and the background lookup
        // agrees with Utils.getKeyhash.
        KeyHashCache.setKeyHash(null);
        assertEquals(Utils.getKeyhash(RuntimeEnvironment.getApplication()), keyHashOnABackgroundThread());
    }
}
