/*
 * Singleton front for ARouter: init starts ARouter and stores the Application, and instance()
 * refuses to run before that. Routes ask findPolicy for the first registered regex that matches
 * their URI and fall back to getDefault, the native policy, when none does. findRouteClass reads
 * ARouter's internal route table by reflection to map a path to its destination class.
 */
package com.galnovex.router;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.router.page.PageRoute;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 路由管理器
 */
public class NCZRouter {

    private static final String TAG = "NCZRouter";

    private static NCZRouter sInstance;
    /**
     * Set only by init; it guards instance() and findRouteClass.
     */
    private static boolean sInit = false;
    private static Application sContext;
    private static RoutePolicy sDefault = NativeRoutePolicy.NATIVE;
    /**
     * A HashMap, so iteration order is unspecified; if two patterns match one URI, which policy
     * wins is not fixed.
     */
    private HashMap<Pattern, RoutePolicy> mPolicyMap;
    // 本地跳转路由表
    private static HashMap<String, Class<?>> sRouteTable;

    private NCZRouter() {
        mPolicyMap = new HashMap<>();
    }

    public static void init(Application context){
        ARouter.init(context);
        sContext = context;
        sInit = true;
    }

    /**
     * Returns null before init, when the path is not in the table, or when the reflective lookup
     * fails. The path must equal a registered key exactly.
     */
    public static Class<?> findRouteClass(String path) {
        if(!sInit) {
            return null;
        }
        Class<?> cls = null;
        try {
            Class<?> routesCls = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            Field field = routesCls.getDeclaredField("routes");
            field.setAccessible(true);
            // routes is a static field, so get takes null as the instance.
            Map<String, RouteMeta> routes = (Map<String, RouteMeta>) field.get(null);
            if(routes != null && routes.get(path) != null) {
                cls = routes.get(path).getDestination();
            }
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            Log.e(TAG, "find route map exception: " + e.getMessage());
        }
        return cls;
    }

    public static void openDebug(){
        ARouter.openDebug();
    }

    Context getApplicationContext() {
        return sContext;
    }

    RoutePolicy getDefault() {
        return sDefault;
    }

    public static NCZRouter instance() {
        if(!sInit)
            throw new RuntimeException("NCZRouter must init in application first");
        if(sInstance == null){
            synchronized (NCZRouter.class){
                if(sInstance == null){
                    sInstance = new NCZRouter();
                }
            }
        }
        return sInstance;
    }

    /**
     * Pattern does not override equals, so the same regex registered twice as separate Pattern
     * objects adds two entries.
     */
    public void registerPolicy(Pattern pattern, RoutePolicy policy) {
        this.mPolicyMap.put(pattern, policy);
    }

    public void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }

    public PageRoute build(String uri) {
        return PageRoute.build(uri);
    }

    RoutePolicy findPolicy(Route route) {
        for(Map.Entry<Pattern, RoutePolicy> entry : mPolicyMap.entrySet()) {
            if(entry.getKey().matcher(route.uri().toString()).matches()){
                return entry.getValue();
            }
        }
        return null;
    }

}
