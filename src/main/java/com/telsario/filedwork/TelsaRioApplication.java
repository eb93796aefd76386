package com.telsario.filedwork;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.galnovex.flutterspark.FlutterSpark;
import com.galnovex.push.PushService;
import com.galnovex.router.NCZRouter;
import com.mivavex.chat.ChatHelper;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.ActivityStackManager;
import com.telsario.filedwork.doraemon.DoraemonManager;
import com.telsario.filedwork.flutter.FlutterRouteDelegate;
import com.telsario.filedwork.flutter.SupermanFlutterPlugin;
import com.telsario.filedwork.push.NCZNotifyClickActivity;
import com.telsario.filedwork.route.BaseRoute;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The app; it keeps itself for the code that needs the application context without a caller's
 * context (network checks, sounds, the Flutter plugin), follows the activity in front, starts
 * the router (ARouter, through NCZRouter), Flutter (FlutterSpark, with the app's plugin) and the
 * image loader that the older screens show pictures with, and routes the Flutter pages
 * (czsm://page/flutter/...) to their container. It hands the chat module the signed-in user (as
 * the app keeps it), starts the push service, whose tapped notifications open their screen
 * (NCZNotifyClickActivity.pushClick), and the debug panel's kits (DoraemonManager).
 */
public class TelsaRioApplication extends Application {

    /** The push service's keys for this app (Umeng's app key, channel and message secret). */
    private static final String PUSH_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String PUSH_CHANNEL = "Umeng";
    private static final String PUSH_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    private static TelsaRioApplication instance;

    /**
     * The customer screens that are open, by role, for the screens they open to call back (a
     * contact, address or label added goes to the customer being added or edited). A screen sets
     * itself when it starts (and null when it ends); a getter gives the screen as the caller's type.
     */
    private final Map<String, Activity> screens = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityStackManager());
        NCZRouter.init(this);
        FlutterRouteDelegate flutterRoutes = new FlutterRouteDelegate();
        FlutterSpark.instance().setup(this, flutterRoutes, engine -> engine.getPlugins().add(new SupermanFlutterPlugin()));
        NCZRouter.instance().registerPolicy(Pattern.compile(BaseRoute.ROOT_FLUTTER + "/.*"), flutterRoutes);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        ChatHelper.getInstance().setUserInfoCallBack(new ChatHelper.UserInfoCallBack() {
            @Override
            public String getUserId() {
                return ACache.get(instance).getAsString("userId");
            }

            @Override
            public String getHxUserId() {
                return ACache.get(instance).getAsString("hxUserId");
            }

            @Override
            public String getUserName() {
                return ACache.get(instance).getAsString("name");
            }

            @Override
            public String getUserPhone() {
                return ACache.get(instance).getAsString("phone");
            }

            @Override
            public String getUserAvatar() {
                return ACache.get(instance).getAsString("face");
            }

            @Override
            public String getUserRoleName() {
                // The app keeps no role name.
                return null;
            }
        });
        PushService.init(this, PUSH_APP_KEY, PUSH_CHANNEL, PUSH_SECRET, new PushService.RegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // the debug panel's token kit (UmengTokenKit) copies it from here
                ACache.get(instance).put("deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
            }
        });
        PushService.registerNotificationClickHandler(this,
                (context, message) -> NCZNotifyClickActivity.pushClick(context, message.getExtra()));
        DoraemonManager.initDokit(this);
    }

    public static TelsaRioApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public void setmAddAddressActivity(Activity activity) {
        screens.put("AddAddressActivity", activity);
    }

    public void setmAddAddressNewCustomerActivity(Activity activity) {
        screens.put("AddAddressNewCustomerActivity", activity);
    }

    public void setmAddContactActivity(Activity activity) {
        screens.put("AddContactActivity", activity);
    }

    public void setmAddCustomActivity(Activity activity) {
        screens.put("AddCustomActivity", activity);
    }

    public <T extends Activity> T getmAddCustomActivity() {
        return screen("AddCustomActivity");
    }

    public void setmAddLabelActivity(Activity activity) {
        screens.put("AddLabelActivity", activity);
    }

    public void setmContactActivity(Activity activity) {
        screens.put("ContactActivity", activity);
    }

    public <T extends Activity> T getmContactActivity() {
        return screen("ContactActivity");
    }

    public void setmCustomDetailActivity(Activity activity) {
        screens.put("CustomDetailActivity", activity);
    }

    public <T extends Activity> T getmCustomDetailActivity() {
        return screen("CustomDetailActivity");
    }

    public <T extends Activity> T getmCustomerDetailsInformationActivity() {
        return screen("CustomerDetailsInformationActivity");
    }

    public void setmEditContactActivity(Activity activity) {
        screens.put("EditContactActivity", activity);
    }

    public void setmEditCustomDetailActivity(Activity activity) {
        screens.put("EditCustomDetailActivity", activity);
    }

    public <T extends Activity> T getmEditCustomDetailActivity() {
        return screen("EditCustomDetailActivity");
    }

    public void setmMainActivity(Activity activity) {
        screens.put("MainActivity", activity);
    }

    public <T extends Activity> T getmMainActivity() {
        return screen("MainActivity");
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T screen(String role) {
        return (T) screens.get(role);
    }
}
