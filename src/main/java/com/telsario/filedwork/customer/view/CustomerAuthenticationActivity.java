/*
 * Collects the documents needed to verify a customer, along one of two paths. With a business
 * license, it needs a license photo, a storefront photo and a license record fetched by
 * registration number or company name. Without one, it needs a storefront photo, a proof document,
 * both sides of a guarantor's ID card (read by server-side recognition), a phone number and an SMS
 * code. Every photo follows the same path: the chooser dialog, then onActivityResult, then
 * takePicture or selectPhoto for compression and rotation, then upLoadImages, which stores the
 * returned URL in fields such as doorImg, licenseImg, bookImg, frontImg and backImg. The ID sides
 * also pass through getData, which fills iDCardBean. The intent's type decides where a validated
 * submission goes: type 1 opens AddCustomActivity and type 2 opens SupplyInforActivity, or commits
 * the license directly from the right-hand button.
 */
package com.telsario.filedwork.customer.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AddCustomerBean;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.IDCardBean;
import com.telsario.filedwork.bean.SupplyInfoBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.DialogPermission;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.common.imageutils.SharedPreferenceMark;
import com.telsario.filedwork.common.voiceutils.VoiceDictationAuthenticationUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.utils.OnMultiClickListener;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description 认证
 */
public class CustomerAuthenticationActivity extends BaseActivity implements View.OnClickListener {
  public static final String FILE = "file";
  public static final String CONTENT = "content";


  @BindView(R.id.img_cust_auther)
  ImageView img_cust_auther;
  @BindView(R.id.img_door)
  ImageView img_door;
  @BindView(R.id.img_no_one)
  ImageView img_no_one;
  @BindView(R.id.img_no_two)
  ImageView img_no_two;
  @BindView(R.id.img_no_three)
  ImageView img_no_three;
  @BindView(R.id.ll_branch)
  LinearLayout ll_branch;
  @BindView(R.id.tv_branch_name)
  TextView tv_branch_name;
  //  门头
  @BindView(R.id.tv_door_tips)
  TextView tv_door_tips;
  //  营业执照
  @BindView(R.id.tv_tips)
  TextView tv_tips;
  //  证明文书
  @BindView(R.id.tv_no_tips1)
  TextView tv_no_tips1;
  //  身份证正面
  @BindView(R.id.tv_no_tips2)
  TextView tv_no_tips2;
  //  身份证反面
  @BindView(R.id.tv_no_tips3)
  TextView tv_no_tips3;

  //  返回
  @BindView(R.id.tv_left)
  TextView tv_left;
  //  标题
  @BindView(R.id.tv_title)
  TextView tv_title;
  //  详情提示
  @BindView(R.id.tv_detail_tips)
  TextView tv_detail_tips;
  //  身份证号
  @BindView(R.id.tv_no_card)
  TextView tv_no_card;
  @BindView(R.id.tv_del)
  TextView tv_del;
  //  证明文书
  @BindView(R.id.tv_no_find)
  TextView tv_no_find;
  //  跳过
  @BindView(R.id.tv_right)
  TextView tv_right;
  //  提交
  @BindView(R.id.tv_commit)
  TextView tv_commit;
  /**
   * Tapping it opens the temporary-customer page; the routing rules are in the listener set in
   * initData.
   */
  @BindView(R.id.tv_register_temp_customer)
  TextView mTempRegister;


  //  ------------------------ ---------------营业执照信息------------------------------------
  //  营业执照信息
  @BindView(R.id.tv_information_title)
  TextView tv_information_title;
  //注册号
  @BindView(R.id.tv_registration_number)
  TextView tv_registration_number;
  //统一社会信用代码
  @BindView(R.id.tv_license_number)
  TextView tv_license_number;
  //名称
  @BindView(R.id.tv_name)
  TextView tv_name;
  //类型
  @BindView(R.id.tv_type)
  TextView tv_type;
  //地址
  @BindView(R.id.tv_address)
  TextView tv_address;
  //法定代表人
  @BindView(R.id.tv_legal_person)
  TextView tv_legal_person;
  //注册资本
  @BindView(R.id.tv_registered_capital)
  TextView tv_registered_capital;
  //成立日期
  @BindView(R.id.tv_registration_date)
  TextView tv_registration_date;
  //营业期限
  @BindView(R.id.tv_business_hours)
  TextView tv_business_hours;
  @BindView(R.id.ly_license_information)
  LinearLayout ly_license_information;
  /**
   * Tapping it asks for the recording permission, then starts voice dictation into
   * et_registration_number.
   */
  @BindView(R.id.img_language_entry)
  ImageView img_language_entry;
  //  ---------------------------------- 个人注册 ---------------------------------------
  @BindView(R.id.cb_yes)
  RadioButton cb_yes;
  @BindView(R.id.cb_no)
  RadioButton cb_no;
  @BindView(R.id.rg_license)
  RadioGroup rg_license;
  @BindView(R.id.ll_license_yes)
  LinearLayout ll_license_yes;
  @BindView(R.id.ll_license_no)
  LinearLayout ll_license_no;
  @BindView(R.id.tv_license_information)
  TextView tv_license_information;
  @BindView(R.id.ll_type1)
  LinearLayout ll_type1;
  @BindView(R.id.ll_type2)
  LinearLayout ll_type2;
  /**
   * Static handle to the live activity; initUI assigns it and onDestroy sets it back to null.
   */
  public static CustomerAuthenticationActivity instance;

  private File mPhotoFile;
  String customerId;
  String phone;
  private String userId;
  /**
   * Flow selector read from the intent; initData, back, isYesLicense, isNoLicense and the
   * right-hand button only branch on 1 and 2. Any other value, including the default 0 when the
   * extra is missing, matches none of those branches.
   */
  int type;
  private String[] imagesArray1;
  private String[] imagesArray2;
  /**
   * Storefront image URL, seeded from the cstImg extra and replaced whenever a type "3" upload
   * succeeds; both submission validators require it to be non-empty.
   */
  private String doorImg;
  /**
   * License image URL, assigned only when a type "1" upload succeeds; isYesLicense,
   * commitLicenseInformation and back all test it.
   */
  private String licenseImg;
  /**
   * Read from the intent; it only changes the type 2 title, choosing between re-certification and
   * first verification.
   */
  private Boolean authentication = false;
  /**
   * 图片
   */
  private List<AddCustomerBean.Image> imgAll = new ArrayList<>();
  /**
   * Per-kind upload records. The upload callback clears a list before adding to it, so each list
   * holds at most the latest image of its kind. nextValue tests imgSfzZm and imgSfzFm for
   * emptiness to learn whether each ID side was uploaded.
   */
  private List<AddCustomerBean.Image> imgMt = new ArrayList<>();
  private List<AddCustomerBean.Image> imgYyzz = new ArrayList<>();
  private List<AddCustomerBean.Image> imgZmws = new ArrayList<>();
  private List<AddCustomerBean.Image> imgSfz = new ArrayList<>();
  private List<AddCustomerBean.Image> imgSfzZm = new ArrayList<>();
  private List<AddCustomerBean.Image> imgSfzFm = new ArrayList<>();

  /**
   * Disk cache that supplies userId, which becomes the creater of every uploaded image record.
   */
  private ACache mAcache;
  List<String> license = new ArrayList<>();
  /**
   * 营业执照信息
   */
  CustomerNewDetailBean.License mLicense;
  /**
   * 是否有营业执照
   */
  private Boolean isLicense = true;
  /**
   * 身份证信息
   */
  private IDCardBean iDCardBean;
  /**
   * Receives the recognition result for any non-front image, so a back-side result never
   * overwrites iDCardBean.
   */
  private IDCardBean iDCardBean1;
  /**
   * ID front and back URLs are set by getData only after recognition succeeds, and reset to empty
   * on a recognition failure. bookImg is set directly by a type "10" upload.
   */
  private String frontImg;
  private String backImg;
  private String bookImg;

  @BindView(R.id.tv_no_code)
  TextView tv_no_code;
  @BindView(R.id.et_no_code)
  EditText et_no_code;
  @BindView(R.id.et_no_phone)
  EditText et_no_phone;
  /**
   * Keyword for the license lookup, typed in or filled by voice dictation.
   */
  @BindView(R.id.et_registration_number)
  AutoClearEditText et_registration_number;
  /**
   * 验证码倒计时
   */
  private TimeCount time;
  /**
   * Rebuilt from scratch on every successful validation, so no values carry over between
   * submissions.
   */
  private SupplyInfoBean supplyInfoBean;
  /**
   * Filled only from the ADD_BRANCHNAME activity result, and passed to BranchNameActivity and
   * CustomerBusinessLicenseUsedActivity as their starting value.
   */
  private String branchName;

  /**
   * When non-empty, it is forwarded to AddCustomActivity and, for one specific path, to the
   * temporary-customer page.
   */
  private String routePath;//路由跳转

  /**
   * 页面跳转
   *
   * @param mContext
   */
  public static void actionStart(Context mContext, String customerId, String cstImg,
                                 String phone, int type, Boolean authentication) {
    // Packs the five extras under the keys initData reads. routePath stays absent, so initData
    // leaves it null and later screens open without it.
    Intent intent = new Intent(mContext, CustomerAuthenticationActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("customerId", customerId);
    bundle.putString("cstImg", cstImg);
    bundle.putString("phone", phone);
    bundle.putInt("type", type);
    bundle.putBoolean("authentication", authentication);
    intent.putExtras(bundle);
    mContext.startActivity(intent);
  }

  public static void actionStartWithRoutePath(Context mContext, String customerId, String cstImg,
                                              String phone, int type, Boolean authentication, String routePath) {
    // Same extras as actionStart plus routePath, which makes the submission paths use the
    // WithRoutePath variants of AddCustomActivity.
    Intent intent = new Intent(mContext, CustomerAuthenticationActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("customerId", customerId);
    bundle.putString("cstImg", cstImg);
    bundle.putString("phone", phone);
    bundle.putInt("type", type);
    bundle.putBoolean("authentication", authentication);
    bundle.putString("routePath", routePath);

    intent.putExtras(bundle);
    mContext.startActivity(intent);
  }

  @Override
  protected void initUI() {
    // Pans the window instead of resizing it when the keyboard opens, so the focused input stays
    // visible without the layout reflowing.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    setContentView(R.layout.ac_customer_authentication_new);
    // Binding must run before any @BindView field is touched; initData and initListener both
    // depend on these views being non-null.
    ButterKnife.bind(this);

    instance = this;
  }

  @Override
  protected void initData() {
    // The user id must be loaded before any upload, because upLoadImages copies it into each image
    // record.
    mAcache = ACache.get(this);
    userId = mAcache.getAsString("userId");
    Bundle bundle = this.getIntent().getExtras();
    // Each extra is read only if present, so a missing extra keeps the field default, for example
    // type 0 and authentication false.
    if (null != bundle) {
      if (bundle.containsKey("cstImg")) {
        doorImg = bundle.getString("cstImg");
      }
      if (bundle.containsKey("customerId")) {
        customerId = bundle.getString("customerId");
      }
      if (bundle.containsKey("phone")) {
        phone = bundle.getString("phone");
      }
      if (bundle.containsKey("type")) {
        type = bundle.getInt("type");
      }
      if (bundle.containsKey("authentication")) {
        authentication = bundle.getBoolean("authentication");
      }

      if (bundle.containsKey("routePath")) {
        routePath = bundle.getString("routePath");
      }
    }
    // Type 1 shows the plain-text skip button and the first header layout; the right button is
    // restyled without an icon and with right padding.
    if (1 == type) {
      tv_title.setText("认证客户");
      tv_right.setText("跳过");
      tv_right.setVisibility(View.VISIBLE);
      tv_detail_tips.setVisibility(View.GONE);
      ll_type1.setVisibility(View.VISIBLE);
      ll_type2.setVisibility(View.GONE);
      tv_right.setVisibility(View.VISIBLE);
      tv_right.setCompoundDrawables(null, null, null, null);
      tv_right.setPadding(0, 0, 15, 0);
      tv_right.setTextColor(getResources().getColor(R.color.app_main_color_text));
    } else if (2 == type) {
      if (authentication) {
        tv_title.setText("重新认证");
      } else {
        tv_title.setText("企业实名");
      }
      tv_right.setVisibility(View.GONE);
      tv_detail_tips.setVisibility(View.VISIBLE);
      tv_detail_tips.setSelected(true);
      ll_type1.setVisibility(View.GONE);
      ll_type2.setVisibility(View.VISIBLE);
    }
    tv_left.setVisibility(View.VISIBLE);

    // The recognised-license panel stays hidden until refreshUI receives a fetched license.
    ly_license_information.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(licenseImg)) {
      tv_tips.setVisibility(View.INVISIBLE);
      ImageLoderManager.getInstance().displayImageForView(img_cust_auther, licenseImg, R.drawable.default_bg_telsario);
    } else {
      tv_tips.setVisibility(View.VISIBLE);
    }
    // Both branches load the door view through imageUrlWrap with the same placeholder; only the
    // visibility of the hint text differs. The empty branch also shows the license hint.
    if (!TextUtils.isEmpty(doorImg)) {
      ImageLoderManager.getInstance().displayImageForView(img_door, StringUtils.imageUrlWrap(doorImg), R.drawable.icon_cust_linese_door);
      tv_door_tips.setVisibility(View.INVISIBLE);
    } else {
      ImageLoderManager.getInstance().displayImageForView(img_door, StringUtils.imageUrlWrap(doorImg), R.drawable.icon_cust_linese_door);
      tv_door_tips.setVisibility(View.VISIBLE);
      tv_tips.setVisibility(View.VISIBLE);

    }
    // Fills the two placeholders of the title resource and renders the result as HTML, so the
    // markup in that resource styles the two parts differently.
    String text = String.format(getResources().getString(R.string.customer_information_title), "营业执照信息", "（以下信息为系统自动识别）");
    tv_information_title.setText(Html.fromHtml(text));
    // isLicense starts true, so the license panel is shown first until the radio group switches
    // it.
    if (isLicense) {

      ll_license_yes.setVisibility(View.VISIBLE);
      ll_license_no.setVisibility(View.GONE);
    } else {

      ll_license_yes.setVisibility(View.GONE);
      ll_license_no.setVisibility(View.VISIBLE);
    }
    img_cust_auther.setOnClickListener(this);

    img_door.setOnClickListener(this);
    img_no_one.setOnClickListener(this);
    img_no_two.setOnClickListener(this);
    img_no_three.setOnClickListener(this);
    ll_branch.setOnClickListener(this);

    tv_no_code.setOnClickListener(this);
    tv_no_find.setOnClickListener(this);

    // Sixty-second countdown that ticks every second; the timer is created once here and restarted
    // by postCode on each successful code request.
    time = new TimeCount(60000, 1000);

    // With no routePath, it opens the temporary-customer page with the phone. With routePath equal
    // to the visit search path, it also forwards routePath. Any other non-empty routePath makes
    // the tap do nothing.
    mTempRegister.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View view) {
        if (StringUtils.isEmpty(routePath)){
          NCZRouter.instance().build("czsm://page/native/customer/addTempCustomer").withPageParam("phone_number", phone)
              .navigate(CustomerAuthenticationActivity.this);
        }else{
          if (routePath.equals("/visit/customerSearchResult")){
            NCZRouter.instance().build("czsm://page/native/customer/addTempCustomer").withPageParam("phone_number", phone)
                    .withPageParam("routePath", routePath)
                    .navigate(CustomerAuthenticationActivity.this);
          }
        }

      }
    });
  }

  @Override
  public void onClick(View view) {
    // Each photo view opens the chooser with its own pair of camera and gallery request codes.
    // onActivityResult maps each pair to an image type: license "1", door "3", proof document
    // "10", 7005/7006 to "8" (ID front) and 7007/7008 to "9" (ID back).
    switch (view.getId()) {
      case R.id.img_cust_auther:
        showDialog(RequestCode.CAMERA_RESULT3, RequestCode.CAMERA_SELECT3);
        break;
      case R.id.img_door:
        showDialog(RequestCode.CAMERA_DOOR_RESULT, RequestCode.CAMERA_DOOR_SELECT);
        break;
      case R.id.img_no_one:
        showDialog(RequestCode.CAMERA_BOOK_RESULT, RequestCode.CAMERA_BOOK_SELECT);
        break;
      case R.id.img_no_two:
        showDialog(7005, 7006);
        break;
      case R.id.img_no_three:
        showDialog(7007, 7008);
        break;
      case R.id.tv_no_find:
        // Shows a fixed sample of the proof document through toImageBrower1, so the user can see
        // what to photograph.
        imagesArray2 = new String[]{"https://image.telsario.cn/telsario/carzoneapp/zhengmingwenshu.png"};
        toImageBrower1(1, imagesArray2);
        break;
      case R.id.ll_branch:
        // The branch screen gets the fetched company name and the current branchName. Its answer
        // returns through onActivityResult under RequestCode.ADD_BRANCHNAME.
        Intent intent = new Intent(CustomerAuthenticationActivity.this, BranchNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("customerName", mLicense.companyName);
        bundle.putString("branchName", branchName);
        bundle.putString("phone", "");
        intent.putExtras(bundle);
        startActivityForResult(intent, RequestCode.ADD_BRANCHNAME);
        break;
      case R.id.tv_no_code:
        // Requests the SMS code for the guarantor phone; the request needs a recognised ID front
        // first.
        postCode();

        break;
    }
  }

  @Override
  public void onBackPressed() {
    // System back and the header back button share the same exit rules in back().
    back();
  }

  //  ------------------------------- back -----------------------------

  @Override
  public EventCode[] registerEventCode() {
    // Only ADD_BRANCH_NAME events are delivered, and only because isRegisterEventBus returns true.
    return new EventCode[]{EventCode.ADD_BRANCH_NAME};
  }

  @Override
  public void receiveEvent(Event<Object> event) {
    // The local branchName shadows the field, so this event changes only the label. isYesLicense
    // reads the label text, so the value still counts toward submission.
    super.receiveEvent(event);
    switch (event.getEventCode()) {
      case ADD_BRANCH_NAME:
        ll_branch.setVisibility(View.VISIBLE);

        String branchName = (String) event.getData();
        tv_branch_name.setText(branchName);
        break;
    }
  }


  private void back() {
    // Type 1 always leaves at once. Type 2 asks for confirmation when a license record was
    // fetched, or when licenseImg is set to a URL without the fixed host prefix. Otherwise it
    // finishes. Any other type ignores back.
    if (1 == type) {
      finish();
    } else if (2 == type) {
      if (TextUtils.isEmpty(licenseImg) || licenseImg.contains("http://image.telsario.cn"))
        if (null != mLicense) {
          isEdit(this, "是否放弃本次认证的编辑？");
        } else {
          finish();
        }
      else {
        isEdit(this, "是否放弃本次认证的编辑？");
      }
    }
  }

  @Override
  protected void initListener() {
    // 头部返回
    tv_left.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        back();
      }
    });
    // The send-code button is clickable only while the phone field has text; the countdown also
    // disables it independently on each tick.
    et_no_phone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(getTextEditValue(et_no_phone))) {
          tv_no_code.setClickable(false);
          tv_no_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_license_info_close));
        } else {
          tv_no_code.setClickable(true);
          tv_no_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_license_info_open));
        }
      }
    });

    // Switching the radio swaps the two input panels and sets isLicense, which decides which
    // validator the submit button runs.
    rg_license.setOnCheckedChangeListener((radioGroup, i) -> {
      switch (i) {
        case R.id.cb_yes:
          if (cb_yes.isChecked()) {

          }
          isLicense = true;
          ll_license_yes.setVisibility(View.VISIBLE);
          ll_license_no.setVisibility(View.GONE);
          break;
        case R.id.cb_no:
          if (cb_no.isChecked()) {

          }
          isLicense = false;
          ll_license_yes.setVisibility(View.GONE);
          ll_license_no.setVisibility(View.VISIBLE);
          break;
      }
    });
    et_registration_number.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the button background follows the keyword field; the click handler below does its
        // own empty check before sending a request.
        if (getTextEditValue(et_registration_number).length() > 0) {
          tv_license_information.setBackground(getResources().getDrawable(R.drawable.bg_btn_license_info_open));
        } else {
          tv_license_information.setBackground(getResources().getDrawable(R.drawable.bg_btn_license_info_close));
        }
      }
    });
    tv_license_information.setOnClickListener(view -> {
      if (isEditTextNoValue(et_registration_number)) {
        return;
      }
      // A successful lookup replaces mLicense and calls refreshUI.
      postLicenseInformation(getTextEditValue(et_registration_number));
    });
    // Type 1 skips verification and opens AddCustomActivity with an empty SupplyInfoBean. Type 2
    // commits the fetched license directly.
    tv_right.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        if (1 == type) {
          SupplyInfoBean bean = new SupplyInfoBean();
          if (StringUtils.isEmpty(routePath)){
            AddCustomActivity.actionStart(CustomerAuthenticationActivity.this, null, phone,
                    true, bean);
          }else {
            AddCustomActivity.actionStartWithRoutePath(CustomerAuthenticationActivity.this, null, phone,
                    true, bean,routePath);
          }

        } else if (2 == type) {
          commitLicenseInformation();
        }
      }
    });
    //  提交
    tv_commit.setOnClickListener(view -> {
          // isLicense picks the validator: the license path submits at once, while the no-license
          // path first checks the SMS code on the server.
          if (isLicense) {
            isYesLicense();
          } else {
            nextValue();
          }
        }
    );
    img_language_entry.setOnClickListener(view -> {
      //  申请录音权限
      applyPermission();

    });
  }

  //  验证已有营业执照信息
  private void isYesLicense() {

    // Checks run in a fixed order and stop at the first failure with a toast: door photo, license
    // photo, keyword, then a fetched license record.
    if (TextUtils.isEmpty(doorImg)) {
      showToast("请上传1张门头照片!");
      return;
    }

    if (TextUtils.isEmpty(licenseImg)) {
      showToast("请上传1张营业执照照片!");
      return;
    }
    if (TextUtils.isEmpty(getTextEditValue(et_registration_number))) {
      showToast("请输入工商注册号或企业名称!");
      return;
    }

    if (null == mLicense) {
      showToast("请获取执照信息!");
      return;
    }

    // With no branch name chosen and a license that already has open or unopened customers (for
    // example an openList of size 2), the user is sent to CustomerBusinessLicenseUsedActivity and
    // nothing is submitted. Once the label holds a branch name, the check is skipped.
    String branchName = getTextEditValue(tv_branch_name);
    if (TextUtils.isEmpty(branchName) && null != mLicense) {
      if ((null != mLicense.getUnOpenList() && mLicense.getUnOpenList().size() > 0) ||
              ((null != mLicense.getOpenList() && mLicense.getOpenList().size() > 0))) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CustomerListBean", mLicense);
        bundle.putString("branchName", this.branchName);
        openActivity(CustomerBusinessLicenseUsedActivity.class, bundle);
        return;
      }
    }
    // A license submission carries type "1", the license record id as busiId, both image URLs, the
    // customer id and the branch name.
    supplyInfoBean = new SupplyInfoBean();
    supplyInfoBean.branchName = branchName;
    supplyInfoBean.busiId = mLicense.id;
    supplyInfoBean.lincenseSrc = licenseImg;
    supplyInfoBean.cstId = customerId;
    supplyInfoBean.doorImage = doorImg;
    supplyInfoBean.type = "1";
    // Type 1 continues to AddCustomActivity with the license flag true, honouring routePath; type
    // 2 goes to SupplyInforActivity.
    if (type == 1) {
      if (StringUtils.isEmpty(routePath)){
        AddCustomActivity.actionStart(CustomerAuthenticationActivity.this, null, phone,
                true, supplyInfoBean);
      }else{
        AddCustomActivity.actionStartWithRoutePath(CustomerAuthenticationActivity.this, null, phone,
                true, supplyInfoBean,routePath);
      }
    } else if (type == 2) {
      SupplyInforActivity.actionStart(CustomerAuthenticationActivity.this, supplyInfoBean);
    }
  }

  //  提交无营业执照信息
  private void isNoLicense() {
    // Runs only from nextValidate's success callback, after nextValue has confirmed that
    // iDCardBean is non-null with a number and name. busiId here is the ID-card record id, and the
    // type is "2".
    supplyInfoBean = new SupplyInfoBean();
    supplyInfoBean.idNo = iDCardBean.no;
    supplyInfoBean.busiId = iDCardBean.id;
    supplyInfoBean.idName = iDCardBean.name;
    supplyInfoBean.idCardFaceSrc = frontImg;
    supplyInfoBean.idCardBadgeSrc = backImg;
    supplyInfoBean.doorImage = doorImg;
    supplyInfoBean.certifyContractSrc = bookImg;
    supplyInfoBean.mobile = getTextEditValue(et_no_phone);
    supplyInfoBean.cstId = customerId;
    supplyInfoBean.type = "2";
    // Type 1 passes an empty string and the flag false to AddCustomActivity, unlike the license
    // path, which passes null and true.
    if (type == 1) {
      if (StringUtils.isEmpty(routePath)){
        AddCustomActivity.actionStart(CustomerAuthenticationActivity.this, "", phone, false, supplyInfoBean);
      }else{
        AddCustomActivity.actionStartWithRoutePath(CustomerAuthenticationActivity.this, "", phone,
                false, supplyInfoBean,routePath);
      }

    } else if (type == 2) {
      SupplyInforActivity.actionStart(CustomerAuthenticationActivity.this, supplyInfoBean);
    }
  }

  //  验证无营业执照信息
  private void nextValue() {
    // Checks run in order and stop at the first failure: door and proof-document photos, back then
    // front ID uploads, and a recognised number and name. Values equal to the literal text null,
    // ignoring case, count as missing. Then come the displayed ID number, phone and code. Only
    // when all pass is the code verified remotely.
    if (TextUtils.isEmpty(doorImg)) {
      showToast("请上传1张门头照片!");
      return;
    }

    if (TextUtils.isEmpty(bookImg)) {
      showToast("请上传证明文书照片!");
      return;
    }
    if (imgSfzFm.isEmpty()) {
      showToast("请上反面担保人身份证照片!");
      return;
    }
    if (imgSfzZm.isEmpty()) {
      showToast("请上正面担保人身份证照片!");
      return;
    }

    if (null == iDCardBean) {
      showToast("请上正面担保人身份证照片!");
      return;
    }
    if (TextUtils.isEmpty(iDCardBean.no) || "null".equalsIgnoreCase(iDCardBean.no)) {
      showToast("请上正面担保人身份证照片!");
      return;
    }
    if (TextUtils.isEmpty(iDCardBean.name) || "null".equalsIgnoreCase(iDCardBean.name)) {
      showToast("请上正面担保人身份证照片!");
      return;
    }
    if (TextUtils.isEmpty(getTextEditValue(tv_no_card))) {
      showToast("请输获取担保人身份证号码!");
      return;
    }
    if (TextUtils.isEmpty(getTextEditValue(et_no_phone))) {
      showToast("请输入担保人手机号!");
      return;
    }
    if (TextUtils.isEmpty(getTextEditValue(et_no_code))) {
      showToast("请输入请填写验证码!");
      return;
    }

    if (TextUtils.isEmpty(getTextEditValue(et_no_phone))) {
      showToast("请输入手机号！");
      return;
    }

    if (TextUtils.isEmpty(getTextEditValue(tv_no_code))) {
      showToast("请输入手机验证码！");
      return;
    }

    nextValidate();
  }

  private void nextValidate() {
    // Without a network connection the request is never sent, and only the network error toast
    // appears.
    if (!CommonUtils.isNetworkAvailable()) {
      showToast(getResources().getString(R.string.error_network));
      return;
    }
    // The server checks the recognised number and name together with the typed phone and code.
    RequestParams params = new RequestParams();
    params.put("idNumber", this.iDCardBean.no);
    params.put("phone", getTextEditValue(et_no_phone));
    params.put("name", this.iDCardBean.name);
    params.put("code", getTextEditValue(et_no_code));
    HttpUtils.post(true, Constants.NEXT_VALIDATE, params, new AsyncHttpResponseHandler() {

      @Override
      public void onStart() {
        super.onStart();
        showLoadingDialog("正在加载...");
      }

      @Override
      public void onFinish() {
        super.onFinish();
        closeLoadingDialog();
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset. A missing success field reads as
        // false, so such a reply shows info. A malformed body is only logged, and the user sees no
        // message.
        String responseStr = new String(responseBody);
        LogUtils.d(TAG, responseStr);
        try {
          JSONObject jsonObject = new JSONObject(responseStr);
          boolean success = jsonObject.optBoolean("success");
          String info = jsonObject.optString("info");
          String result = jsonObject.optString("result");
          // Only a confirmed code lets isNoLicense build the submission; any other reply shows the
          // server info and keeps the user on this screen.
          if (success) {
            isNoLicense();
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
        // Transport failures show the exception message; the loading dialog is closed by onFinish
        // either way.
        LogUtils.d(TAG, error.getMessage());
        showToast(error.getMessage());
      }
    });
  }

  //  ------------------------------- 声音权限 -----------------

  /**
   * 申请录音权限
   * 大于等于23 动态申请权限
   */
  private void applyPermission() {
    // Below API 23 permissions are granted at install, so dictation starts immediately. From 23
    // on, the recording and storage permissions are requested at runtime, and dictation starts
    // only in onGranted.
    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
    if (currentapiVersion < 23) {
      String value = getTextEditValue(et_registration_number);
      // The dictation helper receives the registration field and its current text.
      VoiceDictationAuthenticationUtils voiceUtil = new VoiceDictationAuthenticationUtils(this, et_registration_number, value);
      voiceUtil.getVoiceDictation();
      // 开始录音
    } else {
      Acp.getInstance(this).request(new AcpOptions.Builder()
                      .setPermissions(Manifest.permission.RECORD_AUDIO,
                              Manifest.permission.WRITE_EXTERNAL_STORAGE,
                              Manifest.permission.READ_EXTERNAL_STORAGE)
                      .build(),
              new AcpListener() {
                @Override
                public void onGranted() {
                  String value = getTextEditValue(et_registration_number);
                  VoiceDictationAuthenticationUtils voiceUtil = new VoiceDictationAuthenticationUtils(CustomerAuthenticationActivity.this, et_registration_number, value);
                  voiceUtil.getVoiceDictation();
                }

                @Override
                public void onDenied(List<String> permissions) {

                }

              });
    }
  }

  //  ----------------------------------------拍照-----------------------------------------
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only the first entry of grantResults is checked. Request 0 opens the camera for the license
    // photo; request 5 opens the gallery for it.
    switch (requestCode) {
      case 0:
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          photographRequest(this, RequestCode.CAMERA_RESULT3);
        } else {
          // The first camera denial shows an explanatory dialog and records that it was shown.
          // Later denials only show a short toast.
          if (!SharedPreferenceMark.getHasShowCamera()) {
            SharedPreferenceMark.setHasShowCamera(true);
            new DialogPermission(this, "关闭摄像头权限影响扫描功能");
          } else {
            Toast.makeText(this, "未获取摄像头权限", Toast.LENGTH_SHORT).show();
          }
        }
        break;
      case 5:
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          selectPhoto(this, RequestCode.CAMERA_SELECT3);
        } else {
          showToast("请允许打操作SDCard！！");
        }
        break;
    }
  }

  /**
   * 提交营业执照确认
   */
  private void commitLicenseInformation() {

    // Requires a license photo and a fetched license record, then network access, in that order.
    if (TextUtils.isEmpty(licenseImg)) {
      showToast("请先添加营业执照!");
      return;
    }

    if (null == mLicense) {
      showToast("请先获取执照信息!");
      return;
    }

    if (!CommonUtils.isNetworkAvailable()) {
      showToast(getResources().getString(R.string.error_network));
      return;
    }
    RequestParams params = new RequestParams();
    // Both ids are sent as longs, so customerId and the license id must be decimal digit strings
    // when this runs.
    params.put("cstId", Long.parseLong(customerId));
    params.put("id", Long.parseLong(mLicense.id));
    params.put("imageSrc", licenseImg);
    HttpUtils.post(true, Constants.CUSTOMER_TOCERTIFY, params, new AsyncHttpResponseHandler() {

      @Override
      public void onStart() {
        super.onStart();
        showLoadingDialog("正在获取数据...");
      }

      @Override
      public void onFinish() {
        super.onFinish();
        closeLoadingDialog();
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String responseStr = new String(responseBody);
        LogUtils.d(TAG, responseStr);
        try {
          JSONObject jsonObject = new JSONObject(responseStr);
          boolean success = jsonObject.optBoolean("success");
          String info = jsonObject.optString("info");
          String result = jsonObject.optString("result");

          // On a confirmed certification the activity closes. A rejection shows the server info in
          // a long toast and keeps the entered data.
          if (success) {
            finish();
          } else {
            showToastLong(info);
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

  //  展示数据
  private void refreshUI() {
    // Does nothing until a license was fetched. If the license already has open or unopened
    // customers, the used-license screen opens, and the panel below is still filled in behind it.
    if (null == mLicense) {
      return;
    }
    if (null != mLicense && ((null != mLicense.getOpenList() && mLicense.getOpenList().size() > 0) ||
            (null != mLicense.getUnOpenList() && mLicense.getUnOpenList().size() > 0))) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("CustomerListBean", mLicense);
      bundle.putString("branchName", this.branchName);
      openActivity(CustomerBusinessLicenseUsedActivity.class, bundle);
    }
    ly_license_information.setVisibility(View.VISIBLE);
    // Each field falls back to the no-data text when the license value is missing. Business hours
    // are built by plain concatenation as start, a hyphen, then end.
    tv_registration_number.setText(TypeConvertUtil.getString(mLicense.businessNo, "暂无数据"));
    tv_license_number.setText(TypeConvertUtil.getString(mLicense.CreditCode, "暂无数据"));
    tv_name.setText(TypeConvertUtil.getString(mLicense.companyName, "暂无数据"));
    tv_type.setText(TypeConvertUtil.getString(mLicense.type, "暂无数据"));
    tv_address.setText(TypeConvertUtil.getString(mLicense.address, "暂无数据"));
    tv_legal_person.setText(TypeConvertUtil.getString(mLicense.legalPerson, "暂无数据"));
    tv_registered_capital.setText(TypeConvertUtil.getString(mLicense.registCapi, "暂无数据"));
    tv_registration_date.setText(TypeConvertUtil.getString(mLicense.setupDateString, "暂无数据"));
    tv_business_hours.setText(mLicense.businessStartDateString + "-" + mLicense.businessEndDateString);
  }

  /**
   * 获取营业执照信息
   *
   * @param keyword
   */
  private void postLicenseInformation(String keyword) {
    if (!CommonUtils.isNetworkAvailable()) {
      showToast(getResources().getString(R.string.error_network));
      return;
    }
    // The lookup is scoped to this customer, and the keyword may be a registration number or a
    // company name.
    RequestParams params = new RequestParams();
    params.put("cstId", customerId);
    params.put("keyword", keyword);
    HttpUtils.post(true, Constants.UPDATE_LICENSE_BYKEYWORD, params, new AsyncHttpResponseHandler() {

      @Override
      public void onStart() {
        super.onStart();
        showLoadingDialog("正在获取数据...");
      }

      @Override
      public void onFinish() {
        super.onFinish();
        closeLoadingDialog();
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String responseStr = new String(responseBody);
        LogUtils.d(TAG, responseStr);
        try {
          JSONObject jsonObject = new JSONObject(responseStr);
          boolean success = jsonObject.optBoolean("success");
          String info = jsonObject.optString("info");
          String result = jsonObject.optString("result");
          if (success) {
            Gson gson = new Gson();
            // An absent result reads as an empty string, which Gson turns into null, and refreshUI
            // then returns without showing anything.
            mLicense = gson.fromJson(result, CustomerNewDetailBean.License.class);
            refreshUI();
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

  /**
   * Shows a two-item action sheet. Item 0 opens the camera with the given result code, item 1
   * opens the gallery with the select code, and the sheet is dismissed after either.
   */
  private void showDialog(int CAMERA_RESULT, int CAMERA_SELECT) {
    final String[] stringItems = {"拍照", "从相册选择图片"};
    final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
    dialog.isTitleShow(false).titleTextSize_SP(14.5f).itemTextColor(getResources().getColor(R.color.col_title)).show();
    dialog.setOnOperItemClickL(new OnOperItemClickL() {
      @Override
      public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
          photographRequest(CustomerAuthenticationActivity.this, CAMERA_RESULT);
        } else if (position == 1) {
          selectPhoto(CustomerAuthenticationActivity.this, CAMERA_SELECT);
        }
        dialog.dismiss();
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed child activities are ignored, so a data-less result never reaches the
    // photo or branch handlers.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case RequestCode.CAMERA_RESULT3:
        takePicture("1");
        break;
      case RequestCode.CAMERA_SELECT3:
        selectPhoto(data, "1");
        break;
      case RequestCode.ADD_BRANCHNAME:
        // The branch row is made visible even when the returned extras carry no name.
        ll_branch.setVisibility(View.VISIBLE);
        Bundle extras = data.getExtras();
        if (null != extras && extras.containsKey("branchName")) {
          branchName = extras.getString("branchName");
          tv_branch_name.setText(branchName);
        }
        break;
      case RequestCode.CAMERA_DOOR_RESULT:
        takePicture("3");
        break;
      case RequestCode.CAMERA_DOOR_SELECT:
        selectPhoto(data, "3");
        break;
      case RequestCode.CAMERA_BOOK_RESULT:
        takePicture("10");
        break;
      case RequestCode.CAMERA_BOOK_SELECT:
        selectPhoto(data, "10");
        break;
      case 7005:
        takePicture("8");
        break;
      case 7006:
        selectPhoto(data, "8");
        break;
      case 7007:
        takePicture("9");
        break;
      case 7008:
        selectPhoto(data, "9");
        break;
    }
  }

  private void selectPhoto(Intent data, String type) {
    Uri uri;
    // Below API 23 the picked content is turned into a file URI through its resolved path; newer
    // versions use the returned URI as is. Both routes then resolve a file path again for
    // compression and EXIF rotation.
    if (Build.VERSION.SDK_INT < 23) {
      uri = Uri.parse("file:///" + CropUtils.getPath(this, data.getData()));
    } else {
      uri = data.getData();
    }
    File file;
    String path = CropUtils.getPath(CustomerAuthenticationActivity.this, uri);
    try {
      ImageCompress compress = new ImageCompress();
      ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
      Uri urlIu = Uri.fromFile(new File(path));
      options.uri = urlIu;
      try {
        // 根据路径获取图片并且压缩之后变成bitmap
        Bitmap bitmap = compress.compressFromUri(this, options);
        // 根据路径获取图片的旋转角度
        int degree = FileUtil.readPictureDegree(path);
        // 把图片旋转为正的方向
        bitmap = FileUtil.rotaingImageView(degree, bitmap);
        // A null bitmap uploads nothing. Any exception is printed and swallowed, so a failed pick
        // leaves the previous image in place.
        if (null != bitmap) {
          file = FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(bitmap));
          upLoadImages(type, file);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } catch (Exception exp) {
      exp.printStackTrace();
    }
  }

  private void takePicture(String imageType) {
    try {
      ImageCompress compress = new ImageCompress();
      ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
      // The camera writes to the file from getFilePath, so this reads that same file for both
      // compression and the EXIF rotation angle.
      options.uri = Uri.fromFile(new File(getFilePath(CustomerAuthenticationActivity.this).getAbsolutePath()));
      // 根据路径获取图片并且压缩之后变成bitmap
      Bitmap bitmap = compress.compressFromUri(this, options);
      // 根据路径获取图片的旋转角度
      int degree = FileUtil.readPictureDegree(getFilePath(this).getAbsolutePath());
      // 把图片旋转为正的方向
      bitmap = FileUtil.rotaingImageView(degree, bitmap);

      // Same pipeline as selectPhoto: compress, rotate upright, write the bytes to a new file and
      // upload. Only OutOfMemoryError is caught here.
      if (null != bitmap) {
        File file = FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(bitmap));
        upLoadImages(imageType, file);
      }
    } catch (OutOfMemoryError e) {
      LogUtils.e(TAG, e.toString());
    }
  }

  /**
   * 上传图片；imageType: 1 营业执照, 3 门头, 8 身份证正面, 9 身份证反面, 10 证明文书
   */
  private void upLoadImages(String imageType, File file) {

    // The ID front ("8") is labelled as recognition, because its upload is followed by the ID
    // recognition request; every other type is labelled as a plain upload.
    if ("8".equalsIgnoreCase(imageType)) {
      showLoadingDialog("识别中...");
    } else {
      showLoadingDialog("正在上传...");
    }
    FileUploader.instance().upload(file, new FileUploader.UploadListener() {
      @Override
      public void onSuccess(String imageUrl) {
        // For the front side, the dialog text is swapped and then the dialog closes at once; the
        // other types show a success toast.
        if ("8".equalsIgnoreCase(imageType)) {
          showLoadingDialog("识别成功~");
        } else {
          showToast("上传图片成功~");
        }
        closeLoadingDialog();
        // The record carries the type code, the creator id and the returned URL; getData
        // serialises this same record for recognition.
        AddCustomerBean.Image image = new AddCustomerBean.Image();
        image.imageType = imageType;
        image.creater = userId;
        image.imageSrc = imageUrl;
        // License, door and proof-document images are shown and stored at once. The ID sides are
        // stored in their lists but shown only after getData's recognition succeeds. Any other
        // type code is uploaded and then dropped.
        if ("1".equals(imageType)) {
          ImageLoderManager.getInstance().displayImageForView(img_cust_auther, image.imageSrc, R.drawable.default_bg_telsario);
          tv_tips.setVisibility(View.INVISIBLE);
          licenseImg = image.imageSrc;
          imgYyzz.clear();
          imgYyzz.add(image);

        } else if ("3".equals(imageType)) {
          ImageLoderManager.getInstance().displayImageForView(img_door, image.imageSrc, R.drawable.default_bg_telsario);
          tv_door_tips.setVisibility(View.INVISIBLE);
          doorImg = image.imageSrc;
          imgMt.clear();
          imgMt.add(image);
        } else if ("8".equals(imageType)) {
          imgSfzZm.clear();
          imgSfzZm.add(image);
          getData(image);

        } else if ("9".equals(imageType)) {
          imgSfzFm.clear();
          imgSfzFm.add(image);
          getData(image);

        } else if ("10".equals(imageType)) {
          ImageLoderManager.getInstance().displayImageForView(img_no_one, image.imageSrc, R.drawable.default_bg_telsario);
          tv_no_tips1.setVisibility(View.INVISIBLE);
          bookImg = image.imageSrc;
          imgZmws.clear();
          imgZmws.add(image);
        }
      }

      @Override
      public void onFail(int code, String msg) {
        closeLoadingDialog();
        if ("8".equalsIgnoreCase(imageType)) {
          showToast("识别失败~");
        } else {
          showToast("上传图片失败~");
        }
      }
    });
  }

  /***
   * 获取身份证信息
   */
  private void getData(AddCustomerBean.Image image) {
    // Without a network connection the recognition request is skipped, so the ID side stays
    // uploaded but unrecognised.
    if (!CommonUtils.isNetworkAvailable()) {
      showToast("网络连接失败，请检查网络配置");

      return;
    }
    String imageJson = new Gson().toJson(image);
    RequestParams params = new RequestParams();
    params.put("imageUrlParam", imageJson);
    // When an earlier front result exists, its id goes with the request; Integer.valueOf requires
    // that id to be a decimal int string.
    if (null != iDCardBean){
      params.put("id", Integer.valueOf(iDCardBean.id));
    }

    // This post overload shows no loading dialog, and its lifecycle callbacks only call super.
    HttpUtils.post(this, Constants.GET_ID_NUMBER, params, new AsyncHttpResponseHandler() {
      @Override
      public void onStart() {
        super.onStart();

      }

      @Override
      public void onRetry(int retryNo) {
        super.onRetry(retryNo);
      }

      @Override
      public void onFinish() {
        super.onFinish();

      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String responseStr = new String(responseBody);
        LogUtils.d(TAG, responseStr);
        try {
          JSONObject jsonObject = new JSONObject(responseStr);
          boolean success = jsonObject.optBoolean("success");
          String info = jsonObject.optString("info");
          String result = jsonObject.optString("result");
          if (success) {
            Gson gson = new Gson();
            // A front result replaces iDCardBean. If Gson yields null, for example from an empty
            // result, nothing further is displayed. A back result goes to iDCardBean1 and leaves
            // iDCardBean untouched.
            if ("8".equalsIgnoreCase(image.imageType)) {
              iDCardBean = gson.fromJson(result, IDCardBean.class);
              if (iDCardBean == null) {
                return;
              }
            } else {
              iDCardBean1 = gson.fromJson(result, IDCardBean.class);
            }


            // Images whose source starts with the fixed server path prefix are relative paths, so
            // both sides are shown through imageUrlWrap. In this branch backImg stores the wrapped
            // URL, while the else branch stores the back side's source unchanged.
            if (image.imageSrc.startsWith("/kangzhong/InsideApp")) {
              String imageUrl = StringUtils.imageUrlWrap(image.imageSrc);
              if ("9".equalsIgnoreCase(image.imageType)) {
                backImg = StringUtils.imageUrlWrap(image.imageSrc);
                ImageLoderManager.getInstance().displayImageForView(img_no_three, StringUtils.imageUrlWrap(image.imageSrc), R.drawable.default_bg_telsario);
                tv_no_tips3.setVisibility(View.INVISIBLE);
              } else if ("8".equalsIgnoreCase(image.imageType)) {
                frontImg = StringUtils.imageUrlWrap(image.imageSrc);
                //  身份证号
                if (!TextUtils.isEmpty(iDCardBean.no) && !"null".equals(iDCardBean.no) && iDCardBean.no.length() > 14) {
                  String substring = iDCardBean.no.substring(0, 6);
                  String substring1 = iDCardBean.no.substring(6, 14);
                  String substring2 = iDCardBean.no.substring(14,
                          iDCardBean.no.length());
                  StringBuffer stringBuffer = new StringBuffer();
                  stringBuffer.append(substring).append("  ").append(substring1).append("  ").append(substring2);
                  tv_no_card.setText(stringBuffer.toString());
                } else {
                  tv_no_card.setText("");
                }
                ImageLoderManager.getInstance().displayImageForView(img_no_two, imageUrl, R.drawable.default_bg_telsario);
                tv_no_tips2.setVisibility(View.INVISIBLE);
              }
            } else {
              if ("8".equalsIgnoreCase(image.imageType)) {
                frontImg = StringUtils.imageUrlWrap(image.imageSrc);
                //  身份证号
                if (!TextUtils.isEmpty(iDCardBean.no) && !"null".equals(iDCardBean.no) && iDCardBean.no.length() > 14) {
                  String substring = iDCardBean.no.substring(0, 6);
                  String substring1 = iDCardBean.no.substring(6, 14);
                  String substring2 = iDCardBean.no.substring(14,
                          iDCardBean.no.length());
                  StringBuffer stringBuffer = new StringBuffer();
                  stringBuffer.append(substring).append("  ").append(substring1).append("  ").append(substring2);
                  tv_no_card.setText(stringBuffer.toString());
                } else {
                  tv_no_card.setText("");
                }
                ImageLoderManager.getInstance().displayImageForView(img_no_two, StringUtils.imageUrlWrap(image.imageSrc), R.drawable.default_bg_telsario);
                tv_no_tips2.setVisibility(View.INVISIBLE);
              } else if ("9".equalsIgnoreCase(image.imageType)) {
                backImg = image.imageSrc;
                ImageLoderManager.getInstance().displayImageForView(img_no_three, backImg, R.drawable.default_bg_telsario);
                tv_no_tips3.setVisibility(View.INVISIBLE);
              }
            }
          } else {
            // A rejected front clears frontImg, iDCardBean and the number. imgSfzZm keeps its
            // record, but nextValue still stops at the null iDCardBean check. A rejected back also
            // clears imgSfzFm, so the back-side check fails until a new upload succeeds.
            if ("8".equalsIgnoreCase(image.imageType)) {
              frontImg = "";
              iDCardBean = null;
              tv_no_card.setText("");
              ImageLoderManager.getInstance().displayImageForView(img_no_two, frontImg, R.drawable.icon_custom_lin_idcard_back);
              tv_no_tips2.setVisibility(View.VISIBLE);
            } else if ("9".equalsIgnoreCase(image.imageType)) {
              backImg = "";
              imgSfzFm.clear();
              ImageLoderManager.getInstance().displayImageForView(img_no_three, backImg, R.drawable.icon_custom_lin_idcard_front);
              tv_no_tips3.setVisibility(View.VISIBLE);
            }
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
        // Transport failures show only the HTTP status code, for example statusCode:500.
        showToast("statusCode:" + statusCode);
      }
    });
  }

  @Override
  protected boolean isRegisterEventBus() {
    // Must return true for receiveEvent to get the ADD_BRANCH_NAME events declared in
    // registerEventCode.
    return true;
  }

  /**
   * 计时器
   */
  class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);// 参数依次为总时长, 计时间隔
    }

    @Override
    public void onTick(long millisUntilFinished) {
      // Every tick disables the button and shows the whole seconds left, truncated; for example,
      // 42 700 ms remaining shows 42 s.
      tv_no_code.setClickable(false);
      tv_no_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_license_info_close));

      tv_no_code.setText(String.valueOf((millisUntilFinished / 1000)) + " s");
    }

    @Override
    public void onFinish() {
      // When the countdown ends, the button is clickable again and invites a new request.
      tv_no_code.setClickable(true);
      tv_no_code.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_license_info_open));
      tv_no_code.setText("重新获取");
    }
  }

  @Override
  protected void onDestroy() {
    // The static handle is cleared before the base teardown, so it never points at a destroyed
    // activity once this returns.
    instance = null;
    super.onDestroy();
  }

  private void postCode() {
    // The code is tied to the recognised name and number, so an ID front must be recognised first.
    // The phone field is sent as typed, without its own check here.
    if (null == iDCardBean) {
      showToast("请上传身份证！");
      return;
    }
    if (!CommonUtils.isNetworkAvailable()) {
      showToast(getResources().getString(R.string.error_network));
      return;
    }
    RequestParams params = new RequestParams();
    params.put("name", iDCardBean.name);
    params.put("idNumber", iDCardBean.no);
    params.put("phone", getTextEditValue(et_no_phone));
    params.put("type", 0);
    HttpUtils.post(true, Constants.SEND_CODE_VALIDATE, params, new AsyncHttpResponseHandler() {

      @Override
      public void onStart() {
        super.onStart();
        showLoadingDialog("正在获取验证码...");
      }

      @Override
      public void onFinish() {
        super.onFinish();
        closeLoadingDialog();
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String responseStr = new String(responseBody);
        LogUtils.d(TAG, responseStr);
        try {
          JSONObject jsonObject = new JSONObject(responseStr);
          boolean success = jsonObject.optBoolean("success");
          String info = jsonObject.optString("info");
          String result = jsonObject.optString("result");

          if (success) {
            // The countdown starts before the reply body is parsed further. The returned code is
            // written into the button label, and the timer's ticks then replace it with the
            // seconds left.
            time.start();
            // A result that is not a JSON object throws, and the catch below logs it after the
            // countdown has already started.
            JSONObject resultObject = new JSONObject(result);
            String code = resultObject.optString("code");
            tv_no_code.setText(code);
            showToast(info);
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
}
