/*
 * Renders visit plan rows in a RecyclerView on top of BaseRecyclerAdapter. onBind takes a
 * VisitPlanListResponse.Datum and fills in the customer name, address and plan time. It shows an
 * overdue marker when the plan time has passed, rebuilds up to two tag views, and wires the log
 * area to open a visit-writing page through NCZRouter with the visit and customer IDs. Items of
 * any other type are left unbound.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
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
import com.telsario.filedwork.bean.VisitPlanListResponse;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.hyphenate.easeui.utils.DisplayUtils;
import com.galnovex.router.NCZRouter;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class VisitPlanAdapter extends BaseRecyclerAdapter {

    private Context mContext;

    public VisitPlanAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_visit_plan, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position,final Object itemData) {
        if (itemData instanceof VisitPlanListResponse.Datum) {
            VisitPlanListResponse.Datum datumBean = (VisitPlanListResponse.Datum) itemData;

            //判断是否过期
            try {
                // The plan date is parsed and compared with the current time: a past plan shows
                // tv_overTime and a later one hides it. If parsing throws ParseException, the
                // trace is printed and tv_overTime keeps the visibility it had before.
                boolean isBefore = DateUtil.isBefore(DateUtil.parseDatetime(datumBean.getVisitPlanDate()), new Date());
                ((MyHolder) holder).tv_overTime.setVisibility(isBefore ? View.VISIBLE : View.GONE);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            ((MyHolder) holder).tv_name.setText(TypeConvertUtil.getString(datumBean.getCustomerName(), "——"));

            // The address and plan date both go through the visit_title_content format, with a
            // fixed label as the first argument and the value as the second. Html.fromHtml then
            // renders any markup in the result.
            String address = TypeConvertUtil.getString(datumBean.getAddress(), "");
            ((MyHolder) holder).tv_address.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.visit_title_content), "所在地址：", address)));

            String planDate = TypeConvertUtil.getString(datumBean.getVisitPlanDate(), "");
            ((MyHolder) holder).tv_date.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.visit_title_content), "计划时间：", planDate)));

            LinearLayout tags_view = ((MyHolder) holder).tags_view;
            // Tag views are created with the row view's own context.
            final Context context = holder.itemView.getContext();
            //先移除所有，避免view复用问题导致的错乱
            tags_view.removeAllViews();
            List<VisitPlanListResponse.Datum.TagList> tagList = datumBean.getTagList();
            // A null or empty tag list adds nothing, so the container stays empty after
            // removeAllViews.
            if (tagList != null && tagList.size() > 0) {
                for (int i = 0; i < tagList.size(); i++) {
                    // Only the first two tags are shown. With five tags, indices 0 and 1 are added
                    // and the loop then stops.
                    if (i == 2) {
                        break;
                    }
                    VisitPlanListResponse.Datum.TagList tag = datumBean.getTagList().get(i);
                    TextView textView = new TextView(context);
                    textView.setText(tag.getTagText());
                    textView.setTextSize(12);
                    textView.setTextColor(context.getResources().getColor(R.color.app_main_color));
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setMaxLines(1);
                    // Each tag wraps its text on one line, ends with an ellipsis when cut, has a 5
                    // dp right margin converted to pixels, and uses the bg_frame background.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, DisplayUtils.dp2px(context, 5), 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackground(context.getResources().getDrawable(R.drawable.bg_frame));
                    tags_view.addView(textView);
                }
            }

            ((MyHolder) holder).ly_log.setOnClickListener(v -> {
                // The lambda captures this row's datum. Setting it on every bind replaces the
                // listener left from the row this view showed before.
                NCZRouter.instance().build("czsm://page/flutter/visit/write")
                        .withPageParam("visitId", datumBean.getVisitId())
                        .withPageParam("customerId", datumBean.getCustomerId())
                        .navigate();
            });
        }
    }


    class MyHolder extends BaseRecyclerAdapter.Holder {


        @BindView(R.id.tv_overTime)
        TextView tv_overTime;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tags_view)
        LinearLayout tags_view;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.ly_log)
        LinearLayout ly_log;
        @BindView(R.id.ly_customer)
        LinearLayout ly_customer;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
