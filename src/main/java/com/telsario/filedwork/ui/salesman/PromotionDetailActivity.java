/*
 * Shows a promotion detail screen whose back arrow closes it. initData sets the title and sends
 * one POST to the home-message-type endpoint with no parameters. When the reply's "success" flag
 * is true, refreshUI fills the image, name, description and time views with values written inside
 * refreshUI itself; a false flag toasts the reply's info text instead.
 */
package com.telsario.filedwork.ui.salesman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.imageloader.ImageLoderManager;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionDetailActivity extends BaseActivity {
    public final String TAG = getClass().getSimpleName();
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @Override
    protected void initUI() {
        setContentView(R.layout.ac_promotion_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("促销详情");
        // The request is asynchronous, so the detail views keep their layout content until a
        // successful reply calls refreshUI.
        getData();
    }

    /**
     * Every value shown here is a literal in this method; nothing from the reply is passed in.
     */
    private void refreshUI() {
        String url = "https://images.example/acc_pic/000821/000821-FDB1263-1.jpg";
        // The image is loaded into iv through the shared ImageLoderManager instance.
        ImageLoderManager.getInstance().displayImageForView(iv, url, R.drawable.default_bg_telsario);
        tv_name.setText("儿童节快乐");
        tv_desc.setText("\u8339\u8339\u8339\u8339\u8339\u513f\u7ae5\u8282\u5feb\u4e50\u8339\u8339\u8339\u8339\u8339\u513f\u7ae5\u8282\u5feb\u4e50\u8339\u8339\u8339\u8339\u8339\u513f\u7ae5\u8282\u5feb\u4e50\u8339\u8339\u8339\u8339\u8339\u513f\u7ae5\u8282\u5feb\u4e50\u8339\u8339\u8339\u8339\u8339\u513f\u7ae5\u8282\u5feb\u4e50\u8339\u8339\u8339\u8339\u8339\u513f\u7ae5\u8282\u5feb\u4e50\u8339\u8339\u8339\u8339\u8339\u513f\u7ae5\u8282\u5feb\u4e50\u8339\u8339\u8339\u8339\u8339\u513f\u7ae5\u8282\u5feb\u4e50");
        tv_time.setText("促销时间:2017-06-01 至 2017-06-10");
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getData(){
        // Without network only a toast is shown: no request is made, the views stay unfilled and
        // no loading dialog appears.
        if (!CommonUtils.isNetworkAvailable()){
            T.showShort(PromotionDetailActivity.this, getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();

        // The parameters are empty, so the POST carries no form fields.
        HttpUtils.post(PromotionDetailActivity.this, Constants.HOME_MESSAGE_TYPE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog opened in onStart after either outcome of the request.
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String s= new String(responseBody);
                try {
                    JSONObject jsobj = new JSONObject(s);
                    // A missing "success" key reads as false, which leads to the info toast.
                    boolean state= jsobj.optBoolean("success");
                    String info= jsobj.optString("info");
                    jsobj.optString("result");
                    if (state){
                        refreshUI();
                    }else {
                        T.showShort(PromotionDetailActivity.this, info);
                    }
                } catch (JSONException e) {
                    // Invalid JSON is only logged, and the detail views stay as they were.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
                // On HTTP failure the exception message is both logged and shown as a toast.
                LogUtils.d(TAG, e.getMessage());
                T.showShort(PromotionDetailActivity.this, e.getMessage());
            }
        });
    }
}
