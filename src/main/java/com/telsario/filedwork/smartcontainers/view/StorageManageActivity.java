/*
 * Shows a storage-management menu. It sets a loading state, asks the presenter for the menu, and
 * the presenter answers through getStorehouseManageSuc with the second-level menu items or through
 * showMsg with a message. Tapping an item opens the page that item describes. Pull-to-refresh and
 * the loading view's reload both repeat the same request. The listeners set in initListener use
 * the views bound in initUI and the adapter created in initData, so both must run first.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.JumpUtil;
import com.telsario.filedwork.smartcontainers.adapter.StorageManageAdapter;
import com.telsario.filedwork.smartcontainers.bean.StorageManageResponse;
import com.telsario.filedwork.smartcontainers.contract.IStorageManageContract;
import com.telsario.filedwork.smartcontainers.presenter.StorageManagePresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StorageManageActivity extends BaseActivity implements IStorageManageContract.IView {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv_warehouse)
    RecyclerView rv;

    private StorageManageAdapter mStorageManageAdapter;
    private StorageManagePresenter mPresenter;
    /**
     * Reused buffer handed to the adapter. It is cleared on each success, so a reload replaces the
     * previous items rather than appending to them.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_sc_storage_manage);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("仓储管理");
        tv_left.setVisibility(View.VISIBLE);

        mStorageManageAdapter = new StorageManageAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mStorageManageAdapter);
        rv.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));

        mPresenter = new StorageManagePresenter(mContext, TAG, this);

        getData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(view -> finish());

        // The cast holds because getStorehouseManageSuc puts only MenuBean items into the list.
        mStorageManageAdapter.setOnItemClickListener((position, object) -> {
            MenuBean bean = (MenuBean) object;
            JumpUtil.jumpToTargetpage(StorageManageActivity.this, bean);
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
            // The refresh indicator closes at once, before the response arrives; the loading view
            // is what tracks the running request.
            refreshLayout.finishRefresh();
        });

        ll_loading.setOnReloadListener(view -> getData());
    }

    private void getData() {
        ll_loading.setStatus(LoadingLayout.Loading);
        mPresenter.getStorehouseManage(getStorageManageParams());
    }

    private Map<String, Object> getStorageManageParams() {
        // No query parameters are sent; the request goes out with an empty map.
        Map<String, Object> params = new HashMap<>();

        return params;
    }

    @Override
    public void getStorehouseManageSuc(StorageManageResponse response) {
        ll_loading.setStatus(LoadingLayout.Success);
        mDataList.clear();

        // A null list gives an empty screen, not an error, since the buffer was already cleared
        // above.
        if (response.getSecondList() != null) {
            for (MenuBean bean : response.getSecondList()) {
                mDataList.add(bean);
            }
        }

        mStorageManageAdapter.setData(mDataList);
    }

    @Override
    public void showMsg(String s) {
        // A reported message also ends the loading state, so the spinner does not stay up after a
        // failure is reported here.
        ll_loading.setStatus(LoadingLayout.Success);
        ToastUtils.show(mContext, s);
    }
}
