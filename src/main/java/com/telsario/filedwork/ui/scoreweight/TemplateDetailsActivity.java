/*
 * Reads one template from the "selfBean" extra, fills the header texts from its fields and builds
 * two pages that a pager serves. The template id is put in the app cache before the pages are
 * created, so neither page takes arguments. The radio group and the pager keep each other in step.
 * A checked button moves the pager. A selected page calls showPage, which checks the matching
 * button and shows only that page's underline.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SelfTemplateListBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.databinding.AcTemplateDetailsBinding;
import com.telsario.filedwork.ui.base.BaseActivity;

/**
 * 模板详情: one of the user's own templates ("selfBean"): its name, stores, author and times, and
 * two pages, its parameters and the stores that use it. The title bar's right button edits it.
 */
public class TemplateDetailsActivity extends BaseActivity {

    /**
     * Set in initUI. initData, initListener and showPage all read it, so initUI has to run before
     * them.
     */
    private AcTemplateDetailsBinding binding;
    private SelfTemplateListBean mSelfBean;
    /**
     * Index 0 is the parameter page and index 1 the store page. The same two instances are handed
     * out by the adapter, and getCount is the array length, 2.
     */
    private final Fragment[] mPages = new Fragment[2];

    @Override
    protected void initUI() {
        binding = AcTemplateDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // The caller must put a SelfTemplateListBean under "selfBean". Every line below, and the
        // edit button, read its fields without a null check.
        mSelfBean = (SelfTemplateListBean) getIntent().getSerializableExtra("selfBean");
        TextView tv_left = findViewById(R.id.tv_left);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("模板详情");
        TextView tv_right = findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("编辑");
        // Passes 1 and this template's id to the editor. The lambda reads mSelfBean when it is
        // tapped, not when it is created.
        tv_right.setOnClickListener(v -> AddAndEditorTemplateActivity.actionStart(this, 1, mSelfBean.templateId));

        // Each text goes through TypeConvertUtil.getString with a default. A blank store count
        // reads "使用门店：0", and a blank time or creator reads "——".
        binding.tvName.setText(TypeConvertUtil.getString(mSelfBean.templateName, ""));
        binding.tvStoreName.setText("使用门店：" + TypeConvertUtil.getString(mSelfBean.departmentNum, "0"));
        binding.tvTime.setText("创建时间：" + TypeConvertUtil.getString(mSelfBean.createTime, "——"));
        binding.tvUpdateName.setText("创建人：" + TypeConvertUtil.getString(mSelfBean.creatorName, "——"));
        binding.tvUpdateTime.setText("修改时间：" + TypeConvertUtil.getString(mSelfBean.modifyTime, "——"));

        // Both pages read the template from the cache.
        ACache.get(this).put("templateId", mSelfBean.templateId);
        mPages[0] = new TemplateParameterFragment();
        mPages[1] = UseStoresFragment.getInstance();
        // Returns the fragments already built in mPages by position instead of making new ones on
        // each call.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mPages[position];
            }

            @Override
            public int getCount() {
                return mPages.length;
            }
        });
        // Sets the first button and underline by hand. The pager starts on page 0 without a
        // page-change callback, so nothing else would mark it.
        showPage(0);
    }

    @Override
    protected void initListener() {
        // Maps the checked button to a page: rb_store gives 1, and any other id gives 0.
        binding.rgTemplate.setOnCheckedChangeListener((group, checkedId) -> binding.viewpager.setCurrentItem(checkedId == R.id.rb_store ? 1 : 0));
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    /**
     * Checking the button here fires the group's listener, which asks for the page that is already
     * current. The unused underline is INVISIBLE rather than GONE, so it keeps its space and the
     * tab row does not shift.
     */
    private void showPage(int position) {
        (position == 0 ? binding.rbParameter : binding.rbStore).setChecked(true);
        binding.llCsLine.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.llMdLine.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
