/*
 * Product search page hosted by GoodsSelectActivity: typing a keyword, tapping a history tag or
 * scanning a code each ends in the host's actionStartSearchProductResultActivity. Every onResume
 * asks ProductQueryPresenter for the search history; the presenter calls back
 * getUserSearchItemHistorySuc, which refills the shared listRecord and redraws the TagFlowLayout.
 * Scanning asks for camera and storage permissions on Android 6.0 and later, opens the capture
 * screen, and sends its result to the presenter to get a SKU code before searching. Views are
 * bound in onCreateView before init and addListener run, and the history adapter is built
 * afterwards in onViewCreated.
 */
package com.telsario.filedwork.ui.work.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.product.bean.ProductQueryBean;
import com.telsario.filedwork.product.bean.SkuBean;
import com.telsario.filedwork.product.contract.IProductQueryContract;
import com.telsario.filedwork.product.presenter.ProductQueryPresenter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.CustomDialog;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.barcode.NczCaptureActivity;
import com.galnovex.commonui.flowlayout.FlowLayout;
import com.galnovex.commonui.flowlayout.TagAdapter;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductQueryFragment extends BaseLazyFragment implements IProductQueryContract.IView {

    public static final String TAG = "ProductQueryFragment";
    /**
     * Static instance handed out by getInstance.
     */
    public static ProductQueryFragment fragment;
    private String mKeyContent;
    /**
     * Backing list for mTagAdapter; it is refilled in place with clear and addAll, so the adapter
     * keeps the same list object.
     */
    List<ProductQueryBean> listRecord = new ArrayList<>();
    TagAdapter mTagAdapter;
    private View view;
    private String userId;
    private ACache mAcache;
    private ProductQueryPresenter mPresenter;
    private GoodsSelectActivity mGoodsSelectActivity;
    private CustomDialog mDialog;

    @BindView(R.id.et_key)
    AutoClearEditText et_key;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.btn_query)
    Button btn_query;
    @BindView(R.id.ll_search_history)
    LinearLayout mLlSearchHistory;
    @BindView(R.id.tv_history_delete)
    TextView mTvHistoryDelete;
    @BindView(R.id.tfy_history)
    TagFlowLayout mTfyHistory;

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static ProductQueryFragment getInstance() {
        if (fragment == null) {
            fragment = new ProductQueryFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_product_query, container, false);
        ButterKnife.bind(this, view);
        // init casts the host activity to GoodsSelectActivity, so the fragment only works inside
        // that activity.
        init();
        addListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initHistoryDataValue();
    }

    private void init() {
        mGoodsSelectActivity = (GoodsSelectActivity) getActivity();
        mAcache = ACache.get(getActivity());
        userId = mAcache.getAsString("userId");
        mPresenter = new ProductQueryPresenter(TAG, this);
    }

    private void addListener() {
        iv_scan.setOnClickListener(view -> {
            applyPrmissions();
        });
        btn_query.setOnClickListener(view -> {
            // The text is trimmed, so whitespace-only input is rejected with a toast even though
            // any character enables the button.
            mKeyContent = et_key.getText().toString().trim();
            if (TextUtils.isEmpty(mKeyContent)) {
                showToast("请输入关键词或编码");
                return;
            }
            mGoodsSelectActivity.actionStartSearchProductResultActivity(mKeyContent);
        });
        et_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button follows the raw length: one character enables it, and clearing the
                // field disables it.
                if (editable.length() > 0) {
                    btn_query.setEnabled(true);
                    btn_query.setBackground(getResources().getDrawable(R.mipmap.bg_btn_add));
                } else {
                    btn_query.setEnabled(false);
                    btn_query.setBackground(getResources().getDrawable(R.mipmap.bg_btn_close));
                }
            }
        });
        mTvHistoryDelete.setOnClickListener(view -> {
            showDeleteDialog();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Updates visibility from the list already held; the request below updates it again when
        // getUserSearchItemHistorySuc arrives.
        isShowHistoryLayout();
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty params map.
        mPresenter.getUserSearchItemHistory(params);
    }

    /**
     * Redraws the tags only after initHistoryDataValue has created the adapter.
     */
    private void setHistoryDataValue() {
        if (mTagAdapter != null) {
            mTfyHistory.onChanged();
        }
    }

    private void initHistoryDataValue() {
        // A tag shows the keyword cut to 8 characters plus "...": "abcdefghij" shows as
        // "abcdefgh...", and an 8-character keyword is shown whole. An empty keyword leaves the
        // inflated text unchanged.
        mTagAdapter = new TagAdapter<ProductQueryBean>(listRecord) {
            @Override
            public View getView(FlowLayout parent, int position, ProductQueryBean productQueryBean) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tv1, mTfyHistory, false);
                tv.setTextColor(getResources().getColor(R.color.col_333));
                tv.setBackground(getResources().getDrawable(R.drawable.bg_visit_unselect_purpose));
                if (!TextUtils.isEmpty(productQueryBean.getKeyword())) {
                    if (productQueryBean.getKeyword().length() > 8) {
                        tv.setText(productQueryBean.getKeyword().substring(0, 8) + "...");
                    } else {
                        tv.setText(productQueryBean.getKeyword());
                    }
                }
                tv.setTag(productQueryBean.getUserId());
                tv.setPadding(40, 0, 40, 0);
                return tv;
            }
        };
        mTfyHistory.setAdapter(mTagAdapter);
        // Looks up the full, uncut keyword in listRecord by the tapped position.
        mTfyHistory.setOnTagClickListener((view, position, parent) -> {
            String keyword = listRecord.get(position).getKeyword();
            mGoodsSelectActivity.actionStartSearchProductResultActivity(keyword);
            mTagAdapter.notifyDataChanged();
            return true;
        });
    }

    /**
     * Reuses mDialog if it exists; both buttons dismiss it and set it to null, so the next tap
     * builds a new dialog.
     */
    private void showDeleteDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessageTextSize(15f);
        builder.setMessage("是否确认删除历史记录？");
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            HashMap<String, String> params = new HashMap<>();
            // The history section is hidden only when deleteUserSearchItemHistorySuc reports true.
            mPresenter.deleteUserSearchItemHistory(params);
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        if (mDialog == null) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    /**
     * @Description: 申请权限
     */
    private void applyPrmissions() {
        // Below Android 6.0 permissions are granted at install, so the scanner opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Intent intent = new Intent(getActivity(), NczCaptureActivity.class);
            // onActivityResult matches on this request code.
            startActivityForResult(intent, 30006);
        } else {
            AcpOptions options = new AcpOptions.Builder().setPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).build();
            Acp.getInstance(getActivity()).request(options
                    , new AcpListener() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(getActivity(), NczCaptureActivity.class);
                            startActivityForResult(intent, 30006);
                        }

                        // On denial nothing happens and the scanner stays closed.
                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results for request code 30006. A missing intent, missing extras
        // or an empty "SCAN_RESULT" ends here; only the last case shows a toast.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 30006:
                    if (data == null) {
                        return;
                    }
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    String result = bundle.getString("SCAN_RESULT");
                    if (TextUtils.isEmpty(result)) {
                        showToast("没有扫码信息");
                        return;
                    }
                    LogUtils.d("ProductQueryFragment", "结果result=" + result);
                    Map<String,String> params=new HashMap<>();
                    params.put("scanCodeInfo",result);
                    // Sends the scanned text as "scanCodeInfo"; the flow continues in
                    // getSkuBaseInfoByScanCodeSuc.
                    mPresenter.getSkuBaseInfoByScanCode(params);
                    break;
            }
        }
    }

    /**
     * 判断是否显示搜索历史
     */
    private void isShowHistoryLayout() {
        // Shows the history section only when listRecord has items, then refreshes the tags.
        if (null == listRecord || listRecord.isEmpty()) {
            mLlSearchHistory.setVisibility(View.GONE);
        } else {
            LogUtils.d(TAG, "listRecord=" + listRecord.toString());
            mLlSearchHistory.setVisibility(View.VISIBLE);
        }
        setHistoryDataValue();
    }

    @Override
    protected void lazyload() {

    }

    @Override
    public void getUserSearchItemHistorySuc(List<ProductQueryBean> list) {
        // Ignores a null list and any result that arrives after the fragment is detached, so no
        // view is touched then.
        if (list == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        listRecord.clear();
        listRecord.addAll(list);
        isShowHistoryLayout();
    }

    @Override
    public void deleteUserSearchItemHistorySuc(Boolean bool) {
        // Only hides the section; listRecord keeps its entries until the next history load
        // replaces them.
        if (bool) {
            mLlSearchHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSkuBaseInfoByScanCodeSuc(SkuBean skuBean) {
        if (null == skuBean) {
            return;
        }
        // Searches by the SKU code that was returned for the scan.
        mGoodsSelectActivity.actionStartSearchProductResultActivity(skuBean.getKzSkuCode());
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        // Asks the presenter to cancel outstanding requests when the fragment is destroyed.
        super.onDestroy();
        if (null != mPresenter) {
            mPresenter.cancelRequest();
        }
    }
}
