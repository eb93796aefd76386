/*
 * Search page that takes a keyword and passes it, with a page type from the "androidType" extra,
 * to CustomSelectActivity, then closes itself. The text-watcher methods are empty, so nothing runs
 * while the user types. The search starts only from the keyboard's search action, and cancel just
 * closes the page.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.IconCenterEditText;

/**
 * @Name 搜索选择客户
 */
public class SearchSelectCustomActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.ll_history)
    View ll_history;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.ll_result)
    View ll_result;
    @BindView(R.id.tv_empty_result)
    TextView tv_empty_result;
    @BindView(R.id.lv_result)
    ListView lv_result;
    @BindView(R.id.et_search)
    IconCenterEditText et_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    private String searchContent;
    /**
     * Page type passed on to CustomSelectActivity; it stays 0 when the extra is missing.
     */
    private int mPageType = 0;

    public static void actionStart(Context context, int androidType) {
        Intent intent = new Intent(context, SearchSelectCustomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("androidType", androidType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_search);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("androidType")) {
                mPageType = bundle.getInt("androidType");
            }
        }
    }

    @Override
    protected void initListener() {
        et_search.addTextChangedListener(this);
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled here: the keyboard is hidden using the focused
            // view's window token, then search runs. Returning false for other actions leaves them
            // to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                //搜索操作
                search();
                return true;
            }
            return false;
        });
        tv_cancel.setOnClickListener(v -> finish());
    }

    /**
     * An empty keyword shows a toast and keeps the page open. Otherwise the result page opens
     * first and this page finishes, so going back from there does not return here.
     */
    private void search() {
        searchContent = getTextEditValue(et_search);
        if (TextUtils.isEmpty(searchContent)) {
            showToast("请输入搜索关键字");
            return;
        }
        if (!TextUtils.isEmpty(searchContent)) {
            CustomSelectActivity.actionStart(mContext, mPageType, searchContent);
        }
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
