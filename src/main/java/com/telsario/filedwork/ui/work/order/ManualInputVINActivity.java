/*
 * Lets a user enter a vehicle VIN by hand or get one read from a photo, then hands the VIN on to
 * vehicle model selection. Photos from the camera, the album or an incoming path are compressed
 * and turned upright by their EXIF angle. They are then uploaded, and the returned URL is posted
 * to a recognition endpoint. A hit fills the input field and sends a second request that may offer
 * a corrected VIN. The input field regroups its text into blocks of four and enables the query
 * button only at full length. Manual queries are recorded in a per-user history held in ACache,
 * and a result from the next screen or an IM send event is passed back to this screen's caller.
 */
package com.telsario.filedwork.ui.work.order;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.HistoryRecordBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.DialogPermission;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.common.imageutils.SharedPreferenceMark;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.route.MobileBillingRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.work.order.bean.VinCode;
import com.telsario.filedwork.ui.work.order.bean.VinErrorCorrectResult;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.galnovex.b2b.network.upload.FileUploader;
import com.galnovex.imageloader.ImageLoderManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 手动输入 扫描VIN码
 */
public class ManualInputVINActivity extends BaseActivity {

    /**
     * Holds the VIN with a space after every fourth character, so a 17-character VIN fills 21
     * characters; the query button depends on this length.
     */
    @BindView(R.id.et_vin)
    AutoClearEditText mEtVin;
    /**
     * Starts the lookup; it is enabled only while mEtVin holds exactly 21 characters.
     */
    @BindView(R.id.tv_query)
    TextView mTvQuery;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Looked up with the easeui R class id rather than this app's; initData turns it into the
     * re-upload text button that opens showDialog.
     */
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView mTvRight;

    /**
     * Cache key prefix; the user id is appended so each user has a separate entry.
     */
    public static final String HISTORY_SEARCH_VIN_DATA = "historySearchVinData";
    //是否显示分享到群
    private Boolean mIsShowSendToGroup = false;

    /**
     * Read from the "type" extra; it stays 0 when absent, which leaves the title unchanged and
     * starts no capture.
     */
    private int type;//1手动输入，2拍照识别，3从相册
    @BindView(R.id.img_vin)
    PhotoView mImgVin;
    /**
     * Local image path from the "imgPath" extra, used only when type is 3.
     */
    String imgPath;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.ll_tips)
    LinearLayout mLlTips;
    /**
     * Per-user cache for the VIN history; created in initData before any query can run.
     */
    private ACache mAcache;
    /**
     * Replaced by the cached list on each query click; a missing cache entry comes back null and
     * is then replaced by a fresh list.
     */
    ArrayList<HistoryRecordBean> listRecord = new ArrayList<>();
    /**
     * Maps the user id to the current history list; this same map object is appended to
     * historyList on every manual query, and both are cached under separate keys.
     */
    public HashMap<String, ArrayList<HistoryRecordBean>> historyRecord = new HashMap<>();
    public ArrayList<HashMap<String, ArrayList<HistoryRecordBean>>> historyList = new ArrayList<>();
    /**
     * Created in initData and shared by getData and getVinErrorCorrect.
     */
    HttpRequest mHttpRequest;
    /**
     * Panel for a suggested corrected VIN; getVinErrorCorrect decides its visibility.
     */
    @BindView(R.id.ll_correct_vin)
    LinearLayout mLlCorrectVin;
    @BindView(R.id.tv_correct_vin)
    TextView mTvCorrectVin;
    @Override
    protected void initUI() {
        setContentView(R.layout.ac_vin_manual_input);

        ButterKnife.bind(this);
    }
    @Override
    public EventCode[] registerEventCode() {
        // Only IM_SEND_SUC is subscribed, paired with isRegisterEventBus returning true.
        return new EventCode[]{EventCode.IM_SEND_SUC};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case IM_SEND_SUC:
                // The event data is cast to an Intent, which becomes this activity's result before
                // the screen closes.
                Intent data = (Intent) event.getData();
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        mHttpRequest = new HttpRequest("ManualInputVINActivity");
        mImgVin.enable();
        mTvRight.setVisibility(View.VISIBLE);
        // Clears any icon so the right title slot shows only the re-upload text, sized to its
        // content and to the full bar height.
        mTvRight.setCompoundDrawables(null, null, null, null);
        mTvRight.setPadding(0, 0, 28, 0);
        mTvRight.setTextColor(getResources().getColor(R.color.col_5677fb));
        mTvRight.setText("重新上传");
        ViewGroup.LayoutParams layoutParams = mTvRight.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mTvRight.setLayoutParams(layoutParams);
        mAcache = ACache.get(this);
        // Every extra is optional; a missing key keeps the field default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("type")) {
                type = extras.getInt("type");
            }
            if (extras.containsKey("imgPath")) {
                imgPath = extras.getString("imgPath");
            }
            if (extras.containsKey("isShowSendToGroup")) {
                mIsShowSendToGroup = extras.getBoolean("isShowSendToGroup",false);
            }
            // An incoming image URL skips the upload: the image is shown and sent straight to
            // recognition, and its presence later sends the query button to the vehicleSelect
            // route.
            if (extras.containsKey("vinCodeImageUrl")) {
                mVinCodeImageUrl = extras.getString("vinCodeImageUrl","");
                mTvTitle.setText("照片识别");
                if (!TextUtils.isEmpty(mVinCodeImageUrl)) {
                    ImageLoderManager.getInstance().displayImageForView(mImgVin, mVinCodeImageUrl, R.drawable.default_bg_telsario);
                    getData(mVinCodeImageUrl);
                }
            }

        }
        mTvLeft.setVisibility(View.VISIBLE);
        // Runs after the extras, so a type of 1 replaces the title set for an image URL.
        if (type == 1) {
            mTvTitle.setText("手动输入");
        } else if (type == 2 || type == 3) {
            mTvTitle.setText("照片识别");
        }
        // Type 2 processes the photo already written to getFilePath at launch; type 3 processes
        // imgPath.
        if (type == 2) {
            takePhotogragh();
        } else if (type == 3) {
            selectPhoto(imgPath);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initListener() {
        mTvLeft.setOnClickListener(v -> finish());
        mTvQuery.setOnClickListener(v -> {
            listRecord = (ArrayList<HistoryRecordBean>)
                    mAcache.getAsObject("history" + userId);
            // Spaces added by the text watcher are stripped, so a full entry yields the 17 raw
            // characters.
            String vinCode = getTextEditValue(mEtVin);
            vinCode = vinCode.replaceAll(" ", "");
            // With an image URL from the launch intent, the VIN goes to the vehicleSelect route
            // and no history is written.
            if (!TextUtils.isEmpty(mVinCodeImageUrl)) {
                MobileBillingRoutes.vehicleSelect(mContext, vinCode);
            } else {
                // A missing or empty history starts with this VIN as its only entry.
                if (listRecord == null || listRecord.isEmpty()) {
                    if (listRecord == null) {
                        listRecord = new ArrayList<>();
                    }
                    HistoryRecordBean historyRecordBean = new HistoryRecordBean();
                    historyRecordBean.vinNum = vinCode;
                    historyRecordBean.time = DateUtil.currentDatetime();
                    listRecord.add(0, historyRecordBean);
                } else {
                    for (int i = listRecord.size() - 1; i >= 0; i--) {
                        if (!vinCode.equalsIgnoreCase(listRecord.get(i).vinNum)) { //相等代表有重复数据，移除掉
                            HistoryRecordBean historyInfo = new HistoryRecordBean();
                            historyInfo.vinNum = vinCode;
                            historyInfo.time = DateUtil.currentDatetime();
                            listRecord.add(0, historyInfo);
                        } else {

                            for (int j = listRecord.size() - 1; j >= 0; j--) {
                                if (vinCode.equalsIgnoreCase(listRecord.get(j).vinNum)) {
                                    listRecord.remove(j);
                                }
                            }
                            HistoryRecordBean historyInfo = new HistoryRecordBean();
                            historyInfo.vinNum = vinCode;
                            historyInfo.time = DateUtil.currentDatetime();
                            listRecord.add(0, historyInfo);
                        }


                    }
                }
                //限制集合个数，最多保留10条
                if (listRecord.size() > 10) {
                    listRecord.remove(10);
                }
                historyRecord.put(userId, listRecord);
                historyList.add(historyRecord);
                // 缓存60天
                mAcache.put("history" + userId, listRecord, 5184000);
                mAcache.put(HISTORY_SEARCH_VIN_DATA + userId, historyList, 5184000);
                // The incoming extras are copied after vin and isShowSendToGroup, so an incoming
                // extra with either key replaces the value just set.
                Intent intent = new Intent(ManualInputVINActivity.this, SelectionCarModelActivity.class);
                intent.putExtra("vin", vinCode);
                intent.putExtra("isShowSendToGroup",mIsShowSendToGroup);
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                // Request code 6009 is matched in onActivityResult, which passes a returned Intent
                // back to this activity's caller.
                startActivityForResult(intent, 6009);
            }
        });

        mEtVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while rewriting, because setText would otherwise
                // call onTextChanged again and recurse.
                mEtVin.removeTextChangedListener(this);
                // Existing spaces are dropped and letters uppercased before regrouping, so an edit
                // in the middle or pasted spaced text still gives one layout.
                String input = s.toString().replace(" ", "").toUpperCase();
                //每4位加空格
                StringBuilder builder = new StringBuilder();
                for (int index = 0; index < input.length(); index++) {
                    builder.append(input.charAt(index));
                    // A space follows every fourth character unless it is the last one: "ABCDEFGH"
                    // becomes "ABCD EFGH" with no trailing space, and 17 characters become 21.
                    if ((index + 1) % 4 == 0 && index != input.length() - 1) {
                        builder.append(" ");
                    }
                }
                mEtVin.setText(builder.toString());
                // Moves the cursor to the end of the regrouped text, so an edit in the middle also
                // leaves the cursor at the end.
                mEtVin.setSelection(builder.length());
                mEtVin.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 21 is 17 VIN characters plus four group spaces; any other length disables the
                // query button and swaps its background.
                if (mEtVin.length() == 21) {
                    mTvQuery.setEnabled(true);
                    mTvQuery.setBackground(getResources().getDrawable(R.mipmap.bg_btn_add));
                } else {
                    mTvQuery.setEnabled(false);
                    mTvQuery.setBackground(getResources().getDrawable(R.mipmap.bg_btn_close));
                }

            }
        });
        mTvRight.setOnClickListener(v -> {
            showDialog();

        });
    }

    /**
     * dialog展示
     */
    private void showDialog() {
        // Item 0 opens the camera with request 20012 and item 1 the album with 20013;
        // onActivityResult handles both codes.
        final String[] stringItems = {"拍照识别", "传图识别"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.isTitleShow(false);
        dialog.itemTextColor(getResources().getColor(R.color.col_333));
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            if (position == 0) {
                //调用相机
                photographRequest(mContext, 20012);
            } else if (position == 1) {
                //从相册选图
                selectPhoto(mContext, 20013);
            }
            dialog.dismiss();
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once granted, code 0 retries the camera and code 5 retries the album, using the same
        // request codes that showDialog uses.
        if (requestCode == 0) { //相机权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //调用相机
                photographRequest(this, 20012);
            } else {
                // The explanatory dialog appears only on the first camera denial, recorded by a
                // stored flag; later denials just show a toast.
                if (!SharedPreferenceMark.getHasShowCamera()) {
                    SharedPreferenceMark.setHasShowCamera(true);
                    new DialogPermission(this, "关闭摄像头权限影响扫描功能");
                } else {
                    Toast.makeText(this, "未获取摄像头权限", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 5) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //从相册选择
                selectPhoto(this, 20013);
            } else {
                showToast("请允许打操作SDCard！！");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result, including one for 6009, is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 20012) {//相机拍照
            // The camera wrote to getFilePath, so takePhotogragh reads from there rather than from
            // data.
            takePhotogragh();
        } else if (requestCode == 20013) {  //从相册选图
            String path;
            // Below API 23 the picked URI is resolved to a path, wrapped as a file URI and
            // resolved again; from API 23 on it is resolved once.
            if (Build.VERSION.SDK_INT < 23) {
                Uri uri = Uri.parse("file:///" + CropUtils.getPath(this, data.getData()));
                path = CropUtils.getPath(this, uri);
            } else {
                path = CropUtils.getPath(this, data.getData());
            }
            selectPhoto(path);
        }
        // The model-selection result is passed through only when it carries data.
        if (requestCode == 6009 && resultCode == RESULT_OK) {
            if(data != null){
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * VIN码图片地址
     */
    String mVinCodeImageUrl;
    /**
     * 照片压缩、旋转后上传
     */
    public void takePhotogragh() {
        try {
            ImageCompress mImageCompress = new ImageCompress();
            ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
            // The camera output file is read twice: as a URI for compression and as a path for the
            // EXIF rotation angle.
            Uri ddd = Uri.fromFile(new File(getFilePath(this).getAbsolutePath()));
            options.uri = ddd;
            Bitmap photo = mImageCompress.compressFromUri(this, options);
            int degree = FileUtil.readPictureDegree(getFilePath(ManualInputVINActivity.this).getAbsolutePath());
            Bitmap returnBm = FileUtil.rotaingImageView(degree, photo);
            // Only a decoded bitmap is uploaded; otherwise nothing happens and no loading dialog
            // appears.
            if (photo != null) {
                File resizeFile = FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(returnBm));
                upLoadImages(resizeFile,1);
            }
        } catch (OutOfMemoryError e) {
            LogUtils.e(TAG, e.toString());
        }


    }

    /**
     * 照片压缩、旋转后上传
     */
    private void selectPhoto(String path) {
        try {
            ImageCompress mImageCompress = new ImageCompress();
            ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
            // Same pipeline as takePhotogragh but on an explicit path; any exception, such as from
            // a null path, is printed and the photo is dropped.
            Uri ddd = Uri.fromFile(new File(path));
            options.uri = ddd;
            Bitmap photo = mImageCompress.compressFromUri(this, options);
            int degree = FileUtil.readPictureDegree(path);
            Bitmap returnBm = FileUtil.rotaingImageView(degree, photo);
            if (photo != null) {
                File resizeFile = FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(returnBm));
                upLoadImages(resizeFile,2);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImages(File file, int type) {
        // The loading dialog is closed in both callbacks, so each upload ends with it dismissed.
        showLoadingDialog("识别中...");
        FileUploader.instance().upload(file, new FileUploader.UploadListener() {

            @Override
            public void onSuccess(String resultUrl) {
                closeLoadingDialog();
                getData(resultUrl);
            }

            @Override
            public void onFail(int code, String msg) {
                closeLoadingDialog();
                showToast(msg);
            }
        });
    }


    /**
     * 获取vin
     *
     * @param imageUrl 图片地址
     */
    private void getData(final String imageUrl) {
        // With no network it shows a toast and sends nothing; the image view is left unchanged.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("imageUrl", imageUrl);
        mHttpRequest.request(2, Constants.GET_VIN_BY_IMAGE, map, new JsonCallback<TelsarioResponse2<VinCode>>() {

            @Override
            public void onFailure(Exception e) {
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse2<VinCode> response) {

                // A success response with an empty vinCode counts as a failure.
                if (response.isSuccess() && !StringUtils.isEmptys(response.getInfo().vinCode)) {
                    //结果展示
                    mTvTips.setVisibility(View.VISIBLE);
                    mLlTips.setVisibility(View.GONE);
                    // Setting the text runs the watcher, which groups it and enables the query
                    // button when it is a 17-character VIN.
                    mEtVin.setText(response.getInfo().vinCode);
                    mImgVin.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ImageLoderManager.getInstance().displayImageForView(mImgVin, imageUrl, R.drawable.default_bg_telsario);
                    // A recognized VIN is then checked for a suggested correction.
                    getVinErrorCorrect(response.getInfo().vinCode);
                } else {
                    showToast("解析错误");
                    ImageLoderManager.getInstance().displayImageForView(mImgVin, imageUrl, R.drawable.default_bg_telsario);
                    mTvTips.setVisibility(View.GONE);
                    mLlTips.setVisibility(View.VISIBLE);
                    // Clearing the field disables the query button through the watcher.
                    mEtVin.setText("");

                }

            }
        });
    }


    private void getVinErrorCorrect(String vinCode){
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("vinCode", vinCode);
        mHttpRequest.request(2, Constants.VIN_ERROR_CORRECT, map,
                new JsonCallback<TelsarioResponse2<VinErrorCorrectResult>>() {

                    @Override
                    public void onFailure(Exception e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<VinErrorCorrectResult> response) {
                        // A non-success response leaves the correction panel as it was.
                        if(response.isSuccess()){
                            if(response.getInfo().needErrorCorrect){
                                mLlCorrectVin.setVisibility(View.VISIBLE);
                                String correctVinCode = response.getInfo().correctVinCode;
                                // The panel is shown even when no corrected code comes back, and
                                // it then keeps its earlier text.
                                if(!TextUtils.isEmpty(correctVinCode)) {
                                    correctVinCode = correctVinCode.toUpperCase();
                                    String vinStr = StringUtils.getVinFormatString(correctVinCode);
                                    mTvCorrectVin.setText(vinStr);
                                }
                            }else{
                                mLlCorrectVin.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

}
