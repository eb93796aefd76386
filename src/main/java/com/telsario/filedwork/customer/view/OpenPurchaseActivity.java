/*
 * Runs the screen that opens purchasing for one customer. It loads the customer's current detail
 * from the server using the cstId passed in the launch Intent, then fills the header and a form: a
 * storefront image, category, direct shop, business area, scale and labels. Each form value is
 * chosen on another screen, and the choice comes back through onActivityResult, which writes the
 * selected keys into customerNewDetail and the display text into the form. setDataValidity enables
 * the save button only once the image, the four fields and cstTagId are all filled. Saving posts
 * those keys and opens the success screen. initUI must bind the views before initData or
 * initListener touches them.
 */
package com.telsario.filedwork.customer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AddCustomInit;
import com.telsario.filedwork.bean.AddCustomerBean;
import com.telsario.filedwork.bean.Customer;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.adapter.CustomerNewLabelAdapter;
import com.telsario.filedwork.customer.bean.CustomerBaseEnum;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.route.PublicRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.b2b.network.upload.FileUploader;
import com.galnovex.imageloader.ImageLoderManager;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开通采购
 */
public class OpenPurchaseActivity extends BaseActivity implements View.OnClickListener,TextWatcher{
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.tv_up_del)
    TextView tv_up_del;
    @BindView(R.id.tv_img_des)
    TextView tv_img_des;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_directshop)
    TextView tv_directshop;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty; //空页
    @BindView(R.id.ll_no_empty)
    LinearLayout ll_no_empty; //有数据
    @BindView(R.id.lv_label)
    MyListView lv_label;
    @BindView(R.id.civ_head_image)
    CircleImageView civ_head_image;
    @BindView(R.id.tv_head_name)
    TextView tv_head_name; //头部姓名
    @BindView(R.id.tv_cst_category)
    TextView tv_cst_category; //头部客户类别
    @BindView(R.id.tv_name)
    TextView tv_name; //客户企业名称
    @BindView(R.id.tv_grade_name)
    TextView tv_grade_name; //等级名称
    @BindView(R.id.tv_authentication)
    TextView tv_authentication; //实名认证
    @BindView(R.id.tv_one)
    TextView tv_one; //标签认证
    @BindView(R.id.tv_address)
    TextView tv_address;//客户地址
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    /**
     * Holds the wrapped URL of each uploaded image of type "3". The delete button clears it.
     */
    List<String> upList = new ArrayList<>();
    /**
     * The image source sent as imageSrc. It is set from the server detail, from an upload result
     * or to empty by the delete button. While it is empty, the save button stays disabled.
     */
    String customImg = "";
    AddCustomInit addCustomInit = null;
    private CustomerNewLabelAdapter customerNewLabelAdapter = null;
    private String cstId; //客户id
    /**
     * Starts as an empty instance so click handlers and submitData can read it before the init
     * request returns. It is then replaced by the parsed server detail. The picker results write
     * their category, businessArea, scaleId and directShopId keys into it, and submitData sends
     * those keys.
     */
    private CustomerNewDetailBean.Customer customerNewDetail = new CustomerNewDetailBean.Customer();
    /**
     * Passed to the warehouse selector as the current choice, and updated from that selector's
     * result.
     */
    private String mSelectedWarehouseId; //选择的仓库ID
    /**
     * Flattened label rows built after the label editor returns. It is empty on start, which is
     * why initData shows the empty label layout.
     */
    private ArrayList<CustomerNewDetailBean.TagsList> customerTagsList = new ArrayList<>();
    /**
     * The nested label groups, as last loaded from the server or returned by the label editor.
     * This list is handed to the editor so it starts from the current groups.
     */
    private ArrayList<CustomerNewDetailBean.TagsList> tempCustomerTagsList = new ArrayList<>();
    /**
     * The selected tag id string, sent as cstTags. It must be non-empty for save to be enabled.
     */
    private String cstTagId;

    /**
     * Stores cstId under the key "cstId", which initData reads back. If that key is missing, cstId
     * stays null and the init and submit requests send it as null.
     */
    public static void actionStart(Context context,String cstId){
        Intent intent = new Intent(context, OpenPurchaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId",cstId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected void initUI() {
        // ButterKnife.bind fills every @BindView field. Any view access before this line would
        // find null fields.
        setContentView(R.layout.ac_open_purchase);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The extras may be absent when the screen is started without actionStart. In that case
        // cstId keeps its default null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                cstId = bundle.getString("cstId");
            }
        }
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("开通采购");
        addCustomInit = new AddCustomInit();
        // customerTagsList is always empty here, so the empty label layout shows until refreshUI
        // or getLabels picks a layout from real data.
        if (customerTagsList.isEmpty()){
            ll_empty.setVisibility(View.VISIBLE);
            ll_no_empty.setVisibility(View.GONE);
        }else {
            ll_empty.setVisibility(View.GONE);
            ll_no_empty.setVisibility(View.VISIBLE);
        }
        // The adapter is created before the request starts so that refreshUI can fill it when the
        // response arrives.
        customerNewLabelAdapter = new CustomerNewLabelAdapter(this);
        getData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(this);
        img_up.setOnClickListener(this);
        tv_up_del.setOnClickListener(this);
        tv_category.setOnClickListener(this);
        tv_directshop.setOnClickListener(this);
        tv_area.setOnClickListener(this);
        tv_size.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        // The reload action shown by the loading layout simply repeats the init request.
        ll_loading.setOnReloadListener(v -> getData());
        // Each of the four selection texts re-runs setDataValidity through afterTextChanged. This
        // covers both refreshUI and the picker results setting text. Image and tag changes are not
        // text edits, so their handlers call setDataValidity directly.
        tv_category.addTextChangedListener(this);
        tv_directshop.addTextChangedListener(this);
        tv_area.addTextChangedListener(this);
        tv_size.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        setDataValidity();
    }

    /**
     * 设置提交按钮可用不可用
     */
    private void setDataValidity(){
        // Save is enabled only when all six values are non-empty: customImg, the four displayed
        // texts and cstTagId. For example, with every field shown but cstTagId still null, the
        // button gets the inactive background and stays disabled.
        String category = getTextEditValue(tv_category);
        String directShop = getTextEditValue(tv_directshop);
        String area = getTextEditValue(tv_area);
        String size = getTextEditValue(tv_size);
        LogUtils.e("OpenPurchaseActivity", "customImg=" + customImg + ",category=" + category + ",directShop="+directShop+",area=" + area + ",size="+size + ",cstTagId="+cstTagId);
        if (!TextUtils.isEmpty(customImg) && !TextUtils.isEmpty(category) && !TextUtils.isEmpty(directShop) && !TextUtils.isEmpty(area) && !TextUtils.isEmpty(size) && !TextUtils.isEmpty(cstTagId)){
            tv_save.setBackground(getResources().getDrawable(R.mipmap.bg_submit_verify));
            tv_save.setEnabled(true);
        }else {
            tv_save.setBackground(getResources().getDrawable(R.mipmap.bg_submit_verify_nor));
            tv_save.setEnabled(false);
        }
    }

    private void getData(){
        // When offline, no request is sent. The loading layout gets status 3 on a white background
        // and a network error toast is shown.
        if (!CommonUtils.isNetworkAvailable()) {
            //加载错误,重新请求网络
            ll_loading.setStatus(3);
            ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            T.showShort(this, getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("cstId", cstId);
        // The handler shows a dialog in onStart and closes it in onFinish, which runs after both
        // success and failure. A response whose success flag is true replaces customerNewDetail
        // and redraws the form. A false flag shows the server's info text and sets status 2. A
        // transport failure also sets status 2.
        HttpUtils.post(this, Constants.OPEN_PURCHASE_INIT, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The layout is switched to status 0 before parsing. A body that is not valid JSON
                // is therefore only logged and leaves the layout at status 0.
                ll_loading.setStatus(0);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.transparent));
                String response = new String(responseBody);
                LogUtils.d("CustomerNewDetailBean", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        // An empty result leaves the previous detail and the form unchanged.
                        if (!TextUtils.isEmpty(result)) {
                            customerNewDetail = gson.fromJson(result, CustomerNewDetailBean.Customer.class);
                            refreshUI();
                        }
                    } else {
                        showToast(info);
                        ll_loading.setStatus(2);
                        ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                T.showShort(OpenPurchaseActivity.this, error.getMessage());
                ll_loading.setStatus(2);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
    }

    private void refreshUI(){
        // Gson can return null, for example when the result text is the JSON literal null. In that
        // case nothing is redrawn.
        if (customerNewDetail == null) {
            return;
        }
        // Hidden first; the image branch below sets its final visibility.
        tv_img_des.setVisibility(View.INVISIBLE);
        ImageLoderManager.getInstance().displayImageForView(civ_head_image, customerNewDetail.imageSrc, R.drawable.default_cust_head);
        tv_head_name.setText(TypeConvertUtil.getString(customerNewDetail.getNickName(), ""));
        tv_name.setText(TypeConvertUtil.getString(customerNewDetail.getName(), ""));
        if (TextUtils.isEmpty(customerNewDetail.getCategoryName())) {
            tv_cst_category.setVisibility(View.GONE);
        } else {
            tv_cst_category.setVisibility(View.VISIBLE);
            tv_cst_category.setText(customerNewDetail.getCategoryName());
        }
        // A grade such as "A" is shown with a suffix appended; an empty grade hides the view.
        if (!TextUtils.isEmpty(customerNewDetail.getGrade())) {
            tv_grade_name.setVisibility(View.VISIBLE);
            tv_grade_name.setText(customerNewDetail.getGrade() + "级");
        } else
            tv_grade_name.setVisibility(View.GONE);
        // The real-name state chooses the text, the green or red text color and the matching
        // background. Label authentication below uses the same scheme.
        if (customerNewDetail.isCertifyStatus()) {
            tv_authentication.setText("已实名");
            tv_authentication.setTextColor(Color.parseColor("#79b788"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));

        } else {
            tv_authentication.setText("未实名");
            tv_authentication.setTextColor(Color.parseColor("#ec7575"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }
        tv_one.setVisibility(View.VISIBLE);
        if (customerNewDetail.labelAuthentication) {
            tv_one.setText("标签已认证");
            tv_one.setTextColor(Color.parseColor("#79b788"));
            tv_one.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else {
            tv_one.setText("标签未认证");
            tv_one.setTextColor(Color.parseColor("#ec7575"));
            tv_one.setBackground(mContext.getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }
        tv_address.setText(TypeConvertUtil.getString(customerNewDetail.getAddressWork(), ""));
        // With no server image, a placeholder is shown along with the hint text and the delete
        // button is hidden. customImg keeps whatever value it already had.
        if (TextUtils.isEmpty(customerNewDetail.getImageSrc())) {
            tv_up_del.setVisibility(View.GONE);
            tv_img_des.setVisibility(View.VISIBLE);
            ImageLoderManager.getInstance().displayImageForView(img_up, customerNewDetail.getImageSrc(), R.drawable.icon_add_photos_door);
        } else {
            // A server image counts as an uploaded image, so it satisfies the image requirement
            // for save.
            customImg = customerNewDetail.getImageSrc();
            tv_up_del.setVisibility(View.VISIBLE);
            tv_img_des.setVisibility(View.INVISIBLE);
            ImageLoderManager.getInstance().displayImageForView(img_up, customerNewDetail.getImageSrc(), R.drawable.default_bg_telsario);
        }
        // Each of these setText calls fires the text watcher, which runs setDataValidity with the
        // customImg and cstTagId values held at that moment.
        tv_category.setText(TypeConvertUtil.getString(customerNewDetail.getCategoryName(), ""));
        tv_directshop.setText(TypeConvertUtil.getString(customerNewDetail.getDirectShop(), ""));
        tv_area.setText(TypeConvertUtil.getString(customerNewDetail.getBusinessAreaName(), ""));
        tv_size.setText(TypeConvertUtil.getString(customerNewDetail.getScaleMean(), ""));
        cstTagId = customerNewDetail.getCstTags();
        // The server's nested label groups are flattened into one row per child tag for the list
        // adapter.
        ArrayList<CustomerNewDetailBean.TagsList> addLabels = getLabelValue(customerNewDetail.getLabel());
        customerNewLabelAdapter.setData(addLabels);
        lv_label.setAdapter(customerNewLabelAdapter);
        // The editor's copy is reset and refilled from the server labels so the next edit starts
        // from the loaded groups. Whether the label list is shown depends only on whether the
        // server list is empty.
        if (!tempCustomerTagsList.isEmpty()){
            tempCustomerTagsList.clear();
        }
        if (customerNewDetail.getLabel() != null && !customerNewDetail.getLabel().isEmpty()){
            tempCustomerTagsList.addAll(customerNewDetail.getLabel());
            ll_empty.setVisibility(View.GONE);
            ll_no_empty.setVisibility(View.VISIBLE);
        }else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_no_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_save:
                submitData();
                break;
            case R.id.img_up :
                // Photo results return through onActivityResult under CAMERA_RESULT3 for the
                // camera and CAMERA_SELECT3 for the album.
                showDialog(RequestCode.CAMERA_RESULT3, RequestCode.CAMERA_SELECT3);
                break;
            case R.id.tv_up_del:
                // The list is empty right after it is cleared. The image is therefore reset to the
                // placeholder, customImg is emptied and setDataValidity disables save.
                upList.clear();
                if (upList.isEmpty()) {
                    customImg = "";
                    img_up.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_photos_door));
                    tv_up_del.setVisibility(View.GONE);
                    tv_img_des.setVisibility(View.VISIBLE);
                    setDataValidity();
                    break;
                } else
                    tv_img_des.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_category: //客户类别
                // Opens the shared key/value picker with the current category key as the
                // preselection. The choice returns under OPEN_KEYVALUE, and its pageType tells
                // getData(Intent) which field to update. The area and scale pickers below work the
                // same way.
                CustomerRoutes.customerBase(CustomerBaseEnum.CUSTOMER_CATEGORY.getPageType(), customerNewDetail != null ?customerNewDetail.getCategory() : "", mContext,RequestCode.OPEN_KEYVALUE);
                break;
            case R.id.tv_directshop: //直属门店
                // The result comes back under WAREHOUSE_SELECT with a warehouse name and id.
                PublicRoutes.openFlutterWareHouseSelector(this, RequestCode.WAREHOUSE_SELECT, mSelectedWarehouseId, 2,3);
                break;
            case R.id.tv_area: //业务区域
                CustomerRoutes.customerBase(CustomerBaseEnum.CUSTOMER_BUSINESS_AREA.getPageType(), customerNewDetail != null ?customerNewDetail.getBusinessArea() : "", mContext,RequestCode.OPEN_KEYVALUE);
                break;
            case R.id.tv_size: //规模
                // A null detail would send an empty key; the field itself is always created
                // non-null.
                CustomerRoutes.customerBase(CustomerBaseEnum.CUSTOMER_SCALE.getPageType(),customerNewDetail !=null ? customerNewDetail.getScaleId():"",mContext,RequestCode.OPEN_KEYVALUE);
                break;
            case R.id.tv_add:
            case R.id.tv_edit:
                // Add and edit both open the label editor with the current groups, an empty cstId
                // and type 3. The edited groups and selection return under ADD_LABEL.
                Intent intent = new Intent(this, AddNewLabelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cstId", "");
                bundle.putParcelableArrayList("labels", tempCustomerTagsList);
                bundle.putInt("type", 3);
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCode.ADD_LABEL);
                break;
        }


    }
    private void submitData(){
        // Sends the keys stored in customerNewDetail by the pickers, not the displayed texts, plus
        // the image source and cstTagId.
        RequestParams params = new RequestParams();
        params.put("cstId",cstId);
        params.put("imageSrc",customImg);
        params.put("category",customerNewDetail.getCategory());
        params.put("directShopId",customerNewDetail.getDirectShopId());
        params.put("businessArea",customerNewDetail.getBusinessArea());
        params.put("scaleId",customerNewDetail.getScaleId());
        params.put("cstTags",cstTagId);
        parameter(params);
    }

    private void parameter(RequestParams params) {
        // When offline, only a toast is shown and nothing is sent.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // A true success flag shows the server's info text and, if the result parses to a
        // Customer, opens the success screen with that customer's certifyStatus. This activity
        // stays open underneath. A false flag or a transport failure only shows a message.
        HttpUtils.post(this, Constants.COMMIT_OPEN_PURCHASE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在加载,请稍后...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        showToast(info);
                        // Gson returns null for an empty result string, so the success screen is
                        // skipped in that case.
                        Customer customer = new Gson().fromJson(result, Customer.class);
                        if (customer != null){
                            OpenPurchaseSuccessActivity.actionStart(mContext,cstId,"",customImg,customer.certifyStatus);
                        }
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and photos are ignored, so all current values stay as they were.
        if (resultCode!= Activity.RESULT_OK)
            return;
        switch (requestCode){
            case RequestCode.CAMERA_RESULT3:
                getPhotograph();
                break;
            case RequestCode.CAMERA_SELECT3:
                getSelectPhotos(data);
                break;
            case RequestCode.OPEN_KEYVALUE:
                // This is the Intent overload, which applies a picked key/value. The no-argument
                // getData reloads from the server instead.
                getData(data);
                break;
            case RequestCode.ADD_LABEL:
                getLabels(data);
                break;
            case RequestCode.WAREHOUSE_SELECT:
                // The warehouse name is only displayed. The id is both remembered for the next
                // selector launch and stored as directShopId, which submitData sends.
                if (data != null) {
                    String warehouseName = data.getStringExtra("warehouseName");
                    mSelectedWarehouseId = data.getStringExtra("warehouseId");
                    tv_directshop.setText(warehouseName);
                    customerNewDetail.directShopId = mSelectedWarehouseId;
                }
                break;
        }
    }

    /**
     *  添加新标签
     * @param intent  data
     */
    private void getLabels(Intent intent) {
        // A missing result Intent is ignored.
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The returned groups replace the editor's copy and are flattened for the list. The
            // layout is chosen from the flattened rows, so a group with no child tags adds no rows
            // and can leave the empty layout showing.
            if (bundle.containsKey("labels")) {
                if (!tempCustomerTagsList.isEmpty()){tempCustomerTagsList.clear();}
                tempCustomerTagsList = bundle.getParcelableArrayList("labels");
                if (tempCustomerTagsList != null) {
                    LogUtils.d(TAG,tempCustomerTagsList.toString());
                    customerTagsList.clear();
                    customerTagsList = getLabelValue(tempCustomerTagsList);
                    customerNewLabelAdapter.setData(customerTagsList);
                    lv_label.setAdapter(customerNewLabelAdapter);
                }
                if (customerTagsList.isEmpty()) {
                    ll_empty.setVisibility(View.VISIBLE);
                    ll_no_empty.setVisibility(View.GONE);
                } else {
                    ll_empty.setVisibility(View.GONE);
                    ll_no_empty.setVisibility(View.VISIBLE);
                }
            }
            // The editor's selected id becomes cstTagId. It can enable save even when no labels
            // were returned.
            if (bundle.containsKey("selectId")){
                cstTagId = bundle.getString("selectId");
                setDataValidity();
            }
        }
    }

    /**
     *  选择各种类别
     * @param data
     */
    private void getData(Intent data) {
        // The bundle's pageType picks the field to update. For that field, the key is stored in
        // customerNewDetail for submission and the value is shown in the form. An unknown pageType
        // changes nothing.
        Bundle bundle = data.getExtras();
        if (bundle != null){
            if (bundle.containsKey("pageType")) {
                String pageType = TypeConvertUtil.getString(bundle.getString("pageType"), "");
                String key = TypeConvertUtil.getString(bundle.getString("key"), "");
                String value = TypeConvertUtil.getString(bundle.getString("value"), "");
                if (CustomerBaseEnum.CUSTOMER_CATEGORY.getPageType().equalsIgnoreCase(pageType)){
                    customerNewDetail.setCategory(key);
                    tv_category.setText(value);
                } else if (CustomerBaseEnum.CUSTOMER_BUSINESS_AREA.getPageType().equalsIgnoreCase(pageType)){
                    customerNewDetail.setBusinessArea(key);
                    tv_area.setText(value);
                } else if (CustomerBaseEnum.CUSTOMER_SCALE.getPageType().equalsIgnoreCase(pageType)){
                    customerNewDetail.setScaleId(key);
                    // Scale values may carry a separator. Only the text after the last separator
                    // is displayed: for "A——————B" the form shows "B". The stored key is not
                    // changed.
                    if (value.contains("——————")) {
                        String[] size = value.split("——————");
                        tv_size.setText(size[size.length - 1]);
                    } else
                        tv_size.setText(value);
                }
            }
        }
    }

    /**
     * 添加标签数据
     * @param tags
     * @return
     */
    private ArrayList<CustomerNewDetailBean.TagsList> getLabelValue(ArrayList<CustomerNewDetailBean.TagsList>tags){
        // Flattens two levels into rows. Each group adds one row per child tag, and only the first
        // row carries the parent's level, name, id, multiple and required, with ishead set to
        // true. For example, group G1 with children a and b, plus G2 with child c, gives rows a
        // (head of G1), b and c (head of G2). A null or empty input yields an empty list.
        ArrayList<CustomerNewDetailBean.TagsList> labelList = new ArrayList<>();
        if (tags != null && tags.size()>0) {
            for (int i = 0; i < tags.size(); i++) {
                // Every group must have a non-null tagsList, or this loop throws a
                // NullPointerException.
                for (int k = 0; k < tags.get(i).tagsList.size(); k++) {
                    CustomerNewDetailBean.TagsList labels = new CustomerNewDetailBean.TagsList();
                    if (k == 0) {
                        labels.ishead = true;
                        labels.parentTagLevel = tags.get(i).tagLevel;
                        labels.parentTagName = tags.get(i).tagName;
                        labels.parentId = tags.get(i).id;
                        labels.parentMultiple = tags.get(i).multiple;
                        labels.parentRequired = tags.get(i).required;
                    } else {
                        labels.ishead = false;
                        // Rows after the first carry -1, empty text and false as their parent
                        // values, so only the head row describes the group.
                        labels.parentTagLevel = -1;
                        labels.parentTagName = "";
                        labels.parentId = "";
                        labels.parentMultiple = false;
                        labels.parentRequired = false;
                    }
                    labels.id = tags.get(i).tagsList.get(k).id;
                    labels.multiple = tags.get(i).tagsList.get(k).multiple;
                    labels.required = tags.get(i).tagsList.get(k).required;
                    // The child's own nested list is shared with the new row by reference, not
                    // copied.
                    labels.tagsList = tags.get(i).tagsList.get(k).tagsList;
                    labels.tagName = tags.get(i).tagsList.get(k).tagName;
                    labels.tagLevel = tags.get(i).tagsList.get(k).tagLevel;
                    labelList.add(labels);
                }
            }
        }
        return labelList;
    }

    private void upLoadImages(String imageType,File file) {
        // A dialog covers the upload and is closed in both callbacks. A failure only shows the
        // message, leaving customImg and the displayed image as they were.
        showLoadingDialog("正在上传...");
        FileUploader.instance().upload(file, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String filePath) {
                closeLoadingDialog();
                AddCustomerBean.Image image = new AddCustomerBean.Image();
                image.imageType = imageType;
                image.modifier = userId;
                image.imageSrc = filePath;
                // Only type "3" updates the image view, the delete button and upList. Every
                // successful upload, whatever its type, sets customImg to the raw returned path
                // and re-runs setDataValidity.
                if ("3".equals(imageType)) {
                    upList.add(StringUtils.imageUrlWrap(filePath));//  返回图片url
                    ImageLoderManager.getInstance().displayImageForView(img_up, image.imageSrc, R.drawable.default_bg_telsario);
                    tv_up_del.setVisibility(View.VISIBLE);
                    tv_img_des.setVisibility(View.INVISIBLE);
                }
                customImg = image.imageSrc;
                setDataValidity();
            }

            @Override
            public void onFail(int errorCode, String message) {
                closeLoadingDialog();
                showToast(message);
            }
        });
    }

    private void getSelectPhotos(Intent data) {
        // Below API 23 the album Uri is rewritten as a file Uri built from its resolved path. From
        // API 23 on, the Uri is used as returned.
        Uri uri = data.getData();
        if (Build.VERSION.SDK_INT < 23) {
            Uri uri1 = data.getData();
            uri1 = Uri.parse("file:///" + CropUtils.getPath(OpenPurchaseActivity.this, uri1));
            uri = uri1;
        }

        // The resolved path feeds both the compressor and the rotation read, which uses the
        // picture's stored degree. The rotated bitmap is written to a temporary file and uploaded
        // as type "3". Any exception is only printed, so nothing is uploaded.
        String fileString = CropUtils.getPath(OpenPurchaseActivity.this, uri);
        try {
            ImageCompress ic = new ImageCompress();
            ImageCompress.CompressOptions op = new ImageCompress.CompressOptions();
            op.uri = Uri.fromFile(new File(fileString));
            Bitmap bt = ic.compressFromUri(OpenPurchaseActivity.this, op);
            int angle = FileUtil.readPictureDegree(fileString);
            Bitmap bitmap = FileUtil.rotaingImageView(angle, bt);
            // If compression returned null, the upload is skipped.
            if (bt != null) {
                byte[] btBytes = FileUtil.Bitmap2Bytes(bitmap);
                File upFile = FileUtil.getFileFromBytes(btBytes);
                upLoadImages("3",upFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getPhotograph() {
        try {
            ImageCompress imageCompress = new ImageCompress();
            ImageCompress.CompressOptions op = new ImageCompress.CompressOptions();
            // The camera writes to the file given by CropUtils.getFilePath, so the same path is
            // read back here for compression and rotation before the type "3" upload.
            Uri uri = Uri.fromFile(new File(CropUtils.getFilePath(this).getAbsolutePath()));
            op.uri = uri;
            Bitmap compressBitmap = imageCompress.compressFromUri(this, op);
            int angle = FileUtil.readPictureDegree(CropUtils.getFilePath(this).getAbsolutePath());
            Bitmap bitmap = FileUtil.rotaingImageView(angle, compressBitmap);
            // If compression returned null, the upload is skipped.
            if (compressBitmap != null) {
                byte[] btBytes = FileUtil.Bitmap2Bytes(bitmap);
                File file = FileUtil.getFileFromBytes(btBytes);
                upLoadImages("3",file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialog(final int photographRequestCode, final int albumRequestCode) {
        // Position 0 starts the camera and position 1 the album. Each is launched with the request
        // code passed in, so onActivityResult routes the result. The dialog closes after either
        // choice.
        final String[] stringItems = {"拍照", "从相册选择图片"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.isTitleShow(false).titleTextSize_SP(14.5f)
                .itemTextColor(getResources().getColor(R.color.col_title)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            if (position == 0) {
                photographRequest(this, photographRequestCode);
            } else if (position == 1) {
                selectPhoto(this, albumRequestCode);
            }
            dialog.dismiss();
        });
    }

}
