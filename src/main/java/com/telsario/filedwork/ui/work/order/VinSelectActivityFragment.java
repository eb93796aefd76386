/*
 * Fragment where a user enters a 17-character vehicle identification string, or picks one from a
 * per-user search history, and then passes it to a car-model selection screen. Typed text is
 * forced to upper case, and the query button is enabled only at exactly 17 characters. The camera
 * icon opens a two-item action sheet that starts a photo or gallery request, and onActivityResult
 * then opens the manual-input screen with type 2 or 3. Every screen opened goes through
 * GoodsSelectActivity when that activity is the host. History is read from ACache under keys
 * ending in the userId loaded in init, and is reloaded on each onResume.
 */
package com.telsario.filedwork.ui.work.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.HistoryRecordBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.ui.adapter.HistoryRecordAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.CustomDialog;
import com.flyco.dialog.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VinSelectActivityFragment extends BaseLazyFragment {

    private View view;

    /**
     * Shared static instance reused by getInstance; each call gives it a new arguments Bundle, so
     * the flag from the most recent call is the one init reads.
     */
    public static VinSelectActivityFragment fragment;

    /**
     * Copied from the arguments in init and passed unchanged to every screen this fragment opens.
     */
    private Boolean mIsShowSendToGroup = false;

    /**
     * 输入车架号
     */
    @BindView(R.id.et_vin)
    AutoClearEditText mEtVin;
    /**
     * 查询
     */
    @BindView(R.id.btn_query)
    Button mBtnQuery;
    /**
     * 相机
     */
    @BindView(R.id.iv_camera)
    ImageView mIvCamera;
    /**
     * 搜索历史父布局
     */
    @BindView(R.id.ll_search_history)
    LinearLayout mLlSearchHistory;
    /**
     * 搜索历史清除
     */
    @BindView(R.id.tv_history_delete)
    TextView mTvHistoryDelete;
    /**
     * 搜索历史
     */
    @BindView(R.id.lv_search_history)
    ListView mLvSearchHistory;

    private HistoryRecordAdapter mAdapter;
    private CustomDialog mDialog;
    /**
     * The full key appends userId, so each user has a separate cache entry; a null userId gives
     * the literal suffix "null" through string concatenation.
     */
    public final static String HISTORY_SEARCH_VIN_DATA = "historySearchVinData";//历史搜索车架号数据缓存KEY
    private ACache mAcache;
    private String userId;
    /**
     * Records for the current user that are handed to the adapter; it stays empty when no cached
     * entry matches the user.
     */
    private List<HistoryRecordBean> dataList = new ArrayList<>();//历史数据集合

    /**
     * Maps a user id to that user's record list; the same map object is reused and appended to
     * historyList in saveHistory.
     */
    public HashMap<String, ArrayList<HistoryRecordBean>> historyRecord = new HashMap<>();//历史搜索
    public ArrayList<HashMap<String, ArrayList<HistoryRecordBean>>> historyList = new ArrayList<>();//全部
    /**
     * Flat list of recent records, cached under "history" plus userId.
     */
    ArrayList<HistoryRecordBean> listRecord = new ArrayList<>();


    /**
     * Creates the instance only on the first call, but always replaces its arguments so the flag
     * passed now is the one used.
     */
    public static VinSelectActivityFragment getInstance(Boolean isShowSendToGroup) {
        if (fragment == null) {
            fragment = new VinSelectActivityFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSendToGroup", isShowSendToGroup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vin_select, container, false);
        // Binding must come before init and addListener, because both use the bound view fields.
        ButterKnife.bind(this, view);

        init();
        addListener();
        return view;
    }

    /**
     * A missing flag leaves the default of false. History is loaded before the adapter is attached
     * to the list, so the first layout already has the cached rows.
     */
    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("isShowSendToGroup")){
                mIsShowSendToGroup = bundle.getBoolean("isShowSendToGroup",false);
            }
        }

        mAcache = ACache.get(getActivity());
        userId = mAcache.getAsString("userId");
        mAdapter = new HistoryRecordAdapter(getActivity());

        getHistoryDataFromCache();

        mLvSearchHistory.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cache so changes made while this fragment was paused appear in the list.
        getHistoryDataFromCache();
    }

    private void addListener () {
        // 限制输入大写，和间距
        mEtVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is removed around setText because setText would otherwise call
                // onTextChanged again and recurse; the cursor is then moved to the end of the new
                // text.
                mEtVin.removeTextChangedListener(this);
                mEtVin.setText(s.toString().toUpperCase());
                mEtVin.setSelection(s.toString().length());
                mEtVin.addTextChangedListener(this);

                if (mEtVin.length() > 0) {
                    // setLetterSpacing exists only from API 21 (Lollipop) on, so older devices
                    // keep the default spacing; the spacing is 0.2 em while there is text and 0
                    // when the field is empty.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mEtVin.setLetterSpacing(0.2f);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mEtVin.setLetterSpacing(0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mEtVin.length() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mEtVin.setLetterSpacing(0.2f);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mEtVin.setLetterSpacing(0);
                    }
                }
                // Example: 16 characters disables the button and shows the close background; 17
                // characters enables it and shows the add background.
                if (mEtVin.length() == 17) {
                    mBtnQuery.setEnabled(true);
                    mBtnQuery.setBackground(getResources().getDrawable(R.mipmap.bg_btn_add));
                } else {
                    mBtnQuery.setEnabled(false);
                    mBtnQuery.setBackground(getResources().getDrawable(R.mipmap.bg_btn_close));
                }
            }
        });

        // The trimmed text goes straight to the host activity's method when the host is
        // GoodsSelectActivity; otherwise SelectionCarModelActivity is started directly.
        mBtnQuery.setOnClickListener(v -> {
            // 查询
            String vinNum = mEtVin.getText().toString().trim();
            if (getActivity() instanceof GoodsSelectActivity){
                ((GoodsSelectActivity) getActivity()).actionStartSelectionCarModelActivity(vinNum, mIsShowSendToGroup);
            }else {
                SelectionCarModelActivity.actionStart(getActivity(), vinNum, mIsShowSendToGroup);
            }
        });

        mIvCamera.setOnClickListener(v -> showDialog());
        mTvHistoryDelete.setOnClickListener(v -> showDeleteDialog());

        // Uses the same routing as the query button, with the VIN stored in the tapped row.
        mLvSearchHistory.setOnItemClickListener((parent, view1, position, id) -> {
            String vinNum = mAdapter.getVinNum(position);
            if (getActivity() instanceof GoodsSelectActivity){
                ((GoodsSelectActivity) getActivity()).actionStartSelectionCarModelActivity(vinNum, mIsShowSendToGroup);
            }else {
                SelectionCarModelActivity.actionStart(getActivity(), vinNum, mIsShowSendToGroup);
            }
        });
    }


    @Override
    protected void lazyload() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here before either request code is handled.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri outputUri;
        switch (requestCode) {
            // Request code sent by the first action-sheet item; the manual-input screen gets type
            // 2 and no image path.
            case 20012:
                // 启动到识别界面，然后让其执行拍照
                if (getActivity() instanceof GoodsSelectActivity){
                    ((GoodsSelectActivity) getActivity()).actionStartManualInputVINActivity(2,null,mIsShowSendToGroup);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putBoolean("isShowSendToGroup", mIsShowSendToGroup);
                    openActivity(ManualInputVINActivity.class, bundle);
                }
                break;
            case 20013:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    outputUri = Uri.parse("file:///" + CropUtils.getPath(getActivity(), data.getData()));
                } else {
                    outputUri = data.getData();
                }
                String filePicPath = CropUtils.getPath(getActivity(), outputUri);
                if (getActivity() instanceof GoodsSelectActivity){
                    ((GoodsSelectActivity) getActivity()).actionStartManualInputVINActivity(3,filePicPath,mIsShowSendToGroup);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("imgPath", filePicPath);
                    bundle.putInt("type", 3);
                    bundle.putBoolean("isShowSendToGroup", mIsShowSendToGroup);
                    openActivity(ManualInputVINActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * mDialog is built only when it is null, and both buttons dismiss it and set it back to null,
     * so the next call builds a new dialog. Confirming empties the in-memory list, writes empty
     * strings under both cache keys, refreshes the adapter and hides the history section.
     */
    private void showDeleteDialog () {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessageTextSize(15);
        builder.setMessage("是否确认删除历史记录？");
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (dataList != null && !dataList.isEmpty()) {
                dataList.clear();
            }
            mAcache.put("history" + userId, "");//搜索历史
            mAcache.put(HISTORY_SEARCH_VIN_DATA + userId, "");

            mAdapter.notifyDataSetChanged();
            mLlSearchHistory.setVisibility(View.GONE);

            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });

        if (mDialog == null) {
            mDialog = builder.create();
        }

        mDialog.show();
    }

    private void showDialog() {
        // Position 0 starts the camera request 20012 and position 1 starts the gallery request
        // 20013; these are the codes onActivityResult switches on.
        final String[] stringItems = {"拍照识别", "传图识别"};
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), stringItems, null);
        dialog.titleTextSize_SP(14.5f).show();
        dialog.isTitleShow(false);
        dialog.itemTextColor(getResources().getColor(R.color.col_333));
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            if (position == 0) {
                // 拍照
                photographRequest(getActivity(), 20012);
            } else if (position == 1) {
                // 传图
                selectPhoto(getActivity(), 20013);
            }
            dialog.dismiss();
        });
    }

    /**
     * 获取历史信息
     */
    private void getHistoryDataFromCache() {
        // The cast is unchecked, and a missing entry gives null, which goes to the else branch.
        // The loop walks from the last map to the first, and each match overwrites dataList, so
        // the match nearest index 0 wins. Example: if the user's id appears at indexes 3 and 0,
        // index 3 is read first, then index 0 replaces it.
        historyList = (ArrayList<HashMap<String, ArrayList<HistoryRecordBean>>>) mAcache.getAsObject(HISTORY_SEARCH_VIN_DATA + userId);//里面有所有用户的所有搜索记录
        if (historyList != null && !historyList.isEmpty() && userId != null) {
            //从后往前遍历
            for (int i = historyList.size() - 1; i >= 0; i--) {
                historyRecord = historyList.get(i);
                if (!historyRecord.isEmpty()) {
                    for (Map.Entry<String, ArrayList<HistoryRecordBean>> entry : historyRecord.entrySet()) {
                        if (userId.equalsIgnoreCase(entry.getKey())) {
                            dataList = entry.getValue();
                        }
                    }
                }

            }

        } else {
            //防止第一次进去崩溃
            historyList = new ArrayList<>();
        }
        mAdapter.setData(dataList);
        // The whole history section is hidden when there are no records, including when nothing
        // was cached.
        if (dataList.size() <= 0) {
            mLlSearchHistory.setVisibility(View.GONE);
        } else {
            mLlSearchHistory.setVisibility(View.VISIBLE);
        }
    }


    private void saveHistory(String vinNum) {
        listRecord = (ArrayList<HistoryRecordBean>) mAcache.getAsObject("history" + userId);//保存历史记录
        if (listRecord != null && !listRecord.isEmpty()) {
            for (int i = listRecord.size() - 1; i >= 0; i--) {
                if (!vinNum.equalsIgnoreCase(listRecord.get(i).vinNum)) {//如果搜索的车架号跟缓存里的不同则新增
                    HistoryRecordBean historyRecordBean = new HistoryRecordBean();
                    historyRecordBean.vinNum = vinNum;
                    historyRecordBean.time = DateUtil.currentDatetime();
                    listRecord.add(0, historyRecordBean);
                } else {
                    for (int j = listRecord.size() - 1; j >= 0; j--) {//如果缓存中有vinNum相同的，则删除，并将vinNum插入到第一条记录
                        if (vinNum.equalsIgnoreCase(listRecord.get(j).vinNum)) {
                            listRecord.remove(j);
                        }
                    }
                    HistoryRecordBean historyRecordBean = new HistoryRecordBean();
                    historyRecordBean.vinNum = vinNum;
                    historyRecordBean.time = DateUtil.currentDatetime();
                    listRecord.add(0, historyRecordBean);
                }

            }
        } else {
            // With no cached list, or an empty one, the list contains only the new record.
            if (listRecord == null) {
                listRecord = new ArrayList<>();
            }

            HistoryRecordBean historyRecordBean = new HistoryRecordBean();
            historyRecordBean.vinNum = vinNum;
            historyRecordBean.time = DateUtil.currentDatetime();
            listRecord.add(0, historyRecordBean);
        }

        // Only the element at index 10 is removed; for example, a list of 11 drops to 10.
        if (listRecord.size() > 10) {
            listRecord.remove(10);
        }

        // Stores the list under userId in the shared map, appends that map to historyList, and
        // then writes both entries. The lifetime is 60 × 86,400 = 5,184,000 seconds.
        historyRecord.put(userId, listRecord);
        historyList.add(historyRecord);
        // 缓存60天
        mAcache.put("history" + userId, listRecord, 5184000);
        mAcache.put(HISTORY_SEARCH_VIN_DATA + userId, historyList, 5184000);
    }


}
