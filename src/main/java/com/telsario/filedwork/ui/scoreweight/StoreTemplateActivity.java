/*
 * Shows which score-weighting template is assigned to one department and lets the user switch it.
 * getData posts the departmentId, parses the result into templateBean, and refreshUI fills the
 * header and the weight list from it. The right title button opens a bottom popup of selectable
 * templates; getSelectTemplet fetches them once into mRoleList, and the picked row is tracked by
 * the isChecked flags and selectedTemplateId. Confirming a different template calls submitupdate,
 * which on success sets isChange, posts 4 on EventBus and reloads the details; leaving afterwards
 * posts 3. templateBean must be loaded first, because the popup preselects by its templateId and
 * submitupdate sends its id and departmentId.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ScoreWeightingBean;
import com.telsario.filedwork.bean.StoreTemplateBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DensityUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.IndexInterpretationAdapter;
import com.telsario.filedwork.ui.adapter.SelectTempletAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 功能描述：门店模板
*/
public class StoreTemplateActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.lv_index)
    MyListView lv_index;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.ll_update_time)
    LinearLayout ll_update_time;
    @BindView(R.id.ll_update_name)
    LinearLayout ll_update_name;
    @BindView(R.id.tv_update_time)
    TextView tv_update_time;
    @BindView(R.id.tv_update_name)
    TextView tv_update_name;
    @BindView(R.id.tv_head_name)
    TextView tv_head_name;
    @BindView(R.id.tv_index)
    TextView tv_index;

    /**
     * The popup's list and buttons are looked up again each time showPopWindowOrDialog builds a
     * new popup, so these fields are null until the first popup is shown.
     */
    private ListView lv_role;
    private Button btn_role_confirm;
    private Button btn_role_cancel;
    private PopupWindow mPopupWindowRole;
    private String userId;
    private String departmentId;
    private IndexInterpretationAdapter indexAdapter = null;

    /**
     * Template choices cached after the first non-empty fetch; while it holds items, the right
     * button reuses it instead of asking the server again.
     */
    private ArrayList<ScoreWeightingBean> mRoleList = new ArrayList<>();
    private SelectTempletAdapter mSelectTempletAdapter;
    /**
     * Stays null until a detail response succeeds with a non-empty result; refreshUI, the
     * preselection loops and submitupdate all check it for null.
     */
    private StoreTemplateBean templateBean;
    /**
     * Id of the row picked in the popup, or empty when nothing is picked; the confirm handler
     * resets it to empty after every confirm that passes its empty check.
     */
    private String selectedTemplateId = "";
    /**
     * Set only after a successful template update, and read when leaving to decide whether to post
     * 3 on EventBus.
     */
    private Boolean isChange = false;
    private ACache mAcache;

    /**
     * Callers must pass the department to show; init reads it back from the same "departmentId"
     * extra key.
     */
    public static void actionStart(Context context, String departmentId) {
        Intent intent = new Intent(context, StoreTemplateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("departmentId", departmentId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_store_template);
        ButterKnife.bind(this);
    }

    /**
     * init runs first so departmentId and userId are set before getData builds its request; the
     * adapters exist before getData so the async callback can reach refreshUI with indexAdapter
     * ready.
     */
    @Override
    protected void initData() {
        init();
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("门店模板");
        tv_right.setVisibility(View.VISIBLE);
        // Clears any drawables so the right button shows only its text.
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 20, 0);
		tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));
        tv_right.setText("更换模板");
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);
        mSelectTempletAdapter = new SelectTempletAdapter(this);
        indexAdapter = new IndexInterpretationAdapter(this);
        getData();
    }

    @Override
    public void onBackPressed() {
        // Same exit rule as the left title button: the event is posted only when a template was
        // actually changed on this screen.
        if (isChange) {
            EventBus.getDefault().post(3);
        }
        finish();
        super.onBackPressed();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange) {
                    EventBus.getDefault().post(3);
                }
                finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases: a second tap closes an open popup, an empty cache triggers a fetch
                // that opens the popup itself once data arrives, and otherwise the popup opens
                // from the cached list.
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                } else if (mRoleList == null || mRoleList.size() == 0) {
                    LogUtils.d(TAG, "无数据，请求网络");
                    getSelectTemplet(v);
                } else {
                    showPopWindowOrDialog(v);
                }
            }
        });
        tv_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(IndexInterpretationActivity.class);
            }
        });
        // The reload view offered after a failed or offline load simply repeats the detail
        // request.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
    }

    private void init() {
        mAcache = ACache.get(this);
        // userId becomes the employeeId sent by getSelectTemplet.
        userId = mAcache.getAsString("userId");
        Bundle extras = getIntent().getExtras();
        // If the extra is missing, departmentId stays null and that null is what the requests
        // send.
        if (extras != null && extras.containsKey("departmentId")) {
            departmentId = extras.getString("departmentId");
        }
    }

    /**
     * 更新UI
     */
    private void refreshUI() {
        // Nothing is rendered until a detail response has produced a bean, so the layout keeps its
        // initial state.
        if (templateBean == null) {
            return;
        }
        if (templateBean != null) {
            // Each text field goes through TypeConvertUtil.getString with an empty default.
            tv_store_name.setText(TypeConvertUtil.getString(templateBean.departmentName, ""));
            tv_store.setText(TypeConvertUtil.getString(templateBean.templateName, ""));
            ll_update_time.setVisibility(View.VISIBLE);
            ll_update_name.setVisibility(View.VISIBLE);
            tv_update_name.setText(TypeConvertUtil.getString(templateBean.modifierName, ""));
            tv_update_time.setText(TypeConvertUtil.getString(templateBean.modifyTime, ""));
            StringBuffer sb = new StringBuffer();
            // Example: templateName "A" gives the heading "A指标权重"; an empty name clears the
            // heading.
            if (!TextUtils.isEmpty(templateBean.templateName)) {
                sb.append(templateBean.templateName).append("指标权重");
                tv_head_name.setText(sb.toString());
            } else {
                tv_head_name.setText("");
            }
            // The adapter is fed the bean's percentTemplate and re-attached on every refresh, so a
            // reload after an update replaces the whole list.
            indexAdapter.setData(templateBean.percentTemplate);
            lv_index.setAdapter(indexAdapter);
        }
    }

    private void getData() {
        // Offline, no request is made; the loading layout goes to status 3 on white and waits for
        // a reload.
        if (!CommonUtils.isNetworkAvailable()){
            ll_loading.setStatus(3);
            ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("departmentId", departmentId);
        HttpUtils.post(this, Constants.TEMPLATE_DETAIL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(4);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Any HTTP success first sets status 0 and a transparent background, so a JSON
                // parse error below leaves that status in place and only logs.
                ll_loading.setStatus(0);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.transparent));
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String data = jsonObject.optString("result");
                    if (success) {
                        // success with an empty result keeps the previous templateBean, and
                        // refreshUI redraws it unchanged.
                        if (!TextUtils.isEmpty(data)) {
                            Gson gson = new Gson();
                            templateBean = gson.fromJson(data.trim(), StoreTemplateBean.class);
                        }
                        refreshUI();
                    } else {
                        showToast(info);
                        ll_loading.setStatus(2);
                        ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(2);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
    }

    private void getSelectTemplet(final View v) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        // The department id is sent under the key "storageId" here, while the other requests use
        // "departmentId".
        params.put("employeeId", userId);
        params.put("storageId", departmentId);
        HttpUtils.post(this, Constants.SELECT_TEMPLET, params, new AsyncHttpResponseHandler() {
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
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    // result is read as an array, so a missing or non-array value gives null and
                    // no popup is opened.
                    JSONArray jArray = jsonObject.optJSONArray("result");
                    if (success) {
                        Gson gson = new Gson();
                        if (jArray == null || jArray.length() == 0) {
                        } else {
                            // The cast is needed because Gson's fromJson with a Type returns an
                            // unchecked generic object.
                            mRoleList = (ArrayList<ScoreWeightingBean>) gson.fromJson(jArray.toString(), new TypeToken<ArrayList<ScoreWeightingBean>>() {
                            }.getType());
                            if (mRoleList != null && mRoleList.size() > 0) {
                                // Marks only the first row whose id matches the current
                                // templateId, ignoring case, and stops there.
                                for (int i = 0; i < mRoleList.size(); i++) {
                                    if (templateBean != null && mRoleList.get(i).id.equalsIgnoreCase(templateBean.templateId)) {
                                        mRoleList.get(i).isChecked = true;
                                        selectedTemplateId = mRoleList.get(i).id;
                                        break;
                                    }
                                }
                                // The popup is shown before the adapter lines that follow, because
                                // showPopWindowOrDialog is what assigns lv_role; it also binds the
                                // adapter itself, so the next three lines bind the same data
                                // again.
                                showPopWindowOrDialog(v);
                                mSelectTempletAdapter.setData(mRoleList);
                                lv_role.setAdapter(mSelectTempletAdapter);
                                mSelectTempletAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // This check runs whether or not success was true: code "5000" closes any open
                    // popup and shows the server's info in a blocking dialog.
                    String code = jsonObject.optString("code");
                    if ("5000".equalsIgnoreCase(code)) {
                        if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                            mPopupWindowRole.dismiss();
                        }
                        tipsDialog(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // Statuses 500 through 505 get a fixed server-error toast; any other failure shows
                // the throwable's message.
                if (statusCode == 500 || statusCode == 501 || statusCode == 502 || statusCode == 503 || statusCode == 504 || statusCode == 505) {
                    showToast("服务器错误");
                } else {
                    showToast(error.getMessage());
                }
            }
        });
    }


    /**
     * 显示模板选择弹窗
     */
    private void showPopWindowOrDialog(View v) {
        // Every call inflates a new layout and builds a new PopupWindow, replacing the one held in
        // mPopupWindowRole.
        View contentView = null;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popwindow_menu5, null);
        final int[] phoneInfo = DensityUtil.getDeviceInfo(this);
        // Full width and half of the second value from DensityUtil.getDeviceInfo; for example 1920
        // gives a height of 960.
        mPopupWindowRole = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, phoneInfo[1] / 2);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window behind the popup; alpha returns to 1 in onDismiss and in the
        // cancel handler.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        mPopupWindowRole.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置菜单外点击时消失
        mPopupWindowRole.setOutsideTouchable(true);
        mPopupWindowRole.setFocusable(true);
        mPopupWindowRole.setTouchable(true);
        //设置背景后点击外部才能消失
        mPopupWindowRole.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowRole.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Anchored to the bottom of the window holding v; the views are looked up only after it is
        // shown.
        mPopupWindowRole.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        lv_role = (ListView) contentView.findViewById(R.id.lv_pop1);
        btn_role_confirm = (Button) contentView.findViewById(R.id.btn_confirm);
        btn_role_cancel = (Button) contentView.findViewById(R.id.btn_cancel);
        if (mRoleList != null && mRoleList.size() > 0) {
            // Each open re-derives the check marks from templateBean.templateId, discarding picks
            // left from a cancelled popup; selectedTemplateId changes only when a row matches.
            for (int i = 0; i < mRoleList.size(); i++) {
                if (templateBean != null && mRoleList.get(i).id.equalsIgnoreCase(templateBean.templateId)) {
                    mRoleList.get(i).isChecked = true;
                    selectedTemplateId = mRoleList.get(i).id;
                } else {
                    mRoleList.get(i).isChecked = false;
                }
            }
            mSelectTempletAdapter.setData(mRoleList);
            lv_role.setAdapter(mSelectTempletAdapter);
            mSelectTempletAdapter.notifyDataSetChanged();
        }
        lv_role.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // All flags are cleared first, so the tapped row is then always unchecked and
                // takes the else branch: it becomes the single checked row and its id is selected.
                for (ScoreWeightingBean bean : mRoleList) {
                    bean.isChecked = false;
                }
                if (mRoleList.get(position).isChecked) {
                    mRoleList.get(position).isChecked = false;
                    selectedTemplateId = "";
                } else {
                    mRoleList.get(position).isChecked = true;
                    selectedTemplateId = mRoleList.get(position).id;
                }
                mSelectTempletAdapter.notifyDataSetChanged();
            }
        });
        btn_role_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selectedTemplateId means nothing is picked. The confirm button then keeps the
                // popup open and only shows a toast.
                if (TextUtils.isEmpty(selectedTemplateId)) {
                    showToast("请选择模板");
                    return;
                }
                // No request is sent when templateBean is null or the pick equals the current
                // template; the popup still closes.
                if (templateBean != null) {
                    if (!selectedTemplateId.equals(templateBean.templateId)) {
                        submitupdate();
                    }
                }
                // Cleared after submitupdate has already put the id into its params, so the
                // in-flight request is unaffected.
                selectedTemplateId = "";
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                    // Nulling the field lets the right button's next tap see no open popup and
                    // open a fresh one.
                    mPopupWindowRole = null;
                    System.out.println("popWindow消失");
                }
            }
        });
        btn_role_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                    mPopupWindowRole = null;
                    System.out.println("popWindow消失");
                }
                // Restores full brightness directly as well as through onDismiss.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        mPopupWindowRole.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path (confirm, cancel, outside touch, the right button's
                // toggle), so the dimming is undone in each case.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                    mPopupWindowRole = null;
                    System.out.println("popWindow消失");
                }
            }
        });
        mPopupWindowRole.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches are consumed here and close the popup.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                        mPopupWindowRole.dismiss();
                        mPopupWindowRole = null;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * This gives up silently without a network, with no toast, unlike the other requests. The
     * templateId sent is the current selectedTemplateId, so it must run before selectedTemplateId is cleared.
     */
    private void submitupdate() {
        if (!CommonUtils.isNetworkAvailable()) {
            return;
        }
        RequestParams params = new RequestParams();
        // Example: with templateBean.templateId "A" and row "B" picked, this sends templateId "B"
        // with the bean's id and departmentId.
        params.put("templateId", selectedTemplateId);
        if (templateBean != null) {
            params.put("id", templateBean.id);
            params.put("departmentId", templateBean.departmentId);
        }
        HttpUtils.post(this, Constants.SUBMIT_UPDATE, params, new AsyncHttpResponseHandler() {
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
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String data = jsonObject.optString("result");
                    // The server's info text is shown for both success and failure responses.
                    showToast(info);
                    if (success) {
                        // Besides flagging the change for the exit event, this reloads the details
                        // so templateBean.templateId becomes the new id, and the next popup open
                        // preselects it from the cached mRoleList.
                        isChange = true;
                        EventBus.getDefault().post(4);
                        getData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }

    /**
     * Reuses the shared mMaterialDialog when one is already open, replacing its message; the
     * dismiss listener nulls the field so the next call builds a fresh dialog.
     */
    public void tipsDialog(String content) {
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(this);
        }
        mMaterialDialog.setMessage(content)
                .setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(false)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mMaterialDialog = null;
                    }
                })
                .show();
    }
}
