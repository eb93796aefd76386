/*
 * Exercises the app's home shell under Robolectric: home tabs, the new-item menu, the web page's
 * JavaScript bridge and app links, the my tab and its achievement screens, the app centre and its
 * saved choices, a Flutter channel, the environment switcher and the debug panel's kits. Every
 * test starts signed in as the default account and reaches screens either through AppHost or by
 * calling the bridge object the home page registers. Checks are made on shown texts, on the screen
 * AppHost.follow returns, or on the next started intent, which next pops from Robolectric's queue.
 * Persistence tests save on one screen and reopen it from a fresh home to see the change kept.
 */
package com.telsario.filedwork.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.didichuxing.doraemonkit.DoraemonKit;
import com.didichuxing.doraemonkit.kit.AbstractKit;
import com.galnovex.push.PushService;
import com.idlefish.flutterboost.FlutterBoost;
import com.mivavex.chat.ui.TelsarioYonlineContactsActivity;
import com.telsario.filedwork.R;
import com.telsario.filedwork.analysis.view.ProfitAnalysisHomeActivity;
import com.telsario.filedwork.config.MyCustomerListEnum;
import com.telsario.filedwork.customer.view.MyCustomerListActivity;
import com.telsario.filedwork.customer.view.VerifyPhoneActivity;
import com.telsario.filedwork.doraemon.NetWorkSettingKit;
import com.telsario.filedwork.doraemon.RouterTestKit;
import com.telsario.filedwork.doraemon.ScanTestKit;
import com.telsario.filedwork.doraemon.UmengTokenKit;
import com.telsario.filedwork.doraemon.view.ScanTestActivity;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.quotation.view.QuotationListActivity;
import com.telsario.filedwork.share.view.ShareActivitiesActivity;
import com.telsario.filedwork.ui.SplashActivity;
import com.telsario.filedwork.ui.TestActivity;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.mgtboard.ManagementHomeSixActivity;
import com.telsario.filedwork.ui.my.SecurityCenterActivity;
import com.telsario.filedwork.ui.my.SetUpActivity;
import com.telsario.filedwork.ui.projectonline.TrainDetailActivity;
import com.telsario.filedwork.ui.projectonline.twophase.FillTrainingActivity;
import com.telsario.filedwork.ui.salesman.AchievementDetailActivity;
import com.telsario.filedwork.ui.salesman.AchievementHistoryActivity;
import com.telsario.filedwork.ui.salesman.SaleDetailActivity;
import com.telsario.filedwork.ui.search.SearchSaleOrderHistoricalRecordsActivity;
import com.telsario.filedwork.ui.upgrade.SearchUpgradeManagementActivity;
import com.telsario.filedwork.ui.visit.CustomSelectActivity;
import com.telsario.filedwork.ui.visit.NewVisitPlanActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.webview.TbsReaderActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.flutter.plugin.common.MethodChannel;

/** The shell: the home, its tabs, menus and web bridge, the my tab, the app centre and what it saves. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Runs before every test, so each starts with the backend up, permissions granted and the
     * default account signed in; tests needing another account sign in again themselves.
     */
    @Before
    public void signIn() {
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    /** Taps the view as a finger does: pressed while it clicks. */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        // Settles after the click so screens or lists the tap triggers are in place before the
        // caller looks.
        AppHost.settle();
    }

    /** Taps what shows the text: its nearest clickable view. */
    private static void tapText(View root, String text) {
        View view = AppHost.find(root, text);
        // Climbs from the matched text view to the nearest clickable ancestor, since the listener
        // often sits on a row rather than on the text.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The web page's bridge (MobileFunction) of the home. */
    private static JavaScriptExtension bridge(Activity home) {
        // The bridge is the Java object the page registered under the name MobileFunction; calling
        // its methods directly stands in for the page's script calling them.
        return (JavaScriptExtension) shadowOf(web(home)).getJavascriptInterface("MobileFunction");
    }

    private static android.webkit.WebView web(Activity screen) {
        // The view at R.id.wv is the SDK WebView; getView unwraps the platform
        // android.webkit.WebView, which is what Robolectric's shadowOf can inspect.
        return (android.webkit.WebView) ((WebView) screen.findViewById(R.id.wv)).getView();
    }

    private static Activity appCentre() {
        MenuActivity home = AppHost.open(MenuActivity.class);
        // A bridge call with type 1 opens the app centre; other tests use 2 for followed
        // customers, 3 for home cards and 5 for my tasks.
        bridge(home).jumpToCommonView("{\"type\": \"1\"}");
        return AppHost.follow();
    }

    private static Activity myTab() {
        MenuActivity home = AppHost.open(MenuActivity.class);
        // Tapping the mine radio button switches the home's pager; the home activity itself is
        // returned, as the tab lives inside it.
        tap(home.findViewById(R.id.rb_mine));
        return home;
    }

    /** The screen that the app asked to start last. */
    private static String next() {
        // Each call removes the intent from Robolectric's queue, so repeated calls see successive
        // starts, and an earlier start left unread would be returned here first.
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        // Null covers both an empty queue and an intent with no explicit component.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void homeShowsTheUserItsPageAndTheMessages() {
        Activity home = AppHost.open(MenuActivity.class);
        assertTrue(AppHost.texts(home).containsAll(Arrays.asList("王明", "本周拜访计划已生成，请及时查看")));
        // The home's page is the configured web address with /home appended.
        assertEquals(com.telsario.filedwork.config.Constants.getWebUrl() + "/home", shadowOf(web(home)).getLastLoadedUrl());
    }

    @Test
    public void homeTabComesBackAfterTheOtherTabs() {
        MenuActivity home = AppHost.open(MenuActivity.class);
        ViewPager2 pages = home.findViewById(R.id.viewPager2);
        // Each other tab must move the pager off page 0, and the home tab must bring it back to 0
        // every time.
        for (int tab : new int[]{R.id.rb_communicate, R.id.rb_mine}) {
            tap(home.findViewById(tab));
            assertNotEquals(0, pages.getCurrentItem());
            tap(home.findViewById(R.id.rb_home));
            assertEquals(0, pages.getCurrentItem());
        }
    }

    @Test
    public void myTabShowsItsRowsAndOpensTheSettings() {
        Activity home = myTab();
        assertTrue(AppHost.texts(home).containsAll(Arrays.asList("常用功能", "我的业绩", "下载中心", "意见反馈", "推广应用")));
        tapText(home.getWindow().getDecorView(), "设置");
        // Opening settings is checked through the started intent rather than a followed activity.
        assertEquals(SetUpActivity.class.getName(), next());
    }

    /** 我的业绩 from the my tab, for the account signed in through the login (the backend answers per account). */
    private static Activity achievementOf(String account, String password) {
        // logIn replaces the default account signed in by the setup, so the backend answers for
        // this account.
        Activity home = AppHost.logIn(account, password);
        tap(home.findViewById(R.id.rb_mine));
        tapText(home.getWindow().getDecorView(), "我的业绩");
        return AppHost.follow();
    }

    @Test
    public void myAchievementShowsItsHistoryAndASalesDetail() {
        Activity achievement = achievementOf("demo", "demo123");
        assertTrue(achievement instanceof AchievementDetailActivity);
        // The shown texts are the failure message, so a mismatch prints what the screen held.
        assertTrue(AppHost.texts(achievement).toString(), AppHost.texts(achievement).contains("2024年05月业绩(元)"));
        // The row's text holds a line break between the area name and its label, and is matched as
        // one string.
        tapText(achievement.getWindow().getDecorView(), "苏南区域\n区域");
        Activity sale = AppHost.follow();
        assertTrue(sale instanceof SaleDetailActivity);
        assertTrue(AppHost.texts(sale).toString(), AppHost.texts(sale).containsAll(Arrays.asList("2024年05月销售总额", "负责区域:苏南区域", "刹车片")));
        // The achievement screen is still in the hierarchy after the sale detail opened, so its
        // history row can be tapped next.
        tapText(achievement.getWindow().getDecorView(), "历史记录");
        Activity history = AppHost.follow();
        assertTrue(history instanceof AchievementHistoryActivity);
        assertTrue(AppHost.texts(history).containsAll(Arrays.asList("2024-03", "4800.00")));
    }

    @Test
    public void aSalesDetailsHeaderReplacedAndThenRemovedLeavesItsRowsShown() {
        Activity achievement = achievementOf("demo", "demo123");
        tapText(achievement.getWindow().getDecorView(), "苏南区域\n区域");
        Activity sale = AppHost.follow();
        BaseRecyclerAdapter<?> rows = (BaseRecyclerAdapter<?>) ((RecyclerView) sale.findViewById(R.id.rv)).getAdapter();
        TextView header = new TextView(sale);
        header.setText("新表头");
        // A header is set on the adapter after its rows are shown, then cleared; both times the
        // data row must stay visible.
        rows.setHeaderView(header);
        AppHost.settle();
        assertTrue(AppHost.texts(sale).toString(), AppHost.texts(sale).containsAll(Arrays.asList("新表头", "刹车片")));
        rows.setHeaderView(null);
        AppHost.settle();
        assertTrue(AppHost.texts(sale).toString(), AppHost.texts(sale).contains("刹车片"));
    }

    @Test
    public void managersAchievementIsHisOwn() {
        List<String> texts = AppHost.texts(achievementOf("manager", "manager123"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("9300.00", "含华东大区团队提成", "区域销售额：144000.00")));
        // 6200.00 is the salesman's figure, seen as 6,200 under 王明 in the next test, so it must
        // not appear among the manager's own.
        assertFalse(texts.contains("6200.00"));
    }

    @Test
    public void managersSalesDetailsAreThoseOfTheRegionAndOfTheSalesmanTapped() {
        Activity achievement = achievementOf("manager", "manager123");
        tapText(achievement.getWindow().getDecorView(), "上海区域\n区域");
        List<String> region = AppHost.texts(AppHost.follow());
        assertTrue(region.toString(), region.containsAll(Arrays.asList("门店： 华东大区", "144,000", "轮胎")));
        // Switches the list from regions to salesmen before tapping a salesman's name.
        tap(achievement.findViewById(R.id.rb_salemen));
        tapText(achievement.getWindow().getDecorView(), "王明");
        List<String> salesman = AppHost.texts(AppHost.follow());
        assertTrue(salesman.toString(), salesman.containsAll(Arrays.asList("业务员： 王明", "6,200", "刹车片")));
    }

    @Test
    public void newMenuOpensEachOfItsEntries() {
        MenuActivity home = AppHost.open(MenuActivity.class);
        // HashMap iteration order is unspecified, but each entry reopens the menu, so entries do
        // not depend on each other; both visit entries lead to the same customer-selection screen.
        Map<String, Class<?>> entries = new HashMap<>();
        entries.put("日常拜访", CustomSelectActivity.class);
        entries.put("信息采集", CustomSelectActivity.class);
        entries.put("拜访计划", NewVisitPlanActivity.class);
        entries.put("新增客户", VerifyPhoneActivity.class);
        entries.put("培训报名", FillTrainingActivity.class);
        entries.put("创建报价", SearchSaleOrderHistoricalRecordsActivity.class);
        for (Map.Entry<String, Class<?>> entry : entries.entrySet()) {
            AppHost.click(home, R.id.tv_add);
            Activity menu = AppHost.follow();
            tapText(menu.getWindow().getDecorView(), entry.getKey());
            // The entry's text is the failure message, naming the entry that went to the wrong
            // screen.
            assertEquals(entry.getKey(), entry.getValue().getName(), next());
        }
    }

    @Test
    public void appCentreOpensTheAreasOfTheSalesman() {
        Activity centre = appCentre();
        List<String> shown = AppHost.texts(centre);
        assertTrue(shown.containsAll(Arrays.asList("客户拓展", "利润分析", "订单查询", "报价单", "我的配送", "入库管理",
                "出库管理", "项目在线", "培训", "常见问题", "线上活动")));
        // The management board belongs to the manager's app centre, checked in the next test.
        assertFalse(shown.contains("管理看板"));
        AppHost.tapRow(centre, "报价单");
        assertEquals(QuotationListActivity.class.getName(), next());
    }

    @Test
    public void regionalManagersAppCentreHoldsTheBoard() {
        bridge(AppHost.logIn("manager", "manager123")).jumpToCommonView("{\"type\": \"1\"}");
        Activity centre = AppHost.follow();
        assertTrue(AppHost.texts(centre).containsAll(Arrays.asList("管理看板", "数据报告", "配送汇总")));
        AppHost.tapRow(centre, "管理看板");
        assertEquals(ManagementHomeSixActivity.class.getName(), next());
    }

    @Test
    public void appAddedToMyAppsStaysThere() {
        Activity centre = appCentre();
        AppHost.click(centre, R.id.tv_edit);
        Activity edit = AppHost.follow();
        View row = AppHost.find(edit.findViewById(R.id.lv), "客户拓展");
        // Climbs from the app's name to the row that holds its add button.
        while (row.findViewById(R.id.img_add) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.img_add).performClick();
        // The right title button saves the edit and closes the screen.
        AppHost.click(edit, R.id.tv_right);
        assertTrue(edit.isFinishing());

        AppHost.click(appCentre(), R.id.tv_edit);
        // A fresh home and app centre are used, so finding the app among my apps shows the
        // addition was saved.
        assertNotNull(AppHost.find(AppHost.follow().findViewById(R.id.gv_myapp), "客户拓展"));
    }

    @Test
    public void homeCardTurnedOffStaysOff() {
        bridge(AppHost.open(MenuActivity.class)).jumpToCommonView("{\"type\": \"3\"}");
        Activity cards = AppHost.follow();
        // The card's name and its show checkbox share a parent, which is searched for the
        // checkbox.
        View card = (View) AppHost.find(cards.getWindow().getDecorView(), "本月业绩").getParent();
        ((CheckBox) card.findViewById(R.id.cb_show)).setChecked(false);
        AppHost.click(cards, R.id.tv_right);
        assertTrue(cards.isFinishing());

        bridge(AppHost.open(MenuActivity.class)).jumpToCommonView("{\"type\": \"3\"}");
        cards = AppHost.follow();
        card = (View) AppHost.find(cards.getWindow().getDecorView(), "本月业绩").getParent();
        // Reopening from a fresh home must show the card still turned off.
        assertFalse(((CheckBox) card.findViewById(R.id.cb_show)).isChecked());
    }

    @Test
    public void unfollowedCustomerLeavesTheFollowedList() {
        bridge(AppHost.open(MenuActivity.class)).jumpToCommonView("{\"type\": \"2\"}");
        Activity followed = AppHost.follow();
        assertTrue(AppHost.texts(followed).containsAll(Arrays.asList("张记汽修", "A级")));
        // The right title button is tapped before ticking the row's checkbox, and the cancellation
        // must be confirmed in a dialog.
        AppHost.click(followed, R.id.tv_right);
        View row = (View) AppHost.find(followed.getWindow().getDecorView(), "张记汽修").getParent();
        ((CheckBox) row.findViewById(R.id.cb_one)).setChecked(true);
        AppHost.click(followed, R.id.tv_focus_cancel);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        bridge(AppHost.open(MenuActivity.class)).jumpToCommonView("{\"type\": \"2\"}");
        List<String> shown = AppHost.texts(AppHost.follow());
        assertFalse(shown.contains("张记汽修"));
        // The other followed customer stays, so only the ticked one left the list.
        assertTrue(shown.contains("顺达汽配"));
    }

    @Test
    public void messageTypeListsItsOwnMessages() {
        MenuActivity home = AppHost.open(MenuActivity.class);
        AppHost.tapRow(home, "订单消息");
        List<String> shown = AppHost.texts(AppHost.follow());
        assertTrue(shown.contains("客户张记汽修的订单已发货"));
        // A home-page message of another type must not appear in the order-message list.
        assertFalse(shown.contains("本周拜访计划已生成，请及时查看"));
    }

    @Test
    public void webPageBridgeOpensTheNativeMenuItNames() {
        bridge(AppHost.open(MenuActivity.class)).jumpToNativeAppView(
                "{\"name\": \"利润分析\", \"isUseful\": \"1\", \"isH5\": \"0\", \"menuCode\": \"surperman2:index:profitAnalysis\"}");
        assertEquals(ProfitAnalysisHomeActivity.class.getName(), next());
    }

    @Test
    public void trainingDocumentGoesToTheDocumentReader() {
        Activity training = AppHost.open(TrainDetailActivity.class,
                new Intent(AppHost.app(), TrainDetailActivity.class).putExtra(TrainDetailActivity.TRAIN_ID, "9101"));
        tapText(training.getWindow().getDecorView(), "轮胎保养手册.pdf");
        Activity reader = AppHost.follow();
        assertTrue(reader instanceof TbsReaderActivity);
        // The reader in turn starts the document viewer intent, whose path extra must name a file
        // that is not empty.
        Intent document = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals("com.tencent.QQBrowser.action.sdk.document", document.getAction());
        assertTrue(new File(document.getStringExtra("key_reader_sdk_path")).length() > 0);
    }

    @Test
    public void flutterPagePostsToTheBackend() {
        Map<String, Object> post = new HashMap<>();
        post.put("url", "/employee/menu2_mine");
        post.put("employeeId", "10001");
        // A one-element array lets the anonymous callback store the answer for the test to read
        // after settling.
        String[] answer = new String[1];
        new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor(), "com.mivavex/superman")
                .invokeMethod("post", post, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer[0] = (String) result;
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        // On error the code is stored instead, so the failing assertion shows it
                        // as its message.
                        answer[0] = errorCode;
                    }

                    @Override
                    public void notImplemented() {
                    }
                });
        // The reply arrives only once the app has settled, so answer is read after this.
        AppHost.settle();
        assertTrue(answer[0], answer[0].contains("华东销售一部"));
    }

    @Test
    public void switchedEnvironmentIsUsedAfterTheRestart() {
        Activity switcher = AppHost.open(TestActivity.class);
        // Picks the test environment, then submits, which restarts the app through the splash.
        tap(switcher.findViewById(R.id.rb_test));
        AppHost.click(switcher, R.id.btn_submit);
        try {
            assertEquals(SplashActivity.class.getName(), next());
            // Reopening the switcher must show the test gateway address as the one in use.
            assertTrue(AppHost.texts(AppHost.open(TestActivity.class)).contains("网关：https://test-i0-gateway.staging.example"));
        } finally {
            for (String url : new String[]{"database_url", "gateway_url", "web_url", "business_web_url"}) {
                // In finally, so the four stored addresses are blanked even when an assertion
                // fails.
                com.telsario.filedwork.common.ACache.get(AppHost.app()).put(url, "");
            }
        }
    }

    @Test
    public void saleBillingCustomerChoiceShowsTheChosenBefore() {
        AppHost.open(MyCustomerListActivity.class, new Intent(AppHost.app(), MyCustomerListActivity.class)
                .putExtra(MyCustomerListActivity.PAGE_TYPE, MyCustomerListEnum.HOME_SALE_BILLING.getType()));
        Activity choice = AppHost.follow();
        // String.valueOf keeps the message readable when follow returns null.
        assertTrue(String.valueOf(choice), choice instanceof SearchSaleOrderHistoricalRecordsActivity);
        assertTrue(AppHost.texts(choice).toString(), AppHost.texts(choice).contains("杭州顺达汽配"));
    }

    @Test
    public void upgradeSearchListsTheFoundCustomers() {
        Activity found = AppHost.open(SearchUpgradeManagementActivity.class, new Intent(AppHost.app(),
                SearchUpgradeManagementActivity.class).putExtra("searchContent", "顺达").putExtra("pageType", 6));
        assertTrue(AppHost.texts(found).toString(), AppHost.texts(found).contains("杭州顺达汽配"));
    }

    @Test
    public void debugPanelsKitsOpenTheEnvironmentSwitchAndTheScanTest() {
        Activity front = myTab();
        Map<Class<?>, Class<?>> opens = new HashMap<>();
        opens.put(NetWorkSettingKit.class, TestActivity.class);
        opens.put(ScanTestKit.class, ScanTestActivity.class);
        // Map order is unspecified, but each kit's start is read by next before the next kit is
        // clicked.
        for (Map.Entry<Class<?>, Class<?>> kit : opens.entrySet()) {
            for (AbstractKit tool : DoraemonKit.kits()) {
                // Kits are matched by class among all registered kits, and each match is clicked
                // with the my tab's home as context.
                if (kit.getKey().isInstance(tool)) {
                    tool.onClick(front);
                }
            }
            assertEquals(kit.getValue().getName(), next());
        }
    }

    @Test
    public void debugPanelsTokenKitCopiesThePushTokenAndTheRouterTestsLinksOpenTheirPages() throws IOException {
        Activity front = myTab();
        for (AbstractKit tool : DoraemonKit.kits()) {
            // Both kits are clicked in one pass: the token kit copies to the clipboard and the
            // router kit opens a page that follow then returns.
            if (tool instanceof UmengTokenKit || tool instanceof RouterTestKit) {
                tool.onClick(front);
            }
        }
        ClipboardManager clipboard = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PushService.getDeviceToken(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Activity page = AppHost.follow();
        android.webkit.WebView web = page.findViewById(R.id.web_view);
        // The router page loads its links from a bundled asset.
        assertEquals("file:///android_asset/RouterTest.html", shadowOf(web).getLastLoadedUrl());
        // Every href in that asset is read straight from the file, in file order.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(new String(
                page.getAssets().open("RouterTest.html").readAllBytes(), StandardCharsets.UTF_8));
        List<String> opened = new ArrayList<>();
        while (link.find()) {
            // Each link must be taken over by the page's client rather than loaded, and must start
            // a native screen.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
            opened.add(next());
        }
        // The five screens must match the links in the order they appear in the asset.
        assertEquals(Arrays.asList(MyCustomerListActivity.class.getName(), TelsarioYonlineContactsActivity.class.getName(),
                ShareActivitiesActivity.class.getName(), SecurityCenterActivity.class.getName(), SetUpActivity.class.getName()), opened);
    }

    @Test
    public void homePagesAppLinkOpensItsPage() {
        android.webkit.WebView web = web(AppHost.open(MenuActivity.class));
        // A link with the app's own scheme is intercepted and mapped to the settings screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "czsm://page/native/my/setup"));
        assertEquals(SetUpActivity.class.getName(), next());
    }

    @Test
    public void homePageOpensAWebPageByItsAddress() {
        bridge(AppHost.open(MenuActivity.class)).navigate("{\"url\": \"czsm://page/web?url=http://downloads.example/a.html\"}");
        // The inner address after url= is passed on to the started screen as its url extra.
        assertEquals("http://downloads.example/a.html", shadowOf(AppHost.app()).getNextStartedActivity().getStringExtra("url"));
    }

    /** What the home's 新建 menu and my tasks (the home page's link) show the signed-in account. */
    private static List<String> newMenuAndMyTasks() {
        MenuActivity home = AppHost.open(MenuActivity.class);
        AppHost.click(home, R.id.tv_add);
        // Copied into a new list so the tasks' texts can be appended to the menu's.
        List<String> shown = new ArrayList<>(AppHost.texts(AppHost.follow()));
        bridge(home).jumpToCommonView("{\"type\": \"5\"}");
        shown.addAll(AppHost.texts(AppHost.follow()));
        return shown;
    }

    @Test
    public void homesMenuAndTasksAreTheSignedInAccounts() {
        List<String> salesman = newMenuAndMyTasks();
        assertTrue(salesman.toString(), salesman.containsAll(Arrays.asList("日常拜访", "创建报价", "王明", "华东销售一部")));
        assertFalse(salesman.contains("李华"));
        // Signs in again as a regional manager; the same helper must then show that account's menu
        // and tasks, not the salesman's.
        AppHost.signIn("10002", "李华", "2000", "华东大区");
        List<String> manager = newMenuAndMyTasks();
        assertTrue(manager.toString(), manager.containsAll(Arrays.asList("拜访计划", "培训报名", "李华", "华东大区")));
        // The manager's menu lacks the salesman's daily visit entry, so the menu follows the role.
        assertFalse(manager.contains("日常拜访"));
        assertFalse(manager.contains("王明"));
    }
}
