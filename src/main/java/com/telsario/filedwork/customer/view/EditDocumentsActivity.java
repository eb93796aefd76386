/*
 * Lets the user edit a customer's two picture lists, store photos and certificates, which are
 * shown in two grids. initData copies the pictures passed in the extras into one list per grid and
 * wires each grid's clicks. A click past the last picture records the grid in picking and opens a
 * camera-or-gallery sheet. onActivityResult turns the returned picture into a File, uploads it,
 * and on success appends the uploaded address to that grid's list. save posts both lists as one
 * JSON array for the customer and closes the screen when the server answers with success.
 */
package com.telsario.filedwork.customer.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.galnovex.b2b.network.upload.FileUploader;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.GridCardImageAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.NoScrollGridView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;

/**
 * Edits a customer's certificate pictures (extras customerId, img2: the store photos, img3: the
 * certificates): a picture is taken or chosen and uploaded into its grid, or removed from it;
 * saving sends both lists for the customer.
 */
public class EditDocumentsActivity extends BaseActivity {
    /**
     * Endpoint that replaces the customer's pictures, built from the configured base address.
     */
    private static final String UPDATE_IMAGES = Constants.getDatabaseUrl() + "customer_update_images";
    /**
     * Image type for each grid index: grid 0 is type "2", grid 1 is type "3". The same value is
     * the suffix of the extras key ("img2", "img3") and is written into each Image, so the server
     * can tell the two lists apart after save merges them.
     */
    private static final String[] TYPES = {"2", "3"};
    private String customerId;
    /**
     * One list per grid, in the same index order as TYPES and adapters; save reads index 0 and
     * then index 1.
     */
    private final List<List<Image>> images = new ArrayList<>();
    private final GridCardImageAdapter[] adapters = new GridCardImageAdapter[2];
    /** The grid (0 or 1) a picture is being taken or chosen for. */
    private int picking;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_edit_documents);
    }

    @Override
    protected void initData() {
        findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("编辑证件");
        // With no extras, customerId stays null and both grids start empty.
        Bundle bundle = getIntent().getExtras();
        customerId = bundle == null ? null : bundle.getString("customerId");
        int[] grids = {R.id.gv_store_images, R.id.gv_certificate_images};
        for (int i = 0; i < 2; i++) {
            List<Image> list = new ArrayList<>();
            // Pictures arrive as CustomerNewDetailBean.Image and are converted into Image so they
            // can carry the customer id and type that save sends.
            List<CustomerNewDetailBean.Image> given = bundle == null ? null : bundle.getParcelableArrayList("img" + TYPES[i]);
            if (given != null) {
                for (CustomerNewDetailBean.Image image : given) {
                    Image copy = new Image();
                    copy.cstId = customerId;
                    copy.imageSrc = image.imageSrc;
                    copy.imageType = TYPES[i];
                    list.add(copy);
                }
            }
            // The list is added at index i, so images.get(i) lines up with adapters[i] and
            // TYPES[i].
            images.add(list);
            adapters[i] = new GridCardImageAdapter(this);
            adapters[i].setData(list);
            NoScrollGridView grid = findViewById(grids[i]);
            grid.setAdapter(adapters[i]);
            // A local copy of i, because the lambda needs an effectively final value naming its
            // own grid.
            int which = i;
            grid.setOnItemClickListener((parent, view, position, id) -> {
                // Only positions at or past the end of the list open the picker; clicks on
                // existing pictures do nothing here.
                if (position >= images.get(which).size()) {
                    // Stored in a field because the picked file comes back later through
                    // onActivityResult, which has no other way to know the grid.
                    picking = which;
                    pickPhoto();
                }
            });
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void pickPhoto() {
        // Both choices use the CAMERA_RESULT3 and CAMERA_SELECT3 request codes, which are the only
        // codes onActivityResult acts on.
        ActionSheetDialog dialog = new ActionSheetDialog(mContext, new String[]{"拍照", "从相册选择图片"}, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            if (position == 0) {
                photographRequest(mContext, RequestCode.CAMERA_RESULT3);
            } else {
                selectPhoto(mContext, RequestCode.CAMERA_SELECT3);
            }
            dialog.dismiss();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick stops here, so no upload starts.
        if (resultCode != RESULT_OK) {
            return;
        }
        File file = null;
        if (requestCode == RequestCode.CAMERA_RESULT3) {
            file = CropUtils.getFilePath(mContext);
        } else if (requestCode == RequestCode.CAMERA_SELECT3 && data != null) {
            // Only a gallery result with an Intent yields a file; other request codes leave file
            // null and return below.
            file = new File(CropUtils.getPath(this, data.getData()));
        }
        if (file == null) {
            return;
        }
        showLoadingDialog("正在上传...");
        // Captured before the asynchronous upload, so the result lands in the grid it was picked
        // for even if picking changes before the callback runs.
        int which = picking;
        FileUploader.instance().upload(file, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String imageSrc) {
                closeLoadingDialog();
                Image image = new Image();
                image.cstId = customerId;
                image.imageSrc = imageSrc;
                image.imageType = TYPES[which];
                // The new picture gets the grid's own type, matching the pictures loaded in
                // initData.
                images.get(which).add(image);
                adapters[which].notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String message) {
                closeLoadingDialog();
                showToast(message);
            }
        });
    }

    private void save() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // Store photos come first, then certificates, e.g. 2 store photos and 1 certificate give a
        // JSON array of 3 Images, each with its own imageType.
        List<Image> all = new ArrayList<>(images.get(0));
        all.addAll(images.get(1));
        RequestParams params = new RequestParams();
        params.put("cstId", customerId);
        params.put("images", new Gson().toJson(all));
        HttpUtils.post(this, UPDATE_IMAGES, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject json = new JSONObject(new String(responseBody));
                    // A missing "success" counts as false, so the screen stays open and shows
                    // "info", which is empty text if absent.
                    if (json.optBoolean("success")) {
                        showToast("保存成功");
                        finish();
                    } else {
                        showToast(json.optString("info"));
                    }
                } catch (JSONException e) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showToast(error.getMessage());
            }
        });
    }
}
