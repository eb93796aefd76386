/*
 * Screen for adding a scheme to a project: the user enters a name and a details text (capped at
 * 500 characters, and fillable by voice dictation), attaches up to five images, and submits. Each
 * image is uploaded as soon as it is taken or picked, and only the returned URL is kept in
 * dataList. The grid adapter shows that same list, and the submit step copies it into the request
 * bean. actionStart passes the project id as an extra, which initData reads back. Submitting turns
 * a SchemeDetailBean into JSON and posts it; when the reply's success flag is set, the screen
 * sends an event and closes.
 */
package com.telsario.filedwork.ui.projectonline;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.bean.SchemeDetailBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.common.voiceutils.VoiceDictationUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.VisitedAddImgAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.galnovex.b2b.network.upload.FileUploader;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSchemeActivity extends BaseActivity {
    /**
     * The three title-bar views use resource ids from the easeui library's R class; the other
     * views use this app's ids.
     */
    @BindView(com.hyphenate.easeui.R.id.tv_left)
    TextView tv_left;
    @BindView(com.hyphenate.easeui.R.id.tv_title)
    TextView tv_title;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_details)
    EditText et_details;
    @BindView(R.id.et_scheme_name)
    EditText et_scheme_name;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_img_hint)
    TextView tv_img_hint;
    @BindView(R.id.taking_photos)
    NoScrollGridView taking_photos;
    private String userId;
    private ACache mAcache;
    private CustomDialog mDialog;
    private int editStart;
    private int editEnd;
    /**
     * Latest text seen by onTextChanged; afterTextChanged checks its length against the
     * 500-character limit.
     */
    private CharSequence temp;
    /**
     * URLs handed to the image viewer, rebuilt from dataList each time an existing image is
     * tapped.
     */
    private String[] imagesArray;

    /**
     * 拍照、图片
     */
    VisitedAddImgAdapter visitedImgAdapter = null;
    /**
     * Uploaded images in upload order. The adapter renders this same list instance, so adding an
     * item and then calling notifyDataSetChanged keeps the grid in step. The size of this list is
     * what stops a sixth image from being added.
     */
    List<Image> dataList = new ArrayList<>();
    /**
     * Buffer handed to each new VoiceDictationUtils along with et_details; the same instance is
     * reused across dictation sessions.
     */
    StringBuffer detailsSb = new StringBuffer();

    String projectId;
    /**
     * Starts this screen for a project; the id travels under the "projectId" key that initData
     * reads back.
     */
    public static void actionStart(Context context,String projectId){
        Intent intent = new Intent(context,AddSchemeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectId",projectId);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }
    @Override
    protected void initUI() {
        setContentView(R.layout.ac_add_scheme);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        // Without a "projectId" extra, projectId stays null and is submitted that way.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            if(bundle.containsKey("projectId")){
                projectId = bundle.getString("projectId");
            }
        }

        tv_title.setText("添加方案");
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("提交");
        // Clears any icon so the right title view shows only the submit text.
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 15, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));
        /**
         * 拍照、图片
         */
                taking_photos.setSelector(new ColorDrawable(0));
                // The adapter gets the same dataList instance that uploads append to, along with
                // the limit of 5 and the hint view.
                visitedImgAdapter = new VisitedAddImgAdapter(AddSchemeActivity.this, 5, tv_img_hint);
                visitedImgAdapter.setData(dataList);

                taking_photos.setAdapter(visitedImgAdapter);

    }

    /**
     * 未提交数据提示dialog
     *
     * @param mContext
     * @param dialogTitle
     * @param dialogMessage
     * @param rightBt
     * @param leftBt
     */
    private void backTipsDialog(Context mContext, String dialogTitle, String dialogMessage,
                                String rightBt, String leftBt, String type) {
        // The buttons depend on type. "1" gives a single positive button labelled leftBt. "2"
        // gives a negative button labelled leftBt and a positive one labelled rightBt. Any other
        // value gives no buttons. Every button only dismisses the dialog and clears mDialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessageTextSize(15f);  // 内容大小设置
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMessage);

        if ("1".equalsIgnoreCase(type)) {
            builder.setPositiveButton(leftBt,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        }
                    });
        } else if ("2".equalsIgnoreCase(type)) {
            builder.setNegativeButton(leftBt,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        }
                    });

            builder.setPositiveButton(rightBt,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }

                        }
                    });
        }

        // If a dialog is still held, it is shown again as is and the new builder is ignored. Every
        // button nulls mDialog, so the first call after a dismissal builds a fresh dialog.
        if (mDialog == null) {
            mDialog = builder.create();
        }
        mDialog.show();

    }


    @Override
    protected void initListener() {
        // Back closes the screen at once; nothing entered is kept.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The last cell counts as the add cell only while fewer than five images are held. For
        // example, if the adapter reports 4 cells for 3 images, tapping position 3 opens the
        // photo/gallery sheet, while positions 0 to 2 open the viewer. Once five images are held,
        // any tapped cell opens the viewer at that position.
        taking_photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                //添加数据
                if (position == visitedImgAdapter.getCount() - 1 && dataList.size() < 5) {
                    //此处添加图片
                    showDialog(RequestCode.TAKE_PhOTOS_RESULT, RequestCode.TAKE_PhOTOS_SELECT);
                } else {
                    // With an empty list there is nothing to view, so the tap does nothing.
                    if (dataList != null && dataList.size() > 0) {
                        //查看大图
                        imagesArray = new String[dataList.size()];
                        for (int i = 0; i < dataList.size(); i++) {
                            // Each stored URL is passed through imageUrlWrap before the array goes
                            // to the viewer together with the tapped position.
                            imagesArray[i] = StringUtils.imageUrlWrap(dataList.get(i).url);
                        }

                        toImageBrower1(position, imagesArray);
                    }
                }
            }
        });
        // Tapping the details label starts voice dictation into et_details, after the permission
        // check in applyPermission.
        tv_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyPermission();
            }
        });

        et_details.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept for afterTextChanged, which runs once the edit is applied and compares the
                // full length with the limit.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = et_details.getSelectionStart();
                editEnd = et_details.getSelectionEnd();
                // Past 500 characters, every character over 500 is deleted from just before the
                // cursor (with the cursor at 501, the range 500–501), so a paste is cut back to 500
                // too. The text is then set again and the cursor moved to the end.
                if (temp.length() > 500) {
                    s.delete(editStart - (temp.length() - 500), editEnd);
                    et_details.setText(s);
                    et_details.setSelection(s.length());

                    showToast("你输入的字数已经超过了!");
                }
            }
        });
        // Name and details must both be non-empty. They are checked in that order, so only the
        // first missing one is reported. Images are optional, so an empty dataList is sent as is.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = getTextEditValue(et_scheme_name);
                if(TextUtils.isEmpty(name)){
                    T.showShort(AddSchemeActivity.this,"请输入方案名称！");
                    return;
                }
                String detail = getTextEditValue(et_details);
                if(TextUtils.isEmpty(detail)){
                    T.showShort(AddSchemeActivity.this,"请输入方案详情！");
                    return;
                }
                SchemeDetailBean schemeDetailBean = new SchemeDetailBean();
                schemeDetailBean.setProjectId(projectId);
                schemeDetailBean.setImages(dataList);
                schemeDetailBean.setName(name);
                schemeDetailBean.setDetail(detail);
                postAddCustomerData(schemeDetailBean);
            }
        });

    }

    /**
     * Posts the bean as a single JSON string in the "param" form field. With no network it only
     * shows a toast and sends nothing.
     */
    private void postAddCustomerData(SchemeDetailBean bean) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        Gson gson = new Gson();
        String beanStr = gson.toJson(bean);
        RequestParams requestParams = new RequestParams();
        requestParams.put("param", beanStr);
        HttpUtils.post(this, Constants.PROJECT_ADD_SCHEME, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opened here is closed in onFinish, which runs after both
                // success and failure.
                showLoadingDialog("正在加载,请稍后...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String responseString = new String(responseBody);
                LogUtils.d(TAG, responseString);

                try {
                    // The reply is read as JSON with a success flag and an info message; info is
                    // shown as a toast in both outcomes.
                    JSONObject jsonObject = new JSONObject(responseString);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");

                    if (success) {
                        showToast(info);
                        // The event tells listeners that a scheme was added, and is sent before
                        // this screen closes.
                        EventBusUtil.sendEvent(new Event<>(EventCode.ADD_SCHEME_FINISH_NOTICE_H5,1));
                        finish();
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged; the user sees no message.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());

                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // Statuses 500 through 505 get a generic server-error toast; every other status
                // shows the exception's message.
                if (statusCode == 500 || statusCode == 501 || statusCode == 502 || statusCode == 503 ||
                        statusCode == 504 || statusCode == 505) {
                    showToast("服务器错误");
                } else {
                    showToast(error.getMessage());
                }
            }
        });
    }

    private void upLoadImages(String type, File file) {
        // The loading dialog covers the upload. On success the returned URL becomes a new Image at
        // the end of dataList, the hint is hidden and the grid refreshes. On failure nothing is
        // added and the message is shown.
        showLoadingDialog("正在上传...");
        FileUploader.instance().upload(file, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String url) {
                closeLoadingDialog();
                Image image = new Image();
                image.url = url;
                dataList.add(image);
                tv_img_hint.setVisibility(View.GONE);
                visitedImgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String message) {
                closeLoadingDialog();
                showToast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed capture and pick results are ignored.
        if (resultCode != RESULT_OK) return;
        String filePath = null;

        switch (requestCode) {
            //拍照
            case RequestCode.TAKE_PhOTOS_RESULT:
                try {
                    ImageCompress imageCompress = new ImageCompress();
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    // The camera photo is read from the path CropUtils.getFilePath returns. It is
                    // compressed, rotated by the degree read from that same file, turned into
                    // bytes and written to a new file for upload.
                    File file = new File(CropUtils.getFilePath(this).getAbsolutePath());
                    options.uri = Uri.fromFile(file);
                    Bitmap bitmap = imageCompress.compressFromUri(AddSchemeActivity.this, options);
                    Bitmap bitmap2 = FileUtil.rotaingImageView(FileUtil.readPictureDegree(CropUtils.getFilePath(this).getAbsolutePath()), bitmap);
                    if (bitmap != null) {
                        upLoadImages("2", FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(bitmap2)));
                    }


                } catch (OutOfMemoryError e) {
                    // Decoding a large photo can run out of memory; the error is logged and
                    // nothing is uploaded.
                    LogUtils.e(TAG, e.toString());
                }
                break;

            case RequestCode.TAKE_PhOTOS_SELECT:
                if (Build.VERSION.SDK_INT < 23) {
                    filePath = CropUtils.getPath(this, Uri.parse(
                            "file:///" + CropUtils.getPath(this, data.getData())));
                } else {
                    filePath = CropUtils.getPath(this, data.getData());
                }
                try {
                    ImageCompress imageCompress = new ImageCompress();
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    options.uri = Uri.fromFile(new File(filePath));
                    Bitmap bitmap = imageCompress.compressFromUri(AddSchemeActivity.this, options);
                    Bitmap bitmap2 = FileUtil.rotaingImageView(FileUtil.readPictureDegree(filePath), bitmap);
                    if (bitmap != null) {
                        upLoadImages("", FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(bitmap2)));
                    }


                } catch (Exception e) {
                    // Any failure while resolving, compressing or writing the picked image is
                    // printed, and that pick is dropped.
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * 申请权限
     */
    private void applyPermission() {
        // Below API 23 no runtime request is made, so dictation starts at once. From API 23 on,
        // microphone and storage permissions are requested first, and dictation starts only in
        // onGranted.
        if (Build.VERSION.SDK_INT < 23) {
            String statements = getTextEditValue(et_details);
            VoiceDictationUtils voicUtils = new VoiceDictationUtils(this, et_details, statements, detailsSb);
            voicUtils.getVoiceDictation();
        } else {
            Acp.getInstance(this).request(new AcpOptions.Builder()
                            .setPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            String statements = getTextEditValue(et_details);
                            VoiceDictationUtils voicUtils = new VoiceDictationUtils(AddSchemeActivity.this, et_details, statements, detailsSb);
                            voicUtils.getVoiceDictation();
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    });
        }

    }

    /**
     * 显示添加信息弹窗
     */
    private void showDialog(final int photographRequestCode,
                            final int selectPhotoRequestCode) {
        // Item order matters. Position 0 takes a photo and position 1 picks from the gallery, each
        // started with the request code that onActivityResult switches on.
        String[] mItemsMore = new String[]{"拍照", "从相册选择图片"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, mItemsMore,
                null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.isTitleShow(false);
        dialog.itemTextColor(getResources().getColor(R.color.col_333));
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    photographRequest(AddSchemeActivity.this, photographRequestCode);
                } else if (position == 1) {
                    selectPhoto(AddSchemeActivity.this, selectPhotoRequestCode);
                }
                dialog.dismiss();
            }
        });
    }
}
