/*
 * Shows the user's home cards in a list they can drag to reorder, then saves the chosen cards and
 * their order to the server. initData sets up the header labels, adapter and item touch helper,
 * then calls getData, which posts the employee id and fills dataList from the reply. Tapping the
 * right label builds two comma-separated id strings from the adapter's current order. It passes
 * them to postData through the cardIds and sort fields. Cancel, the back key and a successful save
 * all leave through onBackPress, which asks any registered home listener to refresh before
 * finishing.
 */
package com.telsario.filedwork.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.HomeLocalRefresh;
import com.telsario.filedwork.librarypublic.widgets.itemtouchhelper.OnStartDragListener;
import com.telsario.filedwork.librarypublic.widgets.itemtouchhelper.SimpleItemTouchHelperCallback;
import com.telsario.filedwork.ui.adapter.CardManageAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CardManageActivity extends BaseActivity implements OnStartDragListener {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initData. onStartDrag relies on it, so drags only work once initData has run.
     */
    private ItemTouchHelper mItemTouchHelper;
    private ACache mAcache;
    private String userId;
    private CardManageAdapter mCardManageAdapter = null;
    /**
     * Replaced as a whole by each successful getData reply and handed to the adapter by refreshUI.
     * The save path reads the adapter's list instead, so it sees the dragged order.
     */
    private ArrayList<Object> dataList = new ArrayList<Object>();
    /**
     * Written by the right label's click handler just before it calls postData, which sends them;
     * postData reads whatever was last written here.
     */
    private String cardIds, sort;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_home_card_manage);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        // Sent as employeeId in both the load and the save request.
        userId = mAcache.getAsString("userId");
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText("取消");
        tv_right.setTextColor(getResources().getColor(R.color.col_666));
        tv_left.setCompoundDrawables(null, null, null, null);
        tv_title.setText("卡片管理");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        // This colour replaces the one set a few lines up, so the right label ends in the main
        // text colour.
        tv_right.setTextColor(getResources().getColor(R.color.app_main_color_text));
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 10, 0);

        // The activity is passed as the OnStartDragListener, so the adapter can start a drag
        // through onStartDrag.
        mCardManageAdapter = new CardManageAdapter(this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mCardManageAdapter);
        getData();

        // Attaching after getData works because the request is asynchronous and the list is filled
        // later in onSuccess.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mCardManageAdapter,false);
         mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rv);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPress();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(TAG, mCardManageAdapter.getDataList().toString());
                StringBuilder cardIdsBuilder = new StringBuilder();
                StringBuilder sortBuilder = new StringBuilder();
                ArrayList<Object> list = mCardManageAdapter.getDataList();
                List<String> ids = new ArrayList<>();
                // Only items whose isHas is "1" (in any case) go into cardIds, while every item in
                // current order goes into sort. Example: A with "1", B with "0" and C with "1"
                // give cardIds "A,C" and sort "A,B,C". An empty list gives two empty strings.
                for (int i = 0; i < list.size(); i++) {
                    // The cast throws ClassCastException if the adapter holds anything other than
                    // MenuBean.
                    MenuBean bean = (MenuBean) list.get(i);
                    if ("1".equalsIgnoreCase(bean.isHas))
                        ids.add(bean.id);
                }
                for (int i = 0; i < ids.size(); i++) {
                    cardIdsBuilder.append(ids.get(i));
                    // Adds a comma between ids but not after the last one.
                    if (i != ids.size() - 1)
                        cardIdsBuilder.append(",");
                }
                for (int i = 0; i < mCardManageAdapter.getDataList().size(); i++) {
                    sortBuilder.append(((MenuBean) mCardManageAdapter.getDataList().get(i)).id);
                    if (i != mCardManageAdapter.getDataList().size() - 1)
                        sortBuilder.append(",");
                }
                cardIds = cardIdsBuilder.toString();
                sort = sortBuilder.toString();
                LogUtils.d(TAG, "cardIds=" + cardIds + "  sort=" + sort);

                postData();


            }
        });
    }

    @Override
    public void onBackPressed() {
        onBackPress();
    }

    private void onBackPress() {
        // Notifies the home screen only when a listener is registered. Otherwise the activity just
        // finishes.
        if (HomeLocalRefresh.getInstance(this).getOnHomeLocalRefreshListener() != null) {
            HomeLocalRefresh.getInstance(this).getOnHomeLocalRefreshListener().refresh(3);
        }

        finish();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // mItemTouchHelper is assigned in initData, before any item can be touched.
        mItemTouchHelper.startDrag(viewHolder);
    }

    private void refreshUI() {
        mCardManageAdapter.setData(dataList);
        // Checked after setData so the count reflects the new list. A non-empty list keeps the
        // Success status set in onSuccess.
        if (mCardManageAdapter.getItemCount() == 0) {
            ll_loading.setEmptyImage(R.mipmap.icon_no_card);
            ll_loading.setEmptyText("您没有可用的卡片！");
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    private void getData() {
        // When offline, shows a toast and the No_Network state and sends no request.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        HttpUtils.post(this, Constants.MENU2_CARDLIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                ll_loading.setStatus(LoadingLayout.Loading);
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                ll_loading.setStatus(LoadingLayout.Error);
                LogUtils.d(TAG, error.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Success is set before parsing, so a malformed body or a false success flag still
                // leaves the layout in the Success state.
                ll_loading.setStatus(LoadingLayout.Success);
                // Decodes with the platform default charset.
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    // optString returns an empty string rather than null when the key is missing.
                    String list = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if (list != null) {
                            // The anonymous TypeToken keeps the generic element type so Gson
                            // builds MenuBean objects.
                            dataList = gson.fromJson(list, new TypeToken<ArrayList<MenuBean>>() {
                            }.getType());
                        }
                        refreshUI();
                    } else {
                        // Shows the server's info message and leaves the list unchanged.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }
        });
    }

    private void postData() {
        // When offline, nothing is sent and the screen stays open with the No_Network state.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            ll_loading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        // These hold the values built by the most recent tap on the right label.
        params.put("cardIds", cardIds);
        params.put("sort", sort);
        HttpUtils.post(this, Constants.MENU2_SAVE_MYCARD, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                ll_loading.setStatus(LoadingLayout.Loading);
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                ll_loading.setStatus(LoadingLayout.Error);
                LogUtils.d(TAG, error.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(LoadingLayout.Success);
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    if (success) {
                        showToast(info);
                        // A successful save leaves through onBackPress so the home screen
                        // refreshes. A failed one stays on screen so the user can try again.
                        onBackPress();
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }
        });
    }

}
