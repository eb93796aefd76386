/*
 * Hosts two swipeable list pages, the ongoing list at index 0 and the finished list at index 1,
 * with a radio group that is kept in step with the pager in both directions. A right-hand button
 * opens a barcode scanner, and the scanned text is then used to open WayBillActivity. Tapping the
 * search box opens WorkSearchActivity. The base activity calls initUI, initData and initListener;
 * views exist only after initUI has bound them.
 */
package com.telsario.filedwork.ui.work;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.zxing.app.CaptureActivity;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;

/**
 * Acts as its own radio-group listener and page-change listener, so that a tap on a tab and a
 * swipe each update the other control.
 */
public class WorkActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_left)
    TextView tv_left;
   @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_search)
    IconCenterEditText et_search;
    @BindView(R.id.rg_work_status)
    RadioGroup rg_work_status;
    @BindView(R.id.rb_ing_status)
    RadioButton rb_ing_status;
    @BindView(R.id.rb_finish_status)
    RadioButton rb_finish_status;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Filled in initData; the adapter's page order is the order in which fragments are added to
     * the fragments list.
     */
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    /**
     * Public, so other code can reach the two page instances directly; they are created once per
     * activity in initData.
     */
    public WorkFinishedFragment finishFragment;
    public WorkOngoingFragment workingFragment;
    public static final String TAG = "WorkActivityTAG";
    private ACache mAcache;
   @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, because binding looks up the views in
        // the current content view.
        setContentView(R.layout.ac_work);
        ButterKnife.bind(this);
    }

   @Override
    protected void initData() {
         // 获取当前用户角色
         mAcache = ACache.get(this);
         mAcache.getAsString("role");
         // The scan button is shown unconditionally.
         tv_right.setVisibility(View.VISIBLE);
        fm = getSupportFragmentManager();
        fragments = new ArrayList<Fragment>();
        finishFragment = new WorkFinishedFragment();
        workingFragment = new WorkOngoingFragment();
        // The adding order fixes the page indexes: ongoing is 0 and finished is 1, which
        // onCheckedChanged and onPageSelected both rely on.
        fragments.add(workingFragment);
        fragments.add(finishFragment);
        MainPageAdpter mainPageAdpter = new MainPageAdpter(fm);
        viewPager.setAdapter(mainPageAdpter);
        // Registering before setCurrentItem(0) lets the initial selection reach onPageSelected.
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initListener() {
        rg_work_status.setOnCheckedChangeListener(this);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkActivity.this.finish();
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkActivity.this, CaptureActivity.class);
                // The request code 30006 is matched again in onActivityResult; the two values must
                // stay equal.
                startActivityForResult(intent, 30006);
            }
        });
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(WorkSearchActivity.class);
            }
        });
    }

    /**
     * Serves pages from the activity's fragments list and does not build them itself; getCount
     * returns 0 while that list is null.
     */
    class MainPageAdpter extends FragmentStatePagerAdapter{
        public MainPageAdpter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
           return fragments==null?0:fragments.size();
        }

        /**
         * Because super is not called, FragmentStatePagerAdapter does not remove the fragment, so
         * the same instances in fragments stay attached when they are swiped out of range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 页面不销毁,保留已创建的Fragment
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rb_ing_status:
                viewPager.setCurrentItem(0);
            break;
            case R.id.rb_finish_status:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // clearCheck followed by setChecked fires onCheckedChanged, which sets the same page
        // again; for a page that is already current this has no further effect.
        rg_work_status.clearCheck();
        switch (position) {
            case 0:
                rb_ing_status.setChecked(true);
                break;
            case 1:
                rb_finish_status.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (requestCode == 30006 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String result = bundle.getString("SCAN_RESULT");
                if (!TextUtils.isEmpty(result)) {
                    Toast.makeText(this, "解析结果:" + result, Toast.LENGTH_LONG).show();
                    // The scanned text is passed as the distributionId; type "1" and tag "2" mark
                    // this as an entry from the scanner, whereas the list fragment sends tag "1".
                    Bundle b = new Bundle();
                    b.putString("distributionId", result);
                    b.putString("type", "1");
                    b.putString("tag", "2");
                    openActivity(WayBillActivity.class, b);
                }
            }
        }
    }
}
