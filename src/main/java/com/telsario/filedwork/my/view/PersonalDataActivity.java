/*
 * Lets the user replace their avatar from the camera or the gallery, upload it and register the
 * new address with the server. A tap on the avatar row opens an action sheet. The picked image
 * comes back through onActivityResult, is compressed, turned upright from its EXIF angle, written
 * to a file and uploaded through UpdateImgUtil. The returned URL is stored in mUrl, shown, and
 * sent through the presenter as headImage. On success it is cached under "face" and broadcast on
 * the event bus, so mUrl must be set before the presenter call that reads it.
 */
package com.telsario.filedwork.my.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.DialogPermission;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.common.imageutils.SharedPreferenceMark;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.https.UpdateImgUtil;
import com.telsario.filedwork.my.contract.IPersonalDataContract;
import com.telsario.filedwork.my.presenter.PersonalDataPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.galnovex.imageloader.ImageLoderManager;

import jameson.io.library.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：我的——个人资料界面
 */

public class PersonalDataActivity extends BaseActivity implements IPersonalDataContract.IView {
    @BindView(R.id.iv_avatar)
    ShapeableImageView iv_avatar;
    @BindView(R.id.ll_avatar)
    RelativeLayout ll_avatar;

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * JPEG quality for Bitmap.compress, on its 0 to 100 scale, so 100 asks for the highest
     * quality.
     */
    private static final int H5_COMPRESS = 100;

    private PersonalDataPresenter mPresenter;
    private ACache mAcache;
    public String mUserId;
    /**
     * Current avatar address: first taken from the URL extra, then replaced by each successful
     * upload, and read by loginUserFaceSetUpParams and loginUserFaceSetUpSuc.
     */
    private String mUrl;
    /**
     * Intent extra key under which the caller passes the existing avatar address.
     */
    public static final String URL = "url";

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_my_personal_data);
        // Binding runs after setContentView because the binding looks the views up in the window's
        // decor view, which only holds them once the layout is set.
        ButterKnife.bind(this);
    }


    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        // 40001：拍照请求码，40002：相册请求码
        ll_avatar.setOnClickListener(v -> {
            showDialog(RequestCode.TAKE_PhOTOS_RESULT, RequestCode.TAKE_PhOTOS_SELECT);
        });
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("个人资料");
        mAcache = ACache.get(this);
        mUserId = mAcache.getAsString("userId");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(URL)) {
                mUrl = extras.getString(URL);
                // Without the extra, the avatar keeps whatever the layout shows and mUrl stays
                // null.
                ImageLoderManager.getInstance().displayImageForView(iv_avatar, mUrl, R.drawable.ic_my_avatar_default);
            }
        }
        // Created after the views are bound and before any upload can finish, since the upload
        // callback calls mPresenter.
        mPresenter = new PersonalDataPresenter(PersonalDataActivity.this, TAG, this);
    }

    private void showDialog(final int cameraCode, final int pickCode) {
        String[] stringItems = {"拍照", "从相册选择图片"};
        // Item order matters: position 0 starts the camera with cameraCode and position 1 the
        // gallery with pickCode; the sheet closes after either choice.
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.isTitleShow(false);
        dialog.itemTextColor(getResources().getColor(R.color.col_333));
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            if (position == 0) {
                photographRequest(mContext, cameraCode);
            } else if (position == 1) {
                selectPhoto(mContext, pickCode);
            }
            dialog.dismiss();
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 retries the camera and 5 retries the gallery once permission is granted;
        // any other code is ignored.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photographRequest(mContext, RequestCode.TAKE_PhOTOS_RESULT);
                } else {
                    // The first camera denial shows an explanation dialog and stores a flag, so
                    // later denials only show a short toast.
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
                    selectPhoto(mContext, RequestCode.TAKE_PhOTOS_SELECT);
                } else {
                    showToast("请允许打操作SDCard！！");
                }
                break;
        }
    }

    /**
     * 在Activity中重写此方法来获得系统拍照或者选择图片 返回的图片数据，调用super.
     * onActivityResult(requestCode, resultCode, data);并将参数传入即可自动处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, so neither handler below runs without a
        // successful result.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RequestCode.TAKE_PhOTOS_RESULT:
                takePhoto();
                break;
            case RequestCode.TAKE_PhOTOS_SELECT:
                selectPhoto(data);
                break;
            default:
                break;
        }
    }


    /**
     * 相机回调
     */
    private void takePhoto() {
        try {
            ImageCompress compressTool = new ImageCompress();
            ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
            // The camera wrote its photo to the file from CropUtils.getFilePath, so it is read
            // back from that same path.
            options.uri = Uri.fromFile(new File(CropUtils.getFilePath(this).getAbsolutePath()));
            Bitmap bitmap = compressTool.compressFromUri(mContext, options);
            // 读取照片exif信息中的旋转角度
            int digree = FileUtil.readPictureDegree(
                    CropUtils.getFilePath(this).getAbsolutePath());
            // If decoding fails the bitmap is null and nothing is uploaded or shown.
            if (bitmap != null) {
                // 旋转bitmap
                Bitmap bitmapRotate = FileUtil.rotaingImageView(digree, bitmap);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmapRotate.compress(Bitmap.CompressFormat.JPEG, H5_COMPRESS, baos);
                Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                // The upright bitmap, not the raw camera file, is what gets written and uploaded.
                File file = FileUtil.makePhotoFile(bitmapRotate, 500);
                uploadImageNew(file);
            }
        } catch (java.lang.OutOfMemoryError e) {
            LogUtils.e(TAG, e.toString());
        }

    }


    /**
     * 相册回调
     */
    private void selectPhoto(Intent data) {
        Uri uri;
        //高版本手机，需要区分处理
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            uri = Uri.parse("file:///" + CropUtils.getPath(this, data.getData()));
        } else {
            uri = data.getData();
        }
        String path = CropUtils.getPath(this, uri);
        try {
            ImageCompress compressTool = new ImageCompress();
            ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
            // The compressor takes a file URI, so the resolved path is wrapped again.
            options.uri = Uri.fromFile(new File(path));
            Bitmap bitmap = compressTool.compressFromUri(mContext, options);
            // As with the camera, the EXIF angle is read from the source file so the uploaded
            // picture is upright.
            int digree = FileUtil.readPictureDegree(path);
            if (bitmap != null) {
                Bitmap bitmapRotate = FileUtil.rotaingImageView(digree, bitmap);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmapRotate.compress(Bitmap.CompressFormat.JPEG, H5_COMPRESS, baos);
                Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                File file = FileUtil.makePhotoFile(bitmapRotate, 500);
                uploadImageNew(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 压缩然后上传
    private void uploadImageNew(final File file) {
        // A null file skips the upload silently, with no loading dialog.
        if (file != null) {
            showLoadingDialog("正在上传,请稍后...");
            UpdateImgUtil.updateImg(this, file, Constants.FILE_UPLOAD_FILE_BATCH, new UpdateImgUtil.RequestImg() {
                @Override
                public void getImgUrl(String url) {
                    // The loading dialog is closed on both success and failure.
                    closeLoadingDialog();
                    // Must be stored before loginUserFaceSetUpParams runs, because that method
                    // reads mUrl.
                    mUrl = url;
                    ImageLoderManager.getInstance().displayImageForView(iv_avatar, mUrl.replace("http://", "https://"), R.drawable.ic_my_avatar_default);
                    mPresenter.loginUserFaceSetUp(loginUserFaceSetUpParams());
                }

                @Override
                public void fail() {
                    closeLoadingDialog();
                    // The failure toast goes through mHandler as an UPLOAD_FAIL message instead of
                    // being shown here.
                    mHandler.sendEmptyMessage(UPLOAD_FAIL);
                }
            });
        }
    }


    /**
     * Created with the no-argument constructor while the activity is built, so messages are
     * handled on that thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_FAIL:
                    ToastUtils.show(mContext, "图片上传失败");
                    break;
            }
        }
    };

    /**
     * Message code that mHandler turns into the upload-failure toast.
     */
    public static final int UPLOAD_FAIL = 0X002;

    /**
     * 参数
     */
    private Map<String, Object> loginUserFaceSetUpParams() {
        // The request body has a single headImage entry holding the uploaded address.
        Map<String, Object> map = new HashMap<>();
        map.put("headImage", mUrl);
        return map;
    }


    @Override
    public void loginUserFaceSetUpSuc(Boolean flag) {
        // Only a true flag counts as success; false shows the failure toast and leaves the cache
        // and event bus untouched.
        if (flag) {
            // The address is cached under "face", with "" passed to TypeConvertUtil.getString as
            // the fallback value.
            mAcache.put("face", TypeConvertUtil.getString(mUrl, ""));
            // Subscribers to MY_UPLOAD_HEAD_SUC receive the new address as the event payload.
            EventBusUtil.sendEvent(new Event<>(EventCode.MY_UPLOAD_HEAD_SUC, mUrl));
            ToastUtils.show(mContext, "头像上传成功");
        } else {
            ToastUtils.show(mContext, "头像上传失败");
        }
    }

    @Override
    public void showMsg(String str) {
        ToastUtils.show(mContext, str);
    }
}
