/*
 * Shows a visit screen whose header switches between a plan summary panel and a record summary
 * panel above a ViewPager of fragments, with a search button and an add-plan button. The launch
 * type extra picks the starting page and panel in initData. Header numbers arrive later as
 * VisitHeadBean or VisitHeadRecordBean events, delivered on the main thread by EventBus, which is
 * registered in initData and unregistered in onDestroy. The event handlers keep the latest beans
 * so that headPlanContent and headRecordContent can redraw the shared tiles when the radio
 * selection changes. Each back path writes an empty employeeUserId into ACache, and onBackPress
 * also asks the home listener to refresh.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitHeadBean;
import com.telsario.filedwork.bean.VisitHeadRecordBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.interfaces.HomeLocalRefresh;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.search.SearchCustomerActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的拜访
 */

public class MyVisitActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    /**
     * Bound by ButterKnife.bind in initUI. tv_one1 through tv_four carry record counts and tv_one2
     * through tv_three2 carry plan counts, except that headPlanContent reuses the first three for
     * plan counts; both event handlers fill tv_name.
     */
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ly_record)
    LinearLayout ly_record;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_one1)
    TextView tv_one1;
    @BindView(R.id.tv_two1)
    TextView tv_two1;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.ly_plan)
    LinearLayout ly_plan;
    @BindView(R.id.tv_one2)
    TextView tv_one2;
    @BindView(R.id.tv_two2)
    TextView tv_two2;
    @BindView(R.id.tv_three2)
    TextView tv_three2;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.add_plan)
    ImageView addPlanButton;

    /**
     * Static and public, so the value outlives this activity and other classes can read it;
     * initData sets it to true only for type "2", and nothing here sets it back to false.
     */
    public static Boolean isPlanRefresh = false;//是否刷新拜访计划
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    /**
     * Public so that holders of this activity can reach it; it is the single entry in fragments.
     */
    public VisitPlanFragment notVisitFragment;
    /**
     * Obtained in initData and used only to overwrite employeeUserId when leaving the screen.
     */
    private ACache mAcache;
    
    /**
     * Intent extra key that actionStart writes and initData reads.
     */
    public static final String TYPE = "type";

    /**
     * Latest beans from the two event handlers; they stay null until the first event arrives, and
     * until then headPlanContent and headRecordContent return early.
     */
    VisitHeadBean mVisitHeadBean = null;
    VisitHeadRecordBean mVisitHeadRecordBean = null;

    /**
     * Static copy of the launch type, set in both branches of initData, for example "2", or "0"
     * when the extra is absent.
     */
    public static String isSelectRecord = "";

    /**
     * Passing "2" opens the record header with page 1 requested; any other value opens the plan
     * header on page 0.
     */
    public static void actionStart(Context context, String type) {
        Intent intent = new Intent(context, MyVisitActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // Must run before ButterKnife.bind, because binding looks up required views in the
        // inflated layout and throws when one is missing.
        setContentView(R.layout.ac_visit);
        ButterKnife.bind(this);

    }

    private Boolean open = false;
    String startTime = "";
    String endTime = "";

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, so the two onEventMain handlers receive header
        // beans only while this activity is alive.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Stays "0" when there are no extras or no TYPE key, which leads to the plan branch below.
        String type = "0";
        if(bundle!=null
                && bundle.containsKey(TYPE)){
            type = bundle.getString(TYPE);
        }

        mAcache = ACache.get(this);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setPadding(0, 0, 30, 0);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
        // drawable's minimum size before the icon is placed on the right.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_head_search);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(null, null, drawable, null);
        // Full height with wrap width lets the search button fill its parent's height while
        // fitting its icon; the 30-pixel right padding above keeps the icon away from the edge.
        ViewGroup.LayoutParams params = tv_right.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(params);

        // The list must be filled before the adapter is set, because getCount and getItem read it.
        fm = getSupportFragmentManager();
        fragments = new ArrayList<>();
        this.notVisitFragment = new VisitPlanFragment();
        fragments.add(notVisitFragment);
        viewPager.setAdapter(new MainPageAdpter(fm));
        viewPager.setOnPageChangeListener(this);

        // Putting the literal first means a null type from getString simply fails the match and
        // takes the else branch. The record branch is the only one that raises isPlanRefresh.
        if("2".equalsIgnoreCase(type)){
            viewPager.setCurrentItem(1);
            isPlanRefresh = true;
            isSelectRecord = type;
            ly_plan.setVisibility(View.GONE);
            ly_record.setVisibility(View.VISIBLE);
        }else{
            viewPager.setCurrentItem(0);
            isSelectRecord = type;

            ly_plan.setVisibility(View.VISIBLE);
            ly_record.setVisibility(View.GONE);
        }

        addPlanButton.setOnClickListener(v -> openActivity(NewVisitPlanActivity.class));
    }

    /**
     * EventBus picks this overload when a VisitHeadRecordBean is posted. The panel is switched and
     * the bean stored before the null check, so the record panel appears even if no values get
     * filled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(VisitHeadRecordBean mVisitHeadRecordBean) {
        ly_plan.setVisibility(View.GONE);
        ly_record.setVisibility(View.VISIBLE);
        this.mVisitHeadRecordBean = mVisitHeadRecordBean;
        if (mVisitHeadRecordBean == null) return;
        // getString receives the dash placeholder as its fallback; the name is drawn at size 15
        // and the department at size 12, both in white.
        String departmentName = TypeConvertUtil.getString(mVisitHeadRecordBean.departmnetName, "——");
        String userName = TypeConvertUtil.getString(mVisitHeadRecordBean.userName, "——");
        SpannableStringBuilder spannableStringBuilder_first = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                userName, getResources().getColor(R.color.white), 15,
                departmentName, getResources().getColor(R.color.white), 12);
        tv_name.setText(spannableStringBuilder_first);

        // Each count is turned into a String by concatenation and "0" is given as the fallback;
        // labels use size 12 and values size 15, so the number stands out.
        String customerNum = TypeConvertUtil.getString("" + mVisitHeadRecordBean.customerNum, "0");
        SpannableStringBuilder spannableStringBuilder_two = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "客户总数", getResources().getColor(R.color.white), 12,
                customerNum, getResources().getColor(R.color.white), 15);
        tv_one1.setText(spannableStringBuilder_two);

        String visitNum = TypeConvertUtil.getString("" + mVisitHeadRecordBean.visitNum, "0");
        SpannableStringBuilder spannableStringBuilder_three = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "拜访总数", getResources().getColor(R.color.white), 12,
                visitNum, getResources().getColor(R.color.white), 15);
        tv_two1.setText(spannableStringBuilder_three);

        String normalVisitNum = TypeConvertUtil.getString("" + mVisitHeadRecordBean.normalVisitNum, "0");
        SpannableStringBuilder spannableStringBuilder_four = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "日常拜访", getResources().getColor(R.color.white), 12,
                normalVisitNum, getResources().getColor(R.color.white), 15);
        tv_three.setText(spannableStringBuilder_four);

        // dataVisitNum goes into tv_four, the fourth tile, which only the record views use.
        String userNum = TypeConvertUtil.getString("" + mVisitHeadRecordBean.dataVisitNum, "0");
        SpannableStringBuilder spannableStringBuilder_five = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "信息采集", getResources().getColor(R.color.white), 12,
                userNum, getResources().getColor(R.color.white), 15);
        tv_four.setText(spannableStringBuilder_five);
    }

    /**
     * Plan counterpart of the handler above: it shows ly_plan, stores the bean, and fills tv_name
     * plus the three plan tiles; tv_four is not touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(VisitHeadBean mVisitHeadBean) {
        ly_plan.setVisibility(View.VISIBLE);
        ly_record.setVisibility(View.GONE);
        this.mVisitHeadBean = mVisitHeadBean;
        if (mVisitHeadBean == null) return;
        String departmentName = TypeConvertUtil.getString(mVisitHeadBean.getDepartmentName(), "——");
        String userName = TypeConvertUtil.getString(this.mVisitHeadBean.getUserName(), "——");
        SpannableStringBuilder spannableStringBuilder_first = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                userName, getResources().getColor(R.color.white), 15,
                departmentName, getResources().getColor(R.color.white), 12);
        tv_name.setText(spannableStringBuilder_first);

        String noCompleteNum = TypeConvertUtil.getString("" + this.mVisitHeadBean.getNoCompleteNum(), "0");
        SpannableStringBuilder spannableStringBuilder_two = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "待完成", getResources().getColor(R.color.white), 12,
                noCompleteNum, getResources().getColor(R.color.white), 15);
        tv_one2.setText(spannableStringBuilder_two);

        String completeNum = TypeConvertUtil.getString("" + this.mVisitHeadBean.getCompleteNum(), "0");
        SpannableStringBuilder spannableStringBuilder_three = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "已完成", getResources().getColor(R.color.white), 12,
                completeNum, getResources().getColor(R.color.white), 15);
        tv_two2.setText(spannableStringBuilder_three);

        String overdueNum = TypeConvertUtil.getString("" + this.mVisitHeadBean.getOverdueNum(), "0");
        SpannableStringBuilder spannableStringBuilder_four = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "逾期", getResources().getColor(R.color.white), 12,
                overdueNum, getResources().getColor(R.color.white), 15);
        tv_three2.setText(spannableStringBuilder_four);
    }

    /**
     * Redraws plan counts into tv_one1 to tv_three from the stored VisitHeadBean. tv_four is
     * hidden first, so it is hidden even when no bean has arrived yet. Unlike onEventMain, this
     * leaves tv_name and panel visibility unchanged; onCheckedChanged calls it.
     */
    public void headPlanContent() {
        tv_four.setVisibility(View.GONE);
        if (mVisitHeadBean == null) {
            return;
        }
        String noCompleteNum = TypeConvertUtil.getString("" + mVisitHeadBean.getNoCompleteNum(), "0");
        SpannableStringBuilder spannableStringBuilder_two = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "待完成", getResources().getColor(R.color.white), 12,
                noCompleteNum, getResources().getColor(R.color.white), 15);
        tv_one1.setText(spannableStringBuilder_two);

        String completeNum = TypeConvertUtil.getString("" + mVisitHeadBean.getCompleteNum(), "0");
        SpannableStringBuilder spannableStringBuilder_three = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "已完成", getResources().getColor(R.color.white), 12,
                completeNum, getResources().getColor(R.color.white), 15);
        tv_two1.setText(spannableStringBuilder_three);

        String overdueNum = TypeConvertUtil.getString("" + mVisitHeadBean.getOverdueNum(), "0");
        SpannableStringBuilder spannableStringBuilder_four = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "逾期", getResources().getColor(R.color.white), 12,
                overdueNum, getResources().getColor(R.color.white), 15);
        tv_three.setText(spannableStringBuilder_four);
    }

    /**
     * Record counterpart: it shows tv_four and redraws all four record tiles from the stored
     * VisitHeadRecordBean. The fields are passed to getString directly, without the string
     * concatenation that onEventMain applies.
     */
    public void headRecordContent() {
        tv_four.setVisibility(View.VISIBLE);
        if (mVisitHeadRecordBean == null) {
            return;
        }
        String noCompleteNum = TypeConvertUtil.getString(mVisitHeadRecordBean.customerNum, "0");
        SpannableStringBuilder spannableStringBuilder_two = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "客户总数", getResources().getColor(R.color.white), 12,
                noCompleteNum, getResources().getColor(R.color.white), 15);
        tv_one1.setText(spannableStringBuilder_two);

        String completeNum = TypeConvertUtil.getString(mVisitHeadRecordBean.visitNum, "0");
        SpannableStringBuilder spannableStringBuilder_three = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "拜访总数", getResources().getColor(R.color.white), 12,
                completeNum, getResources().getColor(R.color.white), 15);
        tv_two1.setText(spannableStringBuilder_three);

        String overdueNum = TypeConvertUtil.getString(mVisitHeadRecordBean.normalVisitNum, "0");
        SpannableStringBuilder spannableStringBuilder_four = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "日常拜访", getResources().getColor(R.color.white), 12,
                overdueNum, getResources().getColor(R.color.white), 15);
        tv_three.setText(spannableStringBuilder_four);

        String noExecNum = TypeConvertUtil.getString(mVisitHeadRecordBean.dataVisitNum, "0");
        SpannableStringBuilder spannableStringBuilder_five = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_head_title),
                "信息采集", getResources().getColor(R.color.white), 12,
                noExecNum, getResources().getColor(R.color.white), 15);
        tv_four.setText(spannableStringBuilder_five);
    }

    /**
     * System back notifies home and finishes through onBackPress, then writes the cache entry;
     * finish only schedules destruction, so mAcache can still be used.
     */
    @Override
    public void onBackPressed() {
        onBackPress();
        mAcache.put("employeeUserId","");
    }

    @Override
    public void onBack(View v) {
        super.onBack(v);
        mAcache.put("employeeUserId","");
    }

    /**
     * Calls refresh(4) only when a home listener is registered, then finishes; the system back key
     * and the left title button share this path.
     */
    private void onBackPress() {
        if (HomeLocalRefresh.getInstance(this).getOnHomeLocalRefreshListener() != null) {
            HomeLocalRefresh.getInstance(this).getOnHomeLocalRefreshListener().refresh(4);
        }
        finish();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the cache is written before onBackPress, the reverse of the order in
                // onBackPressed.
                mAcache.put("employeeUserId","");
                onBackPress();
            }
        });
        // The search mode follows the current page: page 0 passes 4 and page 1 passes 5 to
        // SearchCustomerActivity; any other position does nothing.
        tv_right.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() == 0) {
                SearchCustomerActivity.actionStart(MyVisitActivity.this, 4);
            } else if (1 == viewPager.getCurrentItem()) {
                SearchCustomerActivity.actionStart(MyVisitActivity.this, 5);
            }
        });

    }

    /**
     * Moves the pager and redraws the tiles from the stored beans; any id other than the two radio
     * buttons is ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_notvisit_status:
                viewPager.setCurrentItem(0);
                headPlanContent();
                break;
            case R.id.rb_visited_status:
                viewPager.setCurrentItem(1);
                headRecordContent();
                break;
        }

    }

    /**
     * Serves pages from the activity's fragments list by position.
     */
    class MainPageAdpter extends FragmentStatePagerAdapter {
        public MainPageAdpter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Returns 0 while fragments is null, so the pager shows no pages rather than failing.
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * This override is empty, so the base adapter's removal of a page fragment never runs and
         * fragments remain attached after leaving the visible range.
         */
        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so EventBus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The page listener callbacks do nothing; header content changes only through the events and
     * onCheckedChanged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
