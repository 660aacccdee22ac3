package com.android.dongfangzhizi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.base_library.util.http.RequestUtils;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.ui.login.LoginActivity;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import standin.StandInServer;

/**
 * Test helper: a fresh stand-in server for each test, always on the same port because the app keeps
 * its Retrofit client, and the waiting that the app's asynchronous requests need.
 */
public final class StandIn {

    private static StandInServer server;
    private static int port;

    private StandIn() {
    }

    /**
     * Starts the server with its seed data, replacing the one of an earlier test, and logs out the
     * user that an earlier test left in the app's preferences cache. The earlier test's requests
     * end first, and the replies they posted are dropped, so that none reaches this test's looper.
     */
    public static synchronized void restart() throws Exception {
        dropEarlierReplies();
        UserUtils.getInstance().clearUser();
        // ARouter is set up once per process and keeps the first test's application; a test runs
        // in a new one, where ARouter's navigation must start its activities.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start(port);
        port = new URL(server.baseUrl()).getPort();
        System.setProperty("api.base.url", server.baseUrl());
    }

    /**
     * Waits, without running the main looper, until the app's client has no request left, then
     * removes the replies that its callback executor posted to the main looper.
     */
    private static void dropEarlierReplies() throws Exception {
        Retrofit retrofit = endRequests();
        if (retrofit != null) {
            Executor executor = retrofit.callbackExecutor();
            Field handler = executor.getClass().getDeclaredField("handler");
            handler.setAccessible(true);
            ((Handler) handler.get(executor)).removeCallbacksAndMessages(null);
        }
    }

    /** Waits until the app's client has no request left, then runs the replies on the main looper. */
    public static void answerRequests() throws Exception {
        endRequests();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app's client, if made yet, has no request left; answers the client's Retrofit. */
    private static Retrofit endRequests() throws Exception {
        Field instance = RequestUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) == null) {
            return null;
        }
        Field field = RequestUtils.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(instance.get(null));
        Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app's requests did not end");
            }
            Thread.sleep(10);
        }
        return retrofit;
    }

    /** Stops the server, so that the app's next requests fail as they do without a network; the next restart starts it again. */
    public static synchronized void goOffline() {
        server.stop();
        server = null;
    }

    /** Pulls the list up to load more, as a user does; runs the main looper until the request is answered and the spinner is done. */
    public static void loadMore(SmartRefreshLayout list) throws Exception {
        list.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        answerRequests();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper until the condition holds; the requests answer on OkHttp's threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the list out on a phone-sized screen, so that the rows in view are bound. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The next screen the app started on the application, passing over intents without a target (permission requests). */
    public static Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0];
    }

    /**
     * Clicks the view and runs the main looper, which lets ButterKnife's click debouncing, shared
     * by all views, accept the next click.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen and opens the home screen it leads to. */
    public static MainActivity login(String account, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** The texts of the visible TextViews on the activity's screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
