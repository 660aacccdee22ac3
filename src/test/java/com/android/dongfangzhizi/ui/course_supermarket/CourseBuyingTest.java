/*
 * Covers the free audition and purchase of course C50001 as the student account, plus a course
 * already bought through a seeded order. detail builds the course detail screen and waits for its
 * buy button to get text, and video picks the VideoActivity intent out of whatever the detail
 * screen started. playToTheEnd plays that video and returns the dialog left showing at its end.
 * Orders are read and changed directly in the server's seed, reached through reflection on
 * StandIn. An audition, type Audition, ends in a dialog offering to buy, while a full play, type
 * all, ends with none.
 */
package com.android.dongfangzhizi.ui.course_supermarket;

import static com.android.dongfangzhizi.ui.course_supermarket.CourseSupermarketTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.course_supermarket.course.CourseActivity;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_detail.CourseDetailActivity;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_detail.course_order.CourseOrderActivity;
import com.android.dongfangzhizi.ui.course_supermarket.famous_teachers_classes.FamousTeacherClassesActivity;
import com.android.dongfangzhizi.ui.video.VideoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** K04 and K05: a course's audition, buying it and playing it once bought. */
@RunWith(RobolectricTestRunner.class)
public class CourseBuyingTest {

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
    }

    /** The stand-in server's orders, which only a test may mark paid (Alipay is out of reach here). */
    private static JsonArray orders() throws Exception {
        // Reflection reaches StandIn's static server field and then its seed field. Both names
        // must match those classes exactly, or getDeclaredField throws NoSuchFieldException.
        Field field = StandIn.class.getDeclaredField("server");
        field.setAccessible(true);
        Object server = field.get(null);
        Field seed = server.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        // Gson's getAsJsonArray returns the array held in the seed itself, so changes to its
        // objects change the server's data, as the buying test relies on.
        return ((JsonObject) seed.get(server)).getAsJsonArray("orders");
    }

    /** The details of course C50001 for the logged-in student, as the course grid opens them. */
    private static CourseDetailActivity detail() {
        return detail("C50001");
    }

    private static CourseDetailActivity detail(String courseSn) {
        // Opens the detail screen directly with course_sn_key. The screen is returned only once
        // the buy button has text, the sign used here that the course has loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("course_sn_key", courseSn);
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        StandIn.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_buy)).getText().length() > 0);
        return detail;
    }

    /** The video screen that the details opened, skipping any other intent started meanwhile. */
    private static Intent video(CourseDetailActivity detail) {
        // A one-element array, so the lambda can store the intent it finds.
        Intent[] found = new Intent[1];
        StandIn.waitFor(() -> {
            // Drains the detail screen's started activities until a VideoActivity intent turns up.
            // The found[0] == null check stops the loop once one has, and intents before it are
            // dropped.
            for (Intent next; found[0] == null && (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(VideoActivity.class.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the video screen, titled with the course's name, which gets the video's play auth and plays it; answers the dialog showing at its end, if any. */
    private static Dialog playToTheEnd(Intent intent) {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("course_name_key"), ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        ImageView playPause = video.findViewById(R.id.iv_play_pause);
        // The play/pause button first shows ic_play. Two seconds of main-looper time later it must
        // show ic_pause, the state this method treats as the end of playback.
        StandIn.waitFor(() -> playPause.getDrawable() != null && shadowOf(playPause.getDrawable()).getCreatedFromResId() == R.drawable.ic_play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.ic_pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        // getLatestDialog can return a dialog shown earlier, so only one still showing counts; a
        // full play therefore returns null.
        Dialog end = ShadowDialog.getLatestDialog();
        return end != null && end.isShowing() ? end : null;
    }

    @Test
    public void freeAuditionPlaysTheCoursesVideoAndThenOffersBuyingIt() {
        StandIn.login("student", "student123");
        CourseDetailActivity detail = detail();
        StandIn.click(detail, R.id.tv_free_audition);
        Intent video = video(detail);
        // The audition plays V50001 with type Audition.
        assertEquals("V50001", video.getStringExtra("play_url"));
        assertEquals("Audition", video.getStringExtra("type_key"));

        Dialog end = playToTheEnd(video);
        assertEquals(end.getContext().getString(R.string.let_see_end), ((TextView) end.findViewById(R.id.tv_hint_title)).getText().toString());
        // Confirming the end dialog opens the order screen for goods G50001; the intent is read
        // from the application's queue.
        end.findViewById(R.id.btn_sure).performClick();
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("G50001", order.getStringExtra("goods_sn_KEY"));
    }

    @Test
    public void buyingCreatesAnUnpaidOrderAndOnlyAPaidOnePlaysTheWholeCourse() throws Exception {
        StandIn.login("student", "student123");
        CourseDetailActivity detail = detail();
        assertEquals(detail.getString(R.string.buy_immediately), ((TextView) detail.findViewById(R.id.tv_buy)).getText().toString());
        StandIn.click(detail, R.id.tv_buy);
        CourseOrderActivity order = Robolectric.buildActivity(CourseOrderActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();

        // Buying with no payment method chosen only shows a toast. The order count is read after
        // it, so this attempt is not counted.
        StandIn.click(order, R.id.tv_buy);
        assertEquals(order.getString(R.string.please_choose_mode_payment), ShadowToast.getTextOfLatestToast());
        int before = orders().size();

        StandIn.click(order, R.id.ll_alipay);
        StandIn.click(order, R.id.tv_buy);
        // orders is read once and then polled, so the wait can only end if the new order is added
        // to this same array. The new order then sits at index before, right after the existing
        // ones.
        JsonArray orders = orders();
        StandIn.waitFor(() -> orders.size() == before + 1);
        JsonObject placed = orders.get(before).getAsJsonObject();
        assertEquals("G50001", placed.get("goods_sn").getAsString());
        assertEquals("U10002", placed.get("user_sn").getAsString());
        // pay_status 0 marks the new order unpaid.
        assertEquals(0, placed.get("pay_status").getAsInt());

        // Unpaid, the course still offers buying; paid, it plays in full.
        assertEquals(View.VISIBLE, detail().findViewById(R.id.tv_free_audition).getVisibility());
        // Marking the placed order paid in the seed makes the next freshly built detail screen
        // show play_immediately and play the whole video.
        placed.addProperty("pay_status", 1);
        CourseDetailActivity bought = detail();
        assertEquals(bought.getString(R.string.play_immediately), ((TextView) bought.findViewById(R.id.tv_buy)).getText().toString());
        StandIn.click(bought, R.id.tv_buy);
        Intent video = video(bought);
        assertEquals("V50001", video.getStringExtra("play_url"));
        assertEquals("all", video.getStringExtra("type_key"));
        // A full play leaves no dialog showing.
        assertNull(playToTheEnd(video));
    }

    /**
     * The student's seed order lists its goods under goods_sns, as all orders but those the app opens do; the
     * course is found in the school's courses under 英语 and its first level.
     */
    @Test
    public void aCourseOfAPaidOrdersGoodsPlaysInFull() {
        // Reaches the course the way a user does: hub, then the famous-teachers menu, then the
        // course list. The same id ll_famous_teachers_classes is tapped on both the hub and the
        // menu.
        CourseSuperMarketActivity hub = CourseSupermarketTest.hub("student", "student123");
        StandIn.click(hub, R.id.ll_famous_teachers_classes);
        FamousTeacherClassesActivity menu = next(hub, FamousTeacherClassesActivity.class);
        StandIn.click(menu, R.id.ll_famous_teachers_classes);
        CourseActivity courses = next(menu, CourseActivity.class);
        RecyclerView contents = courses.findViewById(R.id.head_rv);
        StandIn.waitFor(() -> contents.getAdapter() != null && contents.getAdapter().getItemCount() == 2);
        // Row 1 of the head list is 英语, and the pager's fragment at index 1 is taken as its page.
        CourseSupermarketTest.tapRow(contents, 1);
        assertEquals(List.of("英语"), StandIn.visibleTexts(contents.getLayoutManager().findViewByPosition(1)));
        // The page of 英语 and, in it, the grid of its first level.
        Fragment english = courses.getSupportFragmentManager().getFragments().get(1);
        StandIn.waitFor(() -> !english.getChildFragmentManager().getFragments().isEmpty()
                && english.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView grid = english.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rcy);
        // The first level of 英语 holds one course. No order is placed here, so its play button must
        // come from the seeded order.
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        CourseSupermarketTest.tapRow(grid, 0);
        CourseDetailActivity bought = next(courses, CourseDetailActivity.class);
        StandIn.waitFor(() -> ((TextView) bought.findViewById(R.id.tv_buy)).getText().length() > 0);
        assertEquals(bought.getString(R.string.play_immediately), ((TextView) bought.findViewById(R.id.tv_buy)).getText().toString());
        StandIn.click(bought, R.id.tv_buy);
        Intent video = video(bought);
        // V60001 is this course's video; type all and no end dialog show that it plays in full.
        assertEquals("V60001", video.getStringExtra("play_url"));
        assertEquals("all", video.getStringExtra("type_key"));
        assertNull(playToTheEnd(video));
    }
}
