/*
 * Shows one achievement detail bean as a short list whose rows depend on a role number. Role 1
 * gives one row with area and staff lists switched by radio buttons, and role 2 gives one row with
 * a progress circle and a monthly count. Role 3 gives a totals row followed by a row with the area
 * list, and any other role gives no rows. Each setter redraws every row with notifyDataSetChanged,
 * binding reads the bean at that moment, and clicks in nested lists open SaleDetailActivity with
 * the clicked entry's staff number, region and department.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AchievementDetailBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.salesman.SaleDetailActivity;
import com.telsario.filedwork.widget.CustomCircle;

public class AchievementDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to reach string resources, build the nested adapters and start SaleDetailActivity from
     * click handlers.
     */
    private Context mContext;

    /**
     * Starts at 1, so before setRole is called the adapter shows the single ITEM_FOUR row.
     */
    private int mRole = 1;
    /**
     * Stays null until setDataSource runs. While it is null, each bind method returns early and
     * the row keeps what its layout shows.
     */
    private AchievementDetailBean mAchievementDetailBean = null;
    private int mLastPosition = 0;
    /**
     * Passed to the staff list adapter's setShow on each ITEM_FOUR bind.
     */
    private boolean isAllShow = true;

    public AchievementDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null argument is stored as an empty bean, so the rows are rebound with empty values
     * instead of keeping whatever they showed before.
     */
    public void setDataSource(AchievementDetailBean achievementDetailBean) {
        if (achievementDetailBean == null) {
            mAchievementDetailBean = new AchievementDetailBean();
        } else {
            mAchievementDetailBean = achievementDetailBean;
        }
        notifyDataSetChanged();
    }

    public void setLastPosition(int lastPosition) {
        mLastPosition = lastPosition;
        notifyDataSetChanged();
    }

    /**
     * Only sets isShowNum on the current bean. The index is not read, and nothing happens before a
     * bean has been set.
     */
    public void modifyData(int index, boolean isShowNum) {
        if (mAchievementDetailBean != null) {
            mAchievementDetailBean.isShowNum = isShowNum;
            this.notifyDataSetChanged();
        }
    }

    public void setAllShow(boolean allShow) {
        isAllShow = allShow;
        notifyDataSetChanged();
    }

    public void setRole(int role) {
        this.mRole = role;
        this.notifyDataSetChanged();
    }

    public final static int ITEM_ONE = 0;
    public final static int ITEM_TWO = 1;
    public final static int ITEM_THREE = 2;
    public final static int ITEM_FOUR = 3;
    private final static int TYPE_TOTAL = 4;

    @Override
    public int getItemViewType(int position) {
        // Role 3 is the only role with more than one row, so position matters only there: position
        // 0 is the totals row and position 1 is the area list row. Roles outside 1 to 3 map to
        // ITEM_THREE, but getItemCount returns 0 for them, so no row is asked for.
        if (mRole == 1) {
            //角色1：第4个item
            return ITEM_FOUR;
        } else if (mRole == 2) {
            //角色2：第3个item
            return ITEM_THREE;
        } else if (mRole == 3) {
            if (position == 0) {
                //角色3：第1个item
                return ITEM_ONE;
            } else {
                //角色3：第2个item
                return ITEM_TWO;
            }
        } else {
            return ITEM_THREE;
        }
    }

    @Override
    public int getItemCount() {
        // Must stay in step with getItemViewType: a count of 2 for role 3 yields positions 0 and
        // 1, the two positions that method tells apart.
        if (mRole == 1) {
            return 1;
        } else if (mRole == 2) {
            return 1;
        } else if (mRole == 3) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = null;
        // Each view type has its own layout and holder class, and the holder constructor binds its
        // fields, so a layout must hold every id that its holder declares.
        switch (type) {
            case ITEM_ONE: {
                view = inflate(parent, R.layout.item_achievement_detail_one);
                return new MyHolderOne(view);
            }
            case ITEM_TWO: {
                view = inflate(parent, R.layout.item_achievement_detail_two);
                return new MyHolderTwo(view);
            }
            case ITEM_THREE: {
                view = inflate(parent, R.layout.item_achievement_detail_three);
                return new MyHolderThree(view);
            }
            case ITEM_FOUR: {
                view = inflate(parent, R.layout.item_achievement_detail_four);
                return new MyHolderFour(view);
            }
            default: {
                // Only reached if getItemViewType returns a value outside ITEM_ONE to ITEM_FOUR.
                throw new IllegalArgumentException("Wrong type!");
            }
        }
    }

    private View inflate(ViewGroup parent, int layoutId) {
        // Inflating against the parent without attaching lets RecyclerView add the view itself,
        // while the root's layout params are still built for the parent.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from position and the current role rather than taken from
        // the holder. setRole redraws every row, so the cast below matches the holder that
        // onCreateViewHolder made for this role.
        int type = getItemViewType(position);
        System.out.println("type=" + type);
        switch (type) {
            case ITEM_ONE: {
                onBindViewHolder1((MyHolderOne) holder, position);
                break;
            }
            case ITEM_TWO: {
                onBindViewHolder2((MyHolderTwo) holder, position);
                break;
            }
            case ITEM_THREE: {
                onBindViewHolder3((MyHolderThree) holder, position);
                break;
            }
            case ITEM_FOUR: {
                onBindViewHolder4((MyHolderFour) holder, position);
                break;
            }
            default:
                break;
        }
    }

    private void onBindViewHolder1(MyHolderOne holder, int position) {
        if (mAchievementDetailBean == null) {
            return;
        }
        // Scale strings are read as ints with 0 as the default and given to the circles as
        // progress values.
        int complateScale = TypeConvertUtil.stringToInt(mAchievementDetailBean.complateScale, 0);
        holder.progress_complatescale.setProgress(complateScale);
        int oilProfitScale = TypeConvertUtil.stringToInt(mAchievementDetailBean.oilProfitScale, 0);
        holder.progress_oilProfitScale.setProgress(oilProfitScale);
        holder.tv_total_sale_amount.setText(TypeConvertUtil.getString(mAchievementDetailBean.saleTotal, ""));
        holder.tv_total_gross_profit.setText(TypeConvertUtil.getString(mAchievementDetailBean.profitTotal, ""));
        // The month target resource is used as a format pattern for the target value, and the
        // result is parsed as HTML, so markup in the resource is shown as styling.
        holder.tv_targetmonth_sale_amount.setText(Html.fromHtml(
                String.format(mContext.getResources().getString(R.string.achievement_month_target),
                        TypeConvertUtil.getString(mAchievementDetailBean.staffTargetSale, ""))));
        holder.tv_targetmonth_gross_profit.setText(Html.fromHtml(
                String.format(mContext.getResources().getString(R.string.achievement_month_target),
                        TypeConvertUtil.getString(mAchievementDetailBean.staffTargetProfit, ""))));
    }

    private void onBindViewHolder2(MyHolderTwo holder, int position) {
        if (mAchievementDetailBean == null) {
            return;
        }
        // A new adapter and layout manager are made on every bind, so each notifyDataSetChanged
        // from a setter replaces the nested list's contents and scroll position.
        AchievementAreaAdapter adapter = new AchievementAreaAdapter(mContext);
        adapter.setData(mAchievementDetailBean.performanceAreaEntities);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.rv_area.setLayoutManager(layoutManager);
        holder.rv_area.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                AchievementDetailBean.PerformanceAreaEntitiesBean entitiesBean =
                        (AchievementDetailBean.PerformanceAreaEntitiesBean) item;
                // Read from the adapter's bean when the row is clicked, not when it was bound, and
                // sent as an empty string when the bean or its month is null.
                String performanceMonth = "";
                if (mAchievementDetailBean != null && mAchievementDetailBean.performanceMonth != null) {
                    performanceMonth = mAchievementDetailBean.performanceMonth;
                }
                // Area rows pass 1 with the entry's region, while the staff list in ITEM_FOUR
                // passes 0 with an empty region.
                SaleDetailActivity.actionStart(mContext, 1, entitiesBean.staffNo,
                        entitiesBean.businessRegion, performanceMonth, entitiesBean.departmentId);
            }
        });
    }

    private void onBindViewHolder3(MyHolderThree holder, int position) {
        if (mAchievementDetailBean == null) {
            return;
        }
        // The count defaults to "0" here, unlike the empty default used for the totals row, and is
        // put into the HTML string resource the same way.
        String monthCount = TypeConvertUtil.getString(mAchievementDetailBean.monthCount, "0");
        holder.tv_month_open_singular.setText(Html.fromHtml(
                String.format(mContext.getResources().getString(R.string.achievement_month_open_singular),
                        monthCount)));

        int completePer = TypeConvertUtil.stringToInt(mAchievementDetailBean.completePer, 0);
        holder.progress_completeper.setProgress(completePer);
    }

    private void onBindViewHolder4(MyHolderFour holder, int position) {
        if (mAchievementDetailBean == null) {
            return;
        }
        // Unlike onBindViewHolder2, each list is given data only when its list in the bean is
        // non-null; otherwise the new adapter keeps whatever it starts with.
        AchievementAreaAdapter areaAdapter = new AchievementAreaAdapter(mContext);
        if (mAchievementDetailBean != null && mAchievementDetailBean.performanceAreaEntities != null) {
            areaAdapter.setData(mAchievementDetailBean.performanceAreaEntities);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.rv_area.setLayoutManager(layoutManager);
        holder.rv_area.setAdapter(areaAdapter);

        AchievementStaffAdapter staffAdapter = new AchievementStaffAdapter(mContext);
        if (mAchievementDetailBean != null && mAchievementDetailBean.performanceStaffEntities != null) {
            staffAdapter.setData(mAchievementDetailBean.performanceStaffEntities);
            // setShow is called only when there is staff data, so with no staff list the isAllShow
            // flag is not passed on.
            staffAdapter.setShow(isAllShow);
        }
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        holder.rv_salemen.setLayoutManager(layoutManager1);
        holder.rv_salemen.setAdapter(staffAdapter);

        // Setting the listener replaces the one from the previous bind. It reacts only to changes,
        // so which list is visible before the first tap comes from the row layout. An id other
        // than the two buttons leaves both lists as they are.
        holder.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_area) {
                    holder.rv_area.setVisibility(View.VISIBLE);
                    holder.rv_salemen.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_salemen) {
                    holder.rv_area.setVisibility(View.GONE);
                    holder.rv_salemen.setVisibility(View.VISIBLE);
                }
            }
        });

        areaAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                AchievementDetailBean.PerformanceAreaEntitiesBean entity =
                        (AchievementDetailBean.PerformanceAreaEntitiesBean) item;
                // performanceMonth is read from the current bean at click time and passed as is,
                // with no empty-string fallback.
                SaleDetailActivity.actionStart(mContext, 1, entity.staffNo, entity.businessRegion,
                        mAchievementDetailBean.performanceMonth, entity.departmentId);
            }
        });

        staffAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                AchievementDetailBean.PerformanceStaffEntitiesBean entity =
                        (AchievementDetailBean.PerformanceStaffEntitiesBean) item;
                SaleDetailActivity.actionStart(mContext, 0, entity.staffNo, "",
                        mAchievementDetailBean.performanceMonth, entity.departmentId);
            }
        });
    }

    /**
     * This is the totals row for role 3: two progress circles for the scales and four texts for
     * the sale and profit totals and their monthly targets.
     */
    class MyHolderOne extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_complatescale)
        CustomCircle progress_complatescale;
        @BindView(R.id.progress_oilProfitScale)
        CustomCircle progress_oilProfitScale;
        @BindView(R.id.tv_total_sale_amount)
        TextView tv_total_sale_amount;
        @BindView(R.id.tv_targetmonth_sale_amount)
        TextView tv_targetmonth_sale_amount;
        @BindView(R.id.tv_total_gross_profit)
        TextView tv_total_gross_profit;
        @BindView(R.id.tv_targetmonth_gross_profit)
        TextView tv_targetmonth_gross_profit;

        public MyHolderOne(View itemView) {
            super(itemView);
            // Fills the annotated fields through AchievementDetailAdapter$MyHolderOne_ViewBinding.
            // The returned unbinder is not kept, so the fields stay set for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }

    class MyHolderTwo extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_area)
        RecyclerView rv_area;

        public MyHolderTwo(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyHolderThree extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_completeper)
        CustomCircle progress_completeper;
        @BindView(R.id.tv_month_open_singular)
        TextView tv_month_open_singular;

        public MyHolderThree(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This is the row for role 1: the radio group picks which of the two nested lists, areas or
     * staff, is visible.
     */
    class MyHolderFour extends RecyclerView.ViewHolder {
        @BindView(R.id.rg)
        RadioGroup rg;
        @BindView(R.id.rb_area)
        RadioButton rb_area;
        @BindView(R.id.rb_salemen)
        RadioButton rb_salemen;
        @BindView(R.id.rv_area)
        RecyclerView rv_area;
        @BindView(R.id.rv_salemen)
        RecyclerView rv_salemen;

        public MyHolderFour(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
