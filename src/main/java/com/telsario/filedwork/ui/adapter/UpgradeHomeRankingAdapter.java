/*
 * Binds customer upgrade ranking rows for a RecyclerView, choosing the rank badge and text colors
 * from the row position. Each CustomerUpgradeRankingBean fills in the name, user id, shop name and
 * an upgrade count with a fixed suffix, and the header block ll_1 is shown only on the first row.
 * The mInScope flag, set through setInScope before binding, shifts the rank scheme. When it is
 * true, row 0 is a highlighted entry and rows 1 to 3 carry the three medal icons; when it is
 * false, rows 0 to 2 carry the medals.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerUpgradeRankingBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class UpgradeHomeRankingAdapter extends BaseRecyclerAdapter<Object> {
    private Context mContext;
    /**
     * Defaults to true. It is a boxed Boolean tested directly in an if, so setInScope should get a
     * non-null value. Changing it does not rebind visible rows; callers must refresh the adapter
     * themselves.
     */
    private Boolean mInScope = true;
    
    public void setInScope(Boolean inScope) {
        mInScope = inScope;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int type) {
        // The row is inflated against the parent without attaching, so the RecyclerView adds and
        // lays it out itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upgrade_ranking_list, parent, false);
        return new MyHolder(view);
    }
    
    public UpgradeHomeRankingAdapter(Context context) {
        this.mContext = context;
    }
    
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Object data) {
        if (viewHolder instanceof MyHolder) {
            this.bindData(viewHolder, RealPosition, data);
        }
    }
    
    private void bindData(RecyclerView.ViewHolder holder, int position, Object data) {
        // Items that are not CustomerUpgradeRankingBean leave the holder unchanged.
        if (data instanceof CustomerUpgradeRankingBean) {
            CustomerUpgradeRankingBean bean = (CustomerUpgradeRankingBean) data;
            // Only the first row shows ll_1. Hiding it explicitly on every other row matters
            // because a recycled holder keeps the visibility from its previous row.
            if (position == 0) {
                ((MyHolder) holder).ll_1.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).ll_1.setVisibility(View.GONE);
            }
            ((MyHolder) holder).tv_name.setText(bean.name);
            ((MyHolder) holder).tv_user_id.setText(bean.userId);
            ((MyHolder) holder).tv_store.setGravity(Gravity.CENTER_VERTICAL);
            ((MyHolder) holder).tv_store.setText(bean.directshopName);
            ((MyHolder) holder).tv_success_num.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            ((MyHolder) holder).tv_success_num.setPadding(0, 0, 26, 0);
            ((MyHolder) holder).tv_success_num.setText(bean.upgradeTimes + "次");
            // When in scope, position 0 is the highlighted entry: its serial number appears as
            // text and all five text views turn col_ff9829. Positions from 4 on also show the
            // serial number as text, but restore the default palette: col_333 for serial, name and
            // store, col_666 for user id, and col_5677fb for the count.
            if (mInScope) {
                // Positions 1, 2 and 3 replace the number with icon_visit_first, icon_visit_second
                // and icon_visit_third, set as the ImageView background. Each branch sets both
                // visibilities because a recycled holder may arrive with either view showing.
                if (position == 0) {
                    ((MyHolder) holder).iv_serial_number.setVisibility(View.GONE);
                    ((MyHolder) holder).tv_serial_number.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).tv_serial_number.setText(TypeConvertUtil.getString(bean.serialNumber, ""));
                    ((MyHolder) holder).tv_serial_number.setTextColor(mContext.getResources().getColor(R.color.col_ff9829));
                    ((MyHolder) holder).tv_name.setTextColor(mContext.getResources().getColor(R.color.col_ff9829));
                    ((MyHolder) holder).tv_user_id.setTextColor(mContext.getResources().getColor(R.color.col_ff9829));
                    ((MyHolder) holder).tv_store.setTextColor(mContext.getResources().getColor(R.color.col_ff9829));
                    ((MyHolder) holder).tv_success_num.setTextColor(mContext.getResources().getColor(R.color.col_ff9829));
                } else if (position == 1) {
                    ((MyHolder) holder).tv_serial_number.setVisibility(View.GONE);
                    ((MyHolder) holder).iv_serial_number.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_first));
                } else if (position == 2) {
                    ((MyHolder) holder).tv_serial_number.setVisibility(View.GONE);
                    ((MyHolder) holder).iv_serial_number.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_second));
                } else if (position == 3) {
                    ((MyHolder) holder).tv_serial_number.setVisibility(View.GONE);
                    ((MyHolder) holder).iv_serial_number.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_third));
                } else {
                    ((MyHolder) holder).tv_serial_number.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).iv_serial_number.setVisibility(View.GONE);
                    ((MyHolder) holder).tv_serial_number.setText(TypeConvertUtil.getString(bean.serialNumber, ""));
                    ((MyHolder) holder).tv_serial_number.setTextColor(mContext.getResources().getColor(R.color.col_333));
                    ((MyHolder) holder).tv_name.setTextColor(mContext.getResources().getColor(R.color.col_333));
                    ((MyHolder) holder).tv_user_id.setTextColor(mContext.getResources().getColor(R.color.col_666));
                    ((MyHolder) holder).tv_store.setTextColor(mContext.getResources().getColor(R.color.col_333));
                    ((MyHolder) holder).tv_success_num.setTextColor(mContext.getResources().getColor(R.color.col_5677fb));
                }
            } else {
                // Out of scope, no row is highlighted, so the medals move up one place: position 0
                // gets icon_visit_first, and from position 3 on the serial number is shown as
                // text. For example, position 2 shows icon_visit_third here but icon_visit_second
                // when mInScope is true.
                if (position == 0) {
                    ((MyHolder) holder).tv_serial_number.setVisibility(View.GONE);
                    ((MyHolder) holder).iv_serial_number.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_first));
                } else if (position == 1) {
                    ((MyHolder) holder).tv_serial_number.setVisibility(View.GONE);
                    ((MyHolder) holder).iv_serial_number.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_second));
                } else if (position == 2) {
                    ((MyHolder) holder).tv_serial_number.setVisibility(View.GONE);
                    ((MyHolder) holder).iv_serial_number.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).iv_serial_number.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_visit_third));
                } else {
                    ((MyHolder) holder).tv_serial_number.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).iv_serial_number.setVisibility(View.GONE);
                    ((MyHolder) holder).tv_serial_number.setText(TypeConvertUtil.getString(bean.serialNumber, ""));
                }
            }
        }
    }
    
    /**
     * Holder for item_upgrade_ranking_list rows. The annotated fields are filled by
     * ButterKnife.bind in the constructor, before onBind reads them.
     */
    class MyHolder extends BaseRecyclerAdapter<Object>.Holder {
        @BindView(R.id.ll_1)
        View ll_1;
        @BindView(R.id.tv_serial_number)
        TextView tv_serial_number;
        @BindView(R.id.iv_serial_number)
        ImageView iv_serial_number;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_user_id)
        TextView tv_user_id;
        @BindView(R.id.tv_store)
        TextView tv_store;
        @BindView(R.id.tv_success_num)
        TextView tv_success_num;
        
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
