/*
 * Checks one recording's path through upload and playback. AliUploadManager.uploadFile reports the
 * upload auth, progress and success to its listener. The video id from that auth is then played by
 * AliYunMediaPlayer, and MediaAuthManager's play auth is decoded to fetch the stored bytes back.
 * Callbacks are collected into lists that the test polls with StandIn.waitFor, and one-element
 * arrays carry values out of the anonymous listeners. The last part plays an id that was never
 * uploaded and expects only an error.
 */
package com.android.self.utils.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.self.bean.PlayAuthBean;
import com.android.self.bean.UploadAuthBean;
import com.android.self.utils.media.AliYunMediaPlayer;
import com.android.self.utils.media.MediaAuthManager;
import com.android.self.utils.media.PlayListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Audio and video that many jobs upload and play: AliUploadManager.uploadFile through the VOD upload
 * stand-in into the stand-in store, then AliYunMediaPlayer plays it back by its id.
 */
@RunWith(RobolectricTestRunner.class)
public class VodUploadTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    @Test
    public void aRecordingGoesUpThroughVodAndPlaysBackByItsId() throws Exception {
        MainActivity main = StandIn.login("student", "student123");
        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "reading.mp3");
        // Nine bytes, so a single complete progress report reads 9/9.
        byte[] sound = {'I', 'D', '3', 4, 0, 0, 1, 2, 3};
        Files.write(recording.toPath(), sound);
        List<String> events = new ArrayList<>();
        UploadAuthBean[] auth = new UploadAuthBean[1];
        AliUploadManager.uploadFile(recording, new AliUploadManager.UploadListener() {
            public void onError(String msg) { events.add("error " + msg); }
            public void onGetAuth(UploadAuthBean bean) { auth[0] = bean; }
            public void onProgress(long currentSize, long totalSize) { events.add(currentSize + "/" + totalSize); }
            public void onSucceed() { events.add("succeed"); }
        });
        // Waits until there is an event other than a full 9-byte progress report. The next
        // assertion then accepts only one full report followed by success, so a partial progress
        // or an error fails it.
        StandIn.waitFor(() -> !events.isEmpty() && !events.get(events.size() - 1).startsWith("9/"));
        assertEquals(Arrays.asList("9/9", "succeed"), events);

        List<String> heard = new ArrayList<>();
        AliYunMediaPlayer player = new AliYunMediaPlayer(main, null);
        player.setPlayListener(new PlayListener() {
            public void onPlay() { heard.add("play"); }
            public void onStop() { }
            public void onPause() { }
            public void onComplete() { heard.add("complete"); }
            public void onPrepared() { heard.add("prepared"); }
            public void onError(String errorMsg) { heard.add("error " + errorMsg); }
            public void onProgress(long currentPosition, long duration) { }
        });
        // The id comes from the auth that onGetAuth captured during the upload.
        String videoId = auth[0].getData().getVideoId();
        player.prepareAndPlay(videoId);
        StandIn.waitFor(() -> !heard.isEmpty());
        // After the first callback the main looper is idled two more seconds so playback can reach
        // onComplete. onStop, onPause and onProgress are not recorded, so they cannot change the
        // expected list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("prepared", "play", "complete"), heard);

        // The play auth names the stored file, which holds the recording.
        PlayAuthBean[] play = new PlayAuthBean[1];
        // play[0] is read right after this call without waiting, so the test relies on onSucceed
        // having run before getAuth returns.
        MediaAuthManager.getInstance().getAuth(videoId, new MediaAuthManager.OnAuthListener() {
            public void onStart() { }
            public void onSucceed(PlayAuthBean bean) { play[0] = bean; }
            public void onError(String errorMsg) { }
        }, false);
        // The play auth is Base64-encoded JSON whose PlayURL field locates the stored file.
        String url = new JSONObject(new String(Base64.decode(play[0].getData().getPlayAuth(), Base64.DEFAULT))).getString("PlayURL");
        try (InputStream stored = new URL(url).openStream()) {
            assertArrayEquals(sound, stored.readAllBytes());
        }

        // A video that was never uploaded has no play auth.
        heard.clear();
        player.prepareAndPlay("unknown-video");
        StandIn.waitFor(() -> !heard.isEmpty());
        // No prepared or play event comes first: the only callback is the error.
        assertEquals(Arrays.asList("error 视频不存在"), heard);
    }
}
