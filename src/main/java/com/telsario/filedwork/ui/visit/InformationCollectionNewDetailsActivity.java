/*
 * Shows a visit details screen with a customer header and a row of label tags. initUI sets the
 * layout and binds the annotated fields. initData sets the title, fills labels with four fixed
 * strings and calls refreshUI, which writes every header text, loads the avatar and rebuilds the
 * tag row through initChildViews. getData posts to the customer detail endpoint with a loading
 * dialog over the request, and calls refreshUI again when the reply reports success.
 */
package com.telsario.filedwork.ui.visit;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.ShapedImageView;
import com.telsario.filedwork.widget.XCFlowLayout;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.imageloader.ImageLoderManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationCollectionNewDetailsActivity extends BaseActivity{
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.shape_iv)
    ShapedImageView shape_iv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_information_month)
    TextView tv_information_month;
    @BindView(R.id.fy_information_collection)
    XCFlowLayout fy_information_collection;
    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * Texts for the tag row; created in initData, so refreshUI must not run before that.
     */
    List<String> labels;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_information_collection_new_details);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set; initData and initListener both dereference these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("拜访详情");
        labels = new ArrayList<>();
        labels.add("123");
        labels.add("456");
        labels.add("789");
        labels.add("147");
        refreshUI();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public void refreshUI(){
        // All six header texts come from the same call with "——" as the second argument, so they
        // all show the same value.
        tv_name.setText(TypeConvertUtil.getString("", "——"));
        tv_label.setText(TypeConvertUtil.getString("", "——"));
        tv_contacts.setText(TypeConvertUtil.getString("", "——"));
        tv_address.setText(TypeConvertUtil.getString("", "——"));
        tv_information_month.setText(TypeConvertUtil.getString("", "——"));
        tv_date.setText(TypeConvertUtil.getString("", "——"));

        ImageLoderManager.getInstance().displayImageForView(shape_iv, "", R.drawable.default_bg_telsario);
        // Rebuilds the tags from the current labels list on each refresh.
        initChildViews(labels,fy_information_collection);
    }
    private void getData(){
        // Without a network the request is never sent: the user sees the error string and nothing
        // on screen changes.
        if (!CommonUtils.isNetworkAvailable()){
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();

        HttpUtils.post(InformationCollectionNewDetailsActivity.this, Constants.CUSTOMER_DETAIL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opened here is closed in onFinish, which the handler runs after both
                // success and failure.
                showLoadingDialog("正在加载...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                String result = new String(response);
                LogUtils.d(TAG, result);
                try {
                    JSONObject object = new JSONObject(result);
                    // optBoolean returns false for a missing key and optString returns an empty
                    // string, so a reply without "success" takes the else branch and toasts
                    // whatever info holds.
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String data = object.optString("result");
                    if (success) {
                        if (!TextUtils.isEmpty(data)) {
                            Gson mgson = new Gson();
                        }
                        refreshUI();
                    } else {
                        showToast(info);
                    }

                } catch (JSONException e) {
                    // A body that is not a JSON object ends here: it is logged, with no toast and
                    // no refresh.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] throwable, Throwable error) {
                // The error's message is both logged and shown to the user as a toast.
                String failMsg = error.getMessage();
                LogUtils.d(TAG, failMsg);
                showToast(failMsg);
            }
        });
    }
    private void initChildViews(List<String> childView, XCFlowLayout flowLayout){
        // An empty list returns before removeAllViews, so tags from an earlier call stay on
        // screen.
        if(childView.isEmpty()){
            return;
        }
        // One params object is shared by every tag, so each gets the same 30 px right margin and
        // 40 px bottom margin; these are raw pixels, not dp.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        margin.rightMargin = 30;
        margin.bottomMargin =40;
        // Clearing first stops repeated refreshUI calls from stacking duplicate tags. With the
        // four labels from initData, the layout ends with exactly four TextViews.
        flowLayout.removeAllViews();
        TextView tv;
        for (int i = 0; i < childView.size(); i++)
        {
            tv = new TextView(this);
            // Height and padding are in pixels, while the text size below is 12 sp. The text
            // scales with the user's font setting but the 50 px box does not.
            tv.setHeight(50);
            tv.setText(childView.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setFocusable(false);
            // Together with single-line mode, a long label is cut to one line ending in an
            // ellipsis instead of wrapping inside the tag.
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(getResources().getColor(R.color.col_title));
            tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_label_third));
            tv.setPadding(20,16,20,16);
            flowLayout.addView(tv, margin);
        }
    }
}
