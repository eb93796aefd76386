/*
 * Lets the user build a list of people, each with a name and phone number, and returns it to the
 * caller. The screen opens with one blank entry, the two add buttons append more, and the adapter
 * calls back into deleteOfPosition. Delete controls are shown only while more than one entry
 * exists. Saving casts every row to a TrainTargetBean, checks names, phone format and duplicates
 * in checkTempList, and on success sends the list back under "tempList" with RESULT_OK before
 * finishing. checkEmpty swaps the list and add button for the empty panel whenever the adapter has
 * no rows.
 */
package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.FillTrainingBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.PersonnelListAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * <pre>
 *     desc   : 人员列表
 * </pre>
 */
public class PersonnelListActivity extends BaseActivity implements PersonnelListAdapter.ListOptListener {

    public static final String TAG = "PersonnelListActivity";
    public final static String JSON_STR = "jsonString";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_personnel)
    RecyclerView rv;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty_add)
    TextView tv_empty_add;

    //recyclerView的数据源
    private ArrayList<Object> mDataList = new ArrayList<>();
    private PersonnelListAdapter mAdapter = null;
    private int mTempPosition = -1;

    private String jsonStr;
    private ACache mAcache;

    /**
     * Puts the given string into the extras under JSON_STR and starts the screen with
     * startActivity.
     */
    public static void actionStart(Context context, String jsonString) {
        Intent intent = new Intent(context, PersonnelListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(JSON_STR, jsonString);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_po_personnel_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("添加人员");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("保存");
        tv_right.setPadding(0, 0, 0, 0);
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setTextColor(getResources().getColor(R.color.app_main_color));

        mAdapter = new PersonnelListAdapter(this);
        mAdapter.setListener(this);
        // Delete controls start hidden. addPerson and deleteOfPosition turn them on only when more
        // than one entry is present.
        mAdapter.setIsShowDel(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));

        getData(true);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row is cast to TrainTargetBean, the type addPerson inserts.
                List<FillTrainingBean.TrainTargetBean> tempList = new ArrayList<FillTrainingBean.TrainTargetBean>();
                for (Object obj : mDataList) {
                    tempList.add((FillTrainingBean.TrainTargetBean) obj);
                }
                //判断输入是否合理
                if (!checkTempList(tempList)) {
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("tempList", (Serializable) tempList);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPerson();
            }
        });
        tv_empty_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPerson();
            }
        });
    }

    private void addPerson() {
        FillTrainingBean.TrainTargetBean target = new FillTrainingBean.TrainTargetBean();
        mDataList.add(target);
        // With a single entry deletion stays hidden; the second added entry turns it on.
        if (mDataList != null && mDataList.size() > 1) {
            mAdapter.setIsShowDel(true);
        }
        mAdapter.notifyDataSetChanged();
        checkEmpty();
    }

    /**
     * Checks entries in order and stops at the first problem, naming it by its 1-based position:
     * if the second entry has no name, the toast asks for 人员2's name. A phone passes only when it
     * is 11 characters long and starts with "1", so a 10-character number fails. Duplicates are
     * found by comparing the phone count with the distinct count: two entries with the same phone
     * give 2 against 1. An empty list passes and is saved as an empty list.
     */
    private boolean checkTempList(List<FillTrainingBean.TrainTargetBean> tempList) {
        //格式检查
        for (int i = 0; i < tempList.size(); i++) {
            FillTrainingBean.TrainTargetBean bean = tempList.get(i);
            if (TextUtils.isEmpty(bean.getTrainPeopleName())) {
                showToast("请填入人员" + (i + 1) + "的姓名");
                return false;
            }
            String phone = TypeConvertUtil.getString(bean.getTrainPeoplePhone(), "");
            if (TextUtils.isEmpty(phone)) {
                showToast("请填入人员" + (i + 1) + "的手机号");
                return false;
            }
            if (phone.length() != 11 || !phone.startsWith("1")) {
                showToast("人员" + (i + 1) + "的手机号格式错误");
                return false;
            }
        }
        //手机号重复检查
        List<String> phoneList = new ArrayList<String>();
        for (FillTrainingBean.TrainTargetBean bean : tempList) {
            phoneList.add(bean.getTrainPeoplePhone());
        }
        HashSet<String> set = new HashSet<String>(phoneList);
        if (phoneList.size() != set.size()) {
            showToast("保存失败，有手机号重复");
            return false;
        }
        return true;
    }

    @Override
    public void deleteOfPosition(int position) {
        // The row is removed through the adapter, but the size check below reads mDataList, so it
        // reflects the removal only while the adapter holds that same list. Dropping to one entry
        // hides delete again.
        mAdapter.removeDataOfPosition(position);
        if (mDataList != null && mDataList.size() > 1) {
            mAdapter.setIsShowDel(true);
        } else {
            mAdapter.setIsShowDel(false);
        }
        mAdapter.notifyDataSetChanged();
        checkEmpty();
    }

    /**
     * Runs after every add and delete, and decides by the adapter's count rather than by
     * mDataList.
     */
    private void checkEmpty() {
        if (mAdapter.getItemCount() == 0) {
            rv.setVisibility(View.GONE);
            tv_add.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.VISIBLE);
            tv_add.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Hands mDataList to the adapter and adds the first blank entry, so the screen opens with one
     * row to fill in.
     */
    private void getData(boolean isFresh) {
        mAdapter.setData(mDataList);
        addPerson();
    }
}
