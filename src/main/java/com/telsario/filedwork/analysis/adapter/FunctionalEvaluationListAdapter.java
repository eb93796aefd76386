/*
 * Shows function evaluations in a RecyclerView list and lets the user praise one from its row.
 * onCreate inflates one row per holder, whose fields are bound through ButterKnife. onBind fills
 * those fields from a FunctionalEvaluation and attaches a praise listener. A praise change posts
 * the row's id with the employeeId set through setEmployeeId, and the server's info text is shown
 * as a toast.
 */
package com.telsario.filedwork.analysis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.analysis.bean.FunctionalEvaluation;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.CircleImageView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.commonui.iconcountview.IconCountView;
import com.galnovex.imageloader.ImageLoderManager;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能评价
 */
public class FunctionalEvaluationListAdapter extends BaseRecyclerAdapter<FunctionalEvaluation> {

    /**
     * Used only for the toasts shown by praiseData and its response callbacks.
     */
    private Context mContext;
    /**
     * Sent with each praise request; until setEmployeeId is called it is null, and that null is
     * what gets put into the request params.
     */
    private String employeeId;

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public FunctionalEvaluationListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params without being added
        // to it; the RecyclerView adds the row itself.
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_functional_evaluation, parent, false);
        return new MyHolder(itemLayout);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder hd, int position, FunctionalEvaluation data) {
        // Holders of any other type from the base adapter are left untouched.
        if (hd instanceof MyHolder) {
            ImageLoderManager.getInstance().displayImageForView(((MyHolder) hd).iv_avater, data.image, R.drawable.default_bg_telsario);
            ((MyHolder) hd).tv_name.setText(data.employeeName);
            ((MyHolder) hd).tv_store.setText(data.directShopName);
            ((MyHolder) hd).icv_praise.setCount(Long.parseLong(TypeConvertUtil.getString(data.agreeNum, "0")));
            ((MyHolder) hd).icv_praise.setState(data.isAgree);
            ((MyHolder) hd).tv_time.setText(data.createTime);
            ((MyHolder) hd).rb.setRating(data.starNum);
            ((MyHolder) hd).tv_content.setText(data.content);

            ((MyHolder) hd).icv_praise.setOnStateChangedListener(new IconCountView.OnSelectedStateChangedListener() {
                @Override
                public void select(boolean isSelected) {
                    // Selecting and unselecting both send the same praise request; isSelected is
                    // not sent.
                    praiseData(data.id);
                }
            });
        }
    }

    /**
     * Posts a praise for one evaluation and toasts the server's info text; the adapter's data is
     * not updated here.
     */
    private void praiseData(String id) {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(mContext, "网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("employeeId", employeeId);
        HttpUtils.post(Constants.FUNC_EVALUATION_PRAISE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decoded with the platform default charset.
                String content = new String(responseBody);
                LogUtils.d("FunctionalEvaluationListAdapter", content);
                try {
                    JSONObject object = new JSONObject(content);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");

                    // Success and failure both toast info, so success is read but does not change
                    // what the user sees.
                    if (success) {
                        T.showShort(mContext, info);
                    } else {
                        T.showShort(mContext, info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d("FunctionalEvaluationListAdapter", e.toString());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Network or HTTP failures are only logged, with no message to the user.
                LogUtils.d("FunctionalEvaluationListAdapter", error.getMessage());
            }
        });
    }

    /**
     * Holds the seven views of one row; the generated binding fills these fields when
     * ButterKnife.bind runs in the constructor.
     */
    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.iv_avater)
        CircleImageView iv_avater;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_store)
        TextView tv_store;
        @BindView(R.id.icv_praise)
        IconCountView icv_praise;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.rb)
        RatingBar rb;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
