/*
 * Edits and submits one customer visit log. initData resolves a location, reads the extras and
 * cached user fields, wires the photo, car and project lists, and then calls getData, which loads
 * the customer, contacts and tag choices and hands them to refreshUI. Child screens for visit
 * person, cars and photos report back through onActivityResult, linked projects arrive as an event
 * bus event, and the location client updates the address text asynchronously. saveData checks the
 * form, copies it into visitBean and posts it as JSON; on success it sets the static refresh flags
 * and closes this screen.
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
import android.widget.LinearLayout;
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
import com.telsario.filedwork.bean.AssociatedProjectBean;
import com.telsario.filedwork.bean.CarModelBean;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.bean.VisitNewInformationBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LocationUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.DialogPermission;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.common.imageutils.SharedPreferenceMark;
import com.telsario.filedwork.common.voiceutils.VoiceDictationUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.utils.Utils;
import com.telsario.filedwork.ui.adapter.VisitCarAdapter;
import com.telsario.filedwork.ui.adapter.VisitDetailsProjectAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.mgtboard.MyTaskActivity;
import com.telsario.filedwork.ui.projectonline.AssociatedProjectsActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.b2b.network.upload.FileUploader;
import com.galnovex.commonui.flowlayout.FlowLayout;
import com.galnovex.commonui.flowlayout.TagAdapter;
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.galnovex.imageloader.ImageLoderManager;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Desc 编辑拜访日志
 */
public class VisitingNew2LogActivity extends BaseActivity {
    /**
     * Extra keys read by initData; "cstId" and "visitPageType" are plain string keys used beside
     * them in actionStart.
     */
    public static final String KEY_VISIT_ID = "visitId";
    public static final String KEY_IS_UPGRADE = "isUpgrade";
    /**
     * Set to true only after a successful save, isPlanRefresh when a visitId was given and
     * isRecordRefresh when it was empty; this class never resets either flag.
     */
    public static Boolean isPlanRefresh = false;
    public static Boolean isRecordRefresh = false;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.civ_head_image)
    CircleImageView civ_head_image;
    @BindView(R.id.tv_head_name)
    TextView tv_head_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_grade_name)
    TextView tv_level;
    @BindView(R.id.tv_cst_category)
    TextView tv_cst_category;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_img_hint)
    TextView tv_img_hint;
    @BindView(R.id.tv_authentication)
    TextView tv_authentication;
    @BindView(R.id.fy_experience)
    TagFlowLayout fy_experience;
    @BindView(R.id.rl_cust)
    RelativeLayout rl_cust;
    @BindView(R.id.taking_photos)
    NoScrollGridView taking_photos;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.fy_purpose)
    TagFlowLayout fy_purpose;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_address_info)
    TextView tv_address_info;
    @BindView(R.id.tv_visit_person)
    TextView tv_visit_person;
    @BindView(R.id.tv_visit_experience)
    TextView tv_visit_experience;
    @BindView(R.id.et_visit_experience)
    EditText et_visit_experience;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_add_car)
    TextView tv_add_car;
    @BindView(R.id.lv_car)
    MyListView lv_car;
    @BindView(R.id.tv_title_pro)
    TextView tv_title_pro;
    @BindView(R.id.tv_add_pro)
    TextView tv_add_pro;
    @BindView(R.id.view_line_pro)
    View view_line_pro;
    @BindView(R.id.ll_empty_pro)
    LinearLayout ll_empty_pro;
    @BindView(R.id.tv_edit_pro)
    TextView tv_edit_pro;
    @BindView(R.id.lv_car_pro)
    MyListView lv_car_pro;
    @BindView(R.id.ll_content_pro)
    LinearLayout ll_content_pro;
    /**
     * Shows projectList; receiveEvent swaps in the list sent back from AssociatedProjectsActivity.
     */
    VisitDetailsProjectAdapter projectAdapter;
    private CustomDialog mDialog;
    /**
     * Customer id from the extras; getData parses it as a long, so it must be a numeric string.
     */
    private String mCstId;
    /**
     * Coordinates come from the cached LocationUtil callback or from mLocationListener, and are
     * sent as strings in saveData.
     */
    private double latitude;
    private double longitude;
    private String mAddressDetail;
    private Boolean isUpgrade = false;
    private String departmentId;
    private String departmentName;
    private String userId;
    private ACache mAcache;
    private String createName;
    /**
     * Rebuilt on each photo tap from dataList, with each url wrapped by StringUtils.imageUrlWrap,
     * for the image browser.
     */
    private String[] imagesArray;
    /**
     * A non-empty visitId makes the save a plan visit with remindId set; an empty one makes it a
     * new record.
     */
    private String visitId;
    /**
     * Sent to the init request and saved as visitModel through Integer.parseInt, so it must stay
     * numeric; this class assigns it nowhere but here.
     */
    private String visitType = "1";
    /**
     * A value of 1 opens MyTaskActivity after a successful save; any other value finishes
     * VisitPlanActivity.instance instead, if one is set.
     */
    private int visitPageType = 0;
    /**
     * Server flag from getData; refreshUI hides the project section for 0 and shows it for 1.
     */
    private int isShowAddProject;
    /**
     * Passed to VoiceDictationUtils together with the edit text, so dictated text can build on
     * what is already entered.
     */
    StringBuffer experience = new StringBuffer();
    /**
     * Ids of the selected purpose tags as strings; saveData needs at least one and joins them with
     * commas.
     */
    ArrayList<String> purposeSelect = new ArrayList<>();
    /**
     * Ids of the selected experience tags; saveData accepts an empty list only when the experience
     * text is filled.
     */
    ArrayList<String> experienceSelect = new ArrayList<>();

    /**
     * Puts the visit id, customer id, visit type, page type and upgrade flag into the extras and
     * starts this screen.
     */
    public static void actionStart(Context context, String visitId, String cstId, String visitType, int visitPageType, boolean isUpgrade) {
        Intent intent = new Intent(context, VisitingNew2LogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VISIT_ID, visitId);
        bundle.putString("cstId", cstId);
        bundle.putString("visitType", visitType);
        bundle.putInt("visitPageType", visitPageType);
        bundle.putBoolean(KEY_IS_UPGRADE, isUpgrade);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    // 定位参数
    public AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    //加载图片的适配器
    List<Image> dataList = new ArrayList<>();
    /**
     * Built in initData with a limit of 5 and backed by the same dataList instance, so adding to
     * dataList and then notifying the adapter shows the new photo.
     */
    VisitedImgAdapter visitedImgAdapter = null;

    /**
     * Customer images whose imageType is "3", filled in refreshUI; the first one becomes the head
     * image and customerImg.
     */
    List<Image> imagesMen = new ArrayList<>();
    List<Image> picturesMen = new ArrayList<>();
    /**
     * Raw image list from getData; only its type "3" entries are copied into imagesMen.
     */
    List<Image> images = null;
    List<VisitNewInformationBean.VisitProducts> visitProducts = null;
    List<VisitNewInformationBean.VisitDetailTagModel> purposeModels = null;
    List<VisitNewInformationBean.Contacts> contacts = null;
    /**
     * Experience tag choices from getData; setValueExperience uses their ids as the values in
     * experienceSelect.
     */
    ArrayList<VisitNewInformationBean.VisitDetailTagModel> detailTagModels = null;
    /**
     * Page address returned by getData and passed as "url" to each car add or edit screen.
     */
    String carTypeH5Url;
    /**
     * Replaced by the parsed "customer" object in getData; saveData copies its shop, id, address
     * and category into customerVisit.
     */
    VisitNewInformationBean.Customer customer = new VisitNewInformationBean.Customer();
    /**
     * Request body: postAddCustomerData serializes it with Gson as the "param" field.
     */
    private VisitBean visitBean = new VisitBean();
    private VisitBean.VisitListBean customerVisit = new VisitBean.VisitListBean();
    /**
     * Formats visitDate as year-month-day hours:minutes:seconds at the moment of saving.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Image visitPictures = null;
    /**
     * Display name built in refreshUI from the customer name and branch; saveData sends it as
     * customerName.
     */
    StringBuffer sb = new StringBuffer();
    /**
     * Cars returned by the car screen; the edit entries pass this list and the save sends it as
     * visitCarModels.
     */
    ArrayList<CarModelBean> carLists = new ArrayList<>();
    /**
     * Passed to the car screen on add; this class never puts anything into it.
     */
    ArrayList<CarModelBean> carListsNew = new ArrayList<>();
    /**
     * Filled by getProjectId just before each save from the AssociatedProjectBean entries in
     * projectList.
     */
    ArrayList<String> projectIds = new ArrayList<>();
    ArrayList<Object> projectList = new ArrayList<>();
    /**
     * Set from the chosen contact in onActivityResult and copied into the visit role fields by
     * saveData.
     */
    String roleName;
    String rolePosition;
    String rolePositionName;
    String roleMobile;
    String visitExperience;
    String address;
    String contactsName;
    String contactsMobile;


    @Override
    protected void initUI() {
        // Layout must be set before ButterKnife.bind, which fills every @BindView field.
        setContentView(R.layout.ac_visiting_new2_log);
        ButterKnife.bind(this);
    }

    /**
     * Cancels the HTTP requests tied to this activity so their callbacks do not touch a destroyed
     * screen, and releases the location client.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpUtils.cancelRequest(this);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * initLocation must run first, because the startLocation and stopLocation calls below use
     * mLocationClient.
     */
    @Override
    protected void initData() {
        initLocation();
        LocationUtil.LocationCallBack callBack = LocationUtil.getInstance().getCallBack();
        if (callBack != null) {
            latitude = callBack.getLatitude();
            longitude = callBack.getLongitude();
            mAddressDetail = callBack.getAddressDetail();
            long dateTime = callBack.getDateTime();
            // Re-locates when the cached address is empty or DateUtil.isMoreThan3Min reports the
            // cached time as stale; otherwise the cached address is shown and the cached
            // coordinates are kept.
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
        tv_title.setText("填写拜访日志");
        tv_left.setVisibility(View.VISIBLE);
        line.setVisibility(View.GONE);
        rl_cust.setBackground(getResources().getDrawable(R.drawable.bg_circle10_col_while));
        rl_cust.setPadding(20, 20, 20, 20);
        // Each extra is read only when present, so missing keys keep the field defaults such as
        // visitPageType 0 and isUpgrade false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(KEY_VISIT_ID)) visitId = bundle.getString(KEY_VISIT_ID);
            if (bundle.containsKey("cstId")) mCstId = bundle.getString("cstId");
            if (bundle.containsKey(KEY_IS_UPGRADE))
                isUpgrade = bundle.getBoolean(KEY_IS_UPGRADE, false);
            if (bundle.containsKey("visitPageType"))
                visitPageType = bundle.getInt("visitPageType", 0);
        }
        // User id, name and department come from the cache; userId and createName go into the
        // saved visit.
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        createName = mAcache.getAsString("name");
        departmentId = mAcache.getAsString("departmentId");
        departmentName = mAcache.getAsString("departmentName");

        // A transparent selector removes the default highlight on grid taps.
        taking_photos.setSelector(new ColorDrawable(0));
        String formart = "请描述本次拜访内容，挖掘客户需求，右侧支持语音录入";
        // The hint is formatted from the string resource with an empty first argument and the
        // prompt text, and is shown as HTML.
        et_visit_experience.setHint(Html.fromHtml(String.format(getResources().getString(R.string.visit_experience), "", formart)));

        // At most 5 photos; getCount adds an extra add-photo tile while fewer are present.
        visitedImgAdapter = new VisitedImgAdapter(this, 5);
        visitedImgAdapter.setVisitedImgAdapterListener(new VisitedImgAdapter.VisitedImgAdapterListener() {
            @Override
            public void onCleanData() {
                tv_img_hint.setVisibility(View.VISIBLE);
            }
        });
        visitedImgAdapter.setData(dataList);
        taking_photos.setAdapter(visitedImgAdapter);

        projectAdapter = new VisitDetailsProjectAdapter(this);
        projectAdapter.setData(projectList);
        lv_car_pro.setAdapter(projectAdapter);

        visitCarAdapter = new VisitCarAdapter(this);
        visitCarAdapter.setData(carLists);
        lv_car.setAdapter(visitCarAdapter);

        // Runs last, after every adapter exists, because its callback calls refreshUI, which fills
        // the tag views from the loaded data.
        getData();
    }

    /**
     * Only project-list events reach receiveEvent.
     */
    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.NOTICE_VISIT_ADD_PROJECT};
    }

    /**
     * The event data replaces projectList, and the adapter is given that new list; an empty or
     * null list shows the empty view and hides the edit entry and divider.
     */
    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case NOTICE_VISIT_ADD_PROJECT:
                projectList.clear();
                projectList=(ArrayList<Object>)event.getData();
                projectAdapter.setData(projectList);
                if (projectList != null && projectList.size() > 0) {
                    ll_empty_pro.setVisibility(View.GONE);
                    tv_edit_pro.setVisibility(View.VISIBLE);
                    view_line_pro.setVisibility(View.VISIBLE);
                } else {
                    ll_empty_pro.setVisibility(View.VISIBLE);
                    tv_edit_pro.setVisibility(View.GONE);
                    view_line_pro.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The add, edit and row-tap entries for cars all open RepairCarAddEditActivity and differ only
     * in "type" and the list passed; every project entry opens the same project picker with the
     * current list.
     */
    @Override
    protected void initListener() {
        tv_add_car.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, RepairCarAddEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", carTypeH5Url);
            bundle.putInt("type", 0);
            bundle.putParcelableArrayList("carModelBeans", carListsNew);
            intent.putExtras(bundle);
            // Both the add and edit entries return through request code VISIT_CAR_INFO, and their result
            // replaces carLists. "type" 0 means add and 1 means edit.
            startActivityForResult(intent, RequestCode.VISIT_CAR_INFO);
        });
        // Edit mode receives the cars already chosen, so the returned list can replace carLists as
        // a whole.
        tv_edit.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, RepairCarAddEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", carTypeH5Url);
            bundle.putInt("type", 1);
            bundle.putParcelableArrayList("carModelBeans", carLists);
            intent.putExtras(bundle);
            startActivityForResult(intent, RequestCode.VISIT_CAR_INFO);
        });
        // The project picker gets the current list; its answer comes back as a
        // NOTICE_VISIT_ADD_PROJECT event, not through onActivityResult.
        tv_edit_pro.setOnClickListener(view -> {
            AssociatedProjectsActivity.actionStart(mContext, projectList);
        });
        tv_add_pro.setOnClickListener(view -> {
            AssociatedProjectsActivity.actionStart(mContext, projectList);
        });
        lv_car_pro.setOnItemClickListener((parent, view, position, id) -> {
            AssociatedProjectsActivity.actionStart(mContext, projectList);
        });
        // Same as the edit entry but also passes the tapped row as "position".
        lv_car.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(mContext, RepairCarAddEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", carTypeH5Url);
            bundle.putInt("type", 1);
            bundle.putParcelableArrayList("carModelBeans", carLists);
            bundle.putInt("position", position);
            intent.putExtras(bundle);
            startActivityForResult(intent, RequestCode.VISIT_CAR_INFO);
        });
        tv_left.setOnClickListener(view -> finish());
        // Below API 23 permissions are granted at install, so location restarts at once; from 23
        // on it restarts only after both location permissions are granted, and a denial does
        // nothing.
        tv_location.setOnClickListener(view -> {
            stopLocation();
            if (Build.VERSION.SDK_INT < 23) {
                stopLocation();
                startLocation();
                showToast("正在刷新...");
            } else {
                Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .build(), new AcpListener() {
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
        });
        // The chosen contact comes back under VISIT_SEL_ROLE in onActivityResult.
        tv_visit_person.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, VisitRoleSelectionActivity.class);
            intent.putExtra("customerId", mCstId);
            startActivityForResult(intent, RequestCode.VISIT_SEL_ROLE);
        });
        tv_visit_experience.setOnClickListener(view -> applyPermission());
        // The add tile is the last position only while fewer than 5 photos exist; for example,
        // with 3 photos getCount is 4 and position 3 opens the camera or gallery choice, while
        // with 5 photos every position opens the browser.
        taking_photos.setOnItemClickListener((parent, view, position, id) -> {
            if (position == visitedImgAdapter.getCount() - 1 && dataList.size() < 5) {
                // TAKE_PhOTOS_RESULT is the camera result code and TAKE_PhOTOS_SELECT the gallery result code. Both are
                // handled in onActivityResult.
                showDialog(RequestCode.TAKE_PhOTOS_RESULT, RequestCode.TAKE_PhOTOS_SELECT);
            } else {
                // The browser gets every photo url and starts at the tapped position.
                if (dataList != null && dataList.size() > 0) {
                    imagesArray = new String[dataList.size()];
                    for (int i = 0; i < dataList.size(); i++) {
                        imagesArray[i] = StringUtils.imageUrlWrap(dataList.get(i).url);
                    }
                    toImageBrower1(position, imagesArray);
                }
            }
        });
        tv_submit.setOnClickListener(view -> saveData());
    }

    /**
     * Starts voice dictation into the experience box, seeded with its current text; from API 23 on
     * it first asks for audio and storage permissions, and a denial does nothing.
     */
    private void applyPermission() {
        if (Build.VERSION.SDK_INT < 23) {
            String strVoice = getTextEditValue(et_visit_experience);
            new VoiceDictationUtils(mContext, et_visit_experience, strVoice, experience).getVoiceDictation();
        } else {
            Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            String strVoice = getTextEditValue(et_visit_experience);
                            new VoiceDictationUtils(mContext, et_visit_experience, strVoice, experience).getVoiceDictation();
                        }

                        @Override
                        public void onDenied(List<String> permissions) {

                        }
                    });
        }

    }

    /**
     * Validates the form, fills customerVisit and visitBean from the fields, screens and server
     * data, and then posts; any failed check shows a toast and returns before anything is sent.
     */
    private void saveData() {
        String roleUserId = getTextEditValue(tv_visit_person);
        visitExperience = getTextEditValue(et_visit_experience);
        address = getTextEditValue(tv_address_info);

        // The visit person text is set only by the VISIT_SEL_ROLE result, so an empty value means
        // no contact was picked.
        if (TextUtils.isEmpty(roleUserId)) {
            T.showShort(mContext, "请选择拜访人！");
            return;
        }

        if (purposeSelect != null && purposeSelect.isEmpty()) {
            T.showShort(mContext, "请选择拜访目的！");
            return;
        }

        // Experience may come from the text box or from tags; the save stops only when both are
        // empty.
        if (TextUtils.isEmpty(visitExperience)) {
            if (experienceSelect != null && experienceSelect.isEmpty()) {
                T.showShort(mContext, "请填写或选择拜访心得！");
                return;
            }
        }
        visitBean.visitPictures = null;
        customerVisit.visitPurpose = listToString(purposeSelect);
        customerVisit.visitRole = rolePositionName;
        customerVisit.createName = createName;
        customerVisit.visitRolename = roleName;
        customerVisit.visitDate = df.format(new Date());
        customerVisit.visitRolephone = roleMobile;
        // Uses the first type "3" customer image when one exists; otherwise customerImg keeps its
        // previous value.
        if (!imagesMen.isEmpty()) {
            customerVisit.customerImg = imagesMen.get(0).imageSrc;
        }
        // Concatenating with "" turns the doubles into strings, for example 30.5 becomes "30.5".
        customerVisit.longitude = longitude + "";
        customerVisit.latitude = latitude + "";
        customerVisit.isVisit = "1";
        // getData can set customer to the Gson result, which is null when the "customer" value is
        // missing, so these customer fields are copied only when it is present.
        if (customer != null) {
            customerVisit.departmentName = customer.directShop;
            customerVisit.customerId = customer.cstId;
            customerVisit.departmentId = customer.directShopId;
            customerVisit.customerName = sb.toString();
            customerVisit.customerContact = contactsName;
            customerVisit.customerAddress = customer.addressWork;
            customerVisit.customerLabel = customer.categoryName;
            customerVisit.customerPhone = contactsMobile;
            // This is the same list instance that getProjectId later clears and refills, so the
            // ids are already in place when the body is serialized.
            customerVisit.projectIds = projectIds;
        }
        // Integer.parseInt throws on a non-numeric visitType.
        customerVisit.visitModel = Integer.parseInt(visitType);
        customerVisit.visitDetail = visitExperience;
        customerVisit.userName = createName;
        customerVisit.visitAddress = address;
        customerVisit.createTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
        customerVisit.userId = userId;
        customerVisit.detailTags = listToString(experienceSelect);

        // With a visitId the save is visitType 1 and carries it as remindId; without one it is
        // visitType 2.
        if (!TextUtils.isEmpty(visitId)) {
            customerVisit.remindId = visitId;
        }
        if (TextUtils.isEmpty(visitId)) {
            customerVisit.visitType = 2;
        } else {
            customerVisit.visitType = 1;
        }
        visitPictures = new Image();
        // Sends the uploaded photo list as held, including photos removed through the adapter,
        // since both share one list.
        visitBean.visitPictures = dataList;

        visitBean.visitCollections=null;
        visitBean.customerVisit = customerVisit;
        visitBean.visitCarModels = carLists;
        // getProjectId must run before the post so projectIds holds the current projects when Gson
        // serializes visitBean.
        getProjectId();
        postAddCustomerData();
    }

    /**
     * Clears projectIds and adds the id of each AssociatedProjectBean in projectList; entries of
     * any other type are skipped, and an empty or null list leaves projectIds empty.
     */
    private void getProjectId() {
        projectIds.clear();
        if (projectList == null || projectList.size() == 0) {
        } else {
            for (int i = 0; i < projectList.size(); i++) {
                Object o = projectList.get(i);
                if (o instanceof AssociatedProjectBean) {
                    AssociatedProjectBean sub = (AssociatedProjectBean) o;
                    projectIds.add(sub.getProjectId());
                }
            }
        }
    }

    /**
     * Posts visitBean as JSON in the "param" field, unless no network is available; the loading
     * dialog is shown in onStart and closed in onFinish.
     */
    private void postAddCustomerData() {
        boolean isNetworkConnected = CommonUtils.isNetworkAvailable();
        if (!isNetworkConnected) {
            showToast(getResources().getString(R.string.error_network));
        } else {
            Gson gson = new Gson();
            String addCustomerJson = gson.toJson(visitBean);
            RequestParams params = new RequestParams();
            params.put("param", addCustomerJson);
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
                    String content = new String(responseBody);
                    LogUtils.d(TAG, content);
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        // On success the page type decides which other screen opens or closes, the
                        // refresh flags are set, the server info is shown and this screen
                        // finishes; otherwise only the info is shown.
                        if (success) {
                            if (1 == visitPageType) {
                                openActivity(MyTaskActivity.class);
                            } else {
                                if (VisitPlanActivity.instance != null) {
                                    VisitPlanActivity.instance.finish();
                                }
                            }

                            // A new record also finishes CustomSelectActivity.instance, unless
                            // this is an upgrade.
                            if (TextUtils.isEmpty(visitId)) {
                                isRecordRefresh = true;
                                if (!isUpgrade) {
                                    if (CustomSelectActivity.instance != null) {
                                        CustomSelectActivity.instance.finish();
                                    }
                                }
                            } else {
                                isPlanRefresh = true;
                            }
                            showToast(info);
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
                    // Status codes 500 to 505 show a generic server error; any other failure shows
                    // the exception message.
                    if (statusCode == 500 || statusCode == 501 || statusCode == 502 || statusCode == 503 || statusCode == 504 || statusCode == 505) {
                        showToast("服务器错误");
                    } else {
                        showToast(error.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Joins the items with commas; for example ["3","7"] builds "3,7," and the substring drops the
     * last comma to give "3,7". A null or empty list returns "".
     */
    private String listToString(List<String> list) {
        StringBuffer sb = new StringBuffer();
        if (list == null || list.isEmpty()) return "";
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(",");
        }

        String str = sb.toString();
        return str.substring(0, str.length() - 1);
    }

    /**
     * Fills the customer card, head image and both tag groups from the data parsed in getData.
     */
    private void refreshUI() {
        // A flag other than 0 or 1 leaves the project section as the layout defines it.
        if (isShowAddProject == 0) {
            tv_title_pro.setVisibility(View.GONE);
            ll_content_pro.setVisibility(View.GONE);
        } else if (1 == isShowAddProject) {
            tv_title_pro.setVisibility(View.VISIBLE);
            ll_content_pro.setVisibility(View.VISIBLE);
        }
        tv_head_name.setText(TypeConvertUtil.getString(customer.nickName, ""));
        String customName = customer.name;
        String customBranchName = customer.branchName;
        if (!TextUtils.isEmpty(customName)) {
        }
        // The name and the branch are joined by " - ", for example "Store" and "North" give "Store
        // - North"; without a branch only the name is appended.
        sb.append(customer.name);
        if (!TextUtils.isEmpty(customBranchName)) {
            sb.append(" ").append("-").append(" ").append(customer.branchName);
        }
        tv_name.setText(sb.toString());

        // A grade such as "A" is shown as "A级"; an empty grade hides the label.
        if (!TextUtils.isEmpty(customer.grade)) {
            tv_level.setVisibility(View.VISIBLE);
            tv_level.setText(customer.grade + "级");
        } else {
            tv_level.setVisibility(View.GONE);
        }
        tv_cst_category.setText(TypeConvertUtil.getString(customer.categoryName, ""));
        tv_address.setText(TypeConvertUtil.getString(customer.addressWork, "——"));
        // Only images of type "3" are copied, taking type, source, customer id and id.
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                Image image = new Image();
                if ("3".equalsIgnoreCase(images.get(i).imageType)) {
                    image.imageType = images.get(i).imageType + "";
                    image.imageSrc = images.get(i).imageSrc;
                    image.cstId = images.get(i).cstId;
                    image.id = images.get(i).id;
                    imagesMen.add(image);
                }
            }
        }
        // The certification flag picks the label text, color and background.
        if (customer.certifyStatus) {
            tv_authentication.setText("已实名");
            tv_authentication.setTextColor(Color.parseColor("#79b788"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else {
            tv_authentication.setText("未实名");
            tv_authentication.setTextColor(Color.parseColor("#ec7575"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }

        if (imagesMen != null && imagesMen.size() >= 1) {
            ImageLoderManager.getInstance().displayImageForView(civ_head_image, imagesMen.get(0).imageSrc, R.drawable.default_cust_head);
        } else {
            ImageLoderManager.getInstance().displayImageForView(civ_head_image, "", R.drawable.default_cust_head);
        }
        // A large limit lets any number of tags be selected.
        fy_purpose.setMaxSelectCount(100000);
        fy_experience.setMaxSelectCount(100000);
        setValuePurpose();
        setValueExperience();
    }

    /**
     * Renders purposeModels as tags, highlights those whose id is in purposeSelect, and toggles
     * selection on tap.
     */
    private void setValuePurpose() {
        final TagAdapter tagAdapter = new TagAdapter<VisitNewInformationBean.VisitDetailTagModel>(purposeModels) {
            @Override
            public View getView(FlowLayout parent, int position, VisitNewInformationBean.VisitDetailTagModel s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv1, fy_purpose, false);
                tv.setTextColor(getResources().getColor(R.color.col_333));
                tv.setBackground(getResources().getDrawable(R.drawable.bg_visit_unselect_purpose));
                tv.setText(s.purposeName);
                tv.setTag(s.id);
                tv.setPadding(40, 0, 40, 0);

                // Selected state is recomputed on every render from purposeSelect, so
                // notifyDataChanged is enough to refresh the highlight.
                for (int i = 0; i < purposeSelect.size(); i++) {
                    if (s.id.equals(purposeSelect.get(i))) {
                        tv.setTextColor(getResources().getColor(R.color.app_main_color));
                        tv.setBackground(getResources().getDrawable(R.drawable.bg_visit_select_purpose));
                        tv.setPadding(40, 0, 40, 0);
                    }
                }
                return tv;
            }
        };
        fy_purpose.setAdapter(tagAdapter);
        fy_purpose.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tap adds the tag id when absent and removes it when present; ids are compared
                // as strings.
                String valueTemp = purposeModels.get(position).id.toString();

                if (purposeSelect.contains(valueTemp)) {
                    for (int i = 0; i < purposeSelect.size(); i++) {
                        if (purposeSelect.get(i).equals(valueTemp)) {
                            purposeSelect.remove(valueTemp);
                        }
                    }
                } else {
                    purposeSelect.add(valueTemp);
                }
                // Re-renders every tag so the changed selection is drawn.
                tagAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    /**
     * Same pattern as setValuePurpose, but uses detailTagModels, experienceSelect, tagName and the
     * select and unselect backgrounds.
     */
    private void setValueExperience() {
        final TagAdapter tagAdapter = new TagAdapter<VisitNewInformationBean.VisitDetailTagModel>(detailTagModels) {
            @Override
            public View getView(FlowLayout parent, int position, VisitNewInformationBean.VisitDetailTagModel s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv1, fy_experience, false);
                tv.setTextColor(getResources().getColor(R.color.col_333));
                tv.setBackground(getResources().getDrawable(R.drawable.unselect));
                tv.setText(s.tagName);
                tv.setTag(s.id);
                tv.setPadding(40, 0, 40, 0);

                for (int i = 0; i < experienceSelect.size(); i++) {
                    if (s.id.equals(experienceSelect.get(i))) {
                        tv.setTextColor(getResources().getColor(R.color.app_main_color));
                        tv.setBackground(getResources().getDrawable(R.drawable.select));
                        tv.setPadding(40, 0, 40, 0);
                    }
                }
                return tv;
            }
        };
        fy_experience.setAdapter(tagAdapter);
        fy_experience.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles the tapped tag id in experienceSelect, then re-renders the group.
                String valueTemp = detailTagModels.get(position).id.toString();
                if (experienceSelect.contains(valueTemp)) {
                    for (int i = 0; i < experienceSelect.size(); i++) {
                        if (experienceSelect.get(i).equals(valueTemp)) {
                            experienceSelect.remove(valueTemp);
                        }
                    }
                } else {
                    experienceSelect.add(valueTemp);
                }
                tagAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    /**
     * Loads the page data for the customer and visit type; without a network it only shows a
     * timeout message, and the screen stays empty.
     */
    private void getData() {
        boolean isNetworkConnected = CommonUtils.isNetworkAvailable();
        if (!isNetworkConnected) {
            showToast(getResources().getString(R.string.timeout_network));
        } else {
            RequestParams params = new RequestParams();
            // Long.parseLong throws if mCstId is null or not numeric.
            params.put("cstId", Long.parseLong(mCstId));
            params.put("visitType", Integer.parseInt(visitType));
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
                    String content = new String(responseBody);
                    LogUtils.d(TAG, content);
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            // The "result" value is itself parsed as a JSON object; each list
                            // inside it is read with Gson by its own key.
                            JSONObject resultObject = new JSONObject(result);
                            carTypeH5Url = resultObject.optString("carTypeH5Url");
                            isShowAddProject = resultObject.optInt("isShowAddProject");
                            Gson gson = new Gson();

                            customer = gson.fromJson(resultObject.optString("customer"), VisitNewInformationBean.Customer.class);
                            images = gson.fromJson(resultObject.optString("images"), new TypeToken<ArrayList<Image>>() {
                            }.getType());
                            visitProducts = gson.fromJson(resultObject.optString("visitProducts"), new TypeToken<ArrayList<VisitNewInformationBean.VisitProducts>>() {
                            }.getType());
                            purposeModels = gson.fromJson(resultObject.optString("purposeModels"), new TypeToken<ArrayList<VisitNewInformationBean.VisitDetailTagModel>>() {
                            }.getType());
                            contacts = gson.fromJson(resultObject.optString("contacts"), new TypeToken<ArrayList<VisitNewInformationBean.Contacts>>() {
                            }.getType());
                            detailTagModels = gson.fromJson(resultObject.optString("detailTagModels"), new TypeToken<ArrayList<VisitNewInformationBean.VisitDetailTagModel>>() {
                            }.getType());
                            // Runs only when the response reports success, so the customer card
                            // and tags are filled only from a good response.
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
                    showToast(error.getMessage() + ":" + statusCode);
                }
            });
        }
    }

    /**
     * Takes the request codes to use: item 0 starts the camera with the first code and item 1 the
     * gallery with the second, and the sheet closes after either.
     */
    private void showDialog(int CAMERA_RESULT, int CAMERA_SELECT) {
        String[] item = {"拍照", "从相册选择图片"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, item, null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.isTitleShow(false);
        dialog.itemTextColor(getResources().getColor(R.color.col_333));
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    photographRequest(mContext, CAMERA_RESULT);
                } else if (position == 1) {
                    selectPhoto(mContext, CAMERA_SELECT);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Request code 0 retries the camera after a grant, and 5 retries the gallery.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //调用系统相机申请拍照权限回调
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photographRequest(mContext, RequestCode.TAKE_PhOTOS_RESULT);

                } else if (!SharedPreferenceMark.getHasShowCamera()) {
                    // The camera permission dialog is shown once; the flag saved here sends later
                    // denials to a plain toast.
                    SharedPreferenceMark.setHasShowCamera(true);
                    DialogPermission dialog = new DialogPermission(this, "关闭摄像头权限影响扫描功能");
                } else {
                    Toast.makeText(this, "未获取摄像头权限", Toast.LENGTH_SHORT).show();
                }
                break;
            // Without the storage grant the gallery is not opened and only a toast is shown.
            case 5:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhoto(mContext, RequestCode.TAKE_PhOTOS_SELECT);

                } else {
                    showToast("请允许打操作SDCard！！");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Every result other than RESULT_OK is ignored, so a cancelled child screen changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Reads the photo at CropUtils.getFilePath, compresses it, rotates it by the EXIF
            // degree, writes it to a new file and uploads it as type "2".
            case RequestCode.TAKE_PhOTOS_RESULT: {
                Bitmap bm = null;
                try {
                    ImageCompress compressEngineOne = new ImageCompress();
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    options.uri = Uri.fromFile(new File(CropUtils.getFilePath(this).getAbsolutePath()));
                    bm = compressEngineOne.compressFromUri(mContext, options);
                    int digree = 0;
                    digree = FileUtil.readPictureDegree(CropUtils.getFilePath(this).getAbsolutePath());
                    Bitmap rotatedBm = FileUtil.rotaingImageView(digree, bm);
                    if (bm != null) {
                        File file = FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(rotatedBm));
                        upLoadImages("2", file);
                    }
                } catch (OutOfMemoryError e) {
                    LogUtils.e(TAG, e.toString());
                }
            }
            break;
            // Gallery picks are uploaded only when their EXIF date matches today.
            case RequestCode.TAKE_PhOTOS_SELECT: {
                Uri uri;
                String filePath = null;
                if (Build.VERSION.SDK_INT < 23) {
                    filePath = "file:///" + CropUtils.getPath(this, data.getData());
                    uri = Uri.parse(filePath);
                } else {
                    uri = data.getData();
                }
                String requestPath = CropUtils.getPath(this, uri);
                try {
                    ImageCompress compressEngineOne = new ImageCompress();
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    options.uri = Uri.fromFile(new File(requestPath));
                    Bitmap bm = compressEngineOne.compressFromUri(mContext, options);
                    int digree = 0;
                    digree = FileUtil.readPictureDegree(requestPath);
                    Bitmap rotatedBm = FileUtil.rotaingImageView(digree, bm);
                    if (bm != null) {
                        File file = FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(rotatedBm));
                        // DATETIME decides the date check; the exposure and GPS date values are
                        // only logged.
                        ExifInterface exifInterface = new ExifInterface(requestPath);
                        String time = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                        String time1 = exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
                        String time2 = exifInterface.getAttribute(ExifInterface.TAG_GPS_DATESTAMP);
                        LogUtils.e("EditContactInformationActicity", "time=" + time + "     time1=" + time1 + "     time2=" + time2);
                        Date date = new Date();
                        String strDate = DateUtil.getYearMonthD(date);
                        System.out.println(DateUtil.getYearMonthD(date));
                        // The first space-separated token of the EXIF time must equal
                        // DateUtil.getYearMonthD of today, ignoring case; any mismatch or empty
                        // value shows a toast instead of uploading.
                        if (!TextUtils.isEmpty(time)) {
                            String[] times = time.split(" ");
                            if (!TextUtils.isEmpty(times[0])) {
                                if (strDate.equalsIgnoreCase(times[0])) {
                                    upLoadImages("2", file);
                                } else {
                                    showToast("仅能上传当日拍摄照片！");
                                }
                            } else {
                                showToast("仅能上传当日拍摄照片！");
                            }
                        } else {
                            // A photo with no EXIF time also gets a dialog asking for a photo
                            // taken with the phone's own camera.
                            showToast("仅能上传当日拍摄照片！");
                            showDateDialog("请使用手机自带相机拍摄，第三方软件修改后的照片不支持上传");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // The contact screen returns its list under "data" and the chosen index under
            // "position"; name, position, position name and mobile are read from that entry.
            case RequestCode.VISIT_SEL_ROLE:
                Bundle bundle = data.getExtras();
                List list = bundle.getParcelableArrayList("data");
                Integer position = bundle.getInt("position");
                roleName = ((VisitNewInformationBean.Contacts) list.get(position)).name;
                rolePosition = ((VisitNewInformationBean.Contacts) list.get(position)).position;
                rolePositionName = ((VisitNewInformationBean.Contacts) list.get(position)).positionName;
                roleMobile = ((VisitNewInformationBean.Contacts) list.get(position)).mobile;
                // Without a position the visit person text shows the name and mobile; otherwise
                // the name is followed by "-" and the position name.
                if (TextUtils.isEmpty(rolePosition)) {
                    tv_visit_person.setText(Html.fromHtml(String.format(getResources().getString(R.string.visit_person), roleName + "\n", roleMobile)));
                } else {
                    tv_visit_person.setText(Html.fromHtml(String.format(getResources().getString(R.string.visit_person), roleName + "-" + rolePositionName + "\n", roleMobile)));
                }
                break;
            // The returned list replaces carLists and the adapter data; a non-empty list shows the
            // list, divider and edit entry, and an empty one shows the empty view.
            case RequestCode.VISIT_CAR_INFO:
                Bundle bundle2 = data.getExtras();
                if (bundle2 != null) {
                    if (bundle2.containsKey("carModelBeans")) {
                        if (carLists != null && !carLists.isEmpty()) {
                            carLists.clear();
                        }
                        carLists = bundle2.getParcelableArrayList("carModelBeans");
                        visitCarAdapter.setData(carLists);
                        if (visitCarAdapter.getCount() > 0) {
                            ll_empty.setVisibility(View.GONE);
                            view_line.setVisibility(View.VISIBLE);
                            tv_edit.setVisibility(View.VISIBLE);
                            lv_car.setVisibility(View.VISIBLE);
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                            view_line.setVisibility(View.GONE);
                            lv_car.setVisibility(View.GONE);
                            tv_edit.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Creates the dialog only when none exists; the confirm button dismisses it and clears
     * mDialog, so the next call builds a new one.
     */
    private void showDateDialog(String content) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessageTextSize(15);
        builder.setMessage(content);
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        if (mDialog == null) {
            mDialog = builder.create();
        }
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Uploads a file with FileUploader and shows a loading dialog until the callback; only type 2
     * results are added to dataList, which hides the empty-photo hint and refreshes the grid.
     */
    private void upLoadImages(final String imageType, File f) {
        //拍照上传
        showLoadingDialog("正在上传...");
        FileUploader.instance().upload(f, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String path) {
                closeLoadingDialog();
                Image image = new Image();
                image.pictureType = Integer.parseInt(imageType);
                image.url = path;
                if (2 == Integer.parseInt(imageType)) {
                    dataList.add(image);
                    tv_img_hint.setVisibility(View.GONE);
                    visitedImgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                closeLoadingDialog();
                showToast(msg);
            }
        });
    }

    /**
     * Grid adapter for the visit photos plus one trailing add tile while fewer than imgSize images
     * exist; deletions are confirmed in a dialog and report an empty list through
     * VisitedImgAdapterListener.
     */
    public static class VisitedImgAdapter extends BaseAdapter {

        private VisitedImgAdapterListener mVisitedImgAdapterListener;

        public interface VisitedImgAdapterListener {
            void onCleanData();
        }

        public void setVisitedImgAdapterListener(VisitedImgAdapterListener visitedImgAdapterListener) {
            mVisitedImgAdapterListener = visitedImgAdapterListener;
        }

        private List<Image> imageLists;
        private Context context;
        private LayoutInflater inflater;
        ViewHolder holder = null;
        private Integer imgSize;

        public VisitedImgAdapter(Context context, int imgSize) {
            this.context = context;
            this.imgSize = imgSize;
            inflater = LayoutInflater.from(context);
        }

        /**
         * A null list becomes a new empty one; otherwise the given list is kept, so later changes
         * to it by the caller show up after a notify.
         */
        public void setData(List<Image> imageLists) {
            if (imageLists == null) {
                this.imageLists = new ArrayList<>();
            } else {
                this.imageLists = imageLists;
            }
            notifyDataSetChanged();
        }

        public void addItem(Image image) {
            this.imageLists.add(image);
            notifyDataSetChanged();
        }

        /**
         * For example, with imgSize 5, 2 images give 3 cells and 5 images give 5 cells with no add
         * tile.
         */
        @Override
        public int getCount() {
            return imageLists.size() < imgSize ? imageLists.size() + 1 : imageLists.size();
        }

        /**
         * Only valid for positions below the image count, not for the add tile.
         */
        @Override
        public Object getItem(int position) {
            return imageLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows with an image show it with rounded corners and a delete button tied to that
         * position; the add tile hides the delete button and shows the camera icon.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_gv_imgs_new_visit, null);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                holder.tv_del = (TextView) convertView.findViewById(R.id.tv_del);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position < imageLists.size()) {
                holder.tv_del.setVisibility(View.VISIBLE);
                ImageLoderManager.getInstance().displayImageForView(holder.iv, StringUtils.imageUrlWrap(imageLists.get(position).url), R.drawable.default_bg_telsario, Utils.dp2px(context, 10));
                holder.tv_del.setOnClickListener(new BtnListener(position));
            } else {
                holder.tv_del.setVisibility(View.GONE);
                ImageLoderManager.getInstance().displayImageForView(holder.iv, "", R.drawable.icon_takephoto);
            }
            return convertView;
        }

        public List<Image> getData() {
            return this.imageLists;
        }

        /**
         * Removes the image only when the second button is pressed; when the last one goes,
         * onCleanData lets the activity show its hint again.
         */
        public void removeImage(final int position) {
            MaterialDialog dialog = new MaterialDialog(context);
            dialog.content("是否确认删除该图片?").show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    imageLists.remove(position);
                    notifyDataSetChanged();
                    if (imageLists.size() == 0) {
                        if (mVisitedImgAdapterListener != null) {
                            mVisitedImgAdapterListener.onCleanData();
                        }
                    }
                    T.showShort(context, "删除成功");
                    dialog.dismiss();
                }
            });
        }

        /**
         * Holds the row position captured in getView and starts the delete flow when the delete
         * view is clicked.
         */
        private class BtnListener implements View.OnClickListener {
            private final int pos;

            public BtnListener(int pos) {
                this.pos = pos;
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_del:
                        removeImage(pos);
                        break;
                }
            }
        }

        class ViewHolder {
            private ImageView iv;
            private TextView tv_del;
        }
    }


    /**
     * Error code 0 stores the coordinates and builds the address from province, city, district,
     * street and number; other codes put the error text in the address instead, and saveData sends
     * whatever this view shows.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation) {
                StringBuffer sb = new StringBuffer();
                Log.d(TAG, "定位结果errCode=" + amapLocation.getErrorCode());
                if (amapLocation.getErrorCode() == 0) {
                    longitude = amapLocation.getLongitude();
                    latitude = amapLocation.getLatitude();
                    sb.append(amapLocation.getProvince());
                    sb.append(amapLocation.getCity());
                    sb.append(amapLocation.getDistrict());
                    sb.append(amapLocation.getStreet());
                    sb.append(amapLocation.getStreetNum());
                } else {
                    sb.append("定位失败,错误码:" + amapLocation.getErrorCode());
                    sb.append("*错误描述：" + amapLocation.getLocationDetail());
                }
                mAddressDetail = sb.toString();
                tv_address_info.setText(mAddressDetail);
            } else {
                tv_address_info.setText("定位失败，loc is null");
            }
        }
    };

    /**
     * Creates the client, sets the options and listener; startLocation and stopLocation depend on
     * this client.
     */
    private void initLocation() {
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationClient.setLocationOption(getDefaultOption());
        mLocationClient.setLocationListener(mLocationListener);
    }

    private void startLocation() {
        mLocationClient.startLocation();
    }

    private void stopLocation() {
        mLocationClient.stopLocation();
    }

    /**
     * High-accuracy mode with GPS first, a 3000 ms network timeout and a 1000 ms update interval;
     * the result is also kept in mLocationOption.
     */
    private AMapLocationClientOption getDefaultOption() {
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setGpsFirst(true);
        mLocationOption.setHttpTimeOut(3000);
        mLocationOption.setInterval(1000 * 1);
        return mLocationOption;
    }

    /**
     * Registers this screen on the event bus, so receiveEvent gets the project-list events named
     * in registerEventCode.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Created in initData and given carLists; onActivityResult gives it each new car list.
     */
    VisitCarAdapter visitCarAdapter;
}
