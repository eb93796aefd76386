/*
 * Home page fragment for this role. It inflates its layout, binds views with ButterKnife and asks
 * the server for message types. The request is sent from three places: lazyload once the view is
 * ready and the fragment is visible, onVisible, and onResume while the inherited isVisible flag is
 * set, so a single appearance can trigger more than one request. A loading dialog spans each
 * request. A reply body is only logged, and a failure is logged and shown as a toast.
 */
package com.telsario.filedwork.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.MainNewActivity;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.materialdialog.MaterialDialog;

public class HomeRegionalManagerFragment extends BaseLazyFragment implements XListView.IXListViewListener {

    public static final String TAG = HomeRegionalManagerFragment.class.getSimpleName();

    private MainNewActivity mainNewActivity;
    private View view;
    @BindView(R.id.xlv)
    XListView xlv;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set in init once the views are bound. lazyload clears it after its first request, so that
     * path loads at most once per view creation.
     */
    private boolean isPrepared;
    /**
     * Holds the instance handed out by getInstance. It is never cleared in this class, so later
     * calls return the same fragment.
     */
    public static HomeRegionalManagerFragment fragment = null;
    /**
     * Created in onCreate and set to null in onStop.
     */
    public MaterialDialog mMaterialDialog;

    public static HomeRegionalManagerFragment getInstance() {
        if (fragment == null) {
            fragment = new HomeRegionalManagerFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaterialDialog = new MaterialDialog(getActivity());
    }

    @Override
    public void onStop() {
        mMaterialDialog = null;
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_regional_manager, container, false);
        // Views must be bound before init, which writes to tv_title.
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
            getData();
        }
    }

    private void init() {
        tv_title.setText("首页");
        // The host must be a MainNewActivity, otherwise this cast throws ClassCastException.
        mainNewActivity = (MainNewActivity) getActivity();
        isPrepared = true;
        lazyload();
    }

    private void addListener() {
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void lazyload() {
        // Requires both bound views and visibility. If the fragment is not yet visible here, this
        // returns and the load waits for onVisible or onResume.
        if (!isPrepared || !isVisible) {
            return;
        }
        getData();
        isPrepared = false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv.stopRefresh();
        xlv.stopLoadMore();
        xlv.setRefreshTime(df.format(new Date()));
    }

    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
        } else {
            RequestParams params = new RequestParams();
            // No parameters are sent with this request.
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "message/queryMessageType", params, new AsyncHttpResponseHandler() {

                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog("正在刷新...");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // The body is decoded with the platform default charset and only written to
                    // the log.
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    T.showShort(getActivity(), error.getMessage());
                }
            });
        }
    }
}
