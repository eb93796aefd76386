/*
 * Opens the store-picking web page described by the "jsonString" extra. initData copies its "url"
 * into the intent's "url" extra and caches its "newArray" before the base initData runs. The
 * screen also listens for saveCode and forwards that event's data under returnCode; every other
 * event goes to the base class.
 */
package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.Intent;

import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.config.TempConstants;
import com.telsario.filedwork.ui.webview.WebViewActivity;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The web page where stores are chosen. It is started with "jsonString" ({"url", "newArray"}): the
 * chosen stores wait in ACache "tempNewArray" for the page (getFrontShopList), and what the page
 * saves (saveFrontShop) goes back to the screen that opened it as NOTICE_H5_RETURN_FRONT_SHOP.
 */
public class DepartmentsActivity extends WebViewActivity {

    public static final String JSON_STR = "jsonString";

    public static void actionStart(Context context, String json) {
        context.startActivity(new Intent(context, DepartmentsActivity.class).putExtra(JSON_STR, json));
    }

    /**
     * registerEventCode and receiveEvent both read the codes through these two methods, so
     * overriding them changes both the listening and the forwarding.
     */
    protected EventCode saveCode() {
        return EventCode.SAVE_FROMT_SHOP;
    }

    protected EventCode returnCode() {
        return EventCode.NOTICE_H5_RETURN_FRONT_SHOP;
    }

    @Override
    protected void initData() {
        try {
            // A missing extra makes this throw NullPointerException, which is caught, and the base
            // setup still runs.
            JSONObject json = new JSONObject(getIntent().getStringExtra(JSON_STR));
            getIntent().putExtra("url", json.optString("url"));
            // Without "newArray", the cache entry is not written, so any earlier value stays.
            JSONArray chosen = json.optJSONArray("newArray");
            if (chosen != null) {
                ACache.get(this).put(TempConstants.TEMP_NEW_ARRAY, chosen.toString());
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        super.initData();
    }

    @Override
    public EventCode[] registerEventCode() {
        // Copies the base codes into an array one slot longer; for example, two base codes become
        // three, with saveCode last.
        EventCode[] codes = Arrays.copyOf(super.registerEventCode(), super.registerEventCode().length + 1);
        codes[codes.length - 1] = saveCode();
        return codes;
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        if (event.getEventCode() == saveCode()) {
            // The page's data is passed on unchanged under the return code.
            EventBusUtil.sendEvent(new Event<>(returnCode(), event.getData()));
        } else {
            super.receiveEvent(event);
        }
    }
}
