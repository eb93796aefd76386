/*
 * Searches contacts and groups while the user types. afterTextChanged stores the trimmed query in
 * mSearchContent and posts a delayed MSG_SEARCH, restarting that delay on every edit; when the
 * message fires, the handler calls loadData, which asks IMPresenter for matches using the current
 * user's id and that query. The keyboard's search key goes through search, which checks the query
 * and loads at once. Results return in queryGroupContactListSuc, which refills the two lists
 * shared with the adapters, sets section visibility and resets the contact list to its collapsed
 * form.
 */
package com.mivavex.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ToastUtils;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.R;
import com.mivavex.chat.adapter.TelsarioSearchAdapter;
import com.mivavex.chat.config.Constants;
import com.mivavex.chat.domain.TelsarioContact;
import com.mivavex.chat.domain.TelsarioGroup;
import com.mivavex.chat.domain.response.IMGroupContactResponse;
import com.mivavex.chat.ui.contract.IMContract;
import com.mivavex.chat.ui.presenter.IMPresenter;
import com.mivavex.chat.utils.KeyBoardUtil;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class TelsarioSearchActivity extends BaseActivity implements TextWatcher, IMContract.IGroupContactView {

    /**
     * Message code for the debounced search. afterTextChanged removes any pending one before
     * posting a new one, so at most one is queued.
     */
    private static final int MSG_SEARCH = 1;

    private IconCenterEditText mEtContent;
    private ImageView mIvClose;
    private TextView mTvCancel;
    private ScrollView mScrollView;
    private IMPresenter mPresenter;
    private String mSearchContent;
    private LinearLayout mLlHistory,mLlContact,mLlGroup;

    private MyListView mLvContact, mLvGroup;
    private TelsarioSearchAdapter mContactAdapter, mGroupAdapter;
    /**
     * These lists are handed to the adapters by reference in init. queryGroupContactListSuc
     * refills them in place and then only calls notifyDataSetChanged.
     */
    private List<Object> mContactList = new ArrayList<>();
    private List<Object> mGroupList = new ArrayList<>();
    private View mContactMoreView;
    private TextView mTvContactMore;
    private ImageView mIvContactMoreArrow;

    /**
     * Checked when the delayed message fires; while it is true, every debounce ends in a request.
     * It is only assigned here.
     */
    private Boolean mIsRealtimeSearch = true;//实时检索

    /**
     * Created while the activity is being built, so it uses that thread's looper. onDestroy
     * removes its messages so no search fires after the page is gone.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //真实检索
            if (mIsRealtimeSearch) {
                loadData();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_telsario_search);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();

        findViewByIds();
        init();
        addListener();
    }

    private void findViewByIds() {

        mEtContent = findViewById(R.id.et_content);
        mIvClose = findViewById(R.id.iv_close);
        mTvCancel = findViewById(R.id.tv_cancel);

        mScrollView = findViewById(R.id.scroll);
        mLlHistory = findViewById(R.id.ll_history);
        mLlContact = findViewById(R.id.ll_contact);
        mLvContact = findViewById(R.id.lv_contact);
        mContactMoreView = findViewById(R.id.view_contact_more);
        mTvContactMore = findViewById(R.id.tv_contact_more);
        mIvContactMoreArrow = findViewById(R.id.iv_contact_more_arrow);
        mLlGroup = findViewById(R.id.ll_group);
        mLvGroup = findViewById(R.id.lv_group);
    }

    private void init() {

        setWaterMark();

        // The keyboard opens as soon as the page starts, so the user can type at once.
        KeyBoardUtil.showSoftInput(mContext, mEtContent);

        mEtContent.addTextChangedListener(this);

        // The contact adapter gets the extra true flag. It is the only adapter whose show-count
        // flag this class toggles, through the "more" row.
        mContactAdapter = new TelsarioSearchAdapter(this, true);
        mGroupAdapter = new TelsarioSearchAdapter(this);

        mContactAdapter.setData(mContactList);
        mGroupAdapter.setData(mGroupList);
        mLvContact.setAdapter(mContactAdapter);
        mLvGroup.setAdapter(mGroupAdapter);

        mPresenter = new IMPresenter(mContext, TAG, this);
    }

    private void addListener() {

        // setText("") triggers afterTextChanged, which drops any pending search and hides the
        // sections. The adapters are emptied here because the empty-text branch only hides views
        // and keeps their data.
        mIvClose.setOnClickListener(v -> {
            mSearchContent = "";
            mEtContent.setText("");
            mContactAdapter.removeAllData();
            mGroupAdapter.removeAllData();
            mLlContact.setVisibility(View.GONE);
            mLlGroup.setVisibility(View.GONE);
        });

        mTvCancel.setOnClickListener(v -> {
            finish();
        });

        mContactMoreView.setOnClickListener(v -> {
            // The handler flips the adapter's flag, then updates the label from the new value. A
            // true flag gives 更多联系人 with the arrow at 0 degrees; a false flag gives 收起 with the
            // arrow at 180.
            mContactAdapter.modifyControlShowNum(!mContactAdapter.getControlShowNum());

            changeShowContactMore(!mContactAdapter.getControlShowNum());
        });

        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mEtContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    search();//执行搜索

                    return true;
                }
                return false;
            }
        });

        // The row index is used directly on mContactList, which holds only TelsarioContact objects
        // added in queryGroupContactListSuc, so the cast holds while the adapter lists rows in
        // that order.
        mLvContact.setOnItemClickListener((adapterView, view, i, l) -> {
            TelsarioContact contact = (TelsarioContact) mContactList.get(i);
            startActivity(new Intent(mContext, ChatActivity.class)
                    .putExtra("userId",contact.getHxUserId())
                    .putExtra("userName", contact.getKzName())
                    .putExtra("toFace", contact.getKzHead())
                    .putExtra("toName", contact.getKzName())
                    .putExtra("toRoleType", contact.getIdentity()));
        });

        // Opens a group chat: chatType 2, with the group's id sent under the "userId" key.
        mLvGroup.setOnItemClickListener((adapterView, view, i, l) -> {
            TelsarioGroup group = (TelsarioGroup) mGroupList.get(i);
            String groupHxId = group.getHxGroupId();
            String groupIcon = group.getImage();
            String groupIdentity = group.getGroupSign();
            startActivity(new Intent(mContext, ChatActivity.class)
                    .putExtra("chatType", 2)
                    .putExtra("userId", groupHxId)
                    .putExtra("groupFace",groupIcon)
                    .putExtra("groupIdentity",groupIdentity));
        });
    }

    /**
     * When collapsing, this also scrolls back to the top so the shortened list is not left
     * scrolled out of view.
     */
    private void changeShowContactMore(Boolean showAll){
        if (showAll){
            mTvContactMore.setText("收起");
            mIvContactMoreArrow.setRotation(180);
        }else{
            mTvContactMore.setText("更多联系人");
            mIvContactMoreArrow.setRotation(0);
            mScrollView.scrollTo(0,0);
        }
    }

    private void search() {
        mSearchContent = mEtContent.getText().toString().trim();
        // A blank or whitespace-only query only shows a toast and sends no request.
        if (TextUtils.isEmpty(mSearchContent)) {
            ToastUtils.s(mContext, "请输入搜索关键字");
            return;
        }

        loadData();
    }

    private void loadData() {
        // This uses mSearchContent as last stored by either search or afterTextChanged.
        mPresenter.queryGroupContactList(ChatHelper.getInstance().getUserInfoCallBack().getUserId(),mSearchContent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        mSearchContent = mEtContent.getText().toString().trim();

        // Removing the pending message restarts the delay. If three characters are typed quickly,
        // three messages are posted but only the last survives, so one request goes out
        // DelaySearchTime after the last keystroke.
        if (mHandler.hasMessages(MSG_SEARCH)) {
            mHandler.removeMessages(MSG_SEARCH);
        }

        // An empty box hides the result sections but keeps the adapters' data and sends no
        // request.
        if (TextUtils.isEmpty(s)) {
            mIvClose.setVisibility(View.GONE);
            mLlContact.setVisibility(View.GONE);
            mLlGroup.setVisibility(View.GONE);
        } else {
            mIvClose.setVisibility(View.VISIBLE);
            // Once anything is typed, the history section is hidden, and nothing in this class
            // shows it again.
            mLlHistory.setVisibility(View.GONE);
            mHandler.sendEmptyMessageDelayed(MSG_SEARCH, Constants.DelaySearchTime);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A null token removes every pending callback and message, so a queued search cannot reach
        // the presenter after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void queryGroupContactListSuc(IMGroupContactResponse response) {
        // Both lists are cleared before filling, so a null response or a null sublist leaves that
        // section empty and hidden.
        mContactList.clear();
        mGroupList.clear();
        if (response!=null){
            if (response.getUserList()!=null){
                for (TelsarioContact contact : response.getUserList()){
                    mContactList.add(contact);
                }
            }

            if (response.getGroupList()!=null){
                for (TelsarioGroup group : response.getGroupList()){
                    mGroupList.add(group);
                }
            }
        }


        // The "more" row appears only when the contacts exceed the adapter's mMaxShowNum. Each new
        // result puts its label back to the collapsed form.
        if (mContactList.size()>TelsarioSearchAdapter.mMaxShowNum){
            mContactMoreView.setVisibility(View.VISIBLE);
            changeShowContactMore(false);
        }else{
            mContactMoreView.setVisibility(View.GONE);
        }

        if (mContactList!=null && mContactList.size()>0){
            mLlContact.setVisibility(View.VISIBLE);
        }else{
            mLlContact.setVisibility(View.GONE);
        }

        if (mGroupList!=null && mGroupList.size()>0){
            mLlGroup.setVisibility(View.VISIBLE);
        }else{
            mLlGroup.setVisibility(View.GONE);
        }


        // The query is handed to both adapters before they redraw.
        mContactAdapter.setSearchContent(mSearchContent);
        mGroupAdapter.setSearchContent(mSearchContent);

        // The flag is reset to true so each new result starts collapsed, matching the label set by
        // changeShowContactMore(false).
        mContactAdapter.modifyControlShowNum(true);
        mContactAdapter.notifyDataSetChanged();
        mGroupAdapter.notifyDataSetChanged();
    }



}
