/*
 * Lets the user pick customer tags from a three-level tree and either returns the pruned selection
 * to the caller or saves it to the server. actionStart packs the customer id, existing labels and
 * a mode into the intent; initData reads them, seeds the static listSelect with the leaf ids
 * already chosen, and getData fetches the full tag tree. The left list shows top-level tags, and
 * clicking one swaps the right list to that tag's children. The done button runs mustSelect, which
 * checks required groups and then returns a result for modes 1 and 3 or posts the selection for
 * mode 2; back and the left button both go through isGiveEdit.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.AddNewFirstLabelAdapter;
import com.telsario.filedwork.customer.adapter.AddNewSecondThirdLabelAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.R;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加客户性质
 */
public class AddNewLabelActivity extends BaseActivity {

    /**
     * Static, so the selected leaf ids outlive one instance; each path in this class that calls
     * finish clears it first, so the next opening starts from only the ids seeded in initData.
     */
    public static ArrayList<String> listSelect = new ArrayList<>();
    public static List<CustomerNewDetailBean.TagsList> listSelectModel = new ArrayList<>();

    @BindView(com.telsario.filedwork.R.id.tv_left)
    TextView tv_left;
    @BindView(com.telsario.filedwork.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(com.telsario.filedwork.R.id.xlv_first_label)
    XListView xlv_first_label;
    @BindView(com.telsario.filedwork.R.id.xlv_second_third_label)
    XListView xlv_second_third_label;

    private String cstId;//客户id
    private AddNewFirstLabelAdapter addNewFirstLabelAdapter;
    private AddNewSecondThirdLabelAdapter addNewSecondThirdLabelAdapter;
    /**
     * Backs both lists on screen and is never pruned, so the user can keep browsing every tag
     * after a save attempt.
     */
    private List<CustomerNewDetailBean.TagsList> dataList = new ArrayList<>();
    /**
     * A second, independent parse of the same server result, which addCustLabel prunes in place
     * down to the selected branches.
     */
    private List<CustomerNewDetailBean.TagsList> dataListTemp = new ArrayList<>();
    private List<CustomerNewDetailBean.TagsList> mNewlabels = new ArrayList<>();
    /**
     * Third-level ids already on the customer, kept as strings to match the selection list;
     * isGiveEdit compares against this baseline.
     */
    private List<String> mAboveId = new ArrayList<>();
    private List<CustomerNewDetailBean.TagsList> mAboveIdModel = new ArrayList<>();
    private int type;// 1 添加，2、3 编辑

    public AddNewLabelActivity() {
        addNewFirstLabelAdapter = null;
        addNewSecondThirdLabelAdapter = null;
    }


    /**
     * The label list is cast to ArrayList for putParcelableArrayList, so callers must pass an
     * ArrayList.
     */
    public static void actionStart(Context context, String cstId, List<CustomerNewDetailBean.Label> model, int type) {
        Intent intent = new Intent(context, AddNewLabelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putParcelableArrayList("labels", (ArrayList) model);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(com.telsario.filedwork.R.layout.ac_add_new_label);
        ButterKnife.bind(this);

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("cstId")) {
                cstId = b.getString("cstId");
            }

            if (b.containsKey("type")) {
                type = b.getInt("type");
            }

            if (b.containsKey("labels")) {
                mNewlabels = b.getParcelableArrayList("labels");
            }
            // Flattens only the third level: a top tag with child B holding leaves 5 and 7 adds
            // "5" and "7" to mAboveId, while ids of the first and second levels are ignored.
            if (mNewlabels != null && !mNewlabels.isEmpty()) {
                for (int i = 0; i < mNewlabels.size(); i++) {
                    if (!mNewlabels.get(i).tagsList.isEmpty()) {
                        for (int j = 0; j < mNewlabels.get(i).tagsList.size(); j++) {
                            if (!mNewlabels.get(i).tagsList.get(j).tagsList.isEmpty()) {
                                for (int k = 0; k < mNewlabels.get(i).tagsList.get(j).tagsList.size(); k++) {
                                    mAboveId.add(mNewlabels.get(i).tagsList.get(j).tagsList.get(k).id + "");
                                }

                            }
                        }
                    }
                }
            }
        }
        if (type == 1) {
            tv_title.setText("添加客户性质");
        } else if (type == 2 || type == 3) {
            tv_title.setText("编辑客户性质");
        }
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        tv_right.setPaddingRelative(0, 0, 30, 0);
        tv_right.setTextColor(getResources().getColor(com.telsario.filedwork.R.color.app_main_color_text));
        tv_right.setCompoundDrawables(null, null, null, null);
        xlv_first_label.setPullLoadEnable(false);
        xlv_first_label.setPullRefreshEnable(false);
        xlv_second_third_label.setPullLoadEnable(false);
        xlv_second_third_label.setPullRefreshEnable(false);

        addNewFirstLabelAdapter = new AddNewFirstLabelAdapter(this);
        addNewSecondThirdLabelAdapter = new AddNewSecondThirdLabelAdapter(this);
        // Seeds the shared selection with the existing ids before the tree loads, so those tags
        // already count as selected.
        listSelect.addAll(mAboveId);
        listSelectModel.addAll(mAboveIdModel);
        getData();
    }

    /**
     * 验证2个List是否相等
     * 两个List都会先被排序再逐项比较
     */
    public <T extends Comparable<T>> boolean compare(final List<T> list1, final List<T> list2) {
        // Different sizes can never match, so the sort is skipped.
        if (list1.size() != list2.size()) {
            return false;
        }
        // Sorts both arguments in place, which reorders mAboveId and listSelect themselves; equal
        // contents in any order then compare as equal, e.g. ["7","5"] and ["5","7"].
        Collections.sort(list1);
        Collections.sort(list2);

        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).equals(list2.get(i))) {
                return false;
            }
        }
        return true;
    }

    private void isGiveEdit() {
        // No change since opening closes at once; any difference asks for confirmation before the
        // edits are thrown away.
        if (compare(mAboveId, listSelect)) {
            if (listSelect != null) {
                listSelect.clear();
            }
            finish();
        } else {
            // The dialog is reused only while it is showing; the dismiss listener sets it back to
            // null so the next call builds a fresh one.
            if (mMaterialDialog == null) {
                mMaterialDialog = new MaterialDialog(this);
            }
            mMaterialDialog.setTitle("温馨提示")
                    .setMessage("是否放弃本次标签的编辑？")
                    .setPositiveButton("确认", view -> {
                        if (listSelect != null) {
                            listSelect.clear();
                        }
                        mMaterialDialog.dismiss();
                        finish();
                    }).setNegativeButton("取消", view -> {
                if (mMaterialDialog != null)
                    mMaterialDialog.dismiss();
            })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(dialogInterface -> mMaterialDialog = null)
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        isGiveEdit();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener((view) -> isGiveEdit());
        xlv_first_label.setOnItemClickListener((parent, view, position, id) -> {
            // Position is shifted down by one before indexing dataList, so position 1 maps to
            // dataList.get(0).
            int pos = position - 1;
            if (!dataList.isEmpty()) {
                addNewSecondThirdLabelAdapter.setData(dataList.get(pos).tagsList);
                xlv_second_third_label.setAdapter(addNewSecondThirdLabelAdapter);
            }

            // Highlighting is updated even when dataList is empty, so the first list still
            // reflects the click.
            addNewFirstLabelAdapter.setSelectIndex(pos);
        });

        tv_right.setOnClickListener(view -> mustSelect());

    }

    private void mustSelect() {
        // Ids in this list are strings, which is why each id below is turned into a string with +
        // "" before the lookup.
        ArrayList selectIdList = addNewSecondThirdLabelAdapter.getSelectIdList();
        // For every second-level group flagged required, at least one of its third-level ids must
        // be selected; the first group with none shows a toast naming the top and group tags and
        // stops here.
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).tagsList.size(); j++) {
                if (dataList.get(i).tagsList.get(j).required) {
                    boolean isSelect = false;
                    for (int k = 0; k < dataList.get(i).tagsList.get(j).tagsList.size(); k++) {
                        LogUtils.e("第三级id=", "第三级id====" + dataList.get(i).tagsList.get(j).tagsList.get(k).id);
                        if (selectIdList.contains(dataList.get(i).tagsList.get(j).tagsList.get(k).id + "")) {
                            isSelect = true;
                            break;
                        }
                    }

                    if (!isSelect) {
                        showToast("请选择【" + dataList.get(i).tagName + "】中【" + dataList.get(i).tagsList.get(j).tagName + "】的标签");
                        return;
                    }
                }
            }
        }
        // Modes 1 and 3 only hand the pruned tree and selected ids back through setResult; mode 2
        // saves to the server, and only its success path closes the screen.
        switch (type) {
            case 1:
            case 3:
                addCustLabel();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("labels", (ArrayList) addCustLabel());
                bundle.putString("selectId", StringUtils.listToString(selectIdList));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                if (!listSelect.isEmpty()) listSelect.clear();
                finish();
                break;

            case 2:
                getDataAddLabel();
                break;
        }

    }

    /**
     * Prunes dataListTemp in place in three passes: unselected leaves, then groups left empty,
     * then top tags left empty. With top A holding B (leaves 1, 2) and C (leaf 3), and selection
     * {"2"}, the result is A with B holding only leaf 2.
     */
    private List<CustomerNewDetailBean.TagsList> addCustLabel() {
        List selectIdList = addNewSecondThirdLabelAdapter.getSelectIdList();
        // With no selection every leaf is pruned, so an empty list is returned.
        if (selectIdList != null) {
            for (int i = 0; i < dataListTemp.size(); i++) {
                for (int j = 0; j < dataListTemp.get(i).tagsList.size(); j++) {
                    // Runs backwards so removing index k does not shift the leaves still to be
                    // checked.
                    for (int k = dataListTemp.get(i).tagsList.get(j).tagsList.size() - 1; k >= 0; k--) {
                        if (!selectIdList.contains(dataListTemp.get(i).tagsList.get(j).tagsList.get(k).id + "")) {
                            dataListTemp.get(i).tagsList.get(j).tagsList.remove(k);
                        }
                    }
                }
            }
        }
        LogUtils.e(TAG, "" + dataListTemp.toString());
        LogUtils.e(TAG, "" + selectIdList.toString());

        // Second pass drops groups whose leaves were all removed above, again backwards for safe
        // removal.
        for (int i = 0; i < dataListTemp.size(); i++) {
            for (int j = dataListTemp.get(i).tagsList.size() - 1; j >= 0; j--) {
                if (dataListTemp.get(i).tagsList.get(j).tagsList.isEmpty()) {
                    dataListTemp.get(i).tagsList.remove(j);
                }
            }
        }
        LogUtils.e(TAG, "" + dataListTemp.toString());
        LogUtils.e(TAG, "" + selectIdList.toString());
        // Last pass drops top-level tags with no groups left.
        for (int i = dataListTemp.size() - 1; i >= 0; i--) {
            if (dataListTemp.get(i).tagsList.isEmpty()) {
                dataListTemp.remove(i);
            }
        }

        LogUtils.e(TAG, "" + dataListTemp.toString());
        LogUtils.e(TAG, "" + selectIdList.toString());
        return dataListTemp;
    }

    /**
     * Binds the top-level tags and, when any exist, shows the first tag's children on the right by
     * default, matching the initial highlight.
     */
    public void refreshUI() {
        addNewFirstLabelAdapter.setData(dataList);
        xlv_first_label.setAdapter(addNewFirstLabelAdapter);
        if (!dataList.isEmpty()) {
            LogUtils.e("", "dataList.get(0).tagsList.toString()-->" + dataList.get(0).tagsList);
            List<CustomerNewDetailBean.TagsList> mTagsList = dataList.get(0).tagsList;

            addNewSecondThirdLabelAdapter.setData(mTagsList);
            xlv_second_third_label.setAdapter(addNewSecondThirdLabelAdapter);
        }
    }

    /**
     * 获取标签列表
     */
    private void getData() {
        // With no network a toast is shown and nothing is fetched, so the lists stay empty.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(com.telsario.filedwork.R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();

        HttpUtils.post(this, Constants.CUSTOMER_LABEL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在加载...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String data = new String(responseBody);
                LogUtils.d(TAG, data);
                try {
                    JSONObject object = new JSONObject(data);
                    // The reply is an envelope: success decides the branch, info is the message to
                    // show, and result holds the tag tree as a JSON array string.
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");

                    if (success) {
                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(result)) {
                            LogUtils.e("", "result===>" + result);
                            // Parsed twice on purpose, so dataList and dataListTemp share no
                            // objects and pruning one leaves the other whole.
                            dataList = gson.fromJson(result.trim(), new TypeToken<List<CustomerNewDetailBean.TagsList>>() {
                            }.getType());
                            if (!dataListTemp.isEmpty()) dataListTemp.clear();
                            dataListTemp = gson.fromJson(result.trim(), new TypeToken<List<CustomerNewDetailBean.TagsList>>() {
                            }.getType());
                        }

                        // Runs on every successful reply, even with an empty result, rebinding
                        // whatever dataList then holds.
                        refreshUI();

                    } else {
                        showToast(info);
                    }

                } catch (
                        JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseData, Throwable error) {
                // Errors are only logged and shown as a toast; no retry is made.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }

        });
    }

    /**
     * 保存客户标签
     */
    private void getDataAddLabel() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(com.telsario.filedwork.R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("cstId", cstId);
        // Sends the customer id with the current selection from the right-hand adapter; what the
        // adapter joins the ids into is not defined here.
        params.put("tagsId", addNewSecondThirdLabelAdapter.getSelectId());

        HttpUtils.post(this, Constants.CUSTOMER_UPDATE_LABEL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在加载...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String data = new String(responseBody);
                LogUtils.d(TAG, data);
                try {
                    JSONObject object = new JSONObject(data);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    object.optString("result");

                    // On success the shared selection is cleared before closing; on failure the
                    // screen stays open so the user can try again.
                    if (success) {
                        if (listSelect != null) {
                            listSelect.clear();
                        }
                        finish();
                        showToast(info);

                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseData, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still tied to this activity, so no callback runs after it is
        // destroyed.
        HttpUtils.cancelRequest(this);
    }
}
