package com.android.self.ui.creationWorks;

import static com.android.self.ui.creationWorks.WorksSteps.inDialog;
import static com.android.self.ui.creationWorks.WorksSteps.position;
import static com.android.self.ui.creationWorks.WorksSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.base_library.util.AudioRecorder;
import com.android.dongfangzhizi.StandIn;
import com.android.school_dynamics.SchoolNewsVideoTest;
import com.android.self.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

/** X15 for recorded, video, photo and camera works (their files go up to the stand-in store), X16 playing a video work. */
@RunWith(RobolectricTestRunner.class)
// Native graphics: the covers are real JPEGs that the platform decodes.
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MediaWorkTest {

    private WorksListActivity works;
    private ActivityController<CreationWorkActivity> creation;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        works = WorksSteps.worksList();
        StandIn.waitFor(() -> position(works, "春天的诗") > 0);
    }

    /** The creation screen leaves the app's event bus, which outlives a test, when it closes. */
    @After
    public void tearDown() {
        if (creation != null) creation.pause().stop().destroy();
        creation = null;
    }

    /** The add tile of the works list, then the kind's button of the create dialog. */
    private CreationWorkActivity create(int kind) {
        tearDown();
        row(works.findViewById(R.id.recyclerView), 0).performClick();
        creation = Robolectric.buildActivity(CreationWorkActivity.class, StandIn.started()).setup();
        StandIn.click(creation.get(), R.id.ll_create);
        inDialog(kind);
        return creation.get();
    }

    /** Names the work once the screen lists its item, waits for the success dialog and answers the stored work. */
    private static JsonObject nameAndKeep(CreationWorkActivity create, String title) {
        StandIn.waitFor(() -> ((RecyclerView) create.findViewById(R.id.navigation_rv)).getAdapter().getItemCount() == 1);
        WorksSteps.name(create, title);
        StandIn.waitFor(() -> WorksSteps.succeeded(create));
        return WorksSteps.stored(title);
    }

    private static File file(String name, byte... bytes) throws Exception {
        return Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), name).toPath(), bytes).toFile();
    }

    private static String page(JsonObject work, String field) {
        return work.getAsJsonArray("pages").get(0).getAsJsonObject().get(field).getAsString();
    }

    @Test
    public void aRecordingBecomesAnAudioWork() throws Exception {
        create(R.id.btn_record);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.ib_record_status).performClick();
        dialog.findViewById(R.id.btn_right).performClick();
        // The shadow's microphone writes nothing: the sound is put where the recorder says it recorded.
        Files.write(new File(AudioRecorder.getInstance().getAudioPath()).toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n', 1, 2});
        dialog.findViewById(R.id.btn_right).performClick();

        JsonObject work = nameAndKeep(creation.get(), "我的朗读");
        assertEquals("app-audio", work.get("category").getAsString());
        assertTrue(page(work, "audio").endsWith(".arm"));
        assertTrue(page(work, "image").endsWith(".jpg"));
    }

    @Test
    public void aPickedVideoBecomesAWork() throws Exception {
        File video = file("clip.mp4", (byte) 0, (byte) 0, (byte) 0, (byte) 24, (byte) 'f', (byte) 't', (byte) 'y', (byte) 'p');
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        CreationWorkActivity create = create(R.id.btn_video);
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        JsonObject work = nameAndKeep(create, "我的视频");
        assertEquals("app-video", work.get("category").getAsString());
        assertTrue(page(work, "image").endsWith(".jpg"));
        assertFalse(page(work, "video").isEmpty());
    }

    /** X16: a video work's details show its cover, whose play button plays the video by its play auth. */
    @Test
    public void aVideoWorkPlaysFromItsDetails() {
        row(works.findViewById(R.id.recyclerView), position(works, "升旗视频")).performClick();
        WorksDetailActivity detail = WorksSteps.open(WorksDetailActivity.class, StandIn.started());
        StandIn.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("app-video") != null
                && detail.findViewById(R.id.iv_play) != null);
        SchoolNewsVideoTest.plays(detail.findViewById(R.id.iv_play));
    }

    @Test
    public void photosFromTheGalleryAndTheCameraBecomeWorks() throws Exception {
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 7, 7, (byte) 0xFF, (byte) 0xD9};
        CreationWorkActivity gallery = create(R.id.btn_photo);
        Intent picker = shadowOf(gallery).getNextStartedActivityForResult().intent;
        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("park.jpg", jpeg))));
        assertTrue(page(nameAndKeep(gallery, "公园"), "image").endsWith(".jpg"));

        // The camera writes its picture where the app asked and answers without data.
        // The platform hands the camera's file address to the media store, which here answers it as it is.
        Robolectric.buildContentProvider(MediaStoreScan.class).create(MediaStore.AUTHORITY);
        CreationWorkActivity camera = create(R.id.btn_taking);
        Intent shot = shadowOf(camera).getNextStartedActivityForResult().intent;
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), jpeg);
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, null);
        assertTrue(page(nameAndKeep(camera, "操场"), "image").endsWith(".jpg"));
    }

    /** The device's media store, as far as the camera's intent needs it: a scanned file keeps its address. */
    public static class MediaStoreScan extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }

        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
