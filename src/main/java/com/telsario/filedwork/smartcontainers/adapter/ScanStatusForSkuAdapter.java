/*
 * Renders rows of scan progress for stock-in lists and for ChukuBillProductDetailBean items in one
 * shared row layout, and forwards scan and revoke taps to a listener. onBind picks a branch by the
 * item's runtime class: stock-in waiting or scanned entries from ScanStatusStockInResponse, or
 * ChukuBillProductDetailBean entries, whose layout also depends on the scan status fixed in the
 * constructor. Each label is filled by formatting a string resource with the item's value and
 * parsing the result as HTML. The scan type given to the constructor is never read here and is
 * passed back unchanged with every listener call.
 */
package com.telsario.filedwork.smartcontainers.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.widgets.IconFontTextView;
import com.telsario.filedwork.smartcontainers.bean.ChukuBillProductDetailBean;
import com.telsario.filedwork.smartcontainers.bean.ScanStatusStockInResponse;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class ScanStatusForSkuAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;
    /**
     * Not read by the adapter itself; handed unchanged to each toScan and toRevoke call.
     */
    private int mScanType;
    /**
     * Consulted only for ChukuBillProductDetailBean rows, where it selects between the two
     * constants below; it is fixed for the adapter's lifetime, so all such rows share one mode.
     */
    private int mScanStatus;
    public static final int SCAN_STATUS_SCANNED = 1;
    public static final int SCAN_STATUS_UNSCAN = -1;

    public
    ScanStatusForSkuAdapter(Context context,int scanType,int scanStatus) {
        this.mContext = context;
        this.mScanType = scanType;
        this.mScanStatus = scanStatus;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView; every view type gets this same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_scan_status, parent, false);
        return new MyHolder(view);
    }

    /**
     * Callbacks receive the constructor's scan type, the position captured when the row was bound,
     * and the bound item. toScan comes only from unscanned ChukuBillProductDetailBean rows;
     * toRevoke comes from stock-in scanned rows and scanned ChukuBillProductDetailBean rows.
     */
    public interface OnListOtpListener{
        void toScan(int scanType,int position,Object bean);
        void toRevoke(int scanType,int position,Object bean);
    }

    /**
     * May stay null; taps are then ignored because each click handler checks it first.
     */
    private OnListOtpListener mOnListOtpListener;

    public void setOnListOtpListener(OnListOtpListener onListOtpListener) {
        mOnListOtpListener = onListOtpListener;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object object) {
        //入库待扫描页面
        if(object instanceof ScanStatusStockInResponse.WaitScan){
            ScanStatusStockInResponse.WaitScan waitScan = (ScanStatusStockInResponse.WaitScan) object;
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_item_name.setText(waitScan.getItemName());
            // String.format fills the resource template with the value, then Html.fromHtml turns
            // any tags in the template into styled text. TypeConvertUtil.getString receives ""
            // here but "-" for the barcode and recommended cabinet lines.
            myHolder.tv_kz_sku_code.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_kz_skucode), TypeConvertUtil.getString(waitScan.getKzSkuCode(), ""))));
            myHolder.tv_product_code.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_productcode), TypeConvertUtil.getString(waitScan.getBarCode(), "-"))));
            myHolder.tv_product_num.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_item_number), TypeConvertUtil.getString(waitScan.getItemQuantity(), ""))));
            myHolder.tv_cabinet.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_recommend_cabinetcode), TypeConvertUtil.getString(waitScan.getRecommendCabinetCode(), "-"))));
            myHolder.tv_scan_num.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_scanned_number), TypeConvertUtil.getString(waitScan.getQuantity(), ""))));
            // Holders are recycled across item types, so the action strip must be hidden here; a
            // holder last used for a scanned row would otherwise keep its revoke button.
            myHolder.ll_scan_or_cancel.setVisibility(View.GONE);

        }

        //入库已扫描页面
        if(object instanceof ScanStatusStockInResponse.Scanned){
            ScanStatusStockInResponse.Scanned scanned = (ScanStatusStockInResponse.Scanned) object;
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_item_name.setText(scanned.getItemName());
            myHolder.tv_kz_sku_code.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_kz_skucode), TypeConvertUtil.getString(scanned.getKzSkuCode(), ""))));
            myHolder.tv_product_code.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_productcode), TypeConvertUtil.getString(scanned.getBarCode(), "-"))));
            // In scanned rows the quantity line is reused for the shelf-on cabinet code, and the
            // scanned-count line uses the second scanned-count string.
            myHolder.tv_product_num.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_shelfon_cabinetcode), TypeConvertUtil.getString(scanned.getShelfOnCabinetCode(), ""))));
            myHolder.tv_cabinet.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_recommend_cabinetcode), TypeConvertUtil.getString(scanned.getRecommendCabinetCode(), "-"))));
            myHolder.tv_scan_num.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_scanned_number2), TypeConvertUtil.getString(scanned.getQuantity(), ""))));
            myHolder.ll_scan_or_cancel.setVisibility(View.VISIBLE);
            myHolder.tv_scan_or_cancel.setText("撤销");
            myHolder.iftv_icon.setText(mContext.getResources().getString(R.string.icon_font_revoke));
            // A new listener replaces the one left by the holder's previous item; it captures this
            // bind's position and object, so a tap reports the row as it stood when bound.
            myHolder.ll_scan_or_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnListOtpListener!=null)mOnListOtpListener.toRevoke(mScanType,position,object);
                }
            });
        }

        if(object instanceof ChukuBillProductDetailBean){//出库
            ChukuBillProductDetailBean bean = (ChukuBillProductDetailBean) object;
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tv_item_name.setText(bean.getItemName());
            myHolder.tv_kz_sku_code.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_kz_skucode), TypeConvertUtil.getString(bean.getKzSkuCode(), ""))));
            myHolder.tv_product_code.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_productcode), TypeConvertUtil.getString(bean.getBarCode(), "-"))));
            // Uses the plain cabinet code string, not the recommended-cabinet one used for
            // stock-in rows.
            myHolder.tv_cabinet.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_cabinetcode), TypeConvertUtil.getString(bean.getCabinetCode(), ""))));

            // Any value other than the two constants matches no case, so the quantity, scanned
            // count and action button keep whatever the holder last showed.
            switch (mScanStatus){
                case SCAN_STATUS_UNSCAN:  //待扫描
                    myHolder.tv_product_num.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_item_number), TypeConvertUtil.getString(bean.getItemQuantity(), ""))));
                    // Made visible again because the scanned case below hides this view on the
                    // same recycled holders. With mScanStatus -1 the quantity line shows item
                    // quantity and this line the submitted quantity; with 1 the quantity line
                    // shows the submitted quantity and this line is gone.
                    myHolder.tv_scan_num.setVisibility(View.VISIBLE);
                    myHolder.tv_scan_num.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_scanned_number), TypeConvertUtil.getString(bean.getSubmitItemQuantity(), ""))));
                    myHolder.tv_scan_or_cancel.setText("扫描");
                    myHolder.iftv_icon.setText(mContext.getResources().getString(R.string.icon_font_scan));
                    myHolder.ll_scan_or_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(mOnListOtpListener!=null)mOnListOtpListener.toScan(mScanType,position,object);
                        }
                    });
                    break;
                case SCAN_STATUS_SCANNED:  //已扫描
                    myHolder.tv_product_num.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.smart_scanned_number2), TypeConvertUtil.getString(bean.getSubmitItemQuantity(), ""))));
                    myHolder.tv_scan_num.setVisibility(View.GONE);
                    myHolder.tv_scan_or_cancel.setText("撤销");
                    myHolder.iftv_icon.setText(mContext.getResources().getString(R.string.icon_font_revoke));
                    myHolder.ll_scan_or_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(mOnListOtpListener!=null)mOnListOtpListener.toRevoke(mScanType,position,object);
                        }
                    });
                    break;
            }

        }
    }

    /**
     * Fields stay package-visible because the separate binding class assigns them directly;
     * ButterKnife.bind in the constructor fills all nine before onBind runs and fails if any id is
     * missing from the layout.
     */
    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.tv_item_name)
        TextView tv_item_name;           //商品名称
        @BindView(R.id.tv_kz_sku_code)
        TextView tv_kz_sku_code;         //商品编码
        @BindView(R.id.tv_product_code)
        TextView tv_product_code;        //商品条形码
        @BindView(R.id.tv_product_num)
        TextView tv_product_num;         //商品数量/上架柜/已扫描数量
        @BindView(R.id.tv_cabinet)
        TextView tv_cabinet;             //推荐柜/出库柜子
        @BindView(R.id.tv_scan_num)
        TextView tv_scan_num;            //已扫描数量
        @BindView(R.id.ll_scan_or_cancel)
        LinearLayout ll_scan_or_cancel;
        @BindView(R.id.iftv_icon)
        IconFontTextView iftv_icon;          //扫描/撤销icon
        @BindView(R.id.tv_scan_or_cancel)
        TextView tv_scan_or_cancel;          //扫描/撤销

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
