/*
 * Shows one project scheme, with its name, creation time, detail text and a grid of images, loaded
 * by posting the scheme id to the server. actionStart puts the id into the intent extras, and
 * initData reads it, sets the title, attaches an image adapter backed by an empty list, then calls
 * getData. A successful response is parsed into schemeBean, and refreshUI fills the text views and
 * swaps the adapter's data. Tapping a grid image builds an array of wrapped URLs from schemeBean
 * and opens the image browser at the tapped position. Views are bound in initUI, so they must not
 * be touched before it has run.
 */
package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.bean.SchemeDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.VisitedDetailsImgAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SchemeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.taking_photos)
    NoScrollGridView taking_photos;

    /**
     * Stays null when the intent carries no schemeId extra.
     */
    private String schemeId;
    VisitedDetailsImgAdapter visitedImgAdapter = null;
    /**
     * Only the starting data for the adapter: refreshUI hands the adapter the bean's own image
     * list, so this list is never filled.
     */
    List<Image> dataList = new ArrayList<>();
    /**
     * Null until a successful response is parsed; refreshUI returns early while it is null.
     */
    SchemeDetailBean schemeBean;

    /**
     * Rebuilt from scratch on each image tap.
     */
    private String[] imagesArray;

    public static void actionStart(Context context, String schemeId) {
        Intent intent = new Intent(context, SchemeDetailActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("schemeId", schemeId);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_scheme_detail);

        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("schemeId")) {
            schemeId = extras.getString("schemeId");
        }

        tv_title.setText("方案详情");
        tv_left.setVisibility(View.VISIBLE);

        visitedImgAdapter = new VisitedDetailsImgAdapter(this, 0);
        visitedImgAdapter.setData(dataList);
        taking_photos.setAdapter(visitedImgAdapter);

        getData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        taking_photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The full image list is passed, not just the tapped image, so the browser can
                // page through it. The grid shows this same list, so position indexes it directly:
                // tapping the third of five images opens index 2 of five URLs.
                List<Image> images = schemeBean.getImages();
                if (null == images || images.size() <= 0) {
                    return;
                }

                imagesArray = new String[images.size()];
                for (int i = 0; i < images.size(); i++) {
                    // Each stored url goes through imageUrlWrap before it is handed to the
                    // browser.
                    imagesArray[i] = StringUtils.imageUrlWrap(images.get(i).url);
                }

                toImageBrower1(position, imagesArray);
            }
        });
    }

    private void refreshUI() {
        if (this.schemeBean == null) {
            return;
        }

        // The second argument is the fallback text that getString returns in place of the bean
        // value.
        tv_name.setText(TypeConvertUtil.getString(schemeBean.getName(), "——"));
        tv_time.setText(TypeConvertUtil.getString(schemeBean.getCreateTime(), "——"));
        tv_detail.setText(TypeConvertUtil.getString(schemeBean.getDetail(), "——"));

        // The adapter is given the bean's image list, which is what keeps grid positions in line
        // with the array built in the tap handler.
        visitedImgAdapter.setData(this.schemeBean.getImages());
    }

    private void getData() {
        // When offline, no request is made; a toast appears and the views keep their empty state.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this, getResources().getString(R.string.error_network));
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("schemeId", schemeId);

        HttpUtils.post(this, Constants.PROJECT_SCHEME_DETAIL, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The handler calls onFinish after both success and failure, so this dialog is
                // always closed in onFinish.
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decoded with the platform default charset.
                String res = new String(responseBody);
                LogUtils.d(TAG, res);
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // optBoolean gives false when "success" is absent, so such a response takes
                    // the toast branch.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    // optString returns the nested result object as JSON text, or an empty string
                    // when the key is missing. Gson turns an empty string into null, so schemeBean
                    // is cleared and refreshUI leaves the views unchanged.
                    String result = jsonObject.optString("result");

                    if (success) {
                        Gson gson = new Gson();
                        if (result != null) {
                            schemeBean = gson.fromJson(result.toString(), SchemeDetailBean.class);
                        }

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
                T.showShort(SchemeDetailActivity.this, error.getMessage());
            }
        });
    }
}
