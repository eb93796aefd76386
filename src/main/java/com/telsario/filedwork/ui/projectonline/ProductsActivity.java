package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.Intent;

import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.ui.webview.WebViewActivity;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The project goods page a web page opens (addProjGoods, its JSON naming the page under "url"):
 * the goods it saves (saveProjGoods) go back to the web page that asked (NOTICE_H5_RETURN_PROJ_GOODS).
 */
public class ProductsActivity extends WebViewActivity {

    public static void actionStart(Context context, String json) {
        Intent intent = new Intent(context, ProductsActivity.class);
        try {
            intent.putExtra("url", new JSONObject(json).optString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        intent.putExtra("title", "");
        context.startActivity(intent);
    }

    @Override
    public EventCode[] registerEventCode() {
        EventCode[] codes = super.registerEventCode();
        EventCode[] all = Arrays.copyOf(codes, codes.length + 1);
        all[codes.length] = EventCode.SAVE_PROJECT_GOODS;
        return all;
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        if (event.getEventCode() == EventCode.SAVE_PROJECT_GOODS) {
            EventBusUtil.sendEvent(new Event<>(EventCode.NOTICE_H5_RETURN_PROJ_GOODS, event.getData()));
        } else {
            super.receiveEvent(event);
        }
    }
}
