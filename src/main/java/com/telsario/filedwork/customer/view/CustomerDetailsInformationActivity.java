/*
 * Shows one customer's detail record and lets the user view its photos, contacts, addresses,
 * labels and certification images, or move on to editing and related screens. The customer record
 * is fetched from the server by customer id. The launch helpers put the id and navigation flags
 * into the intent, and initData reads them and builds the adapters. initListener wires the clicks
 * and a scroll listener that fades the title bar in, and every onResume schedules getData. getData
 * posts the id, parses the reply into custBeans and calls refreshUI, which sorts the images into
 * per-type lists and fills each section, so click handlers and isContain act on the last
 * successful load.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DensityUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.CustImgCorporateGodAdapter;
import com.telsario.filedwork.customer.adapter.CustomerContactsAdapter;
import com.telsario.filedwork.customer.adapter.CustomerNewAddressAdpter;
import com.telsario.filedwork.customer.adapter.CustomerNewLabelAdapter;
import com.telsario.filedwork.customer.bean.DescEnum;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ObservableScrollView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.imageloader.ImageLoderManager;
import com.galnovex.router.NCZRouter;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户详细信息
 */
public class CustomerDetailsInformationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.gv_img_corporate_god)
    NoScrollGridView gv_img_corporate_god;
    @BindView(R.id.civ_head)
    ShapeableImageView civ_head;
    @BindView(R.id.ly_corporate_god)
    LinearLayout ly_corporate_god;
    @BindView(R.id.ly_compact)
    LinearLayout ly_compact;
    @BindView(R.id.ly_information)
    LinearLayout ly_information;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_compact)
    ImageView img_compact;
    @BindView(R.id.tv_add_contact)
    TextView tv_add_contact;
    @BindView(R.id.img_business_license)
    ImageView img_business_license;
    @BindView(R.id.scroller)
    ObservableScrollView scroller;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.vw_line)
    View vw_line;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_add_branchstore)
    TextView tv_add_branchstore;
    @BindView(R.id.lv_contacts)
    MyListView lv_contacts;
    @BindView(R.id.ly_contact_infor)
    LinearLayout ly_contact_infor;
    @BindView(R.id.tv_scale_value)
    TextView tv_scale_value;
    @BindView(R.id.tv_scale)
    TextView tv_scale;
    @BindView(R.id.tv_detail_tips)
    TextView tv_detail_tips;
    @BindView(R.id.tv_business_level_value)
    TextView tv_business_level_value;
    @BindView(R.id.tv_business_level)
    TextView tv_business_level;
    @BindView(R.id.ly_business_license)
    LinearLayout ly_business_license;
    @BindView(R.id.tv_name0)
    TextView tv_name0;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_status0)
    TextView tv_status0;
    @BindView(R.id.tv_status1)
    TextView tv_status1;
    //标签信息
    @BindView(R.id.ly_label)
    LinearLayout ly_label;
    @BindView(R.id.lv_label)
    MyListView lv_label;
    @BindView(R.id.tv_status2)
    TextView tv_status2;
    //客户地址
    @BindView(R.id.ly_address)
    LinearLayout ly_address;
    @BindView(R.id.lv_address)
    MyListView lv_address;
    //底部button
    @BindView(R.id.ly_bottom_btn)
    LinearLayout ly_bottom_btn;
    @BindView(R.id.tv_emp_name)
    TextView tv_emp_name;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_erp_level)
    TextView tv_erp_level;
    @BindView(R.id.ly_open_close)
    LinearLayout ly_open_close;
    @BindView(R.id.tv_open_close)
    TextView tv_open_close;
    @BindView(R.id.ll_yes_license)
    LinearLayout ll_yes_license;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.tv_department_name)
    TextView tv_department_name;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.tv_area)
    TextView tv_area;
    //资信信息
    @BindView(R.id.ll_no_license)
    LinearLayout ll_no_license;
    @BindView(R.id.ll_dbrsfz)
    LinearLayout ll_dbrsfz;
    @BindView(R.id.img_zmws)
    ImageView img_zmws;
    @BindView(R.id.tv_dbrsjh)
    TextView tv_dbrsjh;
    @BindView(R.id.img_dbrsfzzm)
    ImageView img_dbrsfzzm;
    @BindView(R.id.img_dbrsfzfm)
    ImageView img_dbrsfzfm;

    /**
     * Left compound drawable of tv_left, captured in initData. iconColorFilter tints it white
     * while the bar is transparent over the header image, and toward black as the bar becomes
     * opaque.
     */
    private Drawable ic_back_cust_head;
    /**
     * Toggle for the expand/collapse row. It starts false, so the first tap sets it true and hides
     * the category and ERP-level rows. The next tap sets it false and shows them again.
     */
    private Boolean isOpen = false;
    //跳转客户详情传递过来的数据
    private String cstId;
    private String cstImg;
    //电话号码与已跳转到客户详情的客户电话号码做对比,是否相同,相同不能添加联系人
    private String phone = "";
    /**
     * When true, back() leaves for the menu or for the route in routePath instead of simply
     * finishing. The single-argument actionStart never sets it, so screens opened that way always
     * just finish.
     */
    private Boolean isBackHome = false;
    /**
     * Latest parsed server result. It stays null until the first successful load and is replaced
     * only when a reply reports success with a non-empty result. Every handler that reads it works
     * on that snapshot.
     */
    private CustomerNewDetailBean custBeans;
    /**
     * Read only by back(), and only while isBackHome is true. An empty value sends the user to
     * MenuActivity instead of to a route.
     */
    private String routePath;
    //标签Adapter
    private CustomerNewLabelAdapter customerNewLabelAdapter = null;
    /**
     * The adapters are created once in initData and refilled with new data by refreshUI on every
     * load, rather than being rebuilt.
     */
    private CustomerContactsAdapter customerContactsAdapter = null;
    private CustomerNewAddressAdpter customerNewAddressAdpter = null;
    private CustImgCorporateGodAdapter custImgCorporateGodAdapter = null;
    //工商照片
    private List<CustomerNewDetailBean.Image> img1 = new ArrayList<>();
    //门头照
    private List<CustomerNewDetailBean.Image> img2 = new ArrayList<>();
    //图标
    private List<CustomerNewDetailBean.Image> img3 = new ArrayList<>();
    private List<CustomerNewDetailBean.Image> img4 = new ArrayList<>();
    //挂账合同
    private List<CustomerNewDetailBean.Image> img7 = new ArrayList<>();
    private List<CustomerNewDetailBean.Image> imageDOCUMENT = new ArrayList<>();
    /**
     * Scratch arrays of image URLs handed to the image browser. imagesArray holds every door
     * photo, rebuilt on each grid tap. The other two hold a single URL for the icon, the license
     * or a certification image.
     */
    private String[] imagesArray;
    private String[] imagesArray1;
    private String[] imagesArray2;
    /**
     * Title bar opacity from 0 to 255, derived from the scroll position by the scroll listener. It
     * drives the text, background, divider and back-icon colors together.
     */
    private int mAlpha = 0;

    /**
     * 去掉联系人传递联系人电话号码
     */
    public static void actionStart(Context context, String cstId) {
        // Only the id goes into the extras, so initData keeps its defaults: isBackHome false,
        // phone empty and routePath null.
        Intent intent = new Intent(context, CustomerDetailsInformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 一般情况用到的Activity
     * 传客户ID
     *
     * @param cstId  客户ID
     * @param cstImg 客户详情背景图片
     */
    public static void actionStart(Context context, String cstId, String cstImg, Boolean isBackHome, String phone) {
        // Same extras as actionStartWithRoutePath except routePath. With isBackHome true, back()
        // therefore always opens MenuActivity.
        Intent intent = new Intent(context, CustomerDetailsInformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString("cstImg", cstImg);
        bundle.putBoolean("isBackHome", isBackHome);
        bundle.putString("phone", phone);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     *
     * @param context
     * @param cstId 客户ID
     * @param cstImg 客户详情背景图片
     * @param isBackHome 是否返回首页（返回上一页）
     * @param phone 客户电话
     * @param routePath 页面路由
     */
    public static void actionStartWithRoutePath(Context context, String cstId, String cstImg, Boolean isBackHome, String phone, String routePath) {
        // Passing the customer search result route here with isBackHome true makes back() navigate
        // through the router instead of opening the menu.
        Intent intent = new Intent(context, CustomerDetailsInformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString("cstImg", cstImg);
        bundle.putBoolean("isBackHome", isBackHome);
        bundle.putString("phone", phone);
        bundle.putString("routePath", routePath);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // @BindView id in the current view tree. Binding first would leave the view fields unset.
        setContentView(R.layout.ac_customer_details_info);
        ButterKnife.bind(this);
    }
    /**
     * 重新加载数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only once at creation, shows changes made in the edit,
        // contact or certification screens after the user returns. The delayed post runs getData
        // on the main thread shortly after resume completes.
        mHandler.postDelayed(() -> getData(), 200);
    }

    /**
     * The no-argument Handler attaches to the looper of the thread that constructs the activity,
     * which is the main thread. Posted work may therefore touch views.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onDestroy() {
        // Dropping pending callbacks stops a delayed getData from running after destruction, when
        // its views and loading dialog are gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        scroller.smoothScrollTo(0, 20);
        mAcache = ACache.get(this);
        // Each extra is read only when present, so any missing key keeps the field default set at
        // declaration.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                cstId = bundle.getString("cstId");
            }

            if (bundle.containsKey("isBackHome")) {
                isBackHome = bundle.getBoolean("isBackHome", false);
            }
            if (bundle.containsKey("phone")) {
                phone = bundle.getString("phone");
            }
            if(bundle.containsKey("routePath")){
                routePath = bundle.getString("routePath");
            }
        }
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("编辑");
        tv_title.setText("客户详情");
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 15, 0);
        tv_right.setTextColor(getResources().getColor(R.color.white));
        //设置title图标颜色
        ic_back_cust_head = tv_left.getCompoundDrawables()[0];
        // The icon starts white because, before any scroll, the bar is transparent over the header
        // background image.
        iconColorFilter(Color.rgb(255, 255, 255));

        customerNewLabelAdapter = new CustomerNewLabelAdapter(this);
        customerContactsAdapter = new CustomerContactsAdapter(this);
        customerNewAddressAdpter = new CustomerNewAddressAdpter(this, true);
        custImgCorporateGodAdapter = new CustImgCorporateGodAdapter(this);

        // Item listeners are attached once here. The grid and the contact list receive their
        // adapters later, in refreshUI.
        onItemClick();

    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_business_level.setOnClickListener(this);
        tv_scale.setOnClickListener(this);
        ly_open_close.setOnClickListener(this);
        ll_yes_license.setOnClickListener(this);
        img_business_license.setOnClickListener(this);
        civ_head.setOnClickListener(this);
        tv_add_branchstore.setOnClickListener(this);
        tv_add_contact.setOnClickListener(this);
        img_compact.setOnClickListener(this);
        ll_dbrsfz.setOnClickListener(this);
        img_zmws.setOnClickListener(this);
        img_dbrsfzfm.setOnClickListener(this);
        img_dbrsfzzm.setOnClickListener(this);
        // The reload button of the loading layout retries the same request that onResume
        // schedules.
        ll_loading.setOnReloadListener(v -> getData());
        //滚动视图监听器
        scroller.setOnScrollChangedListener((sender, l, t, oldl, oldt) -> {
            // The header image height bounds the fade range. Before the first layout pass it
            // measures 0, so 500 px is used instead.
            int height = img_bg.getMeasuredHeight();
            if (height == 0) {
                height = 500;
            }
            // Worked example with height 500. A scrollY of 50 or less gives alpha 0 and hides the
            // title. A scrollY of 275 gives (225 × 255) / 450 = 127. Beyond 500 gives 255. Integer
            // division truncates, so alpha moves in whole steps.
            if (sender.getScrollY() <= 50) {
                mAlpha = 0;
                ll_root.setBackgroundColor(getResources().getColor(R.color.transparent));
                vw_line.setBackgroundColor(getResources().getColor(R.color.transparent));
                tv_title.setVisibility(View.INVISIBLE);
            } else if (sender.getScrollY() > height) {
                mAlpha = 255;
                tv_title.setVisibility(View.VISIBLE);
            } else {
                mAlpha = ((sender.getScrollY() - 50) * 255) / (height - 50);
                tv_title.setVisibility(View.VISIBLE);
            }
            // Three color states follow alpha. At 0, the text and icon are white on a fully
            // transparent bar. At 255, the title and icon are black on an opaque white bar. In
            // between, the title and icon gray down to 255 − alpha, so alpha 127 gives gray 128.
            if (mAlpha <= 0) {
                tv_right.setTextColor(Color.rgb(255, 255, 255));
                tv_title.setTextColor(Color.rgb(255, 255, 255));
                ll_root.setBackgroundColor(Color.argb(0, 255, 255, 255));
                vw_line.setBackgroundColor(Color.argb(0, 235, 235, 235));
                iconColorFilter(Color.rgb(255, 255, 255));
            } else if (mAlpha >= 255) {
                tv_right.setTextColor(Color.argb(mAlpha, 0x56, 0x77, 0xfb));
                tv_title.setTextColor(Color.rgb(0, 0, 0));
                ll_root.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
                vw_line.setBackgroundColor(Color.argb(mAlpha, 235, 235, 235));
                iconColorFilter(Color.rgb(0, 0, 0));

            } else {
                tv_right.setTextColor(Color.argb(mAlpha, 0x56, 0x77, 0xfb));
                tv_title.setTextColor(Color.rgb(255 - mAlpha, 255 - mAlpha, 255 - mAlpha));
                iconColorFilter(Color.rgb(255 - mAlpha, 255 - mAlpha, 255 - mAlpha));
                // In the middle range the divider and bar use alpha both as opacity and as gray
                // level. This differs from the fixed white and light gray used at the two ends.
                vw_line.setBackgroundColor(Color.argb(mAlpha, mAlpha, mAlpha, mAlpha));
                ll_root.setBackgroundColor(Color.argb(mAlpha, mAlpha, mAlpha, mAlpha));
            }
        });
    }

    /**
     * SRC_ATOP keeps the icon's shape and transparency and replaces its color with the given one.
     * The filter is set on the shared drawable, so each scroll event overwrites the previous tint.
     */
    private void iconColorFilter(int color) {
        final PorterDuffColorFilter filter = new
                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ic_back_cust_head.setColorFilter(filter);
    }
    /**
     * 监听
     */
    private void onItemClick() {
        //查看门头照
        gv_img_corporate_god.setOnItemClickListener((parent, view, position, id) -> {
            // Door photo URLs are wrapped again on every tap, so the browser always sees the img2
            // contents from the latest load. An empty list ignores the tap.
            if (img2 != null && img2.size() > 0) {
                imagesArray = new String[img2.size()];
                for (int i = 0; i < img2.size(); i++) {
                    imagesArray[i] = StringUtils.imageUrlWrap(img2.get(i).imageSrc);
                }
                toImageBrower1(position, imagesArray);
            }
        });
        //查看详情
        lv_contacts.setOnItemClickListener((parent, view, position, id) -> {
            if (position >= 0 && position <= custBeans.contacter.size()) {
                // The contact screen receives the launch phone and the tapped contact's id.
                // Positions map straight onto custBeans.contacter because the adapter was filled
                // from that same list.
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("contacterId", custBeans.contacter.get(position).id);
                openActivity(ContactDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                back();
                break;
            case R.id.tv_right:
                // Before the first successful load there is no record, so the edit button does
                // nothing.
                if (custBeans == null) {
                    break;
                }
                // isShow decides between opening the edit screen and showing the server's
                // isShowRemark text in a one-button dialog.
                if (custBeans.isShow) {//编辑
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(CustomerDetailsInformationActivity.this, CustomerEditSelectionActivity.class);
                    bundle.putParcelable("custBeans", custBeans);
                    // These casts hold because img2 and img3 are created as ArrayList instances
                    // and are only cleared and refilled, never reassigned.
                    bundle.putParcelableArrayList("img3", (ArrayList<? extends Parcelable>) img3);
                    bundle.putParcelableArrayList("img2", (ArrayList<? extends Parcelable>) img2);
                    // The license image path is sent only for uncertified customers with at least
                    // one type-1 image. Certified customers send authentication true with no
                    // image. Uncertified customers without a license send false.
                    if (img1.size() > 0 && !custBeans.customer.certifyStatus) {//未认证的
                        bundle.putString("img1", img1.get(0).imageSrc);
                        bundle.putBoolean("authentication", false);//是否认证
                    } else if (custBeans.customer.certifyStatus) {//认证
                        bundle.putBoolean("authentication", true);//是否认证
                    } else {
                        bundle.putBoolean("authentication", false);//是否认证
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    isAuthority(custBeans.isShowRemark);
                }

                break;
            case R.id.tv_business_level:
                CustomerRoutes.customerDesc(DescEnum.DESC_LEVEL.getPageType(), mContext);
                break;
            case R.id.tv_scale:
                CustomerRoutes.customerDesc(DescEnum.DESC_SCALE.getPageType(), mContext);
                break;
            case R.id.ly_open_close://展开收起
                // The row text and arrow icon are swapped together with the visibility of the two
                // detail rows, so all three always change as one.
                if (isOpen) {
                    isOpen = false;
                    tv_open_close.setText("收起");
                    tv_category.setVisibility(View.VISIBLE);
                    tv_erp_level.setVisibility(View.VISIBLE);

                    Drawable img = getResources().getDrawable(R.mipmap.ic_custinfo_close);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    tv_open_close.setCompoundDrawables(null, null, img, null);
                } else {
                    isOpen = true;
                    tv_open_close.setText("展开");
                    tv_category.setVisibility(View.GONE);
                    tv_erp_level.setVisibility(View.GONE);
                    Drawable img = getResources().getDrawable(R.mipmap.ic_custinfo_open);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    tv_open_close.setCompoundDrawables(null, null, img, null);
                }
                break;
            case R.id.img_business_license://工商执照
                // Only the first license image is viewable, as a one-element array of its wrapped
                // URL. With no license image the tap is ignored.
                imagesArray2 = new String[1];
                if (!img1.isEmpty() && img1.size() > 0) {
                    for (int i = 0; i < 1; i++) {
                        imagesArray2[i] = StringUtils.imageUrlWrap(img1.get(i).imageSrc);
                    }
                    toImageBrower1(1, imagesArray2);
                }
                break;
            case R.id.civ_head://图标
                // Same single-image pattern for the customer icon. Its URL goes through
                // imageUrlWrap before reaching the browser.
                imagesArray1 = new String[1];
                if (!img3.isEmpty() && img3.size() > 0) {
                    for (int i = 0; i < 1; i++) {
                        imagesArray1[i] = StringUtils.imageUrlWrap(img3.get(i).imageSrc);
                    }
                    toImageBrower1(1, imagesArray1);
                }
                break;
            case R.id.tv_add_contact://添加联系人
                // isContain must pass first. It rejects customers outside the user's area and a
                // launch phone already present among this customer's contacts.
                if (isContain()) {
                    Bundle bundle = new Bundle();
                    if (custBeans == null || custBeans.customer == null || custBeans.customer.cstId == null) {
                        showToast("数据配置有问题，请联系管理员！");
                    } else {
                        bundle.putString("phone", phone);
                        bundle.putString("cstId", custBeans.customer.cstId);
                        openActivity(AddContactInformationActivity.class, bundle);
                    }
                }
                break;
            case R.id.img_compact://挂账合同
                if (!img7.isEmpty()) {
                    // Only the first contract file is opened. It is shown in a web view through an
                    // online document viewer that receives the file address as a query parameter.
                    WebViewActivity.actionStart(this,"挂账合同","https://drive.google.com/viewerng/viewer?embedded=true&url=" + img7.get(0).imageSrc);
                }
                break;
            case R.id.ll_yes_license://已认证的
                Bundle bundle = new Bundle();
                // The authentication detail screen gets the id, the name and, when one exists, the
                // first license image path. A missing id shows a toast instead.
                if (custBeans == null || custBeans.customer == null || custBeans.customer.cstId == null) {
                    showToast("数据配置有问题，请联系管理员！");
                } else {
                    bundle.putString("customerId", custBeans.customer.cstId);
                    bundle.putString("customerName", custBeans.customer.name);
                    if (img1.size() > 0) {//工商执照
                        bundle.putString("img1", img1.get(0).imageSrc);
                    }
                    openActivity(CustomerAuthenticationDetailActivity.class, bundle);
                }
                break;
            case R.id.ll_dbrsfz://担保认证
                // The ID-card screen opens only when the customer id is known. Otherwise the tap
                // is ignored without a toast, unlike the add-contact and certified-license cases.
                if (null != custBeans) {
                    if (custBeans.customer != null
                            && custBeans.customer.cstId != null) {
                        IDCardInfoActivity.actionStart(this, custBeans.customer.cstId);
                    }
                }
                break;
            case R.id.img_zmws://资信信息
                if (null != custBeans) {
                    if (custBeans.companyIDCardVerifiedOutVo != null
                            && custBeans.companyIDCardVerifiedOutVo.certifyContractSrc != null) {
                        // Certification image URLs are passed to the browser exactly as the server
                        // sent them, without imageUrlWrap. The same holds for the two ID-card
                        // image cases below.
                        String certifyContractSrc = custBeans.companyIDCardVerifiedOutVo.certifyContractSrc;
                        imagesArray2 = new String[1];
                        imagesArray2[0] = certifyContractSrc;
                        toImageBrower1(1, imagesArray2);
                    }
                }
                break;
            case R.id.img_dbrsfzzm://担保认证图片—————正面
                if (null != custBeans) {
                    if (custBeans.companyIDCardVerifiedOutVo != null
                            && custBeans.companyIDCardVerifiedOutVo.idcard != null
                            && custBeans.companyIDCardVerifiedOutVo.idcard.badgeSrc != null) {
                        String badgeSrc = custBeans.companyIDCardVerifiedOutVo.idcard.badgeSrc;
                        imagesArray2 = new String[1];
                        imagesArray2[0] = badgeSrc;
                        toImageBrower1(1, imagesArray2);
                    }
                }
                break;
            case R.id.img_dbrsfzfm://担保认证图片—————反面
                if (null != custBeans) {
                    if (custBeans.companyIDCardVerifiedOutVo != null
                            && custBeans.companyIDCardVerifiedOutVo.idcard != null
                            && custBeans.companyIDCardVerifiedOutVo.idcard.faceSrc != null) {
                        String faceSrc = custBeans.companyIDCardVerifiedOutVo.idcard.faceSrc;
                        imagesArray2 = new String[1];
                        imagesArray2[0] = faceSrc;
                        toImageBrower1(1, imagesArray2);
                    }
                }
                break;
            default:
                break;
        }
    }



    private void isAuthority(String message) {
        // Shows the server-supplied remark text in a dialog with a single button.
        CommonUtils.oneBtnDialog(this, message, false);
    }

    /**
     * 刷新控件状态
     */
    public void refreshUI() {
        // Returning early keeps whatever is already on screen when no record has been loaded yet.
        if (null == custBeans) {
            return;
        }
        if (custBeans.isShow) {
            tv_right.setText("编辑");
        } else {
            tv_right.setText("不可编辑");
        }
        // The header fields are filled first, and the sections below follow in layout order.
        getHeadCustom();

        //标签信息
        if (null != custBeans && null != custBeans.label && custBeans.label.size() > 0) {
            this.ly_label.setVisibility(View.VISIBLE);
            getCustLabel();
        } else {
            this.ly_label.setVisibility(View.GONE);
        }
        //联系人信息
        if (null != custBeans && null != custBeans.contacter && custBeans.contacter.size() > 0) {
            this.ly_contact_infor.setVisibility(View.VISIBLE);
            customerContactsAdapter.setData(custBeans.contacter);
            lv_contacts.setAdapter(customerContactsAdapter);
        } else {
            this.ly_contact_infor.setVisibility(View.GONE);
        }
        //客户地址
        if (null != custBeans && null != custBeans.address && custBeans.address.size() > 0) {
            this.ly_address.setVisibility(View.VISIBLE);
            customerNewAddressAdpter.setData(custBeans.address);
            lv_address.setAdapter(customerNewAddressAdpter);
        } else {
            this.ly_address.setVisibility(View.GONE);
        }
        //装图片
        if (!img1.isEmpty()) {
            img1.clear();
        }
        if (!img2.isEmpty()) {
            img2.clear();
        }
        if (!img3.isEmpty()) {
            img3.clear();
        }
        if (!img4.isEmpty()) {
            img4.clear();
        }
        if (!img7.isEmpty()) {
            img7.clear();
        }
        if (!imageDOCUMENT.isEmpty()) {
            imageDOCUMENT.clear();
        }
        int imgType = 1;
        // An image with a missing or non-numeric imageType is skipped. Each image goes to at most
        // one bucket according to its type.
        for (int i = 0; custBeans.image != null && i < custBeans.image.size(); i++) {
            //把字符串转化为int类型
            try {
                // A numeric type outside 1, 2, 3 and 7, for example 5, matches no branch and is
                // dropped.
                imgType = Integer.parseInt(custBeans.image.get(i).imageType);
            } catch (NumberFormatException e) {
                continue;
            }
            if (1 == imgType) {//1工商执照
                img1.add(custBeans.image.get(i));
            } else if (2 == imgType) {//2门头照
                img2.add(custBeans.image.get(i));
            } else if (3 == imgType) {//3图标
                // Type-3 URLs are wrapped in place on the bean, so custBeans, img3 and cstImg
                // share the wrapped form. With several icons, cstImg ends up as the last one.
                custBeans.image.get(i).imageSrc = StringUtils.imageUrlWrap(custBeans.image.get(i).imageSrc);
                img3.add(custBeans.image.get(i));
                cstImg = custBeans.image.get(i).imageSrc;
            } else if (7 == imgType) {
                img7.add(custBeans.image.get(i));
            } else if (2 == imgType || 7 == imgType) {
                imageDOCUMENT.add(custBeans.image.get(i));
            }
        }
        //客户图标
        if (img3 != null && img3.size() > 0) {
            // With no icon, an empty URL is passed, so only the default head drawable is shown.
            ImageLoderManager.getInstance().displayImageForView(civ_head, StringUtils.imageUrlWrap(img3.get(0).imageSrc), R.drawable.default_cust_head);
        } else {
            ImageLoderManager.getInstance().displayImageForView(civ_head, "", R.drawable.default_cust_head);
        }
        if (!TextUtils.isEmpty(cstImg)) {
            // The header background comes from cstImg, which the icon loop sets. When it is empty,
            // the default detail background drawable is shown.
            ImageLoderManager.getInstance().displayImageForView(img_bg, StringUtils.imageUrlWrap(cstImg), R.drawable.bg_cust_detail);
        } else {
            ImageLoderManager.getInstance().displayImageForView(img_bg, cstImg, R.drawable.bg_cust_detail);
        }

        //工商执照
        if (null != img1 && img1.size() > 0) {
            ly_business_license.setVisibility(View.VISIBLE);
            ll_yes_license.setVisibility(View.VISIBLE);
            ll_no_license.setVisibility(View.GONE);
            ImageLoderManager.getInstance().displayImageForView(img_business_license, StringUtils.imageUrlWrap(img1.get(0).imageSrc), R.drawable.default_bg_telsario);
        }   else if(null != custBeans.companyIDCardVerifiedOutVo){
            ly_business_license.setVisibility(View.VISIBLE);
            ll_no_license.setVisibility(View.VISIBLE);
            ll_yes_license.setVisibility(View.GONE);
            // These URLs are loaded as received, without imageUrlWrap, matching the click handlers
            // that open them.
            ImageLoderManager.getInstance().displayImageForView(img_zmws, custBeans.companyIDCardVerifiedOutVo.certifyContractSrc, R.drawable.default_bg_telsario);
            tv_dbrsjh.setText(custBeans.companyIDCardVerifiedOutVo.mobile);
            if(null != custBeans.companyIDCardVerifiedOutVo.idcard){
                String badgeSrc = custBeans.companyIDCardVerifiedOutVo.idcard.badgeSrc;
                ImageLoderManager.getInstance().displayImageForView(img_dbrsfzzm, badgeSrc, R.drawable.default_bg_telsario);
                String faceSrc = custBeans.companyIDCardVerifiedOutVo.idcard.faceSrc;
                ImageLoderManager.getInstance().displayImageForView(img_dbrsfzfm, faceSrc, R.drawable.default_bg_telsario);
            }
        }        else {
            this.ly_business_license.setVisibility(View.GONE);
        }
        // The information block hides only when both door photos and contract files are absent.
        if (img2.isEmpty() && img7.isEmpty()) {
            ly_information.setVisibility(View.GONE);
        } else {
            ly_information.setVisibility(View.VISIBLE);
        }
        //门头照
        if (null != img2 && img2.size() > 0) {
            ly_corporate_god.setVisibility(View.VISIBLE);
            // The grid is sized by photo count. One photo gives one column 50 dp wide; two give
            // two columns 115 dp wide; both are 140 px tall. With three or more, the grid keeps
            // its previous column count and size.
            if (1 == img2.size()) {
                gv_img_corporate_god.setNumColumns(1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(CustomerDetailsInformationActivity.this, 50), 140);
                gv_img_corporate_god.setLayoutParams(params);
            } else if (2 == img2.size()) {
                gv_img_corporate_god.setNumColumns(2);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(CustomerDetailsInformationActivity.this, 115), 140);
                gv_img_corporate_god.setLayoutParams(params);
            }
            custImgCorporateGodAdapter.setData(img2);
            gv_img_corporate_god.setAdapter(custImgCorporateGodAdapter);
        } else {
            ly_corporate_god.setVisibility(View.GONE);
        }
        //挂账合同
        if (null != this.img7 && img7.size() > 0) {
            ly_compact.setVisibility(View.VISIBLE);
            // The contract thumbnail uses the PDF icon as its placeholder while loading or on
            // failure.
            ImageLoderManager.getInstance().displayImageForView(img_compact, img7.get(0).imageSrc, R.drawable.icon_cust_pdf);
        } else {
            ly_compact.setVisibility(View.GONE);
        }


    }


    /**
     * 标签数据
     */
    private void getCustLabel() {
        // The nested label tree is flattened first, because the adapter takes a single flat list.
        List<CustomerNewDetailBean.TagsList> list = getLabelValue();
        customerNewLabelAdapter.setData(list);
        lv_label.setAdapter(customerNewLabelAdapter);
    }

    /**
     * 刷新头部的客户值
     */
    private void getHeadCustom() {

        // The header is left as it was when either the image list or the customer object is
        // missing.
        if (custBeans.image == null) {
            return;
        }

        if (custBeans.customer == null) {
            return;
        }

        // A missing nickname shows as an empty string rather than the "暂无" placeholder used by the
        // other fields.
        tv_name0.setText(TypeConvertUtil.getString(custBeans.customer.nickName, ""));
        if (TextUtils.isEmpty(custBeans.customer.branchName)) {
            tv_name1.setText(custBeans.customer.name);
        } else {
            // The branch name is appended after a hyphen only when present, giving for example
            // "Name-Branch".
            tv_name1.setText(custBeans.customer.name + '-' + custBeans.customer.branchName);
        }
        // Status codes "1", "2" and "3" map to text, color and background. Any other value leaves
        // tv_status0 as it was.
        if ("1".equalsIgnoreCase(custBeans.customer.status)) {//未审核
            tv_status0.setText("未审核");
            tv_status0.setTextColor(Color.parseColor("#8CA5CE"));
            tv_status0.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_failed));
        } else if ("2".equalsIgnoreCase(custBeans.customer.status)) {//已审核
            tv_status0.setText("审核通过");
            tv_status0.setTextColor(Color.parseColor("#79b788"));
            tv_status0.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else if ("3".equalsIgnoreCase(custBeans.customer.status)) {
            tv_status0.setText("审核不通过");
            tv_status0.setBackground(getResources().getDrawable(R.drawable.bg_notpass_authentication));
            tv_status0.setTextColor(Color.parseColor("#EC7575"));
        }
        if (custBeans.customer.certifyStatus) {//已实名
            tv_status1.setText("已实名");
            tv_status1.setTextColor(Color.parseColor("#79b788"));
            tv_status1.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else {
            tv_status1.setText("未实名");
            tv_status1.setTextColor(Color.parseColor("#ec7575"));
            tv_status1.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }

        if (custBeans.customer.labelAuthentication) {//标签认证
            tv_status2.setText("标签已认证");
            tv_status2.setTextColor(Color.parseColor("#79b788"));
            tv_status2.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else {
            tv_status2.setText("标签未认证");
            tv_status2.setTextColor(Color.parseColor("#ec7575"));
            tv_status2.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }
        String business_level = TypeConvertUtil.getString(custBeans.customer.grade, "暂无");
        tv_business_level_value.setText(business_level);
        String scale = TypeConvertUtil.getString(custBeans.customer.scaleMean, "暂无");
        tv_scale_value.setText(scale);

        // Only the department row hides when its value is null. Warehouse, area, staff, category
        // and ERP level always show, with "暂无" when empty.
        if (custBeans.customer.departmentName != null) {
            tv_department_name.setVisibility(View.VISIBLE);
            String departmentName = TypeConvertUtil.getString(custBeans.customer.departmentName, "暂无");
            // Each row is built by the same helper from a gray 13-size label and a dark 13-size
            // value. Every call passes the same string resource as its first argument.
            SpannableStringBuilder spanGoodsNum = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                    getResources().getString(R.string.order_details_totalamount),
                    "维护部门：",
                    getResources().getColor(R.color.col_999),
                    13,
                    departmentName,
                    getResources().getColor(R.color.col_333),
                    13);
            tv_department_name.setText(spanGoodsNum);
        } else {
            tv_department_name.setVisibility(View.GONE);
        }

        String directShop = TypeConvertUtil.getString(custBeans.customer.directShop, "暂无");
        SpannableStringBuilder spanGoodsNum1 = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                getResources().getString(R.string.order_details_totalamount),
                "所属仓库：",
                getResources().getColor(R.color.col_999),
                13,
                directShop,
                getResources().getColor(R.color.col_333),
                13);
        tv_warehouse.setText(spanGoodsNum1);

        String businessAreaName = TypeConvertUtil.getString(custBeans.customer.businessAreaName, "暂无");
        SpannableStringBuilder spanGoodsNum2 = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                getResources().getString(R.string.order_details_totalamount),
                "业务区域：",
                getResources().getColor(R.color.col_999),
                13,
                businessAreaName,
                getResources().getColor(R.color.col_333),
                13);
        tv_area.setText(spanGoodsNum2);


        String name = TypeConvertUtil.getString(custBeans.customer.empName, "暂无");
        SpannableStringBuilder spanGoodsNum_name = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                getResources().getString(R.string.order_details_totalamount),
                "客户专员：",
                getResources().getColor(R.color.col_999),
                13,
                name,
                getResources().getColor(R.color.col_333),
                13);
        tv_emp_name.setText(spanGoodsNum_name);

        String categoryName = TypeConvertUtil.getString(custBeans.customer.categoryName, "暂无");
        SpannableStringBuilder spanGoodsNum_category = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                getResources().getString(R.string.order_details_totalamount),
                "客户类别：",
                getResources().getColor(R.color.col_999),
                13,
                categoryName,
                getResources().getColor(R.color.col_333),
                13);
        tv_category.setText(spanGoodsNum_category);

        String level_value = TypeConvertUtil.getString(custBeans.customer.levelName, "暂无");
        SpannableStringBuilder spanGoodsNum_erp = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                getResources().getString(R.string.order_details_totalamount),
                "ERP客户等级：",
                getResources().getColor(R.color.col_999),
                13,
                level_value,
                getResources().getColor(R.color.col_333),
                13);
        tv_erp_level.setText(spanGoodsNum_erp);
    }

    /**
     * Returns false with a toast when the customer is outside the user's area (isShow false), or
     * when the launch phone equals, ignoring case, any contact's mobile. It dereferences
     * custBeans, so it expects a loaded record.
     */
    private boolean isContain() {
        if (!custBeans.isShow) {
            showToast("该客户不在你的归属区域，无法为其添加联系人");
            return false;
        } else {
            //客户注册添加注册号码
            if (!TextUtils.isEmpty(phone)) {
                // A null contact list ends the loop at once and counts as no duplicate.
                for (int i = 0; custBeans.contacter != null && i < custBeans.contacter.size(); i++) {
                    if (phone.equalsIgnoreCase(custBeans.contacter.get(i).mobile)) {
                        String tips = new StringBuffer().append("注册手机号").append(phone).append("，已存在当前客户").toString();
                        showToast(tips);
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Flattens parents and children into one list where each parent's first child also carries the
     * parent's header fields. Example: parent A with children a1 and a2, and parent B with b1,
     * gives [a1 (head A), a2, b1 (head B)].
     */
    private List<CustomerNewDetailBean.TagsList> getLabelValue() {
        List<CustomerNewDetailBean.TagsList> tagsList = new ArrayList<>();
        if (custBeans.label != null && custBeans.label.size() > 0) {
            for (int i = 0; i < custBeans.label.size(); i++) {
                // A parent whose child list is empty adds nothing, so its header never appears.
                for (int j = 0; j < custBeans.label.get(i).tagsList.size(); j++) {
                    CustomerNewDetailBean.TagsList tags = new CustomerNewDetailBean.TagsList();
                    //第一个保留头部数据,其他数据去除一级的头部数据
                    if (j == 0) {
                        //是否是父的头部数据,是显示列表头数据
                        tags.ishead = true;
                        tags.parentTagLevel = custBeans.label.get(i).tagLevel;
                        tags.parentTagName = custBeans.label.get(i).tagName;
                        tags.parentId = custBeans.label.get(i).id;
                        tags.parentMultiple = custBeans.label.get(i).multiple;//是否多选
                        tags.parentRequired = custBeans.label.get(i).required;//是否必填
                    } else {
                        //是否是父的头部数据,是显示列表头数据
                        tags.ishead = false;
                        // Later children get -1, empty strings and false for the parent fields,
                        // which leaves them as plain rows without a header.
                        tags.parentTagLevel = -1;
                        tags.parentTagName = "";
                        tags.parentId = "";
                        tags.parentMultiple = false;
                        tags.parentRequired = false;
                    }
                    tags.id = custBeans.label.get(i).tagsList.get(j).id;
                    tags.multiple = custBeans.label.get(i).tagsList.get(j).multiple;//是否多选
                    tags.required = custBeans.label.get(i).tagsList.get(j).required;//是否必填

                    // The grandchildren list is copied as a reference, not rebuilt, so the adapter
                    // sees the bean's own nested list.
                    tags.tagsList = custBeans.label.get(i).tagsList.get(j).tagsList;
                    tags.tagName = custBeans.label.get(i).tagsList.get(j).tagName;
                    tags.tagLevel = custBeans.label.get(i).tagsList.get(j).tagLevel;
                    tagsList.add(tags);
                }
            }
        }
        return tagsList;
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Offline, the loading layout gets status 3 on a white background and no request is sent.
        // The reload button or the next resume retries.
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(3);
            ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("cstId", cstId);
        HttpUtils.post(this, Constants.CUSTOMER_DETAIL, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opens on start and closes in onFinish, which follows either success
                // or failure.
                showLoadingDialog("正在加载...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Status 0 with a transparent background is set before parsing. If parsing then
                // throws, the content area still shows the data from the last load.
                ll_loading.setStatus(0);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The byte body is decoded with the platform default charset.
                String json = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The reply is an envelope of success, info and result. optBoolean gives false
                    // when the key is absent, so such a reply is treated as failure and info is
                    // shown.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            // The result string is trimmed before Gson parses it. An empty result
                            // keeps the previous custBeans, but refreshUI still runs.
                            custBeans = gson.fromJson(result.trim(), CustomerNewDetailBean.class);
                        }
                        refreshUI();
                    } else {
                        showToast(info);
                        ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
                        // A failed reply switches the loading layout to status 2 on white, which
                        // brings up its reload button.
                        ll_loading.setStatus(2);
                    }
                } catch (JSONException jex) {
                    jex.printStackTrace();
                    LogUtils.d(TAG, jex.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // The throwable's message is both logged and shown, so the user sees the same text
                // the log records.
                showToast(error.getMessage());
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
                ll_loading.setStatus(2);
            }
        });
    }

    //back键
    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // When false, the screen simply finishes and returns to the previous one.
        if (isBackHome) {
            if(StringUtils.isEmpty(routePath)){
                Bundle bundle = new Bundle();
                bundle.putInt("page", 0);
                // The menu opens on page 0 and this activity closes.
                openActivityAndCloseThis(MenuActivity.class, bundle);
            }else if(routePath.equals("/visit/customerSearchResult")){
                // SINGLE_TOP with CLEAR_TOP reuses an existing search result screen in the task
                // and removes the screens above it. This one is then finished explicitly.
                NCZRouter.instance().build("czsm://page/flutter/visit/customerSearchResult")
                        .addFlag(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .addFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigate();
                finish();
            }
        } else {
            finish();
        }
    }
}
