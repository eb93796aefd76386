/*
 * Collects everything needed to create one customer on a single form and posts it to the server as
 * JSON. initData seeds state from the launch extras (name, phone, bypass flag, supply info, route
 * path) into mAddNewCustomerBean, and the listeners set in initListener open picker screens,
 * popups or the camera and gallery. Their results come back through onActivityResult or the
 * listener callbacks at the end of the class and are written into both the screen and the shared
 * fields mAddNewCustomerBean, mLogisticsAddress, mContacter and mCardList. Pictures are
 * compressed, rotated and passed to upLoadImagesToUPYUN, whose callback adds them to the image
 * lists. On submit, checkData copies every text field into the fields and stops at the first gap;
 * the click handler then assembles the bean, and submitData posts it and opens the success screen.
 */
package com.telsario.filedwork.customer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AddCustomInit;
import com.telsario.filedwork.bean.AddNewCustomerBean;
import com.telsario.filedwork.bean.Contacter;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.PhotoItem;
import com.telsario.filedwork.bean.SupplyInfoBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DensityUtil;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.DialogPermission;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.common.imageutils.SharedPreferenceMark;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.adapter.CustomerNewLabelAdapter;
import com.telsario.filedwork.customer.adapter.MultipleRolesAdapter;
import com.telsario.filedwork.customer.bean.CustomerBaseEnum;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnAddressListener;
import com.telsario.filedwork.interfaces.OnContactAddedListener;
import com.telsario.filedwork.interfaces.OnContactEditListener;
import com.telsario.filedwork.interfaces.OnCustomerLabelAddListener;
import com.telsario.filedwork.librarypublic.utils.OnMultiClickListener;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.route.MapAddress;
import com.telsario.filedwork.route.PublicRoutes;
import com.telsario.filedwork.ui.adapter.GridCardImageAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.b2b.network.upload.FileUploader;
import com.galnovex.imageloader.ImageLoderManager;
import com.galnovex.router.NCZRouter;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加客户
 */
public class AddCustomActivity extends BaseActivity implements GridCardImageAdapter.GridViewListener,
        OnContactAddedListener, OnContactEditListener, OnCustomerLabelAddListener, OnAddressListener {
    /**
     * URI scheme names that getFilePath compares case-insensitively against the picked picture's
     * URI to decide how to turn it into a file path.
     */
    public static final String CONTENT = "content";
    public static final String FILE = "file";
    @BindView(R.id.tv_step)
    TextView tv_step;
    @BindView(R.id.tv_step_2)
    TextView tv_step_2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.et_custname)
    EditText et_custname;
    @BindView(R.id.et_branchname)
    EditText et_branchname;
    @BindView(R.id.et_doorname)
    EditText et_doorname;
    @BindView(R.id.et_workstationName)
    EditText et_workstationName;
    @BindView(R.id.et_contact)
    AutoClearEditText et_contact;
    @BindView(R.id.et_contact_phone)
    AutoClearEditText et_contact_phone;
    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.ll_role)
    LinearLayout ll_role;
    @BindView(R.id.ll_conteact_more)
    LinearLayout ll_conteact_more;
    @BindView(R.id.ll_address_type)
    LinearLayout ll_address_type;
    @BindView(R.id.tv_address_type)
    TextView tv_address_type;
    @BindView(R.id.ll_same_address)
    LinearLayout ll_same_address;
    /**
     * In same-address mode checkData requires this area text, which only the SEL_ADDRESS result
     * fills with province, city and district joined together.
     */
    @BindView(R.id.et_same_address_provinces)
    AutoClearEditText et_same_address_provinces;
    /**
     * Tapping this area text opens the map picker through openSameAddress, after the location
     * permission step on newer API levels.
     */
    @BindView(R.id.tv_same_address_area)
    TextView tv_same_address_area;
    @BindView(R.id.et_same_address_detailed)
    AutoClearEditText et_same_address_detailed;
    @BindView(R.id.view_same_address_provinces)
    View view_same_address_provinces;
    @BindView(R.id.ll_same_address_area)
    LinearLayout ll_same_address_area;
    /**
     * Office and logistics fields are used only when the address type is "different"; checkData
     * then requires all four of them, and the same-address pair is ignored.
     */
    @BindView(R.id.et_office_provinces)
    AutoClearEditText et_office_provinces;
    @BindView(R.id.tv_office_area)
    TextView tv_office_area;
    @BindView(R.id.et_office_detailed)
    AutoClearEditText et_office_detailed;
    @BindView(R.id.view_office_provinces)
    View view_office_provinces;
    @BindView(R.id.ll_office_area)
    LinearLayout ll_office_area;
    @BindView(R.id.et_logistics_provinces)
    AutoClearEditText et_logistics_provinces;
    @BindView(R.id.tv_logistics_area)
    TextView tv_logistics_area;
    @BindView(R.id.et_logistics_detailed)
    AutoClearEditText et_logistics_detailed;
    @BindView(R.id.view_logistics_provinces)
    View view_logistics_provinces;
    @BindView(R.id.ll_different_address)
    LinearLayout ll_different_address;
    @BindView(R.id.et_consignee)
    AutoClearEditText et_consignee;
    @BindView(R.id.ll_address_consignee)
    LinearLayout ll_address_consignee;
    @BindView(R.id.et_consignee_phone)
    AutoClearEditText et_consignee_phone;
    @BindView(R.id.ll_address_consignee_phone)
    LinearLayout ll_address_consignee_phone;
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    @BindView(R.id.ll_scale)
    LinearLayout ll_scale;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Tapping the head picture sets isHeadImg to true before opening the photo sheet, so the
     * picture taken or chosen is uploaded with image type "3".
     */
    @BindView(R.id.siv_head)
    ShapedImageView siv_head;
    @BindView(R.id.tv_head_tip)
    TextView tv_head_tip;
    /**
     * Card picture grid backed by mCardList; its column count and width are switched by
     * setCardImageTip depending on whether any card picture exists.
     */
    @BindView(R.id.gv_card)
    NoScrollGridView gv_card;
    @BindView(R.id.tv_card_empty)
    TextView tv_card_empty;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_scale)
    TextView tv_scale;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.lv_addcust_label)
    MyListView lv_addcust_label;
    @BindView(R.id.btn_add_label)
    Button btn_add_label;
    @BindView(R.id.ll_edit_label)
    LinearLayout ll_edit_label;
    @BindView(R.id.ll_label_empty)
    LinearLayout ll_label_empty;
    /**
     * Made visible only when the supply info passed at launch already carries a branch name, which
     * also locks the branch field.
     */
    @BindView(R.id.tv_branchname_star)
    TextView tv_branchname_star;
    @BindView(R.id.ll_directshop)
    LinearLayout ll_directshop;
    @BindView(R.id.tv_directshop)
    TextView tv_directshop;

    /**
     * A new popup is built on every showPopWindowOrDialog call with type 2, and the dismiss paths
     * set this to null, so callers must null-check it before calling isShowing.
     */
    private PopupWindow mPopupWindowRole;
    private ListView lv_role;
    private Button btn_role_confirm;//职多角色确定按钮
    private Button btn_role_cancel;//职多角色取消按钮
    /**
     * Role choices loaded by getRoleData. The list is empty until the first response arrives, and
     * the ll_role click starts a request while it is still empty.
     */
    private List<KeyValueBean> mRoleList = new ArrayList<>();
    private MultipleRolesAdapter mMultipleRolesAdapter;
    private GridCardImageAdapter mGridCardImageAdapter;
    /**
     * Card pictures uploaded with type "4". The list is shared by reference with
     * mGridCardImageAdapter and mContacter.cardImages, and the ADD_CONTACT result swaps in a new
     * list.
     */
    private List<Image> mCardList = new ArrayList<>();
    /**
     * The object that Gson serializes on submit. Its category, warehouse, area, scale, tags,
     * addresses and images are filled step by step by the result handlers and the upload callback
     * before the submit click completes it.
     */
    private AddNewCustomerBean mAddNewCustomerBean;
    /**
     * The one logistics address that the submit click places as the only entry of addressList.
     * SEL_ADDRESS, SEL_LOGISTICS_ADDRESS and OnAddAddress fill its region and coordinates.
     */
    private AddNewCustomerBean.Address mLogisticsAddress;
    /**
     * The single contact sent as the only entry of contacterList, marked as the default. The
     * ADD_CONTACT result and onContactAdded replace the whole object.
     */
    private Contacter mContacter;
    /**
     * Starts as an empty string so that the equalsIgnoreCase call in the ADD_CUSTOMERNAME result
     * branch has a receiver even before checkData has read the field.
     */
    private String customerName = "";//客户名称
    private String branchName = "";//分店名称
    private String doorName;//门店名称
    private String contacter;//联系人名
    private String contacterPhone;//联系人电话号码
    /**
     * Comma-joined ids of the roles chosen in the role popup, or the value set by a contact
     * result. checkData refuses to submit while it is empty.
     */
    private String position;//联系人职位
    /**
     * Role names joined with "、", shown in tv_role and sent as the contact's positionName.
     */
    private String positionName;//职位名称
    private String consignee;//收货人名
    private String consigneePhone;//收货人手机号
    private String sameAddressArea;//相同地址的地址区域
    private String sameAddressDetailed;//相同地址的详细地址
    private String officeArea;//办公区域地址
    private String officeDetailed;//办公详细地址
    private String logisticsArea;//物流地址所选地址
    private String logisticsDetailed;//物流详细地址
    /**
     * Phone from the launch extras. It is passed on to the customer-name and branch-name screens,
     * and seeds both the contact and consignee phone fields.
     */
    private String phone = "";//手机号
    /**
     * Set only by actionStartWithRoutePath; when it is empty, submitData opens the success screen
     * without a route path.
     */
    private String routePath;
    private PopupWindow mPopupWindowAddressType;
    private TextView tv_address_same;
    private TextView tv_address_different;
    private TextView tv_address_cancel;
    /**
     * Chosen in the address-type popup. It decides which address fields checkData requires, and
     * which detailed text becomes addressWork and the logistics address on submit.
     */
    private Boolean isSameAddress = true;
    private File mPhotoFile;
    private SupplyInfoBean mSupplyInfoBean;
    AddCustomInit addCustomInit=null;
    /**
     * Stays true until the contact field first loses focus. While it is true, typing a contact
     * name also fills an empty consignee field.
     */
    private  boolean firstFocusContact=true;

    /**
     * The grid is 130dp wide with two columns once any card picture exists, and 65dp wide with one
     * column (just the add cell) when the list is empty or null. The height is 140 raw pixels in
     * both cases, not converted from dp. The upload callback and the ADD_CONTACT result call it,
     * and the adapter can call it through GridViewListener.
     */
    @Override
    public void setCardImageTip() {
        if (mCardList != null && mCardList.size() > 0) {
            tv_card_empty.setVisibility(View.INVISIBLE);
            LogUtils.d(TAG,"设置2列");
            gv_card.setNumColumns(2);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(AddCustomActivity.this, 130), 140);
            gv_card.setLayoutParams(linearParams);
        } else {
            tv_card_empty.setVisibility(View.VISIBLE);
            LogUtils.d(TAG,"设置1列");
            gv_card.setNumColumns(1);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(AddCustomActivity.this, 65), 140);
            gv_card.setLayoutParams(linearParams);
        }
    }

    /**
     * Packs the launch extras that initData reads back. A non-empty customerName locks the name
     * field. isByPassAuth must not be null, because putBoolean unboxes it to a primitive.
     */
    public static void actionStart(Context context, String customerName, String phone,Boolean isByPassAuth, SupplyInfoBean supplyInfoBean) {
        Intent intent = new Intent(context, AddCustomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("customerName",customerName);
        bundle.putString("phone",phone);
        bundle.putBoolean("isByPassAuth",isByPassAuth);
        bundle.putSerializable("supplyInfoBean",supplyInfoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same extras as actionStart plus routePath, which makes submitData open the success screen
     * through its route-path variant.
     */
    public static void actionStartWithRoutePath(Context context, String customerName, String phone,Boolean isByPassAuth, SupplyInfoBean supplyInfoBean,String routePath) {
        Intent intent = new Intent(context, AddCustomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("customerName",customerName);
        bundle.putString("phone",phone);
        bundle.putBoolean("isByPassAuth",isByPassAuth);
        bundle.putSerializable("supplyInfoBean",supplyInfoBean);
        bundle.putString("routePath",routePath);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // The pan mode shifts the window instead of resizing it when the keyboard opens over the
        // long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.ac_add_newcustom);
        // ButterKnife.bind must follow setContentView, because it looks the views up in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        // Registers this screen with the application object; onDestroy clears the registration
        // again.
        TelsaRioApplication.getInstance().setmAddCustomActivity(this);
    }

    /**
     * Set just before the photo sheet opens, and read when the camera or gallery result returns:
     * true uploads the picture as type "3" (head), false as type "4" (card). The head picture sets
     * it to true and the grid's add cell sets it to false.
     */
    private Boolean isHeadImg=true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TelsaRioApplication.getInstance().setmAddCustomActivity(null);
        // Detaches this activity from the card adapter. This assumes initData has created
        // mGridCardImageAdapter.
        mGridCardImageAdapter.setGridViewListener(null);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("添加客户");
        SpannableString ss1 = new SpannableString(getResources().getString(R.string.verify_step));//定义hint的值
        // Colors the first 22 characters of the verify_step string; the string must be at least
        // that long, or setSpan throws IndexOutOfBoundsException.
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.col_5677fb)), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_step.setText(ss1);
        addCustomInit=new AddCustomInit();
        mAddNewCustomerBean = new AddNewCustomerBean();
        mContacter = new Contacter();
        mLogisticsAddress=new AddNewCustomerBean.Address();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A customer name passed at launch is shown greyed out and the field is disabled, so
            // the click that opens CustomerNameActivity cannot fire.
            if (bundle.containsKey("customerName")&&!TextUtils.isEmpty(bundle.getString("customerName"))) {
                customerName = bundle.getString("customerName");
                et_custname.setEnabled(false);
                et_custname.setText(customerName);
                et_custname.setTextColor(getResources().getColor(R.color.light_gray));
            }
            // The phone extra fills contacterPhone and both phone fields at once; checkData later
            // re-reads the fields, so later edits still win.
            if (bundle.containsKey("phone")) {
                phone = bundle.getString("phone");
                contacterPhone = phone;
                et_contact_phone.setText(phone);
                et_consignee_phone.setText(phone);
            }
            if(bundle.containsKey("isByPassAuth")){
                mIsByPassAuth = bundle.getBoolean("isByPassAuth", false);
                // In bypass mode the step-two indicator is drawn greyed out, and the submit click
                // later drops verifiedInVo from the bean.
                if(mIsByPassAuth){
                    Drawable drawableLeft = AddCustomActivity.this.getResources().getDrawable(R.mipmap.icon_add_cust_two_dotted_n);
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    tv_step_2.setCompoundDrawables(drawableLeft, null, null, null);
                    tv_step_2.setTextColor(getResources().getColor(R.color.col_999));
                }
            }
            if(bundle.containsKey("supplyInfoBean")){
                mSupplyInfoBean = (SupplyInfoBean)bundle.getSerializable("supplyInfoBean");
                // verifiedInVo and mSupplyInfoBean are the same object, so later writes to
                // verifiedInVo (scaleId, tagIds, doorImage) also change mSupplyInfoBean.
                mAddNewCustomerBean.verifiedInVo = mSupplyInfoBean;
            }
            if(bundle.containsKey("routePath")){
                routePath = bundle.getString("routePath");
            }
        }
        // Prefills from supply info: a branch name is locked into the branch field; a door image
        // becomes a type "3" entry shown in siv_head; busiId becomes licenseId; a license image
        // becomes a type "1" entry. With both images present, imageList starts with two entries,
        // so checkData's picture check already passes.
        if(mSupplyInfoBean!=null){
            if(!TextUtils.isEmpty(mSupplyInfoBean.branchName)){
                et_branchname.setText(mSupplyInfoBean.branchName);
                et_branchname.setEnabled(false);
                et_branchname.setTextColor(getResources().getColor(R.color.light_gray));
                tv_branchname_star.setVisibility(View.VISIBLE);
            }
            else {
                et_branchname.setEnabled(true);
            }
            if (!TextUtils.isEmpty(mSupplyInfoBean.doorImage)) {
                Image image = new Image();
                image.imageType = "3";
                image.creater = userId;
                image.imageSrc = mSupplyInfoBean.doorImage;
                mAddNewCustomerBean.imageList.add(image);
                // Here the stored path is passed through imageUrlWrap before display, while the
                // upload callback displays the returned URL as it is.
                ImageLoderManager.getInstance().displayImageForView(siv_head, StringUtils.imageUrlWrap(image.imageSrc), R.drawable.default_bg_telsario);
                tv_head_tip.setVisibility(View.GONE);
            }
            mAddNewCustomerBean.licenseId = mSupplyInfoBean.busiId;
            if (!TextUtils.isEmpty(mSupplyInfoBean.lincenseSrc)) {
                Image image = new Image();
                image.imageType = "1";
                image.creater = userId;
                image.imageSrc = mSupplyInfoBean.lincenseSrc;
                mAddNewCustomerBean.imageList.add(image);
            }
        }

        // The adapter holds mCardList by reference, so adding to mCardList and calling
        // notifyDataSetChanged is enough to show a new card picture.
        mGridCardImageAdapter = new GridCardImageAdapter(this);
        // Two card pictures at most: the grid is one row of two cells (setCardImageTip).
        mGridCardImageAdapter.setMaxImages(2);
        mMultipleRolesAdapter = new MultipleRolesAdapter(this);
        mGridCardImageAdapter.setData(mCardList);
        gv_card.setAdapter(mGridCardImageAdapter);
        mGridCardImageAdapter.setGridViewListener(this);
        // The label list shows the flattened customerTagsList, and ll_label_empty appears whenever
        // that list is empty.
        customerNewLabelAdapter = new CustomerNewLabelAdapter(AddCustomActivity.this);
        customerNewLabelAdapter.setData(customerTagsList);
        lv_addcust_label.setAdapter(customerNewLabelAdapter);
        lv_addcust_label.setEmptyView(ll_label_empty);

    }
    @Override
    protected void initListener() {
        tv_left.setOnClickListener(view -> finish());
        siv_head.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                isHeadImg = true;
            showDialog(RequestCode.CAMERA_RESULT,RequestCode.CAMERA_SELECT);
            }
        });
        // Opens CustomerNameActivity with the current name and phone; its answer comes back in the
        // ADD_CUSTOMERNAME branch of onActivityResult.
        et_custname.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent=new Intent(mContext,CustomerNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("customerName",customerName);
                bundle.putString("phone",phone);
                intent.putExtras(bundle);
                startActivityForResult(intent,RequestCode.ADD_CUSTOMERNAME);
            }
        });
        et_branchname.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reads both fields first, so the branch screen gets what is on screen now. It
                // refuses to open until a customer name exists.
                customerName=getTextEditValue(et_custname);
                branchName=getTextEditValue(et_branchname);
                if(TextUtils.isEmpty(customerName)){
                    showToast("请先填写客户名称！");
                    return;
                }
                Intent intent=new Intent(mContext,BranchNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("customerName",customerName);
                bundle.putString("branchName",branchName);
                bundle.putString("phone",phone);
                intent.putExtras(bundle);
                startActivityForResult(intent,RequestCode.ADD_BRANCHNAME);
            }
        });
        // Category, business area and scale all use the OPEN_KEYVALUE request code with the
        // currently chosen key. The result branch tells them apart by the pageType the picker
        // returns.
        ll_category.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CustomerRoutes.customerBase(CustomerBaseEnum.CUSTOMER_CATEGORY.getPageType(), mAddNewCustomerBean.category,mContext,RequestCode.OPEN_KEYVALUE);
            }
        });
        ll_directshop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the warehouse selector with the current directShopId; the WAREHOUSE_SELECT
                // branch stores the picked id and shows its name.
                PublicRoutes.openFlutterWareHouseSelector(mContext, RequestCode.WAREHOUSE_SELECT,mAddNewCustomerBean.directShopId,2,3);

            }
        });
        ll_area.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CustomerRoutes.customerBase(CustomerBaseEnum.CUSTOMER_BUSINESS_AREA.getPageType(), mAddNewCustomerBean.businessArea,mContext,RequestCode.OPEN_KEYVALUE);
            }
        });
        ll_scale.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CustomerRoutes.customerBase(CustomerBaseEnum.CUSTOMER_SCALE.getPageType(), mAddNewCustomerBean.scaleId,mContext,RequestCode.OPEN_KEYVALUE);
            }
        });

        et_workstationName.addTextChangedListener(new TextWatcher() {
            int numFront=1;
            int numBack=100;
            String nums=null;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (start>1){
                                                if(numFront==-1||numBack==-1){
                                                    return;
                                                }
                                                Integer.parseInt(s.toString());
                                            }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s==null||s.equals("")){
                    return;
                }
                if(numFront==-1||numBack==-1){
                    return;
                }
                int num=0;
                try {
                    num = Integer.parseInt(s.toString());
                }catch (NumberFormatException e){}
               if(num>100){
                  et_workstationName.setText("100");
               }
                // Moves the cursor back to the end after each change, including after a clamp
                // replaced the text.
                et_workstationName.setSelection(et_workstationName.getText().length());
            }
        });
        // Opens the label editor with the grouped list from the last label result (not the
        // flattened display list), type 1 and an empty cstId. The answer comes back in the
        // ADD_LABEL branch.
        btn_add_label.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent=new Intent(mContext, AddNewLabelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cstId","");
                bundle.putParcelableArrayList("labels", (ArrayList<? extends Parcelable>) tempCustomerTagsList);
                bundle.putInt("type",1);
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCode.ADD_LABEL);
            }
        });
        // Same request as the add-label button, so editing and first adding share one result path.
        ll_edit_label.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent=new Intent(mContext, AddNewLabelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cstId","");
                bundle.putParcelableArrayList("labels", (ArrayList<? extends Parcelable>) tempCustomerTagsList);
                bundle.putInt("type",1);
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCode.ADD_LABEL);
            }
        });

        // Taps on a picture open the browser over all card pictures, starting at the tapped one; a
        // tap past the last picture hits the add cell. For example, with one picture, position 0
        // previews it and position 1 starts a new card upload with isHeadImg false.
        gv_card.setOnItemClickListener((parent, view, position, id) -> {
            if (position < mCardList.size()) {
                String[] imgs = new String[mCardList.size()];
                for (int i = 0; i < mCardList.size(); i++) {
                    imgs[i] = StringUtils.imageUrlWrap(mCardList.get(i).imageSrc);
                }
                toImageBrower(position, imgs);
            } else {
                isHeadImg = false;
                showDialog(RequestCode.CAMERA_RESULT,RequestCode.CAMERA_SELECT);
            }
        });
        et_contact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the contact name into the consignee only while the contact field has
                // never lost focus and the consignee read at the last focus change was empty. For
                // example, typing "Li" into a fresh form fills the consignee with "Li", and once
                // the user leaves the field the mirroring stops for good.
                if(firstFocusContact){
                    if(TextUtils.isEmpty(consignee)){
                        contacter=getTextEditValue(et_contact);
                        et_consignee.setText(contacter);
                    }
                }
            }
        });
        et_contact.setOnFocusChangeListener((v, hasFocus) -> {
            // Passes the event on to the field's own onFocusChange before the extra handling, then
            // records what the consignee field holds at this moment.
            et_contact.onFocusChange(v, hasFocus);
            consignee=getTextEditValue(et_consignee);
            if(!hasFocus){
                firstFocusContact=false;
            }
        });
        ll_role.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Taps toggle the popup. When no roles are loaded, the request starts and the
                // popup is still shown at once; getRoleData fills lv_role when its response
                // arrives, which works because the popup has created lv_role by then.
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                } else {
                    if (mRoleList == null || mRoleList.size() == 0) {
                        LogUtils.d(TAG, "无数据，请求网络");
                        getRoleData();
                    }
                    showPopWindowOrDialog(v, 2);
                }
            }
        });
        ll_conteact_more.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Copies the contact as it is on screen into mContacter before opening the editor
                // with a contact count of 1. The ADD_CONTACT branch then replaces both mContacter
                // and mCardList with what the editor returns.
                contacter = getTextEditValue(et_contact);
                contacterPhone = getTextEditValue(et_contact_phone);
                mContacter.cardImages = mCardList;
                mContacter.modifier = userId;
                mContacter.position = position;
                mContacter.positionName = positionName;
                mContacter.name = contacter;
                mContacter.mobile = contacterPhone;
                Intent intent = new Intent(mContext, EditContactInformationActicity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("contacterSize", 1);
                bundle.putParcelable("contacter", mContacter);
                bundle.putParcelableArrayList("contacterImgs",(ArrayList<? extends Parcelable>)mCardList);
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCode.ADD_CONTACT);
            }
        });
        ll_address_type.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mPopupWindowAddressType != null && mPopupWindowAddressType.isShowing()) {
                    mPopupWindowAddressType.dismiss();
                } else {
                    showPopWindowOrDialog(v, 3);
                }

            }
        });
        tv_same_address_area.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Below API 23 the picker opens directly. Otherwise the two location permissions
                // are requested through Acp first, the picker opens only once they are granted,
                // and a denial does nothing.
                if(Build.VERSION.SDK_INT<23){
                    openSameAddress();
                }else {
                    Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                    .setPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                                            android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    openSameAddress();
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                }
                            });
                }
            }
                });
        tv_office_area.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(Build.VERSION.SDK_INT<23) {
                    openOffice();
                }else {
                    Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                    .setPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                                            android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    openOffice();
                                }
                                @Override
                                public void onDenied(List<String> permissions) {
                                }
                            });

                }
            }
        });
        tv_logistics_area.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(Build.VERSION.SDK_INT<23) {
                    openLogistics();
                }else {
                    Acp.getInstance(mContext).request(new AcpOptions.Builder()
                                    .setPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                                            android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    openLogistics();
                                }
                                @Override
                                public void onDenied(List<String> permissions) {
                                }
                            });

                }
            }
                });
        btn_submit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // checkData returns true when something is missing or invalid, so true stops the
                // submit after its toast.
                boolean state=checkData();
                if (state){
                    return;
                }
                mAddNewCustomerBean.name = customerName;
                mAddNewCustomerBean.branchName = branchName;
                mAddNewCustomerBean.nickName = doorName;
                mAddNewCustomerBean.creater = userId;

                // Rebuilds the single contact from the values checkData has just read, and marks
                // it as the default.
                mContacter.cardImages=mCardList;
                mContacter.modifier = userId;
                mContacter.position = position;
                mContacter.positionName = positionName;
                mContacter.name = contacter;
                mContacter.mobile = contacterPhone;
                mContacter.isDefalut=true;
                // contacterList and addressList are cleared before adding, so tapping submit again
                // after a failed request does not send duplicate contacts or addresses.
                mAddNewCustomerBean.contacterList.clear();
                mAddNewCustomerBean.contacterList.add(mContacter);
                // In same-address mode one detailed text becomes both the work address and the
                // logistics address; otherwise the office and logistics texts go separately.
                // Province, city and district were already set by the map results.
                if(isSameAddress){
                    mAddNewCustomerBean.addressWork=sameAddressDetailed;
                    mLogisticsAddress.address=sameAddressDetailed;
                }else{
                    mAddNewCustomerBean.addressWork=officeDetailed;
                    mLogisticsAddress.address=logisticsDetailed;
                }
                mLogisticsAddress.consignee = consignee;
                mLogisticsAddress.mobile = consigneePhone;
                mAddNewCustomerBean.addressList.clear();
                mAddNewCustomerBean.addressList.add(mLogisticsAddress);
                // Scale and tag ids are copied into verifiedInVo first, and verifiedInVo is then
                // dropped entirely in bypass mode, so bypass submissions carry neither.
                if(mAddNewCustomerBean.verifiedInVo!=null){
                    mAddNewCustomerBean.verifiedInVo.scaleId = TypeConvertUtil.getString(mAddNewCustomerBean.scaleId,"");
                    mAddNewCustomerBean.verifiedInVo.tagIds = TypeConvertUtil.getString(mAddNewCustomerBean.cstTags,"");
                }
                LogUtils.d(TAG,"mAddNewCustomerBean="+mAddNewCustomerBean);
                if(mIsByPassAuth){
                    mAddNewCustomerBean.verifiedInVo = null;
                }
                String json = new Gson().toJson(mAddNewCustomerBean);
                LogUtils.d(TAG,"json="+json);
                submitData(json);
            }
        });
    }


    /**
     * Clears the stored map keys (province, city, coordinates, snippet) before opening the map
     * page; only the same-address picker does this, and the office and logistics pickers do not.
     * The result returns as SEL_ADDRESS.
     */
    private void openSameAddress(){
        SPUtils.saveStringData(mContext, "provinceNew", "");
        SPUtils.saveStringData(mContext, "cityNew", "");
        SPUtils.saveStringData(mContext, "longitude", "");
        SPUtils.saveStringData(mContext, "latitude", "");
        SPUtils.saveStringData(mContext, "snippet", "");
        SPUtils.saveStringData(mContext, "longitude", "");
        SPUtils.saveStringData(mContext, "latitude", "");
        NCZRouter.instance().build("czsm://page/flutter/common/mapedit").withPageParam("pageTitle", "地址选择")
                .navigate(AddCustomActivity.this, RequestCode.SEL_ADDRESS);
    }
    /**
     * Opens the same map page as the other pickers, under its own request code, so
     * onActivityResult writes the pick only into the office fields.
     */
    private void openOffice(){

        NCZRouter.instance().build("czsm://page/flutter/common/mapedit")
                .withPageParam("pageTitle", "地址选择")
                .navigate(AddCustomActivity.this, RequestCode.SEL_OFFICE_ADDRESS);
    }
    private void openLogistics(){
        NCZRouter.instance().build("czsm://page/flutter/common/mapedit")
                .withPageParam("pageTitle", "地址选择")
                .navigate(AddCustomActivity.this,RequestCode.SEL_LOGISTICS_ADDRESS);

    }

    /**
     * 检查数据是否完整，正确
     */
    private boolean checkData() {

        customerName = getTextEditValue(et_custname);
        branchName = getTextEditValue(et_branchname);
        doorName = getTextEditValue(et_doorname);
        contacter = getTextEditValue(et_contact);
        contacterPhone = getTextEditValue(et_contact_phone);
        // The address-type label stays empty until a choice is made in the popup, so the user must
        // pick a type even though isSameAddress starts as true.
        String address = getTextEditValue(tv_address_type);
        sameAddressArea = getTextEditValue(et_same_address_provinces);
        sameAddressDetailed = getTextEditValue(et_same_address_detailed);
        officeArea = getTextEditValue(et_office_provinces);
        officeDetailed = getTextEditValue(et_office_detailed);
        logisticsArea = getTextEditValue(et_logistics_provinces);
        logisticsDetailed = getTextEditValue(et_logistics_detailed);
        consignee = getTextEditValue(et_consignee);
        consigneePhone = getTextEditValue(et_consignee_phone);
        LogUtils.d(TAG, mAddNewCustomerBean.imageList.toString());
       // Counts entries of any type in imageList, so a license image from the supply info alone
       // satisfies this picture check.
       if (mAddNewCustomerBean.imageList.size()<1){
                showToast("请上传门头照片");
                return true;
            }
       if (TextUtils.isEmpty(customerName)){
           showToast("请填写客户名称");
           return true;
       }
           else if (customerName.length() < 6) {
           showToast("客户名称不得少于6个字符");
           return true;
       }
       else if(customerName.length() > 40){
           showToast("客户名称至多40个字符");
           return true;
       }
       if (TextUtils.isEmpty(doorName)) {
           showToast("请填写门头名称");
           return true;
       }
           else if (doorName.length() < 2) {
           showToast("门头名称不能少于2个字符");
           return true;
       }
       else if(doorName.length()>40){
           showToast("门头名称至多40个字符");
           return true;
       }

       if (TextUtils.isEmpty(mAddNewCustomerBean.category)) {
           showToast("请选择客户类别");
            return true;
       }
       if (TextUtils.isEmpty(mAddNewCustomerBean.directShopId)) {
           showToast("请选择所属仓库");
          return true;
      }
       if (TextUtils.isEmpty(mAddNewCustomerBean.businessArea)) {
           showToast("请选择业务区域");
           return true;
      }
      if (TextUtils.isEmpty(mAddNewCustomerBean.scaleId)) {
           showToast("请选择客户规模");
           return true;
      }
      if (TextUtils.isEmpty(mAddNewCustomerBean.cstTags)) {
           showToast("请添加客户性质");
           return true;
      }
      if (TextUtils.isEmpty(contacter)) {
            showToast("请填写联系人");
            return true;
       }
       if (TextUtils.isEmpty(contacterPhone)) {
           showToast("请填写联系人手机号码");
           return true;
      }
       if (TextUtils.isEmpty(position)) {
           showToast("请选择角色");
           return true;
      }
       if (TextUtils.isEmpty(address)) {
            showToast("请选择地址类型");
            return true;
       }
       // Same-address mode needs the area and detailed text of one block; "different" mode needs
       // both office and logistics area and detail, checked in that order.
       if (isSameAddress) {
            if (TextUtils.isEmpty(sameAddressArea)) {
                showToast("请点击「地图定位」按钮");
                return true;
            }
            if (TextUtils.isEmpty(sameAddressDetailed)) {
                showToast("请填写详细地址");
                return true;
            }
       }else {
            if (TextUtils.isEmpty(officeArea)) {
                showToast("请点击「地图定位」按钮");
                return true;
            }
            if (TextUtils.isEmpty(officeDetailed)) {
                showToast("请填写办公详细地址");
                return true;
            }
            if (TextUtils.isEmpty(logisticsArea)) {
                showToast("请点击「地图定位」按钮");
                return true;
            }
            if (TextUtils.isEmpty(logisticsDetailed)) {
                showToast("请填写物流详细地址");
                return true;
            }
        }
       if (TextUtils.isEmpty(consignee)) {
           showToast("请填写收货人");
           return true;
      }
        if (TextUtils.isEmpty(consigneePhone)) {
            showToast("请填写收货人手机号码");
            return true;
        }

        return false;
    }
    /**
     * customerTagsList is the flattened list the label adapter shows, and tempCustomerTagsList
     * keeps the grouped list returned by the label editor, which is sent back to the editor the
     * next time it opens.
     */
    private List<CustomerNewDetailBean.TagsList> customerTagsList = new ArrayList<>();
    List<CustomerNewDetailBean.TagsList> tempCustomerTagsList = new ArrayList<>();
    private CustomerNewLabelAdapter customerNewLabelAdapter = null;
    // 将分组标签展开为列表，每组第一项带上分组信息
    private  List<CustomerNewDetailBean.TagsList>   getLabelValue( List<CustomerNewDetailBean.TagsList> customerTagsList){
        List<CustomerNewDetailBean.TagsList> list = new ArrayList<>();
        if(customerTagsList!=null&&customerTagsList.size()>0){
            for (int i = 0; i < customerTagsList.size(); i++) {
                for (int j = 0; j < customerTagsList.get(i).tagsList.size(); j++) {
                    CustomerNewDetailBean.TagsList tagsGroup = new CustomerNewDetailBean.TagsList();
                    if(j==0){
                        tagsGroup.ishead=true;
                        tagsGroup.parentTagLevel=customerTagsList.get(i).tagLevel;
                        tagsGroup.parentTagName=customerTagsList.get(i).tagName;
                        tagsGroup.parentId=customerTagsList.get(i).id;
                        tagsGroup.parentMultiple=customerTagsList.get(i).multiple;
                        tagsGroup.parentRequired=customerTagsList.get(i).required;
                    }
                    else {
                        tagsGroup.ishead=false;
                        tagsGroup.parentTagLevel=-1;
                        tagsGroup.parentTagName="";
                        tagsGroup.parentId="";
                        tagsGroup.parentMultiple=false;
                        tagsGroup.parentRequired=false;
                    }
                    tagsGroup.id = customerTagsList.get(i).tagsList.get(j).id;
                    tagsGroup.multiple=customerTagsList.get(i).tagsList.get(j).multiple;
                    tagsGroup.required=customerTagsList.get(i).tagsList.get(j).required;
                    tagsGroup.tagsList=customerTagsList.get(i).tagsList.get(j).tagsList;
                    tagsGroup.tagName = customerTagsList.get(i).tagsList.get(j).tagName;
                    tagsGroup.tagLevel=customerTagsList.get(i).tagsList.get(j).tagLevel;
                    list.add(tagsGroup);
                }
            }
        }


        return list;
    }
    /**
     * Read from the launch extras. When true, the submit click sends no verifiedInVo, and the flag
     * is passed on to the success screen.
     */
    private Boolean mIsByPassAuth = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK returns here, so every branch below can assume the other screen
        // finished with RESULT_OK.
        if (resultCode!=Activity.RESULT_OK){
             return;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {


                // Resolves the picked URI to a path through getFilePath, compresses to at most 400
                // by 800, rotates by the picture's stored degree, and uploads the result as a card
                // picture (type "4"). A null path makes new File throw, and the catch below
                // swallows it.
                case 20001: {
                    Uri uri = data.getData();
                    final String imageFilePath = getFilePath(mContext, uri);
                    PhotoItem photoItem = new PhotoItem();

                    try {
                        ImageCompress imageCompress = new ImageCompress();
                        ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                        options.uri = Uri.fromFile(new File(imageFilePath));
                        options.maxWidth = 400;
                        options.maxHeight = 800;

                        Bitmap bitmap = imageCompress.compressFromUri(mContext, options);
                        Bitmap correctBitmap = FileUtil.rotaingImageView(FileUtil.readPictureDegree(imageFilePath), bitmap);

                        if (bitmap != null) {
                            photoItem.setBitmap(correctBitmap);
                            photoItem.setPath(imageFilePath);
                            upLoadImagesToUPYUN("4",FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(correctBitmap)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }break;

                // One map pick fills the same-address text, the customer's region and work
                // address, and the logistics address with coordinates. A pick with an empty
                // address is ignored. The area text joins the three names; for example, province
                // "P", city "C" and district "D" show as "PCD".
                case RequestCode.SEL_ADDRESS:{
                    Bundle bundle=data.getExtras();
                    MapAddress mMapAddress = new MapAddress(bundle);
                    if(!mMapAddress.getAddress().isEmpty()){
                        et_same_address_provinces.setText(mMapAddress.getProvinceName()+ mMapAddress.getCityName()+ mMapAddress.getAdName());
                        et_same_address_detailed.setText(mMapAddress.getSnippet());
                        view_same_address_provinces.setVisibility(View.VISIBLE);
                        mAddNewCustomerBean.provinceName=mMapAddress.getProvinceName();
                        mAddNewCustomerBean.cityName=mMapAddress.getCityName();
                        mAddNewCustomerBean.districtName=mMapAddress.getAdName();
                        mAddNewCustomerBean.addressWork = mMapAddress.getSnippet();
                        mLogisticsAddress.provinceName=mMapAddress.getProvinceName();
                        mLogisticsAddress.cityName=mMapAddress.getCityName();
                        mLogisticsAddress.districtName=mMapAddress.getAdName();
                        mLogisticsAddress.address = mMapAddress.getSnippet();
                        mLogisticsAddress.longitude = String.valueOf(mMapAddress.getLongitude());
                        mLogisticsAddress.latitude = String.valueOf(mMapAddress.getLatitude());
                    }
                }break;

                // Writes the office pick into the customer's region and work address only; no
                // coordinates are stored for the office.
                case RequestCode.SEL_OFFICE_ADDRESS:{
                    Bundle bundle=data.getExtras();
                    MapAddress mMapAddress = new MapAddress(bundle);
                    if(!mMapAddress.getAddress().isEmpty()){
                        et_office_provinces.setText(mMapAddress.getProvinceName()+ mMapAddress.getCityName() + mMapAddress.getAdName());
                        et_office_detailed.setText(mMapAddress.getSnippet());
                        view_office_provinces.setVisibility(View.VISIBLE);
                        mAddNewCustomerBean.provinceName=mMapAddress.getProvinceName();
                        mAddNewCustomerBean.cityName=mMapAddress.getCityName();
                        mAddNewCustomerBean.districtName=mMapAddress.getAdName();
                        mAddNewCustomerBean.addressWork = mMapAddress.getSnippet();
                    }
                }break;

                // Writes the logistics pick, including longitude and latitude, only into
                // mLogisticsAddress, leaving the customer's own region unchanged.
                case RequestCode.SEL_LOGISTICS_ADDRESS:{
                    Bundle bundle=data.getExtras();
                    MapAddress mMapAddress = new MapAddress(bundle);
                    if(!mMapAddress.getAddress().isEmpty()){
                        et_logistics_provinces.setText(mMapAddress.getProvinceName()+ mMapAddress.getCityName() + mMapAddress.getAdName());
                        et_logistics_detailed.setText(mMapAddress.getSnippet());
                        view_logistics_provinces.setVisibility(View.VISIBLE);
                        mLogisticsAddress.provinceName=mMapAddress.getProvinceName();
                        mLogisticsAddress.cityName=mMapAddress.getCityName();
                        mLogisticsAddress.districtName=mMapAddress.getAdName();
                        mLogisticsAddress.address = mMapAddress.getSnippet();
                        mLogisticsAddress.longitude = String.valueOf(mMapAddress.getLongitude());
                        mLogisticsAddress.latitude = String.valueOf(mMapAddress.getLatitude());
                    }
                }break;

                case RequestCode.CAMERA_SELECT: {// 如果返回通过选择图片
                    // Below API 23 the gallery URI is first resolved to a path, wrapped as a file
                    // URI and resolved again; on newer versions the returned URI is resolved
                    // directly.
                    final String currentCardPath = CropUtils.getPath(this, Build.VERSION.SDK_INT < 23 ? Uri.parse("file:///" + CropUtils.getPath(this, data.getData())) : data.getData());
                    try {
                        ImageCompress imageCompress = new ImageCompress();
                        ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                        // No size limits are set here, so compressFromUri uses its default
                        // options, unlike the other picture branches, which cap width and height.
                        options.uri = Uri.fromFile(new File(currentCardPath));

                        Bitmap bitmap = imageCompress.compressFromUri(mContext, options);
                        Bitmap correctBitmap = FileUtil.rotaingImageView(FileUtil.readPictureDegree(currentCardPath), bitmap);
                        if (bitmap != null) {
                            File file = FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(correctBitmap));
                            // isHeadImg records which control opened the sheet: true uploads as
                            // head picture "3", false as card picture "4".
                            if (true == isHeadImg) {
                                upLoadImagesToUPYUN("3", file);
                            } else {
                                upLoadImagesToUPYUN("4", file);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }break;

                case RequestCode.CAMERA_RESULT: // 如果返回通过拍照
                    try {
                        ImageCompress imageCompress = new ImageCompress();
                        ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                        // Reads the photo from the file CropUtils.getFilePath returns, and applies
                        // that same file's stored rotation to the compressed bitmap.
                        options.uri = Uri.fromFile(new File(CropUtils.getFilePath(this).getAbsolutePath()));
                        Bitmap bitmap = imageCompress.compressFromUri(mContext, options);
                        Bitmap correctBitmap = FileUtil.rotaingImageView(FileUtil.readPictureDegree(CropUtils.getFilePath(this).getAbsolutePath()), bitmap);
                        if (bitmap != null) {
                            File file = FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(correctBitmap));
                            if (true == isHeadImg) {
                                upLoadImagesToUPYUN("3", file);
                            } else {
                                upLoadImagesToUPYUN("4", file);
                            }
                        }

                    } catch (OutOfMemoryError e) {
                        LogUtils.d(TAG, "异常："+e.toString());
                    }

                    break;

                // Compresses mPhotoFile to at most 720 by 1280, corrects its rotation and uploads
                // it as a card picture.
                case 20002: {
                    PhotoItem photoItem = new PhotoItem();

                    try {

                        ImageCompress imageCompress = new ImageCompress();
                        ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                        options.uri = Uri.fromFile(new File(mPhotoFile.getAbsolutePath()));
                        options.maxWidth = 720;
                        options.maxHeight = 1280;
                        Bitmap bitmap = imageCompress.compressFromUri(mContext, options);
                        Bitmap correctBitmap = FileUtil.rotaingImageView(FileUtil.readPictureDegree(mPhotoFile.getAbsolutePath()), bitmap);

                        if (bitmap != null) {
                            photoItem.setBitmap(correctBitmap);
                            photoItem.setPath(mPhotoFile.getAbsolutePath());

                            upLoadImagesToUPYUN("4",FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(correctBitmap)));
                        }
                    } catch (OutOfMemoryError e) {
                       LogUtils.d(TAG, e.toString());
                    }
                    break;
                }
                case RequestCode.ADD_CONTACT:{
                    Bundle bundle=data.getExtras();
                    if (bundle!=null){
                        //联系人
                        mContacter = bundle.getParcelable("contacter");
                        mCardList = bundle.getParcelableArrayList("contacterImgs");
                        mGridCardImageAdapter.setData(mCardList);
                        setCardImageTip();
                        contacter = mContacter.name;
                        position = mContacter.position;
                        positionName = mContacter.positionName;
                        et_contact.setText(mContacter.name);
                        tv_role.setText(mContacter.positionName);
                    }
                }break;

                case RequestCode.ADD_BRANCHNAME:{
                    Bundle bundle=data.getExtras();
                    if (bundle!=null){
                        if(bundle.containsKey("branchName")){
                            // Without a branchName key, the branch text is written back with the
                            // value already held.
                            branchName =bundle.getString("branchName");
                        }
                        et_branchname.setText(branchName);
                    }

                }break;

                case RequestCode.WAREHOUSE_SELECT:
                    // A missing intent leaves onActivityResult entirely; otherwise the picked id
                    // goes into directShopId, which checkData requires.
                    if(null==data)return;
                    String warehouseId=data.getStringExtra("warehouseId");
                    String warehouseName=data.getStringExtra("warehouseName");
                    mAddNewCustomerBean.directShopId=warehouseId;
                    tv_directshop.setText(warehouseName);
                    break;

                case RequestCode.ADD_CUSTOMERNAME:{
                    Bundle bundle=data.getExtras();
                    if (bundle!=null){
                        if(bundle.containsKey("customerName")){
                            // A name that differs, ignoring case, clears the branch text, since
                            // the branch screen was opened with the previous customer name. A name
                            // that matches leaves the branch untouched.
                            if(  !customerName.equalsIgnoreCase(bundle.getString("customerName"))){
                                customerName =bundle.getString("customerName");
                                et_branchname.setText("");
                            }
                        }
                        et_custname.setText(customerName);
                    }
                }break;

                case  RequestCode.ADD_LABEL: {
                    if (data==null){
                        return;
                    }
                    Bundle bundle=data.getExtras();
                    if (bundle!=null){
                        if(bundle.containsKey("labels")){
                            // Keeps the grouped list for the next label editor launch and shows
                            // its flattened form. The edit row is visible only when at least one
                            // flattened entry exists.
                            tempCustomerTagsList=bundle.getParcelableArrayList("labels");
                            if (tempCustomerTagsList!=null){
                                LogUtils.d(TAG,tempCustomerTagsList.toString());
                                customerTagsList.clear();
                                customerTagsList=getLabelValue(tempCustomerTagsList);
                                customerNewLabelAdapter.setData(customerTagsList);
                                customerNewLabelAdapter.notifyDataSetChanged();
                            }
                            if (customerTagsList!=null&&customerTagsList.size()>0){
                                ll_edit_label.setVisibility(View.VISIBLE);
                            }
                            else {
                                ll_edit_label.setVisibility(View.GONE);
                            }

                        }
                        // selectId, when present, becomes cstTags, which checkData requires before
                        // submit.
                        if (bundle.containsKey("selectId")){
                            mAddNewCustomerBean.cstTags=bundle.getString("selectId");
                        }
                    }
                    break;
                }

                case RequestCode.OPEN_KEYVALUE:{
                    Bundle bundle=data.getExtras();
                    if (bundle!=null){
                        if(bundle.containsKey("pageType")){
                            // Missing extras become empty strings through the default of
                            // TypeConvertUtil.getString, so an unmatched pageType changes nothing.
                            String pageTypeSign = TypeConvertUtil.getString(bundle.getString("pageType"), "");
                            String keyTypeSign = TypeConvertUtil.getString(bundle.getString("key"), "");
                            String keyTypeValue = TypeConvertUtil.getString(bundle.getString("value"), "");
                            if(CustomerBaseEnum.CUSTOMER_CATEGORY.getPageType().equalsIgnoreCase(pageTypeSign)){//客户类别
                                mAddNewCustomerBean.category = keyTypeSign;
                                tv_category.setText(keyTypeValue);
                            }else if(CustomerBaseEnum.CUSTOMER_BUSINESS_AREA.getPageType().equalsIgnoreCase(pageTypeSign)){//业务区域
                                mAddNewCustomerBean.businessArea = keyTypeSign;
                                tv_area.setText(keyTypeValue);
                            }else if(CustomerBaseEnum.CUSTOMER_SCALE.getPageType().equalsIgnoreCase(pageTypeSign)){//客户规模
                                mAddNewCustomerBean.scaleId = keyTypeSign;
                                //规模名称含分隔符时只显示最后一段
                                if(keyTypeValue.contains("——————")){
                                    String[] keyTypeValues = keyTypeValue.split("——————");
                                    tv_scale.setText(keyTypeValues[keyTypeValues.length-1]);
                                }else{
                                    tv_scale.setText(keyTypeValue);
                                }
                            }
                        }

                    }
                    break;
                }

                default:
                    break;
            }

        }
    }

    /**
     * 上传成功时隐藏店头提示，否则清空店头图片并显示提示
     *
     * @param isShow
     */
    private void isShowHeadDeleteIcon(boolean isShow) {
        if (isShow) {
            tv_head_tip.setVisibility(View.GONE);
        } else {
            siv_head.setImageDrawable(null);
            mAddNewCustomerBean.imageList.clear();
            tv_head_tip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For a content URI, returns the MediaStore DATA column of the first row; for a file URI, its
     * path. Other schemes, a null cursor or an empty cursor give null. The finally block closes
     * the cursor even though the loop returns from inside the try.
     */
    private String getFilePath(Context context, Uri uri) {
        if (CONTENT.equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor == null) {
                return null;
            }

            try {
                while (cursor.moveToNext()) {
                    return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }

        } else if (FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }


    /**
     * The first item starts the camera request with TAKE_PHOTO and the second the gallery request
     * with SELECT_IMAGE. Both callers pass CAMERA_RESULT and CAMERA_SELECT, so the answers land in
     * those onActivityResult branches.
     */
    private void showDialog(final int TAKE_PHOTO,final int SELECT_IMAGE) {
        final String[] stringItems = {"拍照", "从相册选择图片"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);
        dialog.isTitleShow(false)
                .titleTextSize_SP(14.5f)
                .itemTextColor(getResources().getColor(R.color.col_title))

               ;
        dialog.show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            if (position == 0) {
                photographRequest(mContext, TAKE_PHOTO);
            } else if (position == 1) {
                selectPhoto(mContext, SELECT_IMAGE);
            }
            dialog.dismiss();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:// 申请摄像头权限回调
                // Only the first grant result is checked. A grant re-issues the camera request
                // with CAMERA_RESULT; the first denial shows an explanation dialog once (the flag
                // is persisted), and later denials just toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photographRequest(mContext, RequestCode.CAMERA_RESULT);
                } else {
                    if (!SharedPreferenceMark.getHasShowCamera()) {
                        SharedPreferenceMark.setHasShowCamera(true);
                        new DialogPermission(this,"关闭摄像头权限影响扫描功能");
                    } else {
                        Toast.makeText(this, "未获取摄像头权限", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 5: // 调用系统相册申请Sdcard权限回调
                // A grant re-opens the gallery with CAMERA_SELECT, so the picture comes back
                // through that branch of onActivityResult.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhoto(mContext, RequestCode.CAMERA_SELECT);
                } else {
                    showToast("请允许打操作SDCard！！");
                }
                break;
        }
    }

    /**
     * Each call inflates a fresh popup at the bottom of v and dims the window to 0.7 alpha; the
     * cancel buttons and the dismiss listener put the alpha back to 1.0. Type 2 builds the role
     * chooser and type 3 the address-type chooser.
     */
    private void showPopWindowOrDialog(View v, int menuType) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        if (menuType == 2) {// 添加多个角色
            View view = inflater.inflate(R.layout.popwindow_menu4, null);
            mPopupWindowRole = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            mPopupWindowRole.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mPopupWindowRole.setOutsideTouchable(true);
            mPopupWindowRole.setFocusable(true);
            mPopupWindowRole.setTouchable(true);
            mPopupWindowRole.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindowRole.setAnimationStyle(R.style.mypopwindow_anim_style);
            mPopupWindowRole.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            lv_role = (ListView) view.findViewById(R.id.lv_pop1);
            btn_role_confirm = (Button) view.findViewById(R.id.btn_confirm);
            btn_role_cancel = (Button) view.findViewById(R.id.btn_cancel);
            //填装数据和适配器
            if (mRoleList != null && mRoleList.size() > 0) {
                mMultipleRolesAdapter.setData(mRoleList, position);
                lv_role.setAdapter(mMultipleRolesAdapter);
            }
            //确定按钮的监听
            btn_role_confirm.setOnClickListener(v1 -> {
                Map<Object,Object> selectedMaps= mMultipleRolesAdapter.selectedMaps;
                if(selectedMaps.size()==0){
                    showToast("请选择角色");
                    return;
                }
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                    mPopupWindowRole = null;
                    System.out.println("popWindow消失");
                }
                StringBuilder stringBuilderID = new StringBuilder();
                StringBuilder stringBuilderPosition = new StringBuilder();
                //遍历集合，取出选中的键和值，键用","分割，值用"、"分割
                if (selectedMaps.size() > 0) {
                    for (Map.Entry<Object, Object> entry : selectedMaps.entrySet()) {
                        stringBuilderID.append(entry.getKey() + ",");
                    }
                    for (Map.Entry<Object, Object> entry : selectedMaps.entrySet()) {
                        stringBuilderPosition.append(entry.getValue() + "、");
                    }
                }
                String id = stringBuilderID.toString();
                String position = stringBuilderPosition.toString();
                if (id.length() > 1) {
                    this.position = id.substring(0, id.length() - 1);
                }
                if (position.length()>1){
                    this.positionName = position.substring(0, position.length() - 1);
                    tv_role.setText(position.substring(0, position.length() - 1));
                }
            });
            //监听取消按钮
            btn_role_cancel.setOnClickListener(v12 -> {
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                    mPopupWindowRole = null;
                }
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1.0f;
                getWindow().setAttributes(lp1);
            });
            //监听窗口的消失
            mPopupWindowRole.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1.0f;
                getWindow().setAttributes(lp1);
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                    mPopupWindowRole = null;
                    System.out.println("popWindow消失");
                }
            });
            //触摸事件
            mPopupWindowRole.setTouchInterceptor((v12, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                        mPopupWindowRole.dismiss();
                        mPopupWindowRole = null;
                    }
                    return true;
                }
                return false;
            });

        } else if (menuType == 3) {//选择地址类型
            View view = inflater.inflate(R.layout.popup_address_type, null);
            mPopupWindowAddressType = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            mPopupWindowAddressType.setOutsideTouchable(true);
            mPopupWindowAddressType.setFocusable(true);
            mPopupWindowAddressType.setTouchable(true);
            mPopupWindowAddressType.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindowAddressType.setAnimationStyle(R.style.mypopwindow_anim_style);
            mPopupWindowAddressType.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            tv_address_same = (TextView) view.findViewById(R.id.tv_address_same);
            tv_address_different = (TextView) view.findViewById(R.id.tv_address_different);
            tv_address_cancel = (TextView) view.findViewById(R.id.tv_address_cancel);
            //地址类型选择监听
            tv_address_same.setOnClickListener(v13 -> {
                if (mPopupWindowAddressType != null && mPopupWindowAddressType.isShowing()) {
                    mPopupWindowAddressType.dismiss();
                    mPopupWindowAddressType = null;
                    System.out.println("popWindow消失");
                    isSameAddress = true;
                    tv_address_type.setText("办公地址和物流地址相同");
                    ll_same_address.setVisibility(View.VISIBLE);
                    ll_different_address.setVisibility(View.GONE);
                    ll_address_consignee.setVisibility(View.VISIBLE);
                    ll_address_consignee_phone.setVisibility(View.VISIBLE);
                }
            });
            // "Different" mode hides the shared block and shows the separate office and logistics
            // blocks, which checkData then requires.
            tv_address_different.setOnClickListener(v14 -> {
                if (mPopupWindowAddressType != null && mPopupWindowAddressType.isShowing()) {
                    mPopupWindowAddressType.dismiss();
                    mPopupWindowAddressType = null;
                    System.out.println("popWindow消失");
                    isSameAddress = false;
                    tv_address_type.setText("办公地址和物流地址不同");
                    ll_same_address.setVisibility(View.GONE);
                    ll_different_address.setVisibility(View.VISIBLE);
                    ll_address_consignee.setVisibility(View.VISIBLE);
                    ll_address_consignee_phone.setVisibility(View.VISIBLE);

                }
            });
            // Cancel leaves the address type as it was, including an empty label, which checkData
            // rejects.
            tv_address_cancel.setOnClickListener(v15 -> {
                if (mPopupWindowAddressType != null && mPopupWindowAddressType.isShowing()) {
                    mPopupWindowAddressType.dismiss();
                    mPopupWindowAddressType = null;
                    System.out.println("popWindow消失");
                }
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1.0f;
                getWindow().setAttributes(lp1);
            });
            //监听窗口的消失
            mPopupWindowAddressType.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1.0f;
                getWindow().setAttributes(lp1);
                if (mPopupWindowAddressType != null && mPopupWindowAddressType.isShowing()) {
                    mPopupWindowAddressType.dismiss();
                    mPopupWindowAddressType = null;
                    System.out.println("popWindow消失");
                }
            });
            //触摸事件
            mPopupWindowAddressType.setTouchInterceptor((v14, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (mPopupWindowAddressType != null && mPopupWindowAddressType.isShowing()) {
                        mPopupWindowAddressType.dismiss();
                        mPopupWindowAddressType = null;
                    }
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * 上传图片
     *
     * @param imageType
     * @param file
     */
    private void upLoadImagesToUPYUN(String imageType, File file) {
        FileUtil.setPictureDegreeZero(file.getAbsolutePath());
        showLoadingDialog("正在上传...");
        FileUploader.instance().upload(file, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String url) {
                closeLoadingDialog();
                Image image = new Image();
                image.imageType = imageType;
                image.creater = userId;
                image.imageSrc = url;
                if ("3".equalsIgnoreCase(imageType)) {
                    // Removes the earlier head entry, whether it came from initData or a previous
                    // upload, before adding the new one, so the head picture is replaced rather
                    // than added.
                    for (int i = 0; i < mAddNewCustomerBean.imageList.size(); i++) {
                        if("3".equalsIgnoreCase(mAddNewCustomerBean.imageList.get(i).imageType)){
                            mAddNewCustomerBean.imageList.remove(i);
                        }
                    }
                    mAddNewCustomerBean.imageList.add(image);
                    if (mAddNewCustomerBean.verifiedInVo != null) {
                        mAddNewCustomerBean.verifiedInVo.doorImage = url;
                    }
                    ImageLoderManager.getInstance().displayImageForView(siv_head, image.imageSrc, R.drawable.default_bg_telsario);
                    showToast("上传图片成功");
                    isShowHeadDeleteIcon(true);
                } else if ("4".equalsIgnoreCase(imageType)) {
                    // mCardList is the adapter's list, so notifyDataSetChanged shows the new card,
                    // and setCardImageTip switches the grid to two columns.
                    mCardList.add(image);
                    mGridCardImageAdapter.notifyDataSetChanged();
                    showToast("上传图片成功");
                    tv_card_empty.setVisibility(View.INVISIBLE);
                    setCardImageTip();
                }
                LogUtils.d(TAG,"mCardList="+mCardList.toString());
                LogUtils.d(TAG,"mCardList的大小"+mCardList.size());
            }

            @Override
            public void onFail(int error, String msg) {
                closeLoadingDialog();
                showToast(msg);
            }
        });
    }

    /**
     * 联系人职位参数
     */
    private void getRoleData() {
        // With no network it toasts and returns without a request.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(this.getResources().getString(R.string.error_network));
            return;
        }
        RequestParams param = new RequestParams();
        // Asks CUSTOMER_QUERY_CSTBASE for base data with type "3". The reply is an object with
        // success, info and result, where result holds the JSON array of KeyValueBean role
        // choices.
        param.put("type", "3");
        HttpUtils.post(AddCustomActivity.this, Constants.CUSTOMER_QUERY_CSTBASE, param, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject json = new JSONObject(response);
                    Boolean success = json.optBoolean("success");
                    String info = json.optString("info");
                    // optString gives an empty string rather than null when result is missing, and
                    // a null or empty parsed list leaves lv_role untouched.
                    String result = json.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if (result != null) {
                            mRoleList = gson.fromJson(result, new TypeToken<ArrayList<KeyValueBean>>() {
                            }.getType());
                            if (mRoleList != null && mRoleList.size() > 0) {
                                mMultipleRolesAdapter.setData(mRoleList, position);
                                lv_role.setAdapter(mMultipleRolesAdapter);
                            }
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
                // Status codes 500 to 505 show a generic server-error toast; anything else shows
                // the error's own message.
                if (statusCode == 500 || statusCode == 501 || statusCode == 502 || statusCode == 503 || statusCode == 504 || statusCode == 505) {
                    showToast("服务器错误");
                } else {
                    showToast(error.getMessage());
                }
            }
        });
    }

    /**
     * 添加客户
     *
     * @param addNewCustomerBean
     */
    private void submitData(String addNewCustomerBean) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(this.getResources().getString(R.string.error_network));
            return;
        }
        RequestParams param = new RequestParams();
        param.put("param", addNewCustomerBean);
        HttpUtils.post(AddCustomActivity.this, Constants.CUSTOMER_ADD, param, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在提交,请稍后...");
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
                    JSONObject json = new JSONObject(response);
                    Boolean success = json.optBoolean("success");
                    String info = json.optString("info");
                    String result = json.optString("result");
                    if (success) {
                        // On success, result holds the new customer's cstId. The success screen
                        // receives it along with the first imageList entry, which exists because
                        // checkData required at least one picture, and this screen then finishes.
                        JSONObject jsonResult = new JSONObject(result);
                        String cstId = jsonResult.optString("cstId");
                        String imageSrc = mAddNewCustomerBean.imageList.get(0).imageSrc;
                        // Without a route path the plain success launch is used; otherwise the
                        // route-path variant, with false for its extra flag.
                        if(StringUtils.isEmpty(routePath)){
                            AddNewCustomSuccessActivity.actionStart(mContext,cstId,imageSrc,mIsByPassAuth);
                        } else {
                            AddNewCustomSuccessActivity.actionStartWithRoutePath(mContext,cstId,imageSrc,mIsByPassAuth,false,routePath);
                        }
                        finish();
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
                if (statusCode == 500 || statusCode == 501 || statusCode == 502 || statusCode == 503 || statusCode == 504 || statusCode == 505) {
                    showToast("服务器错误");
                } else {
                    showToast(error.getMessage());
                }
            }
        });
    }
    /**
     * The contact and label forms that find this screen open (it registers with the application)
     * hand their result here: the form's one contact, its labels, its logistics address.
     */
    @Override
    public void onContactAdded(CustomerDetailBean.Contacter contacter) {
        // Updates the snapshot fields that the submit path uses, and the visible name and role;
        // the card pictures in mCardList are left as they are.
        mContacter = contacter;
        this.contacter = contacter.name;
        position = contacter.position;
        positionName = contacter.positionName;
        et_contact.setText(contacter.name);
        tv_role.setText(contacter.positionName);
    }

    @Override
    public void onContactEdit(CustomerDetailBean.Contacter contacter) {
        // Editing is handled exactly like adding, since the form has only one contact.
        onContactAdded(contacter);
    }

    @Override
    public void OnCustomerLabelAdd(List<CustomerDetailBean.Label> list) {
        customerTagsList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (CustomerDetailBean.Label label : list) {
            CustomerNewDetailBean.TagsList tag = new CustomerNewDetailBean.TagsList();
            tag.id = label.id;
            tag.tagName = label.labelName;
            customerTagsList.add(tag);
            ids.add(label.id);
        }
        mAddNewCustomerBean.cstTags = TextUtils.join(",", ids);
        customerNewLabelAdapter.setData(customerTagsList);
        ll_edit_label.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnAddAddress(CustomerDetailBean.Address address) {
        // Fills the logistics block and the consignee fields, whose text checkData reads on
        // submit, and the logistics address object. In same-address mode the submit click still
        // replaces mLogisticsAddress.address with the same-address detailed text.
        et_logistics_provinces.setText(address.provinceName + address.cityName + address.districtName);
        et_logistics_detailed.setText(address.address);
        view_logistics_provinces.setVisibility(View.VISIBLE);
        et_consignee.setText(address.consignee);
        et_consignee_phone.setText(address.mobile);
        mLogisticsAddress.provinceName = address.provinceName;
        mLogisticsAddress.cityName = address.cityName;
        mLogisticsAddress.districtName = address.districtName;
        mLogisticsAddress.address = address.address;
        mLogisticsAddress.longitude = address.longitude;
        mLogisticsAddress.latitude = address.latitude;
    }

    @Override
    public void OnModifyAddress(int position, CustomerDetailBean.Address address) {
        // The position is ignored, since there is only one logistics address to change.
        OnAddAddress(address);
    }
}
