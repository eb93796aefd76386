/*
 * Robolectric tests of package delivery. Each test signs in, then drives the scan page, the
 * Flutter package page and the native pages it pushes, and checks the texts, dialogs, toasts and
 * intent extras that follow. scan feeds a code straight into the Huawei scan view's result
 * callback, found by walking the view tree, instead of using the camera. nativePage does the
 * Flutter page's part by invoking pushNativeRoute on the flutter_boost channel with the route and
 * arguments. signAndSubmit draws a stroke on the signature pad, hands the pad's result back to the
 * sign page and submits it, and packagePage must run first so the order is scanned before its
 * native pages open.
 */
package com.telsario.filedwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.work.WayBillActivity;
import com.telsario.filedwork.ui.work.WorkActivity;
import com.telsario.filedwork.ui.work.order.OrderCaptureActivity;
import com.telsario.filedwork.ui.work.order.PackageOrderSignActivity;
import com.telsario.filedwork.ui.work.order.PackageOrderSignResultActivity;
import com.telsario.filedwork.ui.work.order.bean.PackageOrderOperatRO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

/**
 * Deliveries: a package scanned from the home and signed for, rejected, or signed for in part with the
 * goods scanned to take back; and a way bill the backend doesn't hold.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    @Before
    public void setUp() {
        // Each test starts from the prepared backend, granted permissions and a signed-in user.
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    /** The code as the scan view's camera hands it on, read in the document number mode. */
    private static void scan(Activity capture, String code) throws ReflectiveOperationException {
        // The scan view sits somewhere in the capture page's hierarchy, and find walks it depth
        // first from the decor view.
        RemoteView camera = find(capture.getWindow().getDecorView());
        // The callback field is private, so reflection reads the listener the page registered and
        // calls it with one result, as the camera would on a read.
        Field callback = RemoteView.class.getDeclaredField("resultCallback");
        callback.setAccessible(true);
        ((RemoteView.OnResultCallback) callback.get(camera)).onResult(new HmsScan[]{new HmsScan(code)});
        AppHost.settle();
    }

    private static RemoteView find(View view) {
        // Returns the first RemoteView found depth first, or null when none exists; scan would
        // then fail inside Field.get with a NullPointerException.
        if (view instanceof RemoteView) {
            return (RemoteView) view;
        }
        // The loop condition also checks for a ViewGroup, so a leaf view ends the loop at once
        // without a bad cast.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RemoteView found = find(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void stroke(View pad, int action, float x, float y) {
        // Both times are the current uptime and meta state is 0, so the pad sees only the action
        // and the coordinates.
        pad.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** The package page of the order scanned from the home (a Flutter page). */
    private static void packagePage() throws ReflectiveOperationException {
        // The default order, and the logistics number its package page must carry.
        packagePage("SO202405060001", "WL0001");
    }

    private static void packagePage(String orderNo, String logisticsNo) throws ReflectiveOperationException {
        // Starts from the home's scan button; reading the order number on the capture page opens
        // the Flutter order detail with the order's logistics number in its URL params.
        AppHost.click(Orders.home(), R.id.tv_scan);
        Activity capture = AppHost.follow();
        assertTrue(capture instanceof OrderCaptureActivity);
        scan(capture, orderNo);
        FlutterBoostActivity page = (FlutterBoostActivity) AppHost.follow();
        assertEquals("czsm://page/flutter/package/order/detail", page.getUrl());
        assertEquals(logisticsNo, page.getUrlParams().get("logisticsNo"));
    }

    /** The native page of the package's way bill that its Flutter page opens. */
    private static Activity nativePage(String route, Map<String, Object> extra) {
        return nativePage("SO202405060001", "WL0001", route, extra);
    }

    private static Activity nativePage(String orderNo, String logisticsNo, String route, Map<String, Object> extra) {
        // Copies the caller's arguments so that adding the two numbers leaves the caller's map
        // unchanged.
        Map<String, Object> arguments = new HashMap<>(extra);
        arguments.put("logisticsNo", logisticsNo);
        arguments.put("orderNo", orderNo);
        Map<String, Object> push = new HashMap<>();
        // The route is appended to the native package order prefix, for example sign, confirm or
        // scan.
        push.put("pageName", "czsm://page/native/package/order/" + route);
        push.put("arguments", arguments);
        // Invokes the channel method FlutterBoost handles for pushing native pages, the same call
        // a Flutter page makes, so the native activity starts the way it would from Flutter.
        new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor(), "flutter_boost").invokeMethod("pushNativeRoute", push);
        return AppHost.follow();
    }

    /** Scans KZ10002 of the package's three goods and finishes the scan: the page of the goods to take back. */
    private static Activity scannedToTakeBack() throws ReflectiveOperationException {
        packagePage();
        Map<String, Object> arguments = new HashMap<>();
        // totalQuantity 3 is the package's goods count; taking one scanned good back leaves two
        // signed, as the part-sign test checks.
        arguments.put("totalQuantity", 3);
        Activity capture = nativePage("scan", arguments);
        scan(capture, "KZ10002");
        // Finishing the scan opens the take-back page, which the helper returns.
        AppHost.click(capture, R.id.finishScan);
        return AppHost.follow();
    }

    /** Signs on the sign page's pad, submits, and returns the result shown. */
    private static Activity signAndSubmit(PackageOrderSignActivity sign) {
        AppHost.click(sign, R.id.add_signature);
        Activity pad = AppHost.follow();
        View paint = pad.findViewById(R.id.v_paint);
        // Down, move and up make one stroke from (10,10) through (40,30) to (60,50), so the pad
        // holds a signature when it is confirmed.
        stroke(paint, MotionEvent.ACTION_DOWN, 10, 10);
        stroke(paint, MotionEvent.ACTION_MOVE, 40, 30);
        stroke(paint, MotionEvent.ACTION_UP, 60, 50);
        AppHost.click(pad, R.id.tv_confirm_sign);
        // Orders.handBack delivers the pad's result to the sign page before it is submitted.
        Orders.handBack(sign, pad);
        AppHost.click(sign, R.id.btn_submit);
        Activity result = AppHost.follow();
        assertTrue(result instanceof PackageOrderSignResultActivity);
        // Every result shows the WL0001 way bill, since all callers work on the default package.
        assertTrue(AppHost.texts(result).contains("运单号：WL0001"));
        return result;
    }

    @Test
    public void aScannedPackageIsSignedFor() throws ReflectiveOperationException {
        packagePage();
        Map<String, Object> arguments = new HashMap<>();
        // type 0 with signModuleType 1 opens the sign page for a full signing, which the result's
        // 全部签收 confirms.
        arguments.put("type", 0);
        arguments.put("signModuleType", 1);
        Activity result = signAndSubmit((PackageOrderSignActivity) nativePage("sign", arguments));
        assertTrue(AppHost.texts(result).contains("签收成功!"));
        assertTrue(Orders.shows(result, "签收结果：全部签收"));

        // Scanning the same order again after signing raises a dialog saying it needs no delivery,
        // so the signing was kept.
        scan(AppHost.open(OrderCaptureActivity.class), "SO202405060001");
        assertNotNull(AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该订单无需配送"));
    }

    /** Picks the reason in the sign page's reason picker (请选择原因). */
    private static PackageOrderSignActivity chooseReason(PackageOrderSignActivity sign, String reason) {
        // Opens the reason picker, taps the reason in its dialog and checks that the field now
        // shows it.
        AppHost.click(sign, R.id.tv_reason);
        Orders.tapDialog(reason);
        assertEquals(reason, ((TextView) sign.findViewById(R.id.tv_reason)).getText().toString());
        return sign;
    }

    @Test
    public void aRejectionShowsTheGoodsToTakeBackAndIsKeptWithItsChosenReasonAndTime() throws ReflectiveOperationException {
        packagePage();
        Activity confirm = nativePage("confirm", new HashMap<>());
        assertTrue(Orders.shows(confirm, "确认拒收"));
        // A rejection takes back all three goods, two of one filter and one of the other, with 0
        // signed, 3 taken back and a refund total of 158.
        assertTrue(AppHost.texts(confirm).containsAll(Arrays.asList(
                "博世 机油滤清器", "x2", "曼牌 空气滤清器", "x1", "签收：0件，带回：3件", "商品总数:3    退款总金额:158")));
        assertTrue(Orders.shows(confirm, "订单号：SO202405060001"));
        // Confirming opens the sign page, where a reason is chosen before signing.
        AppHost.click(confirm, R.id.tv_confirm);
        Activity result = signAndSubmit(chooseReason((PackageOrderSignActivity) AppHost.follow(), "客户拒收"));
        assertTrue(AppHost.texts(result).contains("拒收成功!"));
        assertTrue(Orders.shows(result, "签收结果：拒收"));
        // The sign time starts with today's date in the ISO form LocalDate.now() prints.
        assertTrue(Orders.shows(result, "签收时间：" + LocalDate.now()));

        scan(AppHost.open(OrderCaptureActivity.class), "SO202405060001");
        assertNotNull(AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该订单无需配送"));
    }

    @Test
    public void theOtherOrdersPackageOffersItsOneGoodToReject() throws ReflectiveOperationException {
        // The second order's package holds a single good worth 68, so only that good is offered
        // and the first order's filter is absent.
        packagePage("SO202405050002", "WL0002");
        Activity confirm = nativePage("SO202405050002", "WL0002", "confirm", new HashMap<>());
        assertTrue(AppHost.texts(confirm).containsAll(Arrays.asList(
                "曼牌 空气滤清器", "x1", "签收：0件，带回：1件", "商品总数:1    退款总金额:68")));
        assertFalse(Orders.shows(confirm, "机油滤清器"));
        assertTrue(Orders.shows(confirm, "订单号：SO202405050002"));
    }

    @Test
    public void aPartSignConfirmsTheGoodsScannedToTakeBackAndPostsThemWithItsChosenReason() throws ReflectiveOperationException {
        Activity taken = scannedToTakeBack();
        AppHost.click(taken, R.id.finishCheck);
        Activity confirm = AppHost.follow();
        // One good of three scanned to take back gives 签收：2件，带回：1件, and the refund total 68 is
        // that one good alone.
        assertTrue(AppHost.texts(confirm).containsAll(Arrays.asList(
                "确认部分签收", "曼牌 空气滤清器", "x1", "签收：2件，带回：1件", "商品总数:3    退款总金额:68")));
        assertFalse(Orders.shows(confirm, "机油滤清器"));
        AppHost.click(confirm, R.id.tv_confirm);
        Activity result = signAndSubmit(chooseReason((PackageOrderSignActivity) AppHost.follow(), "商品破损"));
        assertTrue(AppHost.texts(result).contains("签收成功!"));
        assertTrue(Orders.shows(result, "签收结果：部分签收"));
        // The result page carries the posted operation as a Serializable extra named operate,
        // whose counts match the confirm page: 2 signed, 1 returned.
        PackageOrderOperatRO operate = (PackageOrderOperatRO) result.getIntent().getSerializableExtra("operate");
        assertEquals(Integer.valueOf(2), operate.getSignCount());
        assertEquals(Integer.valueOf(1), operate.getReturnedCount());
    }

    @Test
    public void goodsAddedByHandToTakeBackCountInTheSummary() throws ReflectiveOperationException {
        Activity taken = scannedToTakeBack();
        AppHost.click(taken, R.id.tv_right);
        Activity select = AppHost.follow();
        ((View) AppHost.find(select.getWindow().getDecorView(), "x2").getParent()).findViewById(R.id.btnTakeBack).performClick();
        AppHost.click(select, R.id.takeBack);
        // After the select page hands back, the take-back page's summary reads 3 goods, 1 signed
        // and 2 taken back.
        Orders.handBack(taken, select);
        assertTrue(AppHost.texts(taken).toString(), AppHost.texts(taken).contains("商品数量3，签收1件，带回2件"));
    }

    @Test
    public void myDeliveriesFromTheAppCentreListTheOngoingAndTheFinished() {
        // The app centre's 我的配送 opens on the ongoing deliveries; the finished tab's radio button
        // then shows the finished ones.
        Activity work = Orders.fromAppCentre("我的配送");
        assertTrue(work instanceof WorkActivity);
        assertTrue(AppHost.texts(work).contains("李氏快修"));
        assertFalse(AppHost.texts(work).contains("王氏车行"));
        AppHost.click(work, R.id.rb_finish_status);
        assertTrue(AppHost.texts(work).contains("王氏车行"));
    }

    @Test
    public void aScannedWayBillTheBackendDoesNotHoldIsRefused() {
        WorkActivity work = AppHost.open(WorkActivity.class, new Intent(AppHost.app(), WorkActivity.class).putExtra("position", 0));
        AppHost.click(work, R.id.tv_right);
        // The right button starts a scan for a result, and the test answers it at once with a
        // SCAN_RESULT extra instead of opening a scanner.
        ShadowActivity.IntentForResult scan = shadowOf(work).getNextStartedActivityForResult();
        shadowOf(work).callOnActivityResult(scan.requestCode, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "SV9999"));
        WayBillActivity bill = (WayBillActivity) AppHost.follow();
        assertEquals("没有这条记录", ShadowToast.getTextOfLatestToast());
        // The way bill page toasts that no record exists and shows its retry view.
        assertEquals(View.VISIBLE, bill.findViewById(R.id.tv_retry).getVisibility());
    }
}
