package com.telsario.filedwork.ui.work.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SearchProductBean;
import com.telsario.filedwork.databinding.AcGoodsSelectBinding;
import com.telsario.filedwork.route.QuotationRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adding goods to a sales bill or a quotation: two tabs, the product search (by keyword, code or
 * scan) and the VIN lookup (by VIN to the car's models). It takes the bill's SearchProductBean
 * ("SearchProductBeanJson") and hands it on; the goods chosen further on come back here and go back
 * to the bill under "goodsList".
 */
public class GoodsSelectActivity extends BaseActivity {
    private static final int REQUEST_GOODS = 6009;

    private AcGoodsSelectBinding mBinding;
    private SearchProductBean mSearchProductBean;

    @Override
    protected void initUI() {
        mBinding = AcGoodsSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mSearchProductBean = (SearchProductBean) extras.getSerializable("SearchProductBeanJson");
        }
        if (mSearchProductBean == null) {
            mSearchProductBean = new SearchProductBean();
        }
        Fragment[] pages = {new ProductQueryFragment(), vinPage(false)};
        mBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        mBinding.rgQuery.check(R.id.rb_query1);
    }

    /** This host's own VIN page, with the arguments VinSelectActivityFragment.getInstance gives it. */
    public static Fragment vinPage(boolean isShowSendToGroup) {
        Fragment page = new VinSelectActivityFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isShowSendToGroup", isShowSendToGroup);
        page.setArguments(arguments);
        return page;
    }

    @Override
    protected void initListener() {
        mBinding.tvLeft.setOnClickListener(v -> finish());
        mBinding.rgQuery.setOnCheckedChangeListener((group, checkedId) ->
                mBinding.viewpager.setCurrentItem(checkedId == R.id.rb_query2 ? 1 : 0));
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.rgQuery.check(position == 1 ? R.id.rb_query2 : R.id.rb_query1);
            }
        });
    }

    /** Opens the goods list found by the keyword, for the bill's customer and warehouse. */
    public void actionStartSearchProductResultActivity(String keyword) {
        QuotationRoutes.openGoodsListPage(mSearchProductBean.pageType, mSearchProductBean.cstId,
                mSearchProductBean.storageId, keyword, mSearchProductBean.mids, null,
                mSearchProductBean.goodsList, this, REQUEST_GOODS);
    }

    /** Opens the car models of the VIN, with this screen's extras (the bill) handed on. */
    public void actionStartSelectionCarModelActivity(String vin, Boolean isShowSendToGroup) {
        Bundle bundle = billExtras();
        bundle.putString("vin", vin);
        bundle.putBoolean("isShowSendToGroup", isShowSendToGroup);
        openActivityForResult(SelectionCarModelActivity.class, bundle, REQUEST_GOODS);
    }

    /**
     * Opens the VIN input: type 2 to take a photo of the VIN, 3 to read it from the picture at
     * imgPath.
     */
    public void actionStartManualInputVINActivity(int type, String imgPath, Boolean isShowSendToGroup) {
        Bundle bundle = billExtras();
        bundle.putInt("type", type);
        bundle.putString("imgPath", imgPath);
        bundle.putBoolean("isShowSendToGroup", isShowSendToGroup);
        openActivityForResult(ManualInputVINActivity.class, bundle, REQUEST_GOODS);
    }

    private Bundle billExtras() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SearchProductBeanJson", mSearchProductBean);
        return bundle;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_GOODS || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The goods list page answers with its result's fields as the extras (FlutterSparkActivity);
        // the bill reads a list of AccInfo, which a goods page opened further on (a VIN chosen
        // again) answers already and is handed on as it is.
        Serializable goods = data.getSerializableExtra("goodsList");
        if (goods instanceof List && !((List<?>) goods).isEmpty() && ((List<?>) goods).get(0) instanceof Map) {
            Map<String, Object> result = new HashMap<>();
            result.put("goodsList", goods);
            data = new Intent().putExtra("goodsList", new ArrayList<>(QuotationRoutes.transformToAccinfo(result)));
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
