/*
 * Screen for recording a customer visit: it loads the customer's details and the products to count
 * from the server, collects the visited contact, visit notes, business-card and storefront photos
 * and the current location, then posts everything as one JSON visit record. initData starts
 * location, reads the launch extras and calls getData, whose success handler fills the customer,
 * contact, image and product fields and then calls refreshUI. Photos go through a camera or
 * gallery picker; onActivityResult compresses and rotates them, and upLoadImages uploads each one
 * and appends it to two paired lists, one behind each grid adapter and one sent at submit. The
 * submit listener validates input, copies the fields into customerVisit and visitBean, and calls
 * postAddCustomerData, which on success closes related screens and this one.
 */
package com.telsario.filedwork.ui.visit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.bean.VisitNewInformationBean;
import com.telsario.filedwork.bean.WorkSignBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LocationUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.DialogPermission;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.common.imageutils.SharedPreferenceMark;
import com.telsario.filedwork.common.voiceutils.VoiceDictationUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.VisitedInformationAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.mgtboard.MyTaskActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.b2b.network.upload.FileUploader;
import com.galnovex.imageloader.ImageLoderManager;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is filled in stages: getData sets customer, contacts, images and visitProducts; photo
 * uploads grow the image lists; the role result sets the role fields; the location listener sets
 * the coordinates; and the submit listener reads all of them.
 */
public class VisitingNewInformationActivity extends BaseActivity {
    public static final String TAG = VisitingNewInformationActivity.class.getSimpleName();
    /**
     * Public static flags set after a successful save: isRecordRefresh when the visit had no
     * visitId, isPlanRefresh when it had one. Being static, they stay set after this activity
     * finishes.
     */
    public static Boolean isRecordRefresh = false;
    public static Boolean isPlanRefresh = false;
    /**
     * Buffer handed to VoiceDictationUtils together with the notes field each time dictation
     * starts, so the same buffer is used across every dictation session on this screen.
     */
    StringBuffer experience = new StringBuffer();
    /**
     * Adapter for the storefront grid, capped at 5 photos and backed by dataList.
     */
    VisitedImgAdapter visitedImgAdapter = null;
    /**
     * Adapter for the business-card grid, capped at 2 photos and backed by imagesMing.
     */
    VisitedImgAdapter visitedImgAdapter1 = null;
    VisitedInformationAdapter visitedInformationAdapter = null;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.et_visit_experience)
    EditText et_visit_experience;
    @BindView(R.id.tv_visit_experience)
    TextView tv_visit_experience;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_info)
    TextView tv_address_info;
    @BindView(R.id.iv_certify)
    ImageView iv_certify;
    @BindView(R.id.taking_photos)
    NoScrollGridView taking_photos;
    @BindView(R.id.taking_photos_card)
    NoScrollGridView taking_photos_card;
    @BindView(R.id.tv_img_hint)
    TextView tv_img_hint;
    @BindView(R.id.tv_img_card)
    TextView tv_img_card;
    /**
     * Created in initLocation; startLocation and stopLocation call it directly, so initLocation
     * has to run before either of them.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    List<WorkSignBean.Image> imageList = new ArrayList<>();
    @BindView(R.id.xlv_visit_information)
    MyListView xlv_visit_information;
    private ACache mAcache;
    private String departmentName;
    private String userId;
    private String departmentId;
    private String createName;
    String visitExperience;
    String address;
    private String customerId;
    /**
     * Empty unless the launch extras carry a visitId. At submit an empty value marks a
     * self-initiated visit, and after saving it decides which static refresh flag is set.
     */
    private String visitId = "";
    /**
     * Defaults to "2" when the extra is absent. It is parsed with Integer.parseInt both in getData
     * and at submit, so it must hold only digits.
     */
    private String visitType = "2";
    /**
     * Read from the extras only when the key is present; when true, a successful new visit leaves
     * CustomSelectActivity open.
     */
    private Boolean isH5 = false;
    private VisitBean visitBean = new VisitBean();
    /**
     * Reassigned in initData and then filled field by field in the submit listener; a repeated
     * submit overwrites the same object.
     */
    private VisitBean.VisitListBean customerVisit = new VisitBean.VisitListBean();
    List<VisitNewInformationBean.Images> images = null;
    List<VisitBean.VisitCollections> visitProducts = null;
    /**
     * Per-product input maps read from the information adapter at submit; entry i supplies the
     * quantity for visitProducts entry i under the key list_item_inputvalue.
     */
    private List<Map<String, String>> mNumList = new ArrayList<>();
    List<VisitNewInformationBean.PurposeModels> purposeModels = null;
    List<VisitNewInformationBean.Contacts> contacts = null;
    VisitNewInformationBean.Customer customer = new VisitNewInformationBean.Customer();
    /**
     * Storefront photos shown in the grid. It is the same list object the storefront adapter
     * holds, so adding or removing here changes the grid once notifyDataSetChanged runs.
     */
    List<VisitNewInformationBean.Images> dataList = new ArrayList<>();
    private VisitBean.VisitPictures visitPictures = null;
    /**
     * Upload records for the card photos, kept index-aligned with imagesMing, just as picturesMen
     * is kept aligned with dataList.
     */
    List<Image> picturesMing = new ArrayList<>();
    List<Image> picturesMen = new ArrayList<>();
    /**
     * Rebuilt on each submit from picturesMen followed by picturesMing, and sent as
     * visitBean.visitPictures.
     */
    List<Image> pictures = new ArrayList<>();
    /**
     * Card photos uploaded on this screen; the backing list of the card adapter.
     */
    List<VisitNewInformationBean.Images> imagesMing = new ArrayList<>();
    /**
     * Filled in refreshUI with the server images whose imageType is 3; its first entry is shown in
     * shape_iv.
     */
    List<VisitNewInformationBean.Images> imagesMen = new ArrayList<>();
    /**
     * Formats the submit time into visitDate.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    List<VisitNewInformationBean.VisitCollections> visitCollections = new ArrayList<VisitNewInformationBean.VisitCollections>();
    /**
     * Written by the location listener and by the cached LocationUtil fix in initData, then sent
     * as strings at submit; both stay 0.0 until one of them supplies a value.
     */
    private double latitude;
    private double longitude;
    @BindView(R.id.tv_location)
    TextView tv_location;
    /**
     * Customer display name built in refreshUI as the name, or the name plus " - " and the branch
     * name, and sent as customerName at submit.
     */
    StringBuffer sb = new StringBuffer();
    private String mAddressDetail;
    /**
     * Dialog kept by showDateDialog; null means the next call builds a new one.
     */
    private CustomDialog mDialog;
    private File mPhotoFile;
    private String tag;
    @BindView(R.id.shape_iv)
    ShapedImageView shape_iv;

    /**
     * Set by the grid tap that opens the picker: true for the card grid, false for the storefront
     * grid. onActivityResult reads it to choose upload type 1 or 2 for the returned photo.
     */
    private Boolean isCardImg = true;
    /**
     * Role fields set from the selection result in onActivityResult and copied into customerVisit
     * at submit; they stay null until a contact is chosen.
     */
    String roleName;
    String rolePosition;
    String roleMobile;
    @BindView(R.id.ry_custom_info)
    RelativeLayout ry_custom_info;
    @BindView(R.id.tv_select_customer)
    TextView tv_select_customer;
    @BindView(R.id.tv_visit_person)
    TextView tv_visit_person;
    String rolePositionName;
    /**
     * URL arrays rebuilt on each tap from dataList and imagesMing, each path wrapped by
     * StringUtils.imageUrlWrap, then passed to the image browser with the tapped position.
     */
    private String[] imagesArray;
    private String[] imagesArray1;
    /**
     * 1：我的任务,2:拜访计划
     */
    private int visitPageType;
    @BindView(R.id.tv_visit_purpose)
    TextView tv_visit_purpose;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * 启动
     *
     * @param context
     */
    public static void actionStart(Context context, String visitId, String customerId, String visitType, int visitPagetype) {
        // visitPagetype is put straight on the intent while the other three values go into a
        // bundle; getExtras on the receiving side returns both together, which is how initData
        // finds all four keys. isH5 is not set here, so it stays false for visits started this
        // way.
        Intent intent = new Intent(context, VisitingNewInformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("visitId", visitId);
        bundle.putString("customerId", customerId);
        bundle.putString("visitType", visitType);
        intent.putExtra("visitPagetype", visitPagetype);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_visiting_new_information);
        ButterKnife.bind(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // initLocation builds the client before any start or stop call below. A cached
        // LocationUtil fix is reused when it has an address and DateUtil.isMoreThan3Min does not
        // reject its time; otherwise, or when there is no cached callback, a fresh location run
        // starts and the listener fills the address later.
        initLocation();
        LocationUtil.LocationCallBack callBack = LocationUtil.getInstance().getCallBack();
        if (callBack != null) {
            latitude = callBack.getLatitude();
            longitude = callBack.getLongitude();
            mAddressDetail = callBack.getAddressDetail();
            long dateTime = callBack.getDateTime();
            if (TextUtils.isEmpty(mAddressDetail) || DateUtil.isMoreThan3Min(dateTime)) {
                showToast("正在定位中，请稍后...");
                stopLocation();
                startLocation();
            } else {
                tv_address_info.setText(mAddressDetail);
            }
        } else {
            startLocation();
        }

        customerVisit = new VisitBean.VisitListBean();
        // Each key is read only when present, so the defaults in the field declarations survive a
        // missing extra; customerId has no default and is null when absent.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("isH5")) {
                isH5 = extras.getBoolean("isH5");//是否从h5页面跳转过来
            }
            if (extras.containsKey("visitId")) {
                visitId = extras.getString("visitId");
            }
            if (extras.containsKey("visitType")) {
                visitType = extras.getString("visitType");
            }
            if (extras.containsKey("visitPagetype")) {
                visitPageType = extras.getInt("visitPagetype", 0);
            }
            customerId = extras.getString("customerId");
        }
        // User and department values come from the ACache store; userId and departmentId go into
        // the submitted record, and createName becomes the visit's userName.
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        createName = mAcache.getAsString("name");
        departmentId = mAcache.getAsString("departmentId");
        departmentName = mAcache.getAsString("departmentName");
        tv_title.setText("填写拜访日志（数据采集）");
        tv_left.setVisibility(View.VISIBLE);
        tv_select_customer.setVisibility(View.GONE);
        ry_custom_info.setVisibility(View.VISIBLE);

        // Transparent selectors remove the default highlight when a grid cell is pressed.
        taking_photos.setSelector(new ColorDrawable(Color.TRANSPARENT));
        taking_photos_card.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The hint is built from the visit_experience string resource with its two format
        // arguments filled in, then rendered as HTML.
        et_visit_experience.setHint(Html.fromHtml(String.format(getResources().getString(R.string.visit_experience), "*", "请填写或选择拜访心得！")));
        // Both grid adapters get their backing lists before any data arrives, so each starts with
        // only the add cell. getData runs last because its success path calls refreshUI, which
        // needs visitedInformationAdapter to exist.
        visitedImgAdapter = new VisitedImgAdapter(this, 5);
        visitedImgAdapter.setData(dataList);
        taking_photos.setAdapter(visitedImgAdapter);
        visitedImgAdapter1 = new VisitedImgAdapter(this, 2);
        visitedImgAdapter1.setData(imagesMing);
        taking_photos_card.setAdapter(visitedImgAdapter1);

        visitedInformationAdapter = new VisitedInformationAdapter(this);
        getData();
    }

    /**
     * 申请权限
     */
    private void applyPermission() {
        // Below API 23 permissions are granted at install time, so dictation starts at once. From
        // 23 on, the audio and storage permissions are requested first and dictation starts only
        // when they are granted; a denial does nothing.
        if (Build.VERSION.SDK_INT < 23) {
            String visitExperience = getTextEditValue(et_visit_experience);
            VoiceDictationUtils voiceDictationUtils = new VoiceDictationUtils(VisitingNewInformationActivity.this, et_visit_experience, visitExperience, experience);
            voiceDictationUtils.getVoiceDictation();
        } else {
            Acp.getInstance(VisitingNewInformationActivity.this).request(new AcpOptions.Builder()
                            .setPermissions(Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .build()
                    , new AcpListener() {
                        @Override
                        public void onGranted() {

                            String visitExperience = getTextEditValue(et_visit_experience);
                            VoiceDictationUtils voiceDictationUtils = new VoiceDictationUtils(VisitingNewInformationActivity.this, et_visit_experience, visitExperience, experience);
                            voiceDictationUtils.getVoiceDictation();

                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    });
        }
    }

    /**
     * 监听
     */
    @Override
    protected void initListener() {
        // Back arrow: closes the screen without saving.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any running location session before restarting it, so the listener begins
                // a fresh run. On API 23 and above the restart waits for the location permissions,
                // and a denial leaves location stopped.
                stopLocation();
                if (Build.VERSION.SDK_INT < 23) {
                    stopLocation();
                    startLocation();
                    showToast("正在刷新...");
                } else {
                    Acp.getInstance(VisitingNewInformationActivity.this).request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .build()
                            , new AcpListener() {
                                @Override
                                public void onGranted() {
                                    stopLocation();
                                    startLocation();
                                    showToast("正在刷新...");
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                }
                            });

                }
            }
        });

        tv_visit_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen contact comes back through onActivityResult with request code
                // VISIT_SEL_ROLE.
                Intent intent = new Intent(VisitingNewInformationActivity.this, VisitRoleSelectionActivity.class);
                intent.putExtra("customerId", customerId);
                startActivityForResult(intent, RequestCode.VISIT_SEL_ROLE);
            }
        });
        tv_visit_purpose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_visit_experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPermission();
            }
        });
        //名片
        taking_photos_card.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell is the add cell only while the list is below its cap. With 1 card
                // photo getCount is 2, so position 1 opens the picker; with 2 photos getCount is
                // still 2 and every position opens the browser at that photo.
                tv_img_card.setVisibility(View.GONE);
                if (position == visitedImgAdapter1.getCount() - 1 && imagesMing.size() < 2) {
                    isCardImg = true;
                    showDialog(RequestCode.TAKE_PhOTOS_RESULT, RequestCode.TAKE_PhOTOS_SELECT);
                } else if (imagesMing != null && imagesMing.size() > 0) {
                    imagesArray1 = new String[imagesMing.size()];
                    for (int i = 0; i < imagesMing.size(); i++) {
                        imagesArray1[i] = StringUtils.imageUrlWrap(imagesMing.get(i).imageSrc);
                    }
                    toImageBrower1(position, imagesArray1);
                }
            }
        });
        //店招
        taking_photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_img_hint.setVisibility(View.GONE);
                // Same rule with a cap of 5: with 3 storefront photos getCount is 4 and position 3
                // opens the picker; with 5 photos there is no add cell.
                if (position == visitedImgAdapter.getCount() - 1 && dataList.size() < 5) {
                    isCardImg = false;
                    showDialog(RequestCode.TAKE_PhOTOS_RESULT, RequestCode.TAKE_PhOTOS_SELECT);
                } else if (dataList != null && dataList.size() > 0) {
                    imagesArray = new String[dataList.size()];
                    for (int i = 0; i < dataList.size(); i++) {
                        imagesArray[i] = StringUtils.imageUrlWrap(dataList.get(i).imageSrc);
                    }
                    toImageBrower1(position, imagesArray);
                }
            }
        });
        //提交
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: a contact is chosen, the
                // notes are filled, the product data has loaded, then each required product has a
                // quantity. Nothing is sent unless all of them pass.
                String visit_person = getTextEditValue(tv_visit_person);
                visitExperience = getTextEditValue(et_visit_experience);
                address = getTextEditValue(tv_address_info);
                String visit_purpose = getTextEditValue(tv_visit_purpose);
                if (TextUtils.isEmpty(visit_person)) {
                    com.telsario.filedwork.common.T.showShort(VisitingNewInformationActivity.this, "请选择拜访人！");
                    return;
                }
                if (TextUtils.isEmpty(visitExperience)) {
                    com.telsario.filedwork.common.T.showShort(VisitingNewInformationActivity.this, "请填写拜访心得！");
                    return;
                }
                visitBean.visitPictures = null;
                // remindId links the record to the plan only when the screen was opened with a
                // visitId.
                if (!android.text.TextUtils.isEmpty(visitId)) {
                    customerVisit.remindId = visitId;  //拜访计划id(拜访日志id)
                }
                customerVisit.userId = userId;  //用户id
                customerVisit.userName = createName; //用户名
                customerVisit.departmentId = departmentId; //部门id
                // Customer fields come from the getData response; customerName uses the combined
                // text in sb rather than customer.name.
                if (customer != null) {
                    customerVisit.departmentName = customer.directShop;  // 部门名称
                    customerVisit.customerId = customer.cstId; //顾客id
                    customerVisit.customerName = sb.toString();// 顾客名称
                    customerVisit.customerAddress = customer.addressWork;  // 顾客地址
                    customerVisit.customerLabel = customer.categoryName; // 顾客标签

                }
                customerVisit.visitPurposeName = null;  //拜访目的
                customerVisit.visitPlanDay = null;  //拜访计划日期
                // visitDate is the moment of submit, not the time the photos or the location fix
                // were taken.
                customerVisit.visitDate = df.format(new Date());
                customerVisit.visitAddress = address;  //拜访地址
                // The record's visitType is derived from visitId, not from the visitType extra,
                // which goes into visitModel instead. Example: opened with an empty visitId and
                // visitType "1", the record gets visitType 2 and visitModel 1.
                if (android.text.TextUtils.isEmpty(visitId)) {
                    customerVisit.visitType = 2;  //拜访类型：1、拜访计划 2、自主拜访
                } else {
                    customerVisit.visitType = 1;
                }
                customerVisit.createTime = null;  //创建时间
                customerVisit.createName = null;  //创建人
                customerVisit.modifyTime = null; //最后修改时间
                customerVisit.modifyName = null;  //最后修改人
                // Coordinates are sent as decimal strings, for example "0.0" when no fix has
                // arrived.
                customerVisit.longitude = longitude + ""; //经度
                customerVisit.latitude = latitude + "";  //纬度
                customerVisit.customerImg = null; //顾客图片
                customerVisit.visitModel = Integer.parseInt(visitType); // 拜访模式
                //多角色拜访
                customerVisit.visitRole = rolePositionName;  //拜访角色
                customerVisit.visitRolename = roleName;  //拜访角色姓名
                customerVisit.visitRolephone = roleMobile;//拜访角色电话
                visitBean.customerVisit = customerVisit;
                customerVisit.visitDetail = visitExperience;  //拜访心得
                //商户/名片图片
                if (!pictures.isEmpty()) {
                    pictures.clear();
                }
                pictures.addAll(picturesMen);
                pictures.addAll(picturesMing);
                visitBean.visitPictures = pictures;
                mNumList = visitedInformationAdapter.getNumList();
                // Assumes the number list from the adapter has one entry per product, in the same
                // order. A non-numeric value makes parseInt throw. visitProducts is null until
                // getData has succeeded, and the submit is refused until then.
                if (visitProducts == null) {
                    showToast("拜访数据未加载，请稍后重试");
                    return;
                }
                for (int i = 0; i < visitProducts.size(); i++) {
                    VisitBean.VisitCollections visitCollections = visitProducts.get(i);
                    visitCollections.num = Integer.parseInt(mNumList.get(i).get("list_item_inputvalue"));
                    visitProducts.set(i, visitCollections);//给该位置的值重新赋值，所以是set
                }
                LogUtils.d(TAG, "visitProducts=" + visitProducts);
                // Builds the list to send from the counted products. isMust 1 means required: a
                // quantity of -1 aborts with a prompt naming the category. isMust 2 means
                // optional: it is sent only when a quantity was entered. Any other isMust value is
                // left out. Example: required A with 3, optional B with -1 and optional C with 2
                // sends A and C.
                List<VisitBean.VisitCollections> submitVisitProducts = new ArrayList<>();
                for (int j = 0; j < visitProducts.size(); j++) {
                    VisitBean.VisitCollections visitCollections = visitProducts.get(j);
                    if (1 == visitCollections.isMust) {
                        if (visitCollections.num == -1) {
                            showToast("请输入" + visitCollections.categoryName + "的数量");
                            return;
                        }
                        submitVisitProducts.add(visitCollections);
                    } else if (2 == visitCollections.isMust && visitCollections.num != -1) {
                        submitVisitProducts.add(visitCollections);
                    }
                }
                visitBean.visitCollections = submitVisitProducts;
                postAddCustomerData();
            }
        });
    }

    /**
     * 提交拜访日志---创建拜访（基础信息）（采集信息）
     */
    private void postAddCustomerData() {
        // Checks connectivity before building the request; when offline it shows a toast and
        // nothing is posted.
        boolean isOpenNetwork = CommonUtils.isNetworkAvailable();
        if (!isOpenNetwork) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // The whole visitBean is serialised to JSON and sent as a single form field named param.
        String param = new Gson().toJson(visitBean);
        final RequestParams params = new RequestParams();
        params.put("param", param);
        HttpUtils.post(this, Constants.VISIT_SAVEVISIT, params, new AsyncHttpResponseHandler() {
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
                // The body is read as a JSON object with success and info fields; info is shown as
                // a toast whether or not the save succeeded. A body that is not JSON is only
                // logged, and the screen stays open.
                String data = new String(responseBody);
                LogUtils.d(TAG, data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        showToast(info);
                        // visitPageType 1 opens the task list; any other value closes
                        // VisitPlanActivity through its static instance when one is alive.
                        if (1 == visitPageType) {
                            openActivity(MyTaskActivity.class);
                        } else {
                            if (VisitPlanActivity.instance != null) {
                                VisitPlanActivity.instance.finish();
                            }
                        }
                        // A visit without visitId marks the record list for refresh and, unless
                        // opened from H5, closes the customer picker; a plan visit marks the plan
                        // list instead. The screen then finishes.
                        if (android.text.TextUtils.isEmpty(visitId)) {
                            isRecordRefresh = true;
                            if (!isH5) {
                                if (CustomSelectActivity.instance != null) {
                                    CustomSelectActivity.instance.finish();
                                }
                            }

                        } else {
                            isPlanRefresh = true;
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
                // Codes 500 through 505 are shown as a generic server error; any other failure
                // shows the error's own message.
                if (statusCode != 500 && statusCode != 501 && statusCode != 502 && statusCode != 503 && statusCode != 504 && statusCode != 505) {
                    showToast(error.getMessage());
                } else {
                    showToast("服务器错误");
                }
            }
        });
    }


    /**
     * 获取拜访页面基本数据
     */
    private void getData() {

        // Without a network nothing is requested and visitProducts stays null, so the submit
        // listener refuses to send until a later load succeeds.
        boolean isOpenNetwork = CommonUtils.isNetworkAvailable();
        if (!isOpenNetwork) {
            showToast(getResources().getString(R.string.timeout_network));
            return;
        }
        final RequestParams params = new RequestParams();
        // Sends customerId as cstId and the numeric visitType; a non-numeric visitType makes
        // parseInt throw before the request is made.
        params.put("cstId", customerId);     /**采集id*/
        params.put("visitType", Integer.parseInt(visitType));/**拜访类型 (1.计划拜访 2.自主拜访)*/
        HttpUtils.post(this, Constants.VISIT_EDITINIT, params, new AsyncHttpResponseHandler() {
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
                String data = new String(responseBody);
                LogUtils.d(TAG, data);

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // The result field holds a JSON string, so it is parsed a second time.
                        // Each list comes back null when its key is missing; a missing product
                        // list means there are no products to collect.
                        JSONObject jsonObject2 = new JSONObject(result);
                        Gson gson = new Gson();
                        customer = gson.fromJson(jsonObject2.optString("customer"), VisitNewInformationBean.Customer.class);
                        images = gson.fromJson(jsonObject2.optString("images"), new TypeToken<ArrayList<VisitNewInformationBean.Images>>() {
                        }.getType());
                        visitProducts = gson.fromJson(jsonObject2.optString("visitProducts"), new TypeToken<ArrayList<VisitBean.VisitCollections>>() {
                        }.getType());
                        if (visitProducts == null) visitProducts = new ArrayList<>();
                        purposeModels = gson.fromJson(jsonObject2.optString("purposeModels"), new TypeToken<ArrayList<VisitNewInformationBean.PurposeModels>>() {
                        }.getType());
                        contacts = gson.fromJson(jsonObject2.optString("contacts"), new TypeToken<ArrayList<VisitNewInformationBean.Contacts>>() {
                        }.getType());
                        refreshUI();
                    } else {
                        // When success is false the server's info is shown and none of the data
                        // fields change.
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
                showToast(error.getMessage() + ":" + statusCode);
            }
        });
    }

    /**
     * 刷新UI
     */
    private void refreshUI() {
        // The product adapter gets visitProducts, which getData has made non-null; its number list
        // is read back at submit in the same order.
        visitedInformationAdapter.setData(visitProducts);
        xlv_visit_information.setAdapter(visitedInformationAdapter);
        String name = customer.name;
        String branchName = customer.branchName;
        if (!TextUtils.isEmpty(name)) {

        }
        // sb is the field read at submit as customerName; the branch is added only when present,
        // giving "name - branch".
        sb.append(customer.name);
        if (!TextUtils.isEmpty(branchName)) {
            sb.append(" ").append("-").append(" ").append(customer.branchName);
        }
        tv_name.setText(sb.toString());
        if (TextUtils.isEmpty(customer.categoryName)) {
            tv_label.setText("");
            tv_label.setVisibility(View.GONE);
        } else {
            tv_label.setText(customer.categoryName);
            tv_label.setVisibility(View.VISIBLE);
        }

        // The contact shown is the first one flagged isDefalut, or the first in the list when none
        // is flagged. It is shown as name, two spaces, then mobile, each part only when non-empty.
        if (this.contacts != null && this.contacts.size() > 0) {
            VisitNewInformationBean.Contacts defaultContact = this.contacts.get(0);
            for (int i = 0; i < this.contacts.size(); i++) {
                VisitNewInformationBean.Contacts contact = this.contacts.get(i);
                if (contact != null && contact.isDefalut) {
                    defaultContact = contact;
                    break;
                }
            }
            if (defaultContact != null) {
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(defaultContact.name)) {
                    sb.append(defaultContact.name);
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(defaultContact.mobile)) {
                    sb.append(defaultContact.mobile);
                }
                tv_contacts.setText(sb.toString());
            }
        } else {
            tv_contacts.setText("");
        }
        if (TextUtils.isEmpty(customer.addressWork)) {
            tv_address.setText("");
        } else {
            tv_address.setText(customer.addressWork);
        }
        // Only images whose imageType is 3 are added to imagesMen, keeping imageType, imageSrc,
        // cstId and id.
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                VisitNewInformationBean.Images image = new VisitNewInformationBean.Images();
                if (4 == images.get(i).imageType) {
                    image.imageType = images.get(i).imageType;
                    image.imageSrc = images.get(i).imageSrc;
                    image.cstId = images.get(i).cstId;
                    image.id = images.get(i).id;
                } else if (3 == images.get(i).imageType) {
                    image.imageType = images.get(i).imageType;
                    image.imageSrc = images.get(i).imageSrc;
                    image.cstId = images.get(i).cstId;
                    image.id = images.get(i).id;
                    imagesMen.add(image);
                }
            }
        }

        // The certification badge is shown or hidden from customer.certifyStatus.
        if (customer.certifyStatus) {
            iv_certify.setVisibility(View.VISIBLE);
        } else {
            iv_certify.setVisibility(View.GONE);
        }
        // The avatar shows the first type-3 image, or only the default drawable when there is
        // none.
        if (imagesMen != null && imagesMen.size() >= 1) {
            ImageLoderManager.getInstance().displayImageForView(shape_iv, imagesMen.get(0).imageSrc, R.drawable.default_bg_telsario);
        } else {
            ImageLoderManager.getInstance().displayImageForView(shape_iv, "", R.drawable.default_bg_telsario);
        }

    }


    /**
     * 弹出框
     */
    private void showDialog(final int CAMERA_RESULT, final int CAMERA_SELECT) {
        // Item 0 opens the camera and item 1 the gallery, each with the request code passed in;
        // the sheet closes after either choice.
        final String[] stringItems = {"拍照", "从相册选择图片"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.isTitleShow(false);
        dialog.itemTextColor(getResources().getColor(R.color.col_333));
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    photographRequest(VisitingNewInformationActivity.this, CAMERA_RESULT);
                } else if (position == 1) {
                    selectPhoto(VisitingNewInformationActivity.this, CAMERA_SELECT);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 权限申请结果
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 5 reopens the gallery (TAKE_PhOTOS_SELECT) after storage access is granted. Code 0
            // reopens the camera (TAKE_PhOTOS_RESULT). The denial dialog for the camera is shown only once,
            // tracked by SharedPreferenceMark.
            case 5: {
                // An empty grantResults array, which the platform gives when the request is
                // cancelled, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhoto(this, RequestCode.TAKE_PhOTOS_SELECT);
                } else {
                    // Permission Denied
                    showToast("请允许打操作SDCard！！");
                }
                break;
            }
            case 0: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photographRequest(this, RequestCode.TAKE_PhOTOS_RESULT);
                } else if (!SharedPreferenceMark.getHasShowCamera()) {
                    //如果没显示过弹出框
                    SharedPreferenceMark.setHasShowCamera(true);
                    DialogPermission dialog = new DialogPermission(this, "关闭摄像头权限影响扫描功能");
                } else {
                    Toast.makeText(this, "未获取摄像头权限", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and camera runs stop here with no change, so no case below reads data
        // from a cancelled result.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RequestCode.TAKE_PhOTOS_RESULT:
                // Camera photo: read from the file CropUtils.getFilePath points to, compressed,
                // rotated by its EXIF angle, written to a new file from the bytes and uploaded as
                // a card photo (1) or storefront photo (2) depending on isCardImg. An
                // OutOfMemoryError while decoding is logged and the photo is dropped.
                try {
                    ImageCompress compressImage = new ImageCompress();
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    options.uri = Uri.fromFile(new File(CropUtils.getFilePath(this).getAbsolutePath()));
                    Bitmap compressBitmap = compressImage.compressFromUri(this, options);
                    String path = CropUtils.getFilePath(this).getAbsolutePath();
                    int degree = FileUtil.readPictureDegree(path);
                    Bitmap rotatedBitmap = FileUtil.rotaingImageView(degree, compressBitmap);
                    if (null != compressBitmap) {
                        byte[] bytes = FileUtil.Bitmap2Bytes(rotatedBitmap);
                        File file = FileUtil.getFileFromBytes(bytes);
                        if (true == isCardImg) {
                            upLoadImages("1", file);
                        } else {
                            upLoadImages("2", file);
                        }

                    }
                } catch (OutOfMemoryError e) {
                    LogUtils.e("OderApplyActivity", e.toString());
                }
                break;
            case RequestCode.TAKE_PhOTOS_SELECT: {
                //得到了图片的Uri
                Uri uri = null;
                // Below API 23 the picked URI is turned into a file URI through CropUtils.getPath;
                // from 23 on the returned URI is used as is. Either way the file path is resolved
                // again for compression and the EXIF reads.
                if (Build.VERSION.SDK_INT < 23) {
                    uri = Uri.parse("file:///" + CropUtils.getPath(this, data.getData()));
                } else {
                    uri = data.getData();
                }
                String path = CropUtils.getPath(this, uri);
                try {
                    ImageCompress compressImage = new ImageCompress();
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    options.uri = Uri.fromFile(new File(path));
                    Bitmap compressBitmap = compressImage.compressFromUri(this, options);
                    int degree = FileUtil.readPictureDegree(path);
                    Bitmap rotatedBitmap = FileUtil.rotaingImageView(degree, compressBitmap);
                    if (null != compressBitmap) {
                        byte[] bytes = FileUtil.Bitmap2Bytes(rotatedBitmap);
                        File file = FileUtil.getFileFromBytes(bytes);
                        // Card photos from the gallery upload directly. Storefront photos need an
                        // EXIF date-time whose date part, the text before the first space, equals
                        // DateUtil.getYearMonthD for today, ignoring case; no EXIF date shows a
                        // dialog asking for a camera photo, and another date shows a toast. Any
                        // exception in this block, such as a failed EXIF read, is only printed.
                        if (true == isCardImg) {
                            upLoadImages("1", file);
                        } else {
                            // android.media.ExifInterface 这个是专门用来查看图片的一些基本信息的
                            ExifInterface exifInterface = new ExifInterface(path);
                            String exifDateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                            Date date = new Date();
                            String yearMonthD = DateUtil.getYearMonthD(date);
                            System.out.println(DateUtil.getYearMonthD(date));
                            if (android.text.TextUtils.isEmpty(exifDateTime)) {
                                showDateDialog("请使用手机自带相机拍摄，第三方软件修改后的照片不支持上传");
                            } else {
                                String[] stringsData = exifDateTime.split(" ");
                                if (!android.text.TextUtils.isEmpty(stringsData[0]) && yearMonthD.equalsIgnoreCase(stringsData[0])) {
                                    upLoadImages("2", file);
                                } else {
                                    showToast("仅能上传当日拍摄照片！");
                                }
                            }

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            //从客户列表 选择拜访岗位
            case RequestCode.VISIT_SEL_ROLE:
                // Reads the contact list and the chosen index from the result. The line shows name
                // and mobile, with the position name inserted after a dash when rolePosition is
                // not empty.
                List<VisitNewInformationBean.Contacts> roleContacts = data.getExtras().getParcelableArrayList("data");
                Integer position = data.getExtras().getInt("position");
                roleName = roleContacts.get(position).name;
                rolePosition = roleContacts.get(position).position;
                rolePositionName = roleContacts.get(position).positionName; //拜访岗位
                roleMobile = roleContacts.get(position).mobile;   // 拜访岗位手机号
                if (android.text.TextUtils.isEmpty(rolePosition)) {
                    tv_visit_person.setText(roleName + "\n" + roleMobile);
                } else {
                    tv_visit_person.setText(roleName + "-" + rolePositionName + "\n" + roleMobile);
                }
                break;
            //从拍照拿到的图片
            case RequestCode.VISIT_CAMERA_RESULT:
                // Uses mPhotoFile and caps the decoded size at 720 by 1280 before rotating, then
                // uploads the result as a card photo (type 1).
                try {
                    ImageCompress compressImage = new ImageCompress();
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    options.uri = Uri.fromFile(new File(mPhotoFile.getAbsolutePath()));
                    //压缩的最大宽高
                    int width = 720;
                    int height = 1280;

                    options.maxWidth = width;
                    options.maxHeight = height;

                    Bitmap compressBitmap = compressImage.compressFromUri(this, options);
                    //把图片旋转为正的方向
                    int degree = FileUtil.readPictureDegree(mPhotoFile.getAbsolutePath());
                    Bitmap rotatedBitmap = FileUtil.rotaingImageView(degree, compressBitmap);
                    if (null != compressBitmap) {
                        visitedImgAdapter.notifyDataSetChanged();
                        taking_photos.setVisibility(View.VISIBLE);
                        byte[] bytes = FileUtil.Bitmap2Bytes(rotatedBitmap);
                        File file = FileUtil.getFileFromBytes(bytes);
                        upLoadImages("1", file);
                    }
                } catch (OutOfMemoryError e) {
                    LogUtils.e("OderApplyActivity", e.toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示提示对话框
     *
     * @param message
     */
    private void showDateDialog(String message) {
        // A dialog is built only when mDialog is null; the OK button dismisses it and clears
        // mDialog so a later call builds a fresh one. Touching outside the dialog does not close
        // it.
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessageTextSize(15);
        builder.setMessage(message);
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }

        });
        if (mDialog == null) {
            mDialog = builder.create();
        }
        //设为false,点击空白处不消失
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 上传图片
     *
     * @param imageType
     * @param file
     */
    private void upLoadImages(final String imageType, File file) {
        // The loading dialog closes in both callbacks. On success two records are made from the
        // returned imageSrc: an Images entry for the grid and an Image entry for submit. Type 2
        // goes to dataList and picturesMen, type 1 to imagesMing and picturesMing, so each pair
        // grows together and stays index-aligned, which removeImage depends on.
        showLoadingDialog("正在上传...");
        FileUploader.instance().upload(file, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String imageSrc) {
                closeLoadingDialog();
                VisitNewInformationBean.Images image = new VisitNewInformationBean.Images();
                Image picture = new Image();
                image.imageType = Integer.parseInt(imageType);
                image.imageSrc = imageSrc;
                image.cstId = customerId;


                picture.pictureType = Integer.parseInt(imageType);
                picture.url = imageSrc;
                picture.createName = userId;
                picture.visitId = visitId;

                if (2 == Integer.parseInt(imageType)) {
                    dataList.add(image);
                    picturesMen.add(picture);
                    tv_img_hint.setVisibility(View.GONE);
                    visitedImgAdapter.notifyDataSetChanged();
                } else if (1 == Integer.parseInt(imageType)) {
                    imagesMing.add(image);
                    picturesMing.add(picture);
                    tv_img_card.setVisibility(View.GONE);
                    visitedImgAdapter1.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String message) {
                closeLoadingDialog();
                // On failure the file is added to no list, and only the message is shown.
                showToast(message);
            }
        });
    }


    /**
     * 店招/名片图片适配器
     */
    public class VisitedImgAdapter extends BaseAdapter {
        /**
         * Holds the caller's list itself, so the activity's add and remove calls on dataList or
         * imagesMing show up here after notifyDataSetChanged.
         */
        private List<VisitNewInformationBean.Images> imageLists;
        private Context context;
        private LayoutInflater inflater;
        /**
         * Maximum number of photos; while fewer are held, one extra add cell is shown after them.
         */
        private Integer imgSize;
        ViewHolder holder = null;

        public VisitedImgAdapter(Context context, int imgSize) {
            this.context = context;
            this.imgSize = imgSize;
            inflater = LayoutInflater.from(context);
        }

        /**
         * A null list is replaced with an empty one so getCount and getView never dereference
         * null.
         */
        public void setData(List<VisitNewInformationBean.Images> images) {
            if (images == null) {
                this.imageLists = new ArrayList<>();
            } else {
                this.imageLists = images;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Example with imgSize 2: 0 photos give 1 cell, 1 photo gives 2 cells, and 2 photos
            // give 2 cells with no add cell.
            return imageLists.size() < imgSize ? imageLists.size() + 1 : imageLists.size();
        }

        /**
         * Valid only for photo positions; the add cell's position equals the list size and has no
         * item behind it.
         */
        @Override
        public Object getItem(int position) {
            return imageLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are recycled through the tag; the holder field is reassigned on every call, so
            // it always refers to the row being bound right now.
            if (null == convertView) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_gv_imgs_new_visit, null);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                holder.tv_del = (TextView) convertView.findViewById(R.id.tv_del);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Photo cells show the image and a delete button bound to this position; the add cell
            // hides delete and shows the camera icon.
            if (position < imageLists.size()) {
                holder.tv_del.setVisibility(View.VISIBLE);
                ImageLoderManager.getInstance().displayImageForView(holder.iv, StringUtils.imageUrlWrap(imageLists.get(position).imageSrc), R.drawable.default_bg_telsario);
                holder.tv_del.setOnClickListener(new BtnListener(position));
            } else {
                holder.tv_del.setVisibility(View.GONE);
                ImageLoderManager.getInstance().displayImageForView(holder.iv, "", R.drawable.icon_takephoto);
            }
            return convertView;
        }

        /**
         * 移除图片
         *
         * @param position
         */
        public void removeImage(final int position) {
            // Asks for confirmation first: the first button only closes the dialog, the second
            // deletes. position is the value captured when the row was bound.
            final NormalDialog dialog = new NormalDialog(context);
            dialog.content("是否删除该图片?").show();
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            // Removes the entry from the adapter's own list, which is the
                            // same list object as dataList or imagesMing, and the matching Image
                            // in picturesMen or picturesMing at the same position.
                            imageLists.remove(position);
                            (imageLists == dataList ? picturesMen : picturesMing).remove(position);
                            notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
        }

        class ViewHolder {
            private ImageView iv;
            private TextView tv_del;
        }

        private class BtnListener implements View.OnClickListener {
            /**
             * Position captured when the row was bound, passed to removeImage on tap.
             */
            private final int pos;

            public BtnListener(int position) {
                this.pos = position;
            }

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_del://删除图片
                        removeImage(pos);
                        break;
                }
            }
        }
    }

    /**
     * 定位 开始 停止
     */
    private void initLocation() {
        //初始化client
        try {
            // Builds the AMap client on the application context, then attaches the options and the
            // listener below; startLocation and stopLocation assume this has run.
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mLocationClient.setLocationOption(getDefaultOption());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
    }

    private void startLocation() {
        mLocationClient.startLocation();
    }

    private void stopLocation() {
        mLocationClient.stopLocation();
    }

    private AMapLocationClientOption getDefaultOption() {
        mLocationOption = new AMapLocationClientOption();
        // High-accuracy mode, GPS preferred, a 3000 ms network timeout and 1000 ms between fixes;
        // every fix is delivered to mLocationListener.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        mLocationOption.setGpsFirst(true);
        mLocationOption.setHttpTimeOut(3000);
        mLocationOption.setInterval(1000);
        return mLocationOption;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels HttpUtils requests made with this activity, then destroys the location client if
        // one was built.
        HttpUtils.cancelRequest(this);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Runs for every fix the client delivers, so the address text and the coordinates follow the
     * latest result until the client stops.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A fix with error code 0 updates the coordinates used at submit and sets the address
            // text from province, city, district, street and number, joined with no separator. Any
            // other code keeps the previous coordinates and shows the code and detail instead; a
            // null fix shows a fixed failure text.
            if (null != loc) {
                StringBuffer sb = new StringBuffer();
                Log.d(TAG, "定位结果" + "errCode=" + loc.getErrorCode());
                //errCode等于0代表定位成功，其他的为定位失败
                if (loc.getErrorCode() == 0) {
                    longitude = loc.getLongitude(); //经度
                    latitude = loc.getLatitude();  //纬度
                    sb.append(loc.getProvince());//省
                    sb.append(loc.getCity());//市
                    sb.append(loc.getDistrict());//区
                    sb.append(loc.getStreet());//街道
                    sb.append(loc.getStreetNum());//门牌号

                } else {
                    //定位失败
                    sb.append("定位失败" + "," + "错误码:" + loc.getErrorCode());
                    sb.append("*错误描述：" + loc.getLocationDetail());
                }
                tv_address_info.setText(sb.toString());

            } else {
                tv_address_info.setText("定位失败，loc is null");

            }
        }
    };


}
