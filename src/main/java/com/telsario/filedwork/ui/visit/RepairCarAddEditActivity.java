/*
 * Lets the user build or edit a list of up to ten repair vehicles and returns the checked list to
 * the caller as an activity result under "carModelBeans". initData fills dataList with the
 * incoming beans and fills dataListOld with field-by-field copies taken at load time. Rows are
 * added to and removed from both lists together, so the two lists keep the same indexes. Picking a
 * car model opens a web page, and the chosen model comes back through onNewIntent into the row
 * stored in mTempSelectedPostion. Leaving compares the JSON of both lists and asks for
 * confirmation only when they differ, while saving checks every row first.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CarModelBean;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.ui.adapter.RepairCarAddEditAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * @Name 维修车辆添加、编辑
 */
public class RepairCarAddEditActivity extends BaseActivity implements RepairCarAddEditAdapter.OnRepairCarAddEditListener {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_car_add)
    TextView tv_car_add;
    @BindView(R.id.rv)
    RecyclerView rv;
    //Type 0:新增、1：编辑
    private int type;
    private String url;
    /**
     * 维修车辆信息
     *
     * @param context
     * @param type
     * @param mList   维修车辆信息
     */
    public static void actionStart(Context context, int type, List<CarModelBean> mList) {
        // Only type and the list go into the extras, so initData reads url and position only when
        // another caller supplies them. The cast needs the passed list to be an ArrayList at run
        // time.
        Intent intent = new Intent(context, RepairCarAddEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelableArrayList("carModelBeans", (ArrayList<? extends Parcelable>) mList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Rows shown by the adapter, each a CarModelBean held as Object; the save, delete and
     * model-pick code casts entries back to CarModelBean.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    /**
     * Load-time snapshot that backListener compares with dataList; it must stay the same length as
     * dataList, because a deletion removes the same index from both.
     */
    ArrayList<Object> dataListOld = new ArrayList<>();
    private RepairCarAddEditAdapter mAdapter = null;
    /**
     * Index of the row waiting for a car model from the web view; onSelCarModelData sets it and
     * onNewIntent reads it.
     */
    private int mTempSelectedPostion = 0;
    /**
     * Row limit: the add button adds no row beyond it and hides itself when the count reaches it.
     */
    private int maxNum = 10;
    /**
     * Row to scroll to in edit mode, taken from the optional "position" extra.
     */
    private int positonOfList = 0;
    private ArrayList<CarModelBean> mCMBList = null;
    private ArrayList<CarModelBean> mCMBListOld = null;
    @Override
    protected void initUI() {
        setContentView(R.layout.ac_repaircar_add_edit);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The picked model arrives under "carModelBean" and overwrites only mid, description and
        // imageUrl of the stored row, so that row's carCode and repair values are kept.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            LogUtils.d(TAG, "mTempSelectedPostion=" + mTempSelectedPostion);
            CarModelBean mSelCBean = (CarModelBean) bundle.getSerializable("carModelBean");
            CarModelBean mCBeanTemp = (CarModelBean) dataList.get(mTempSelectedPostion);
            mCBeanTemp.mid = mSelCBean.mid;
            mCBeanTemp.description = mSelCBean.description;
            mCBeanTemp.imageUrl = mSelCBean.imageUrl;
            dataList.set(mTempSelectedPostion, mCBeanTemp);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("维修车辆");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setCompoundDrawables(null, null, null, null);
        tvRight.setPadding(0, 0, 20, 0);
        tvRight.setTextColor(getResources().getColor(R.color.col_5677fb));
        ViewGroup.LayoutParams layoutParams = tvRight.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvRight.setLayoutParams(layoutParams);
        tvRight.setText("保存");
        mAdapter = new RepairCarAddEditAdapter(this);
        mAdapter.setOnRepairCarAddEditListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);

        // url is kept only to pass to the web view in onSelCarModelData; type decides the title
        // and how the rows are built.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
            }
            if (bundle.containsKey("carModelBeans")) {
                mCMBList = bundle.getParcelableArrayList("carModelBeans");
                mCMBListOld = mCMBList;
                if (dataList.size() == maxNum) {
                    tv_car_add.setVisibility(View.GONE);
                }
            }
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type", 0);
                if (type == 0) {
                    tvTitle.setText("添加维修车辆");
                    // Add mode with nothing passed starts with one blank row plus a matching blank
                    // snapshot, and hides delete so that single row cannot be removed.
                    if (mCMBList == null || mCMBList.isEmpty()) {
                        CarModelBean mCBean = new CarModelBean();
                        dataList.add(mCBean);
                        dataListOld.add(new CarModelBean());
                        mAdapter.setShowDelete(false);
                    } else {
                        // Each passed bean becomes a row as it is, while the snapshot gets a
                        // separate copy of its five fields. Later changes to a row's fields, such
                        // as those made in onNewIntent, therefore do not reach dataListOld.
                        for (CarModelBean mCBean : mCMBList) {
                            dataList.add(mCBean);
                            CarModelBean oldBean = new CarModelBean();
                            oldBean.mid = mCBean.mid;
                            oldBean.description = mCBean.description;
                            oldBean.carCode = mCBean.carCode;
                            oldBean.repair = mCBean.repair;
                            oldBean.imageUrl = mCBean.imageUrl;
                            dataListOld.add(oldBean);
                        }
                    }
                    mAdapter.setData(dataList);
                } else if (type == 1) {
                    tvTitle.setText("编辑维修车辆");
                    // Edit mode builds the rows and the snapshot the same way as add mode, then
                    // scrolls to the given position if one was passed.
                    for (CarModelBean mCBean : mCMBList) {
                        dataList.add(mCBean);
                        CarModelBean oldBean = new CarModelBean();
                        oldBean.mid = mCBean.mid;
                        oldBean.description = mCBean.description;
                        oldBean.carCode = mCBean.carCode;
                        oldBean.repair = mCBean.repair;
                        oldBean.imageUrl = mCBean.imageUrl;
                        dataListOld.add(oldBean);
                    }
                    mAdapter.setData(dataList);
                    if (bundle.containsKey("position")) {
                        positonOfList = bundle.getInt("position", 0);
                        rv.smoothScrollToPosition(positonOfList);
                    }
                }
            }
        }
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only add mode blocks saving when there are no rows.
                if (dataList.size() == 0 && type == 0) {
                    showToast("请添加车辆信息");
                    return;
                }
                // These two JSON strings are only written to the log; the save does not compare
                // them.
                String jsonStringOld = new Gson().toJson(mCMBListOld);
                String jsonStringOpt = new Gson().toJson(dataList);
                LogUtils.d(TAG, "jsonStringOld= " + jsonStringOld);
                LogUtils.d(TAG, "jsonStringOpt= " + jsonStringOpt);
                ArrayList<CarModelBean> mCMBList = new ArrayList<>();
                // Rows are checked in order, and the first row that lacks mid or description,
                // carCode or repair stops the save with a toast. Example: with three rows where
                // the second has no carCode, row one passes, row two shows the carCode toast and
                // nothing is returned.
                for (int i = 0; i < dataList.size(); i++) {
                    CarModelBean mCMBBean = (CarModelBean) dataList.get(i);
                    if (TextUtils.isEmpty(mCMBBean.mid) || TextUtils.isEmpty(mCMBBean.description)) {
                        showToast("请选择车型");
                        return;
                    }
                    if (TextUtils.isEmpty(mCMBBean.carCode)) {
                        showToast("请填写车牌号");
                        return;
                    }
                    if (TextUtils.isEmpty(mCMBBean.repair)) {
                        showToast("请填写维修部位");
                        return;
                    }
                    mCMBList.add(mCMBBean);
                }

                // The checked rows go back as RESULT_OK under the same "carModelBeans" key used to
                // start this screen. The toast is shown after finish, and its text depends on
                // type.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("carModelBeans", mCMBList);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                if(type==0){
                    showToast("添加成功~");
                }else {
                    showToast("修改成功~");
                }

            }
        });

        tv_car_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each new row also adds a blank snapshot entry, so an added row left blank does
                // not count as a change on leaving. Delete buttons appear once there are two rows,
                // and going from 9 to 10 rows hides the add button.
                if (dataList.size() < maxNum) {
                    CarModelBean mCBean = new CarModelBean();
                    dataList.add(mCBean);
                    dataListOld.add(new CarModelBean());
                    if (dataList.size() > 1) {
                        mAdapter.setShowDelete(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    if (dataList.size() == maxNum) {
                        v.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        backListener();
    }

    /**
     * The two lists are compared as Gson JSON, ignoring letter case. Equal text finishes at once;
     * otherwise the discard dialog is shown.
     */
    private void backListener() {
        String jsonStringOld = new Gson().toJson(dataListOld);
        String jsonStringOpt = new Gson().toJson(dataList);
        LogUtils.d(TAG, "jsonStringOld=" + jsonStringOld);
        LogUtils.d(TAG, "jsonStringOpt=" + jsonStringOpt);
        if (jsonStringOld.equalsIgnoreCase(jsonStringOpt)) {
            finish();
        } else {
            backTipsDialog();
        }
    }

    /**
     * 提示dialog
     */
    private CustomDialog mDialog;

    /**
     * Both confirmation dialogs share mDialog, and a new one is built only when none is showing.
     * Either button dismisses it and clears the field, so the next call builds a fresh one. The
     * positive button here finishes without setting a result.
     */
    private void backTipsDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageTextSize(15);
        builder.setMessage("是否放弃本次添加的车型信息？");
        builder.setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
        builder.setPositiveButton("去意已决", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                finish();
            }
        });
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    private void deleteTipsDialog(int position) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageTextSize(15);
        builder.setMessage("是否删除该车型信息数据？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                // The same index is removed from both lists to keep them aligned. In add mode
                // delete is hidden again when one row is left, while edit mode keeps it visible.
                // Any removal takes the count below ten, so the add button is shown again.
                dataList.remove(position);
                dataListOld.remove(position);
                if (type == 0) {
                    if (dataList.size() == 1) {
                        mAdapter.setShowDelete(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                if (dataList.size() < maxNum) {
                    tv_car_add.setVisibility(View.VISIBLE);
                }
            }
        });
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    @Override
    public void onSelCarModelData(int position) {
        mTempSelectedPostion = position;
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        openActivity(WebViewActivity.class,bundle);

    }

    @Override
    public void onDeleteData(int position) {
        deleteTipsDialog(position);
    }
}
