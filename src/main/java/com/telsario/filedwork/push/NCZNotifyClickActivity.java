/*
 * Turns a tapped push notification into a screen launch. handlePushMessage only passes the raw
 * action string to SplashActivity under push_action and closes itself. pushClick parses an action
 * string into Messages and picks the target screen from its message type and jump type, reading
 * extra values from the params JSON. Some branches also store values in ACache before launching.
 * Whatever intent is chosen gets the shared bundle, tagMsg "1" and the CLEAR_TOP and NEW_TASK
 * flags; branches that leave the intent null start nothing here.
 */
package com.telsario.filedwork.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.telsario.filedwork.bean.Messages;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.JsonUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.route.OrderRoutes;
import com.telsario.filedwork.ui.SplashActivity;
import com.telsario.filedwork.ui.mgtboard.AllEvaluationActivity;
import com.telsario.filedwork.ui.mgtboard.TaskDetailActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.GrossProfitAchievedActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.InventoryTurnoverDaysActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.ReceivableTurnoverDaysActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.SalesReachActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.SkuStockDetailPgActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.StoreOperationActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.StoreOperationFixedActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.ZhScoureDeatilActivity;
import com.telsario.filedwork.ui.visit.MyVisitActivity;
import com.telsario.filedwork.ui.webview.newwebview.BaseWebViewActivity;
import com.google.gson.Gson;
import com.galnovex.push.PushMessage;
import com.galnovex.push.PushMessageActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App 跳转Activity
 */
public class NCZNotifyClickActivity extends PushMessageActivity {
    private static final String TAG = "NCZNotifyClickActivity";
    /**
     * Key in the push extras whose value is the JSON message text that pushClick parses.
     */
    private static final String KEY_ACTION = "action";
    /**
     * Extra under which handlePushMessage passes the action to SplashActivity; it is public so
     * other classes can read it back.
     */
    public static final String KEY_PUSH_ACTION = "push_action";

    @Override
    protected void handlePushMessage(PushMessage pushMessage) {
        super.handlePushMessage(pushMessage);
        // Only extras that contain the action key cause a launch; otherwise the activity just
        // closes.
        if (pushMessage.getExtra() != null && pushMessage.getExtra().containsKey(KEY_ACTION)) {
            String action = pushMessage.getExtra().get(KEY_ACTION);

            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra(KEY_PUSH_ACTION, action);
            startActivity(intent);
        }

        // finish is reached on every path, so this activity does not stay on the stack after
        // handing off.
        finish();
    }

    /**
     * Map overload: a null map or one without the action key does nothing; otherwise it delegates
     * to the string overload.
     */
    public static void pushClick(Context context, Map<String, String> pushExtra) {
        if (pushExtra != null && pushExtra.containsKey(KEY_ACTION)) {
            pushClick(context, pushExtra.get(KEY_ACTION));
        }
    }

    public static void pushClick(Context context, String pushExtra) {
        // Null or empty input returns before any parsing, cache access or launch.
        if (StringUtil.isEmpty(pushExtra)) {
            return;
        }

        LogUtils.d(TAG, pushExtra);

        Messages messageNotice = JsonUtil.jsonToBean(pushExtra, Messages.class);
        ACache mCache = ACache.get(context);

        // Nothing is opened when parsing yields null or the message type is empty.
        if (messageNotice != null && !TextUtils.isEmpty(messageNotice.getMessageType())) {
            // The intent stays null in branches that open nothing themselves, such as type 3,
            // which routes through OrderRoutes; the final start is then skipped.
            Intent intent = null;
            Bundle bundle = new Bundle();

            Log.e(TAG, "TYPE--->" + messageNotice.getMessageType() + "TITLE" + messageNotice.getMessageTitle());
            // "id" first holds the message type; the task reminder branch later overwrites it with
            // the taskId.
            bundle.putString("id", messageNotice.getMessageType());
            bundle.putString("title", messageNotice.getMessageTitle());
            bundle.putString("type", messageNotice.getType());

            // Type 3 only acts when jump type is 2; type 3 with any other jump type opens nothing,
            // because it never falls through to the MenuActivity default.
            if ("3".equalsIgnoreCase(messageNotice.getMessageType())) { //订单提醒
                if ("2".equalsIgnoreCase(messageNotice.getJumpType())) {
                    //物流拒收信息详情
                    if (!StringUtil.isEmpty(messageNotice.packageCode) && !StringUtil.isEmpty(messageNotice.logisticsNo)) {
                        OrderRoutes.packageOrderDetail(context, messageNotice.logisticsNo, messageNotice.packageCode, mCache.getAsString("departmentId"), Integer.MIN_VALUE);
                    } else {
                        try {
                            // optString returns an empty string for a missing key, so absent
                            // fields reach packageOrderDetail as "" rather than null. The
                            // department id comes from the cached "departmentId".
                            JSONObject jsonObject = new JSONObject(messageNotice.getParams());
                            String logisticsNo = jsonObject.optString("logisticsNo");
                            String packageCode = jsonObject.optString("packageCode");
                            OrderRoutes.packageOrderDetail(context, logisticsNo, packageCode, mCache.getAsString("departmentId"), Integer.MIN_VALUE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            } else if ("4".equalsIgnoreCase(messageNotice.getMessageType()) && "1".equalsIgnoreCase(messageNotice.getJumpType())) { // 上门访问通知
                // Type 4 with jump type 1 opens the visit list with only the common bundle values.
                intent = new Intent(context, MyVisitActivity.class);
            } else if ("1".equalsIgnoreCase(messageNotice.getJumpType()) && "10".equalsIgnoreCase(messageNotice.getMessageType())) { // 店铺评价
                // The intent is created only after params parse, so a malformed params string
                // leaves it null and nothing opens. Only relationId is passed on, as departmentId.
                try {
                    JSONObject jsonObject = new JSONObject(messageNotice.getParams());
                    String relationId = jsonObject.optString("relationId");
                    String relationType = jsonObject.optString("relationType");
                    String type = jsonObject.optString("type");
                    intent = new Intent(context, AllEvaluationActivity.class);
                    bundle.putString("departmentId", relationId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("2".equalsIgnoreCase(messageNotice.getJumpType()) && "9".equalsIgnoreCase(messageNotice.getMessageType())) { // 管理看板
                // Type 9 with jump type 2 chooses a management board screen from the "type" field
                // in params.
                try {
                    JSONObject jsonObject = new JSONObject(messageNotice.getParams());
                    String messageId = jsonObject.optString("messageId");
                    String employeeId = jsonObject.optString("employeeId");
                    String type = jsonObject.optString("type");
                    String url = jsonObject.optString("url");

                    // Stores the board type plus 10, so type "5" is cached as "15". This and
                    // messageId are written before the switch, so they are cached even when no
                    // case matches.
                    mCache.put("tempTableType", String.valueOf(TypeConvertUtil.stringToInt(type, 0) + 10));
                    mCache.put("messageId", messageId);
                    // optString never returns null, so the switch is safe. An empty or unknown
                    // type matches no case and leaves the intent null, so nothing opens.
                    switch (type) {
                        case "1":// 门店运营
                            intent = new Intent(context, StoreOperationActivity.class);
                            bundle.putString("messageId", messageId);
                            bundle.putString("employeeId", employeeId);
                            bundle.putString("url", url);
                            break;
                        case "2":// 门店运营_固网
                            intent = new Intent(context, StoreOperationFixedActivity.class);
                            bundle.putString("messageId", messageId);
                            bundle.putString("employeeId", employeeId);
                            bundle.putString("url", url);
                            break;
                        case "3":// SKU库存明细（按采购周期）
                            intent = new Intent(context, SkuStockDetailPgActivity.class);
                            bundle.putString("messageId", messageId);
                            bundle.putString("url", url);
                            break;
                        case "4":// 存货周转天数
                            // Types 4 and 7 pass only messageId; unlike the other cases they send
                            // no url.
                            intent = new Intent(context, InventoryTurnoverDaysActivity.class);
                            bundle.putString("messageId", messageId);
                            break;
                        case "5":// 销额
                            intent = new Intent(context, SalesReachActivity.class);
                            bundle.putString("messageId", messageId);
                            bundle.putString("url", url);
                            break;
                        case "6":// 毛利额
                            intent = new Intent(context, GrossProfitAchievedActivity.class);
                            bundle.putString("messageId", messageId);
                            bundle.putString("url", url);
                            break;
                        case "7":// 应收周转天数
                            intent = new Intent(context, ReceivableTurnoverDaysActivity.class);
                            bundle.putString("messageId", messageId);
                            break;
                        case "8":// 综合评分
                            intent = new Intent(context, ZhScoureDeatilActivity.class);
                            bundle.putString("messageId", messageId);
                            bundle.putString("url", url);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("8".equalsIgnoreCase(messageNotice.getMessageType()) && "2".equalsIgnoreCase(messageNotice.getJumpType())){ //待办任务提醒
                // The intent is created before parsing, so the task screen still opens when params
                // fail, only without the taskId in "id".
                intent = new Intent(context, TaskDetailActivity.class);
                try {
                    JSONObject jsonObject = new JSONObject(messageNotice.getParams());
                    String id = jsonObject.optString("taskId");
                    String employeeId = jsonObject.optString("employeeId");
                    String type = jsonObject.optString("type");
                    bundle.putString("id",id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("11".equalsIgnoreCase(messageNotice.getMessageType()) && "2".equalsIgnoreCase(messageNotice.getJumpType())){ //项目信息提醒
                // The web view gets the url in the bundle. projectId goes to ACache as
                // "pageParam", for example {"projectId":"12"}, and the page opens even if params
                // fail to parse.
                intent = new Intent(context, BaseWebViewActivity.class);
                try {
                    JSONObject jsonObject = new JSONObject(messageNotice.getParams());
                    String projectId = jsonObject.optString("projectId");
                    String url = jsonObject.optString("url");
                    bundle.putString("url",url);
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("projectId",projectId);
                    mCache.put("pageParam",new Gson().toJson(maps));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("13".equalsIgnoreCase(messageNotice.getMessageType())) { //客户联系人提醒
                // Type 13 is matched whatever its jump type. It reopens SplashActivity with "g"
                // set from hxGroupId, or an empty string if that key is missing.
                intent = new Intent(context, SplashActivity.class);
                try {
                    JSONObject jsonObject = new JSONObject(messageNotice.getParams());
                    bundle.putString("g",jsonObject.optString("hxGroupId",""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Every other combination opens MenuActivity; for example, type 4 with jump type 2
                // ends up here.
                intent = new Intent(context, MenuActivity.class);
            }
            // tagMsg is added on every path but only reaches an activity when an intent was
            // chosen.
            bundle.putString("tagMsg", "1");
            if (intent != null) {
                intent.putExtras(bundle);
                // setFlags replaces any flags already on the intent. NEW_TASK is needed because
                // the context may not be an activity, and CLEAR_TOP clears any activities above an
                // existing instance of the target.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
