/*
 * Bridges JavaScript running in a WebView to native Android code. Each @JavascriptInterface method
 * takes a JSON string (or nothing) from the page and parses it with org.json or Gson. It then
 * starts an activity, forwards to the host's H5InvokeNativeListener, posts an EventBus event, or
 * returns a JSON string. State that must outlive one call is kept in ACache under keys such as
 * tempTableType, tempDepartmentId and pageParam, so some calls depend on earlier ones:
 * jumpCstDataDetail before gridInfo, fastSlowClick before the deeper fast/slow levels, openWin
 * before pageParam. Asynchronous answers such as location and network status go back into the page
 * through the JsExecutor, echoing the request's callbackId. The host injects the listener and
 * executor through setters, and the constructor's typeJavaScript decides whether openWin,
 * closeToWin and closeWin start activities or post fragment events.
 */
package com.telsario.filedwork.ui.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CarModelBean;
import com.telsario.filedwork.bean.DepartmentBean;
import com.telsario.filedwork.bean.DepartmentH5;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.JumpUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.common.voiceutils.VoiceDictationUtils;
import com.telsario.filedwork.config.MyCustomerListEnum;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.view.MyCustomerListActivity;
import com.telsario.filedwork.event.WebViewClickEvent;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.interfaces.FocusManager;
import com.telsario.filedwork.interfaces.OnResizeHeightListener;
import com.telsario.filedwork.interfaces.OnSelectCalendarListener;
import com.telsario.filedwork.librarypublic.bean.TableBean;
import com.telsario.filedwork.librarypublic.utils.TableUtil;
import com.telsario.filedwork.map.LocationChangeListener;
import com.telsario.filedwork.map.LocationService;
import com.telsario.filedwork.map.MapLocation;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.route.OrderRoutes;
import com.telsario.filedwork.ui.LoginActivity;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.home.AppCenterActivity;
import com.telsario.filedwork.ui.home.CardManageActivity;
import com.telsario.filedwork.ui.home.FocusCustListActivity;
import com.telsario.filedwork.ui.mgtboard.CCustAvgTurnoverDetailActivity;
import com.telsario.filedwork.ui.mgtboard.CKeyCustomersLossDetailActivity;
import com.telsario.filedwork.ui.mgtboard.CPermeabilityDetailActivity;
import com.telsario.filedwork.ui.mgtboard.ManagementAnlsListActivity;
import com.telsario.filedwork.ui.mgtboard.ManagementHomeSixActivity;
import com.telsario.filedwork.ui.mgtboard.MyTaskActivity;
import com.telsario.filedwork.ui.mgtboard.PInventoryTurnoverDaysDetailActivity;
import com.telsario.filedwork.ui.mgtboard.PMovablePinRateDetailActivity;
import com.telsario.filedwork.ui.mgtboard.PTransactionSKUDetailActivity;
import com.telsario.filedwork.ui.mgtboard.SalesmanAchievementDetailActivity;
import com.telsario.filedwork.ui.mgtboard.SalesmanReceivablesDetailActivity;
import com.telsario.filedwork.ui.mgtboard.ScoreDetailActivity;
import com.telsario.filedwork.ui.mgtboard.StoreKanbanActivity;
import com.telsario.filedwork.ui.mgtboard.fastandslow.DetailsFastAndSlowFourActivity;
import com.telsario.filedwork.ui.mgtboard.fastandslow.DetailsFastAndSlowOneActivity;
import com.telsario.filedwork.ui.mgtboard.fastandslow.DetailsFastAndSlowThreeActivity;
import com.telsario.filedwork.ui.mgtboard.fastandslow.DetailsFastAndSlowTwoActivity;
import com.telsario.filedwork.ui.projectonline.AddSchemeActivity;
import com.telsario.filedwork.ui.projectonline.DepartmentsActivity;
import com.telsario.filedwork.ui.projectonline.ProductsActivity;
import com.telsario.filedwork.ui.projectonline.ProjectVisitRecordActivity;
import com.telsario.filedwork.ui.projectonline.SchemeDetailActivity;
import com.telsario.filedwork.ui.projectonline.twophase.TrainingListActivity;
import com.telsario.filedwork.ui.visit.RepairCarAddEditActivity;
import com.telsario.filedwork.ui.visit.VisitingNewInformationActivity;
import com.telsario.filedwork.ui.webview.newwebview.BaseWebViewActivity;
import com.telsario.filedwork.ui.work.order.B2bOrderDetailActivity;
import com.telsario.filedwork.ui.work.order.OrderSuccessActivity;
import com.telsario.filedwork.ui.work.order.SalesBillingActivity;
import com.telsario.filedwork.widget.DialogH5;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.router.NCZRouter;
import com.galnovex.share.ShareData;
import com.galnovex.share.ShareDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create the JavaScriptExtension class for webview call java method.
 */
public class JavaScriptExtension extends Activity {
    private final String TAG = "JavaScriptExtension";
    /**
     * Starting point for every navigation in this bridge; navigate, jumpToFocusCstBoard,
     * jumpCstSeeBoard, share, mapSelector and others cast it to Activity, so the bridge is
     * expected to be built with an Activity.
     */
    private Context context;
    /**
     * Goods-list payload supplied by the host through setJson and handed back unchanged to the
     * page by getGoodsList() and setGoodsList().
     */
    private String json;
    /**
     * Persistent key-value store shared across calls and with other screens; methods here both
     * read keys other screens wrote (token, userId) and write keys that later calls read
     * (tempTableType, pageParam, nameNewH5).
     */
    private ACache mAcache;
    /**
     * List row the page's focus toggle refers to; the host must set it before the page calls
     * focusClick, which passes it to the focus listener unchanged.
     */
    private int mSelectedFocusPosition;

    /**
     * Host callbacks for actions that need the hosting screen; several bridge methods call it
     * without a null check, so the host sets it before loading pages that use those calls.
     */
    private H5InvokeNativeListener h5InvokeNativeListener;
    //0:第一版h5   1:第二版h5
    private int typeJavaScript=0;
    /**
     * Receives the time range from selectCalendar; when unset, the call is ignored.
     */
    private OnSelectCalendarListener mOnSelectCalendarListener;
    /**
     * Receives the page's reported content height from getHtmlHeight; when unset, the value is
     * only logged.
     */
    private OnResizeHeightListener mOnResizeHeightListener;
    /**
     * JavaScript执行器
     */
    private JsExecutor mJsExecutor;


    /**
     * Leaves typeJavaScript at 0, so openWin starts a new WebViewActivity instead of posting a
     * fragment event.
     */
    public JavaScriptExtension(Context context) {
        this.context = context;
        // The cache is taken from the same context that later navigation uses, so every read and
        // write in this object goes to one store.
        mAcache = ACache.get(context);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param typeJavaScript 0:第一版h5   1:第二版h5
     */
    public JavaScriptExtension(Context context, int typeJavaScript) {
        this.context = context;
        this.typeJavaScript = typeJavaScript;
        mAcache = ACache.get(context);
    }

    public String getJson() {
        return json;
    }

    /**
     * The stored string is returned as-is by both getGoodsList() and setGoodsList(); nothing here
     * parses or validates it.
     */
    public void setJson(String json) {
        this.json = json;
    }

    /**
     * Called by the host when the user picks a row, so the later focusClick callback can tell the
     * listener which position changed.
     */
    public void setSelectedFocusPosition(int selectedFocusPosition) {
        mSelectedFocusPosition = selectedFocusPosition;
    }

    /**
     * Expects {"url": ...}; the url goes to the router, which navigates from the Activity when the
     * context is one, otherwise through its own default. Malformed JSON is caught and ignored, so
     * nothing opens and nothing is logged.
     */
    @JavascriptInterface
    public void navigate(String urlStr) {
        try {
            JSONObject jsonObject = new JSONObject(urlStr);
            String url = jsonObject.optString("url");
            if (context instanceof Activity) {
                NCZRouter.instance().build(url).navigate((Activity) context);
            } else {
                NCZRouter.instance().build(url).navigate();
            }
            LogUtils.i("h5 call navigate " + url);
        } catch (JSONException e) {
        }
    }

    /**
     * Needed by networks() and by JsLocationListener; while it is null, their answers are built
     * but never reach the page.
     */
    public void setJsExecutor(JsExecutor jsExecutor) {
        this.mJsExecutor = jsExecutor;
    }

    /**
     * Must be set before the page calls showCarInfo, showBack, backToNative, setTitleType,
     * getBackClickParam, jumpToOrderDetail or isShowNavigationBlackMask, which dereference it
     * directly.
     */
    public void setH5InvokeNativeListener(H5InvokeNativeListener h5InvokeNativeListener) {
        this.h5InvokeNativeListener = h5InvokeNativeListener;
    }

    public H5InvokeNativeListener getH5InvokeNativeListener() {
        return h5InvokeNativeListener;
    }

    public void setOnSelectCalendarListener(OnSelectCalendarListener selectCalendarListener) {
        this.mOnSelectCalendarListener = selectCalendarListener;
    }

    public OnSelectCalendarListener getOnSelectCalendarListener() {
        return mOnSelectCalendarListener;
    }

    public OnResizeHeightListener getOnResizeHeightListener() {
        return mOnResizeHeightListener;
    }

    public void setOnResizeHeightListener(OnResizeHeightListener onResizeHeightListener) {
        this.mOnResizeHeightListener = onResizeHeightListener;
    }

    /**
     * h5页面键盘弹起,页面高度自适应
     *
     * @param height
     */
    @JavascriptInterface
    public void getHtmlHeight(String height) {
        System.out.println("WebView内容高度=" + height);
        // Starts at "0" so that a payload which fails to parse still yields a number for the
        // listener.
        String tempHeight="0";
        try {
            // Payload looks like {"height":"480"}; the value is kept as text and converted with
            // Float.parseFloat only when a resize listener is registered, e.g. "480" becomes
            // 480.0f.
            JSONObject jsonObject = new JSONObject(height);
            tempHeight = jsonObject.optString("height");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.d(TAG, "height=" + tempHeight);
        if (null != mOnResizeHeightListener) {
            mOnResizeHeightListener.getHtmlHeight(Float.parseFloat(tempHeight));
        }
    }

    /**
     * 获取登录的信息
     *
     * @return
     */
    @JavascriptInterface
    public String getLoginInfo() {
        // Each call builds a new object from the cache, so the page always sees the latest login
        // values; note the cached key "face" is exposed to the page as headImgUrl.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", mAcache.getAsString("token"));
            jsonObject.put("sessionId", mAcache.getAsString("sessionId"));
            jsonObject.put("userId", mAcache.getAsString("userId"));
            jsonObject.put("name", mAcache.getAsString("name"));
            jsonObject.put("role", mAcache.getAsString("role"));
            jsonObject.put("headImgUrl", mAcache.getAsString("face"));
            jsonObject.put("departmentId", mAcache.getAsString("departmentId"));
            jsonObject.put("departmentName", mAcache.getAsString("departmentName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 获取登录的用户信息从缓存中
     *
     * @return
     */
    @JavascriptInterface
    public String getUserInfo() {
        // Same login fields as getLoginInfo minus headImgUrl, plus the currently cached customer
        // id and name (cstId, cstName).
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", mAcache.getAsString("token"));
            jsonObject.put("sessionId", mAcache.getAsString("sessionId"));
            jsonObject.put("userId", mAcache.getAsString("userId"));
            jsonObject.put("name", mAcache.getAsString("name"));
            jsonObject.put("role", mAcache.getAsString("role"));
            jsonObject.put("departmentId", mAcache.getAsString("departmentId"));
            jsonObject.put("departmentName", mAcache.getAsString("departmentName"));
            jsonObject.put("cstId", mAcache.getAsString("cstId"));
            jsonObject.put("cstName", mAcache.getAsString("cstName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 获取登录的客户信息从缓存中
     *
     * @return
     */
    @JavascriptInterface
    public String getCstInfo() {
        // source is fixed at "2"; the temporary department id is published under both directshopId
        // and directShopId so pages reading either spelling get the same value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", "2");
            jsonObject.put("directshopId", mAcache.getAsString("tempDepartmentId"));
            jsonObject.put("directShopId", mAcache.getAsString("tempDepartmentId"));
            jsonObject.put("provinceCode", mAcache.getAsString("tempProvinceCode"));
            jsonObject.put("cityCode", mAcache.getAsString("tempCityCode"));
            jsonObject.put("customerId", mAcache.getAsString("tempCustomerId"));
            jsonObject.put("cstId", mAcache.getAsString("cstId"));
            jsonObject.put("cstName", mAcache.getAsString("cstName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 车辆信息详情
     */
    @JavascriptInterface
    public void showCarInfo() {
        // Pure delegation to the host; the host decides how car details are shown.
        h5InvokeNativeListener.showCarInfo();
    }

    /**
     * 显示H5返回按钮为一时
     */
    @JavascriptInterface
    public void showBack() {
        // Delegates to the host, which controls the native back button.
        h5InvokeNativeListener.showBack();
    }

    /**
     * 返回native，定制的返回按钮，与系统返回功能不一样
     */
    @JavascriptInterface
    public void backToNative() {
        // Delegates to the host's custom back handling, which differs from the system back key.
        h5InvokeNativeListener.backToNative();
    }

    /**
     * 改变标题样式,1:黑白渐变色  2:白色
     *
     * @param type
     */
    @JavascriptInterface
    public void setTitleType(int type) {
        // The int is forwarded untouched; per the existing note, 1 and 2 select the two title
        // styles.
        h5InvokeNativeListener.setTitleType(type);
    }

    /**
     * 返回native，携带了H5返回参数给native
     *
     * @param flag
     */
    @JavascriptInterface
    public void getBackClickParam(String flag) {
        // The page's flag string is passed through unparsed.
        h5InvokeNativeListener.getBackClickParam(flag);
    }

    /**
     * H5通过json数据跳转到native页
     */
    @JavascriptInterface
    public void jumpToNativeAppView(String json) {
        System.out.println("jsonString=" + json);
        // The whole payload is mapped onto MenuBean by Gson, and JumpUtil chooses the target
        // screen from that bean, so the page must send the same fields a menu entry carries.
        MenuBean menuBean = new Gson().fromJson(json, MenuBean.class);
        LogUtils.d(TAG, "menuBean=" + menuBean);
        JumpUtil.jumpToTargetpage(context, menuBean);
    }

    /**
     * H5通过json数据跳转到主页对应的tab
     */
    @JavascriptInterface
    public void jumpToCommonView(String json) {
        try {
            // Expects {"type":"...","burialPoint":"..."}; an unparsable payload is only printed.
            JSONObject jsonObject = new JSONObject(json);
            // type: 1.经营助手 2.管理助手 3.个人 4.首页 5.我的任务 6.管理板块第一集合 7.管理板块第二集合 8.管理板块分析
            String type = jsonObject.optString("type");
            // 埋点
            String burialPoint = jsonObject.optString("burialPoint");
            // An empty burialPoint skips analytics; any other value is used directly as the Umeng
            // event id.
            if (!TextUtils.isEmpty(burialPoint)) {
                MobclickAgent.onEvent(context, burialPoint);
            }

            // Types compare as strings; "4" and any value not listed fall through every branch and
            // open nothing.
            LogUtils.d(TAG, "type=" + type);
            if ("1".equalsIgnoreCase(type)) {
                Intent intentSales = new Intent(context, AppCenterActivity.class);
                context.startActivity(intentSales);
            } else if ("2".equalsIgnoreCase(type)) {
                // 管理助手
                // 关注客户列表
                Intent intentCustomer = new Intent(context, FocusCustListActivity.class);
                context.startActivity(intentCustomer);
            } else if ("3".equalsIgnoreCase(type)) {
                // 个人
                // 卡券管理
                Intent intentCard = new Intent(context, CardManageActivity.class);
                context.startActivity(intentCard);
            } else if ("5".equalsIgnoreCase(type)) {
                // 我的任务
                Intent intentTask = new Intent(context, MyTaskActivity.class);
                context.startActivity(intentTask);
            } else if ("6".equalsIgnoreCase(type)) {
                // 管理版块第一集合
                ManagementHomeSixActivity.actionStart(context, "1");
            } else if ("7".equalsIgnoreCase(type)) {
                // 管理版块第二集合
                ManagementHomeSixActivity.actionStart(context, "0");
            } else if ("8".equalsIgnoreCase(type)) {
                // 管理版块-分析
                Intent intent = new Intent(context, ManagementAnlsListActivity.class);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * H5通过json数据跳转到关注客户看板
     */
    @JavascriptInterface
    public void jumpToFocusCstBoard(String json) {
        try {
           // Expects {"cstId":...,"burialPoint":...}; the analytics event, if any, is sent before
           // navigation.
           JSONObject jsonObject = new JSONObject(json);
           String cstId = jsonObject.optString("cstId");

            // 埋点
            String burialPoint = jsonObject.optString("burialPoint");
            if (!TextUtils.isEmpty(burialPoint)) {
                MobclickAgent.onEvent(context, burialPoint);
            }

            // The customer board route is given the Activity form of context, so this call needs
            // an Activity-backed bridge.
            LogUtils.d(TAG, "cstId=" + cstId);
            //关注的客户板
            CustomerRoutes.customerBoard((Activity) context, cstId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * H5通过josn返回给native
     *
     * @param str
     */
    @JavascriptInterface
    public void confirmGoods(String str) {
        // The raw payload is forwarded untouched under the "json" extra; getGoodsList(String)
        // opens the same screen but under "jsonBean", so the billing screen can tell the two entry
        // points apart.
        System.out.println("jsonString=" + str);
        Intent intent = new Intent(context, SalesBillingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("json", str);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * H5通过josn返回给native跳转到拜访信息新增
     *
     * @param str
     */
    @JavascriptInterface
    public void toVisitInformation(String str) {
        System.out.println("json=" + str);
        try {
            // Only cstId is read; it is passed as customerId, visitType is fixed at "2" and isH5
            // marks the launch as coming from a web page.
            JSONObject jsonObject = new JSONObject(str);
            String cstId = jsonObject.optString("cstId");
            Intent intent = new Intent(context, VisitingNewInformationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("customerId", cstId);
            bundle.putString("visitType", "2");
            bundle.putBoolean("isH5", true);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.i("tag", "异常信息：" + e);

        }

    }

    /**
     * H5通过josn返回给native跳转登录页
     *
     * @param str
     */
    @JavascriptInterface
    public void toLogin(String str) {
        // The argument is ignored; the call always opens the login screen.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    /**
     * H5通过josn返回给native 根据接口返回的json,跳转到商品详情的webview
     *
     * @param url
     */
    @JavascriptInterface
    public void jumpToGoodsDetail(String url) {
        // The argument is treated as the url itself, not as JSON.
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * H5通过josn返回给native 根据接口返回的json,跳转到客户列表
     *
     */
    @JavascriptInterface
    public void getAppCstListPage() {
        // Opens the customer list in the mode given by MyCustomerListEnum.NAME3.
        Intent intent = new Intent(context, MyCustomerListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", MyCustomerListEnum.NAME3.getType());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * H5通过josn返回给native，展示toast
     *
     * @param msg
     */
    @JavascriptInterface
    public void showMessage(String msg) {
        // Short toast with the page's text; callPhone also uses it for its empty-number message.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * H5点击拨打电话号码到原生手机拨打界面
     */
    @JavascriptInterface
    public void callPhone(String telNumber) {
        // Null, empty and whitespace-only numbers are rejected with a toast; otherwise the trimmed
        // number becomes a tel: URI opened with ACTION_VIEW, e.g. " 10086 " opens tel:10086 in the
        // dialer rather than placing the call.
        if (telNumber != null && !"".equalsIgnoreCase(telNumber.trim())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + telNumber.trim()));
            context.startActivity(intent);
            LogUtils.i("JavaScriptExtension_callPhone", "The mobile number = " + telNumber.trim());
        } else {
            showMessage("号码不能为空!");
            LogUtils.i("JavaScriptExtension_callPhone", "号码为空!");
        }
    }

    /**
     * H5调用技术网络是否可获取
     *
     * @return
     */
    @JavascriptInterface
    public String getNetworkAvailable() {
        // Answers {"anGet":"1"} when a network is available and {"anGet":"0"} otherwise; the flag
        // is a string, unlike the numeric status networks() reports.
        JSONObject json = new JSONObject();
        try {
            if (CommonUtils.isNetworkAvailable()) {
                json.put("anGet", "1");
            } else {
                json.put("anGet", "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * H5调用该方法，从native获取到商品列表
     *
     * @return
     */
    @JavascriptInterface
    public String getGoodsList() {
        // Returns whatever the host last passed to setJson.
        return this.getJson();
    }

    /**
     * 车辆详情展示点击事件
     */
    @JavascriptInterface
    public void carDetailClick() {
        // Alias kept for pages using this name; it goes through showCarInfo to the listener.
        showCarInfo();
    }

    /**
     * 激活车或修改车辆信息时，接受H5返回的车辆信息数据，再进行跳转操作
     *
     * @param str
     */
    @JavascriptInterface
    public void getRepairCarData(String str) {
        LogUtils.d("jsonString=" + str);
        // Gson maps the payload onto CarModelBean, which travels to the edit screen as a
        // Serializable extra; the broad catch also covers Gson parse failures, so a bad payload
        // opens nothing.
        Intent intent = new Intent(context, RepairCarAddEditActivity.class);
        Bundle bundle = new Bundle();
        try {
            CarModelBean carModelBean = new Gson().fromJson(str, CarModelBean.class);
            bundle.putSerializable("carModelBean", carModelBean);
            intent.putExtras(bundle);
            context.startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 查询用户到的具体的部门，此时是所有的部门都可以选择
     *
     * @return
     */
    @JavascriptInterface
    public String getUserMsg() {
        // Department fields come from the temporary selection (tempDepartmentId,
        // tempDepartmentName), not the logged-in user's department, so the page sees whichever
        // department was chosen last.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("employeeId", mAcache.getAsString("userId"));
            jsonObject.put("departmentId", mAcache.getAsString("tempDepartmentId"));
            jsonObject.put("departmentName", mAcache.getAsString("tempDepartmentName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 从经营助手考核界面，详情跳转到看板H5
     *
     * @param str
     */
    @JavascriptInterface
    public void jumpCstDataDetail(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // type is read as text and converted with -1 as the fallback; it selects both the
            // detail screen below and, through the cache, the table that gridInfo builds.
            int type = TypeConvertUtil.stringToInt(jsonObject.optString("type"), -1);
            String url = jsonObject.optString("url");
            String datetim = jsonObject.optString("date");
            // 缓存表单的类型
            mAcache.put("tempTableType", String.valueOf(type));
            // 缓存筛选传递的时间
            mAcache.put("tempTableDate", datetim);

            // Caching before navigation matters: the detail screen's web table later calls
            // gridInfo, which reads tempTableType and tempTableDate to build matching parameters.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("datetime", datetim);
            intent.putExtras(bundle);
            // Types 1 to 8 each pick one detail screen, e.g. type 5 opens
            // PMovablePinRateDetailActivity with the same url and datetime extras as every other
            // type.
            if (type == 1) {
                intent.setClass(context, CKeyCustomersLossDetailActivity.class);
            } else if (type == 2) {
                intent.setClass(context, CPermeabilityDetailActivity.class);
            } else if (type == 3) {
                intent.setClass(context, CCustAvgTurnoverDetailActivity.class);
            } else if (type == 4) {
                intent.setClass(context, PTransactionSKUDetailActivity.class);
            } else if (type == 5) {
                intent.setClass(context, PMovablePinRateDetailActivity.class);
            } else if (type == 6) {
                intent.setClass(context, PInventoryTurnoverDaysDetailActivity.class);
            } else if (type == 7) {
                intent.setClass(context, SalesmanAchievementDetailActivity.class);
            } else if (type == 8) {
                intent.setClass(context, SalesmanReceivablesDetailActivity.class);
            }
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 缓存H5看板需要展示的表格数据
     *
     * @return
     */
    @JavascriptInterface
    public String gridInfo() {
        // 缓存表格信息的参数
        String temp = mAcache.getAsString("tempTableType");
        // 缓存表单的类型
        int tableType = TypeConvertUtil.stringToInt(temp, -1);
        // Builds request parameters for the table named by the cached tempTableType and returns
        // TableUtil's table description as JSON; when no branch matches, param stays null and is
        // passed that way.
        TableBean.Param param = null;
        // Types 1 to 3 share one Param shape, 4 and 5 another, 6 adds a blank leading field, and 7
        // and 8 take only department and date; each passes "1" and "20", the same pageNum and
        // pageSize values type 34 sets by name.
        if (tableType == 1) {
            String tempDepartmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempTableDate");
            param = new TableBean.Param("0", "", "", tempDepartmentId,
                    tempDate, "1", "20", true);
        } else if (tableType == 2) {
            String tempDepartmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempTableDate");
            param = new TableBean.Param("0", "", "", tempDepartmentId,
                    tempDate, "1", "20", true);
        } else if (tableType == 3) {
            // 客单价
            String tempDepartmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempTableDate");
            param = new TableBean.Param("0", "", "", tempDepartmentId,
                    tempDate, "1", "20", true);
        } else if (tableType == 4) {
            // 商品交易
            String tempDepartmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempTableDate");
            param = new TableBean.Param("", "", tempDepartmentId,
                    tempDate, "0", "1", "20");
        } else if (tableType == 5) {
            // 动销率
            String tempDepartmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempTableDate");
            param = new TableBean.Param("", "", tempDepartmentId,
                    tempDate, "0", "1", "20");
        } else if (tableType == 6) {
            // 周转
            String tempDepartmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempTableDate");
            param = new TableBean.Param("", "", "", tempDepartmentId,
                    tempDate, "0", "1", "20");
        } else if (tableType == 7) {
            // 员工达成
            String tempDepartmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempTableDate");
            param = new TableBean.Param(tempDepartmentId,
                    tempDate, "0", "1", "20");
        } else if (tableType == 8) {
            // 员工回款
            String tempDepartmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempTableDate");
            param = new TableBean.Param(tempDepartmentId,
                    tempDate, "0", "1", "20");
        } else if (tableType == 11) {
            // 管理助手-客户看板-详情-员工达成(员工详情页)
            String tempDepartmentId = mAcache.getAsString("messageId");
            String userId = mAcache.getAsString("userId");
            param = new TableBean.Param(tempDepartmentId,
                    userId, "");
        } else if (tableType == 12) {
            // 管理助手-客户看板-详情-员工回款(员工详情页)
            String tempDepartmentId = mAcache.getAsString("messageId");
            String userId = mAcache.getAsString("userId");
            param = new TableBean.Param(tempDepartmentId,
                    userId, "");
        } else if (tableType == 13) {
            // 潜在客户 客户id
            String departmentId = mAcache.getAsString("messageId");
            // Types 13 and 18 pass only the cached messageId; 15 and 16 add "" and a trailing "0"
            // or "1" to tell the two lists apart.
            param = new TableBean.Param(departmentId);
        } else if (tableType == 15) {
            // 60天以上 潜在客户 客户id
            String departmentId = mAcache.getAsString("messageId");
            param = new TableBean.Param(departmentId, "", "0");
        } else if (tableType == 16) {
            //配件经营体检 60天以上 潜在客户 客户id
            String departmentId = mAcache.getAsString("messageId");
            param = new TableBean.Param(departmentId, "", "1");
        } else if (tableType == 18) {
            // 未跟进
            String departmentId = mAcache.getAsString("messageId");
            param = new TableBean.Param(departmentId);
        } else if (tableType == 21) {
            // 首页完成表单信息
            String departmentId = mAcache.getAsString("tempDepartmentId");
            // Types 21 and 31 read tempDateTime, which fastSlowClick writes, whereas types 1 to 8
            // read tempTableDate from jumpCstDataDetail.
            String tempDate = mAcache.getAsString("tempDateTime");
            param = new TableBean.Param(departmentId, tempDate);
        } else if (tableType == 22) {
            // 快销品
            String departmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempDateTime");
            String itemLabel = mAcache.getAsString("itemLabelOne");
            String productId = mAcache.getAsString("productId");
            // Type 22 passes the first-level label that fastSlowTwo or startSlowTwo cached under
            // itemLabelOne; type 23 additionally passes the productId cached by fastSlowThree.
            param = new TableBean.Param(departmentId, tempDate,
                    itemLabel, "", "", 0);
        } else if (tableType == 23) {
            // 快销品
            String departmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempDateTime");
            String itemLabel = mAcache.getAsString("itemLabelOne");
            String productId = mAcache.getAsString("productId");
            String brandId = mAcache.getAsString("brandId");
            param = new TableBean.Param(departmentId, tempDate,
                    itemLabel, productId, "", 0);
        } else if (tableType == 31) {
            // 首页完成表单信息
            String departmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempDateTime");
            param = new TableBean.Param(departmentId, tempDate);
        } else if (tableType == 32) {
            // 慢销品(三级)
            String departmentId = mAcache.getAsString("tempDepartmentId");
            String tempDate = mAcache.getAsString("tempDateTime");
            String thirdClassId = mAcache.getAsString("thirdClassId");
            String brandId = mAcache.getAsString("brandId");
            // Type 32 passes the thirdClassId cached by startSlowTwo or startSlowThree.
            param = new TableBean.Param(departmentId, tempDate, thirdClassId, "");
        } else if (tableType == 34) {
            // 外呼——我的任务表格
            String userId = mAcache.getAsString("userId");
            // Type 34 uses the no-argument Param and fills fields by name: the user's own tasks
            // with status "0", regionId "-1", first page of 20.
            param = new TableBean.Param();
            param.employeeId = userId;
            param.status = "0";
            param.regionId = "-1";
            param.areaId = "";
            param.pageNum = "1";
            param.pageSize = "20";
        }
        Gson gson = new Gson();
        // The Gson serialization of TableUtil's result is the string the page receives.
        return gson.toJson(TableUtil.getTabBean(tableType, param));
    }

    /**
     * 潜在客户看板
     *
     * @param str
     */
    @JavascriptInterface
    public void jumpCstSeeBoard(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // guestId is used as the board id on the same route jumpToFocusCstBoard uses for
            // followed customers.
            String guestId = jsonObject.optString("guestId");
            //跳转
            CustomerRoutes.customerBoard((Activity) context, guestId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 总部看板-库存看板
     *
     * @param str
     */
    @JavascriptInterface
    public void jumpStoreKanban(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            String url = jsonObject.optString("url");
            // The storage id and name fill the department slots, and the last argument false opens
            // the inventory board; jumpToHealthyBoard passes true instead.
            String departmentId = jsonObject.optString("storageId");
            String departmentName = jsonObject.optString("storageName");
            StoreKanbanActivity.actionStart(context, 0, url, departmentId, departmentName, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 总部进行健康体检获取到门店id
     *
     * @param str
     */
    @JavascriptInterface
    public void jumpToHealthyBoard(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            String url = jsonObject.optString("url");
            // Reads the key as spelled "deparmentId", so the page must send that exact spelling or
            // an empty id is passed on.
            String departmentId = jsonObject.optString("deparmentId");
            String departmentName = jsonObject.optString("departmentName");
            StoreKanbanActivity.actionStart(context, 0, url, departmentId, departmentName, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 客户经营看板跳转
     *
     * @param str
     */
    @JavascriptInterface
    public void jumpToCstOperateBoard(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            String segmentIndex = jsonObject.optString("segmentIndex");
            // segmentIndex is passed to TypeConvertUtil.getString with "0" as the fallback before
            // it selects the management tab.
            segmentIndex = TypeConvertUtil.getString(segmentIndex, "0");
            ManagementHomeSixActivity.actionStart(context, segmentIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到项目详情
     *
     * @param str
     */
    @JavascriptInterface
    public void jumpProjectFact(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Expects {"id":...,"detailUrl":...}; the id is stored as pageParam
            // {"projectId":"..."} so the opened web page can read it back through pageParam().
            String projectId = jsonObject.optString("id");
            String url = jsonObject.optString("detailUrl");
            //保存参数
            Map<String, String> param = new HashMap<>();
            param.put("projectId", projectId);
            Gson gson = new Gson();
            mAcache.put("pageParam", gson.toJson(param));
            String userId = mAcache.getAsString("userId");
            String departmentName = mAcache.getAsString("departmentName");
            HashMap<String, Object> mapUmeng = new HashMap<>();
            mapUmeng.put("userId", userId);
            mapUmeng.put("departmentName", departmentName);
            // Sends the ProjectInfoPage analytics event with the user id and department name
            // before the page opens.
            MobclickAgent.onEventObject(context, "ProjectInfoPage", mapUmeng);
            //跳转
            BaseWebViewActivity.actionStart(context, "", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择经营助手-时间段筛选
     * timeStr 2020-02-02,02-08
     * timeType 0:年,1:月,2:周2.5:半月, 3:天
     *
     * @param str
     */
    @JavascriptInterface
    public void selectCalendar(String str) {
        try {
            // Both values are forwarded as strings without conversion, e.g. timeStr
            // "2020-02-02,02-08" with timeType "2" for a week; without a listener the call is
            // ignored.
            JSONObject jsonObject = new JSONObject(str);
            String timeStr = jsonObject.optString("timeStr");
            String timeType = jsonObject.optString("timeType");
            if (null != mOnSelectCalendarListener) {
                mOnSelectCalendarListener.selectCalendar(timeStr, timeType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 关注点击更新状态
     *
     * @param str
     */
    @JavascriptInterface
    public void focusClick(String str) {
        System.out.println("关注状态=" + str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            // optBoolean yields false when status is missing or not a boolean.
            boolean status = jsonObject.optBoolean("status");
            if (null != FocusManager.getInstance(context).getOnFocusListener()) {
                // Both listeners are optional and notified in turn, the focus listener with the
                // stored row position; the EventBus then posts the plain Integer 8002, reaching
                // subscribers that accept Integer events.
                FocusManager.getInstance(context).mOnFocusListener.onFucus(mSelectedFocusPosition, status);
            }
            if (null != FocusManager.getInstance(context).getOnManagementHomeListener()) {
                FocusManager.getInstance(context).mOnManagementHomeListener.onManagementHomeFucus();
            }
            EventBus.getDefault().post(8002);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 任务列表点击更新状态
     *
     * @param str
     */
    @JavascriptInterface
    public void taskListClick(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // pageType 2 opens the task list scoped to the department sent by the page.
            String departmentId = jsonObject.optString("departmentId");
            String departmentName = jsonObject.optString("departmentName");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("departmentId", departmentId);
            bundle.putString("departmentName", departmentName);
            bundle.putInt("pageType", 2);
            intent.putExtras(bundle);
            intent.setClass(context, MyTaskActivity.class);
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 跳转到健康分明细页面
     */
    @JavascriptInterface
    public void jumpScoreDetail() {
        // The no-argument overload only prints; the one-argument overload below carries out the
        // navigation.
        System.out.println("Activity跳转");
    }

    /**
     * 跳转到健康分明细页面
     *
     * @param str
     */
    @JavascriptInterface
    public void jumpScoreDetail(String str) {
        System.out.println("json=" + str);
        try {
//            departmentId	office	部门编号	2	否	无	无	无
//            departmentName	office	部门名称	100	否	无	无	无
//            dateTime	string	日期	7	否	无	无	无
            JSONObject jsonObject = new JSONObject(str);
            // All three fields are optional and become empty strings when absent, then travel as
            // extras to the score detail screen.
            String departmentId = jsonObject.optString("departmentId");
            String departmentName = jsonObject.optString("departmentName");
            String dateTime = jsonObject.optString("dateTime");
            Bundle bundle = new Bundle();
            bundle.putString("departmentId", departmentId);
            bundle.putString("departmentName", departmentName);
            bundle.putString("dateTime", dateTime);
            Intent intent = new Intent(context, ScoreDetailActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转到快慢销品（商品销售状况）-第一级
     */
    @JavascriptInterface
    public void fastSlowClick(String str) {
        // 定义好的 url
        // departmentId  部门id
        // dateTime 日期
        // tpNum 1:慢销品  0:快销品
        try {
            // Expects url, departmentId, dateTime and tpNum.
            JSONObject jsonObject = new JSONObject(str);
            String url = jsonObject.optString("url");
            String departmentId = jsonObject.optString("departmentId");
            String dateTime = jsonObject.optString("dateTime");
            String tpNum = jsonObject.optString("tpNum");
            // Department and date are cached before navigating because the deeper fast/slow levels
            // and gridInfo types 21 to 32 read them back from tempDepartmentId and tempDateTime.
            mAcache.put("tempDepartmentId", departmentId);
            mAcache.put("tempDateTime", dateTime);
            //快销品
            if ("0".equalsIgnoreCase(tpNum)) {
                // tpNum "0" opens the fast-selling list (last argument 0) and "1" the slow-selling
                // list (1); any other value still updates the cache but opens nothing.
                DetailsFastAndSlowOneActivity.actionStart(context, departmentId, dateTime, "", "", url, 0);
            } else if ("1".equalsIgnoreCase(tpNum)) {
                //慢销品
                DetailsFastAndSlowOneActivity.actionStart(context, departmentId, dateTime, "", "", url, 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到 快慢销品（商品销售状况）-第二级-快销品
     *
     * @param str
     */
    @JavascriptInterface
    public void fastSlowTwo(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            String detailUrl = jsonObject.optString("detailUrl");
            String itemLabel = jsonObject.optString("itemLabel");
            String productName = jsonObject.optString("productName");
            String productId = jsonObject.optString("productId");

            // Department and date are not in this payload; they come from what fastSlowClick
            // cached, so this level relies on fastSlowClick having run.
            String departmentId = mAcache.getAsString("tempDepartmentId");
            String dateTime = mAcache.getAsString("tempDateTime");
            // The label chosen here becomes itemLabelOne, read by fastSlowThree and gridInfo types
            // 22 and 23.
            mAcache.put("itemLabelOne", itemLabel);
            // Passes 1 as the fast-selling marker, matching the value fastSlowThree and
            // fastSlowFour pass.
            DetailsFastAndSlowTwoActivity.actionStart(context,
                    departmentId, dateTime, productId, "", detailUrl, 1, itemLabel, productName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 跳转到 快慢销品（商品销售状况）-第三级-快销品
     *
     * @param str
     */
    @JavascriptInterface
    public void fastSlowThree(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            String detailUrl = jsonObject.optString("detailUrl");

            // Level three reads department, date and first-level label from the cache and takes
            // only detailUrl, productName and productId from the page.
            String departmentId = mAcache.getAsString("tempDepartmentId");
            String dateTime = mAcache.getAsString("tempDateTime");
            String itemLabel = mAcache.getAsString("itemLabelOne");


            String productName = jsonObject.optString("productName");
            String productId = jsonObject.optString("productId");
            // productId is cached for gridInfo type 23.
            mAcache.put("productId", productId);
            DetailsFastAndSlowThreeActivity.actionStart(context,
                    departmentId, dateTime, productId, "", detailUrl, 1, itemLabel, productName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到 快慢销品（商品销售状况）-第四级-快销品
     *
     * @param str
     */
    @JavascriptInterface
    public void fastSlowFour(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            String itemLabel = jsonObject.optString("itemLabel");

            String productName = jsonObject.optString("productName");
            String productId = jsonObject.optString("productId");
            String brandName = jsonObject.optString("brandName");
            String brandId = jsonObject.optString("brandId");

            // Department and date again come from the cache; brandId is cached for later steps.
            String departmentId = mAcache.getAsString("tempDepartmentId");
            String dateTime = mAcache.getAsString("tempDateTime");
            mAcache.put("brandId", brandId);

            // Unlike the second and third levels, the fourth-level screen receives no detail url.
            DetailsFastAndSlowFourActivity.actionStart(context,
                    departmentId, dateTime, productId, brandId, 1, itemLabel, productName, brandName);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * 跳转到 快慢销品（商品销售状况）-第二级-慢销品
     *
     * @param str
     */
    @JavascriptInterface
    public void startSlowTwo(String str) {


        try {

//            thirdClass	string	类别名称	1	否	无	无	无
//            thirdClassId	string	类别编号	1	否	无	无	无
//            detailUrl	string	明细url（web地址）	1	否
            JSONObject jsonObject = new JSONObject(str);
            // The slow-selling second level reuses DetailsFastAndSlowTwoActivity with marker 2;
            // the category name (thirdClass) stands in as the item label and no product is passed.
            String detailUrl = jsonObject.optString("detailUrl");

            String departmentId = mAcache.getAsString("tempDepartmentId");
            String dateTime = mAcache.getAsString("tempDateTime");
            String itemLabel = jsonObject.optString("thirdClass");

            String thirdClassId = jsonObject.optString("thirdClassId");
            // Both the category name and thirdClassId are cached; gridInfo type 32 reads
            // thirdClassId.
            mAcache.put("itemLabelOne", itemLabel);
            mAcache.put("thirdClassId", thirdClassId);
            DetailsFastAndSlowTwoActivity.actionStart(context,
                    departmentId, dateTime, "", "", detailUrl, 2, itemLabel, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * 跳转到 快慢销品（商品销售状况）-第三级-慢销品
     *
     * @param str
     */
    @JavascriptInterface
    public void startSlowThree(String str) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            // brandName is read into productName and passed in the last slot, the one fastSlowFour
            // fills with brandName.
            String itemLabel = jsonObject.optString("thirdClass");
            String productName = jsonObject.optString("brandName");
            String brandId = jsonObject.optString("brandId");

            String thirdClassId = jsonObject.optString("thirdClassId");
            String departmentId = mAcache.getAsString("tempDepartmentId");
            String dateTime = mAcache.getAsString("tempDateTime");
            mAcache.put("thirdClassId", thirdClassId);
            mAcache.put("brandId", brandId);
            // thirdClassId takes the product-id position and marker 2 selects the slow-selling
            // view on the shared fourth-level screen.
            DetailsFastAndSlowFourActivity.actionStart(context,
                    departmentId, dateTime, thirdClassId, brandId, 2, itemLabel, "", productName);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * H5通过josn 返回给
     *
     * @return
     */
    @JavascriptInterface
    public String setGoodsList() {
        // Returns the same host-supplied string as getGoodsList(); both names are exposed so pages
        // using either get the list.
        return this.getJson();
    }


    /**
     * H5通过josn返回给native
     *
     * @param str
     */
    @JavascriptInterface
    public void getGoodsList(String str) {
        // Same target as confirmGoods but the payload travels under "jsonBean", so
        // SalesBillingActivity can tell which call opened it.
        System.out.println("jsonString=" + str);
        Intent intent = new Intent(context, SalesBillingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jsonBean", str);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * H5通过josn 支付成功页面
     */
    @JavascriptInterface
    public void jumpPaySuccess(String str) {
        // The raw payload goes to the success screen under "jsonBean".
        Intent intent = new Intent(context, OrderSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jsonBean", str);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * H5通过josn 跳转到订单详情
     *
     * @param str
     */
    @JavascriptInterface
    public void jumpToOrderDetail(String str) {
        try {
            // The host screen is asked to finish first, before the payload is parsed, so it closes
            // even when the JSON turns out to be invalid.
            h5InvokeNativeListener.finishActivity();
            JSONObject jsonObject = new JSONObject(str);
            String orderId = jsonObject.optString("orderId");
            B2bOrderDetailActivity.Companion.start(context, orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * H5跳转S2B订单详情
     *
     * @param str
     */
    @JavascriptInterface
    public void jumpOrderDetail(String str) {
        try {
            // Same order detail target as jumpToOrderDetail, but the current screen stays open.
            JSONObject jsonObject = new JSONObject(str);
            String orderId = jsonObject.optString("orderId");
            B2bOrderDetailActivity.Companion.start(context, orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * h5页面初始化执不执行黑色半透明
     *
     * @param str
     */
    @JavascriptInterface
    public void isShowNavigationBlackMask(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // A missing isShow yields false, and an unparsable payload also sends false, so the
            // host gets an answer in both cases.
            Boolean isShow = jsonObject.optBoolean("isShow");
            h5InvokeNativeListener.isShowNavigationBlackMask(isShow);
        } catch (JSONException e) {
            e.printStackTrace();
            h5InvokeNativeListener.isShowNavigationBlackMask(false);
        }

    }

    /**
     * H5返回主页按钮
     *
     * @param str
     */
    @JavascriptInterface
    public void returnNativeHome(String str) {
        // The argument is ignored; page 0 selects the first tab.
        Bundle bundle = new Bundle();
        bundle.putInt("page", 0);
        Intent intent = new Intent(context, MenuActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MenuActivity and clears the screens
        // above it instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        context.startActivity(intent);
        finish();
    }


    /**
     * H5横屏展示
     *
     * @param str
     */
    @JavascriptInterface
    public void scalepage(String str) {
        System.out.println("jsonString=" + str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Only url is read; it opens in the landscape web view.
            String url = jsonObject.optString("url");
            HorizontalScreenWebViewActivity.actionStart(context, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * H5横屏中的关闭按钮
     *
     * @param str
     */
    @JavascriptInterface
    public void closeHorWeb(String str) {
        System.out.println("jsonString=" + str);
        // The raw payload is wrapped in WebViewClickEvent so subscribers of
        // CLOSE_HORIZONTAL_WEBVIEW receive what the page sent.
        EventBusUtil.sendEvent(new Event<>(EventCode.CLOSE_HORIZONTAL_WEBVIEW, new WebViewClickEvent(str)));
        finish();
    }

    /**
     * H5跳转到一个新的H5页面
     *
     * @param str
     */
    @JavascriptInterface
    public void openWin(String str) {
        // Records the navigation state for a new web page in the cache, then either starts a new
        // web activity or, on the second-version path, asks for a new fragment.
        Log.e("openWin-jsonString-->", str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            String url = jsonObject.optString("url");
            String name = jsonObject.optString("name");
            Boolean preReload = jsonObject.optBoolean("preReload");
            final String preName = jsonObject.optString("preName");
            String extra = jsonObject.optString("pageParam");
            String umengKeyword = jsonObject.optString("umengKeyword");
            // An analytics event is sent only when umengKeyword is present, tagged with user id
            // and department name.
            if(!TextUtils.isEmpty(umengKeyword)){
                String userId = mAcache.getAsString("userId");
                String departmentName = mAcache.getAsString("departmentName");
                HashMap<String, Object> mapUmeng = new HashMap<>();
                mapUmeng.put("userId", userId);
                mapUmeng.put("departmentName", departmentName);
                MobclickAgent.onEventObject(context, umengKeyword, mapUmeng);
            }


            // pageParam is read back by pageParam() on the new page, and url is kept for the
            // fragment path, which receives only the constant 1 through the event.
            mAcache.put("pageParam", extra);
            mAcache.put("url", url);
            // parentName must be saved before nameNewH5 is overwritten two steps later, otherwise
            // the parent would be recorded as the page itself.
            mAcache.put("parentName", mAcache.getAsString("nameNewH5"));
            mAcache.put("preReload", preReload);
            // An absent preName is stored as "", so a value left by an earlier openWin does not
            // carry over.
            if (!TextUtils.isEmpty(preName)) {
                mAcache.put("preName", preName);
            } else {
                mAcache.put("preName", "");
            }

            mAcache.put("nameNewH5", name);
            // With typeJavaScript 1 the host builds the page from the cached values; otherwise
            // only the url is passed to a new WebViewActivity.
            if (1 == typeJavaScript) {
                //第二版修改
                EventBusUtil.sendEvent(new Event<>(EventCode.OPEN_NEW_FRAGMENT, 1));
            } else {
                WebViewActivity.actionStart(context, "", url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭当前页面
     * title	string	是	无	标题名字
     * url	string	是	无	链接 相对路径
     * reload	boolean	是	false	true是刷新上个页面，false是不刷新上个页面
     * name	string	是	无 关闭传到相应的打开的页面
     * extra	array	是	无	需要传递的参数
     *
     * @param str
     */
    @JavascriptInterface
    public void closeToWin(String str) {
        Log.e("closeToWinjsonString-->", str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            String name = jsonObject.optString("name");
            // name "root" returns to the menu on page 0; unlike returnNativeHome no CLEAR_TOP flag
            // is set.
            if("root".equalsIgnoreCase(name)){
                Bundle bundle = new Bundle();
                bundle.putInt("page",0);
                Intent intentMenu = new Intent(context, MenuActivity.class);
                intentMenu.putExtras(bundle);
                context.startActivity(intentMenu);
                finish();
            }else{
                // optBoolean yields false for a missing reload.
                Boolean reload = jsonObject.optBoolean("reload");
                // nameNewH5 becomes the target page's name, and the reload flag is stored under
                // that same name as key, so the reopened page can look up whether to refresh.
                mAcache.put("nameNewH5", name);
                if (reload) {
                    mAcache.put(name, reload);
                } else {
                    mAcache.put(name, false);
                }
                // On the first-version path only the cache is updated; no event is posted.
                if (1 == typeJavaScript) {
                    //第二版修改
                    EventBusUtil.sendEvent(new Event<>(EventCode.CLOSE_TO_WIN_FRAGMENT, 1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 从详情页面，需要返回到篮子页面，所以需要刷新上一级页面，并且关闭当前页面，功能与closeToWin一样
     *
     * @param str
     */
    @JavascriptInterface
    public void closeBack(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Only reload true posts CLOSE_BACK_APP_PAGE; false merely stores reload false and
            // closes nothing.
            Boolean reload = jsonObject.optBoolean("reload");
            if (reload) {
                mAcache.put("reload", reload);
                EventBusUtil.sendEvent(new Event<>(EventCode.CLOSE_BACK_APP_PAGE, 1));
            } else {
                mAcache.put("reload", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 专用于储存当前打开的界面，不是关闭操作
     *
     * @param str
     */
    @JavascriptInterface
    public void closeWin(String str) {
        // Records the name of the currently open page as nameNewH5; on the second-version path it
        // also notifies the host through CLOSE_WIN_FRAGMENT.
        Log.e("closeWinjsonString-->", str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            String name = jsonObject.optString("name");
            mAcache.put("nameNewH5", name);
            if (1 == typeJavaScript) {
                //第二版修改
                EventBusUtil.sendEvent(new Event<>(EventCode.CLOSE_WIN_FRAGMENT, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取页面数据，页面参数，返回页面上需要的参数
     */
    @JavascriptInterface
    public String pageParam() {
        // An empty value or the literal text "null" reaches the page as "{}"; any other value is
        // returned exactly as openWin or jumpProjectFact stored it.
        String param = mAcache.getAsString("pageParam");
        if (TextUtils.isEmpty(param) || "null".equalsIgnoreCase(param)) {
            param = "{}";
        }
        return param;
    }

    /**
     * 打开语音听写
     */
    @JavascriptInterface
    public void showVoiceTool() {
        // Runs the built-in dictation after a permission check, unlike voiceDictation(), which
        // leaves the work to the host listener.
        applyPermission();
    }

    /**
     * Expects {"projectId": ...} and opens the training list for that project.
     */
    @JavascriptInterface
    public void jumpPxList(String str) {
        System.out.println("jsonString=" + str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            String projectId = jsonObject.optString("projectId");
            TrainingListActivity.actionStart(context, projectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the AddProgrammeClick analytics event with user id and department name, then opens the
     * add-scheme screen for projectId.
     */
    @JavascriptInterface
    public void addProgramme(String str) {
        Log.e("closeWinjsonString-->", str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            String projectId = jsonObject.optString("projectId");
            String userId = mAcache.getAsString("userId");
            String departmentName = mAcache.getAsString("departmentName");
            HashMap<String, Object> mapUmeng = new HashMap<>();
            mapUmeng.put("userId", userId);
            mapUmeng.put("departmentName", departmentName);
            MobclickAgent.onEventObject(context, "AddProgrammeClick", mapUmeng);
            AddSchemeActivity.actionStart(context, projectId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the ProgrammeDetailPage analytics event, then opens the scheme detail for programmeId.
     */
    @JavascriptInterface
    public void jumpProgrammeDetail(String str) {
        Log.e("jumpProgrammeDetail-->", str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            String programmeId = jsonObject.optString("programmeId");
            String userId = mAcache.getAsString("userId");
            String departmentName = mAcache.getAsString("departmentName");
            HashMap<String, Object> mapUmeng = new HashMap<>();
            mapUmeng.put("userId", userId);
            mapUmeng.put("departmentName", departmentName);
            MobclickAgent.onEventObject(context, "ProgrammeDetailPage", mapUmeng);
            SchemeDetailActivity.actionStart(context, programmeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 项目拜访记录跳转
     *
     * @param str
     */
    @JavascriptInterface
    public void jumpVisitList(String str) {
        // Opens the visit record list for projectId.
        Log.e("closeWinjsonString-->", str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            String projectId = jsonObject.optString("projectId");
            ProjectVisitRecordActivity.actionStart(context, projectId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * H5提示弹窗
     *
     * @param str
     */
    @JavascriptInterface
    public void showAlertView(String str) {
        Log.e("closeWinjsonString-->", str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            String title = jsonObject.optString("title");
            String content = jsonObject.optString("message");
            String btnCount = jsonObject.optString("btnCount");
            String functionName = jsonObject.optString("functionName");
            // functionName is cached under functionNameH5 before the dialog opens; the dialog gets
            // the title, message, fixed confirm and cancel labels and the page's btnCount.
            mAcache.put("functionNameH5", functionName);
            String cancel = "取消";
            String positive = "确定";
            DialogH5.backTipsDialog(context, title, content, positive, cancel, btnCount, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //-------------------项目直销要求-----------
    @JavascriptInterface
    public void addFrontShop(String str) {
        Log.e("addFrontShop-->", str);
        // The raw payload is passed to the department picker unparsed.
        DepartmentsActivity.actionStart(context, str);
    }

    /**
     * Reads the array cached under tempNewArray, maps it to DepartmentBean objects and returns
     * {"shopArr":[...]}; any failure, including a missing array, returns "".
     */
    @JavascriptInterface
    public String getFrontShopList() {
        try {

            JSONArray jsonArray = mAcache.getAsJSONArray("tempNewArray");
            Gson gson = new Gson();
            List<DepartmentBean> mDepartLsit = gson.fromJson(jsonArray.toString(),
                    new TypeToken<ArrayList<DepartmentBean>>() {
                    }.getType());
            DepartmentH5 h5 = new DepartmentH5();
            h5.setShopArr(mDepartLsit);
            return gson.toJson(h5);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * H5选择完 正报价 返回到
     */
    @JavascriptInterface
    public void saveFrontShop(String str) {
        try {
            Log.e("addProjGoods-->", str);
            // The picked shops travel as the raw payload in SAVE_FROMT_SHOP, and the web view then
            // returns to native when a listener is set.
            EventBusUtil.sendEvent(new Event<>(EventCode.SAVE_FROMT_SHOP, str));
            if (null != h5InvokeNativeListener) {
                h5InvokeNativeListener.backToNative();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void addProjGoods(String str) {
        Log.e("addProjGoods-->", str);
        // The raw payload is passed to the product picker unparsed.
        ProductsActivity.actionStart(context, str);
    }

    /**
     * H5选择完 正报价 返回到
     */
    @JavascriptInterface
    public void saveProjGoods(String str) {
        Log.e("saveProjGoods-->", str);
        // Mirrors saveFrontShop for products: posts SAVE_PROJECT_GOODS with the payload, then
        // returns to native.
        EventBusUtil.sendEvent(new Event<>(EventCode.SAVE_PROJECT_GOODS, str));
        if (null != h5InvokeNativeListener) {
            h5InvokeNativeListener.backToNative();
        }
    }

    /**
     * 五期进来，H5界面的，隐藏返回和X按钮
     */
    @JavascriptInterface
    public void hidenBackBtn() {
        //给代理页面发消息
        EventBusUtil.sendEvent(new Event<>(EventCode.NOTICE_GONE_BACK_OR_X, 1));
    }

    /**
     * h5扫动按钮控制
     *
     * @param str
     */
    @JavascriptInterface
    public void scanCode(String str) {
        // The argument is ignored; both scanCode overloads hand scanning to the host.
        if (null != h5InvokeNativeListener) {
            h5InvokeNativeListener.scan();
        }
    }

    /**
     * h5扫动按钮控制
     */
    @JavascriptInterface
    public void scanCode() {
        if (null != h5InvokeNativeListener) {
            h5InvokeNativeListener.scan();
        }
    }

    /**
     * 选取仓库返回仓库id
     *
     * @param str
     */
    @JavascriptInterface
    public void warehouseDidSelected(String str) {
        // Expects {"name":...,"code":...}; note the listener takes code first and name second, the
        // opposite order of the JSON fields.
        Log.d("warehouseDidSelected-->", str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            String content = jsonObject.optString("name");
            String warehouseCode = jsonObject.optString("code");
            if (null != h5InvokeNativeListener) {
                h5InvokeNativeListener.warehouseDidSelected(warehouseCode,content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测地理位置权限是否开启
     *
     * @return
     */
    @JavascriptInterface
    public String isLocationOn() {
        JSONObject json = new JSONObject();
        try {
            // Reports enabled true only when both coarse and fine location permissions are
            // granted, e.g. coarse alone gives {"enabled":false}.
            boolean enable = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
            json.put("enabled", enable);
        } catch (JSONException e) {
            Log.e(TAG, "isLocationOn " + e.getMessage());
        }
        return json.toString();
    }

    @JavascriptInterface
    public void requestLocationOn() {
        // The host is told only on grant; a denial does nothing, so the page receives no answer in
        // that case.
        Acp.getInstance(context).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        if (h5InvokeNativeListener != null) {
                            h5InvokeNativeListener.locationPermissionGranted();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
    }

    @JavascriptInterface
    public void jumpToPackageOrderDetail(String params) {
        try {
            // Expects logisticsNo and packageCode; the department comes from the logged-in user's
            // cached departmentId, and Integer.MIN_VALUE is passed unchanged as the last argument.
            JSONObject jsonObject = new JSONObject(params);
            // 快递单号
            String logisticsNo = jsonObject.optString("logisticsNo");
            String packageCode = jsonObject.optString("packageCode");
            String departmentId = ACache.get(context).getAsString("departmentId");
            OrderRoutes.packageOrderDetail(
                    (Activity) context,
                    logisticsNo,
                    packageCode,
                    departmentId,
                    Integer.MIN_VALUE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取定位信息
     *
     * @param locationInfo
     */
    @JavascriptInterface
    public void locationInfo(String locationInfo) {
        // Stays "" when the payload has no callbackId or fails to parse, so the location is still
        // requested and answered with an empty id.
        String callbackId = "";
        try {
            JSONObject json = new JSONObject(locationInfo);
            if (json.has("callbackId")) {
                callbackId = json.optString("callbackId");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The service is created lazily on the first request and the shared listener is attached
        // only then.
        if (mLocationService == null) {
            mLocationService = new LocationService(context);
            mLocationService.addLocationListener(mLocationListener);
        }

        // One listener serves every request, so a second request before the first answer replaces
        // the id the answer carries.
        mLocationListener.setId(callbackId);

        // The result arrives later in JsLocationListener.onLocationChange, which calls back into
        // the page.
        mLocationService.startOnceLocation();

        Log.d("location", "start location");
    }

    @JavascriptInterface
    public void wareHouseSelector(String params) {
        try {
            JSONObject json = new JSONObject(params);
            // regionalDataType defaults to 1 when absent; deptTypeLimit stays null unless the key
            // is present, so the host can tell "no limit" from a limit of 0.
            String selectedIds = json.optString("selectedWarehouseId");
            int regionType = json.optInt("regionalDataType", 1);
            Integer deptTypeLimit = null;
            if (json.has("deptTypeLimit")) {
                deptTypeLimit = json.optInt("deptTypeLimit");
            }
            if (h5InvokeNativeListener != null) {
                h5InvokeNativeListener.wareHouseSelector(selectedIds, regionType, deptTypeLimit);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void networks(String params) {
        // Absent or unparsable callbackId leaves "" and the status is still reported.
        String callbackId = "";
        try {
            JSONObject json = new JSONObject(params);
            if (json.has("callbackId")) {
                callbackId = json.optString("callbackId");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String networks;
        // Starts as unrecognized so a connection that is neither mobile nor Wi-Fi reports -1.
        int status = NETWORK_UNRECOGNIZED;
        if (CommonUtils.isNetworkAvailable()) {
            switch (CommonUtils.getConnectedType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    status = NETWORK_MOBILE;
                    break;

                case ConnectivityManager.TYPE_WIFI:
                    status = NETWORK_WIFI;
                    break;
            }
        } else {
            status = NETWORK_DISCONNECT;
        }
        // Built by concatenation: connected on Wi-Fi with callbackId "a1" gives
        // {"status":2,"callbackId":"a1"}, passed to the page's returnNetworks function.
        networks = "{\"status\":" + status + ",\"callbackId\":\"" + callbackId + "\"}";
        if (mJsExecutor != null) {
            mJsExecutor.evaluateJs("returnNetworks(" + networks + ")");
        }
    }

    /**
     * Status codes sent by networks(): -1 unrecognized connection type, 0 no network, 1 mobile, 2
     * Wi-Fi.
     */
    private static final int NETWORK_UNRECOGNIZED = -1;
    private static final int NETWORK_DISCONNECT = 0;
    private static final int NETWORK_MOBILE = 1;
    private static final int NETWORK_WIFI = 2;

    /**
     * Exposed so pages calling it find the method; it does nothing.
     */
    @JavascriptInterface
    public void disableBounces() {
        //ignore
    }

    /**
     * Supplied by the host to run script inside the page; networks() and JsLocationListener use it
     * to invoke returnNetworks and returnLocationInfo.
     */
    public interface JsExecutor {
        void evaluateJs(String js);
    }

    /**
     * Host-side actions that need the hosting screen; the bridge forwards to these and adds no
     * logic of its own.
     */
    public interface H5InvokeNativeListener {
        void showBack();

        /**
         * Called by jumpToOrderDetail before the order detail opens.
         */
        void finishActivity();

        void showCarInfo();

        void scan();

        void backToNative();

        void isShowNavigationBlackMask(Boolean isShow);

        void getBackClickParam(String flag);

        void setTitleType(int type);

        /**
         * Called only from requestLocationOn when both location permissions are granted.
         */
        void locationPermissionGranted();

        /**
         * 仓库选择器
         *
         * @param selectedWarehouseIds 已选中仓库
         * @param regionType           分区类型
         * @param deptTypeLimit        部门类型限制
         */
        void wareHouseSelector(String selectedWarehouseIds, int regionType, Integer deptTypeLimit);

        /**
         * Receives the code first and the name second, as ordered by warehouseDidSelected.
         */
        void warehouseDidSelected(String warehouseCode, String warehouseName);

        // 语音听写
        void voiceDictation();
    }

    @JavascriptInterface
    public void share(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("content");
            String link = jsonObject.getString("link");
            String thumb = jsonObject.getString("thumb");
            String image = "";
            if (jsonObject.has("image")) {
                image = jsonObject.getString("image");
            }
            // 显示分享
            final String finalTitle = title;
            final String finalContent = content;
            final String finalLink = link;
            final String finalThumb = thumb;
            final String finalImage = image;
            // Bridge calls arrive on the WebView's background thread, so the dialog is built and
            // shown through mHandler on the handler's looper thread.
            mHandler.post(() -> {
                ShareDialog shareDialog = new ShareDialog((Activity) context);
                shareDialog.setShareData(new ShareData(finalTitle, finalContent, finalLink, finalThumb, finalImage));
                shareDialog.show();
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sharePic(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("content");
            String link = jsonObject.getString("link");
            String thumb = jsonObject.getString("thumb");
            String image = "";
            if (jsonObject.has("image")) {
                image = jsonObject.getString("image");
            }
            // 显示分享
            final String finalTitle = title;
            final String finalContent = content;
            final String finalLink = link;
            final String finalThumb = thumb;
            final String finalImage = image;
            mHandler.post(() -> {
                ShareDialog share = new ShareDialog((Activity) context);
                share.setShareData(new ShareData(finalTitle, finalContent, finalLink, finalThumb, finalImage));
                share.findViewById(R.id.tv_share_image).performClick();
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void resetStatusBarStyle(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // statusBarStyle 0 sets a black status and navigation bar, 1 white; other values, and
            // contexts that are not an Activity, change nothing, while a missing key throws and is
            // only printed.
            int style = jsonObject.getInt("statusBarStyle");
            if (style == 0) {
                if (context instanceof Activity) {
                    // Posted through mHandler because the bar changes touch the window and cannot
                    // run on the bridge thread.
                    mHandler.post(() -> ImmersionBar.with((Activity) context)
                            .fitsSystemWindows(true)
                            .statusBarColor(R.color.black)
                            .statusBarDarkFont(false, 0.2f)
                            .navigationBarColorInt(context.getResources().getColor(R.color.black))
                            .statusBarAlpha(0)
                            .init());
                }
            } else if (style == 1) {
                if (context instanceof Activity) {
                    mHandler.post(() -> ImmersionBar.with((Activity) context)
                            .fitsSystemWindows(true)
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(false, 0.2f)
                            .navigationBarColorInt(context.getResources().getColor(R.color.white))
                            .statusBarAlpha(0)
                            .init());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public String isImmersiveBarEnabled() {
        JSONObject json = new JSONObject();
        try {
            // Only a BaseActivity can report its setting; any other context answers
            // {"enable":false}.
            if (context instanceof BaseActivity) {
                json.put("enable", ((BaseActivity) context).isImmersionBarEnabled());
            } else {
                json.put("enable", false);
            }
        } catch (JSONException e) {
        }
        return json.toString();
    }

    @JavascriptInterface
    public void selectCustomer() {
        try {
            // Opens the customer picker without a source page; any failure is only logged.
            CustomerRoutes.flutterSelectCustomer((Activity) context);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
        }
    }

    /**
     * @param params fromPage 1：存客选择客户  2：询价选择客户 3：报备选择客户 53：线索分配跳转选择客户 51:商机分配跳转选择客户
     */
    @JavascriptInterface
    public void selectCustomer(String params) {
        try {
            JSONObject json = new JSONObject(params);
            // optInt yields 0 when fromPage is absent, a value outside the list in the doc comment
            // above.
            int fromPage = json.optInt("fromPage");
            CustomerRoutes.flutterSelectCustomer((Activity) context, fromPage);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
        }
    }

    @JavascriptInterface
    public void mapSelector() {
        // Opens the map address editor titled "地址选择", using RequestCode.SEL_ADDRESS as the request
        // code.
        NCZRouter.instance()
                .build("czsm://page/flutter/common/mapedit")
                .withPageParam("pageTitle", "地址选择")
                .navigate((Activity) context, RequestCode.SEL_ADDRESS);
    }

    @JavascriptInterface
    public void voiceDictation() {
        if (h5InvokeNativeListener != null) {
            h5InvokeNativeListener.voiceDictation();
        }
    }

    /**
     * 语音听写工具
     */
    private void applyPermission() {
        // Runtime permission requests exist only from API 23 on; older devices grant at install
        // time, so dictation starts straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Acp.getInstance(context).request(new AcpOptions.Builder()
                            .setPermissions(Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            // Starts dictation only after all three permissions are granted; a
                            // denial is ignored, so nothing starts.
                            new VoiceDictationUtils(context, "h5").getVoiceDictation();
                        }

                        @Override
                        public void onDenied(List<String> permissions) {

                        }
                    });
        } else {
            new VoiceDictationUtils(context, "h5").getVoiceDictation();
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates this object, so posted
     * work runs there and not on the bridge thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Created on the first locationInfo call and reused afterwards.
     */
    private LocationService mLocationService;
    /**
     * A single instance shared by all location requests; its id is overwritten on each request.
     */
    private JsLocationListener mLocationListener = new JsLocationListener();

    /**
     * Turns one location update into a call to the page's returnLocationInfo function, then
     * unregisters itself so each request is answered once.
     */
    class JsLocationListener implements LocationChangeListener {
        /**
         * The callbackId of the latest request; "" until locationInfo sets it.
         */
        private String id = "";

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public void onLocationChange(MapLocation location) {
            // Coordinates are sent as strings, e.g.
            // returnLocationInfo({"latitude":"31.2","longitude":"121.4","callbackId":"7"});
            // without an executor nothing reaches the page, but the listener is still removed.
            if (mJsExecutor != null) {
                String loc = "returnLocationInfo({\"latitude\":\"" + location.getLatitude()
                        + "\",\"longitude\":\"" + location.getLongitude() + "\",\"callbackId\":\"" + id + "\"})";
                mJsExecutor.evaluateJs(loc);
            }

            //最多执行一次
            LocationService.Companion.instance(context).removeLocationChangeListener(this);

            Log.d("location", "onLocationChange " + location.getLongitude());
        }
    }
}
