/*
 * Lets a user edit an existing customer's basic details, attach a shop-front photo and submit the
 * changes as a form post. Three objects hold the customer state: `cust`, the record received from
 * the caller; `mCustomerDetailCopy`, a working copy compared against `cust` to detect unsaved
 * edits; and `mRequestParam`, the values that get submitted. Text fields are read on demand.
 * Picker pages, sub-pages and the photo upload report back through `onActivityResult` or
 * callbacks, and each updates `mRequestParam`, the copy and the matching label. Changing the
 * department or business area asks the presenter for the customer specialist, and the presenter
 * answers through the `IView` methods at the bottom.
 */
package com.telsario.filedwork.customer.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AddCustomerBean;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.DialogPermission;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.common.imageutils.SharedPreferenceMark;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.bean.CustomerBaseEnum;
import com.telsario.filedwork.customer.bean.CustomerSpecialist;
import com.telsario.filedwork.customer.bean.request.ReqEditCustomerInfo;
import com.telsario.filedwork.customer.contract.ICustomerInfoEditContract;
import com.telsario.filedwork.customer.presenter.CustomerInfoEditPresenter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.utils.OnMultiClickListener;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.route.PublicRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.b2b.network.upload.FileUploader;
import com.galnovex.imageloader.ImageLoderManager;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract view so that `CustomerInfoEditPresenter` can deliver the specialist
 * lookup result and error messages back to this screen.
 */
public class EditCustomerBaseInformationActivity extends BaseActivity implements ICustomerInfoEditContract.IView {

    /**
     * These are the intent extra keys the caller uses. The detail extra must hold a parcelable
     * `Customer`, and the image extra is a single image link that overrides the detail's own
     * `imageSrc`.
     */
    public static final String KEY_CUSTOMER_DETAIL = "customEssential";
    public static final String KEY_CUSTOMER_IMG = "customImg";

    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_emp_name)
    TextView tv_emp_name;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.et_custname)
    AutoClearEditText et_customer_name;
    @BindView(R.id.et_branchname)
    AutoClearEditText et_branch_name;
    @BindView(R.id.et_doorname)
    AutoClearEditText et_door_name;
    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.tv_up_del)
    TextView tv_up_del;
    @BindView(R.id.tv_department_name)
    TextView tv_department_name;
    @BindView(R.id.ll_department_name)
    LinearLayout ll_department_name;
    @BindView(R.id.tv_directshop)
    TextView tv_directshop;
    @BindView(R.id.ll_directshop)
    LinearLayout ll_directshop;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_workstationName)
    AutoClearEditText et_workstationName;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ly_branchname)
    LinearLayout ly_branchname;//分公司名称布局
    @BindView(R.id.view_branchname)
    View view_branchname;//分公司名称布局

    /**
     * Collects the server paths of shop-front photos uploaded from this screen. The delete button
     * empties it.
     */
    List<String> upList = new ArrayList<>();
    /**
     * This is the customer as received. It is never written after loading, so it serves as the
     * baseline for `isEqual`.
     */
    CustomerNewDetailBean.Customer cust;
    private ReqEditCustomerInfo mRequestParam;
    /**
     * This is the working copy of `cust`. `isEqual` refreshes its text-backed fields, while picker
     * and upload results write their ids straight into it.
     */
    CustomerNewDetailBean.Customer mCustomerDetailCopy;
    private CustomerInfoEditPresenter mPresenter;
    private boolean mFlagshipGroup = false;//标记是否为旗舰店集团

    @Override
    protected void initUI() {
        // Pan mode keeps the focused field visible above the keyboard without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.ac_edit_customer_base_information);
        // Binding must follow `setContentView`, because ButterKnife looks up the `@BindView` ids
        // in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("编辑基本信息");
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 15, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));
        // The request object must exist before `setValue`, because `initRequestParam` and the
        // image extra both write into it.
        mRequestParam = new ReqEditCustomerInfo();
        //初始化presenter，
        mPresenter = new CustomerInfoEditPresenter(TAG, this);
        setValue();
    }

    /**
     * Fills the form from the intent extras. The detail extra is effectively required: every line
     * after the bundle block reads fields of `cust` directly.
     */
    private void setValue() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            //详情
            if (bundle.containsKey(KEY_CUSTOMER_DETAIL)) {
                CustomerNewDetailBean.Customer customer = bundle.getParcelable(KEY_CUSTOMER_DETAIL);
                this.cust = customer;
                // The copy starts equal to `cust`, so an untouched form compares equal on back.
                mCustomerDetailCopy = customer.copy(cust);
                initRequestParam(cust);
            }
            //上一页面传递的图片链接（单个）
            if (bundle.containsKey(KEY_CUSTOMER_IMG)) {
                //如果有上一页面传递过来的新图片链接，刷新
                mRequestParam.setImageSrc(bundle.getString(KEY_CUSTOMER_IMG));
            }
        }
        // The photo view is only loaded when a non-empty source exists. Otherwise the layout's
        // default drawable stays.
        if (!TextUtils.isEmpty(TypeConvertUtil.getString(mRequestParam.getImageSrc(), ""))) {
            ImageLoderManager.getInstance().displayImageForView(img_up, mRequestParam.getImageSrc(), R.drawable.default_bg_telsario);
        }
        et_customer_name.setText(cust.name);
        et_branch_name.setText(TypeConvertUtil.getString(cust.branchName, ""));
        // Disabled fields also stop their click listeners from firing, so for certified customers
        // the name and branch sub-pages cannot be opened.
        if (cust.certifyStatus) {//已认证则，不允许填写客户名称和分公司名
            et_customer_name.setEnabled(false);
            et_branch_name.setEnabled(false);
            et_customer_name.setTextColor(getResources().getColor(R.color.gray));
            et_branch_name.setTextColor(getResources().getColor(R.color.gray));
            if (!TextUtils.isEmpty(cust.branchName)) {//有数据则展示分公司名称
                et_branch_name.setText(cust.branchName);
                ly_branchname.setVisibility(View.VISIBLE);
                view_branchname.setVisibility(View.VISIBLE);
            } else {
                ly_branchname.setVisibility(View.GONE);
                view_branchname.setVisibility(View.GONE);
            }
        } else {//未认证可操作
            ly_branchname.setVisibility(View.VISIBLE);
            view_branchname.setVisibility(View.VISIBLE);
            et_customer_name.setEnabled(true);
            et_branch_name.setEnabled(true);
            et_customer_name.setTextColor(getResources().getColor(R.color.col_title));
            et_branch_name.setTextColor(getResources().getColor(R.color.col_title));
        }
        et_door_name.setText(cust.nickName);

        tv_category.setText(cust.categoryName);
        //商家团体
        tv_department_name.setText(!TextUtils.isEmpty(cust.departmentId) ? cust.departmentName : cust.directShop);
        //旗舰店 ，展示归属仓库
        showDirectShopLayout(cust.flagshipGroup);
        tv_directshop.setText(cust.directShop);
        tv_area.setText(cust.businessAreaName);
        tv_emp_name.setText(TypeConvertUtil.getString(cust.empName, "暂无"));
        tv_grade.setText(cust.levelName);
        // A `scaleMean` equal to the same placeholder text `empName` falls back to counts as no
        // scale. The label is left empty with a hint, which makes the save check ask for a scale.
        if ("暂无".equalsIgnoreCase(cust.scaleMean)) {
            tv_size.setHint("请选择");
        } else {
            tv_size.setText(cust.scaleMean);
        }
        et_workstationName.setText(cust.workstationName);
    }

    /**
     * Seeds the submission values from the loaded customer. `Long.parseLong` throws
     * `NumberFormatException` if `cstId` is null or not numeric, for example "12a".
     */
    private void initRequestParam(CustomerNewDetailBean.Customer cust) {
        if (null != cust) {
            mRequestParam.setCstId(Long.parseLong(cust.cstId));
            mRequestParam.setName(cust.name);
            mRequestParam.setNickName(cust.nickName);
            mRequestParam.setBranchName(cust.branchName);
            mRequestParam.setImageSrc(cust.imageSrc);
            // For example, a customer with an empty `departmentId` and `directShopId` "55" submits
            // "55" as its department.
            mRequestParam.setDepartmentId(!TextUtils.isEmpty(cust.departmentId) ? cust.departmentId : cust.directShopId);
            mRequestParam.setDirectShopId(cust.directShopId);
            mRequestParam.setBusinessArea(cust.businessArea);
            mRequestParam.setLevel(cust.level);
            mRequestParam.setCategory(cust.category);
            mRequestParam.setScaleId(cust.scaleId);

        }
    }

    /**
     * Stores the flag as well as toggling the warehouse row, so every later reader of
     * `mFlagshipGroup` sees the latest department choice.
     */
    private void showDirectShopLayout(boolean flagshipGroup) {
        this.mFlagshipGroup = flagshipGroup;
        if (flagshipGroup) {
            ll_directshop.setVisibility(View.VISIBLE);
        } else {
            ll_directshop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes at once when nothing changed; otherwise it asks for confirmation through the base
        // class's `isEdit` dialog.
        if (isEqual()) {
            this.finish();
        } else {
            isEdit(this, "是否确认放弃本次编辑?");
        }
    }

    /**
     * Writes the current field texts into the working copy, turning empty text into null, and then
     * relies on `Customer.equals` to compare it with the original. Because it mutates the copy,
     * each call reflects the form at that moment.
     */
    private Boolean isEqual() {
        mCustomerDetailCopy.name = !TextUtils.isEmpty(getTextEditValue(et_customer_name)) ? getTextEditValue(et_customer_name) : null;
        mCustomerDetailCopy.nickName = !TextUtils.isEmpty(getTextEditValue(et_door_name)) ? getTextEditValue(et_door_name) : null;
        mCustomerDetailCopy.branchName = !TextUtils.isEmpty(getTextEditValue(et_branch_name)) ? getTextEditValue(et_branch_name) : null;
        mCustomerDetailCopy.businessAreaName = !TextUtils.isEmpty(getTextEditValue(tv_area)) ? getTextEditValue(tv_area) : null;
        mCustomerDetailCopy.scaleMean = !TextUtils.isEmpty(getTextEditValue(tv_size)) ? getTextEditValue(tv_size) : null;
        if (cust.equals(mCustomerDetailCopy)) {
            return true;
        }
        return false;
    }

    @Override
    protected void initListener() {
        et_workstationName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // `numBig` is the upper bound applied below.
            int numSmall = 1;
            int numBig = 100;

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" is cleared. Any text that parses to an integer above 100 is replaced
                // with "100", and non-numeric text leaves `max` at 0, so it is kept. For example,
                // typing "250" becomes "100". The `setText` call re-enters this watcher, but 100
                // is not above the bound, so it stops there.
                if (s != null && !s.equals("")) {
                    if (s.toString().length() == 1 && "0".equals(s.toString())) {
                        s.clear();
                    }
                    if (numSmall != -1 && numBig != -1) {
                        int max = 0;
                        try {
                            max = Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                        }
                        if (max > numBig) {
                            et_workstationName.setText("100");
                        }
                        // Moves the cursor to the end, since `setText` would otherwise leave it at
                        // the start.
                        et_workstationName.setSelection(et_workstationName.getText().length());
                    }
                }
            }

        });

        // Same discard check as the hardware back button.
        tv_left.setOnClickListener(v -> {
            if (isEqual()) {
                this.finish();
            } else {
                isEdit(this, "是否确认放弃本次编辑?");
            }
        });

        // Both request codes are routed back through `onActivityResult` to the compress-and-upload
        // path.
        img_up.setOnClickListener(v -> showDialog(RequestCode.CAMERA_RESULT3, RequestCode.CAMERA_SELECT3));
        tv_up_del.setOnClickListener(v -> {
            // Only resets the list and the preview. `mRequestParam`'s `imageSrc` keeps its last
            // value, so the save check still sees a photo.
            upList.clear();
            if (upList.isEmpty()) {
                img_up.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_photos_door));
                tv_up_del.setVisibility(View.GONE);
            }
        });

        // Name entry happens on a separate page. The current field text is stored first, so the
        // result handler compares against what was on screen at launch.
        et_customer_name.setOnClickListener(v -> {
            mRequestParam.setName(getTextEditValue(et_customer_name));
            Intent intent = new Intent(this, CustomerNameActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("customerName", mRequestParam.getName());
            bundle.putBoolean("isEdit", true);
            intent.putExtras(bundle);
            startActivityForResult(intent, RequestCode.ADD_CUSTOMERNAME);
        });
        et_branch_name.setOnClickListener(v -> {
            mRequestParam.setName(getTextEditValue(et_customer_name));
            mRequestParam.setBranchName(getTextEditValue(et_branch_name));
            // A branch name is only editable after a customer name exists. For example, an empty
            // name field shows a toast and no page opens.
            if (TextUtils.isEmpty(mRequestParam.getName())) {
                showToast("请先填写客户名称！");
                return;
            }
            Intent intent = new Intent(mContext, BranchNameActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("customerName", mRequestParam.getName());
            bundle.putString("branchName", mRequestParam.getBranchName());
            bundle.putBoolean("isEdit", true);
            intent.putExtras(bundle);
            startActivityForResult(intent, RequestCode.ADD_BRANCHNAME);
        });
        tv_category.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each picker receives its page type and the currently selected id. The result
                // comes back under `OPEN_KEYVALUE` and is told apart by the returned `pageType`.
                CustomerRoutes.customerBase(CustomerBaseEnum.CUSTOMER_CATEGORY.getPageType(),
                        String.valueOf(mRequestParam.getCategory()), mContext, RequestCode.OPEN_KEYVALUE);
            }
        });
        tv_area.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CustomerRoutes.customerBase(CustomerBaseEnum.CUSTOMER_BUSINESS_AREA.getPageType(),
                        mRequestParam.getBusinessArea(), mContext, RequestCode.OPEN_KEYVALUE);
            }
        });
        tv_grade.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CustomerRoutes.customerBase(CustomerBaseEnum.CUSTOMER_LEVEL.getPageType(),
                        mRequestParam.getLevel(), mContext, RequestCode.OPEN_KEYVALUE);
            }
        });
        tv_size.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CustomerRoutes.customerBase(CustomerBaseEnum.CUSTOMER_SCALE.getPageType(),
                        mRequestParam.getScaleId(), mContext, RequestCode.OPEN_KEYVALUE);
            }
        });
        //维护客户所属部门
        ll_department_name.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Request code 6012 is matched by the case of the same number in
                // `onActivityResult`.
                CustomerRoutes.openFlutterMaintainDepartment(mContext, 6012, mRequestParam.getDepartmentId(), 2);
            }
        });
        //  旗舰店集团 补充选择所属仓库
        ll_directshop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only reachable when the flagship flag has made this row visible.
                PublicRoutes.openFlutterWareHouseSelector(mContext, RequestCode.WAREHOUSE_SELECT, mRequestParam.getDirectShopId(), 2, 3);
            }
        });

        tv_right.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Text fields are copied into the request first, so both validation and
                // `parameter` use what is on screen.
                mRequestParam.setName(getTextEditValue(et_customer_name));
                mRequestParam.setNickName(getTextEditValue(et_door_name));
                mRequestParam.setBranchName(getTextEditValue(et_branch_name));
                // Checks run in a fixed order, and the first failure shows its message and stops.
                // For example, a door name of "A" fails the 2-character minimum before the
                // customer name is even looked at. A customer name of five characters fails the
                // 6-character minimum.
                if (TextUtils.isEmpty(mRequestParam.getImageSrc())) {
                    showToast("请拍摄门头照片!");
                    return;
                } else if (TextUtils.isEmpty(mRequestParam.getNickName())) {
                    showToast("请填写门头名称!");
                    return;
                } else if (getTextEditValue(et_door_name).length() < 2) {
                    showToast("门头名称不能少于2个字符!");
                    return;
                } else if (TextUtils.isEmpty(getTextEditValue(et_customer_name))) {
                    showToast("请填写客户名称!");
                    return;
                } else if (getTextEditValue(et_customer_name).length() < 6) {
                    showToast("客户名称不得少于6个字符!");
                    return;
                } else if (TextUtils.isEmpty(getTextEditValue(tv_category))) {
                    showToast("请填写客户类别!");
                    return;
                } else if (TextUtils.isEmpty(getTextEditValue(tv_department_name))) {
                    showToast("请选择维护部门!");
                    return;
                } else if (mFlagshipGroup && TextUtils.isEmpty(getTextEditValue(tv_directshop))) {
                    showToast("请选择所属仓库!");
                    return;
                } else if (TextUtils.isEmpty(getTextEditValue(tv_area))) {
                    showToast("请选择业务区域!");
                    return;
                } else if (TextUtils.isEmpty(getTextEditValue(tv_size))) {
                    showToast("请选择客户规模!");
                    return;
                }
                // This is reached only when every check above has passed.
                parameter();
            }
        });


    }


    /**
     * Posts the collected values as form parameters, after first refusing to send when no network
     * is available.
     */
    private void parameter() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("cstId", mRequestParam.getCstId());
        params.put("imageSrc", mRequestParam.getImageSrc());
        params.put("name", mRequestParam.getName());
        params.put("nickName", mRequestParam.getNickName());
        params.put("branchName", mRequestParam.getBranchName());
        params.put("category", mRequestParam.getCategory());
        params.put("departmentId", mRequestParam.getDepartmentId());
        // For non-flagship departments the warehouse id is left out entirely, even if one was
        // loaded from the detail.
        if (mFlagshipGroup){
            params.put("directShopId", mRequestParam.getDirectShopId());
        }
        params.put("businessArea", mRequestParam.getBusinessArea());
        params.put("level", mRequestParam.getLevel());
        params.put("scaleId", mRequestParam.getScaleId());

        HttpUtils.post(this, Constants.CUSTOME_UPDATE_BASE_CUSTOMER, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // `onStart` and `onFinish` pair the loading dialog with the request's lifetime,
                // covering both success and failure.
                showLoadingDialog("正在加载,请稍后...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The body is expected to be JSON with a boolean "success" and a text "info".
                    // A missing "success" reads as false, which shows "info".
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if (success) {
                        // On success the screen closes after a 1000 ms delay instead of
                        // immediately. A body that is not JSON is only logged, and the screen
                        // stays open.
                        new Handler().postDelayed(() -> {
                            EditCustomerBaseInformationActivity.this.finish();
                        }, 1000);
                    } else {
                        showToast(info);
                    }
                } catch (JSONException error) {
                    error.printStackTrace();
                    LogUtils.d(TAG, error.toString());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // The throwable's message is shown to the user as is.
                showToast(error.getMessage());
            }
        });

    }

    /**
     * cameraRequestCode is the request code for taking a photo and galleryRequestCode is the
     * request code for choosing from the gallery. onActivityResult handles these codes.
     */
    private void showDialog(int cameraRequestCode, int galleryRequestCode) {
        String[] strings = {"拍照", "从相册选择图片"};
        ActionSheetDialog dialog = new ActionSheetDialog(this, strings, null);
        dialog.isTitleShow(false).titleTextSize_SP(14.5f).itemTextColor(getResources().getColor(R.color.col_title)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            // Position 0 is the camera item and position 1 is the gallery item, in the order of
            // `strings`. The sheet is dismissed after either choice.
            if (position == 0) {
                photographRequest(this, cameraRequestCode);
            } else if (position == 1) {
                selectPhoto(this, galleryRequestCode);
            }
            dialog.dismiss();
        });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Cases 0 and 5 retry the camera and gallery requests with the same request codes `img_up`
        // uses.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photographRequest(this, RequestCode.CAMERA_RESULT3);

                } else {
                    // On the first camera denial, an explanatory permission dialog is shown and
                    // the flag is set. Later denials only show a short toast.
                    if (!SharedPreferenceMark.getHasShowCamera()) {
                        SharedPreferenceMark.setHasShowCamera(true);
                        new DialogPermission(this, "关闭摄像头权限影响扫描功能");
                    } else {
                        Toast.makeText(this, "未获取摄像头权限", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 5:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhoto(this, RequestCode.CAMERA_SELECT3);
                } else {
                    showToast("请允许打操作SDCard！！");
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored here. Every case below assumes `data` is present
        // where it reads it.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case RequestCode.CAMERA_RESULT3:
                try {
                    ImageCompress compress = new ImageCompress();
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    // The camera writes to the file `CropUtils.getFilePath` returns. That file is
                    // compressed, rotated by the degree `FileUtil` reads from it, and uploaded as
                    // image type "3".
                    options.uri = Uri.fromFile(new File(CropUtils.getFilePath(this).getAbsolutePath()));
                    Bitmap smallBitmap = compress.compressFromUri(this, options);
                    Bitmap rotateBitmap = FileUtil.rotaingImageView(FileUtil.readPictureDegree(CropUtils.getFilePath(this).getAbsolutePath()), smallBitmap);
                    // If compression yields no bitmap, nothing is uploaded. Any exception in this
                    // chain is only printed.
                    if (null != smallBitmap) {
                        upLoadImages("3", FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(rotateBitmap)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case RequestCode.CAMERA_SELECT3:
                // Below Android M the picked URI is first resolved to a path and wrapped as a file
                // URI before being resolved again. From M onward the returned URI is resolved
                // directly.
                String mPath = CropUtils.getPath(this, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? Uri.parse("file:///" + CropUtils.getPath(this, data.getData())) : data.getData());
                try {
                    ImageCompress compress = new ImageCompress();
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    options.uri = Uri.fromFile(new File(mPath));
                    Bitmap smallBitmap = compress.compressFromUri(this, options);
                    Bitmap rotateBitmap = FileUtil.rotaingImageView(FileUtil.readPictureDegree(mPath), smallBitmap);
                    if (null != smallBitmap) {
                        upLoadImages("3", FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(rotateBitmap)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case RequestCode.ADD_CUSTOMERNAME:
                Bundle customerNameExtras = data.getExtras();
                if (null != customerNameExtras) {
                    if (customerNameExtras.containsKey("customerName")) {
                        // `getName` is non-null here because the click listener stored the field
                        // text before launching. The field is refreshed even when the name is
                        // unchanged.
                        if (!mRequestParam.getName().equalsIgnoreCase(customerNameExtras.getString("customerName"))) {
                            mRequestParam.setName(customerNameExtras.getString("customerName"));
                        }
                    }
                    et_customer_name.setText(mRequestParam.getName());
                }

                break;
            case RequestCode.ADD_BRANCHNAME:
                Bundle branchNameExtras = data.getExtras();
                if (null != branchNameExtras) {
                    if (branchNameExtras.containsKey("branchName")) {
                        String branchName = branchNameExtras.getString("branchName");
                        // The returned value replaces the branch name as is, including null when
                        // the extra holds no string.
                        mRequestParam.setBranchName(branchName);
                    }
                    et_branch_name.setText(mRequestParam.getBranchName());
                }
                break;
            case RequestCode.OPEN_KEYVALUE:
                Bundle bundleMaintain = data.getExtras();
                if (bundleMaintain != null && bundleMaintain.containsKey("pageType")) {
                    // "key" carries the selected id and "value" its display title. Missing extras
                    // become empty strings.
                    String pageType = TypeConvertUtil.getString(bundleMaintain.getString("pageType"), "");
                    String id = TypeConvertUtil.getString(bundleMaintain.getString("key"), "");
                    String title = TypeConvertUtil.getString(bundleMaintain.getString("value"), "");
                    if (CustomerBaseEnum.CUSTOMER_CATEGORY.getPageType().equalsIgnoreCase(pageType)) {
                        mRequestParam.setCategory(id);
                        mCustomerDetailCopy.category = id;
                        tv_category.setText(title);
                    } else if (CustomerBaseEnum.CUSTOMER_LEVEL.getPageType().equalsIgnoreCase(pageType)) {
                        mRequestParam.setLevel(id);
                        mCustomerDetailCopy.level = id;
                        tv_grade.setText(title);
                    } else if (CustomerBaseEnum.CUSTOMER_BUSINESS_AREA.getPageType().equalsIgnoreCase(pageType)) {
                        mRequestParam.setBusinessArea(id);
                        mCustomerDetailCopy.businessArea = id;
                        tv_area.setText(title);
                        // The specialist depends on both department and area, so it is re-queried
                        // only when both are known.
                        if (!TextUtils.isEmpty(mRequestParam.getDepartmentId())
                                && !TextUtils.isEmpty(mRequestParam.getBusinessArea())) {
                            //  区域修改后也要重新调用查询客户专员方法
                            mPresenter.queryEmployeeByCondition(mRequestParam.getDepartmentId(), mCustomerDetailCopy.getBusinessArea());
                        }
                    } else if (CustomerBaseEnum.CUSTOMER_SCALE.getPageType().equalsIgnoreCase(pageType)) {
                        mRequestParam.setScaleId(id);
                        mCustomerDetailCopy.scaleId = id;
                        // Titles may contain several levels joined by the separator sequence, and
                        // only the last segment is shown. For example, a title "A" + separator +
                        // "B" displays "B".
                        if (title.contains("\u2014\u2014\u2014\u2014\u2014\u2014")) {
                            String[] scaleStr = title.split("\u2014\u2014\u2014\u2014\u2014\u2014");
                            tv_size.setText(scaleStr[scaleStr.length - 1]);//最后才是真正数据
                        } else {
                            tv_size.setText(title);
                        }
                    }
                }
                break;
            case 6012://  维护客户部门选择页面返回
                if (null != data) {
                    String departmentId = data.getStringExtra("departmentId");
                    String departmentName = data.getStringExtra("departmentName");
                    // The flag is taken from the department page, so picking a non-flagship
                    // department hides the warehouse row and stops validating and sending the
                    // warehouse.
                    boolean flagshipGroup = data.getBooleanExtra("flagshipGroup", false);
                    mRequestParam.setDepartmentId(departmentId);
                    mCustomerDetailCopy.setDepartmentId(departmentId);
                    tv_department_name.setText(departmentName);
                    showDirectShopLayout(flagshipGroup);
                    //  部门修改后/也要重新调用查询客户专员方法
                    if (!TextUtils.isEmpty(departmentId) && !TextUtils.isEmpty(mRequestParam.getBusinessArea())) {
                        mPresenter.queryEmployeeByCondition(departmentId, mRequestParam.getBusinessArea());
                    }
                }
                break;
            case RequestCode.WAREHOUSE_SELECT://  所属仓库选择
                if (null != data) {
                    String warehouseId = data.getStringExtra("warehouseId");
                    String warehouseName = data.getStringExtra("warehouseName");
                    //  仓库
                    mRequestParam.setDirectShopId(warehouseId);
                    // The copy is kept in step so that `isEqual` can see the warehouse change.
                    mCustomerDetailCopy.directShopId = warehouseId;
                    tv_directshop.setText(warehouseName);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Uploads one file and, on success, makes the returned path the submitted `imageSrc`. Only
     * type "3" also updates the preview, `upList` and the delete button.
     */
    private void upLoadImages(String imageType, File file) {
        showLoadingDialog("正在上传...");
        FileUploader.instance().upload(file, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String filePath) {
                closeLoadingDialog();
                AddCustomerBean.Image cstImg = new AddCustomerBean.Image();
                cstImg.imageType = imageType;
                cstImg.modifier = EditCustomerBaseInformationActivity.this.userId;
                cstImg.imageSrc = filePath;
                if ("3".equals(imageType)) {
                    upList.add(filePath);
                    ImageLoderManager.getInstance().displayImageForView(img_up, cstImg.imageSrc, R.drawable.default_bg_telsario);
                    tv_up_del.setVisibility(View.VISIBLE);
                }
                // This runs for every image type, so the upload's path is what the save check and
                // `parameter` use.
                mRequestParam.setImageSrc(cstImg.imageSrc);//更新上传图片地址
                mCustomerDetailCopy.imageSrc = cstImg.imageSrc;//更新上传图片地址
            }

            @Override
            public void onFail(int i, String msg) {
                // On failure, the previous `imageSrc` and preview are left untouched.
                closeLoadingDialog();
                showToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still showing from an upload or request when the screen is
        // destroyed.
        closeLoadingDialog();
    }

    @Override
    public void queryEmployeeByConditionSuc(CustomerSpecialist customerSpecialist) {
        if (null != customerSpecialist) {
            tv_emp_name.setText(TypeConvertUtil.getString(customerSpecialist.getEmployeeName(), "暂无"));
        } else {
            tv_emp_name.setText("暂无");
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
