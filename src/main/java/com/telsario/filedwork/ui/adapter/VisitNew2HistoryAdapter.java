/*
 * Renders visit history rows in a RecyclerView on top of BaseRecyclerAdapter. onCreate inflates
 * item_visit_history into a MyHolder, and onBind fills it from a VisitHistoryBean. Each row shows
 * styled text with the visitor's name and user ID in brackets, a shortened visit date, and a
 * visit-type label, all at size 13 in col_333. Items of any other type are left unbound.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitHistoryBean;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

import cz.msebera.android.httpclient.util.TextUtils;

public class VisitNew2HistoryAdapter extends BaseRecyclerAdapter {

    private Context mContext;

    public VisitNew2HistoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout params from XML
        // and leaves adding the view to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_visit_history, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object itemData) {
        if (itemData instanceof VisitHistoryBean) {
            VisitHistoryBean datumBean = (VisitHistoryBean) itemData;

            // "——" is the fallback passed to TypeConvertUtil.getString, and trim drops spaces at
            // both ends. For example, userName "abc" and userId "42" become "abc" and "(42)".
            String userName = TypeConvertUtil.getString(datumBean.userName, "——").trim();
            String userId = TypeConvertUtil.getString(datumBean.userId, "——").trim();
            StringBuffer s = new StringBuffer();
            s.append("(").append(userId).append(")");

            // Combines the visit_head_title string, the name and the bracketed ID into one styled
            // text, with both parts at size 13 in col_333. How they are joined is decided by
            // SpannableStringBuilderUtil.
            SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                    mContext.getResources().getString(R.string.visit_head_title), userName, mContext.getResources().getColor(R.color.col_333), 13,
                    s.toString(), mContext.getResources().getColor(R.color.col_333), 13);
            ((MyHolder) holder).tv_person.setText(spannableStringBuilder);


            // Keeps characters 2 to 10 of the date; a shorter date keeps only the characters it
            // has in that range.
            String visitDate = TextUtils.isEmpty(datumBean.visitDate) ? "——" : datumBean.visitDate.substring(Math.min(2, datumBean.visitDate.length()), Math.min(11, datumBean.visitDate.length())).trim();

            ((MyHolder) holder).tv_time.setText(visitDate);
            ((MyHolder) holder).tv_time.setTextSize(13);
            ((MyHolder) holder).tv_time.setTextColor(mContext.getResources().getColor(R.color.col_333));


            // visitModel 1 and 2 each choose a fixed label. A null or any other value sets no
            // text, so tv_type keeps what it had. The null check runs first, so the Integer is
            // never unboxed when null.
            if (datumBean.visitModel != null && 1 == datumBean.visitModel) {
                ((MyHolder) holder).tv_type.setText("日常拜访");
            } else if (datumBean.visitModel != null && 2 == datumBean.visitModel) {
                ((MyHolder) holder).tv_type.setText("数据采集");
            }
            ((MyHolder) holder).tv_type.setTextSize(13);
            ((MyHolder) holder).tv_type.setTextColor(mContext.getResources().getColor(R.color.col_333));

        }
    }


    class MyHolder extends BaseRecyclerAdapter.Holder {


        @BindView(R.id.tv_person)
        TextView tv_person;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ly_history_item)
        LinearLayout ly_history_item;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
