/*
 * The page type from the intent (2 when absent) decides where a chosen customer goes. The stored
 * history sits in mRecords and is drawn by an inline adapter of one-line rows. The presenter fills
 * it through querySearchCstHistorySuc. The query is run on every onResume, so the list is current
 * after coming back from the search screen, and again after a delete succeeds. The activity is the
 * presenter's view, so results arrive through the interface methods rather than as return values.
 */
package com.telsario.filedwork.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.bean.SaleHistorySearchBean;
import com.telsario.filedwork.customer.contract.ICustomerSearchHistoryContract;
import com.telsario.filedwork.customer.presenter.CustomerSearchHistoryPresenter;
import com.telsario.filedwork.databinding.AcSearchSaleorderHistoryrecordBinding;
import com.telsario.filedwork.quotation.view.QuotationAddActivity;
import com.telsario.filedwork.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Choosing the customer of a sale bill (page type 2), a quotation (11) or a sale refund (13): the
 * customers chosen before (the stored search history) and the search bar, which opens the customer
 * search of that page type. "Clear" deletes the history.
 */
public class SearchSaleOrderHistoricalRecordsActivity extends BaseActivity implements ICustomerSearchHistoryContract.IView {

    private AcSearchSaleorderHistoryrecordBinding mBinding;
    private CustomerSearchHistoryPresenter mPresenter;
    private int mPageType;
    /**
     * Replaced as a whole by each query result and never changed in place. The adapter reads it by
     * position.
     */
    private List<SaleHistorySearchBean.Record> mRecords = new ArrayList<>();

    public static void actionStart(Context context, int pageType) {
        context.startActivity(new Intent(context, SearchSaleOrderHistoricalRecordsActivity.class)
                .putExtra(SearchCustomerActivity.PAGE_TYPE, pageType));
    }

    @Override
    protected void initUI() {
        mBinding = AcSearchSaleorderHistoryrecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData() {
        mPageType = getIntent().getIntExtra(SearchCustomerActivity.PAGE_TYPE, 2);
        // onResume queries through the presenter, so it must exist before the first resume.
        mPresenter = new CustomerSearchHistoryPresenter(TAG, this);
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvHistory.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // simple_list_item_1 has a TextView as its root, which is what onBindViewHolder
                // casts itemView to. The empty anonymous subclass is needed because ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SaleHistorySearchBean.Record record = mRecords.get(position);
                ((TextView) holder.itemView).setText(record.cstName);
                // The listener is set again on every bind because rows are reused. It captures the
                // record of the current position.
                holder.itemView.setOnClickListener(v -> choose(record));
            }

            @Override
            public int getItemCount() {
                return mRecords.size();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the whole history with no filter. The reply comes back in
        // querySearchCstHistorySuc.
        mPresenter.querySearchCstHistory(new HashMap<>());
    }

    @Override
    protected void initListener() {
        mBinding.llSearch.setOnClickListener(v -> SearchCustomerActivity.actionStart(this, mPageType));
        // Clearing does not touch mRecords directly. The list empties when
        // deleteSearchCstHistorySuc queries again.
        mBinding.tvClear.setOnClickListener(v -> mPresenter.deleteSearchCstHistory(new HashMap<>()));
    }

    /** A customer of the history goes on as the search's result of this page type does. */
    private void choose(SaleHistorySearchBean.Record record) {
        // Type 11 opens a new quotation for the customer and closes this screen. Type 13 looks the
        // customer up for a refund. The department id for that lookup comes from a "departmentId"
        // extra, which actionStart does not put. Every other type, including the default 2, opens
        // the order type dialog.
        if (mPageType == 11) {
            QuotationAddActivity.actionStart(this, record.cstId, 0);
            finish();
        } else if (mPageType == 13) {
            SearchCustomerActivity.getCustomerInfoToRefund(record.cstId, this, getIntent().getStringExtra("departmentId"));
        } else {
            new OrderTypeDialog(this, record.cstId, record.cstName).choseType();
        }
    }

    @Override
    public void querySearchCstHistorySuc(SaleHistorySearchBean bean) {
        // A null reply or a null list becomes an empty list, so the size and isEmpty calls below
        // need no null checks.
        mRecords = bean == null || bean.list == null ? new ArrayList<>() : bean.list;
        mBinding.rvHistory.getAdapter().notifyDataSetChanged();
        // An empty history hides the record block with its clear button and shows the empty view
        // instead.
        mBinding.rlRecord.setVisibility(mRecords.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.llEmpty.setVisibility(mRecords.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing to do here, because this screen never saves history.
     */
    @Override
    public void saveSearchCstHistorySuc(Boolean bean) {
    }

    @Override
    public void deleteSearchCstHistorySuc(Boolean bean) {
        // Runs the query again after a delete, so the now-empty history and the empty view appear.
        mPresenter.querySearchCstHistory(new HashMap<>());
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
