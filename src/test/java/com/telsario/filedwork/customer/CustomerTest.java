/*
 * Robolectric tests of the customer screens, run at a screen height of 2000dp, each with the
 * backend set up, permissions granted and a user signed in. The class also holds helpers the
 * address and contact tests share. shows settles until a text appears, and tap clicks the row or
 * view that shows a text. editMenuEntry walks a customer's detail into one entry of its edit menu,
 * while tapInRow and holdsNone work on list rows and pop-ups. answer, with a Use and often
 * flutterPageAnswers, plays out a screen started for a result and gives that result back. Most
 * tests change data through one screen, then reopen others to read it back.
 */
package com.telsario.filedwork.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SupplyInfoBean;
import com.telsario.filedwork.customer.view.AddCustomActivity;
import com.telsario.filedwork.customer.view.AddNewCustomSuccessActivity;
import com.telsario.filedwork.customer.view.AddNewLabelActivity;
import com.telsario.filedwork.customer.view.BranchNameActivity;
import com.telsario.filedwork.customer.view.CustomerDetailsInformationActivity;
import com.telsario.filedwork.customer.view.CustomerSelectActivity;
import com.telsario.filedwork.customer.view.MyCustomerListActivity;
import com.telsario.filedwork.customer.view.OpenPurchaseActivity;
import com.telsario.filedwork.customer.view.VerifyPhoneActivity;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.home.AppCenterActivity;
import com.telsario.filedwork.ui.home.FocusCustListActivity;
import com.telsario.filedwork.ui.imagebrower.ImagePagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.flutter.plugin.common.MethodChannel;

/**
 * My customers: the list that the app centre opens, a tapped customer's board and detail, the
 * search, the phone check, the customers followed and a customer added from the home's 新建 menu to
 * its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CustomerTest {

    @Before
    public void setUp() {
        AppHost.backend();
        // Permissions are granted for every test here; several tests go through photo or map
        // picks.
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    /** Whether the screen shows the text, once the backend's answer has come (a few settles at most). */
    static boolean shows(Activity screen, String text) {
        // At most five settles, stopping as soon as the text shows. The last check runs once more,
        // so a text that never comes gives false rather than an exception.
        for (int i = 0; i < 5 && !AppHost.texts(screen).contains(text); i++) {
            AppHost.settle();
        }
        return AppHost.texts(screen).contains(text);
    }

    /** Taps the view under root that shows the text: a list or grid row, else the view itself. */
    static void tap(View root, String text) {
        // The search climbs from the view that shows the text toward the root. The first ancestor
        // whose parent is an AdapterView or a RecyclerView decides how the tap is made.
        View view = AppHost.find(root, text);
        // The loop stops when the parent is no longer a View, which is the top of the view tree.
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                // AdapterView rows get an item click at the row's own position, the way a ListView
                // or GridView passes taps to its listener; the id passed is 0.
                list.performItemClick(row, list.getPositionForView(row), 0);
                AppHost.settle();
                return;
            }
            if (row.getParent() instanceof RecyclerView) {
                // RecyclerView rows carry their own click listeners, so the row view itself is
                // clicked.
                row.performClick();
                AppHost.settle();
                return;
            }
        }
        // Outside any list, the view that was found is clicked as it is.
        view.performClick();
        AppHost.settle();
    }

    /** The screen that the entry of the customer's edit menu (编辑 on its detail) opens. */
    static Activity editMenuEntry(String cstId, String entry) {
        // A new detail is opened on every call, so callers use this helper to read back what an
        // earlier step saved.
        Activity detail = AppHost.open(CustomerDetailsInformationActivity.class,
                new Intent(AppHost.app(), CustomerDetailsInformationActivity.class).putExtra("cstId", cstId));
        // tv_right is the detail's 编辑. follow() gives the menu, and after the tap the entry's
        // screen.
        AppHost.click(detail, R.id.tv_right);
        Activity menu = AppHost.follow();
        tap(menu.getWindow().getDecorView(), entry);
        return AppHost.follow();
    }

    /** The screen holds none of these views: its pop-ups' own (确定, 取消, their lists, rows and dimmed area), shown in the pop-ups alone. */
    static void holdsNone(Activity screen, int... ids) {
        for (int id : ids) {
            // The view's resource entry name is the failure message, so a failure names the view
            // that was found.
            assertNull(screen.getResources().getResourceEntryName(id), screen.findViewById(id));
        }
    }

    /** Taps the view (by id) of the list row that shows the text. */
    static void tapInRow(Activity list, String text, int id) {
        View row = AppHost.find(list.getWindow().getDecorView(), text);
        // Climbs to the RecyclerView's direct child, the row, so the id is looked up in that row
        // and not in another row holding the same id. The text must sit inside a RecyclerView row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        AppHost.settle();
    }

    /** My customers, as the app centre's 我的客户 (in its 客户 group) opens them. */
    private static Activity myCustomers() {
        // The app centre's grid is rv; 我的客户 is tapped as one of its rows.
        Activity centre = AppHost.open(AppCenterActivity.class);
        tap(centre.findViewById(R.id.rv), "我的客户");
        return AppHost.follow();
    }

    /** The screen that the activity last asked a result from. */
    private static ShadowActivity.IntentForResult asked(Activity activity) {
        shadowOf(AppHost.app()).getNextStartedActivity();   // the same start, taken here, not by follow()
        // The shadow activity keeps its own record of starts made for a result. This returns the
        // last one asked for, with its intent and request code.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(ShadowActivity.IntentForResult asked) throws ClassNotFoundException {
        // Opens the class named in the asked intent with that same intent, so the screen gets the
        // extras the form sent.
        return AppHost.open((Class<Activity>) Class.forName(asked.intent.getComponent().getClassName()), asked.intent);
    }

    /** The screen the form asked a result from, opened, done with by the user, and its result back on the form. */
    interface Use {
        /**
         * Acts on the opened screen as a user would; it must leave the screen finishing.
         */
        void on(Activity screen) throws Exception;
    }

    /**
     * Steps: click the view that asks for a result, open the screen asked for, let use act on it,
     * require that screen to be finishing, then hand its result code and intent to the form
     * through receiveResult, the way onActivityResult gets them.
     */
    static void answer(Activity form, int viewId, Use use) throws Exception {
        AppHost.click(form, viewId);
        ShadowActivity.IntentForResult asked = asked(form);
        Activity screen = open(asked);
        use.on(screen);
        // A screen that has not finished has set no final result, so the result is only read once
        // it has finished.
        assertTrue(screen.isFinishing());
        shadowOf(form).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppHost.settle();
    }

    /** Draws the list's frames (the host draws none) while its drawer slides open or shut. */
    private static void slide(Activity list, boolean open) {
        DrawerLayout drawer = list.findViewById(R.id.dl_cust_list);
        View decor = list.getWindow().getDecorView();
        // The canvas is as large as the decor view, so each draw covers the whole screen.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Up to 100 frames of 16 ms each, about 1.6 s of looper time. It ends when both
        // isDrawerOpen and isDrawerVisible match the wanted state. Shutting needs both false,
        // because a closing drawer can still be partly visible.
        for (int i = 0; i < 100 && (drawer.isDrawerOpen(Gravity.END) != open || drawer.isDrawerVisible(Gravity.END) != open); i++) {
            decor.draw(canvas);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        AppHost.settle();
    }

    /** Picks a photo in the album that the screen's photo dialog (拍照 / 从相册选择图片) asked for. */
    static void pickFromAlbum(Activity screen) throws Exception {
        // The dialog's item is found by its text and tapped like any other view.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择图片");
        ShadowActivity.IntentForResult album = asked(screen);
        // Base64 bytes are written to photo.png in the screen's cache directory. The album then
        // answers RESULT_OK with a file Uri pointing at that file.
        File photo = new File(screen.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNg+M8AAAICAQB7CYF4AAAAAElFTkSuQmCC"));
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppHost.settle();
    }

    /** Plays the Flutter page (no Dart runs here) calling flutter_boost's method with the page's names and the arguments. */
    private static void flutter(FlutterBoostActivity page, String method, String pageName, Map<String, Object> arguments) {
        // The call carries pageName, uniqueId and arguments; uniqueId is taken from this page, so
        // the call refers to this container.
        Map<String, Object> call = new HashMap<>();
        call.put("pageName", pageName);
        call.put("uniqueId", page.getUniqueId());
        call.put("arguments", arguments);
        // method is the flutter_boost method name; the tests use popRoute and pushNativeRoute. The
        // settle after it comes before the test reads any screen.
        new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor(), "flutter_boost").invokeMethod(method, call);
        AppHost.settle();
    }

    /** What the map pick's Flutter page answers for a place picked on the map. */
    static Map<String, Object> mapPick(String province, String city, String district, String street, double latitude, double longitude) {
        Map<String, Object> place = new HashMap<>();
        // address joins the four parts with nothing between them; for example 浙江省, 宁波市, 海曙区 and
        // 药行街66号 give 浙江省宁波市海曙区药行街66号. The district goes under adName.
        place.put("address", province + city + district + street);
        place.put("provinceName", province);
        place.put("cityName", city);
        place.put("adName", district);
        place.put("latitude", latitude);
        place.put("longitude", longitude);
        return place;
    }

    static Use flutterPageAnswers(Map<String, Object> result) {
        // The page pops its own route, named by its url, with result as the arguments. Used with
        // answer(), the native form then receives that result.
        return page -> flutter((FlutterBoostActivity) page, "popRoute", ((FlutterBoostActivity) page).getUrl(), result);
    }

    @Test
    public void aTappedCustomerOpensItsBoardAndItsOwnDetail() {
        Activity list = myCustomers();
        assertTrue(list instanceof MyCustomerListActivity);
        assertTrue(shows(list, "我的客户"));
        assertTrue(shows(list, "杭州顺达汽配"));
        tap(list.getWindow().getDecorView(), "宁波远航汽修");
        // The tap opens a Flutter board page, not the native detail, and the list stays open
        // beneath it.
        FlutterBoostActivity board = (FlutterBoostActivity) AppHost.follow();
        assertFalse(list.isFinishing());
        assertEquals("czsm://page/flutter/customer/customerboard", board.getUrl());
        Map<String, Object> customer = new HashMap<>();
        // cstId is taken from the board's url params, so the detail opened belongs to the customer
        // that was tapped.
        customer.put("cstId", board.getUrlParams().get("cstId"));
        // The board asks flutter_boost to push the native detail route with the customer's cstId.
        flutter(board, "pushNativeRoute", "czsm://page/native/customer/detail", customer);
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof CustomerDetailsInformationActivity);
        // The detail's title joins the name and the branch with a hyphen.
        assertTrue(shows(detail, "宁波远航汽修-东门店"));
        assertTrue(shows(detail, "编辑"));
    }

    @Test
    public void nearestFirstOrdersTheCustomersByTheirDistanceFromWhereTheUserStands() {
        System.setProperty("amap.location", "29.87,121.55,浙江省,宁波市,鄞州区,中山东路,8号");   // at 宁波远航汽修's door
        // try/finally clears the property even when an assertion fails, so no other test runs with
        // this location.
        try {
            AppHost.open(MenuActivity.class);
            Activity list = myCustomers();
            assertTrue(shows(list, "宁波远航汽修"));
            // ll_menu_one opens the sort pop-up, whose entry is tapped by its text.
            AppHost.click(list, R.id.ll_menu_one);
            tap(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView(), "距离最近");
            // 143.7km is the farther customer's distance; waiting for it means the re-sorted list
            // has come.
            assertTrue(shows(list, "143.7km"));
            List<String> texts = AppHost.texts(list);
            // Compared by position in the screen's texts: the near customer, its 0.0km, the far
            // customer, then its 143.7km. This also shows each distance follows its own name.
            assertTrue(texts.toString(), texts.indexOf("宁波远航汽修") < texts.indexOf("0.0km")
                    && texts.indexOf("0.0km") < texts.indexOf("杭州顺达汽配") && texts.indexOf("杭州顺达汽配") < texts.indexOf("143.7km"));
        } finally {
            System.clearProperty("amap.location");
        }
    }

    /** Submits 企业实名 and its 补充基本信息 and opens 1002's detail again. */
    private static Activity realNamed(Activity realName) {
        AppHost.click(realName, R.id.tv_commit);
        Activity supply = AppHost.follow();
        AppHost.click(supply, R.id.tv_commit);
        assertTrue(shows(AppHost.follow(), "企业实名成功"));
        // Both real-name tests use 1002, so the detail is reopened for 1002.
        return AppHost.open(CustomerDetailsInformationActivity.class,
                new Intent(AppHost.app(), CustomerDetailsInformationActivity.class).putExtra("cstId", "1002"));
    }

    @Test
    public void aLicencePostedForRealNameIsTheCustomersLicenceAndMakesItRealNamed() throws Exception {
        // The 营业执照 entry opens the real-name screen, which shows 企业实名.
        Activity realName = editMenuEntry("1002", "营业执照");
        assertTrue(shows(realName, "企业实名"));
        AppHost.click(realName, R.id.img_cust_auther);
        pickFromAlbum(realName);
        AppHost.type(realName, R.id.et_registration_number, "330212000067890");
        // tv_license_information is clicked after the photo and the registration number are in,
        // before the submit.
        AppHost.click(realName, R.id.tv_license_information);
        Activity detail = realNamed(realName);
        assertTrue(shows(detail, "已实名"));
        // ll_yes_license is the licence area; it is shown once the licence path has been saved.
        assertTrue(detail.findViewById(R.id.ll_yes_license).isShown());
        AppHost.click(detail, R.id.ll_yes_license);
        Activity licence = AppHost.follow();
        // The company name was not typed here. The registration number shown is the one typed
        // above.
        assertTrue(shows(licence, "宁波新起点汽车维修有限公司"));
        assertTrue(AppHost.texts(licence).contains("330212000067890"));
        Activity list = myCustomers();
        assertTrue(shows(list, "宁波远航汽修"));
        // Finds 宁波远航汽修's row in my customers, so 已实名 is checked in that row only and not elsewhere
        // on the screen.
        View row = AppHost.find(list.getWindow().getDecorView(), "宁波远航汽修");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(AppHost.find(row, "已实名") != null);
    }

    @Test
    public void aGuarantorPostedForRealNameShowsInTheCustomersDetail() throws Exception {
        Activity realName = editMenuEntry("1002", "营业执照");
        // cb_no takes the path without a licence: three photos, a guarantor phone and a code.
        AppHost.click(realName, R.id.cb_no);
        for (int photo : new int[]{R.id.img_no_one, R.id.img_no_two, R.id.img_no_three}) {
            AppHost.click(realName, photo);
            pickFromAlbum(realName);
        }
        AppHost.type(realName, R.id.et_no_phone, "13912345678");
        StringBuilder code = new StringBuilder();   // the code answered shows on 获取验证码 until its countdown starts
        ((TextView) realName.findViewById(R.id.tv_no_code)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The first text of exactly six digits is kept. Any text after it, once code is
                // set, is ignored.
                if (code.length() == 0 && text.toString().matches("\\d{6}")) {
                    code.append(text);
                }
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        AppHost.click(realName, R.id.tv_no_code);
        // The code caught from the button is typed into et_no_code, so the check passes with no
        // other source of the code.
        AppHost.type(realName, R.id.et_no_code, code.toString());
        Activity detail = realNamed(realName);
        assertTrue(shows(detail, "13912345678"));
        assertTrue(detail.findViewById(R.id.ll_no_license).isShown());
        AppHost.click(detail, R.id.img_zmws);
        // The first entry of image_urls sent to the browser that the proof photo opens.
        String proof = AppHost.follow().getIntent().getCharSequenceArrayExtra("image_urls")[0].toString();
        AppHost.click(detail, R.id.ll_dbrsfz);
        Activity card = AppHost.follow();
        assertTrue(shows(card, "姓名：周立"));
        AppHost.click(card, R.id.iv_ic_1);
        String face = AppHost.follow().getIntent().getCharSequenceArrayExtra("image_urls")[0].toString();
        // Both images are under /files/ and differ, so each photo was stored under its own field.
        assertTrue(proof + " " + face, proof.contains("/files/") && face.contains("/files/") && !face.equals(proof));
    }

    @Test
    public void theCustomersIconOpensAsItsOnePicture() {
        Activity detail = AppHost.open(CustomerDetailsInformationActivity.class,
                new Intent(AppHost.app(), CustomerDetailsInformationActivity.class).putExtra("cstId", "1001"));
        AppHost.click(detail, R.id.civ_head);
        Activity browser = AppHost.follow();
        assertTrue(browser instanceof ImagePagerActivity);
        // The icon opens ImagePagerActivity with a single image, so its counter reads 1/1.
        assertTrue(AppHost.texts(browser).toString(), AppHost.texts(browser).contains("1/1"));
    }

    @Test
    public void theCategoryChosenKeepsItsCustomersAlone() {
        Activity list = myCustomers();
        assertTrue(shows(list, "宁波远航汽修"));
        // lv_pop and view_bg belong to the category pop-up, not the list's layout; this keeps the
        // pop-up lookups on the pop-up.
        holdsNone(list, R.id.lv_pop, R.id.view_bg);
        AppHost.click(list, R.id.ll_menu_two);
        tap(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView(), "重点客户");
        // With 重点客户 chosen only 杭州顺达汽配 is listed; 宁波远航汽修 drops out.
        assertTrue(shows(list, "杭州顺达汽配"));
        assertFalse(AppHost.texts(list).contains("宁波远航汽修"));
    }

    @Test
    public void baseEditsShowOnTheDetailAndInMyCustomers() throws Exception {
        Activity form = editMenuEntry("1002", "基本信息");
        AppHost.type(form, R.id.et_custname, "宁波远航汽车维修");
        // Each picker is its own screen started for a result. answer() opens it, taps the choice
        // and hands the choice back to the form.
        answer(form, R.id.tv_category, picker -> tap(picker.getWindow().getDecorView(), "重点客户"));
        answer(form, R.id.tv_grade, picker -> tap(picker.getWindow().getDecorView(), "A级"));
        answer(form, R.id.tv_size, picker -> tap(picker.getWindow().getDecorView(), "大型"));
        AppHost.click(form, R.id.tv_right);
        assertTrue(form.isFinishing());
        Activity detail = AppHost.open(CustomerDetailsInformationActivity.class,
                new Intent(AppHost.app(), CustomerDetailsInformationActivity.class).putExtra("cstId", "1002"));
        assertTrue(shows(detail, "宁波远航汽车维修-东门店"));
        // Each of the three texts has to show on the detail exactly as written; the text is also
        // the failure message.
        for (String text : new String[]{"客户类别：重点客户", "ERP客户等级：A级", "大型"}) {
            assertTrue(text, AppHost.texts(detail).contains(text));
        }
        // My customers shows the new name as well, not only the detail.
        assertTrue(shows(myCustomers(), "宁波远航汽车维修"));
    }

    @Test
    public void labelsAndPhotosSavedFromTheEditMenuShowOnTheDetail() throws Exception {
        Activity labels = editMenuEntry("1001", "客户性质");
        // Tapping a label toggles it; 钣喷 is chosen and then saved with tv_right.
        AppHost.find(labels.getWindow().getDecorView(), "钣喷").performClick();
        AppHost.click(labels, R.id.tv_right);
        assertTrue(labels.isFinishing());
        Activity detail = AppHost.open(CustomerDetailsInformationActivity.class,
                new Intent(AppHost.app(), CustomerDetailsInformationActivity.class).putExtra("cstId", "1001"));
        assertTrue(shows(detail, "钣喷"));
        // 机修 must not show alongside 钣喷 after the save.
        assertFalse(AppHost.texts(detail).contains("机修"));
        labels = editMenuEntry("1001", "客户性质");    // opens again with the saved choice
        // listSelect, a static field of AddNewLabelActivity, is read straight after reopening. It
        // holds the single saved choice, 112.
        assertEquals(Collections.singletonList("112"), AddNewLabelActivity.listSelect);
        // tv_left leaves the label screen without saving.
        AppHost.click(labels, R.id.tv_left);

        Activity documents = editMenuEntry("1001", "证件照片");
        GridView certificates = documents.findViewById(R.id.gv_certificate_images);
        // photos counts only cells with a visible close button, so before leaves out the add cell.
        // Position before is therefore the add cell, one past the last photo; with two photos,
        // cells 0 and 1 are photos and 2 is the add cell.
        int before = photos(certificates);
        certificates.performItemClick(null, before, 0);   // the add cell
        AppHost.settle();
        pickFromAlbum(documents);
        AppHost.click(documents, R.id.btn_save);
        // The save toast shows the photo was stored.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        certificates = editMenuEntry("1001", "证件照片").findViewById(R.id.gv_certificate_images);
        // Reopening the entry shows one photo more than before.
        assertEquals(before + 1, photos(certificates));
        detail = AppHost.open(CustomerDetailsInformationActivity.class,
                new Intent(AppHost.app(), CustomerDetailsInformationActivity.class).putExtra("cstId", "1001"));
        assertTrue(shows(detail, "杭州顺达汽配"));
        assertTrue(detail.findViewById(R.id.ll_yes_license).isShown());   // the licence, not posted, stays
    }

    /** The photos a grid shows (cells with a close button; the add cell has none). */
    private static int photos(GridView grid) {
        int photos = 0;
        // Each cell is built fresh from the adapter with no view to reuse, so cells that are off
        // screen count too.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            photos += grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_custcard_close).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return photos;
    }

    @Test
    public void theListFiltersNarrowItAndLetItGo() throws Exception {
        Activity list = myCustomers();
        assertTrue(shows(list, "宁波远航汽修"));
        // The four menu labels as they read before any choice.
        assertTrue(AppHost.texts(list).containsAll(Arrays.asList("默认排序", "全部", "区域选择", "筛选")));
        // picks[i] are tapped in step i, and each tap toggles, so choices carry over. Step 1
        // chooses 未实名; step 2 takes it back and chooses 标签已认证; step 3 takes that back and chooses
        // 头部; step 4 takes 头部 back, leaving no tag. listed[i] is who remains after step i.
        String[][] picks = {{"未实名"}, {"未实名", "标签已认证"}, {"标签已认证", "头部"}, {"头部"}};
        String[][] listed = {{"宁波远航汽修"}, {"杭州顺达汽配"}, {"杭州顺达汽配"}, {"杭州顺达汽配", "宁波远航汽修"}};
        for (int i = 0; i < picks.length; i++) {
            AppHost.click(list, R.id.ll_menu_four);     // 筛选
            slide(list, true);
            // The drawer is the submit button's parent; tags and 确定 are looked up inside it.
            View drawer = (View) list.findViewById(R.id.tv_custlist_submit).getParent();
            // The business areas are listed every time the drawer opens.
            assertTrue(AppHost.find(list.findViewById(R.id.tfy_business_area), "西湖商圈") != null);
            for (String tag : picks[i]) {     // a tag chosen, or taken back
                AppHost.find(drawer, tag).performClick();
            }
            tap(drawer, "确定");
            slide(list, false);
            List<String> names = Arrays.asList(listed[i]);
            // Waits for the first expected name, then checks that each of the two customers shows
            // exactly when it is expected.
            assertTrue(shows(list, listed[i][0]));
            for (String name : new String[]{"杭州顺达汽配", "宁波远航汽修"}) {
                assertEquals(name, names.contains(name), AppHost.texts(list).contains(name));
            }
        }
        Map<String, Object> region = new HashMap<>();
        region.put("warehouseId", "D02");
        region.put("warehouseName", "宁波直营店");
        // The region menu opens a Flutter page that pops with the warehouse. No tag is chosen
        // after step 4, so only 宁波直营店 narrows the list.
        answer(list, R.id.ll_menu_three, flutterPageAnswers(region));
        assertTrue(shows(list, "宁波直营店"));
        assertTrue(shows(list, "宁波远航汽修"));
        assertFalse(AppHost.texts(list).contains("杭州顺达汽配"));
    }

    @Test
    public void theAreasChosenNarrowTheListAndShowAsChosenWhenItsDrawerOpensAgain() {
        Activity list = myCustomers();
        assertTrue(shows(list, "宁波远航汽修"));
        for (String area : new String[]{"西湖商圈", "鄞州商圈"}) {     // one area, then a second beside it
            AppHost.click(list, R.id.ll_menu_four);
            slide(list, true);
            // On the first pass nothing is chosen yet, so 西湖商圈 is not in app_main_color. On the
            // second pass it was chosen in the first pass and shows in that color.
            TextView first = (TextView) AppHost.find(list.findViewById(R.id.tfy_business_area), "西湖商圈");
            assertEquals(area.equals("鄞州商圈"), first.getCurrentTextColor() == list.getColor(R.color.app_main_color));
            View drawer = (View) list.findViewById(R.id.tv_custlist_submit).getParent();
            AppHost.find(drawer, area).performClick();
            tap(drawer, "确定");
            slide(list, false);
            assertTrue(shows(list, "杭州顺达汽配"));
            // With only 西湖商圈 chosen, 宁波远航汽修 is filtered out. With 鄞州商圈 added it shows again, so
            // the areas chosen together list the customers of either.
            assertEquals(area.equals("鄞州商圈"), AppHost.texts(list).contains("宁波远航汽修"));
        }
    }

    @Test
    public void aTapTakenBackByCancelLeavesTheAreasTheDrawerShowsForItsConfirm() {
        Activity list = myCustomers();
        assertTrue(shows(list, "宁波远航汽修"));
        // The drawer is found once and reused on every pass.
        View drawer = (View) list.findViewById(R.id.tv_custlist_submit).getParent();
        // Three passes: choose both areas and confirm; tap 西湖商圈 off and cancel; confirm with no
        // tap. Both names at the end show the cancelled tap was dropped, since with only 鄞州商圈
        // chosen 杭州顺达汽配 would not be listed.
        for (String[] taps : new String[][]{{"西湖商圈", "鄞州商圈", "确定"}, {"西湖商圈", "取消"}, {"确定"}}) {
            AppHost.click(list, R.id.ll_menu_four);
            slide(list, true);
            for (String text : taps) {
                tap(drawer, text);
            }
            slide(list, false);
        }
        assertTrue(shows(list, "宁波远航汽修"));
        assertTrue(AppHost.texts(list).contains("杭州顺达汽配"));
    }

    @Test
    public void anOpenPurchaseFormWhoseLoadFailedStillTakesItsPicks() throws Exception {
        Activity form = AppHost.open(OpenPurchaseActivity.class,
                new Intent(AppHost.app(), OpenPurchaseActivity.class).putExtra("cstId", "9999"));
        // cstId 9999 has no record, so the form's load ends with this toast.
        assertEquals("没有这条记录", ShadowToast.getTextOfLatestToast());
        answer(form, R.id.tv_category, picker -> tap(picker.getWindow().getDecorView(), "重点客户"));
        // The category picked after the failed load still lands in tv_category.
        assertEquals("重点客户", ((TextView) form.findViewById(R.id.tv_category)).getText().toString());
    }

    @Test
    public void aBranchNameTypedAgainAfterItsDialogWasBackedOutIsTheOneReturned() {
        Activity branch = AppHost.open(BranchNameActivity.class,
                new Intent(AppHost.app(), BranchNameActivity.class).putExtra("customerName", "杭州新起点汽车维修"));
        AppHost.type(branch, R.id.et_branchname, "东门店");
        AppHost.click(branch, R.id.btn_true);
        // The first confirm dialog is backed out, so 东门店 is not returned.
        ShadowDialog.getLatestDialog().onBackPressed();
        AppHost.type(branch, R.id.et_branchname, "西门店");
        AppHost.click(branch, R.id.btn_true);
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The result carries the name typed last, 西门店, under branchName.
        assertEquals("西门店", shadowOf(branch).getResultIntent().getStringExtra("branchName"));
    }

    @Test
    public void searchFindsCustomersByName() {
        Activity list = myCustomers();
        AppHost.click(list, R.id.tv_right);
        Activity search = AppHost.follow();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("远航");
        // Typing alone lists matching customers on the search screen.
        assertTrue(shows(search, "宁波远航汽修"));
        assertFalse(AppHost.texts(search).contains("杭州顺达汽配"));
        // The box is made the current focus before the search action is sent to it.
        shadowOf(search).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action opens a result screen that shows only the matching customer.
        Activity found = AppHost.follow();
        assertTrue(shows(found, "宁波远航汽修"));
        assertFalse(AppHost.texts(found).contains("杭州顺达汽配"));
    }

    /** The screen that the phone check (新建 → 新增客户) goes on to for the phone. */
    private static Activity phoneChecked(String phone) {
        VerifyPhoneActivity verify = AppHost.open(VerifyPhoneActivity.class);
        // The phone is typed in groups of three, four and four digits, separated by spaces.
        AppHost.type(verify, R.id.et_phone, phone);
        AppHost.click(verify, R.id.btn_next);
        return AppHost.follow();
    }

    @Test
    public void verifyingAPhoneShowsTheCustomersThatHaveIt() {
        // 宁波远航汽修-东门店 has this phone, and 杭州顺达汽配 does not.
        Activity select = phoneChecked("139 0000 2222");
        assertTrue(select instanceof CustomerSelectActivity);
        assertTrue(shows(select, "宁波远航汽修-东门店"));
        assertFalse(AppHost.texts(select).contains("杭州顺达汽配"));
    }

    @Test
    public void aSpaceTypedAfterThePhonesFirstGroupIsLeftOut() {
        VerifyPhoneActivity verify = AppHost.open(VerifyPhoneActivity.class);
        AppHost.type(verify, R.id.et_phone, "138 ");
        EditText phone = verify.findViewById(R.id.et_phone);
        // One more space right after 138 and its space is dropped, so the text stays 138 followed
        // by a single space.
        phone.getText().append(" ");
        assertEquals("138 ", phone.getText().toString());
    }

    @Test
    public void aCustomerWhosePurchaseWasOpenedIsListedAsOpenedForItsPhone() throws Exception {
        Activity select = phoneChecked("139 0000 2222");
        // ll_unopen is visible while the phone has a customer whose purchase is not open.
        assertEquals(View.VISIBLE, select.findViewById(R.id.ll_unopen).getVisibility());
        tapInRow(select, "宁波远航汽修-东门店", R.id.btn_open_purchase);
        // Opening the purchase asks in a dialog first; its 确定 leads to the form.
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Activity form = AppHost.follow();
        assertTrue(form instanceof OpenPurchaseActivity);
        AppHost.click(form, R.id.img_up);
        pickFromAlbum(form);
        answer(form, R.id.tv_add, labels -> {
            AppHost.find(labels.getWindow().getDecorView(), "机修").performClick();
            AppHost.click(labels, R.id.tv_right);
        });
        // With the photo and a label given, tv_save is enabled.
        assertTrue(form.findViewById(R.id.tv_save).isEnabled());
        AppHost.click(form, R.id.tv_save);
        assertEquals("开通采购成功", ShadowToast.getTextOfLatestToast());

        select = phoneChecked("139 0000 2222");
        // After opening, the section of unopened customers is gone, and the customer is listed in
        // rv_cust_opened.
        assertEquals(View.GONE, select.findViewById(R.id.ll_unopen).getVisibility());
        assertTrue(AppHost.find(select.findViewById(R.id.rv_cust_opened), "宁波远航汽修-东门店") != null);
    }

    @Test
    public void aTemporaryCustomersFormIsRefusedUntilItIsFilledInAndItsDetailShowsWhatWasPosted() throws Exception {
        Activity authentication = phoneChecked("137 0000 5678");    // a number no customer has
        AppHost.click(authentication, R.id.tv_register_temp_customer);
        Activity form = AppHost.follow();
        TextView submit = form.findViewById(R.id.tv_submit);
        assertEquals("提交", submit.getText().toString());
        // Submit stays disabled after the name and contact alone; the warehouse and the address
        // are still missing.
        assertFalse(submit.isEnabled());
        AppHost.type(form, R.id.et_customer_name, "杭州新起点汽车维修");
        AppHost.type(form, R.id.et_customer_contact_name, "周立");
        assertFalse(submit.isEnabled());
        AppHost.click(form, R.id.tv_warehouse);         // the warehouse page answers
        // The warehouse page is answered directly through receiveResult with RESULT_OK, not
        // through a Flutter pop.
        shadowOf(form).receiveResult(asked(form).intent, Activity.RESULT_OK,
                new Intent().putExtra("warehouseId", "D01").putExtra("warehouseName", "杭州直营店"));
        Map<String, Object> place = mapPick("浙江省", "杭州市", "西湖区", "文三路200号", 30.27, 120.13);
        answer(form, R.id.tv_address_locate, flutterPageAnswers(place));
        // With the name, the contact, the warehouse and the address filled in, submit is enabled.
        assertTrue(submit.isEnabled());
        AppHost.click(form, R.id.tv_submit);
        Activity done = AppHost.follow();
        assertTrue(done instanceof AddNewCustomSuccessActivity);
        AppHost.click(done, R.id.tv_success_see);
        Activity detail = AppHost.follow();
        assertTrue(shows(detail, "所属仓库：杭州直营店"));
        // The office address is built from the map pick's address.
        assertTrue(AppHost.texts(detail).contains("[办公地址]浙江省杭州市西湖区文三路200号"));
        assertTrue(shows(myCustomers(), "杭州新起点汽车维修"));
    }

    @Test
    public void aCustomerAddedFromTheNewMenuShowsInItsDetailAndMyCustomers() throws Exception {
        Activity home = AppHost.open(MenuActivity.class);
        // tv_add on the home opens the 新建 menu, where 新增客户 leads to the phone check.
        AppHost.click(home, R.id.tv_add);
        Activity menu = AppHost.follow();
        tap(menu.getWindow().getDecorView(), "新增客户");
        Activity verify = AppHost.follow();
        assertFalse(verify.findViewById(R.id.btn_next).isEnabled());   // until a whole phone is typed
        AppHost.type(verify, R.id.et_phone, "137 0000 5678");
        assertTrue(verify.findViewById(R.id.btn_next).isEnabled());
        AppHost.click(verify, R.id.btn_next);
        Activity authentication = AppHost.follow();   // a number no customer has: the licence step
        AppHost.click(authentication, R.id.tv_right);  // skipped
        Activity form = AppHost.follow();
        assertTrue(form instanceof AddCustomActivity);
        // The role and address-type pop-ups' views are not in the form's own layout.
        holdsNone(form, R.id.lv_pop1, R.id.btn_confirm, R.id.btn_cancel, R.id.tv_address_same, R.id.tv_address_different, R.id.tv_address_cancel);

        AppHost.click(form, R.id.siv_head);             // the door photo, picked from the album
        pickFromAlbum(form);
        // The toast shows the door photo was uploaded.
        assertEquals("上传图片成功", ShadowToast.getTextOfLatestToast());

        AppHost.type(form, R.id.et_custname, "杭州新起点汽车维修");
        AppHost.type(form, R.id.et_doorname, "新起点");
        AppHost.type(form, R.id.et_contact, "周立");
        answer(form, R.id.ll_category, picker -> tap(picker.getWindow().getDecorView(), "重点客户"));
        answer(form, R.id.ll_area, picker -> tap(picker.getWindow().getDecorView(), "西湖商圈"));
        answer(form, R.id.ll_scale, picker -> tap(picker.getWindow().getDecorView(), "中型"));
        assertEquals(View.GONE, form.findViewById(R.id.ll_edit_label).getVisibility());   // 添加 only, until labels are picked
        answer(form, R.id.btn_add_label, labels -> {
            AppHost.find(labels.getWindow().getDecorView(), "机修").performClick();
            AppHost.click(labels, R.id.tv_right);
        });
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_edit_label).getVisibility());
        Map<String, Object> warehouse = new HashMap<>();
        warehouse.put("warehouseId", "D01");
        warehouse.put("warehouseName", "杭州直营店");
        answer(form, R.id.ll_directshop, flutterPageAnswers(warehouse));
        AppHost.click(form, R.id.ll_role);
        // The role pop-up is worked the same way as pickRole in the contact tests: a row built
        // from its adapter is clicked, then btn_confirm.
        View roles = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        ListView roleList = roles.findViewById(R.id.lv_pop1);
        roleList.getAdapter().getView(1, null, roleList).performClick();
        roles.findViewById(R.id.btn_confirm).performClick();
        assertFalse(AppHost.texts(form).contains("地图定位"));   // no address boxes until the address type is picked
        AppHost.click(form, R.id.ll_address_type);
        // tv_address_same makes the logistics address the same as the office one, so exactly one
        // 地图定位 appears.
        shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_address_same).performClick();
        assertEquals(1, Collections.frequency(AppHost.texts(form), "地图定位"));
        Map<String, Object> place = mapPick("浙江省", "杭州市", "西湖区", "文三路200号", 30.27, 120.13);
        // The map pick fills the one address used for both types.
        answer(form, R.id.tv_same_address_area, flutterPageAnswers(place));

        AppHost.click(form, R.id.btn_submit);
        assertTrue(form.isFinishing());
        Activity done = AppHost.follow();
        AppHost.click(done, R.id.tv_success_see);
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof CustomerDetailsInformationActivity);
        assertTrue(shows(detail, "杭州新起点汽车维修"));
        assertTrue(shows(detail, "周立"));
        // Both address types show the same text, which tv_address_same made. The contact line
        // shows the verified phone without its spaces.
        for (String text : new String[]{"客户类别：重点客户", "业务区域：西湖商圈", "中型", "所属仓库：杭州直营店", "机修",
                "[办公地址]浙江省杭州市西湖区文三路200号", "[物流地址]浙江省杭州市西湖区文三路200号", "周立      13700005678"}) {
            assertTrue(text, AppHost.texts(detail).contains(text));
        }
        assertTrue(shows(myCustomers(), "杭州新起点汽车维修"));
    }

    private static Activity addForm(SupplyInfoBean supplier) {
        // Opens AddCustomActivity directly, bypassing the phone check. A null supplier bean means
        // no door photo has been given.
        Intent intent = new Intent(AppHost.app(), AddCustomActivity.class)
                .putExtra("customerName", "").putExtra("phone", "13700001234")
                .putExtra("isByPassAuth", false).putExtra("supplyInfoBean", supplier);
        return AppHost.open(AddCustomActivity.class, intent);
    }

    @Test
    public void addFormRefusesAMissingDoorPhoto() {
        Activity form = addForm(null);
        AppHost.type(form, R.id.et_custname, "杭州新起点汽车维修");
        AppHost.click(form, R.id.btn_submit);
        // Only the name is filled in, and the door photo is checked first.
        assertEquals("请上传门头照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWorkstationCountOverAHundredIsCutToAHundred() {
        // The cap of 100 holds on both the add form and the base edit form.
        for (Activity form : new Activity[]{addForm(null), editMenuEntry("1002", "基本信息")}) {
            AppHost.type(form, R.id.et_workstationName, "1000");
            assertEquals("100", ((TextView) form.findViewById(R.id.et_workstationName)).getText().toString());
        }
    }

    @Test
    public void addFormRefusesAnEmptyOrShortCustomerName() {
        SupplyInfoBean supplier = new SupplyInfoBean();
        // doorImage is set, so the door photo check passes and the name checks are reached.
        supplier.doorImage = "/files/door.png";
        Activity form = addForm(supplier);
        AppHost.click(form, R.id.btn_submit);
        assertEquals("请填写客户名称", ShadowToast.getTextOfLatestToast());

        // 新起点 has three characters, under the six the form asks for.
        AppHost.type(form, R.id.et_custname, "新起点");
        AppHost.settle();
        AppHost.click(form, R.id.btn_submit);
        assertEquals("客户名称不得少于6个字符", ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls the list to its end and pulls it up past it, as a finger asking for more does, and shows the end that comes. */
    private static void pullPastEnd(Activity screen) {
        RecyclerView rows = screen.findViewById(R.id.rv);
        // Scrolls to the last row so the pull starts at the list's end; the settle lets the scroll
        // take place.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppHost.settle();
        // A drag at x 10 from y 300 up to y 50, a 250 pixel upward pull, sent to refreshLayout as
        // down, two moves and up.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}}) {
            // Each event is made with downTime and eventTime 0, the action, x 10, the step's y,
            // and metaState 0.
            screen.findViewById(R.id.refreshLayout).dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 10, step[1], 0));
        }
        AppHost.settle();
        // Scrolls again to the new last row, so rows added by the load are laid out and their
        // texts can be read.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppHost.settle();
    }

    /** Twelve followed customers, ten a page: after one is unfollowed, a pull past the list's end shows all that are left. */
    @Test
    public void followedCustomersLeftAfterAnUnfollowAreAllLoaded() throws Exception {
        // withData edits the backend's data before the block runs against it.
        AppHost.withData(data -> {
            JsonObject follows = data.getAsJsonObject("paths").getAsJsonObject("/employee/menu2_followcustomer_list");
            // Adds a page entry to this path whose number and size name the request's pageNum and
            // pageSize.
            follows.add("page", JsonParser.parseString("{\"number\": \"pageNum\", \"size\": \"pageSize\"}"));
            JsonArray rows = follows.getAsJsonArray("data");
            // Rows 3 to 12 are deep copies of row 1, so the original row is not changed. Each copy
            // gets cstId 51 followed by i, from 513 to 5112, and the name 客户 followed by i.
            for (int i = 3; i <= 12; i++) {
                JsonObject row = rows.get(1).getAsJsonObject().deepCopy();
                row.addProperty("cstId", "51" + i);
                row.addProperty("name", "客户" + i);
                rows.add(row);
            }
            return data;
        }, () -> {
            Activity list = AppHost.open(FocusCustListActivity.class);
            // tv_right switches the list to selecting; 张记汽修's cb_one is ticked before
            // tv_focus_cancel unfollows it.
            AppHost.click(list, R.id.tv_right);
            tapInRow(list, "张记汽修", R.id.cb_one);
            AppHost.click(list, R.id.tv_focus_cancel);
            // The unfollow asks in a dialog first; its 确定 confirms.
            AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            AppHost.settle();
            pullPastEnd(list);
            // 客户11 and 客户12 are past the first page of ten, so they show only if the pull loads
            // everything left after the unfollow.
            assertTrue(AppHost.texts(list).containsAll(Arrays.asList("客户11", "客户12")));
        });
    }
}
