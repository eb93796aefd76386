/*
 * Static entry point for the Umeng push SDK. init sets up the ACCS client and UMConfigure, then
 * registers the device, and the register callback stores the device token in sDeviceToken. Every
 * alias and tag method returns early while that token is null, so they work only after
 * registration succeeds. Notification clicks go from the SDK into
 * PushUmengNotificationClickHandler, which wraps each UMessage in a PushMessage for the handler
 * stored by registerNotificationClickHandler. HuaWeiRegister and VivoRegister run inside init,
 * while registerMiPush and registerOPPOPush run only when callers invoke them.
 */
package com.galnovex.push;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushService {

    public final static String TAG = "PushService";
    public final static String PACKAGE_NAME = "com.galnovex.push";
    /**
     * Used only by onAppStart, so that SDK call runs off the caller's thread.
     */
    private static final ExecutorService sPushExecutorService = Executors.newCachedThreadPool();

    /**
     * PushUmengNotificationClickHandler reads this at click time, so a later registration replaces
     * the target for all following clicks.
     */
    private static NotificationClickHandler sHandler;
    /**
     * Written only from the register callback: the token on success, null on failure.
     */
    private static String sDeviceToken;

    public interface NotificationClickHandler {

        void handleMessage(Context context, PushMessage message);

    }

    public interface RegisterCallback {

        void onSuccess(String deviceToken);

        void onFailure(String errorCode, String errorMessage);
    }

    /**
     * get device token after register success
     */
    public static String getDeviceToken() {
        return sDeviceToken;
    }

    /**
     * Initializes the push SDK and registers the device.
     */
    public static void init(Application context, String appKey, String channel, String devSecret) {
        // Without a callback, the registration result is visible only through getDeviceToken once
        // the SDK answers.
        init(context, appKey, channel, devSecret, null);
    }

    /**
     * Initializes the push SDK and registers the device, reporting the result to the callback.
     */
    public static void init(Application context, String appKey, String channel, String devSecret, RegisterCallback callback) {
        // ACCS setup failures are logged and swallowed; the UMConfigure and registration steps
        // below still run.
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            // The ACCS config gets the key with a "umeng:" prefix, while UMConfigure below gets
            // the bare appKey.
            builder.setAppKey("umeng:" + appKey);
            builder.setAppSecret(devSecret);
            builder.setTag("default");
            ACCSClient.init(context, builder.build());
            TaobaoRegister.setAccsConfigTag(context, "default");
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }

        UMConfigure.preInit(context, appKey, channel);
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, devSecret);

        if (UMUtils.isMainProgress(context)) {
            // 设置崩溃异常上报
            AnalyticsConfig.CATCH_EXCEPTION = false;
            AnalyticsConfig.CHANGE_CATCH_EXCEPTION_NOTALLOW = true;
        }
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setResourcePackageName(PACKAGE_NAME);
        // The token is set only when this callback fires; alias or tag calls made before then are
        // logged and ignored.
        pushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                sDeviceToken = deviceToken;
                if (callback != null) {
                    callback.onSuccess(deviceToken);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // Clearing the token on failure blocks alias and tag calls until a later
                // registration succeeds.
                sDeviceToken = null;
                if (callback != null) {
                    callback.onFailure(errorCode, errorMessage);
                }
            }
        });

        // Like the crash-report flags above, these channels are set up only in the main process.
        if (UMUtils.isMainProgress(context)) {
            //华为通道配置
            HuaWeiRegister.register(context);
            //VIVO通道配置
            VivoRegister.register(context);
        }
    }

    /**
     * The outcome is only logged, so callers get no success signal; aliasType is passed through
     * unchanged.
     */
    public static void addAlias(final Context context, final String alias, String aliasType) {
        if (sDeviceToken == null) {
            Log.e(TAG, "device has not register, can not set alias " + alias);
            return;
        }
        PushAgent.getInstance(context).addAlias(alias, aliasType, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Log.d(TAG, "addAlias " + alias + " result " + b + " msg " + s);
            }
        });
    }

    /**
     * An empty tag list goes to the SDK as it is; only clearAndAddTags filters that case out.
     */
    public static void addTag(final Context context, final String... tagArr) {
        if (sDeviceToken == null) {
            Log.e(TAG, "device has not register, can not set tags");
            return;
        }
        PushAgent.getInstance(context).getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
                Log.d(TAG, "setTags result " + isSuccess);
            }
        }, tagArr);
    }

    /**
     * Replaces the device's tags in three asynchronous steps: fetch the current tags, delete them,
     * then call addTag with tagArr. A failed fetch or a failed delete stops the chain silently,
     * and when there are no existing tags the delete is skipped. Example: current {a, b} and
     * tagArr {c} give getTags, then deleteTags(a, b), then addTag(c).
     */
    public static void clearAndAddTags(final Context context, final String... tagArr) {
        if (sDeviceToken == null) {
            Log.e(TAG, "device has not register, can not clear tags");
            return;
        }
        // Returning here leaves the existing tags untouched; clearTags removes them without adding
        // new ones.
        if (tagArr == null || tagArr.length == 0) {
            return;
        }
        PushAgent.getInstance(context).getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean b, List<String> list) {
                Log.d(TAG, "get tags to clean result " + b);
                if (b) {
                    if (list != null && list.size() > 0) {
                        PushAgent.getInstance(context).getTagManager().deleteTags(new TagManager.TCallBack() {
                            @Override
                            public void onMessage(final boolean b, final ITagManager.Result result) {
                                Log.d(TAG, "clean tags result " + b);
                                if (b) {
                                    // addTag checks sDeviceToken again, so a registration failure
                                    // between the steps stops the re-add.
                                    addTag(context, tagArr);
                                }
                            }
                        }, list.toArray(new String[0]));
                    } else {
                        Log.d(TAG, "no tags need to clean, set tags now");
                        addTag(context, tagArr);
                    }
                }
            }
        });
    }

    /**
     * Fetches the current tags and deletes all of them; nothing is added back.
     */
    public static void clearTags(final Context context) {
        if (sDeviceToken == null) {
            Log.e(TAG, "device has not register, can not clear tags");
            return;
        }
        PushAgent.getInstance(context).getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean b, List<String> list) {
                // Only the list is checked, not the success flag b, so a failed fetch with a null
                // or empty list does nothing.
                if (list != null && list.size() > 0) {
                    PushAgent.getInstance(context).getTagManager().deleteTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(final boolean b, final ITagManager.Result result) {
                            Log.d(TAG, "clean tags result " + b);
                        }
                    }, list.toArray(new String[0]));
                }
            }
        });
    }

    public static void setAlias(final Context context, final String alias, String aliasType) {
        if (sDeviceToken == null) {
            Log.e(TAG, "device has not register, can not set alias " + alias);
            return;
        }
        // Same guard and logging as addAlias, but through the SDK's setAlias call; the log leaves
        // out the alias value.
        PushAgent.getInstance(context).setAlias(alias, aliasType, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Log.d(TAG, "setAlias result " + b + " msg " + s);
            }
        });
    }

    public static void deleteAlias(final Context context, final String alias, String aliasType) {
        if (sDeviceToken == null) {
            Log.e(TAG, "device has not register, can not delete alias " + alias);
            return;
        }
        PushAgent.getInstance(context).deleteAlias(alias, aliasType, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Log.d(TAG, "deleteAlias " + alias + " result " + b + " msg " + s);
            }
        });
    }

    public static NotificationClickHandler getNotificationClickHandler() {
        return sHandler;
    }

    /**
     * Stores the handler statically and installs a fresh adapter on the agent on each call.
     */
    public static void registerNotificationClickHandler(Application context, NotificationClickHandler handler) {
        sHandler = handler;
        PushAgent.getInstance(context).setNotificationClickHandler(new PushUmengNotificationClickHandler());
    }

    /**
     * Only custom-action clicks are forwarded; with no handler set, the click is dropped.
     */
    static class PushUmengNotificationClickHandler extends UmengNotificationClickHandler {
        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            if (sHandler != null) {
                sHandler.handleMessage(context, new PushMessage(msg));
            }
        }
    }

    /**
     * Queued on sPushExecutorService, so this returns before PushAgent.onAppStart has run.
     */
    public static void onAppStart(final Context context) {
        sPushExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                PushAgent.getInstance(context).onAppStart();
            }
        });
    }

    /**
     * init does not call this; callers who need this channel must call it themselves, as with
     * registerOPPOPush.
     */
    public static void registerMiPush(Context context, String xiaomiId, String xiaomiKey) {
        MiPushRegistar.register(context, xiaomiId, xiaomiKey);
    }

    public static void registerOPPOPush(Context context, String oppoKey, String oppoSecret) {
        OppoRegister.register(context, oppoKey, oppoSecret);
    }
}
