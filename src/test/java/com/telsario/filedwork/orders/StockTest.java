/*
 * Drives the smart-cabinet storehouse screens under Robolectric against the harness backend,
 * signed in before each test. Most tests open a bill from an app-centre list, start its scan
 * status, and feed codes to the scan page through handleResult as a camera read would, then read
 * counts from the status's foot or the result screen. The helpers chain: scanStatus opens the
 * status, stockInDetail and scanOut scan a good and then a cabinet to reach the count detail, and
 * submit and revoke confirm through the latest dialog. AppHost.settle follows each step so that
 * posted work finishes before anything is checked.
 */
package com.telsario.filedwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.librarypublic.constant.ScanConstant;
import com.telsario.filedwork.smartcontainers.view.BillDetailActivity;
import com.telsario.filedwork.smartcontainers.view.OperationSuccessActivity;
import com.telsario.filedwork.smartcontainers.view.ScanDetailActivity;
import com.telsario.filedwork.smartcontainers.view.ScanProductAndLocationActivity;
import com.telsario.filedwork.smartcontainers.view.ScanStatusActivity;
import com.telsario.filedwork.smartcontainers.view.ScanStatusScannedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The storehouse from the app centre: a bill found by its code and its state; a stock-in bill's result submitted and
 * its goods and cabinet found by the codes scanned and saved on a cabinet the store has; a stock-out bill's goods
 * scanned from its list and submitted, its pieces counted; scanned rows revoked, a row just saved too.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    @Before
    public void setUp() {
        // Each test builds its own backend and session, so the scanned counts start from the
        // bill's data and not from another test's scans.
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    /** The scan status of the bill listed under the menu, as its detail's start opens it. */
    private static ScanStatusActivity scanStatus(String menu, String bill) {
        // The bill's row is tapped by its visible label; the cast fails if the detail's start
        // button opens any screen but the scan status.
        Activity list = Orders.fromAppCentre(menu);
        Orders.tap(list, bill);
        Activity detail = AppHost.follow();
        AppHost.click(detail, R.id.tv_start);
        return (ScanStatusActivity) AppHost.follow();
    }

    /** Submits what the bill's scan status holds and returns the result shown. */
    private static Activity submit(ScanStatusActivity status, int button) {
        // Both submit buttons ask for confirmation before submitting, so the result screen only
        // follows once the dialog's confirm is tapped.
        AppHost.click(status, button);
        Orders.tapDialog("确定");
        Activity done = AppHost.follow();
        assertTrue(done instanceof OperationSuccessActivity);
        return done;
    }

    @Test
    public void aStockInSubmitsItsOwnResult() {
        ScanStatusActivity status = scanStatus("入库管理", "入库单号：RK202405060001");
        // One piece of this stock-in is already scanned in the backend's data, so the result below
        // reads three goods in all but one scanned.
        assertTrue(AppHost.texts(status).containsAll(java.util.Arrays.asList("扫描入库", "提交入库", "已扫码：1")));
        // A stock-in hides the stock-out submit button; the stock-out test checks the reverse.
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
        // An unknown barcode is refused with a toast and nothing is added to the page.
        assertEquals("未查询到该商品条码", ShadowToast.getTextOfLatestToast());

        scan.handleResult("6901234567891");
        AppHost.settle();
        Orders.tapDialog("确定");     // the good confirmed, its section shows it
        assertTrue(AppHost.texts(scan).containsAll(java.util.Arrays.asList("KZ10002", "空气滤清器", "A-02-01")));
        // From here the page reads codes as cabinets: an unknown one is refused, and a known one
        // opens the count detail.
        AppHost.click(scan, R.id.tv_scan_location);
        scan.handleResult("Z-99");
        AppHost.settle();
        assertEquals("库位不存在", ShadowToast.getTextOfLatestToast());
        scan.handleResult("A-02-01");
        AppHost.settle();
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof ScanDetailActivity);
        // The detail splits cabinet A-02-01 into its three fields A, 02 and 01.
        assertTrue(AppHost.texts(detail).containsAll(java.util.Arrays.asList("A-02-01", "空气滤清器", "KZ10002", "A", "02", "01")));
        // Changing the third field turns the cabinet into A-02-09.
        AppHost.type(detail, R.id.et_to_cabinetcode3, "09");     // a cabinet the store doesn't have
        AppHost.click(detail, R.id.tv_save);
        Orders.tapDialog("确定");
        assertEquals("库位不存在", ShadowToast.getTextOfLatestToast());
        // A refused save keeps the detail open so the cabinet can be corrected.
        assertFalse(detail.isFinishing());
        AppHost.type(detail, R.id.et_to_cabinetcode3, "01");
        AppHost.click(detail, R.id.tv_save);
        Orders.tapDialog("确定");
        assertTrue(detail.isFinishing());
        assertTrue(AppHost.texts(status).contains("已扫码：2"));     // the one saved, not the one refused
    }

    @Test
    public void aStockInsMoreInfoShowsEachValueAfterItsLabel() {
        Activity list = Orders.fromAppCentre("入库管理");
        Orders.tap(list, "入库单号：RK202405060001");
        AppHost.click(AppHost.follow(), R.id.rl_more_info);     // 入库单详情's 更多详情
        java.util.List<String> texts = AppHost.texts(AppHost.follow());
        // Holds label and value pairs; the loop steps by two and checks that the text right after
        // each label's first occurrence is its value, so for i = 2 the text after 总金额 must be
        // ￥158.00. A missing label gives index -1, so the check reads the first text and fails
        // with the whole list printed.
        String[] labelled = {"入库单号", "RK202405060001", "总金额", "￥158.00", "单据状态", "待入库", "创建时间", "2024-05-06 09:00:00",
                "门店仓", "深圳南山仓", "入库数量", "0", "经营方式", "集装箱", "入库仓库", "南山智能柜1号", "仓库类型", "智能柜"};
        for (int i = 0; i < labelled.length; i += 2) {
            assertEquals(texts.toString(), labelled[i + 1], texts.get(texts.indexOf(labelled[i]) + 1));
        }
    }

    @Test
    public void aBillIsFoundByItsCodeAndItsState() {
        Activity list = Orders.fromAppCentre("入库管理");
        // The list opens on its pending state; choosing the stocked-in state from the dropdown
        // hides this pending bill.
        assertTrue(Orders.shows(list, "RK202405060001"));      // 待入库
        AppHost.click(list, R.id.ll_menu_one);
        Orders.tap(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView(), "已入库");
        assertFalse(Orders.shows(list, "RK202405060001"));

        AppHost.click(list, R.id.tv_right);
        Activity search = AppHost.follow();
        // The code is typed without its RK prefix and still finds the bill, while a code matching
        // no bill leaves the results empty.
        searchBill(search, "202405060001");
        assertTrue(Orders.shows(search, "RK202405060001"));
        searchBill(search, "209912319999");
        assertFalse(Orders.shows(search, "RK202405060001"));
    }

    @Test
    public void aStockTakeListAndItsSearchShowNoBillsInsteadOfLoadingOn() {
        Activity list = Orders.fromAppCentre("盘点管理");
        // An empty stock-take list must end on the no-data text rather than a loading view.
        assertTrue(Orders.shows(list, "暂无数据"));
        AppHost.click(list, R.id.tv_right);
        Activity search = AppHost.follow();
        searchBill(search, "202405060001");
        assertTrue(Orders.shows(search, "暂无数据"));
    }

    @Test
    public void aStockTakeDetailShowsNoBillInsteadOfLoadingOn() {
        // An empty bill number and stock code make the detail find no bill, which must also show
        // the no-data text.
        Activity detail = AppHost.open(BillDetailActivity.class, new Intent(AppHost.app(), BillDetailActivity.class)
                .putExtra("scanType", ScanConstant.SCAN_PANDIAN).putExtra("billNo", "").putExtra("stockCode", ""));
        assertTrue(Orders.shows(detail, "暂无数据"));
    }

    /** Types the bill's code after its prefix and searches with the keyboard's search key. */
    private static void searchBill(Activity search, String code) {
        EditText box = search.findViewById(R.id.et_search);
        shadowOf(search).setCurrentFocus(box);     // typed in
        box.setText(code);
        // The search key's editor action is what starts the search; setting the text alone does
        // not.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
    }

    /** Revokes the good's row on the scanned tab of the bill's scan status. */
    private static void revoke(ScanStatusActivity status, String good) {
        tapRevoke(status, good);
        Orders.tapDialog("确定");
    }

    /** Taps 撤销 on the good's row on the scanned tab, which asks to confirm. */
    private static void tapRevoke(ScanStatusActivity status, String good) {
        // Finds the good's text on the scanned tab and climbs to the RecyclerView's direct child,
        // so the revoke control tapped belongs to that good's row even when several rows are
        // listed.
        View row = AppHost.find(status.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof ScanStatusScannedFragment).findFirst().get().getView(), good);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ll_scan_or_cancel).performClick();     // 撤销
    }

    @Test
    public void aStockInRevokeIsKeptAndARowJustSavedIsRevokedToo() {
        ScanStatusActivity status = scanStatus("入库管理", "入库单号：RK202405060001");
        // Saving the freshly scanned stock-in line raises the count from 1 to 2.
        Activity detail = stockInDetail(status);
        AppHost.click(detail, R.id.tv_save);
        Orders.tapDialog("确定");
        assertTrue(AppHost.texts(status).contains("已扫码：2"));

        revoke(status, "空气滤清器");     // the row just saved
        revoke(status, "机油滤清器");
        // Reopening from the list shows the revokes were kept by the backend, not just removed on
        // screen.
        status = scanStatus("入库管理", "入库单号：RK202405060001");
        assertEquals("已扫码：0", scanned(status));
        // With nothing scanned, no row offers a revoke.
        assertFalse(AppHost.texts(status).contains("撤销"));
    }

    @Test
    public void aStockOutRevokeTakesItsPiecesBack() {
        ScanStatusActivity status = scanStatus("出库管理", "出库单号：CK202405060001");
        scanOut(status, "6901234567890", 1, "A-01-01");
        // One piece of the first code on A-01-01 gives a count of 1, and revoking its row takes it
        // back to 0.
        assertEquals("已扫码：1", scanned(status));
        revoke(status, "机油滤清器");
        assertEquals("已扫码：0", scanned(status));
    }

    @Test
    public void aRevokeLeftByTheBackKeyLeavesTheNextRevokeToItsOwnRow() {
        ScanStatusActivity status = scanStatus("出库管理", "出库单号：CK202405060001");
        scanOut(status, "6901234567890", 1, "A-01-01");
        scanOut(status, "6901234567891", 2, "A-02-01");
        tapRevoke(status, "机油滤清器");
        // Cancelling stands in for the back key; the next revoke must act on its own row. Lines of
        // 1 and 2 pieces make 3, and revoking the two-piece line leaves 1.
        ShadowDialog.getLatestDialog().cancel();     // the back key
        revoke(status, "空气滤清器");
        assertEquals("已扫码：1", scanned(status));
    }

    @Test
    public void aDialogLeftByTheBackKeyGivesWayToTheOneAskedForNext() {
        ScanStatusActivity status = scanStatus("入库管理", "入库单号：RK202405060001");
        // The submit dialog is cancelled, then the back button's exit prompt must appear in its
        // place; after that is cancelled too, submitting must still open its own dialog and
        // succeed.
        AppHost.click(status, R.id.tv_submit_ruku);
        ShadowDialog.getLatestDialog().cancel();     // the back key
        AppHost.click(status, R.id.tv_left);
        assertNotNull(AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已扫描商品数据不会删除，是否确认退出？"));
        ShadowDialog.getLatestDialog().cancel();
        submit(status, R.id.tv_submit_ruku);
    }

    /** The pieces scanned, as the foot of the bill's scan status counts them. */
    private static String scanned(ScanStatusActivity status) {
        return ((TextView) status.findViewById(R.id.tv_scanned_number)).getText().toString();
    }

    /** Scans the good's code the times given and then its cabinet on the stock-out's scan page, and saves. */
    private static void scanOut(ScanStatusActivity status, String code, int times, String cabinet) {
        Orders.tap(status, "扫描");
        ScanProductAndLocationActivity scan = (ScanProductAndLocationActivity) AppHost.follow();
        // Each read of the same code adds one piece, so times = 2 adds two pieces to the line.
        for (int i = 0; i < times; i++) {
            scan.handleResult(code);
            AppHost.settle();
        }
        AppHost.click(scan, R.id.tv_scan_location);
        scan.handleResult(cabinet);
        AppHost.settle();
        // The cabinet scan opens the count detail, and saving it returns to the status with the
        // new count.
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
        // The two saves add 1 and 2 pieces, so the count reads 3.
        assertTrue(AppHost.texts(status).contains("已扫码：3"));

        Activity done = submit(status, R.id.tv_submit_chuku);
        assertTrue(AppHost.texts(done).containsAll(java.util.Arrays.asList("出库单号：CK202405060001", "实际扫码数：3")));
    }

    @Test
    public void aStockOutCountStopsAtZeroAndATmallSaveOfAClearedCountGoesThrough() {
        ScanStatusActivity status = scanStatus("出库管理", "出库单号：CK202405060001");
        Orders.tap(status, "扫描");
        // The scan page that the status started is opened directly with a business type of 102
        // added to its intent.
        ScanProductAndLocationActivity scan = AppHost.open(ScanProductAndLocationActivity.class,
                new Intent(shadowOf(AppHost.app()).getNextStartedActivity()).putExtra("businessType", "102"));
        // Lessening an empty count stays at 0 rather than going negative.
        AppHost.click(scan, R.id.tv_less);
        assertEquals("0", ((TextView) scan.findViewById(R.id.et_scan_num)).getText().toString());
        scan.handleResult("6901234567890");
        AppHost.settle();
        // Nothing is asserted after the confirm below; the test passes as long as ending the scan
        // with a cleared count raises nothing.
        AppHost.type(scan, R.id.et_scan_num, "");
        AppHost.click(scan, R.id.tv_scan_location);     // 扫描结束
        Orders.tapDialog("确定");
    }

    /** The detail of the stock-in scan of 空气滤清器 on cabinet A-02-01, from the bill's scan status. */
    private static Activity stockInDetail(ScanStatusActivity status) {
        AppHost.click(status, R.id.ll_scan_ruku);
        ScanProductAndLocationActivity scan = (ScanProductAndLocationActivity) AppHost.follow();
        scan.handleResult("6901234567891");
        AppHost.settle();
        Orders.tapDialog("确定");
        AppHost.click(scan, R.id.tv_scan_location);
        scan.handleResult("A-02-01");
        AppHost.settle();
        return AppHost.follow();
    }

    @Test
    public void aClearedCountIsSavedAsNoneOnAStockInAndAStockOut() {
        saveClearedCount(stockInDetail(scanStatus("入库管理", "入库单号：RK202405060001")));

        // The stock-out detail is reached by scanning one code and then cabinet A-01-01, without
        // scanOut's save.
        ScanStatusActivity status = scanStatus("出库管理", "出库单号：CK202405060001");
        Orders.tap(status, "扫描");
        ScanProductAndLocationActivity scan = (ScanProductAndLocationActivity) AppHost.follow();
        scan.handleResult("6901234567890");
        AppHost.settle();
        AppHost.click(scan, R.id.tv_scan_location);
        scan.handleResult("A-01-01");
        AppHost.settle();
        saveClearedCount(AppHost.follow());
    }

    /** Clears the count on the scan's detail and saves it, which closes the detail. */
    private static void saveClearedCount(Activity detail) {
        assertTrue(detail instanceof ScanDetailActivity);
        // The count is cleared to empty text; the detail finishing after the confirm shows that
        // the save went through.
        AppHost.type(detail, R.id.et_scan_num, "");
        AppHost.click(detail, R.id.tv_save);
        Orders.tapDialog("确定");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aStockInCountClearedAndLessenedStopsAtZero() {
        Activity detail = stockInDetail(scanStatus("入库管理", "入库单号：RK202405060001"));
        // Typing and then clearing leaves the count empty; lessening must stay enabled and give 0,
        // not -1.
        AppHost.type(detail, R.id.et_scan_num, "1");
        AppHost.type(detail, R.id.et_scan_num, "");
        assertTrue(detail.findViewById(R.id.tv_less).isEnabled());
        AppHost.click(detail, R.id.tv_less);
        assertEquals("0", ((TextView) detail.findViewById(R.id.et_scan_num)).getText().toString());
    }

    /** A detail handed a new scan while open shows the new scan's cabinet. */
    @Test
    public void aDetailHandedANewScanShowsItsCabinet() {
        Activity detail = stockInDetail(scanStatus("入库管理", "入库单号：RK202405060001"));
        // A copy of the detail's own intent carrying cabinet B-03-02 is delivered as a new intent,
        // and the first cabinet field must switch to B.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(detail,
                new Intent(detail.getIntent()).putExtra("thisScanCabinetCode", "B-03-02"));
        assertEquals("B", ((TextView) detail.findViewById(R.id.et_to_cabinetcode1)).getText().toString());
    }

    @Test
    public void aProductLinkThatFailsToLoadIsTold() throws java.io.IOException {
        // The backend's data is edited for this block: removing the product-detail link's path
        // makes that request fail, and opening the bill's detail must show the server's Not Found
        // as a toast.
        AppHost.withData(data -> {
            data.getAsJsonObject("paths").remove("/employee/sc_get_productdetail_url");     // the server doesn't find it
            return data;
        }, () -> {
            Activity list = Orders.fromAppCentre("入库管理");
            Orders.tap(list, "入库单号：RK202405060001");
            AppHost.follow();
            assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        });
    }
}
