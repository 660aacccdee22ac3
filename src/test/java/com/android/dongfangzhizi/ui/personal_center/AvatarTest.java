/*
 * Changes the avatar from PersonCenterActivity, which Centre.open opens from the home screen after
 * a student login. pick() answers the gallery request with a file URI, and the screen uploads that
 * file. shown() reads, by reflection, the address Glide was last given for a view, so tests can
 * compare addresses and fetch the stored bytes. One test instead calls AliUploadManager directly,
 * many times over, to check that every upload gets a name of its own.
 */
package com.android.dongfangzhizi.ui.personal_center;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.self.bean.UploadAuthDirEnum;
import com.android.self.utils.upload.AliUploadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** P03: changing the avatar from the personal centre; the photo goes up through the OSS SDK to the stand-in store. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    private MainActivity main;
    private PersonCenterActivity centre;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        // The permissions are granted before Centre.open, so the screen's permission checks find
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        main = StandIn.login("student", "student123");
        centre = Centre.open(main);
    }

    /** Taps the avatar and answers the gallery with the file. */
    private void pick(File photo) {
        StandIn.click(centre, R.id.cimg_head);
        // The avatar tap starts the gallery for a result; this request Intent is answered on the
        // next line.
        Intent gallery = shadowOf(centre).getNextStartedActivityForResult().intent;
        shadowOf(centre).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The address that Glide was last asked to show in the view. */
    public static String shown(Activity activity, int id) {
        try {
            // Glide keeps its request in the view's tag; a null tag means nothing has been loaded
            // yet and is reported as the string "null".
            Object request = ((ImageView) activity.findViewById(id)).getTag();
            if (request == null) {
                return "null";
            }
            // The request's private model field holds what Glide was asked to load, here the image
            // address.
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of returning a misleading address.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPickedPhotoBecomesTheAvatarOfTheProfileAndTheHomeScreen() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        // Writes six bytes so the stored copy can be compared byte for byte.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7, (byte) 0xFF, (byte) 0xD9});
        pick(photo);

        // Polls until the view's address lies under /user/, which means the upload has finished
        // and the new avatar was handed to the view.
        StandIn.waitFor(() -> shown(centre, R.id.cimg_head).contains("/user/"));
        String avatar = shown(centre, R.id.cimg_head);
        // Fetching the address must return exactly the bytes that were written.
        try (InputStream stored = new URL(avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.readAllBytes());
        }

        // Back on the home screen, which reloads the user; a new personal centre shows it too.
        StandIn.click(centre, R.id.iv_back);
        // Hands the centre's result code to the home screen, which must then show the same avatar
        // address.
        shadowOf(main).receiveResult(new Intent(main, PersonCenterActivity.class), shadowOf(centre).getResultCode(), null);
        StandIn.waitFor(() -> avatar.equals(shown(main, R.id.img_head)));
        // A fresh centre built without an Intent must load the same avatar for the stored user.
        PersonCenterActivity again = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        StandIn.waitFor(() -> avatar.equals(shown(again, R.id.cimg_head)));
    }

    /** Photos uploaded on the same day into the users' folder are stored under names of their own. */
    @Test
    public void photosUploadedTheSameDayAreStoredApart() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7, (byte) 0xFF, (byte) 0xD9});
        Set<String> names = ConcurrentHashMap.newKeySet();
        AtomicInteger answered = new AtomicInteger();
        // Starts 120 uploads of one file into the users' folder; every callback, success or error,
        // counts as one answer.
        for (int i = 0; i < 120; i++) {
            AliUploadManager.uploadUserImage(centre, photo, UploadAuthDirEnum.USER.getValue(), new AliUploadManager.UploadImageListener() {
                public void onError(String msg) {
                    answered.incrementAndGet();
                }

                public void onGetAuth(String imageUrl) {
                    names.add(imageUrl);
                    answered.incrementAndGet();
                }
            });
        }
        StandIn.waitFor(() -> answered.get() == 120);
        // All 120 uploads must succeed with distinct addresses; any error or repeated name leaves
        // the set smaller than 120.
        assertEquals(120, names.size());
    }

    @Test
    public void aPhotoThatIsGoneIsRefusedAndTheAvatarStays() {
        // Waits for the first avatar to load, so "before" holds a real address.
        StandIn.waitFor(() -> !"null".equals(shown(centre, R.id.cimg_head)));
        String before = shown(centre, R.id.cimg_head);
        // gone.jpg is never written, so the picked file does not exist.
        pick(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg"));

        assertEquals("文件错误", ShadowToast.getTextOfLatestToast());
        // Passes straight through waitFor before the final check; the avatar address must still
        // equal the earlier one.
        StandIn.waitFor(() -> true);
        assertEquals(before, shown(centre, R.id.cimg_head));
    }
}
