/*
 * Lists overdue receivables per customer, showing store name, category, grade, salesperson, credit
 * days and an overdue marker. The adapter is raw-typed, so onBind receives plain Objects and fills
 * a row only for OverdueReceivablesBean items. Tapping a row's customer area routes to that
 * customer's board. The context given to the constructor is used for inflation, resources and
 * navigation.
 */
package com.telsario.filedwork.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.OverdueReceivablesBean;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

public class ExtendedWarningAdapter extends BaseRecyclerAdapter {

    private Context mContext;

    public ExtendedWarningAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so that context's theme
        // applies to rows.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_extended_warning, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Object data) {
        // Items of any other type leave the row's views as they were.
        if (data instanceof OverdueReceivablesBean) {
            final OverdueReceivablesBean model = (OverdueReceivablesBean) data;
            MyHolder vHolder = (MyHolder) viewHolder;
            vHolder.tv_store_name.setText(TypeConvertUtil.getString(model.cstName,""));
            vHolder.tv_cst_category.setText(TypeConvertUtil.getString(model.category,""));
            vHolder.tv_grade_name.setText(TypeConvertUtil.getString(model.grade,""));
            vHolder.tv_name.setText("业务员："+TypeConvertUtil.getString(model.employeename,""));

            // Credit days fall back to "0" when the field is empty or holds the text "null" in any
            // letter case.
            StringBuffer buffer=new StringBuffer();
            if(!TextUtils.isEmpty(model.creditDays) && !"null".equalsIgnoreCase(model.creditDays)){
                buffer.append(model.creditDays);
            }else{
                buffer.append("0");
            }

            // The label string resource is followed by the day count in color col_fd7822 at size
            // 20, then the suffix "天" in the same color at size 13.
            SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(mContext.getResources().getString(R.string.order_details_totalamount1),
                    buffer.toString(), mContext.getResources().getColor(R.color.col_fd7822), 20,
                    "天", mContext.getResources().getColor(R.color.col_fd7822), 13);
            vHolder.tv_date.setText(spannableStringBuilder);

            StringBuffer bufferSub=new StringBuffer();
            // Only an isOver of "1" yields "超期". Any other value sets an empty text, which also
            // clears a marker left by an earlier bind of this view.
            if(!TextUtils.isEmpty(model.isOver) && !"null".equalsIgnoreCase(model.isOver)){
                if("1".equalsIgnoreCase(model.isOver)){
                    bufferSub.append("超期");
                }
            }
            vHolder.tv_state.setText(TypeConvertUtil.getString(bufferSub.toString(),""));

            vHolder.ly_cust.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the constructor's context to be an Activity; any other
                    // Context throws ClassCastException on tap.
                    CustomerRoutes.customerBoard((Activity) mContext, model.cstId);
                }
            });
        }
    }

    class MyHolder extends Holder {
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.tv_cst_category)
        TextView tv_cst_category;
        @BindView(R.id.tv_grade_name)
        TextView tv_grade_name;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.ly_cust)
        LinearLayout ly_cust;

        public MyHolder(View view) {
            super(view);
            //绑定控件
            ButterKnife.bind(this, view);
        }
    }
}
