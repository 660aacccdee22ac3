/*
 * Drives the student's order pages in the personal centre against the server that StandIn
 * restarts. setUp logs in, opens the centre, switches to the orders tab and waits until the unpaid
 * page lists its course, so each test starts with the pages loaded. Paying goes from the unpaid
 * row's button to CourseOrderActivity. No payment service answers here, so the test edits the
 * server's order record itself and posts the result to the activity's handler. It then hands the
 * activity's result back to the centre, whose unpaid list reloads empty.
 */
package com.android.dongfangzhizi.ui.personal_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.StandIn;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_detail.course_order.CourseOrderActivity;
import com.android.dongfangzhizi.ui.personal_center.my_order.paid.PaidFragment;
import com.android.dongfangzhizi.ui.personal_center.my_order.to_be_paid.ToBePaidFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import standin.StandInServer;

/** P09: the student's paid and unpaid orders, and paying an unpaid one. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Shared by the tests: goPay reads the screen it starts, and the Alipay test hands the pay
     * result back to it.
     */
    private PersonCenterActivity centre;
    private ToBePaidFragment unpaid;

    @Before
    public void setUp() throws Exception {
        StandIn.restart();
        centre = Centre.open(StandIn.login("student", "student123"));
        // The tests rely on tab 3 showing the order pages; page would return null otherwise, and
        // the wait below would fail on the null page's view.
        Centre.tab(centre, 3);
        unpaid = Centre.page(centre, ToBePaidFragment.class);
        // Waiting on the course title makes sure the unpaid list is filled before any test taps
        // its row 0.
        StandIn.waitFor(() -> Centre.texts(unpaid).contains("古诗词精讲"));
    }

    /** Opens the pay screen from the unpaid row's button, as the app does (request 16). */
    private CourseOrderActivity goPay() {
        // Row 0 is the one unpaid order; the Alipay test below shows the list empty once that
        // order is paid.
        Centre.row(Centre.list(unpaid), 0).findViewById(R.id.tv_go_pay).performClick();
        // The button starts the pay screen for a result, so the intent is taken from the centre's
        // for-result record and built into an activity here, which Robolectric does not do by
        // itself.
        Intent intent = shadowOf(centre).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CourseOrderActivity.class, intent).setup().get();
    }

    @Test
    public void paidAndUnpaidOrdersAreListedApart() {
        PaidFragment paid = Centre.page(centre, PaidFragment.class);
        StandIn.waitFor(() -> Centre.texts(paid).contains("O70001"));
        assertTrue(Centre.texts(paid).contains("趣味英语启蒙"));
        assertFalse(Centre.texts(paid).contains("古诗词精讲"));
        assertFalse(Centre.texts(unpaid).contains("趣味英语启蒙"));
        assertTrue(Centre.texts(unpaid).contains("O70002"));
    }

    @Test
    public void payingWithoutAPayTypeIsRefused() {
        CourseOrderActivity pay = goPay();
        assertEquals("古诗词精讲", ((TextView) pay.findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals("¥  99.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        // Neither payment row has been tapped, so tv_buy only shows the toast.
        StandIn.click(pay, R.id.tv_buy);
        assertEquals(pay.getString(R.string.please_choose_mode_payment), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderPaidThroughAlipayLeavesTheUnpaidList() throws Exception {
        CourseOrderActivity pay = goPay();
        StandIn.click(pay, R.id.ll_alipay);
        StandIn.click(pay, R.id.tv_buy);
        // order returns the JsonObject held in the server's seed, so the changes made to it below
        // are what the server answers from next.
        JsonObject order = order("O70002");
        // pay_name is filled in once the app's pay request has reached the server, while
        // pay_status still reads 0 because the order is not yet paid.
        StandIn.waitFor(() -> "appAlipay".equals(order.get("pay_name").getAsString()));
        assertEquals(0, order.get("pay_status").getAsInt());

        // Alipay can't be reached here: the test plays its part, telling the server and the app.
        order.addProperty("pay_status", 1);
        order.addProperty("order_status", 1);
        order.addProperty("pay_at", "2019-09-05 10:00:00");
        // aliHandler is a private field, so reflection reads it; the message sent on it is handled
        // as the payment result, and handling it finishes the pay screen.
        Field handler = CourseOrderActivity.class.getDeclaredField("aliHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(pay)).obtainMessage(1, "resultStatus={9000};memo={};result={ok}").sendToTarget();
        StandIn.waitFor(pay::isFinishing);
        // The pay screen's result code 17 is checked here before it is passed on to the centre.
        assertEquals(17, shadowOf(pay).getResultCode());

        // receiveResult hands the result to the centre by hand; the unpaid list then reloads from
        // the server, where the order now reads as paid, and comes back empty.
        shadowOf(centre).receiveResult(pay.getIntent(), 17, null);
        StandIn.waitFor(() -> Centre.texts(unpaid).isEmpty());
    }

    /** An order in the stand-in server's data. */
    private static JsonObject order(String orderSn) throws ReflectiveOperationException {
        // server is a static field, so get(null) reads it; seed is the JSON data the server
        // answers from, and its orders array is searched by order_sn.
        Field server = StandIn.class.getDeclaredField("server");
        server.setAccessible(true);
        Field seed = StandInServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        for (JsonElement e : ((JsonObject) seed.get(server.get(null))).getAsJsonArray("orders")) {
            if (orderSn.equals(e.getAsJsonObject().get("order_sn").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // An order number not in the data fails the test with that number as the message.
        throw new AssertionError(orderSn);
    }
}
