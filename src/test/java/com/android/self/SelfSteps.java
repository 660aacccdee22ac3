package com.android.self;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.dongfangzhizi.StandIn;

import com.android.base_library.util.record.AudioRecorder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

/** Test steps of the self module: ARouter's started screens and list rows. */
public final class SelfSteps {

    private SelfSteps() {
    }

    public static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static RecyclerView list(android.support.v4.app.Fragment fragment, int id) {
        return (RecyclerView) fragment.getView().findViewById(id);
    }

    /** The title of a tile or book row. */
    public static String title(View row) {
        return ((android.widget.TextView) row.findViewById(com.android.self.R.id.tv_self_item_name)).getText().toString();
    }

    /**
     * Points ARouter at this test's application: ARouter keeps the context of its first init, and
     * every test has an application of its own.
     */
    public static void routeOnThisApplication() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * The next screen that ARouter started (on the application), waiting for the app's request if
     * need be; permission requests of the home screen are passed over.
     */
    public static Intent routed() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0];
    }

    /** The row's view once the list has some; the list is laid out on a phone-sized screen. */
    public static View row(RecyclerView rv, int position) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        StandIn.layOut(rv);
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position);
            StandIn.layOut(rv);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragments of a screen's pager, once it has laid them out. */
    public static java.util.List<android.support.v4.app.Fragment> fragments(android.support.v4.app.FragmentActivity activity) {
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        return activity.getSupportFragmentManager().getFragments();
    }

    /**
     * Like StandIn.waitFor, and lets the main looper's clock run on, which the pull-to-refresh
     * animations that start a list's first load need.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        StandIn.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    public static void clickRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
        StandIn.waitFor(() -> true);
    }

    /** Records on the lesson page from its record-mode button for 7.5 seconds and stops with the top record button. */
    public static void recordForSevenSeconds(Activity page) {
        // The microphone is the shadow's; like a real one, a read waits for its buffer's sound (16 bit at 44.1 kHz).
        AtomicInteger reads = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (byte) reads.incrementAndGet());
                LockSupport.parkNanos(Math.max(5, size / 88) * 1_000_000L);
                return size;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StandIn.click(page, R.id.tv_self_book_detail_record);
        StandIn.waitFor(() -> AudioRecorder.getInstance().getStatus() == AudioRecorder.Status.STATUS_START);
        // The recorder times by the wall clock and keeps only recordings of 7 seconds or more: read for 7.5.
        long started = System.currentTimeMillis();
        StandIn.waitFor(() -> System.currentTimeMillis() - started > 7500);
        int heard = reads.get();
        StandIn.waitFor(() -> reads.get() >= heard + 2);
        StandIn.click(page, R.id.iv_self_book_detail_top_record);
    }
}
