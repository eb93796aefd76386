/*
 * Shows the paged list of items still waiting to be scanned for one bill, stock-in or stock-out
 * according to the scan type argument, and lets the user open the scanning screen for a row. Setup
 * follows the same order as the scanned tab: bind the views, read the arguments, build the adapter
 * and presenter, load page 1, then attach the listeners. The presenter reports back through
 * IScanStatusContract.IView, and only the unscanned-list callbacks do work here. mPageNo is raised
 * when a load-more is sent and stepped back in showMsg, and finished scans or revokes posted on
 * the event bus reload page 1.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.librarypublic.constant.ScanConstant;
import com.telsario.filedwork.smartcontainers.adapter.ScanStatusForSkuAdapter;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailResponse;
import com.telsario.filedwork.smartcontainers.bean.ScanStatusStockInResponse;
import com.telsario.filedwork.smartcontainers.contract.IScanStatusContract;
import com.telsario.filedwork.smartcontainers.presenter.ScanStatusPresenter;
import com.telsario.filedwork.ui.base.BaseFragment;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 扫描状态
 */
public class ScanStatusUnScannedFragment extends BaseFragment implements IScanStatusContract.IView {

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.ll_loading)
  LoadingLayout ll_loading;
  @BindView(R.id.rv_bill)
  RecyclerView rv;

  private ArrayList<Object> mDataList = new ArrayList<>();
  /**
   * Unlike the scanned tab, this counter already holds the page being requested while a load-more
   * is in flight; the success handlers clear the list only when it is 1.
   */
  private int mPageNo = 1;
  private int mScanType;
  private String mBillNo;
  /**
   * Not used to build requests here; it is only forwarded to ScanProductAndLocationActivity.
   */
  private String mBusinessType;
  private ScanStatusForSkuAdapter mAdapter;
  private ScanStatusPresenter mScanStatusPresenter;

  /**
   * businessType is stored in the arguments together with scanType and billNo because the scanning
   * screen opened from this tab receives it.
   */
  public static Fragment newInstance(int scanType, String billNo, String businessType) {
    ScanStatusUnScannedFragment fragment = new ScanStatusUnScannedFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("scanType", scanType);
    bundle.putString("billNo", billNo);
    bundle.putString("businessType", businessType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected boolean isRegisterEventBus() {
    return true;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The views are bound before init because init configures rv, and the listeners come after
    // init, which creates mAdapter.
    View view = inflater.inflate(R.layout.fragment_sc_scanstatus_for_sku, container, false);
    ButterKnife.bind(this, view);
    init();
    addListener();
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

  }

  @Override
  public void onDestroy() {
    mScanStatusPresenter.cancelRequest();
    super.onDestroy();
  }

  @Override
  public EventCode[] registerEventCode() {
    // SC_UNSCAN_REFRESH is posted by the scanned tab after a revoke; all three codes reload the
    // list from page 1.
    return new EventCode[]{EventCode.SC_RUKU_SUC, EventCode.SC_CHUKU_SUC, EventCode.SC_UNSCAN_REFRESH};
  }

  @Override
  public void receiveEvent(Event<Object> eventCode) {
    switch (eventCode.getEventCode()) {
      case SC_RUKU_SUC: {
        getData(true);
        break;
      }
      case SC_CHUKU_SUC: {
        getData(true);
        break;
      }
      case SC_UNSCAN_REFRESH: {
        getData(true);
        break;
      }
      default:
        break;
    }
  }

  private void init() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey("scanType")) {
        mScanType = bundle.getInt("scanType", 0);
      }
      if (bundle.containsKey("billNo")) {
        mBillNo = bundle.getString("billNo");
      }
      // Keys absent from the bundle leave the fields at 0 or null; with a scan type matching
      // neither constant, no request is sent.
      if (bundle.containsKey("businessType")) {
        mBusinessType = bundle.getString("businessType");
      }
    }
    LogUtils.d(TAG, "待扫描=mScanType= " + mScanType);
    mAdapter = new ScanStatusForSkuAdapter(getContext(), mScanType, ScanStatusForSkuAdapter.SCAN_STATUS_UNSCAN);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    rv.setLayoutManager(layoutManager);
    rv.setAdapter(mAdapter);
    MyDecoration itemDecoration = new MyDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.bg_divider2);
    rv.addItemDecoration(itemDecoration);
    mScanStatusPresenter = new ScanStatusPresenter(getContext(), TAG, this);
    getData(true);
  }


  private void addListener() {
    mAdapter.setOnListOtpListener(new ScanStatusForSkuAdapter.OnListOtpListener() {
      @Override
      public void toScan(int position, int revokePosition, Object item) {
        // 扫描商品
        if (item instanceof ChukuBillProductDetailBean) {
          ChukuBillProductDetailBean chukuBillProductDetailBean = (ChukuBillProductDetailBean) item;
          ScanProductAndLocationActivity.actionStart(getContext(), mScanType, mBillNo, mBusinessType, item);
        } else {
          // 入库 跳转
          ScanProductAndLocationActivity.actionStart(getContext(), mScanType, mBillNo, mBusinessType, item);
        }

      }

      @Override
      public void toRevoke(int position, int revokePosition, Object item) {

      }
    });


    refreshLayout.setOnRefreshListener((refreshLayout) -> {
      getData(true);
      refreshLayout.finishRefresh();
    });
    refreshLayout.setOnLoadmoreListener((refreshLayout) -> {
      // The page number goes up before the request is sent, and a failed request steps it back.
      getData(false);
      refreshLayout.finishLoadmore();
    });
    ll_loading.setOnReloadListener((v) -> {
      getData(true);
    });
  }


  /**
   * Example: the first load leaves mPageNo at 1; a load-more raises it to 2 before
   * getStockInUnScanListParams or getStockOutUnScanListParams reads it, so page 2 is requested.
   */
  private void getData(boolean isRefresh) {
    if (isRefresh) {
      this.mPageNo = 1;
      ll_loading.setStatus(LoadingLayout.Loading);
    } else {
      mPageNo++;
    }
    if (mScanType == ScanConstant.SCAN_RUKU) {
      mScanStatusPresenter.queryStockInUnScanList(getStockInUnScanListParams());
    } else if (mScanType == ScanConstant.SCAN_CHUKU) {
      mScanStatusPresenter.queryStockOutUnScanList(getStockOutUnScanListParams());
    }
  }

  /**
   * 更新底部统计 商品总数量 已扫描数量
   *
   * @param itemTotalQuantity
   * @param scannedTotalQuantity
   */
  private void updateBottomLayoutNum(String itemTotalQuantity, String scannedTotalQuantity, String warehouseCode) {
    if (getActivity() != null) {
      ((ScanStatusActivity) getActivity()).updateBottomLayoutNumber(itemTotalQuantity, scannedTotalQuantity, warehouseCode);
    }
  }


  private Map<String, Object> getStockInUnScanListParams() {
    Map<String, Object> params = new HashMap<>();
    params.put("pageNo", mPageNo);
    params.put("pageSize", 10);
    params.put("stockInId", mBillNo);
    // Sent as 1 here, while the scanned tab sends 2 for the same stock-in id.
    params.put("scanType", 1);
    return params;
  }

  private Map<String, Object> getStockOutUnScanListParams() {
    Map<String, Object> params = new HashMap<>();
    params.put("pageNo", mPageNo);
    params.put("pageSize", 10);
    params.put("stockOutId", mBillNo);
    params.put("scanStatus", 0);// 0 待扫描 1 已扫描
    return params;
  }

  @Override
  public void queryStockInScannedListSuc(ScanStatusStockInResponse responsebean) {

  }

  @Override
  public void queryStockOutScannedListSuc(ChukuBillProductDetailResponse responsebean) {

  }

  @Override
  public void queryStockInUnScanListSuc(ScanStatusStockInResponse responsebean) {
    ll_loading.setStatus(LoadingLayout.Success);
    // A load-more has already raised mPageNo, so later pages are appended and only a page-1 result
    // replaces the list.
    if (mPageNo == 1) {
      mDataList.clear();
    }
    if (responsebean != null && responsebean.getWaitScanList() != null) {
      for (ScanStatusStockInResponse.WaitScan waitScan : responsebean.getWaitScanList()) {
        mDataList.add(waitScan);
      }
    }
    mAdapter.setData(mDataList);
    // Only the stock-in path updates the activity's bottom totals, and updateBottomLayoutNum skips
    // the update once the fragment is detached.
    if (responsebean != null) {
      updateBottomLayoutNum(responsebean.getItemTotalQuantity(), responsebean.getScannedTotalQuantity(), responsebean.getWarehouseCode());
    }
    showEmptyView();
  }

  @Override
  public void queryStockOutUnScanListSuc(ChukuBillProductDetailResponse responsebean) {
    ll_loading.setStatus(LoadingLayout.Success);
    if (mPageNo == 1) {
      mDataList.clear();
    }
    if (responsebean != null && responsebean.getResultList() != null) {
      for (ChukuBillProductDetailBean waitScan : responsebean.getResultList()) {
        mDataList.add(waitScan);
      }
    }
    mAdapter.setData(mDataList);
    showEmptyView();
  }

  /**
   * The revoke callbacks are handled by the scanned tab and do nothing here.
   */
  @Override
  public void stockInToRevokeSuc(Boolean data) {

  }

  @Override
  public void stockOutToRevokeSuc(Boolean data) {

  }


  private void showEmptyView() {
    // The empty state is shown only when the adapter has no rows; otherwise the Success status set
    // by the handler stays.
    if (mAdapter.getItemCount() == 0) {
      ll_loading.setStatus(LoadingLayout.Empty);
    }
  }


  @Override
  public void showMsg(String errorStr) {
    if (getContext() != null) {
      ToastUtils.show(getContext(), errorStr);
    }
    // Resets the loading layout so a failed refresh does not leave the loading view showing.
    ll_loading.setStatus(LoadingLayout.Success);
    // Example: a load-more that fails on page 3 returns mPageNo to 2, so the next load-more asks
    // for page 3 again; the counter never goes below 1.
    if (mPageNo > 1) {
      mPageNo--;
    }
  }

}
