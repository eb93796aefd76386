package com.telsario.filedwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.scrap.view.ScrapScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The old-part scrap scan (route /scrap/scan, opened with the scrap type and warehouse): a scanned
 * part's code is checked against its after-sale order, and a part is only added to the scrap
 * cart with what its type asks for.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class ScrapScanTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    /** The screen with a part's code read, as the capture view hands it on. */
    private static ScrapScanActivity scanned(int scrapType) {
        ScrapScanActivity screen = AppHost.open(ScrapScanActivity.class,
                new Intent(AppHost.app(), ScrapScanActivity.class).putExtra("scrapType", scrapType)
                        .putExtra("warehouseCode", "WH01").putExtra("warehouseName", "深圳南山仓"));
        screen.handleResult("QR0001");
        AppHost.settle();
        return screen;
    }

    @Test
    public void scannedPartShowsItsAfterSaleOrder() {
        assertTrue(AppHost.texts(scanned(1)).containsAll(java.util.Arrays.asList("机油滤清器", "SH0001", "张记汽修")));
    }

    @Test
    public void partWithoutScrapPriceIsRefused() {
        ScrapScanActivity screen = scanned(1);
        AppHost.click(screen, R.id.tv_continue_scanning);
        assertEquals("请输入报废价格！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void partWithoutPhotoIsRefused() {
        ScrapScanActivity screen = scanned(2);
        AppHost.click(screen, R.id.tv_continue_scanning);
        assertEquals("请上传废件照片！", ShadowToast.getTextOfLatestToast());
    }
}
