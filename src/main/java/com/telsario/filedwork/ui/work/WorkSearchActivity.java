/*
 * Waits for the keyboard's search action in the text field. For non-empty text, it hands the text
 * to WorkSearchListActivity under the key searchContent through openActivityAndCloseThis; the
 * cancel button finishes the screen.
 */
package com.telsario.filedwork.ui.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;

/**
 * The waybill search box of WorkActivity: the text searched opens WorkSearchListActivity, which
 * lists the deliveries that match it.
 */
public class WorkSearchActivity extends BaseActivity {
    private TextView etSearch;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_work_search);
    }

    @Override
    protected void initData() {
        etSearch = findViewById(R.id.et_search);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions return false, so the field handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String searchContent = getTextEditValue(etSearch);
            // Empty text only shows a prompt; returning true still marks the action as handled.
            if (TextUtils.isEmpty(searchContent)) {
                showToast("请输入搜索关键字");
                return true;
            }
            Bundle bundle = new Bundle();
            bundle.putString("searchContent", searchContent);
            openActivityAndCloseThis(WorkSearchListActivity.class, bundle);
            return true;
        });
    }
}
