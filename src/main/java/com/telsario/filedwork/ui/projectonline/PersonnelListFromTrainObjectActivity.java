/*
 * Shows and edits a list of training targets (TrainTargetBean) passed in through actionStart, and
 * hands the edited list back to the caller with RESULT_OK. initData sets up the title bar and the
 * RecyclerView, then getData reads the intent extras into mDataList and gives that list to the
 * adapter with setData. People picked later in QuickSelectActivity or PersonnelListActivity are
 * appended to the same mDataList and shown through notifyDataSetChanged. Saving is refused when
 * two entries share a phone number, and leaving with a non-empty list asks for confirmation first.
 */
package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.ui.adapter.PersonnelListFromTrainObjectAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PersonnelListFromTrainObjectActivity extends BaseActivity implements PersonnelListFromTrainObjectAdapter.ListOptListener{


    public static final String TRAIN_OBJECT_TYPE = "trainObjectType";//培训对象类型 1：客户  2：门店
    /**
     * These bundle keys are written by actionStart and read back in getData. The first four are
     * also forwarded to QuickSelectActivity.
     */
    public static final String CST_ID = "cstId";
    public static final String NICK_NAME = "nickName";
    public static final String DEPARTMENT_IDS = "departmentIds";
    public static final String TRAIN_TARGET_LIST = "trainTargetList";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_personnel)
    RecyclerView rv;
    @BindView(R.id.tv_add_traintype)
    TextView tv_add_traintype;
    @BindView(R.id.tv_empty_add_traintype)
    TextView tv_empty_add_traintype;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty_add)
    TextView tv_empty_add;
    /**
     * Every add in this class takes its items from a TrainTargetBean list, so each element is a
     * bean even though the declared type is Object.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();//人员列表全局
    private PersonnelListFromTrainObjectAdapter mAdapter = null;
    private String mTrainObjectType;//培训对象类型 1：客户  2：门店
    private String mCstId;
    private String mNickName;
    private String mDepartmentIds;
    private int mTempPosition = -1;
    private ACache mAcache;
    /**
     * backDialog and showTipDialog share this field. Every button handler dismisses the dialog and
     * sets the field to null, and a new dialog is built only when none is showing.
     */
    private CustomDialog mDialog;


    /**
     * 启动类
     */
    public static void actionStart(Context context, String trainObjectType,String cstId,String nickName,String departmentIds,List<FillTrainingBean.TrainTargetBean> list) {
        Intent intent = new Intent(context, PersonnelListFromTrainObjectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TRAIN_OBJECT_TYPE, trainObjectType);
        bundle.putString(CST_ID, cstId);
        bundle.putString(NICK_NAME, nickName);
        bundle.putString(DEPARTMENT_IDS, departmentIds);
        // The cast requires the List passed in to be Serializable (an ArrayList is). Any other
        // List type makes this line throw ClassCastException, while null passes through.
        bundle.putSerializable(TRAIN_TARGET_LIST, (Serializable) list);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_po_personnel_list_from_trainobject);
        // Fills the @BindView fields. initData and initListener use those fields, so they must run
        // after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("人员列表");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("保存");
        // Clearing the padding and the compound drawables leaves only the save text in the
        // right-hand slot.
        tv_right.setPadding(0, 0, 0, 0);
        tv_right.setCompoundDrawables(null, null, null, null);

        tv_right.setTextColor(getResources().getColor(R.color.app_main_color));

        mAdapter = new PersonnelListFromTrainObjectAdapter(this);
        mAdapter.setListener(this);
        // Delete controls start hidden. getData turns them on once at least two entries are
        // present.
        mAdapter.setIsShowDel(false);
        LinearLayoutManager mManager = new LinearLayoutManager(this);

        rv.setLayoutManager(mManager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.bg_divider2));

        // getData runs once here, so the list passed in through the intent is the starting
        // content.
        getData(true);


    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<FillTrainingBean.TrainTargetBean> tempList = new ArrayList<>();
                // The raw-List cast lets mDataList be read as beans, and each element is cast to
                // the bean type as the loop assigns it. The copy is an ArrayList, so it can go
                // into the result bundle as Serializable.
                for(FillTrainingBean.TrainTargetBean bean:(List<FillTrainingBean.TrainTargetBean>) (List) mDataList){
                    tempList.add(bean);
                }
                //检查手机号是否重复
                if(!checkTempList(tempList)){
                    // With a duplicate phone, the activity stays open behind the tip dialog and no
                    // result is set.
                    return;
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the list under the "tempList" key, the same key this class
                // reads from both pickers in onActivityResult.
                bundle.putSerializable("tempList", (Serializable) tempList);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();

            }
        });


        // Both choose-from buttons forward the four values read in getData, which are null for any
        // extra that was absent. The current list itself is not sent.
        tv_add_traintype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonnelListFromTrainObjectActivity.this,QuickSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(TRAIN_OBJECT_TYPE, mTrainObjectType);
                bundle.putString(CST_ID, mCstId);
                bundle.putString(NICK_NAME, mNickName);
                bundle.putString(DEPARTMENT_IDS, mDepartmentIds);
                intent.putExtras(bundle);
                // PERSONNELLIST_QUICK_SELECT marks a result from QuickSelectActivity. onActivityResult matches on this
                // number.
                startActivityForResult(intent, RequestCode.PERSONNELLIST_QUICK_SELECT);
            }
        });

        tv_empty_add_traintype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonnelListFromTrainObjectActivity.this,QuickSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(TRAIN_OBJECT_TYPE, mTrainObjectType);
                bundle.putString(CST_ID, mCstId);
                bundle.putString(NICK_NAME, mNickName);
                bundle.putString(DEPARTMENT_IDS, mDepartmentIds);
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCode.PERSONNELLIST_QUICK_SELECT);
            }
        });

        // tv_add and tv_empty_add open PersonnelListActivity with no extras. The empty panel has
        // its own copy because checkEmpty hides this button while that panel shows.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonnelListFromTrainObjectActivity.this, PersonnelListActivity.class);
                // PERSONNELLIST_ADD marks a result from PersonnelListActivity. Both request codes append their
                // returned people to the list the same way.
                startActivityForResult(intent, RequestCode.PERSONNELLIST_ADD);
            }
        });

        tv_empty_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonnelListFromTrainObjectActivity.this, PersonnelListActivity.class);
                startActivityForResult(intent, RequestCode.PERSONNELLIST_ADD);
            }
        });

    }


    /**
     * Routing the system back key through back() gives it the same unsaved-data prompt as the left
     * title button.
     */
    @Override
    public void onBackPressed() {
        back();
    }


    private void back() {
        // Any entry counts as unsaved, even when the list is just what was passed in and nothing
        // changed. An empty list closes at once.
        if (mDataList != null && !mDataList.isEmpty()) {
            backDialog();
        } else {
            finish();
        }
    }


    private void backDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageTextSize(15f);
        builder.setMessage("有数据未保存，是否确认返回？");
        // Cancel only dismisses the prompt and leaves the list on screen.
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        return;
                    }
                });
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        finish();
                    }
                });
        // A dialog that is already showing is kept and shown again. Otherwise a new one is built
        // and replaces the old reference.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();
    }


    /**
     * Compares the number of phones with the number of distinct phones. For example, phones [p1,
     * p2, p1] give 3 entries but a set of 2, so the list is refused. Null phones count as a value,
     * so two entries without a phone also fail, and an empty list passes.
     */
    private boolean checkTempList(List<FillTrainingBean.TrainTargetBean> list) {

        List<String> tempList1 = new ArrayList<>();

        for (FillTrainingBean.TrainTargetBean bean : list) {
            tempList1.add(bean.getTrainPeoplePhone());
        }
        Set<String> set = new HashSet<>(tempList1);
        if (tempList1.size() != set.size()) {
            //手机号重复
            showTipDialog("", "保存失败，有手机号重复");
            return false;
        }
        return true;
    }


    /**
     * Uses the same single-dialog handling as backDialog. Its only button closes the dialog.
     */
    private void showTipDialog(String title, String message) {

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessageTextSize(15f);
        builder.setMessage(message);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    }
                });
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = builder.create();
        }
        mDialog.show();

    }




    @Override
    public void deleteOfPosition(int position) {

        // The adapter calls this through ListOptListener after a row's delete action, and the
        // adapter removes the row itself.
        mAdapter.removeDataOfPosition(position);
        // Delete controls stay on only while mDataList holds more than one entry.
        if (mDataList != null && mDataList.size() > 1) {
            mAdapter.setIsShowDel(true);
        } else {
            mAdapter.setIsShowDel(false);
        }
        mAdapter.notifyDataSetChanged();
        // checkEmpty goes by the adapter's item count, so removing the last row switches to the
        // empty panel.
        checkEmpty();

    }


    /**
     * Both add buttons are hidden along with the list, so the empty panel's own buttons are then
     * the only way to add people.
     */
    private void checkEmpty(){
        if(mAdapter.getItemCount()==0){
            rv.setVisibility(View.GONE);
            tv_add_traintype.setVisibility(View.GONE);
            tv_add.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }else{
            rv.setVisibility(View.VISIBLE);
            tv_add_traintype.setVisibility(View.VISIBLE);
            tv_add.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        }
    }


    /**
     * Each extra is read only if present, and a missing one leaves its field null.
     */
    private void getData(boolean isPullDown) {
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            if(extras.containsKey(TRAIN_OBJECT_TYPE)){
                mTrainObjectType=extras.getString(TRAIN_OBJECT_TYPE);
                // Type "1" labels both choose-from buttons for customer contacts and "2" for
                // stores. Any other value leaves their text unchanged.
                if("1".equalsIgnoreCase(mTrainObjectType)){
                    tv_add_traintype.setText("+ 从客户联系人选择");
                    tv_empty_add_traintype.setText("+ 从客户联系人选择");
                }else if("2".equalsIgnoreCase(mTrainObjectType)){
                    tv_add_traintype.setText("+ 从门店选择");
                    tv_empty_add_traintype.setText("+ 从门店选择");
                }
            }
            if(extras.containsKey(CST_ID)){
                mCstId=extras.getString(CST_ID);
            }
            if(extras.containsKey(NICK_NAME)){
                mNickName=extras.getString(NICK_NAME);
            }
            if(extras.containsKey(DEPARTMENT_IDS)){
                mDepartmentIds=extras.getString(DEPARTMENT_IDS);
            }
            // Passed-in beans are appended to mDataList, which starts empty, so they become its
            // whole content.
            if(extras.containsKey(TRAIN_TARGET_LIST)){
                List<FillTrainingBean.TrainTargetBean> tempList = (List<FillTrainingBean.TrainTargetBean>) extras.getSerializable(TRAIN_TARGET_LIST);
                if(tempList!=null&&tempList.size()>0){
                    for(FillTrainingBean.TrainTargetBean bean:tempList){
                        mDataList.add(bean);
                    }
                }
            }
        }

        // For example, two passed-in targets give size 2, so rows show delete controls, while one
        // or none hides them.
        if(mDataList!=null&&mDataList.size()>1){
            mAdapter.setIsShowDel(true);
        }else{
            mAdapter.setIsShowDel(false);
        }
        // setData receives mDataList itself, then checkEmpty picks between the list and the empty
        // panel.
        mAdapter.setData(mDataList);
        checkEmpty();
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResultrequestCode" + requestCode + "\n resultCode="+resultCode);
        // A cancelled or failed pick changes nothing.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == RequestCode.PERSONNELLIST_ADD) {
            Bundle extras = data.getExtras();
            if (extras != null && extras.containsKey("tempList")) {
                List<FillTrainingBean.TrainTargetBean> tempList= (List<FillTrainingBean.TrainTargetBean>) extras.getSerializable("tempList");
                // An empty or missing returned list leaves both the list and the screen as they
                // were.
                if(tempList!=null&&tempList.size()>0){
                    for (FillTrainingBean.TrainTargetBean bean:tempList){
                        mDataList.add(bean);
                    }
                    // Appending only grows the list, so this code only turns delete controls on
                    // and never off.
                    if(mDataList!=null&&mDataList.size()>1){
                        mAdapter.setIsShowDel(true);
                    }
                    // The refresh is followed by checkEmpty, which brings back the list and its
                    // buttons if the empty panel was showing.
                    mAdapter.notifyDataSetChanged();
                    checkEmpty();
                }
            }
        }else if (requestCode == RequestCode.PERSONNELLIST_QUICK_SELECT) {
            // Picked people are appended even when their phone is already in the list. Duplicates
            // are caught only when saving.
            Bundle extras = data.getExtras();
            if (extras != null && extras.containsKey("tempList")) {
                List<FillTrainingBean.TrainTargetBean> tempList= (List<FillTrainingBean.TrainTargetBean>) extras.getSerializable("tempList");
                if(tempList!=null&&tempList.size()>0){
                    for (FillTrainingBean.TrainTargetBean bean:tempList){
                        mDataList.add(bean);
                    }
                    if(mDataList!=null&&mDataList.size()>1){
                        mAdapter.setIsShowDel(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    checkEmpty();
                }
            }

        }

    }



}
