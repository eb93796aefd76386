package com.telsario.filedwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.pumpback.PullBackScanActivity;
import com.telsario.filedwork.scrap.view.ScrapScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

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

    /** The pull-back scan closed once and opened again: a code typed on its manual input opens its product once. */
    @Test
    public void aManualInputOpensItsProductOnceAfterAnEarlierScanClosed() {
        Robolectric.buildActivity(PullBackScanActivity.class).setup().destroy();
        AppHost.open(PullBackScanActivity.class);
        Map<String, Object> event = new HashMap<>();
        event.put("_eventName", "ManualInputResult");
        event.put("_eventParam", Collections.singletonMap("accId", "KZ10001"));
        new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor(), "com.galnovex.flutterspark/core")
                .invokeMethod("_spark_native_event", event);
        AppHost.settle();
        assertEquals("czsm://page/flutter/pumpback/product", ((FlutterBoostActivity) AppHost.follow()).getUrl());
        assertNull(AppHost.follow());
    }
}
