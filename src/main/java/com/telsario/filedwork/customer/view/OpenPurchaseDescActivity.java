/*
 * Displays a remark passed in by the caller beneath a fixed title, with a visible left control
 * that closes the screen. actionStart puts the remark into the intent extras under REMARK, and
 * initData reads it back. initData and initListener use views that initUI binds, so initUI must
 * run first.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;

public class OpenPurchaseDescActivity extends BaseActivity {

    /**
     * The extra key shared by actionStart and initData; both must use the same string.
     */
    public static final String REMARK = "remark";
    private String mRemark;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    public static void actionStart(Context context, String remark) {
        Intent intent = new Intent(context, OpenPurchaseDescActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(REMARK, remark);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_open_purchase_desc);
        // The binding comes after setContentView, because the lookups search the window's decor
        // view for these ids.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("开通采购");
        // With no extras or no REMARK key, tv_desc keeps whatever text the layout gives it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(REMARK)) {
                mRemark = bundle.getString(REMARK);
                tv_desc.setText(mRemark);
            }
        }
    }

    @Override
    protected void initListener() {
        // The left control only finishes this activity, which returns to whatever started it.
        tv_left.setOnClickListener(view -> finish());
    }
}
