/*
 * Builds one training record from a single form and posts it to the server as one JSON string. The
 * record holds a topic, a date, a customer or store as the target, the people trained, linked
 * projects, files, uploaded photos, a typed or dictated description and the current address.
 * initData starts continuous AMap location, binds adapters to the activity's own lists and fetches
 * the store-picker URL. The listeners open child screens whose choices come back through
 * onActivityResult or through event-bus events in receiveEvent. The tv_object tag (1 customer, 2
 * store) and the fields customerBean, peopleIds and peopleNames carry the chosen target from those
 * callbacks to the submit handler, which checks the form in a fixed order and stops at the first
 * missing field.
 */
package com.telsario.filedwork.ui.projectonline.twophase;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AssociatedProjectBean;
import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.bean.DepartmentBean;
import com.telsario.filedwork.bean.DepartmentH5;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.FileCabinetBean;
import com.telsario.filedwork.bean.FillTrainingBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.DialogPermission;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.common.imageutils.SharedPreferenceMark;
import com.telsario.filedwork.common.voiceutils.VoiceDictationUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.MyCustomerListEnum;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.view.MyCustomerListActivity;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.https.UpdateImgUtil;
import com.telsario.filedwork.ui.adapter.TrainingFileAdpter;
import com.telsario.filedwork.ui.adapter.TrainingPeopleAdapter;
import com.telsario.filedwork.ui.adapter.VisitDetailsProjectAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.projectonline.AssociatedProjectsActivity;
import com.telsario.filedwork.ui.projectonline.DepartmentsActivity;
import com.telsario.filedwork.ui.projectonline.PersonnelListFromTrainObjectActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.imageloader.ImageLoderManager;

import cz.msebera.android.httpclient.Header;

import jameson.io.library.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写培训
 */
public class FillTrainingActivity extends BaseActivity {


    /**
     * tv_left serves as the back control: initData makes it visible and its click finishes the
     * activity.
     */
    @BindView(2131298766)
    TextView tv_left;
    @BindView(2131299160)
    TextView tv_title;
    /**
     * ll_empty and ll_no_empty belong to the trained-people section; after a people result,
     * onActivityResult shows exactly one of them, depending on whether the returned list has
     * entries.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_no_empty)
    LinearLayout ll_no_empty;
    @BindView(R.id.lv_people)
    MyListView lv_people;
    /**
     * ll_empty_pro, tv_edit_pro and view_line_pro are toggled together in receiveEvent when the
     * project list comes back: the placeholder is shown for an empty list, and the edit link and
     * divider for a non-empty one.
     */
    @BindView(R.id.ll_empty_pro)
    LinearLayout ll_empty_pro;
    @BindView(R.id.ll_pro)
    LinearLayout ll_content_pro;
    @BindView(R.id.tv_title_pro)
    TextView tv_title_pro;
    @BindView(R.id.view_line_pro)
    View view_line_pro;
    @BindView(R.id.tv_add_pro)
    TextView tv_add_pro;
    @BindView(R.id.tv_edit_pro)
    TextView tv_edit_pro;
    @BindView(R.id.lv_pro)
    MyListView lv_car_pro;
    /**
     * ll_file_empty and ll_file are switched in selectFile in the same way, from the row count of
     * the file adapter after a file result.
     */
    @BindView(R.id.ll_file_empty)
    LinearLayout ll_file_empty;
    @BindView(R.id.ll_file)
    LinearLayout ll_file;
    /**
     * ll_name stays hidden until a target is actually picked; each handler that sets tv_name to a
     * chosen customer or store list also makes it visible.
     */
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_add_file)
    TextView tv_add_file;
    @BindView(R.id.tv_file_edit)
    TextView tv_file_edit;
    @BindView(R.id.lv_file)
    MyListView lv_file;
    /**
     * et_theme, tv_date, tv_object, et_desc and tv_address_info are all read through
     * getTextEditValue when submitting, and an empty value stops the submit with a toast.
     */
    @BindView(R.id.et_theme)
    AutoClearEditText et_theme;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_object)
    TextView tv_object;//培训对象
    @BindView(R.id.tv_add_people)
    TextView tv_add_people;
    @BindView(R.id.tv_edit_people)
    TextView tv_edit_people;
    /**
     * Photo grid driven by visitedImgAdapter; its last cell acts as the add-photo slot while fewer
     * than five photos are held.
     */
    @BindView(R.id.taking_photos)
    NoScrollGridView taking_photos;
    /**
     * Shown again by the adapter when the last photo is deleted, and hidden after each successful
     * upload.
     */
    @BindView(R.id.tv_img_hint)
    TextView tv_img_hint;//图片提示
    @BindView(R.id.img_desc)
    ImageView img_desc;
    @BindView(R.id.et_desc)
    EditText et_desc;
    /**
     * Filled only by mLocationListener; the submit handler refuses to post while it is empty.
     */
    @BindView(R.id.tv_address_info)
    TextView tv_address_info;//位置
    @BindView(R.id.tv_location)
    TextView tv_location;//刷新
    @BindView(R.id.tv_submit)
    TextView tv_submit;//提交


    /**
     * Adapters for people, projects and files; each is handed the activity's list in initData and
     * rebound when a child screen returns a replacement list.
     */
    TrainingPeopleAdapter peopleAdapter;
    VisitDetailsProjectAdapter projectAdapter;

    TrainingFileAdpter trainingFileAdpter;

    /**
     * The same buffer goes to every VoiceDictationUtils instance created in applyPermission, so
     * anything it holds carries over between dictation sessions for the life of the activity.
     */
    StringBuffer experience = new StringBuffer();
    /**
     * Holds project objects that getProject casts to AssociatedProjectBean; receiveEvent replaces
     * the reference when the project picker posts its list.
     */
    ArrayList<Object> projectList = new ArrayList<>();

    /**
     * Built once in initTimePickerView during initData; the date click only calls show() on it.
     */
    TimePickerView tpvTime;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Passed as the JPEG quality to Bitmap.compress in takePhoto and selectPhoto; 100 is the top
     * of the 0–100 range.
     */
    private final static int H5_COMPRESS = 100;
    //定位
    public AMapLocationClient mLocationClient = null;
    /**
     * Replaced in getDefaultOption by a fully configured option object, which startLocation then
     * applies again on every refresh.
     */
    public AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    //定位
    private double longitude;
    private double latitude;
    /**
     * Rebuilt on every tap of an existing photo, with one wrapped URL per entry in dataList.
     */
    private String[] imagesArray;
    private VisitedImgAdapter visitedImgAdapter = null;
    /**
     * Holds the URLs returned by uploads, not local paths; VisitedImgAdapter keeps this same list,
     * so uploads appended here and deletions made in the adapter affect both.
     */
    List<String> dataList = new ArrayList<>();
    /**
     * fileLists is bound to the file adapter at start and sent with type 0 when adding.
     * fileNewLists holds what the file screen returned; the edit actions send it back, and
     * getFileId reads it.
     */
    ArrayList<FileCabinetBean> fileLists=new ArrayList<>();
    ArrayList<FileCabinetBean> fileNewLists=new ArrayList<>();
    ArrayList<Object> peopleLists=new ArrayList<>();

    /**
     * Replaced wholesale by the people result, passed to the people picker under
     * TRAIN_TARGET_LIST, and posted as the train target; submit requires it to be non-empty.
     */
    private ArrayList<FillTrainingBean.TrainTargetBean> peopleNewLists=new ArrayList<>();
    /**
     * For a store target these hold the joined department names and ids built in receiveEvent, for
     * example names "X、Y" and ids "7,9". Submit posts them as the target name and id when the tag
     * is 2.
     */
    private String peopleNames;//培训对象名称
    private String peopleIds;

    /**
     * Recreated for every store-selection event, so ids from an earlier selection are not appended
     * to.
     */
    private StringBuffer peopleDepartmentIds;
    private StringBuffer peopleDepartmentNames;
    /**
     * Holds the label of the target kind, taken from the chooser item or from the current
     * tv_object text. It is written into tv_object only when a customer or store choice actually
     * returns.
     */
    private String customerName;
    /**
     * Result of getDepartmentUrl; openDepartmentsList does nothing while it is empty, for example
     * before that request answers or after it fails.
     */
    private String addFrontShopUrl;


    /**
     * Bundle keys read by the people picker that openPersonnelTrainList starts.
     */
    public static final String TRAIN_OBJECT_TYPE="trainObjectType";//培训类型
    public static final String CST_ID="cstId";   //客户ID
    public static final String DEPARTMENT_IDS="departmentIds";   //部门ID
    public static final String NICK_NAME="nickName";  //客户名称
    public static final String TRAIN_TARGET_LIST="trainTargetList";  //选择人集合列表

    /**
     * Set either by the customer-list result or by the NOTICE_TRAINING_CUSTOMER event. Submit
     * takes the customer target id and name from it, and the people picker gets its cstId.
     */
    private CustomerBean customerBean;
    /**
     * Stores from the last store selection; openDepartmentsList sends them back to the store page
     * as newArray, using an empty list when none were chosen yet.
     */
    private List<DepartmentBean> peoples;
    public static final String JSON_STR = "jsonString";

    /**
     * Runs on the main thread. what 2 comes from the failure callback in uploadImageNew and shows
     * an upload-failure toast. what 1 expects a JSON string in obj and toasts its parsed form, or
     * shows a recognition-failure toast when it does not parse. The cast of obj happens before the
     * what check; for an empty message obj is null, and the cast succeeds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String str = (String) msg.obj;
            if (msg.what == 1) {
                try {
                    if (!TextUtils.isEmpty(str)) {
                        JSONObject jsonObject = new JSONObject(str);
                        ToastUtils.show(FillTrainingActivity.this, jsonObject.toString());
                        jsonObject.optBoolean("success");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show(FillTrainingActivity.this, "识别失败");
                }
            } else if (msg.what == 2) {
                //图片上传失败
                ToastUtils.show(FillTrainingActivity.this, "图片上传失败");
            }
        }
    };

    @Override
    protected void initUI() {

        setContentView(R.layout.ac_fill_training);
        ButterKnife.bind(this);
    }

    /**
     * Sets up location first, then wires each adapter to its backing list, builds the date picker,
     * and requests the store-picker URL in the background.
     */
    @Override
    protected void initData() {
        // initLocation must run before startLocation, because startLocation calls methods on
        // mLocationClient, which initLocation creates.
        initLocation();    //开启定位
        startLocation();
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("填写培训");

        peopleAdapter = new TrainingPeopleAdapter(this);
        peopleAdapter.setData(peopleNewLists);
        lv_people.setAdapter(peopleAdapter);

        projectAdapter = new VisitDetailsProjectAdapter(this);
        projectAdapter.setData(projectList);
        lv_car_pro.setAdapter(projectAdapter);

        // The limit of 5 makes getCount add the add-photo cell only while fewer than five URLs are
        // held.
        visitedImgAdapter = new VisitedImgAdapter(this, 5);//只能放置5张图片
        visitedImgAdapter.setData(dataList);
        taking_photos.setAdapter(visitedImgAdapter);

        trainingFileAdpter = new TrainingFileAdpter(this);
        trainingFileAdpter.setData(fileLists);
        lv_file.setAdapter(trainingFileAdpter);
        initTimePickerView();
        getDepartmentUrl();
    }

    /**
     * Wires every control. The photo, file, project, people and location handlers lead to child
     * screens or callbacks that refill the shared fields before submit reads them.
     */
    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        //培训日期
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tpvTime.show();
            }
        });

        //培训对象
        tv_object.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDialog();
            }
        });

        //选择人
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The object tag is set when a customer or store is picked, which is also when
                // ll_name becomes visible, so the tag exists whenever this view can be tapped.
                // The pick made here is of the same kind, so it keeps the object text shown.
                int tag = (int) tv_object.getTag();
                customerName = getTextEditValue(tv_object);
                //客户
                if (1 == tag) {
                    openCustomerList();

                } else {//门店

                    openDepartmentsList();
                }
            }
        });

        peopleListener();

        // Example: with 3 photos getCount is 4, so position 3 is the add cell and opens the
        // camera-or-album sheet. With 5 photos getCount is 5, and position 4 fails the size check,
        // so it opens the viewer on the fifth photo instead.
        taking_photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == visitedImgAdapter.getCount() - 1 && dataList.size() < 5) {
                    //最后一个
                    //dialog
                    FillTrainingActivity.this.showDialog(RequestCode.TAKE_PhOTOS_RESULT, RequestCode.TAKE_PhOTOS_SELECT);
                } else {
                    // Each stored URL is wrapped with StringUtils.imageUrlWrap before it goes to
                    // the viewer, matching how the grid itself displays the images.
                    if (dataList != null && dataList.size() > 0) {
                        imagesArray = new String[dataList.size()];
                        for (int i = 0; i < dataList.size(); i++) {
                            imagesArray[i] = StringUtils.imageUrlWrap(dataList.get(i));
                        }
                        toImageBrower1(position, imagesArray);
                    }
                }
            }
        });

        // The microphone icon starts voice dictation into et_desc, after the needed runtime
        // permissions are granted where the platform asks for them.
        img_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                applyPermission();
            }
        });

        //列表展示
        fileListener();

        projectListener();

        //刷新地址
        tv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT < 23) {

                    startLocation();
                    showToast("正在刷新...");
                } else {
                    Acp.getInstance(FillTrainingActivity.this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION
                            , Manifest.permission.ACCESS_COARSE_LOCATION).build(), new AcpListener() {
                        @Override
                        public void onGranted() {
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
        //提交
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String trainName= getTextEditValue(et_theme);
                if(TextUtils.isEmpty(trainName)){
                    showToast("请选输入培训主题！");
                    return;
                }
                String trainDate=getTextEditValue(tv_date);
                if(TextUtils.isEmpty(trainDate)){
                    showToast("请选择培训时间！");
                    return;
                }
                String trainType=getTextEditValue(tv_object);
                if(TextUtils.isEmpty(trainType)){
                    showToast("请选择培训对象！");
                    return;
                }
                if(peopleNewLists==null||peopleNewLists.isEmpty()){
                    showToast("请添加人员！");
                    return;
                }
                if(dataList==null||dataList.isEmpty()){
                    showToast("请上传培训照片！");
                    return;
                }
                String trainContent= getTextEditValue(et_desc);
                if(TextUtils.isEmpty(trainContent)){
                    showToast("请填写培训内容！");
                    return;
                }
                String address= getTextEditValue(tv_address_info);
                if(TextUtils.isEmpty(address)){
                    showToast("请重新定位当前地址！");
                    return;
                }
                // The tag is 1 for a customer and 2 for a store; it is set together with the
                // object text checked above, when a choice comes back.
                int trainObjectType= (int) tv_object.getTag();

                // This is the same et_desc text already checked as trainContent; it is posted as
                // the remark.
                String remarkTrainContent= getTextEditValue(et_desc);

                FillTrainingBean trainingBean=new FillTrainingBean();
                trainingBean.setTrainDate(trainDate);
                trainingBean.setTrainName(trainName);
                trainingBean.setAddress(address);
                // String concatenation turns the doubles into text, for example 30.5 becomes
                // "30.5"; the address check above means a location fix has filled them.
                trainingBean.setLatitude(""+latitude);
                trainingBean.setLongitude(""+longitude);
                trainingBean.setRemark(remarkTrainContent);
                trainingBean.setTrainTargetType(trainObjectType);
                // A customer target takes its id and name from customerBean. A store target uses
                // the joined peopleIds and peopleNames, for example "7,9" and "X、Y".
                if(1==trainObjectType){
                   if(customerBean!=null){
                       trainingBean.setTrainTargetId(customerBean.cstId);
                       trainingBean.setTrainTargetName(customerBean.name);
                   }
                }else{
                    trainingBean.setTrainTargetId(peopleIds);
                    trainingBean.setTrainTargetName(peopleNames);
                }
                // Projects and files are posted as id lists, while photos go as the uploaded URLs
                // and people as the full target beans.
                trainingBean.setTrainProjectList(getProject());
                trainingBean.setTrainFileList(getFileId());
                trainingBean.setTrainImageList(dataList);
                trainingBean.setTrainTarget(peopleNewLists);

                // Gson serialises the whole bean into the single string that postAddTrainingData
                // sends under the key "param".
                Gson gson=new Gson();
                String trainString = gson.toJson(trainingBean);

                postAddTrainingData(trainString);



            }


        });
    }

    /**
     * 提交培训
     * @param trainString
     */
    private void postAddTrainingData(String trainString) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams para = new RequestParams();
        para.put("param", trainString);

        HttpUtils.post(this, Constants.TRAIN_COMMIT_TRAIN, para, new AsyncHttpResponseHandler() {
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
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String str = new String(bytes);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");

                    // The "result" field holds a nested JSON string. Only a successful reply with
                    // a non-empty trainId opens the success screen and closes this one; the
                    // server's info text is shown as a toast in every parsed case.
                    if (success && !TextUtils.isEmpty(result)) {


                        JSONObject object=new JSONObject(result);
                        String trainId=object.optString("trainId");

                       if(!TextUtils.isEmpty(trainId)){
                           TrainingSuccessActivity.actionStart(FillTrainingActivity.this,trainId);
                           finish();
                       }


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
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                // Statuses 500 to 505 get one generic server-error toast; any other failure shows
                // the throwable's message.
                if (i == 500 || i == 501 || i == 502 || i == 503 || i == 504 || i == 505) {
                    showToast("服务器错误");
                } else {
                    showToast(throwable.getMessage());
                }
            }
        });
    }

    /**
     * 获取选择门店和人员路径地址
     */
    private void getDepartmentUrl() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams para = new RequestParams();
        HttpUtils.post(this, Constants.TRAIN_GET_DEPARTMENT_URL, para, new AsyncHttpResponseHandler() {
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
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String str = new String(bytes);
                LogUtils.d(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    // This is stored whatever the success flag says. optString yields an empty
                    // string when the key is absent, which openDepartmentsList treats as not
                    // ready.
                    addFrontShopUrl = jsonObject.optString("result");


                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                LogUtils.d(TAG, throwable.getMessage());
                if (i == 500 || i == 501 || i == 502 || i == 503 || i == 504 || i == 505) {
                    showToast("服务器错误");
                } else {
                    showToast(throwable.getMessage());
                }
            }
        });
    }

    /**
     * 获取文件id集合
     *
     * @return
     */
    private List<String> getFileId() {
        List<String> fileIds = new ArrayList<>();
        if (fileNewLists != null && fileNewLists.size() > 0) {
            for (int i = 0; i < fileNewLists.size(); i++) {
                fileIds.add(fileNewLists.get(i).getId());
            }
        }
        return fileIds;
    }


    /**
     * 获取项目信息Id
     *
     * @return
     */
    private List<String> getProject() {
        List<String> projectIds = new ArrayList<>();
        if (projectList != null && projectList.size() > 0) {
            for (int i = 0; i < projectList.size(); i++) {
                AssociatedProjectBean associatedProjectBean = (AssociatedProjectBean) projectList.get(i);
                projectIds.add(associatedProjectBean.getProjectId());
            }
        }
        return projectIds;
    }

    /**
     * Adding, editing and tapping a row all open the same project picker with the current list.
     * The new list arrives through the NOTICE_VISIT_ADD_PROJECT event, not through
     * onActivityResult.
     */
    private void projectListener() {

        tv_add_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AssociatedProjectsActivity.actionStart(FillTrainingActivity.this, projectList);
            }
        });
        tv_edit_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssociatedProjectsActivity.actionStart(FillTrainingActivity.this, projectList);

            }
        });
        lv_car_pro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AssociatedProjectsActivity.actionStart(FillTrainingActivity.this, projectList);

            }
        });
    }

    /**
     * Adding sends type 0 with fileLists, while editing and tapping a row send type 1 with the
     * previously returned fileNewLists. All three use request code 50004, which onActivityResult
     * hands to selectFile.
     */
    private void fileListener() {
        //添加资料
        tv_add_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(FillTrainingActivity.this, FileListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putParcelableArrayList("fileModelBeans", fileLists);
                intent.putExtras(bundle);
                startActivityForResult(intent, 50004);

            }
        });
        //编辑资料
        tv_file_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(FillTrainingActivity.this, FileListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putParcelableArrayList("fileModelBeans", fileNewLists);
                intent.putExtras(bundle);
                startActivityForResult(intent, 50004);
            }
        });
        lv_file.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FillTrainingActivity.this, FileListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putParcelableArrayList("fileModelBeans", fileNewLists);
                intent.putExtras(bundle);
                startActivityForResult(intent, 50004);
            }
        });
    }


    /**
     * The add link, the edit link and any row of the people list all lead to the same picker.
     */
    private void peopleListener() {

        //选择人员
        tv_add_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openPersonnelTrainList();
            }
        });

        tv_edit_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openPersonnelTrainList();
            }
        });

        lv_people.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                openPersonnelTrainList();
            }
        });

    }

    /**
     * 进入选择人员列表
     */
    private void openPersonnelTrainList() {

        String customerName=getTextEditValue(tv_name);
        if(TextUtils.isEmpty(customerName)){
            ToastUtils.show(this,"请选择培训对象！");
            return;
        }
        // tv_name gets non-empty text only in the handlers that also set this tag, so by this
        // point the tag is present.
        int tag= (int) tv_object.getTag();
        //选择业务员
        Intent intent = new Intent(this, PersonnelListFromTrainObjectActivity.class);
        StringBuffer stringBuffer = new StringBuffer();
        if (customerBean != null && !TextUtils.isEmpty(TypeConvertUtil.getString(customerBean.name, ""))) {

            stringBuffer.append(TypeConvertUtil.getString(customerBean.name, ""));
        }
        if (customerBean != null && !TextUtils.isEmpty(TypeConvertUtil.getString(customerBean.nickName, ""))) {
            stringBuffer.append(" (");
            stringBuffer.append(TypeConvertUtil.getString(customerBean.nickName, ""));
            stringBuffer.append(")");
        }

        Bundle bundle = new Bundle();
        // The current type, customer, store ids and people are passed on so the next page can show
        // the existing selection. The result returns under request code TEAINING_SELECT_PEOPLE with the key
        // "tempList".
        bundle.putString(TRAIN_OBJECT_TYPE, "" + tag);
        //客户id
        bundle.putString(CST_ID, customerBean == null ? "" : customerBean.cstId);
        bundle.putString(NICK_NAME, stringBuffer.toString());
        //部门ids
        bundle.putString(DEPARTMENT_IDS, TextUtils.isEmpty(peopleIds) ? "" : peopleIds);
        bundle.putSerializable(TRAIN_TARGET_LIST, peopleNewLists);
        intent.putExtras(bundle);
        startActivityForResult(intent, RequestCode.TEAINING_SELECT_PEOPLE);
    }

    /**
     * Only these three codes reach receiveEvent: the project list, the store selection from the
     * web page, and the chosen customer.
     */
    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.NOTICE_VISIT_ADD_PROJECT, EventCode.NOTICE_H5_RETURN_FRONT_SHOP,
                EventCode.NOTICE_TRAINING_CUSTOMER};

    }

    /**
     * Applies results that child screens post on the event bus rather than returning through
     * onActivityResult.
     */
    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);

        switch (event.getEventCode()) {
            case NOTICE_VISIT_ADD_PROJECT://添加项目

                // The old list is emptied and the field then points to the list in the event; the
                // adapter is rebound so that it, getProject and the next picker launch all use the
                // new reference.
                projectList.clear();
                projectList = (ArrayList<Object>) event.getData();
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

            case NOTICE_H5_RETURN_FRONT_SHOP://门店列表选择

                // Joins the chosen stores with one-character separators and trims the last one.
                // For example, stores with ids 7 and 9 and names X and Y give ids "7,9," and names
                // "X、Y、", which become "7,9" and "X、Y".
                peopleDepartmentIds = new StringBuffer();
                peopleDepartmentNames = new StringBuffer();
                if (!TextUtils.isEmpty((String) event.getData())) {
                    try {
                        DepartmentH5 departmentH5 = new Gson().fromJson((String) event.getData(), DepartmentH5.class);
                        if (departmentH5 != null) {
                            peoples = departmentH5.getShopArr();

                            if (peoples != null && peoples.size() > 0) {
                                for (int i = 0; i < peoples.size(); i++) {
                                    peopleDepartmentIds.append(peoples.get(i).getDepartmentId()).append(",");
                                    peopleDepartmentNames.append(peoples.get(i).getDepartmentName()).append("、");
                                }
                            }
                            // An empty store selection only clears tv_name, leaving the tag, the
                            // object text and the earlier peopleIds unchanged.
                            if (!TextUtils.isEmpty(peopleDepartmentNames)) {
                                peopleNames = peopleDepartmentNames.toString().substring(0, peopleDepartmentNames.toString().length() - 1);
                                peopleIds = peopleDepartmentIds.toString().substring(0, peopleDepartmentIds.toString().length() - 1);

                                tv_name.setText(peopleNames);
                                tv_object.setText(customerName);
                                tv_object.setTag(2);
                                ll_name.setVisibility(View.VISIBLE);


                            } else {
                                tv_name.setText("");

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case NOTICE_TRAINING_CUSTOMER://客户列表选择

                // The customer can arrive either through this event or through request code TEAINING_OBJECT_CUSTOMER
                // in onActivityResult. Both paths build the same "name (nickName)" label.
                customerBean = (CustomerBean) event.getData();
                if (customerBean != null) {
                    StringBuffer stringBuffer=new StringBuffer();
                    if(!TextUtils.isEmpty(TypeConvertUtil.getString(customerBean.name,""))){
                         stringBuffer.append(TypeConvertUtil.getString(customerBean.name,""));
                    }

                    if(!TextUtils.isEmpty(TypeConvertUtil.getString(customerBean.nickName,""))){
                        stringBuffer.append(" (");
                        stringBuffer.append(TypeConvertUtil.getString(customerBean.nickName,""));
                        stringBuffer.append(")");
                    }
                    tv_name.setText(stringBuffer.toString());
                    tv_object.setText(customerName);
                    tv_object.setTag(1);
                    ll_name.setVisibility(View.VISIBLE);
                }
                break;

        }
    }


    /**
     * Non-static inner class, so removeImage can reach tv_img_hint on the activity. The grid shows
     * one cell per URL, plus a trailing add cell while below imgSize.
     */
    public class VisitedImgAdapter extends BaseAdapter {
        private List<String> imageLists;
        ViewHolder holder = null;
        private Context context;
        private Integer imgSize;//图片数量
        private LayoutInflater inflater;

        public VisitedImgAdapter(Context context, int imgSize) {
            this.context = context;
            this.imgSize = imgSize;
            inflater = LayoutInflater.from(context);
        }

        /**
         * The adapter keeps the caller's list rather than a copy; a null argument swaps in a new
         * empty list that no longer shares entries with the caller.
         */
        public void setData(List<String> imageLists) {
            if (imageLists == null) {
                this.imageLists = new ArrayList<>();
            } else {
                this.imageLists = imageLists;
            }
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            // Example: 2 URLs with imgSize 5 give 3 cells, and 5 URLs give exactly 5 cells, with
            // no add cell.
            return imageLists.size() < imgSize ? imageLists.size() + 1 : imageLists.size();
        }

        @Override
        public Object getItem(int position) {
            return imageLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * holder is a field that each call overwrites, so it refers only to the row being bound in
         * this call. The holder stored in each row's tag is what lets a reused row skip the
         * findViewById lookups.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //holder自定义的一个适配器类的类
            if (convertView == null) {
                holder = new ViewHolder();
                //把一个布局赋值给一个view对象
                convertView = inflater.inflate(R.layout.item_gv_imgs_new_visit, null);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                holder.tv_del = (TextView) convertView.findViewById(R.id.tv_del);
                //holder和view要绑定在一起
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position < imageLists.size()) {
                holder.tv_del.setVisibility(View.VISIBLE);
                // The stored URL is switched from http to https, then wrapped, before loading; the
                // default background shows while it loads.
                ImageLoderManager.getInstance()
                        .displayImageForView(holder.iv, StringUtils.imageUrlWrap(imageLists.get(position).replace("http://", "https://")), R.drawable.default_bg_telsario);//这里使用https显示
                // A new listener captures this row's current position each time the row is bound,
                // so a reused row deletes the photo it now shows.
                holder.tv_del.setOnClickListener(new BtnListener(position));
            } else {
                //多余的布局隐藏掉
                holder.tv_del.setVisibility(View.GONE);
                // The add cell loads an empty URL with the camera placeholder and hides its delete
                // button.
                ImageLoderManager.getInstance().displayImageForView(holder.iv, "", R.drawable.icon_takephoto);

            }

            return convertView;
        }

        /**
         * Checks the view id so that only the delete button triggers removal of the captured
         * position.
         */
        private class BtnListener implements View.OnClickListener {
            private final int pos;

            public BtnListener(int pos) {
                this.pos = pos;
            }

            public void onClick(View v) {
                if (v.getId() == R.id.tv_del) {
                    removeImage(pos);

                }
            }
        }

        /**
         * Asks for confirmation first: the first button just closes the dialog, and the second
         * removes the entry. When imageLists is dataList, removing here also drops the URL that
         * submit would post, and the hint returns once no photo remains.
         */
        public void removeImage(int position) {
            NormalDialog dialog = new NormalDialog(context);
            dialog.content("是否删除该图片?")
                    .show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();

                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    notifyDataSetChanged();
                    imageLists.remove(position);
                    if (imageLists.size() == 0) {
                        tv_img_hint.setVisibility(View.VISIBLE);
                    }
                    dialog.dismiss();
                }
            });
        }


        /**
         * Caches the image and delete views of one grid row.
         */
        class ViewHolder {
            private ImageView iv;
            private TextView tv_del;

        }
    }

    /**
     * Shows a loading dialog and uploads one file. On success the returned URL is appended to
     * dataList, the hint is hidden and the grid refreshed; on failure handler message 2 shows a
     * toast. A null file does nothing.
     */
    private void uploadImageNew(File file, String strJS) {

        if (file != null) {
            showLoadingDialog("正在上传,请稍后...");
            UpdateImgUtil.updateImg(this, file, Constants.FILE_UPLOAD_FILE_BATCH, new UpdateImgUtil.RequestImg() {
                @Override
                public void getImgUrl(String url) {
                    closeLoadingDialog();
                    dataList.add(url);
                    tv_img_hint.setVisibility(View.GONE);
                    visitedImgAdapter.notifyDataSetChanged();

                }

                @Override
                public void fail() {
                    closeLoadingDialog();
                    handler.sendEmptyMessage(2);
                }

            });
        }
    }

    /**
     * Offers camera (item 0) or album (item 1) and passes the matching request code on, so the
     * result lands in onActivityResult under that same code.
     */
    private void showDialog(int CAMERA_RESULT, int CAMERA_SELECT) {
        final String[] stringItems = {
                "拍照",
                "从相册选择图片"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.isTitleShow(false);
        dialog.itemTextColor(getResources().getColor(R.color.col_333));
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    FillTrainingActivity.this.photographRequest(FillTrainingActivity.this, CAMERA_RESULT);
                } else if (position == 1) {
                    FillTrainingActivity.this.selectPhoto(FillTrainingActivity.this, CAMERA_SELECT);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Request code 5 is for storage and opens the album once granted. Code 0 is for the camera:
     * the first refusal shows an explanation dialog and records that it was shown, and later
     * refusals only show a short toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 5:
                //存储权限
                if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    selectPhoto(FillTrainingActivity.this, RequestCode.TAKE_PhOTOS_SELECT);
                } else {
                    showToast("请允许打操作SDCard！！");
                }
                break;
            case 0:
                //拍照权限
                if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    photographRequest(FillTrainingActivity.this, RequestCode.TAKE_PhOTOS_RESULT);
                } else {
                    if (!SharedPreferenceMark.getHasShowCamera()) {
                        SharedPreferenceMark.setHasShowCamera(true);
                        new DialogPermission(this, "关闭摄像头权限影响扫描功能");
                    } else {
                        Toast toast = Toast.makeText(this, "未获取摄像头权限", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                break;
        }
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled picker, returns at once, so every
     * earlier selection stays as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != RESULT_OK){
            return;
        }

        switch (requestCode) {
            // TAKE_PhOTOS_RESULT is the camera result and TAKE_PhOTOS_SELECT the album result; both come from
            // showDialog(int, int). 50004 is the file list, TEAINING_SELECT_PEOPLE the personnel list and TEAINING_OBJECT_CUSTOMER the
            // customer list.
            case RequestCode.TAKE_PhOTOS_RESULT:
                this.takePhoto();
                break;
            case RequestCode.TAKE_PhOTOS_SELECT:
                this.selectPhoto(data);
                break;
            case 50004:
                //返回文件信息
                selectFile(data);
                break;
            case RequestCode.TEAINING_SELECT_PEOPLE://人员列表选择
                {
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.containsKey("tempList")) {
                        // The returned list replaces the old one and the adapter is rebound. Its
                        // row count then decides whether the list container or the empty
                        // placeholder is shown.
                        if(peopleNewLists !=null&& peopleNewLists.size()>0){
                            peopleNewLists.clear();
                        }
                        peopleNewLists=(ArrayList< FillTrainingBean.TrainTargetBean>) bundle.getSerializable("tempList");
                        peopleAdapter.setData(peopleNewLists);
                        if (peopleAdapter.getCount()>0){

                            ll_no_empty.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }else{
                            ll_no_empty.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        }
                    }
                }

                break;

            case RequestCode.TEAINING_OBJECT_CUSTOMER://客户列表选择
                {
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.containsKey("customerBean")) {
                        // Builds the same "name (nickName)" label as the event path and marks the
                        // target as a customer with tag 1.
                        customerBean=(CustomerBean)bundle.getSerializable("customerBean");
                        StringBuffer stringBuffer = new StringBuffer();
                        if (!TextUtils.isEmpty(TypeConvertUtil.getString(customerBean.name, ""))) {
                            stringBuffer.append(TypeConvertUtil.getString(customerBean.name, ""));
                        }
                        if (!TextUtils.isEmpty(TypeConvertUtil.getString(customerBean.nickName, ""))) {
                            stringBuffer.append(" (");
                            stringBuffer.append(TypeConvertUtil.getString(customerBean.nickName, ""));
                            stringBuffer.append(")");
                        }
                        tv_name.setText(stringBuffer.toString());
                        tv_object.setText(customerName);
                        tv_object.setTag(1);
                        ll_name.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Replaces fileNewLists with the returned list, which is then what getFileId posts. The
     * adapter's row count decides between the list views and the empty placeholder.
     */
    private void selectFile(Intent data) {

        Bundle bundle = data.getExtras();
        if (bundle != null && bundle.containsKey("fileModelBeans")) {
            if (fileNewLists != null && !fileNewLists.isEmpty()) {
                fileNewLists.clear();
            }
            fileNewLists = bundle.getParcelableArrayList("fileModelBeans");
            trainingFileAdpter.setData(fileNewLists);
            if (trainingFileAdpter.getCount() > 0) {

                ll_file_empty.setVisibility(View.GONE);
                ll_file.setVisibility(View.VISIBLE);
                lv_file.setVisibility(View.VISIBLE);

            } else {
                ll_file_empty.setVisibility(View.VISIBLE);
                lv_file.setVisibility(View.GONE);
                ll_file.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Reads the camera output from the CropUtils file path and compresses it. It then corrects its
     * orientation from the file's rotation degree, writes it back to a file through makePhotoFile
     * and uploads it. Running out of memory is logged, and the photo is then dropped without a
     * message.
     */
    private void takePhoto() {
        try {
            ImageCompress compress = new ImageCompress();
            ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
            options.uri = Uri.fromFile(new File(CropUtils.getFilePath(FillTrainingActivity.this).getAbsolutePath()));
            Bitmap bitmap = compress.compressFromUri(FillTrainingActivity.this, options);
            int degree = FileUtil.readPictureDegree(CropUtils.getFilePath(FillTrainingActivity.this).getAbsolutePath());
            if (null != bitmap) {
                Bitmap rotatedBitmap = FileUtil.rotaingImageView(degree, bitmap);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, H5_COMPRESS, baos);
                String base64Image = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                uploadImageNew(FileUtil.makePhotoFile(rotatedBitmap, 500), base64Image);


            }
        } catch (OutOfMemoryError error) {
            LogUtils.e("", error.toString());
        }
    }

    private void selectPhoto(Intent data) {
        String pathColumn = null;
        if (Build.VERSION.SDK_INT < 23) {
            pathColumn = CropUtils.getPath(FillTrainingActivity.this, Uri.parse("file:///" + CropUtils.getPath(FillTrainingActivity.this, data.getData())));
        } else {
            pathColumn = CropUtils.getPath(FillTrainingActivity.this, data.getData());
        }
        try {

            // 压缩显示
            ImageCompress compress = new ImageCompress();
            ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
            options.uri = Uri.fromFile(new File(pathColumn));
            Bitmap bitmap = compress.compressFromUri(FillTrainingActivity.this, options);
            int degree = FileUtil.readPictureDegree(pathColumn);
            if (null != bitmap) {
                Bitmap rotatedBitmap = FileUtil.rotaingImageView(degree, bitmap);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, H5_COMPRESS, baos);
                String base64Image = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                uploadImageNew(FileUtil.makePhotoFile(rotatedBitmap, 500), base64Image);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the location client from the application context and gives it the default options
     * and mLocationListener; a failure in the constructor is printed rather than thrown.
     */
    private void initLocation() {
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {

            e.printStackTrace();

        }
        //设置定位参数和回调监听
        mLocationClient.setLocationOption(getDefaultOption());
        mLocationClient.setLocationListener(mLocationListener);
    }


    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                Log.d(TAG, "定位结果errCode=" + String.valueOf(aMapLocation.getErrorCode()));
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    if (!aMapLocation.getProvider().equalsIgnoreCase("gps")) {

                        longitude = aMapLocation.getLongitude();//获取经度
                        latitude = aMapLocation.getLatitude();//获取纬度

                        String province = aMapLocation.getProvince();//省信息
                        String city = aMapLocation.getCity();//城市信息
                        String district = aMapLocation.getDistrict();//城区信息
                        String street = aMapLocation.getStreet();//街道信息
                        String streetNum = aMapLocation.getStreetNum();//街道门牌号信息
                        // The parts are joined with no separator, from province down to street
                        // number, and each new fix overwrites the address text.
                        String s=province+city+district+street+streetNum;
                        tv_address_info.setText(s);
                    }
                }
            } else {
                showToast("定位失败");
            }
        }
    };

    /**
     * 开启定位
     */
    private void startLocation() {
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mLocationOption.setGpsFirst(false);//设置不优先使用gps
        mLocationOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mLocationOption.setInterval(2000);//设置定位间隔
        mLocationOption.setNeedAddress(true);//设置返回逆地理地址信息
        mLocationOption.setOnceLocation(false);//设置为连续定位
        return mLocationOption;
    }

    //语音识别
    private void applyPermission() {

        if (Build.VERSION.SDK_INT < 23) {

            String content = getTextEditValue(et_desc);
            VoiceDictationUtils voiceDictationUtils = new VoiceDictationUtils(this, et_desc, content, experience);
            voiceDictationUtils.getVoiceDictation();

        } else {
            Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.RECORD_AUDIO
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE).build(), new AcpListener() {
                @Override
                public void onGranted() {

                    String content = getTextEditValue(et_desc);

                    VoiceDictationUtils voiceDictationUtils = new VoiceDictationUtils(FillTrainingActivity.this, et_desc, content, experience);
                    voiceDictationUtils.getVoiceDictation();

                }

                @Override
                public void onDenied(List<String> permissions) {

                }
            });


        }
    }

    /**
     * Item 0 picks customers and item 1 picks stores. customerName keeps the chosen item's label
     * so that the returning result handler can show it in tv_object.
     */
    private void showDialog() {
        final String[] items = {"客户", "示例门店"};
        final ActionSheetDialog dialog = new ActionSheetDialog(FillTrainingActivity.this, items, null);
        dialog.isTitleShow(false).titleTextSize_SP(14.5f).itemTextColor(getResources().getColor(R.color.col_title)).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    customerName=items[position];
                    // The target type that submit and openPersonnelTrainList() read is tagged
                    // once a customer (1) or store (2) is actually chosen.
                    openCustomerList();

                } else if (position == 1) {
                    customerName=items[position];
                    openDepartmentsList();

                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择门店或人员
     */
    private void openDepartmentsList() {

        Intent intent = new Intent(this, DepartmentsActivity.class);
        Map map = new HashMap<>();
        if (TextUtils.isEmpty(addFrontShopUrl)) return;
        map.put("url", addFrontShopUrl);

        if (peoples == null) {
            peoples = new ArrayList<>();
        }
        map.put("newArray", peoples);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        Bundle bundle = new Bundle();
        bundle.putString(JSON_STR, s);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 进入客户列表
     */
    private void openCustomerList() {
        Intent intent = new Intent(mContext, MyCustomerListActivity.class);
        Bundle bundle = new Bundle();
        // The page type tells the customer list to return its choice for this screen under request
        // code TEAINING_OBJECT_CUSTOMER.
        bundle.putInt("pageType", MyCustomerListEnum.FILL_TRAINING.getType());
        intent.putExtras(bundle);
        startActivityForResult(intent, RequestCode.TEAINING_OBJECT_CUSTOMER);
    }

    /**
     * Shows year, month and day only, starting from the current date; the picked date is formatted
     * by DateUtil.getYearMonthDay into tv_date, which submit then checks is not empty.
     */
    private void initTimePickerView() {

        tpvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                tv_date.setText(DateUtil.getYearMonthDay(date));
            }
        }).setTitleText("时间选择")
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})//设置显示哪一部分
                .build();
    }

    /**
     * Opting in to the event bus is what lets receiveEvent get the project, store and customer
     * events listed in registerEventCode.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Stops continuous location and releases the client before the base class tears down, so the
     * listener stops updating views once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }




}
