package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.Intent;

import com.telsario.filedwork.bean.EventCode;

/**
 * The web page where a project's goods are chosen: started like the store page with "jsonString"
 * ({"url"}); what it saves (saveProjGoods) goes back as NOTICE_H5_RETURN_PROJ_GOODS.
 */
public class ProductsActivity extends DepartmentsActivity {

    public static void actionStart(Context context, String json) {
        context.startActivity(new Intent(context, ProductsActivity.class).putExtra(JSON_STR, json));
    }

    @Override
    protected EventCode saveCode() {
        return EventCode.SAVE_PROJECT_GOODS;
    }

    @Override
    protected EventCode returnCode() {
        return EventCode.NOTICE_H5_RETURN_PROJ_GOODS;
    }
}
