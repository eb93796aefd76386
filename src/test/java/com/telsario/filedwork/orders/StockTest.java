package com.telsario.filedwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.smartcontainers.view.OperationSuccessActivity;
import com.telsario.filedwork.smartcontainers.view.ScanDetailActivity;
import com.telsario.filedwork.smartcontainers.view.ScanProductAndLocationActivity;
import com.telsario.filedwork.smartcontainers.view.ScanStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The storehouse from the app centre: a stock-in bill's result submitted and its goods and cabinet
 * found by the codes scanned and saved on a cabinet the store has; a stock-out bill's goods scanned
 * from its list and submitted, its pieces counted.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    /** The scan status of the bill listed under the menu, as its detail's start opens it. */
    private static ScanStatusActivity scanStatus(String menu, String bill) {
        Activity list = Orders.fromAppCentre(menu);
        Orders.tap(list, bill);
        Activity detail = AppHost.follow();
        AppHost.click(detail, R.id.tv_start);
        return (ScanStatusActivity) AppHost.follow();
    }

    /** Submits what the bill's scan status holds and returns the result shown. */
    private static Activity submit(ScanStatusActivity status, int button) {
        AppHost.click(status, button);
        Orders.tapDialog("确定");
        Activity done = AppHost.follow();
        assertTrue(done instanceof OperationSuccessActivity);
        return done;
    }

    @Test
    public void aStockInSubmitsItsOwnResult() {
        ScanStatusActivity status = scanStatus("入库管理", "入库单号：RK202405060001");
        assertTrue(AppHost.texts(status).containsAll(java.util.Arrays.asList("扫描入库", "提交入库", "已扫码：1")));
        assertFalse(status.findViewById(R.id.tv_submit_chuku).isShown());
        Activity done = submit(status, R.id.tv_submit_ruku);
        assertTrue(AppHost.texts(done).containsAll(java.util.Arrays.asList("入库单号：RK202405060001", "商品总数：3", "实际扫码数：1")));
    }

    @Test
    public void aStockInScanFindsTheGoodsAndTheCabinetOfTheCodesScannedAndSavesOnlyAKnownCabinet() {
        ScanStatusActivity status = scanStatus("入库管理", "入库单号：RK202405060001");
        AppHost.click(status, R.id.ll_scan_ruku);
        ScanProductAndLocationActivity scan = (ScanProductAndLocationActivity) AppHost.follow();
        scan.handleResult("6900000000000");
        AppHost.settle();
        assertEquals("未查询到该商品条码", ShadowToast.getTextOfLatestToast());

        scan.handleResult("6901234567891");
        AppHost.settle();
        assertTrue(AppHost.texts(scan).containsAll(java.util.Arrays.asList("KZ10002", "空气滤清器", "A-02-01")));
        Orders.tapDialog("确定");
        AppHost.click(scan, R.id.tv_scan_location);
        scan.handleResult("Z-99");
        AppHost.settle();
        assertEquals("库位不存在", ShadowToast.getTextOfLatestToast());
        scan.handleResult("A-02-01");
        AppHost.settle();
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof ScanDetailActivity);
        assertTrue(AppHost.texts(detail).containsAll(java.util.Arrays.asList("A-02-01", "空气滤清器", "KZ10002", "A", "02", "01")));
        AppHost.type(detail, R.id.et_to_cabinetcode3, "09");     // a cabinet the store doesn't have
        AppHost.click(detail, R.id.tv_save);
        Orders.tapDialog("确定");
        assertEquals("库位不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        AppHost.type(detail, R.id.et_to_cabinetcode3, "01");
        AppHost.click(detail, R.id.tv_save);
        Orders.tapDialog("确定");
        assertTrue(detail.isFinishing());
        assertTrue(AppHost.texts(status).contains("已扫码：2"));     // the one saved, not the one refused
    }

    /** Scans the good's code the times given and then its cabinet on the stock-out's scan page, and saves. */
    private static void scanOut(ScanStatusActivity status, String code, int times, String cabinet) {
        Orders.tap(status, "扫描");
        ScanProductAndLocationActivity scan = (ScanProductAndLocationActivity) AppHost.follow();
        for (int i = 0; i < times; i++) {
            scan.handleResult(code);
            AppHost.settle();
        }
        AppHost.click(scan, R.id.tv_scan_location);
        scan.handleResult(cabinet);
        AppHost.settle();
        Activity count = AppHost.follow();
        AppHost.click(count, R.id.tv_save);
        Orders.tapDialog("确定");
    }

    @Test
    public void aStockOutIsScannedFromItsListAndSubmittedWithItsPiecesCounted() {
        ScanStatusActivity status = scanStatus("出库管理", "出库单号：CK202405060001");
        assertTrue(AppHost.texts(status).containsAll(java.util.Arrays.asList("机油滤清器", "空气滤清器", "提交出库", "已扫码：0")));
        assertFalse(status.findViewById(R.id.tv_submit_ruku).isShown());

        scanOut(status, "6901234567890", 1, "A-01-01");
        assertTrue(AppHost.texts(status).contains("已扫码：1"));
        scanOut(status, "6901234567891", 2, "A-02-01");      // a second line, of two pieces
        assertTrue(AppHost.texts(status).contains("已扫码：3"));

        Activity done = submit(status, R.id.tv_submit_chuku);
        assertTrue(AppHost.texts(done).containsAll(java.util.Arrays.asList("出库单号：CK202405060001", "实际扫码数：3")));
    }
}
