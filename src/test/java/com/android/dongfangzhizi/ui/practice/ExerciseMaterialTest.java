/*
 * Drives CreationVideoTextActivity from the teacher's exercises screen. One test has a video
 * exercise refused without a title, publishes it with a picture and then renames it from its page.
 * The other publishes a creative-work exercise with a picture, a text description and a described
 * video. The helpers share state: create stores the intent that opened the creation screen in
 * opened, and publish answers exercises under that same intent, so within a test publish must
 * follow create. Uploads are checked by opening the stored address and comparing its bytes with
 * the file written to the cache directory.
 */
package com.android.dongfangzhizi.ui.practice;

import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.click;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.dialogView;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.fragment;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.list;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.next;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.openExercises;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.openCreation;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.rows;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.texts;
import static com.android.dongfangzhizi.ui.practice.ExerciseScreens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.AdmPracticeActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.CreationVideoTextActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.CreateSuccendActivity;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.PlacementExerciseFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.ExerciseDetailsActivity;
import com.zhihu.matisse.Matisse;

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
import java.util.ArrayList;
import java.util.Collections;

/** E03 a video exercise with a picture, then E06 naming it; E04 a creative-work exercise with a picture and a described video. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseMaterialTest {

    /**
     * The exercises screen opened in setUp, and the receiver of the creation result in publish.
     */
    private AdmPracticeActivity exercises;
    /**
     * Intent that started the creation screen; create sets it and publish replays the result
     * against it, so it is null until create runs.
     */
    private Intent opened;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        exercises = openExercises("teacher", "teacher123");
    }

    /** Opens the creation screen from the creation dialog's entry and types the title. */
    private CreationVideoTextActivity create(int entry, String title) {
        openCreation(exercises, entry);
        opened = StandIn.started();
        // Built from the captured intent, so the activity gets whatever extras the chosen entry
        // put on it.
        CreationVideoTextActivity create = Robolectric.buildActivity(CreationVideoTextActivity.class, opened).setup().get();
        create.<EditText>findViewById(R.id.et_title).setText(title);
        return create;
    }

    /** Answers the picker that the screen started with the file. */
    private static void pick(Activity screen, File file) {
        // Takes the next pending started-for-result intent; if no picker was started it is null
        // and the .intent access fails.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(file.getPath()));
        // Replies as the picker would: RESULT_OK and a one-element path list under Matisse's
        // selection key.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
    }

    /** Publishes, and hands the result back to the exercises, which open the new exercise's page. */
    private CreateSuccendActivity publish(CreationVideoTextActivity create) {
        click(create.<HeadView>findViewById(R.id.head_view).getViewRightButton());
        // Publishing completes after the click, so the toast is only checked once the screen is
        // finishing.
        StandIn.waitFor(create::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not route the result by itself, so it is delivered to exercises with
        // the code create set and no data.
        shadowOf(exercises).receiveResult(opened, shadowOf(create).getResultCode(), null);
        Intent[] page = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so started intents without a
        // component are skipped until one with a component arrives; the array slot lets the lambda
        // hand that intent out.
        StandIn.waitFor(() -> (page[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && page[0].getComponent() != null);
        return Robolectric.buildActivity(CreateSuccendActivity.class, page[0]).setup().get();
    }

    /**
     * Waits until rv_self has an adapter, taken as the sign the details are loaded, then reads the
     * private mBean field by reflection and returns its data, so the field name must match the
     * activity's.
     */
    private static ExerciseDetailsBean.DataBean shown(CreateSuccendActivity page) throws Exception {
        Field bean = CreateSuccendActivity.class.getDeclaredField("mBean");
        bean.setAccessible(true);
        StandIn.waitFor(() -> ((RecyclerView) page.findViewById(R.id.rv_self)).getAdapter() != null);
        return ((ExerciseDetailsBean) bean.get(page)).data;
    }

    @Test
    public void aVideoExerciseTakesItsPictureUpAndIsNamedOnItsPage() throws Exception {
        // Starts with an empty title so the first publish click can be checked for refusal.
        CreationVideoTextActivity create = create(R.id.ll_video, "");
        click(create.<HeadView>findViewById(R.id.head_view).getViewRightButton());
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        create.<EditText>findViewById(R.id.et_title).setText("春天的画");
        // The picture slot opens a dialog whose photo button starts the picker that pick answers.
        StandIn.click(create, R.id.img_add_pic);
        click(dialogView(R.id.btn_photo));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "spring.jpg");
        // A few fixed bytes; only their equality with what is read back matters.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 5, 5, (byte) 0xFF, (byte) 0xD9});
        pick(create, photo);

        CreateSuccendActivity page = publish(create);
        ExerciseDetailsBean.DataBean exercise = shown(page);
        assertEquals("视频：春天的画", exercise.title);
        RecyclerView items = page.findViewById(R.id.rv_self);
        assertEquals(Collections.singletonList("视频：春天的画"), texts(items, R.id.tv_self_item_name));
        // Reading the stored image address and matching the bytes shows the upload carried the
        // file unchanged.
        try (InputStream stored = new URL(exercise.video.get(0).image).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.readAllBytes());
        }

        // E06: the back button asks for the name and a note, and the list shows the new name.
        click(page.<HeadView>findViewById(R.id.headView).getViewBack());
        type(R.id.et_name, "春天的画（视频）");
        type(R.id.et_remarks, "周末完成");
        click(dialogView(R.id.tv_define));
        StandIn.waitFor(page::isFinishing);
        // Only the exact code 16 is asserted when the page finishes after renaming.
        assertEquals(16, shadowOf(page).getResultCode());
        PlacementExerciseFragment again = fragment(Robolectric.setupActivity(AdmPracticeActivity.class), PlacementExerciseFragment.class);
        RecyclerView list = list(again, 3);
        assertEquals("春天的画（视频）", texts(list, R.id.tv_name).get(0));
        assertEquals("周末完成", texts(list, R.id.tv_remarks).get(0));
        // Its video item is renamed with it.
        click(rows(list).get(0));
        // The first row of the reloaded list opens the exercise's details, whose single item must
        // carry the new name.
        RecyclerView renamed = next(ExerciseDetailsActivity.class).findViewById(R.id.rv_self);
        // Waits for both the adapter and exactly one item, since the details load after the
        // activity starts.
        StandIn.waitFor(() -> renamed.getAdapter() != null && renamed.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("春天的画（视频）"), texts(renamed, R.id.tv_self_item_name));
    }

    @Test
    public void aCreativeWorkExerciseTakesItsPictureAndDescribingVideoUp() throws Exception {
        CreationVideoTextActivity create = create(R.id.ll_creation, "画一棵树");
        // The text description is set before any media and is checked later on the produce item.
        create.<EditText>findViewById(R.id.et_text_des).setText("看视频，再画");
        StandIn.click(create, R.id.img_add_pic);
        click(dialogView(R.id.btn_photo));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tree.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7, (byte) 0xFF, (byte) 0xD9});
        pick(create, photo);
        // img_pic_des opens the same kind of dialog, and its video button starts a second picker.
        StandIn.click(create, R.id.img_pic_des);
        click(dialogView(R.id.btn_video));
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tree.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // pick answers the next pending picker, so the two picks must come in the order their
        // pickers were started.
        pick(create, video);

        ExerciseDetailsBean.DataBean exercise = shown(publish(create));
        assertEquals("创作：画一棵树", exercise.title);
        ExerciseDetailsBean.DataBean.ProduceBean item = exercise.produce.get(0);
        assertEquals("看视频，再画", item.description_txt);
        // Only the presence of the described video is checked; its bytes are not compared, unlike
        // the picture's below.
        assertFalse(item.description_media.isEmpty());
        try (InputStream stored = new URL(item.image).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.readAllBytes());
        }
    }
}
