/*
 * Shows the paged list of items already scanned for one bill, either stock-in or stock-out
 * depending on the scan type passed in the arguments. onCreateView binds the views, and init reads
 * the arguments, builds the adapter and presenter and loads page 1. addListener then wires
 * refresh, load-more, reload and the revoke action. Requests go through ScanStatusPresenter, which
 * answers through the IScanStatusContract.IView callbacks here, and the request builders and those
 * callbacks share mPageNo and mLoadingMore. A confirmed revoke removes the row and posts
 * SC_UNSCAN_REFRESH, which makes the unscanned list reload.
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
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.librarypublic.constant.ScanConstant;
import com.telsario.filedwork.smartcontainers.adapter.ScanStatusForSkuAdapter;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailResponse;
import com.telsario.filedwork.smartcontainers.bean.ScanStatusStockInResponse;
import com.telsario.filedwork.smartcontainers.contract.IScanStatusContract;
import com.telsario.filedwork.smartcontainers.presenter.ScanStatusPresenter;
import com.telsario.filedwork.ui.base.BaseFragment;
import com.telsario.filedwork.widget.CustomDialog;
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
public class ScanStatusScannedFragment extends BaseFragment implements IScanStatusContract.IView {

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.ll_loading)
  LoadingLayout ll_loading;
  @BindView(R.id.rv_bill)
  RecyclerView rv;

  /**
   * Holds Scanned rows for stock-in or ChukuBillProductDetailBean rows for stock-out; each
   * response appends a page here and the whole list is handed to the adapter.
   */
  private ArrayList<Object> mDataList = new ArrayList<>();
  /**
   * Page numbers start at 1; a refresh resets to 1 and each load-more that succeeds adds one, and
   * the success handlers clear the list only when this is 1.
   */
  private int mPageNo = 1;
  /**
   * True from a load-more request until its successful response; the params builders read it to
   * ask for mPageNo + 1 instead of mPageNo.
   */
  private boolean mLoadingMore;
  private int mScanType;
  private String mBillNo;
  private ScanStatusForSkuAdapter mAdapter;
  private ScanStatusPresenter mScanStatusPresenter;
  private CustomDialog mDialog;
  /**
   * The adapter's revokePosition for the row awaiting confirmation, kept so that row can be
   * removed once the server confirms the revoke.
   */
  private int mTempRevokePosition;

  /**
   * The arguments travel in a Bundle so they are restored with the fragment; init reads them back
   * under the same keys.
   */
  public static Fragment newInstance(int scanType, String billNo) {
    ScanStatusScannedFragment fragment = new ScanStatusScannedFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("scanType", scanType);
    bundle.putString("billNo", billNo);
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
    View view = inflater.inflate(R.layout.fragment_sc_scanstatus_for_sku, container, false);
    // Binding must happen before init, which configures rv, and init must run before addListener,
    // which uses the adapter that init creates.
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
    // receiveEvent answers either code by reloading the list from page 1.
    return new EventCode[]{EventCode.SC_RUKU_SUC, EventCode.SC_CHUKU_SUC};
  }

  @Override
  public void receiveEvent(Event<Object> eventCode) {
    switch (eventCode.getEventCode()) {
      case SC_RUKU_SUC:
      case SC_CHUKU_SUC: {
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
      // Keys absent from the bundle leave the defaults, 0 for mScanType and null for mBillNo; with
      // a scan type matching neither constant, getData sends no request.
      if (bundle.containsKey("scanType")) {
        mScanType = bundle.getInt("scanType", 0);
      }
      if (bundle.containsKey("billNo")) {
        mBillNo = bundle.getString("billNo");
      }
    }
    LogUtils.d("ScanStatus=", "已扫描=mScanType= " + mScanType);
    mAdapter = new ScanStatusForSkuAdapter(getActivity(), mScanType, ScanStatusForSkuAdapter.SCAN_STATUS_SCANNED);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    rv.setLayoutManager(layoutManager);
    rv.setAdapter(mAdapter);
    MyDecoration itemDecoration = new MyDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.bg_divider2);
    rv.addItemDecoration(itemDecoration);
    mScanStatusPresenter = new ScanStatusPresenter(getContext(), TAG, this);
    getData(true);
  }


  private void addListener() {
    mAdapter.setOnItemClickListener((position, item) -> {
    });

    mAdapter.setOnListOtpListener(new ScanStatusForSkuAdapter.OnListOtpListener() {
      @Override
      public void toScan(int position, int revokePosition, Object item) {

      }

      @Override
      public void toRevoke(int position, int revokePosition, Object item) {
        // Stored because both the dialog callback and the later revoke response need it after this
        // listener has returned.
        mTempRevokePosition = revokePosition;
        dialogForRevoke(item);
      }
    });


    refreshLayout.setOnRefreshListener((refreshLayout) -> {
      getData(true);
      refreshLayout.finishRefresh();
    });
    refreshLayout.setOnLoadmoreListener((refreshLayout) -> {
      // Load-more asks for the page after the last loaded one; the counter moves only when that
      // page arrives.
      getData(false);
      refreshLayout.finishLoadmore();
    });
    ll_loading.setOnReloadListener((v) -> {
      getData(true);
    });
  }


  private void dialogForRevoke(Object item) {
    CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
    builder.setMessageTextSize(15);
    builder.setMessage("是否撤销商品扫描结果");
    builder.setNegativeButton("取消", (dialog, which) -> {
      if (mDialog != null) {
        mDialog.dismiss();
        mDialog = null;
      }
    });
    // Dismisses the dialog first, then builds the revoke request from the item's id; the item is
    // cast according to mScanType, so a row of the other type would throw ClassCastException.
    builder.setPositiveButton("确定", (dialog, which) -> {
      if (mDialog != null) {
        mDialog.dismiss();
        mDialog = null;
      }
      if (mScanType == ScanConstant.SCAN_RUKU) {
        ScanStatusStockInResponse.Scanned scanned = (ScanStatusStockInResponse.Scanned) item;
        mScanStatusPresenter.stockInToRevoke(getStockInToRevokeParams(scanned.getId()));
      } else if (mScanType == ScanConstant.SCAN_CHUKU) {
        ChukuBillProductDetailBean chukuBillProductDetailBean = (ChukuBillProductDetailBean) item;
        mScanStatusPresenter.stockOutToRevoke(getStockOutToRevokeParams(chukuBillProductDetailBean.getId(), chukuBillProductDetailBean.getWarehouseId()));
      }

    });
    // A new dialog is built for each revoke so it always carries the current item; any earlier
    // one is dismissed first.
    if (mDialog != null) {
      mDialog.dismiss();
    }
    mDialog = builder.create();
    mDialog.show();
  }


  /**
   * A refresh resets to page 1 and shows the loading state, while a load-more only sets the flag,
   * so mPageNo still names the last page that arrived.
   */
  private void getData(boolean isRefresh) {
    if (isRefresh) {
      this.mPageNo = 1;
      mLoadingMore = false;
      ll_loading.setStatus(LoadingLayout.Loading);
    } else {
      mLoadingMore = true;
    }
    if (mScanType == ScanConstant.SCAN_RUKU) {
      mScanStatusPresenter.queryStockInScannedList(getStockInScannedListParams());
    } else if (mScanType == ScanConstant.SCAN_CHUKU) {
      mScanStatusPresenter.queryStockOutScannedList(getStockOutScannedListParams());
    }
  }


  /**
   * 更新底部统计 商品总数量 已扫描数量
   *
   * @param itemTotalQuantity
   * @param scannedTotalQuantity
   */
  private void updateBottomLayoutNum(String itemTotalQuantity, String scannedTotalQuantity, String warehouseCode) {
    // getActivity returns null once the fragment is detached, and the cast assumes the host is
    // ScanStatusActivity.
    if (getActivity() != null) {
      ((ScanStatusActivity) getActivity()).updateBottomLayoutNumber(itemTotalQuantity, scannedTotalQuantity, warehouseCode);
    }
  }


  private Map<String, Object> getStockInScannedListParams() {
    Map<String, Object> params = new HashMap<>();
    // Example: after a refresh mPageNo is 1, so a load-more requests page 2; when page 2 arrives
    // mPageNo becomes 2 and the next load-more asks for page 3.
    params.put("pageNo", mLoadingMore ? mPageNo + 1 : mPageNo);
    params.put("pageSize", 10);
    params.put("stockInId", mBillNo);
    params.put("scanType", 2);
    return params;
  }

  private Map<String, Object> getStockOutScannedListParams() {
    Map<String, Object> params = new HashMap<>();
    params.put("pageNo", mLoadingMore ? mPageNo + 1 : mPageNo);
    params.put("pageSize", 10);
    params.put("stockOutId", mBillNo);
    params.put("scanStatus", 1);// 0 待扫描 1 已扫描
    return params;
  }


  private Map<String, Object> getStockInToRevokeParams(String shelfOnDetailTempId) {
    Map<String, Object> params = new HashMap<>();
    // Long.parseLong throws NumberFormatException when the id is null or not a decimal number.
    params.put("shelfOnDetailTempId", Long.parseLong(shelfOnDetailTempId));
    return params;
  }


  private Map<String, Object> getStockOutToRevokeParams(String id, String warehouseId) {
    Map<String, Object> params = new HashMap<>();
    params.put("id", Long.parseLong(id));
    params.put("warehouseId", Long.parseLong(warehouseId));
    return params;
  }


  @Override
  public void queryStockInScannedListSuc(ScanStatusStockInResponse responsebean) {
    ll_loading.setStatus(LoadingLayout.Success);
    // The counter advances before the clear check, so a load-more result for page 2 is appended,
    // and only a page-1 result replaces the list.
    if (mLoadingMore) {
      mLoadingMore = false;
      mPageNo++;
    }
    if (mPageNo == 1) {
      mDataList.clear();
    }
    if (responsebean != null && responsebean.getScannedList() != null) {
      for (ScanStatusStockInResponse.Scanned scaned : responsebean.getScannedList()) {
        mDataList.add(scaned);
      }
    }
    mAdapter.setData(mDataList);
    // Only stock-in responses update the activity's bottom totals; the stock-out handler below
    // leaves them as they are.
    if (responsebean != null) {
      updateBottomLayoutNum(responsebean.getItemTotalQuantity(), responsebean.getScannedTotalQuantity(), responsebean.getWarehouseCode());
    }
    showEmptyView();
  }


  @Override
  public void queryStockOutScannedListSuc(ChukuBillProductDetailResponse responsebean) {
    ll_loading.setStatus(LoadingLayout.Success);
    if (mLoadingMore) {
      mLoadingMore = false;
      mPageNo++;
    }
    if (mPageNo == 1) {
      mDataList.clear();
    }
    if (responsebean != null && responsebean.getResultList() != null) {
      for (ChukuBillProductDetailBean chukuBillDetail : responsebean.getResultList()) {
        mDataList.add(chukuBillDetail);
      }
    }
    mAdapter.setData(mDataList);
    showEmptyView();
  }


  /**
   * The unscanned-list callbacks are served by the other tab and do nothing here.
   */
  @Override
  public void queryStockInUnScanListSuc(ScanStatusStockInResponse responsebean) {

  }

  @Override
  public void queryStockOutUnScanListSuc(ChukuBillProductDetailResponse responsebean) {

  }


  @Override
  public void stockInToRevokeSuc(Boolean data) {
    // A false result leaves the list and the other tab untouched.
    if (data) {
      mAdapter.removeDataOfPosition(mTempRevokePosition);
      showEmptyView();
      // ScanStatusUnScannedFragment registers SC_UNSCAN_REFRESH and reloads its list from page 1
      // when it receives it.
      EventBusUtil.sendEvent(new Event(EventCode.SC_UNSCAN_REFRESH, mTempRevokePosition));
    }
  }

  @Override
  public void stockOutToRevokeSuc(Boolean data) {
    if (data) {
      mAdapter.removeDataOfPosition(mTempRevokePosition);
      showEmptyView();
      EventBusUtil.sendEvent(new Event(EventCode.SC_UNSCAN_REFRESH, mTempRevokePosition));
      // A stock-out revoke also posts SC_CHUKU_TOREVOK_SUC with the same position.
      EventBusUtil.sendEvent(new Event(EventCode.SC_CHUKU_TOREVOK_SUC, mTempRevokePosition));
    }
  }

  private void showEmptyView() {
    // Checks the adapter's count, so rows removed after a revoke are included; a non-empty list
    // keeps whatever status was set before.
    if (mAdapter.getItemCount() == 0) {
      ll_loading.setStatus(LoadingLayout.Empty);
    }
  }


  @Override
  public void showMsg(String errorStr) {
    if (getContext() != null) {
      ToastUtils.show(getContext(), errorStr);
    }
    // Errors switch the loading layout back to Success, so the loading view from a refresh does
    // not stay up.
    ll_loading.setStatus(LoadingLayout.Success);
  }


}
