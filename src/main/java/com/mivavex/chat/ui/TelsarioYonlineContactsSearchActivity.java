/*
 * Searches contacts as the user types or presses the keyboard search key, and shows the results in
 * two sections: a flat employee list and an expandable customer list whose groups are always open.
 * Typing is debounced through a Handler message. Both typing and explicit search call loadData,
 * which asks the presenter for the address book using the current keyword. The presenter calls
 * back queryAddressBookSuc, which fills both adapters and shows or hides each section and its
 * count. Tapping an employee or a customer child opens ChatActivity with that contact's ids and
 * names as extras.
 */
package com.mivavex.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ToastUtils;
import com.mivavex.chat.R;
import com.mivavex.chat.adapter.TelsarioGroupAdapter;
import com.mivavex.chat.adapter.TelsarioYonlineContactAdapter;
import com.mivavex.chat.config.Constants;
import com.mivavex.chat.domain.TelsarioUserDetail;
import com.mivavex.chat.domain.YonlineContactResponse;
import com.mivavex.chat.ui.contract.IMContract;
import com.mivavex.chat.ui.presenter.IMPresenter;
import com.mivavex.chat.utils.KeyBoardUtil;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.MyExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 搜索联系人
 */
public class TelsarioYonlineContactsSearchActivity extends BaseActivity implements TextWatcher, IMContract.IYolineContactsView {

    /**
     * Message id for the debounced search. Only one such message is kept pending at a time.
     */
    private static final int MSG_SEARCH = 1;
    private TelsarioGroupAdapter mEmployeeAdapter;
    private TelsarioYonlineContactAdapter mTelsarioYonlineContactAdapter;
    private IMPresenter mPresenter;
    private IconCenterEditText mEtContent;
    private ImageView mIvClose;
    private TextView mTvCancel;
    private SmartRefreshLayout mSmartRefreshLayout;
    private View mLayoutEmployee;
    private ListView mLvEmployee;
    private TextView mTvEmployeeLabel;
    private View mLayoutCust;
    private MyExpandableListView mLvCust;
    private TextView mTvEmployeeNum;
    private TextView mTvCustNum;
    /**
     * Holds TelsarioUserDetail objects only; the item click listener casts each entry to that type.
     */
    private List<Object> mEmployeeList = new ArrayList<>();
    /**
     * Backing list handed to the customer adapter on each result. Its size also drives how many
     * groups get expanded.
     */
    private List<YonlineContactResponse.Customer> mCustList = new ArrayList<>();
    /**
     * Page sent with each query. It is reset to 1 on refresh, and a value of 1 tells the result
     * callback to clear the adapters first.
     */
    private int mPageNo = 1;
    private String mSearchContent;
    /**
     * Gates the debounced search in the handler. Nothing shown here sets it to false, so typing
     * always triggers a query.
     */
    private Boolean mIsRealtimeSearch = true;//是否实时搜索的方式

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_telsario_yonline_contacts_search);
        //设置状态栏颜色
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        findViewByIds();
        init();
        addListener();
    }

    /**
     * 获取控件实例
     */
    private void findViewByIds() {
        mEtContent = findViewById(R.id.et_content);
        mIvClose = findViewById(R.id.iv_close);
        mTvCancel = findViewById(R.id.tv_cancel);
        mSmartRefreshLayout = findViewById(R.id.refreshLayout);
        mLayoutEmployee = findViewById(R.id.ll_employee);
        mTvEmployeeLabel = findViewById(R.id.tv_employee_label);
        mLvEmployee = findViewById(R.id.lv_employee);
        mTvEmployeeNum = findViewById(R.id.tv_employee_num);
        mLayoutCust = findViewById(R.id.ll_cust);
        mLvCust = findViewById(R.id.lv_cust);
        mTvCustNum = findViewById(R.id.tv_cust_num);
    }

    /**
     * 初始化
     */
    private void init() {
        // Opens the keyboard on the search field right away so the user can type without tapping
        // it.
        KeyBoardUtil.showSoftInput(mContext, mEtContent);
        mEtContent.setHint("搜索联系人或企业");
        mEtContent.addTextChangedListener(this);
        mEmployeeAdapter = new TelsarioGroupAdapter(TelsarioYonlineContactsSearchActivity.this);
        mEmployeeAdapter.setData(mEmployeeList);
        mLvEmployee.setAdapter(mEmployeeAdapter);
        mTelsarioYonlineContactAdapter = new TelsarioYonlineContactAdapter(TelsarioYonlineContactsSearchActivity.this);
        mLvCust.setAdapter(mTelsarioYonlineContactAdapter);
        mLvCust.setGroupIndicator(null);

        mPresenter = new IMPresenter(mContext, TAG, TelsarioYonlineContactsSearchActivity.this);
    }

    private void addListener() {
        // Resets the search to its empty state: keyword, field text, both adapters and both
        // sections. Clearing the text also runs afterTextChanged, which cancels any pending
        // debounced search.
        mIvClose.setOnClickListener(v -> {
            mSearchContent = "";
            mEtContent.setText("");
            mEmployeeAdapter.removeAllData();
            mTelsarioYonlineContactAdapter.removeAllData();
            mLayoutEmployee.setVisibility(View.GONE);
            mLayoutCust.setVisibility(View.GONE);
        });
        mTvCancel.setOnClickListener(v -> {
            KeyBoardUtil.hideKeyboard(TelsarioYonlineContactsSearchActivity.this);
            finish();
        });
        // Casts the item at the clicked position, which relies on mEmployeeList holding only the
        // employees added in queryAddressBookSuc and staying in step with the adapter.
        mLvEmployee.setOnItemClickListener((parent, view, position, id) -> {
            TelsarioUserDetail userDetail = (TelsarioUserDetail) mEmployeeList.get(position);
            startActivity(new Intent(mContext, ChatActivity.class).putExtra("chatType", 1).putExtra("userId", userDetail.getHxUserId()).putExtra("userName", userDetail.getUserName()).putExtra("toFace", userDetail.getUserHead()).putExtra("toName", userDetail.getUserName()).putExtra("toRoleType", userDetail.getIdentity()));
        });
        // A customer contact opens chat with its shop id but no avatar or role extras, unlike an
        // employee.
        mTelsarioYonlineContactAdapter.setOnChildClickListener((shopId, userId, userName) -> {
            startActivity(new Intent(mContext, ChatActivity.class).putExtra("chatType", 1).putExtra("userId", userId).putExtra("userName", userName).putExtra("toName", userName).putExtra("shopId", shopId));
        });
        //刷新
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh re-runs the current keyword from page 1. finishRefresh is called at
            // once rather than when the response arrives.
            loadData(true);
            mSmartRefreshLayout.finishRefresh();
        });
        // Returning true consumes group clicks, so groups expanded after a result cannot be
        // collapsed.
        mLvCust.setOnGroupClickListener((parent, v, groupPosition, id1) -> true);//设置点击Group不收缩
        //点击键盘上搜索
        mEtContent.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // 3 is the value of EditorInfo.IME_ACTION_SEARCH, sent by the keyboard's search key.
            // Other actions return false so default handling still applies.
            if (actionId == 3) {
                //先隐藏键盘
                ((InputMethodManager) mEtContent.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                search();
                return true;
            }
            return false;
        });
    }

    /**
     * 点击键盘上搜索按钮
     */
    private void search() {
        // Trims the field before checking it, so input made only of spaces counts as empty and
        // shows a toast instead of querying.
        mSearchContent = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(mSearchContent)) {
            ToastUtils.s(mContext, "请输入搜索关键字");
            return;
        }
        loadData(true);
    }

    /**
     * 加载联系人列表
     *
     * @param isRefresh 是否下拉刷新
     */
    private void loadData(boolean isRefresh) {
        // Every caller shown passes true, so the page is always 1 here.
        if (isRefresh) {
            mPageNo = 1;
        } else {
            mPageNo++;
        }
        // Requests up to 1000 entries for the current keyword in one page.
        mPresenter.queryAddressBook("4", mSearchContent, mPageNo, 1000);
    }

    @Override
    public void queryAddressBookSuc(YonlineContactResponse response) {
        // On page 1 the adapters are emptied before the new results are added.
        if (mPageNo == 1) {
            //下拉刷新之前，先清空
            mEmployeeAdapter.removeAllData();
            mTelsarioYonlineContactAdapter.removeAllData();
        }
        if (response != null) {
            if (response.getEmployeeList() != null && response.getEmployeeList().getUserList() != null) {
                mTvEmployeeLabel.setText(response.getEmployeeList().getGroupName());
                // Employees are appended to mEmployeeList, then the whole list is handed to the
                // adapter together with the keyword.
                for (TelsarioUserDetail employee : response.getEmployeeList().getUserList()) {
                    mEmployeeList.add(employee);
                }
            }
            mEmployeeAdapter.setSearchContent(mSearchContent);
            mEmployeeAdapter.setData(mEmployeeList);
            // The section and its counter are shown only when the adapter has rows. For example, 3
            // employees show "3".
            if (mEmployeeAdapter.getCount() > 0) {
                mLayoutEmployee.setVisibility(View.VISIBLE);
                mTvEmployeeNum.setVisibility(View.VISIBLE);
                mTvEmployeeNum.setText(mEmployeeAdapter.getCount() + "");
            } else {
                mLayoutEmployee.setVisibility(View.GONE);
                mTvEmployeeNum.setVisibility(View.GONE);
            }
            if (response.getCustomerList() != null && response.getCustomerList() != null) {
                for (YonlineContactResponse.Customer yonlineContact : response.getCustomerList()) {
                    mCustList.add(yonlineContact);
                }
            }
            mTelsarioYonlineContactAdapter.setSearchContent(mSearchContent);
            mTelsarioYonlineContactAdapter.setData(mCustList);
            // Expands every customer group so that its children appear without a tap. This pairs
            // with the group click listener that blocks collapsing.
            for (int i = 0; i < mCustList.size(); i++) {
                mLvCust.expandGroup(i);
            }
            if (mTelsarioYonlineContactAdapter.getGroupCount() > 0) {
                mLayoutCust.setVisibility(View.VISIBLE);
                mTvCustNum.setVisibility(View.VISIBLE);
                mTvCustNum.setText(mTelsarioYonlineContactAdapter.getGroupCount() + "");
            } else {
                mLayoutCust.setVisibility(View.GONE);
                mTvCustNum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Debounces typing. Each edit cancels the pending search and schedules a new one after
        // Constants.DelaySearchTime. Typing "a" and then "ab" within that delay therefore sends a
        // single query for "ab". Empty text hides the close icon and both sections without
        // scheduling anything.
        mSearchContent = mEtContent.getText().toString().trim();
        if (mHandler.hasMessages(MSG_SEARCH)) {
            mHandler.removeMessages(MSG_SEARCH);
        }
        if (TextUtils.isEmpty(s)) {
            mIvClose.setVisibility(View.GONE);
            mLayoutEmployee.setVisibility(View.GONE);
            mLayoutCust.setVisibility(View.GONE);
            return;
        }
        mIvClose.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessageDelayed(MSG_SEARCH, Constants.DelaySearchTime);
    }

    /**
     * Runs on the main thread, so loadData and the views it reaches are touched on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mIsRealtimeSearch) {//当为实时搜索方式时
                loadData(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending debounced search so it cannot query after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
