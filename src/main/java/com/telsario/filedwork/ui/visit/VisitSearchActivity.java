/*
 * Takes a customer-name search term and opens the search result screen chosen by the "tag" extra
 * from the calling screen. The term is submitted only through the keyboard's search action.
 * search() checks the term, then forwards it together with the tag in a Bundle to one of three
 * result screens.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.shopowner.ShopowerVisitedSearchListActivity;
import com.telsario.filedwork.widget.IconCenterEditText;

/**
 * 首页搜索 搜索页面 已拜访 未拜访
 */

public class VisitSearchActivity extends BaseActivity implements TextWatcher {
    public static final String TAG = "VisitSearchActivity";
    @BindView(R.id.et_search)
    IconCenterEditText et_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    private String searchContent;
    /**
     * Names the calling screen; search() compares it case-insensitively to pick the result screen
     * and forwards it unchanged.
     */
    private String tag = null;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_work_search);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tag = getIntent().getStringExtra("tag");
        et_search.setHint("搜索客户名称");
    }

    @Override
    protected void initListener() {
        et_search.addTextChangedListener(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false leaves any other editor
                // action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard before the results screen opens.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                    return true;
                }
                return false;
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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

    private void search() {
        searchContent = getTextEditValue(et_search);
        // Rejects empty input, and the literal text "null" in any letter case, with a prompt to
        // enter a keyword.
        if (!"".equalsIgnoreCase(searchContent) && !searchContent.equalsIgnoreCase("null")) {
            if (!TextUtils.isEmpty(searchContent)) {
                Bundle bundle = new Bundle();
                bundle.putString("searchContent", searchContent);
                bundle.putString("tag", tag);
                // A tag that matches none of the three names opens nothing and shows no message.
                if ("VisitedFragment".equalsIgnoreCase(tag)) {
                    openActivity(VisitedSearchListActivity.class, bundle);
                } else if ("NotVisitFragment".equalsIgnoreCase(tag)) {
                    openActivity(NotVisitSearchListActivity.class, bundle);
                } else if ("ShopownerVisitedFragment".equalsIgnoreCase(tag)) {
                    openActivity(ShopowerVisitedSearchListActivity.class, bundle);
                }
            }
        } else {
            showToast("请输入搜索关键字");
        }
    }
}
