/*
 * Edits the list of files attached by the caller. The list arrives under "fileModelBeans", and
 * Save returns it under the same key. Files are added by opening FileCabinetActivity for result
 * with request code 1. onActivityResult merges the returned files into selectFile and skips ids
 * that are already present. A TRAINING_DELETE_FILE event removes a file by id. After each change,
 * either the filled list (sl_data) or the empty view (ll_empty) is shown. Back asks for
 * confirmation through a CustomDialog while the list is not empty.
 */
package com.telsario.filedwork.ui.projectonline.twophase;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.FileCabinetBean;
import com.telsario.filedwork.ui.adapter.FileListAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.MyListView;

import java.util.ArrayList;

public class FileListActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * This id comes from com.hyphenate.easeui.R, not the app's R; the binder uses the same class
     * for it.
     */
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.lv_file)
    MyListView lv_file;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.sl_data)
    ScrollView sl_data;
    @BindView(R.id.tv_add_file)
    TextView tv_add_file;
    @BindView(R.id.tv_data_add_file)
    TextView tv_data_add_file;

    /**
     * Shows selectFile; every change to the selection is passed to this adapter.
     */
    private FileListAdapter mAdapter;
    private int curr_page = 1;
    private int page_size = 20;

    /**
     * Holds the back-confirmation dialog while it is open. Both buttons dismiss it and set this to
     * null.
     */
    private CustomDialog mDialog;
    private ArrayList<FileCabinetBean> dataList = new ArrayList<>();
    /**
     * The selection being edited. initData may replace it with the list from the extras, and
     * onActivityResult adds to it.
     */
    private ArrayList<FileCabinetBean> selectFile = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_file_list);
        ButterKnife.bind(this);
    }

    @Override
    public EventCode[] registerEventCode() {
        // TRAINING_DELETE_FILE is the only code listed here and the only case receiveEvent acts
        // on.
        return new EventCode[]{EventCode.TRAINING_DELETE_FILE
        };
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case TRAINING_DELETE_FILE://删除附件
                // The event data is cast to a String file id; an empty id is ignored.
                String fileId = (String) event.getData();
                if (!TextUtils.isEmpty(fileId)) {
                    // The loop runs backwards so that removing an element does not shift the
                    // indexes still to be visited. Ids are compared without regard to case.
                    for (int i = selectFile.size() - 1; i >= 0; i--) {
                        if (fileId.equalsIgnoreCase(selectFile.get(i).getId())) {
                            selectFile.remove(selectFile.get(i));
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    // The empty view is chosen from the adapter's count after the notify, not from
                    // selectFile directly.
                    if (mAdapter.getCount() == 0) {
                        sl_data.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

        // With no extras, or no "fileModelBeans" key, selectFile stays the empty list it was
        // created with.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            if (extras.containsKey("fileModelBeans")) {
                //beans
                selectFile = extras.getParcelableArrayList("fileModelBeans");
            }
        }

        // A null selection counts as empty, just like a list with no elements.
        if (!(selectFile != null && selectFile.size() != 0)) {
            sl_data.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            sl_data.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        }

        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("文件列表");

        tv_right.setVisibility(View.VISIBLE);
        // The right button shows text instead of an icon: its drawables are removed and it gets 30
        // px of right padding.
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setText("保存");
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));
        tv_right.setPadding(0, 0, 30, 0);

        mAdapter = new FileListAdapter(this);
        mAdapter.setData(selectFile);
        lv_file.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initListener() {

        //左上角关闭按钮
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null selection closes the screen at once; otherwise the user is
                // asked first.
                if (selectFile == null || selectFile.isEmpty()) {
                    finish();
                } else {
                    backTipsDialog("有数据未保存，是否确认返回？");
                }
            }
        });
        //保存--右上角
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The whole current selection is returned under the same key initData reads, so a
                // caller can pass the result straight back in.
                bundle.putParcelableArrayList("fileModelBeans", selectFile);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        //添加文件
        tv_add_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FileListActivity.this, FileCabinetActivity.class);
                Bundle bundle = new Bundle();

                intent.putExtras(bundle);
                // Request code 1 is the only code onActivityResult handles.
                startActivityForResult(intent, 1);
            }
        });

        tv_data_add_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FileListActivity.this, FileCabinetActivity.class);
                Bundle bundle = new Bundle();
                // Unlike tv_add_file, this button sends the current selection along under the key
                // "dataList".
                bundle.putParcelableArrayList("dataList", selectFile);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 返回 提示
     */
    private void backTipsDialog(String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // If a dialog is still held in mDialog, it is shown again and the newly built one is
        // dropped.
        builder.setMessageTextSize(15);
        builder.setMessage(msg);

        // The negative button leaves the screen without saving; the positive button only closes
        // the dialog.
        builder.setNegativeButton("坚持返回", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                finish();
            }
        });
        builder.setPositiveButton("我知道了", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
        if (mDialog == null) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the selection stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    // The returned files are added to the selection; a file already chosen (same
                    // id) is not added again. Without a "selectFile" key, the selection stays.
                    Bundle bundle = data.getExtras();
                    if (bundle.containsKey("selectFile")) {
                        ArrayList<FileCabinetBean> parcelableArrayList = bundle.getParcelableArrayList("selectFile");
                        // Items added in this loop are also checked against later ones. For
                        // example, with selection {a, b} and returned {b, c, c}, only the first c
                        // is added, giving {a, b, c}. TextUtils.equals treats two null ids as
                        // equal.
                        for (FileCabinetBean bean : parcelableArrayList) {
                            boolean chosen = false;
                            for (FileCabinetBean old : selectFile) {
                                chosen |= TextUtils.equals(old.getId(), bean.getId());
                            }
                            if (!chosen) selectFile.add(bean);
                        }
                    }

                    // The adapter is given the list again only when it is not empty; the empty
                    // view covers the other case.
                    if (selectFile != null && selectFile.size() > 0) {
                        sl_data.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.GONE);
                        mAdapter.setData(selectFile);
                    } else {
                        sl_data.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
