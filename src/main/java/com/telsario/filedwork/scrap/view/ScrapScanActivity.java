/*
 * Scans a QR code with the camera view, has the presenter check it against an after-sale order,
 * shows the order, and lets the user attach up to three uploaded photos and a price before adding
 * the item to the scrap cart. A decoded string goes from the capture callback to handleResult,
 * which stops the camera and starts the check. The check's success callback fills the views, sets
 * mScanCodeCheckSuc and fetches the cart count. That flag then decides whether the back and bottom
 * buttons add the item or just go back to scanning or to the cart list. Photos come in through
 * onActivityResult, are compressed, rotated and uploaded, and each returned URL is appended to
 * mImageList, the list the grid adapter shows.
 */
package com.telsario.filedwork.scrap.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.DialogPermission;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.common.imageutils.SharedPreferenceMark;
import com.telsario.filedwork.librarypublic.utils.MoneyInputFilter;
import com.telsario.filedwork.librarypublic.utils.SoftHideKeyBoardUtil;
import com.telsario.filedwork.librarypublic.utils.SoundUtils;
import com.telsario.filedwork.librarypublic.utils.VibratorUtils;
import com.telsario.filedwork.librarypublic.widgets.IconFontTextView;
import com.telsario.filedwork.route.ScrapRoutes;
import com.telsario.filedwork.scrap.adapter.ImageAdapter;
import com.telsario.filedwork.scrap.bean.ScanResult;
import com.telsario.filedwork.scrap.bean.ScrapCartItemCount;
import com.telsario.filedwork.scrap.contract.ScanScrapContract;
import com.telsario.filedwork.scrap.presenter.ScanScrapPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.galnovex.b2b.network.upload.FileUploader;
import com.galnovex.barcode.NczCaptureView;
import com.galnovex.imageloader.ImageLoderManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 废件扫描
 */
public class ScrapScanActivity extends BaseActivity implements ScanScrapContract.IView {
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_flash_icon)
    IconFontTextView mTvFlashIcon;
    @BindView(R.id.tv_flash_text)
    TextView mTvFlashIconTxt;
    @BindView(R.id.ll_flash)
    LinearLayout mLlFlash;
    @BindView(R.id.captureView)
    NczCaptureView mCaptureView;
    @BindView(R.id.iv_product_img)
    ShapedImageView mIvProductImg;
    @BindView(R.id.tv_sku_name)
    TextView mTvSkuName;
    @BindView(R.id.tv_sku_code)
    TextView mTvSkuCode;
    @BindView(R.id.tv_thing_qrcode)
    TextView mTvThingQrCode;
    @BindView(R.id.ll_error)
    LinearLayout mLlError;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.ll_aftersale)
    LinearLayout mLlAfterSale;
    @BindView(R.id.tv_aftersale_no)
    TextView mTvAfterSaleNo;
    @BindView(R.id.tv_apply_date)
    TextView mTvApplyDate;
    @BindView(R.id.tv_apply_cstname)
    TextView mTvApplyCstName;
    @BindView(R.id.tv_apply_reason)
    TextView mTvApplyReason;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.tv_warehouse_name)
    TextView mTvWarehouseName;
    @BindView(R.id.ll_imgs)
    LinearLayout mLlImgs;
    @BindView(R.id.grid_imgs)
    NoScrollGridView mGridImages;
    @BindView(R.id.ll_scan_status)
    LinearLayout mLlScanStatus;
    @BindView(R.id.tv_scanned_num)
    TextView mTvScannedNum;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.et_price)
    AutoCompleteTextView mEtPrice;
    @BindView(R.id.tv_continue_scanning)
    TextView mTvContinueScanning;
    @BindView(R.id.tv_scrap_handle)
    TextView mTvScrapHandle;

    /**
     * Created in initData and used by every network call here; onDestroy cancels its pending
     * requests.
     */
    private ScanScrapPresenter mPresenter;
    private ImageAdapter mImageAdapter;    /*图片适配器*/
    /*已上传图片*/
    List<String> mImageList = new ArrayList<>();
    /*图片最大张数*/
    private int mImgMaxSize = 3;
    /*提示Dialog*/
    private CustomDialog mDialog;
    /*是否开启扫描灯*/
    private boolean mIsOpenFlash = false;
    /*是否开启摄像头*/
    private boolean mStartCamera = true;
    /*扫码内容及仓库信息等*/
    private String mScanContent;
    /**
     * Read from the intent; 0 if the extra is missing. Type 1 needs a price, types 2 and 3 hide
     * the price row, and type 3 fills the photo grid from the order.
     */
    private int mScrapType;
    /**
     * Warehouse code and name from the intent, passed along on every presenter call and cart-list
     * navigation.
     */
    private String mWarehouseCode;
    private String mWarehouseName;
    /**
     * Assigned only inside checkAddScrapCartItem when the type is 1, so for the other types it
     * stays null when sent with the cart item.
     */
    private String mScrapPrice;
    /**
     * Taken from the last checked order's item detail and used in the add-to-cart dialog message.
     */
    private String mSkuName;
    /*扫码校验上传成功才显示售后单校验信息*/
    private boolean mScanCodeCheckSuc = false;
    /*废件车中已扫码件数*/
    private int mScannedNum = 0;

    /**
     * 页面跳转
     */
    public static void actionStart(Context context, int scrapType, String warehouseCode, String warehouseName) {
        // The extra keys here must match the ones initData reads, or the values fall back to their
        // defaults.
        Intent intent = new Intent(context, ScrapScanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("scrapType", scrapType);
        bundle.putString("warehouseCode", warehouseCode);
        bundle.putString("warehouseName", warehouseName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flag are set before super.onCreate because
        // requestWindowFeature has to come before any content is added. mCaptureView has to be
        // bound by the time it is used on the following line.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        mCaptureView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Pending presenter requests are cancelled before teardown, so their callbacks do not
        // touch this activity's views afterwards.
        mPresenter.cancelRequest();
        super.onDestroy();
    }

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, which fills every @BindView field from
        // it.
        setContentView(R.layout.ac_scrap_scan);
        SoftHideKeyBoardUtil.assistActivity(this);

        ButterKnife.bind(this);
        mCaptureView.setLifecycleOwner(this);
        // Each decoded string, including an empty one, is routed to handleResult.
        mCaptureView.setOnScanResultCallback((result) -> {
            handleResult(result);
        });
    }

    @Override
    protected void initData() {
        // Each extra is optional: a missing key leaves the int at 0 and the strings at null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("scrapType")) {
                mScrapType = bundle.getInt("scrapType");
            }
            if (bundle.containsKey("warehouseCode")) {
                mWarehouseCode = bundle.getString("warehouseCode");
            }
            if (bundle.containsKey("warehouseName")) {
                mWarehouseName = bundle.getString("warehouseName");
            }
        }
        // Touch-mode focusability is needed for the back view to accept requestFocus on a touch
        // screen.
        mTvBack.setFocusable(true);
        mTvBack.setFocusableInTouchMode(true);
        mTvBack.requestFocus();
        /*EditText设置金额输入过滤*/
        mEtPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});

        // The presenter and adapter are built after the extras are read, because the adapter's
        // flag depends on mScrapType. The adapter gets the same mImageList instance, so later
        // changes to the list only need a notifyDataSetChanged.
        mPresenter = new ScanScrapPresenter(TAG, this);
        mImageAdapter = new ImageAdapter(this, mImgMaxSize, mScrapType != 3);     //图片适配器
        mImageAdapter.setData(mImageList);
        mGridImages.setAdapter(mImageAdapter);
    }

    @Override
    protected void initListener() {
        // The confirm dialog appears only when an order was checked successfully; otherwise the
        // screen closes at once.
        mTvBack.setOnClickListener(v -> {
            if (mScanCodeCheckSuc) {
                /*如有扫码校验成功的内容，弹框提示是否退出*/
                backDialog();
            } else {
                finish();
            }
        });

        // The local flag only drives the label and icon, while switchLight toggles the light
        // itself, so each tap flips both together.
        mLlFlash.setOnClickListener((v) -> {
            mIsOpenFlash = !mIsOpenFlash;
            if (mIsOpenFlash) {
                mTvFlashIcon.setText(R.string.icon_font_flash_line_open);
                mTvFlashIconTxt.setText("关闭闪光灯");
            } else {
                mTvFlashIcon.setText(R.string.icon_font_flash_line_close);
                mTvFlashIconTxt.setText("打开闪光灯");
            }
            mCaptureView.switchLight();
        });

        /*图片点击事件*/
        mGridImages.setOnItemClickListener((adapterView, view, i, l) -> {
            // A tap on the last cell while fewer than three images exist opens the camera/gallery
            // sheet with request codes 40001 and 40002. onActivityResult and
            // onRequestPermissionsResult match on those same codes. Any other tap opens the image
            // browser at the tapped position with a copy of the URLs.
            if (i == (mGridImages.getCount() - 1) && (mImageList.size() < mImgMaxSize)) {
                showDialog(40001, 40002);
            } else {
                if (mImageList.size() > 0) {
                    toImageBrower(i, mImageList.toArray(new String[0]));
                }
            }
        });
        /*删除图片*/
        mImageAdapter.setImageListener((index) -> {
            mImageList.remove(index);
            mImageAdapter.notifyDataSetChanged();
        });

        // After a successful check this validates price and photos, then asks whether to add and
        // jump to the cart. Without a checked order it goes straight to the cart list.
        mTvScrapHandle.setOnClickListener(v -> {
            if (mScanCodeCheckSuc) {
                /*立刻处理：校验之后扫码内容加入废件车*/
                if (checkAddScrapCartItem()) {
                    addAndJumpScrapCartDialog();
                }
            } else {
                /*什么都没做跳转废件车列表*/
                ScrapRoutes.scrapList(mScrapType, mWarehouseCode, mContext, 0);
            }
        });
        // After a successful check this adds one item with the photo URLs serialized as a JSON
        // array and jumpToCart false; otherwise it simply resumes scanning.
        mTvContinueScanning.setOnClickListener((v) -> {
            if (mScanCodeCheckSuc) {
                /*保存继续：校验之后扫码内容加入废件车*/
                if (checkAddScrapCartItem()) {
                    mPresenter.addScrapCartItem(mScanContent, mWarehouseCode, mWarehouseName, mScrapType, 1, mScrapPrice, new Gson().toJson(mImageList), false);
                }
            } else {
                /*继续扫码*/
                showEmptyViewAndStartCamera();
            }
        });
    }

    /**
     * 显示完成提示框并打开摄像头
     */
    private void showEmptyViewAndStartCamera() {
        /*继续扫码*/
        mStartCamera = true;
        // The camera restarts first, then the empty placeholder replaces the order details and the
        // bottom buttons.
        optCamera();
        mRlEmpty.setVisibility(View.VISIBLE);
        mLlContent.setVisibility(View.GONE);
        mLlBottom.setVisibility(View.GONE);
    }

    /**
     * @Desc 加入废件车前校验
     */
    private boolean checkAddScrapCartItem() {
        //类型1需填写报废价格，且均需上传废件照片
        if (mScrapType == 1 && TextUtils.isEmpty(mScrapPrice = getTextEditValue(mEtPrice))) {
            showToast("请输入报废价格！");
            return false;
        } else if (mImageList.isEmpty()) {
            showToast("请上传废件照片！");
            return false;
        }
        return true;
    }

    /**
     * 返回按钮弹框提示
     */
    private void backDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessageTextSize(15f);
        builder.setMessage("确定退出旧件报废吗？");
        // Exit dismisses the dialog and finishes the activity; the other button only dismisses it.
        builder.setNegativeButton("退出", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            finish();
        });
        builder.setPositiveButton("再看看", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        // The builder is only used when no dialog is showing, so after a button or the back key
        // closes one the next call builds a fresh dialog with current text.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    /**
     * 废件加入车后的弹框
     */
    private void addAndJumpScrapCartDialog() {
        // The three arguments fill the resource's placeholders in order: the cart count, the SKU
        // name and the scanned code. mScannedNum is 0 until a count has been fetched.
        String content = String.format(getResources().getString(R.string.scrap_dialog_tip), mScannedNum, mSkuName, mScanContent);
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessageTextSize(15f);
        builder.setMessage(content);
        builder.setNegativeButton("不加了", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            // Declining skips adding and opens the cart list directly.
            ScrapRoutes.scrapList(mScrapType, mWarehouseCode, mContext, 0);
        });
        builder.setPositiveButton("加进去", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            /*加入废件车并跳转*/
            mPresenter.addScrapCartItem(mScanContent, mWarehouseCode, mWarehouseName, mScrapType, 1, mScrapPrice, new Gson().toJson(mImageList), true);
        });
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    /**
     * 处理扫码结果
     */
    public void handleResult(String result) {
        // The content is stored even when empty. An empty result only gives error feedback and
        // returns while the camera keeps scanning.
        mScanContent = result;
        if (TextUtils.isEmpty(result)) {
            /*结果为空，提示声音&震动*/
            soundAndVibrator(0);
            showToast("识别内容不存在");
            return;
        }
        /*发现二维码之后关闭相机*/
        mStartCamera = false;
        optCamera();
        LogUtils.d(TAG, "扫码内容 = " + mScanContent);
        /*接口请求校验，查询关联售后单*/
        mPresenter.queryAndCheckAfterSaleOrderByQrCode(mScanContent, mWarehouseCode, mScrapType);
    }

    /**
     * 提示声音&震动
     *
     * @param type 类型：0：错误提示音；1：正确提示音
     */
    private void soundAndVibrator(int type) {
        // Type 0 plays the fail sound and passes 1000 to the vibrator, type 1 plays the success
        // sound with 500; any other value does nothing.
        if (type == 0) {
            SoundUtils.playSound(R.raw.scan_fail);
            VibratorUtils.vibrator(1000);
        } else if (type == 1) {
            SoundUtils.playSound(R.raw.scan_suc);
            VibratorUtils.vibrator(500);
        }
    }

    /**
     * @Desc 开启/关闭相机
     */
    private void optCamera() {
        Log.d(TAG, "optCamera：" + mStartCamera);
        // While scanning, the flash control is shown and the scan-status strip is hidden; when
        // stopped, it is the other way round.
        if (mStartCamera) {
            mCaptureView.startScan();
            mLlScanStatus.setVisibility(View.GONE);
            mLlFlash.setVisibility(View.VISIBLE);
        } else {
            mCaptureView.stopScan();
            mLlScanStatus.setVisibility(View.VISIBLE);
            mLlFlash.setVisibility(View.GONE);
        }
    }

    /**
     * 显示拍照/相册Dialog
     */
    private void showDialog(int pohtocode, int requestCode) {
        String[] items = {"拍照", "从相册选择图片"};
        ActionSheetDialog dialog = new ActionSheetDialog(mContext, items, null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.isTitleShow(false);
        dialog.itemTextColor(getResources().getColor(R.color.col_333));
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            // Position 0 takes a photo with the first code and position 1 picks from the gallery
            // with the second; the sheet closes after either choice.
            if (position == 0) {
                photographRequest(mContext, pohtocode);
            } else if (position == 1) {
                selectPhoto(mContext, (requestCode));
            }
            dialog.dismiss();
        });
    }

    /**
     * 权限判断
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A granted storage permission reopens the gallery with 40002, the code
            // onActivityResult treats as a gallery pick.
            case 5:  //SDCard权限
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhoto(mContext, 40002);
                } else {
                    //申请SDCard失败，提示用户
                    showToast("请允许打操作SDCard！！");
                }
                break;
            case 0:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A granted camera permission retries the photo with 40001, the camera code in
                    // onActivityResult.
                    photographRequest(mContext, 40001);
                } else {
                    // On the first denial a persisted flag is set and an explanation dialog is
                    // shown; later denials only show a toast.
                    if (!SharedPreferenceMark.getHasShowCamera()) {
                        SharedPreferenceMark.setHasShowCamera(true);
                        new DialogPermission(this, "关闭摄像头权限影响扫描功能");
                    } else {
                        showToast("未获取摄像头权限");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so no image is processed or uploaded.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 40002: //相册
                //使用文件存储的方式
                String path = null;
                // Below Android M the resolved path is wrapped in a file URI and resolved a second
                // time; from M on, the picked URI is resolved once.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    path = CropUtils.getPath(this, Uri.parse("file:///" + CropUtils.getPath(this, data.getData())));
                } else {
                    path = CropUtils.getPath(this, data.getData());
                }
                try {
                    ImageCompress compress = new ImageCompress();
                    //压缩
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    // The image is compressed from its file URI and then rotated by the degree
                    // FileUtil reads from the same path. The rotated bitmap is what gets turned
                    // into a file and uploaded.
                    options.uri = Uri.fromFile(new File(path));
                    Bitmap bitmap = compress.compressFromUri(mContext, options);

                    //旋转角度
                    Bitmap bitmapRoate = FileUtil.rotaingImageView(FileUtil.readPictureDegree(path), bitmap);

                    // Uploading happens only if compression returned a bitmap. The gallery branch
                    // catches any Exception, while the camera branch below catches only
                    // OutOfMemoryError.
                    if (bitmap != null) {
                        upLoadImages(FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(bitmapRoate)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 40001: //拍照
                try {
                    ImageCompress compress = new ImageCompress();

                    //压缩
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    // The photo is read back from the file location given by
                    // CropUtils.getFilePath, for both compression and the rotation degree.
                    options.uri = Uri.fromFile(new File(CropUtils.getFilePath(this).getAbsolutePath()));
                    Bitmap bitmap = compress.compressFromUri(mContext, options);

                    //旋转角度
                    Bitmap bitmapRoate = FileUtil.rotaingImageView(FileUtil.readPictureDegree(CropUtils.getFilePath(this).getAbsolutePath()), bitmap);

                    if (bitmap != null) {
                        upLoadImages(FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(bitmapRoate)));
                    }

                } catch (OutOfMemoryError e) {
                    LogUtils.e(TAG, e.toString());
                }
                break;
        }
    }

    /**
     * 图片上传
     */
    private void upLoadImages(File file) {
        /*上传图片*/
        showLoadingDialog("正在上传...");
        // The loading dialog is closed on both outcomes. On success the URL is appended to the
        // list the grid shows; on failure the server message is shown as a toast.
        FileUploader.instance().upload(file, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String url) {
                ScrapScanActivity.this.closeLoadingDialog();
                mImageList.add(url);
                mImageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                ScrapScanActivity.this.closeLoadingDialog();
                ScrapScanActivity.this.showToast(msg);
            }
        });
    }

    /**********************************************************网络请求回调**************************************************/
    /*校验售后单成功，显示售后单校验信息*/
    @Override
    public void queryAndCheckAfterSaleOrderByQrCodeSuc(ScanResult data) {
        // The cart count is requested on every success callback, even when data is null. When data
        // is null the views and mScanCodeCheckSuc stay as they were.
        mPresenter.getScrapCartItemCount(mWarehouseCode, mScrapType);
        // 校验通过后：
        if (data != null) {
            /*提示完成的提示框*/
            mRlEmpty.setVisibility(View.GONE);
            mLlContent.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.VISIBLE);
            /*头部信息Item*/
            ScanResult.AfterSaleItemDetail itemInfo = data.getAfterSaleItemDetail();
            if (itemInfo != null) {
                ImageLoderManager.getInstance().displayImageForView(mIvProductImg, itemInfo.getSkuImage(), R.drawable.default_bg_telsario);
                mSkuName = TypeConvertUtil.getString(itemInfo.getSkuName(), "");
                mTvSkuName.setText(mSkuName);
                mTvSkuCode.setText(TypeConvertUtil.getString(itemInfo.getKzSkuCode(), ""));
            }
            mTvThingQrCode.setText(TypeConvertUtil.getString(data.getThingQrCode(), ""));
            if (data.isCheckSuccess()) {
                mLlAfterSale.setVisibility(View.VISIBLE);
                mLlImgs.setVisibility(View.VISIBLE);
                mLlError.setVisibility(View.GONE);
                /*校验成功，售后单信息*/
                mImageAdapter.clearAllData();
                ScanResult.AfterSaleOrderDetail orderInfo = data.getAfterSaleOrderDetail();
                if (orderInfo != null) {
                    mTvAfterSaleNo.setText(TypeConvertUtil.getString(orderInfo.getAfterSaleNo(), ""));
                    mTvApplyDate.setText(TypeConvertUtil.getString(orderInfo.getApplyDate(), ""));
                    mTvApplyCstName.setText(TypeConvertUtil.getString(orderInfo.getApplyCstName(), ""));
                    mTvApplyReason.setText(TypeConvertUtil.getString(orderInfo.getApplyReason(), ""));
                    //类型1显示报废价格；类型2、3不显示报废价格
                    if (mScrapType == 1) {
                        mLlPrice.setVisibility(View.VISIBLE);
                    } else if (mScrapType == 2 ||
                            mScrapType == 3) {
                        mLlPrice.setVisibility(View.GONE);
                    }
                    mTvWarehouseName.setText(TypeConvertUtil.getString(orderInfo.getWarehouseName(), ""));
                    //类型3 回显售后单中的废件照片
                    if (mScrapType == 3) {
                        String applyImages = TypeConvertUtil.getString(orderInfo.getApplyImages(), "");
                        if (!TextUtils.isEmpty(applyImages)) {
                            // The order's images arrive as one comma-separated string, e.g. "a,b"
                            // becomes two URLs appended to the grid's list.
                            String[] split = applyImages.split(",");
                            for (int i = 0; i < split.length; i++) {
                                mImageList.add(split[i]);
                            }
                            mImageAdapter.setData(mImageList);
                            mImageAdapter.notifyDataSetChanged();
                        }
                    }
                }
                /*售后单校验成功*/
                mScanCodeCheckSuc = true;
                mEtPrice.setText("");
                mTvContinueScanning.setText("保存并继续");
                /*设置底部按钮的可用状态及颜色值*/
                mTvScrapHandle.setEnabled(true);
                mTvScrapHandle.setTextColor(getResources().getColor(R.color.app_main_color));
            } else {
                // On a failed check the flag is cleared, the error text is shown and the continue
                // button turns into a rescan. The handle button's enabled state is not changed
                // here.
                mScanCodeCheckSuc = false;
                /*校验失败*/
                mLlAfterSale.setVisibility(View.GONE);
                mLlImgs.setVisibility(View.GONE);
                mLlError.setVisibility(View.VISIBLE);
                mTvError.setText(TypeConvertUtil.getString(data.getErrorMessage(), ""));
                /*校验失败，底部按钮改为继续扫描*/
                mTvContinueScanning.setText("继续扫描");
            }
        }
    }

    /*扫码校验失败回调*/
    @Override
    public void queryAndCheckAfterSaleOrderByQrCodeFail() {
        /*失败，提示错误声音 并继续扫码*/
        soundAndVibrator(0);
        // A failed request gives error feedback and restarts the camera so the user can scan
        // again.
        mStartCamera = true;
        optCamera();
    }

    /*获取废件车中的件数*/
    @Override
    public void getScrapCartItemCountSuc(ScrapCartItemCount data) {
        if (data != null) {
            mTvScannedNum.setVisibility(View.VISIBLE);
            String showStr = String.format(getResources().getString(R.string.scrap_scanned_num), data.getItemCounts());
            // The count is also stored for the add-to-cart dialog message.
            mScannedNum = data.getItemCounts();
            mTvScannedNum.setText(showStr);
        }
    }

    @Override
    public void getScrapCartItemCountFail() {
        // When the count cannot be fetched, the label is hidden; mScannedNum keeps its last value.
        mTvScannedNum.setVisibility(View.GONE);
    }

    /**
     * @Desc 废件加入车成功
     */
    @Override
    public void addScrapCartItemSuc(Boolean isSuccess, Boolean jumpToCart) {
        // The count is refreshed and the screen goes back to scanning. The cart list opens only
        // when the add came from the dialog path, which passes jumpToCart true.
        mPresenter.getScrapCartItemCount(mWarehouseCode, mScrapType);
        showEmptyViewAndStartCamera();
        if (jumpToCart) {
            ScrapRoutes.scrapList(mScrapType, mWarehouseCode, mContext, 0);
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        // Returns false to the base class's immersion-bar hook for this screen.
        return false;
    }
}
