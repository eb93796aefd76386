/*
 * Shows the address book in two sections: employees in a flat ListView and customers in an
 * expandable list grouped by customer. loadData sets the page number and asks IMPresenter for the
 * book. queryAddressBookSuc appends the returned employees and customers to the lists the adapters
 * show, expands every customer group and sets each section's count and visibility. Tapping an
 * employee or a customer child opens ChatActivity as a one-to-one chat (chatType 1), and
 * pull-to-refresh reloads from page 1.
 */
package com.mivavex.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.mivavex.chat.R;
import com.mivavex.chat.adapter.TelsarioGroupAdapter;
import com.mivavex.chat.adapter.TelsarioYonlineContactAdapter;
import com.mivavex.chat.domain.TelsarioUserDetail;
import com.mivavex.chat.domain.YonlineContactResponse;
import com.mivavex.chat.ui.contract.IMContract;
import com.mivavex.chat.ui.presenter.IMPresenter;
import com.telsario.filedwork.widget.MyExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录
 */
public class TelsarioYonlineContactsActivity extends BaseActivity implements IMContract.IYolineContactsView {

    private TextView mTvLeft,mTvTitle,mTvRight;
    private SmartRefreshLayout mSmartRefreshLayout;
    private View mLayoutEmployee;
    private TextView mLvEmployeeLabel,mTvEmployeeNum;
    private ListView mLvEmployee;
    private TelsarioGroupAdapter mEmployeeAdapter;
    /**
     * Backing list for the employee adapter. queryAddressBookSuc appends to it and hands it back
     * through setData.
     */
    private List<Object> mEmployeeList = new ArrayList<>();
    private View mLayoutCust;
    private MyExpandableListView mLvCust;
    private TextView mTvCustNum;
    private TelsarioYonlineContactAdapter mTelsarioYonlineContactAdapter;
    /**
     * Customer groups collected from responses and handed to the expandable adapter through
     * setData.
     */
    private List<YonlineContactResponse.Customer> mCustList = new ArrayList<>();

    /**
     * Page number sent with each request. queryAddressBookSuc compares it with 1 to decide whether
     * to empty the adapters first.
     */
    private int mPageNo = 1;
    private IMPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_telsario_yonline_contacts);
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

    private void findViewByIds(){
        mTvLeft = findViewById(R.id.tv_left);
        mTvTitle = findViewById(R.id.tv_title);
        mTvRight = findViewById(R.id.tv_right);
        mSmartRefreshLayout = findViewById(R.id.refreshLayout);
        mLayoutEmployee = findViewById(R.id.ll_employee);
        mLvEmployeeLabel = findViewById(R.id.tv_employee_label);
        mLvEmployee = findViewById(R.id.lv_employee);
        mTvEmployeeNum = findViewById(R.id.tv_employee_num);
        mLayoutCust = findViewById(R.id.ll_cust);
        mLvCust = findViewById(R.id.lv_cust);
        mTvCustNum = findViewById(R.id.tv_cust_num);
    }

    private void init(){

        mTvTitle.setText("通讯录");

        mEmployeeAdapter = new TelsarioGroupAdapter(this);
        mEmployeeAdapter.setData(mEmployeeList);
        mLvEmployee.setAdapter(mEmployeeAdapter);

        mTelsarioYonlineContactAdapter = new TelsarioYonlineContactAdapter(this);
        mLvCust.setAdapter(mTelsarioYonlineContactAdapter);
        //移除树的左指示器 以便可以改树的UI
        mLvCust.setGroupIndicator(null);


        mPresenter = new IMPresenter(mContext,TAG,this);

        // The first load passes true, which starts at page 1.
        loadData(true);
    }

    private void addListener() {

        mTvLeft.setOnClickListener(v -> finish());
        mTvRight.setOnClickListener(v -> {
            startActivity(new Intent(mContext,TelsarioYonlineContactsSearchActivity.class));
        });

        mLvEmployee.setOnItemClickListener((parent, view, position, id) -> {
            TelsarioUserDetail userDetail = (TelsarioUserDetail) mEmployeeList.get(position);
            startActivity(new Intent(mContext, ChatActivity.class)
                    .putExtra("userId", userDetail.getHxUserId())
                    .putExtra("userName", userDetail.getUserName())
                    .putExtra("chatType", 1)
                    .putExtra("toFace", userDetail.getUserHead())
                    .putExtra("toName", userDetail.getUserName())
                    .putExtra("toRoleType", userDetail.getIdentity()));
        });

        // A child click supplies the shop id, user id and name. Unlike employee rows, no face or
        // role type is sent, but the shop id is.
        mTelsarioYonlineContactAdapter.setOnChildClickListener((shopId, userId, userName) -> {
            startActivity(new Intent(mContext, ChatActivity.class)
                    .putExtra("chatType", 1)
                    .putExtra("userId", userId)
                    .putExtra("userName", userName)
                    .putExtra("toName", userName)
                    .putExtra("shopId", shopId));
        });
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
            // finishRefresh is called right after the request is sent, so the refresh indicator
            // stops before the result arrives.
            mSmartRefreshLayout.finishRefresh();
        });


        mLvCust.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so the default expand or collapse never runs
                // and the groups expanded in queryAddressBookSuc stay open.
                return true;//拦截点击，分组保持展开
            }
        });
    }


    /**
     * true resets to page 1; false moves one page on, for example from 1 to 2.
     */
    private void loadData(boolean more) {
        if (more){
            mPageNo = 1;
        }else{
            mPageNo++;
        }

        // The current page number is sent with a fixed page size of 1000.
        mPresenter.queryAddressBook("4","",mPageNo,1000);
    }

    @Override
    public void queryAddressBookSuc(YonlineContactResponse response) {

        // Only a first-page response clears the adapters; later pages append.
        if (mPageNo==1){
            mEmployeeAdapter.removeAllData();
            mTelsarioYonlineContactAdapter.removeAllData();
        }


        // A null response changes nothing, so counts and visibility keep their earlier state.
        if (response!=null){

            if (response.getEmployeeList()!=null && response.getEmployeeList().getUserList()!=null){
                mLvEmployeeLabel.setText(response.getEmployeeList().getGroupName());
                for (TelsarioUserDetail detail : response.getEmployeeList().getUserList()){
                    mEmployeeList.add(detail);
                }
            }

            mEmployeeAdapter.setData(mEmployeeList);

            // The count text is the adapter's row count, so 3 employees shows "3". The whole
            // section is hidden when the count is 0.
            if (mEmployeeAdapter.getCount()>0){
                mLayoutEmployee.setVisibility(View.VISIBLE);
                mTvEmployeeNum.setVisibility(View.VISIBLE);
                mTvEmployeeNum.setText(mEmployeeAdapter.getCount()+"");
            }else{
                mLayoutEmployee.setVisibility(View.GONE);
                mTvEmployeeNum.setVisibility(View.GONE);
            }


            if (response.getCustomerList()!=null && response.getCustomerList()!=null){
                for (YonlineContactResponse.Customer customer : response.getCustomerList()){
                    mCustList.add(customer);
                }
            }

            mTelsarioYonlineContactAdapter.setData(mCustList);
            // Every group is expanded by index after setData so its children show. Together with
            // the group-click listener, they cannot be collapsed.
            for(int i=0;i<mCustList.size();i++)
            {
                mLvCust.expandGroup(i);
            }

            // The number shown counts customer groups, not the children inside them.
            if (mTelsarioYonlineContactAdapter.getGroupCount()>0){
                mLayoutCust.setVisibility(View.VISIBLE);
                mTvCustNum.setVisibility(View.VISIBLE);
                mTvCustNum.setText(mTelsarioYonlineContactAdapter.getGroupCount()+"");
            }else{
                mLayoutCust.setVisibility(View.GONE);
                mTvCustNum.setVisibility(View.GONE);
            }
        }
    }


}
