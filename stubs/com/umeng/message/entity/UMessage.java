// Stand-in for Umeng push's message: read from the message JSON (msg_id, alias, task_id at the top,
// title and custom under "body", the extra key-values under "extra").
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public String msg_id;
    public String alias;
    public String task_id;
    public String title;
    public String custom;
    public Map<String, String> extra;

    public UMessage(JSONObject json) throws JSONException {
        msg_id = json.getString("msg_id");
        alias = json.optString("alias");
        task_id = json.optString("task_id");
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title");
        custom = body.optString("custom");
        JSONObject extraJson = json.optJSONObject("extra");
        if (extraJson != null) {
            extra = new HashMap<>();
            for (Iterator<String> keys = extraJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extraJson.getString(key));
            }
        }
    }
}
