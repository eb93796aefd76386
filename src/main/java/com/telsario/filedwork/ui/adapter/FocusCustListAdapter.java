/*
 * Shows followed customers in a RecyclerView, one card per FocusCustBean: avatar, nickname, name
 * with branch, category, grade, certification badge, address and an optional checkbox. Check state
 * lives in mMap, keyed by adapter position. The caller supplies the map through setMap and must
 * fill an entry for every position before rows are bound, because the Boolean read is unboxed. A
 * checkbox change writes mMap and the bean's isChecked, redraws all rows and then tells the
 * OnItemCheckListener. Items that are not a FocusCustBean leave their card unchanged.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.FocusCustBean;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.imageloader.ImageLoderManager;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.LinkedHashMap;

public class FocusCustListAdapter extends BaseRecyclerAdapter<Object > {

    /**
     * Maps each position to its checked state. setMap replaces this instance, so the caller and
     * the adapter then share one map and see each other's writes.
     */
    private LinkedHashMap<Integer, Boolean> mMap = new LinkedHashMap<>();// 通过一个map来维护 checkbox

    private OnItemCheckListener mOnItemCheckListener = null;
    private boolean mIsShowCheckBox = false;
    private Context mContext;

    public FocusCustListAdapter(Context context) {
        this.mContext = context;
    }

    public void setMap(LinkedHashMap<Integer, Boolean> map) {
        mMap = map;
    }

    public void setmOnItemCheckListener(OnItemCheckListener mOnItemCheckListener) {
        this.mOnItemCheckListener = mOnItemCheckListener;
    }

    /**
     * Takes effect on the next bind only; nothing is refreshed here, so the caller must notify the
     * adapter.
     */
    public void setIsShowCheckBox(boolean mIsShowCheckBox) {
        this.mIsShowCheckBox = mIsShowCheckBox;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_focus_cust, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, Object obj) {
        if (holder instanceof MyHolder) {
            bindData(holder, RealPosition, obj);
        }
    }

    private void bindData(final RecyclerView.ViewHolder holder, final int RealPosition, Object obj) {
        if (obj instanceof FocusCustBean) {
            final FocusCustBean bean = (FocusCustBean) obj;
            ImageLoderManager.getInstance().displayImageForView(
                    ((MyHolder) holder).civ_head_image,
                    bean.imageSrc,
                    R.drawable.default_cust_head);

            ((MyHolder) holder).tv_head_name.setText(bean.nickName);

            // When branchName is set, the name shows as name, a dash, then branch (name "A",
            // branch "B" gives "A-B"); otherwise it shows the name alone.
            if(!TextUtils.isEmpty(bean.branchName)){
                ((MyHolder) holder).tv_name.setText(bean.name+"-"+bean.branchName);
            }else {
                ((MyHolder) holder).tv_name.setText(bean.name);
            }

            ((MyHolder) holder).tv_cst_category.setText(bean.cusCategory);
            ((MyHolder) holder).tv_grade_name.setText(bean.gradeName+"级");
            // Text, text color and background are all set in both branches, so a recycled card
            // never keeps part of the other state's look.
            if(bean.certifyStatus){
                ((MyHolder) holder).tv_authentication.setText("已认证");
                ((MyHolder) holder).tv_authentication.setTextColor(Color.parseColor("#79b788"));
                ((MyHolder) holder).tv_authentication.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_yes));
            }else{
                ((MyHolder) holder).tv_authentication.setText("未认证");
                ((MyHolder) holder).tv_authentication.setTextColor(Color.parseColor("#ec7575"));
                ((MyHolder) holder).tv_authentication.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_no));
            }

            ((MyHolder) holder).tv_address.setText(TypeConvertUtil.getString(bean.district,"")+bean.addressWork);

            // GONE hides the checkbox and also frees its space. Below, the old listener is removed
            // before setChecked, so restoring a recycled card's state does not fire a listener
            // that was bound for a different position.
            if(mIsShowCheckBox){
                ((MyHolder) holder).cb_one.setVisibility(View.VISIBLE);
            }else{
                ((MyHolder) holder).cb_one.setVisibility(View.GONE);
            }

            // 监听选中事件
            ((MyHolder) holder).cb_one.setOnCheckedChangeListener(null);
            ((MyHolder) holder).cb_one.setChecked(mMap.get(RealPosition));
            ((MyHolder) holder).cb_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes the new state under the position captured at bind time, then mirrors
                    // it onto the bean itself.
                    mMap.put(RealPosition, isChecked);

                    bean.isChecked=isChecked;

                    LogUtils.d("Adapter", "mMap=" + mMap.toString());
                    // Redraws every row, and each visible card re-reads mMap in bindData. The
                    // listener is told only after this redraw.
                    notifyDataSetChanged();
                    if(mOnItemCheckListener != null){
                        mOnItemCheckListener.onItemChecked(RealPosition,isChecked);
                    }
                }
            });
        }
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor and match the ids in
     * item_home_focus_cust.
     */
    class MyHolder extends Holder {

        @BindView(R.id.cb_one)
        CheckBox cb_one;

        @BindView(R.id.civ_head_image)
        CircleImageView civ_head_image;

        @BindView(R.id.tv_head_name)
        TextView tv_head_name;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_cst_category)
        TextView tv_cst_category;

        @BindView(R.id.tv_grade_name)
        TextView tv_grade_name;

        @BindView(R.id.tv_authentication)
        TextView tv_authentication;

        @BindView(R.id.tv_address)
        TextView tv_address;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the position and the new state after both mMap and the bean have been updated.
     */
    public interface OnItemCheckListener{
        void onItemChecked(int index, boolean isChecked);
    }

}
