/*
 * A full-width popup that lets the user pick a place in a three-level hierarchy of region, area
 * and department, one list per level. It reports the choice through AreaListener when the user
 * confirms. getArea fills each list from a server request: getBigArea loads regions, a region tap
 * loads that region's areas, and an area tap loads that area's departments. The choice is kept in
 * three id fields, where "-1" means a level's "all" entry and null means the level was reset;
 * submit tidies these before reporting. Callers set a listener, call getBigArea, and call
 * updateView with the tab to recolour before cancel or submit can run.
 */
package com.telsario.filedwork.smartcontainers.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.bean.area.AreaBean;
import com.telsario.filedwork.bean.DepartmentBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.utils.UIUtils;
import com.telsario.filedwork.smartcontainers.bean.BillStatusBean;
import com.telsario.filedwork.ui.adapter.ThreeAreaAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AreaPopupWindow extends PopupWindow {
    private static final String TAG = "AreaPopupWindow";

    private Context mContext;
    private View popupView;
    private RelativeLayout mRLayout;
    private View mLine;
    private ListView lv_pop_area1;
    private ListView lv_pop_area2;
    private ListView lv_pop_area3;
    private TextView tv_pop_area_cancel;
    private TextView tv_pop_area_submit;
    private List<Object> mThreeAreaList1 = new ArrayList<>();//一级区域
    private List<Object> mThreeAreaList2 = new ArrayList<>();//二级区域
    private List<Object> mThreeAreaList3 = new ArrayList<>();//三级区域
    private ThreeAreaAdapter mThreeAreaAdapter1 = null;
    private ThreeAreaAdapter mThreeAreaAdapter2 = null;
    private ThreeAreaAdapter mThreeAreaAdapter3 = null;
    /**
     * Selected id per level, also passed to each adapter as the highlighted key. "-1" is the "all"
     * entry; null means nothing is chosen because a higher level changed.
     */
    private String mRegionIdSelected = "-1";
    private String mAreaIdSelected = "-1";
    private String mDepartmentIdSelected = "-1";
    private String mSelectId;
    private String mSelectName;
    /**
     * Label reported with the choice: the name of the deepest chosen entry, or the all-regions
     * text.
     */
    private String mShowText;//显示的文字
    /**
     * Sent as userId on every getArea request. It is read from the cache once, at construction, so
     * later changes to the cached value do not reach this instance.
     */
    private String mUserId;
    private ACache mAcache;

    private List<KeyValueBean> mDataList;
    private List<BillStatusBean> statusList;
    private AreaListener mAreaListener;

    public AreaPopupWindow(Context context) {
        super(context);

        mContext = context;
        mAcache = ACache.get(context);
        mUserId = mAcache.getAsString("userId");

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_area, null);

        this.setContentView(popupView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // A touch released below the bottom of the list panel dismisses the popup. Every touch is
        // consumed, so nothing behind the popup receives it.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int bottom = mRLayout.getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        // findViews must come first, because init and addListener use the views it looks up.
        findViews();
        init();
        addListener();
    }

    public void setListener(AreaListener listener) {
        mAreaListener = listener;
    }

    private void findViews() {
        mRLayout = popupView.findViewById(R.id.rl_layout);
        mLine = popupView.findViewById(R.id.line);
        lv_pop_area1 = popupView.findViewById(R.id.lv_pop_area1);
        lv_pop_area2 = popupView.findViewById(R.id.lv_pop_area2);
        lv_pop_area3 = popupView.findViewById(R.id.lv_pop_area3);
        tv_pop_area_cancel = popupView.findViewById(R.id.tv_pop_area_cancel);
        tv_pop_area_submit = popupView.findViewById(R.id.tv_pop_area_submit);
    }

    /**
     * Attaches the adapters and colours the lower lists from the current selection. At
     * construction the region is "-1" and the lists are empty, so only the region list gets an
     * adapter and both lower lists are white.
     */
    private void init() {
        mThreeAreaAdapter1 = new ThreeAreaAdapter(mContext);
        mThreeAreaAdapter2 = new ThreeAreaAdapter(mContext);
        mThreeAreaAdapter3 = new ThreeAreaAdapter(mContext);

        mThreeAreaAdapter1.setKey(mRegionIdSelected);
        mThreeAreaAdapter1.setData(mThreeAreaList1);
        lv_pop_area1.setAdapter(mThreeAreaAdapter1);

        if (!mThreeAreaList2.isEmpty()) {
            mThreeAreaAdapter2.setKey(mAreaIdSelected);
            mThreeAreaAdapter2.setData(mThreeAreaList2);
            lv_pop_area2.setAdapter(mThreeAreaAdapter2);
        }
        if (!mThreeAreaList3.isEmpty()) {
            mThreeAreaAdapter3.setKey(mDepartmentIdSelected);
            mThreeAreaAdapter3.setData(mThreeAreaList3);
            lv_pop_area3.setAdapter(mThreeAreaAdapter3);
        }

        // Colours mark depth. With no region, both lower lists are white. With a region but no
        // concrete area, both are col_fa. With a concrete area, the department list becomes
        // col_f5.
        if (!TextUtils.isEmpty(mRegionIdSelected) && !"-1".equalsIgnoreCase(mRegionIdSelected)) {

            if (!TextUtils.isEmpty(mAreaIdSelected) && !"-1".equalsIgnoreCase(mAreaIdSelected)) {
                lv_pop_area2.setBackgroundColor(mContext.getResources().getColor(R.color.col_fa));
                lv_pop_area3.setBackgroundColor(mContext.getResources().getColor(R.color.col_f5));
            } else {
                lv_pop_area2.setBackgroundColor(mContext.getResources().getColor(R.color.col_fa));
                lv_pop_area3.setBackgroundColor(mContext.getResources().getColor(R.color.col_fa));
            }
        } else {
            lv_pop_area2.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            lv_pop_area3.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

    private void addListener() {
        lv_pop_area1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast relies on the region list holding AreaBean items, as getArea(1) loads
                // them.
                AreaBean selectedAreaBean = (AreaBean) mThreeAreaList1.get(i);
                LogUtils.d(TAG, "大区ID= " + selectedAreaBean.areaId);

                // Tapping the region that is already selected returns early, so the lower lists
                // keep their contents and choices.
                if (mRegionIdSelected.equalsIgnoreCase(selectedAreaBean.areaId)) {
                    return;
                }

                mRegionIdSelected = selectedAreaBean.areaId;
                mThreeAreaAdapter1.setKey(mRegionIdSelected);
                // A new region empties both lower lists and resets their ids before deciding
                // whether to load areas.
                mThreeAreaAdapter2.removeAllData();
                mThreeAreaAdapter3.removeAllData();
                mAreaIdSelected = null;
                mDepartmentIdSelected = null;

                // "-1" is the all-regions entry, so no areas are requested and the lower lists
                // turn white.
                if ("-1".equalsIgnoreCase(selectedAreaBean.areaId)) {
                    mShowText = "全部大区";
                    mAreaIdSelected = null;
                    mDepartmentIdSelected = null;
                    lv_pop_area2.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    lv_pop_area3.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                } else {
                    mShowText = selectedAreaBean.areaName;
                    mAreaIdSelected = "-1";
                    // getArea is asynchronous. The adapter is bound here with "-1" preselected as
                    // the all-areas key, and its data is replaced when the response for this
                    // region arrives.
                    getArea(2);
                    mThreeAreaAdapter2.setKey(mAreaIdSelected);
                    mThreeAreaAdapter2.setData(mThreeAreaList2);
                    lv_pop_area2.setAdapter(mThreeAreaAdapter2);
                    lv_pop_area2.setBackgroundColor(mContext.getResources().getColor(R.color.col_fa));
                    lv_pop_area3.setBackgroundColor(mContext.getResources().getColor(R.color.col_fa));
                }
            }
        });

        lv_pop_area2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AreaBean selectedAreaBean = (AreaBean) mThreeAreaList2.get(i);
                LogUtils.d(TAG, "区域ID= " + selectedAreaBean.areaId);

                // Tapping the already selected area changes nothing.
                if (mAreaIdSelected.equalsIgnoreCase(selectedAreaBean.areaId)) {
                    return;
                }

                mAreaIdSelected = selectedAreaBean.areaId;
                mThreeAreaAdapter2.setKey(mAreaIdSelected);
                mThreeAreaAdapter3.removeAllData();


                // For the all-areas entry, the label falls back to the selected region's name,
                // found by scanning the region list, and no departments are loaded.
                if ("-1".equalsIgnoreCase(selectedAreaBean.areaId)) {
                    for (Object regionObject : mThreeAreaList1) {
                        AreaBean regionBean = (AreaBean) regionObject;
                        if (TextUtils.equals(mRegionIdSelected, regionBean.areaId)) {
                            mShowText = regionBean.areaName;
                        }
                    }
                    mDepartmentIdSelected = null;
                    lv_pop_area3.setBackgroundColor(mContext.getResources().getColor(R.color.col_fa));
                } else {
                    mShowText = selectedAreaBean.areaName;
                    mDepartmentIdSelected = "-1";
                    // A concrete area requests its departments, with "-1" preselected as the
                    // all-departments key until the user taps one.
                    getArea(3);
                    mThreeAreaAdapter3.setKey(mDepartmentIdSelected);
                    mThreeAreaAdapter3.setData(mThreeAreaList3);
                    lv_pop_area3.setAdapter(mThreeAreaAdapter3);
                    lv_pop_area3.setBackgroundColor(mContext.getResources().getColor(R.color.col_f5));
                }
            }
        });

        lv_pop_area3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A department tap only records the id and name. Nothing more is loaded, and the
                // popup stays open until submit or cancel.
                DepartmentBean selectedDepartmentBean = (DepartmentBean) mThreeAreaList3.get(i);
                LogUtils.d(TAG, "门店ID= " + selectedDepartmentBean.departmentId);
                mDepartmentIdSelected = selectedDepartmentBean.departmentId;
                mShowText = selectedDepartmentBean.departmentName;
                mThreeAreaAdapter3.setKey(mDepartmentIdSelected);
            }
        });

        tv_pop_area_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves the selection fields as they are and only restores the tab colour.
                // setTabColor needs tab, which only updateView sets.
                setTabColor();
                dismiss();
            }
        });

        tv_pop_area_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit tidies the choice so the listener gets null for every level below an
                // "all" entry. For example, region R1 with area "-1" reports (R1, "-1", null, R1's
                // name). All regions reports ("-1", null, null, "全部大区").
                if ("-1".equalsIgnoreCase(mRegionIdSelected)) {
                    mShowText = "全部大区";
                    mAreaIdSelected = null;
                    mDepartmentIdSelected = null;
                }

                if ("-1".equalsIgnoreCase(mAreaIdSelected)) {
                    mDepartmentIdSelected = null;
                }

                // Without a listener the choice is not reported, but the tab colour is still reset
                // and the popup still closes.
                if (mAreaListener != null) {
                    mAreaListener.areaItemClick(mRegionIdSelected, mAreaIdSelected, mDepartmentIdSelected, mShowText);
                }
                setTabColor();
                dismiss();
            }
        });
    }

    public interface AreaListener {
        void areaItemClick(String regionId, String areaId, String departmentId, String showText);
    }

    private void setTabColor() {
        // tab is assigned only in updateView, so this runs correctly only after updateView has
        // been called.
        tab.setTextColor(mContext.getResources().getColor(R.color.col_333));
    }

    TextView tab;

    public void updateView(TextView textTabSelected) {
        tab = textTabSelected;
        mLine.setVisibility(View.GONE);
        // Pushes the current region list and key to the top adapter and sizes the panel.
        updateData();
    }

    private void updateData() {
        mThreeAreaAdapter1.setKey(mRegionIdSelected);
        mThreeAreaAdapter1.setData(mThreeAreaList1);
        setViewPadding();
    }

    //设置布局高度
    private void setViewPadding() {
        // Sets the list panel to half the screen height, for example 960 pixels on a 1920-pixel
        // screen. The cast requires the panel's layout params to be LinearLayout params.
        int height = UIUtils.getScreenHeight(mContext) * 1 / 2;
        LinearLayout.LayoutParams margin = (LinearLayout.LayoutParams) mRLayout.getLayoutParams();
        margin.height = height;
        mRLayout.setLayoutParams(margin);

    }

    public void setData(List<BillStatusBean> datas, String id) {
        statusList = datas;
        mSelectId = id;
    }


    //获取大区
    public void getBigArea() {
        // Regions are requested only while the list is empty, so later openings reuse the first
        // non-empty result.
        if (mThreeAreaList1 == null || mThreeAreaList1.size() == 0) {
            //进行访问
            getArea(1);
        }
    }

    /**
     * post请求，获取大区，区域，部门列表
     */
    private void getArea(int index) {
        // Every request sends the cached user id and type "2". The level then picks the URL and
        // the parent: regions send no parent, areas send the selected region as parentId, and
        // departments send the selected area as areaId.
        RequestParams params = new RequestParams();
        params.put("userId", mUserId);
        params.put("type", "2");

        final int interfaceType = index;
        // Captures the region at request time so that onSuccess can drop an area response for a
        // region that is no longer selected.
        final String requestedRegionId = mRegionIdSelected;

        String url = null;
        if (interfaceType == 1) {
            url = Constants.AREA_QUERY_BIGAREA;
        } else if (interfaceType == 2) {
            params.put("parentId", mRegionIdSelected);
            url = Constants.AREA_QUERY_AREA;
        } else if (interfaceType == 3) {
            params.put("areaId", mAreaIdSelected);
            url = Constants.AREA_QUERY_DEPARTMENT;
        }

        HttpUtils.post(url, params, new AsyncHttpResponseHandler() {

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
                // The body is decoded with the platform default charset.
                String resultString = new String(responseBody);
                LogUtils.d(TAG, resultString);
                try {
                    JSONObject result = new JSONObject(resultString);
                    // The response is an object with success, info and result. result carries the
                    // JSON array for the requested level as a string, and optString yields an
                    // empty string when it is missing. In that case, even with success true, the
                    // lists are left unchanged.
                    boolean success = result.optBoolean("success");
                    final String info = result.optString("info");
                    final String resultValue = result.optString("result");
                    if (success) {
                        if (resultValue != null && !TextUtils.isEmpty(resultValue)) {
                            Gson gson = new Gson();
                            // Each level replaces its list field and hands the new list to its
                            // adapter. Only the region level also refreshes the highlighted key.
                            // Only the area level checks that the selection has not changed since
                            // the request.
                            if (interfaceType == 1) {
                                mThreeAreaList1 = gson.fromJson(resultValue, new TypeToken<ArrayList<AreaBean>>() {
                                }.getType());
                                mThreeAreaAdapter1.setKey(mRegionIdSelected);
                                mThreeAreaAdapter1.setData(mThreeAreaList1);

                            } else if (interfaceType == 2 && TextUtils.equals(requestedRegionId, mRegionIdSelected)) {
                                mThreeAreaList2 = gson.fromJson(resultValue, new TypeToken<ArrayList<AreaBean>>() {
                                }.getType());
                                mThreeAreaAdapter2.setData(mThreeAreaList2);
                            } else if (interfaceType == 3) {
                                mThreeAreaList3 = gson.fromJson(resultValue, new TypeToken<ArrayList<DepartmentBean>>() {
                                }.getType());
                                mThreeAreaAdapter3.setData(mThreeAreaList3);
                            }

                        }
                    } else {
                        // When the server reports failure, its info text is shown as a toast and
                        // the lists keep their contents.
                        ToastUtils.show(mContext, info);
                    }
                } catch (JSONException e) {
                    // Unparseable JSON is only logged, so the list keeps its previous contents.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // Transport failures show the error message followed by a colon and the HTTP
                // status code.
                ToastUtils.show(mContext, error.getMessage() + ":" + statusCode);
            }
        });
    }

}
