/*
 * Shows a paged list of customers fetched from the server and lets the user narrow it with three
 * filters: sort order, audit status, and a region, area and shop drill-down. Each filter choice is
 * stored in a field, resets curr_page to 1 and calls getData("1"), which posts every filter field
 * together and replaces the list on success. Pull-up loading asks for the next page with
 * getData("2") and appends to the same custList that customerAdapter displays. Opening the third
 * filter fetches the region tree with getRegionData and builds a fresh popup whose three lists are
 * indexed through regionList, pos1 and pos2. The view must be created, bound, initialised and
 * given listeners before lazyload or onResume loads the first page.
 */
package com.telsario.filedwork.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Customer;
import com.telsario.filedwork.bean.Region;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SystemUtil;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.CustomerAdapter;
import com.telsario.filedwork.ui.adapter.SingleAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.ui.custom.CustomDetailActivity;
import com.telsario.filedwork.ui.custom.SearchActivity;
import com.telsario.filedwork.ui.salesman.CustomActivity;
import com.telsario.filedwork.ui.salesman.QueryActivity;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户
 */
public class CustomFragment extends BaseLazyFragment implements XListView.IXListViewListener {
    public static final String TAG = "CustomFragment";

    /**
     * Single shared instance handed out by getInstance; onDestroy clears it only when the
     * destroyed fragment is this same object.
     */
    public static CustomFragment fragment;

    /**
     * Creates the fragment on first call and returns that same object on later calls until
     * onDestroy resets the static field.
     */
    public static CustomFragment getInstance() {
        if (fragment == null) {
            fragment = new CustomFragment();
        }
        return fragment;
    }

    /**
     * Set from the sort popup position: position 0 gives null, 1 gives 2 and 2 gives 1, so the
     * list order does not match the numeric codes.
     */
    private Integer sort;                       //排序
    /**
     * Set from the status popup position: position 0 gives null, and any other position is sent
     * unchanged as the status code.
     */
    private Integer status;                     //状态
    /**
     * Set by a pick in the third (shop) list and cleared to an empty string by a whole-region pick
     * in the first list.
     */
    private String directShopId;                //门店id
    /**
     * Filled only when the chosen shop entry carries flag "3"; a whole-region pick clears it.
     */
    private String areaId;                      //大区id
    /**
     * Only read in this class, where it is added to every customer query.
     */
    private  String customerName;

    /**
     * The three labels show the text of the current choice and are rewritten by the popup item
     * handlers.
     */
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.tv_auditstatus)
    TextView tv_auditstatus;
    @BindView(R.id.tv_third)
    TextView tv_third;

    @BindView(R.id.et_search)
    IconCenterEditText et_search;

    /**
     * Tapping one of these rows toggles its popup: closes it if open, otherwise builds a new one.
     */
    @BindView(R.id.ll_sort)
    View ll_sort;                      //排序
    @BindView(R.id.ll_auditstatus)
    View ll_auditstatus;               //状态
    @BindView(R.id.ll_third)
    View ll_third;                     //大区

    /**
     * Host activity captured in init; its concrete type decides whether the search box is shown.
     */
    private Activity customActivity;
    /**
     * Index order matters: the sort handler maps popup positions 0, 1 and 2 to the codes it sends.
     */
    private String[] sortArrays = {"综合排序", "按名称排序", "按类别排序"};
    /**
     * Index doubles as the status code sent to the server, for example "审核通过" at index 2 is sent
     * as status 2.
     */
    private String[] auditStatusArrays = {"全部", "未审核", "审核通过", "不通过"};
    private String[] dqArrays = {"所有大区", "江苏大区", "上海大区", "北京大区", "广东大区", "福建大区", "厦门大区", "重庆大区", "天津大区", "云南大区"};
    private String[] areaArrays = {"所有区域", "苏通区域", "苏南区域", "苏北区域", "苏中区域", "苏通区域", "苏南区域", "苏北区域", "苏中区域"};
    private String[] mdArrays = {"南京宁南店", "南京鼓楼店", "南京江浦店", "南京鼓楼店", "南京江浦店", "南京浦口店", "南京六合店", "南京高淳店", "南京栖霞店"};

    /**
     * Each list holds one map per label with "key" set to the array index and the label stored
     * under a key named after its array.
     */
    private List<Map<String, Object>> sortList;                          //排序数据源
    private List<Map<String, Object>> auditStatusList;                   //审核状态数据源
    private List<Map<String, Object>> dqList;                            //大区数据
    private List<Map<String, Object>> areaList;                          //区域数据
    private List<Map<String, Object>> mdList;                            //门店数据

    /**
     * Both SimpleAdapters render the label key of each map into tv_value of item_menu.
     */
    private SimpleAdapter sortAdapter;                                         //排序适配器
    private SimpleAdapter auditStatusAdapter;                                  //审核状态适配器
    /**
     * One SingleAdapter per level of the region popup; each is refilled from regionList when the
     * user drills down.
     */
    private SingleAdapter dqSingleAdapter;                                        //大区适配器
    private SingleAdapter areaSingleAdapter;                                      //区域适配器
    private SingleAdapter shopSingleAdapter;                                      //门店适配器

    /**
     * Shared by the sort and status popups, so only one of the two can be open; a new window is
     * built on every open.
     */
    private PopupWindow popupWindow;

    private ListView lv_pop;

    /**
     * Lists for the three levels of the region popup; they are looked up again each time
     * popupWindow3 is built, so they refer to the newest popup.
     */
    private ListView lv_pop1, lv_pop2, lv_pop3;
    private PopupWindow popupWindow3 = null;

    private Button btn_cancel;

    private RadioGroup rg3;

    private RadioButton rb_1, rb_2, rb_3;

    /**
     * pos1 and pos2 remember the rows picked at the first and second level; the second and third
     * list handlers index regionList through them, so they must stay set while the popup is open.
     */
    private int pos1, pos2, pos3;

    /**
     * Containers for the three level lists; the radio group keeps exactly one of them visible.
     */
    private View ll_list1, ll_list2, ll_list3;

    @BindView(R.id.lv_cust)
    XListView lv_cust;                               //客户列表

    @BindView(R.id.tv_empty)
    TextView tv_empty;                               //空数据提示

    /**
     * Used by onRefresh and onLoadMore to delay their requests by 1000 ms.
     */
    private Handler mHandler;

    /**
     * Same list object that customerAdapter shows; a page-1 success clears it and every success
     * appends the new rows.
     */
    private List<Customer> custList = new ArrayList<>();      //客户集合

    /**
     * Replaced by the server's region tree when getRegionData gets a non-empty regionList array;
     * empty until then.
     */
    private List<Region> regionList = new ArrayList<>();             //大区集合

    private CustomerAdapter customerAdapter;                //客户适配器

    /**
     * One-based page number sent as "page"; reset to 1 by every filter change or refresh, raised
     * by load-more and lowered again if that request fails.
     */
    private int curr_page = 1;                              //当前页
    /**
     * Sent as "rows", so each page request asks for 20 customers.
     */
    private int page_size = 20;                             //每页显示条数

    private Boolean firstGetRegion = true;                         //标识数据源

    /**
     * Level of the region filter: 1 for a whole region, 2 for an area, 3 for a shop with flag "3",
     * and null while the user is drilling down.
     */
    private Integer flag;                                           //标识

    /**
     * Taken from the region chosen at the first level, both for a whole-region pick and for an
     * area pick.
     */
    private String parentId;                                        //区域父Id


    /**
     * Read from ACache in init and sent with both the customer and the region requests.
     */
    private String employeeId = null;

    private ACache mAcache;


    /**
     * Set at the end of onCreateView and cleared by the first lazyload, so the lazy first load
     * happens once per created view.
     */
    private boolean isPrepared;
    private View view;

    DisplayMetrics metrics = new DisplayMetrics();
    final int sWidth = metrics.widthPixels;
    final int sHeight = metrics.heightPixels;


    /**
     * Created in onCreate and set to null in onStop.
     */
    public MaterialDialog mMaterialDialog;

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

    /**
     * The identity check keeps a newer instance stored by getInstance from being dropped when an
     * older one is destroyed.
     */
    @Override
    public void onDestroy() {
        if (fragment == this) {
            fragment = null;
        }
        super.onDestroy();
    }

    public void refreshItem() {

    }


    /**
     * Views must be bound before init and addListener touch them; isPrepared is set last so
     * lazyload never runs against an unbound view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_custom, container, false);
        ButterKnife.bind(this, view);
        init();
        addListener();
        isPrepared = true;
        return view;

    }

    /**
     * Reloads page 1 each time the fragment resumes while isVisible is true, so changes made on
     * other screens show up on return.
     */
    @Override
    public void onResume() {

        super.onResume();
        if (isVisible) {
            curr_page = 1;
            getData("1");
        }


    }

    //排序适配器
    private void getSortData() {
        sortList = new ArrayList<>();
        for (int i = 0; i < sortArrays.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("key", i);
            map.put("sortArrays", sortArrays[i]);
            sortList.add(map);


        }
    }

    //审核状态适配器
    private void getAuditStatusData() {
        auditStatusList = new ArrayList<>();
        for (int i = 0; i < auditStatusArrays.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("key", i);
            map.put("auditStatusArrays", auditStatusArrays[i]);
            auditStatusList.add(map);

        }
    }

    //大区
    private void getDQData() {
        dqList = new ArrayList<>();
        for (int i = 0; i < dqArrays.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("key", i);
            map.put("value", dqArrays[i]);
            dqList.add(map);

        }
    }

    //区域
    private void getAreaData() {
        areaList = new ArrayList<>();
        for (int i = 0; i < areaArrays.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("key", i);
            map.put("areaArrays", areaArrays[i]);
            areaList.add(map);

        }
    }

    //门店
    private void getMDData() {
        mdList = new ArrayList<>();
        for (int i = 0; i < mdArrays.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("key", i);
            map.put("mdArrays", mdArrays[i]);
            mdList.add(map);

        }
    }

    //初始化
    private void init() {

        mAcache = ACache.get(getActivity());
        employeeId = mAcache.getAsString("employeeId");
        customActivity = getActivity();
        mHandler = new Handler();
        lv_cust.setPullRefreshEnable(true);
        lv_cust.setPullLoadEnable(true);
        lv_cust.setXListViewListener(this);
        // The two data lists must be built before the SimpleAdapters below are created over them.
        getSortData();              //排序
        getAuditStatusData();
        sortAdapter = new SimpleAdapter(customActivity, sortList, R.layout.item_menu, new String[]{"sortArrays"}, new int[]{R.id.tv_value});
        auditStatusAdapter = new SimpleAdapter(customActivity, auditStatusList, R.layout.item_menu, new String[]{"auditStatusArrays"}, new int[]{R.id.tv_value});

        dqSingleAdapter = new SingleAdapter(getActivity());
        areaSingleAdapter = new SingleAdapter(getActivity());
        shopSingleAdapter = new SingleAdapter(getActivity());
        customerAdapter = new CustomerAdapter(getActivity());
        customerAdapter.setData(custList);
        lv_cust.setAdapter(customerAdapter);

        // Inside QueryActivity the search box is hidden when isShow() is false; inside
        // CustomActivity it is made visible when isShow() is true; any other host keeps the layout
        // default.
        if (customActivity instanceof QueryActivity) {
            if (!((QueryActivity) customActivity).isShow()) {

                et_search.setVisibility(View.GONE);
            }
        } else if (customActivity instanceof CustomActivity) {
            if (((CustomActivity) customActivity).isShow()) {

                et_search.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    protected void lazyload() {
        // Loads only once per preparation: isPrepared is cleared after the first load. It is set
        // true once the view has been created in onCreateView.
        if (!isPrepared || !isVisible) {
            return;
        }
        // getData is asynchronous, so the rebinding below runs before the response and only shows
        // what custList already holds.
        curr_page = 1;
        getData("1");
        isPrepared = false;

        customerAdapter.setData(custList);
        lv_cust.setAdapter(customerAdapter);

    }


    /**
     * Wires the search box, the three filter rows, customer taps and scroll behaviour; called once
     * from onCreateView.
     */
    private void addListener() {
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(SearchActivity.class);
            }
        });

        //排序
        ll_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checking isShowing first makes a second tap on the row close the open popup
                // instead of stacking a new one.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {


                    showPopupWindow(view, 1);
                }
            }
        });

        //状态
        ll_auditstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {


                    showPopupWindow(view, 2);
                }
            }
        });

        //大区
        ll_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                } else {
                    // The region request runs in the background, so showPopupWindow creates
                    // lv_pop1 first and the response handler later fills that list; without
                    // network the first list stays empty.
                    getRegionData();
                    showPopupWindow(view, 3);
                }
            }
        });
        //客户详情界面
        lv_cust.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表第一项为下拉刷新头部
                position -= 1;
                // The bounds check skips taps on the header and on rows past the end of custList;
                // a tap on the first customer row arrives as 1 and becomes index 0.
                if (position < 0 || position >= custList.size()) {
                    return;
                }
                Log.d("tag", custList.get(position).name);

                // The detail screen receives the list index, the customer id and its image path.
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putString("cstId", custList.get(position).cstId);
                bundle.putString("cstImg", custList.get(position).imageSrc);
                openActivity(CustomDetailActivity.class, bundle);

            }
        });
        //滚动时暂停加载图片
        lv_cust.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
    }


    /**
     * 显示筛选弹窗
     *
     * @param anchorView 控件
     * @param type       tpe=1为排序，type=2为审核状态，type=3为大区
     */
    public void showPopupWindow(final View anchorView, final int type) {
        //设置contentView
        DisplayMetrics metric = new DisplayMetrics();
        // Real screen size, used only to size the region popup to full width and half height.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        LayoutInflater inflater = (LayoutInflater) customActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (type == 1 || type == 2) {
            final View root = inflater.inflate(R.layout.popwindow_menu, null);
            // Sort and status popups are a fixed 200 pixels wide and as tall as their content,
            // dropped under the tapped row with a 10-pixel x offset.
            popupWindow = new PopupWindow(root, 200, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            // A background drawable is set together with outside-touchable so taps outside the
            // window can close it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.showAsDropDown(anchorView, 10, 0);
            popupWindow.update();
            lv_pop = (ListView) root.findViewById(R.id.lv_pop);
            if (1 == type) {
                lv_pop.setAdapter(sortAdapter);
            } else if (2 == type) {
                lv_pop.setAdapter(auditStatusAdapter);
            }

            lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Tapping "按名称排序" (position 1) sets sort to 2, shows that label and reloads
                    // page 1.
                    if (1 == type) {
                        if (position == 0) {
                            sort = null;
                        } else if (position == 1) {
                            sort = 2;
                        } else if (position == 2) {
                            sort = 1;
                        }
                        tv_sort.setText(sortArrays[position]);
                        curr_page = 1;
                        getData("1");
                    } else if (2 == type) {
                        // Tapping "不通过" (position 3) sends status 3; "全部" sends null so the server
                        // gets no status filter.
                        if (position == 0) {
                            status = null;
                        } else {
                            status = position;
                        }
                        tv_auditstatus.setText(auditStatusArrays[position]);
                        curr_page = 1;
                        getData("1");
                    }


                }
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                        System.out.println("popWindow消失");

                    }

                }
            });
            // Touches outside the popup are consumed and close it; all other touches go on to the
            // popup's own views.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();

                        }
                        return true;
                    }
                    return false;
                }
            });

        } else if (type == 3) {

            final View root = inflater.inflate(R.layout.popwindow_menu3, null);
            // The region popup spans the full screen width and half its height and slides in at
            // the bottom.
            popupWindow3 = new PopupWindow(root, metric.widthPixels, metric.heightPixels / 2);
            //  设置peopupwindow背景虚化
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.7f;
            getActivity().getWindow().setAttributes(params);
            popupWindow3.setOutsideTouchable(true);
            popupWindow3.setFocusable(true);
            popupWindow3.setTouchable(true);
            popupWindow3.setBackgroundDrawable(new BitmapDrawable());
            popupWindow3.setAnimationStyle(R.style.mypopwindow_anim_style);
            popupWindow3.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            rg3 = (RadioGroup) root.findViewById(R.id.rg3);
            rb_1 = (RadioButton) root.findViewById(R.id.rb_1);
            rb_2 = (RadioButton) root.findViewById(R.id.rb_2);
            rb_3 = (RadioButton) root.findViewById(R.id.rb_3);

            ll_list1 = root.findViewById(R.id.ll_list1);
            ll_list2 = root.findViewById(R.id.ll_list2);
            ll_list3 = root.findViewById(R.id.ll_list3);

            lv_pop1 = (ListView) root.findViewById(R.id.lv_pop1);
            lv_pop2 = (ListView) root.findViewById(R.id.lv_pop2);
            lv_pop3 = (ListView) root.findViewById(R.id.lv_pop3);
            btn_cancel = (Button) root.findViewById(R.id.btn_cancel);

            //选择项监听
            rg3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rb_1) {
                        ll_list1.setVisibility(View.VISIBLE);
                        ll_list2.setVisibility(View.GONE);
                        ll_list3.setVisibility(View.GONE);
                    } else if (checkedId == R.id.rb_2) {
                        ll_list1.setVisibility(View.GONE);
                        ll_list2.setVisibility(View.VISIBLE);
                        ll_list3.setVisibility(View.GONE);
                    } else if (checkedId == R.id.rb_3) {
                        ll_list1.setVisibility(View.GONE);
                        ll_list2.setVisibility(View.GONE);
                        ll_list3.setVisibility(View.VISIBLE);
                    }
                }
            });

            //选项单击监听
            lv_pop1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Level one: a region with flag "1" is applied as the filter right away; any
                    // other region opens its areas in the second list.
                    pos1 = position;
                    if ("1".equalsIgnoreCase(regionList.get(position).flag)) {
                        if (popupWindow3 != null && popupWindow3.isShowing()) {
                            popupWindow3.dismiss();
                            popupWindow3 = null;
                        }
                        flag = 1;//大区
                        curr_page = 1;
                        // Picking a whole region clears the shop and area filters and sends the
                        // chosen region's parentId.
                        directShopId = "";
                        areaId = "";
                        parentId = regionList.get(position).parentId;

                        getData("1");
                        // Label shows the region name after the request has been started.
                        tv_third.setText(regionList.get(position).regionName);
                    } else {

                        // Checking rb_2 fires the radio group listener, which brings the second
                        // list into view.
                        rb_1.setChecked(false);
                        rb_2.setChecked(true);
                        rb_3.setChecked(false);

                        // Flag is cleared while drilling down, so a request made before a final
                        // pick carries no level.
                        flag = null;

                        LogUtils.d(TAG, regionList.get(position).resultList.toString());
                        // pos1 was just set to position, so this loads the areas of the region
                        // that was tapped.
                        areaSingleAdapter.setData2(regionList.get(pos1).resultList, 2);
                        lv_pop2.setAdapter(areaSingleAdapter);
                    }


                }
            });

            lv_pop2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    pos2 = position;
                    // Level two: an area with flag "2" is applied as the filter; any other area
                    // opens its shops in the third list.
                    if ("2".equalsIgnoreCase(regionList.get(pos1).resultList.get(pos2).flag)) {
                        if (popupWindow3 != null && popupWindow3.isShowing()) {
                            popupWindow3.dismiss();
                            popupWindow3 = null;
                        }

                        flag = 2;//区域
                        // The parentId sent for an area pick comes from the region chosen in the
                        // first list, not from the area itself.
                        parentId = regionList.get(pos1).parentId;
                        curr_page = 1;
                        getData("1");
                        tv_third.setText(regionList.get(pos1).resultList.get(pos2).areaName);
                    } else {

                        // Checking rb_3 makes the radio group listener show the third list.
                        rb_1.setChecked(false);
                        rb_2.setChecked(false);
                        rb_3.setChecked(true);
                        //门店
                        LogUtils.d(TAG, "==刷新门店列表==");
                        flag = null;
                        LogUtils.d(TAG, regionList.get(pos1).resultList.get(pos2).directShopList.toString());

                        shopSingleAdapter.setData3(regionList.get(pos1).resultList.get(pos2).directShopList, 3);
                        lv_pop3.setAdapter(shopSingleAdapter);
                    }
                }
            });
            lv_pop3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A pick in the third list always closes the popup and filters by that shop's
                    // department_id.
                    if (popupWindow3 != null && popupWindow3.isShowing()) {
                        popupWindow3.dismiss();
                        popupWindow3 = null;
                    }
                    //门店
                    curr_page = 1;
                    directShopId = regionList.get(pos1).resultList.get(pos2).directShopList.get(position).department_id;
                    LogUtils.d(TAG, directShopId);
                    tv_third.setText(regionList.get(pos1).resultList.get(pos2).directShopList.get(position).department_name);
                    // For a shop with flag "3", flag becomes 3 and its areaId is sent; for any
                    // other shop flag keeps the null set while drilling down.
                    if ("3".equalsIgnoreCase(regionList.get(pos1).resultList.get(pos2).directShopList.get(position).flag)) {
                        flag = 3;
                        areaId = regionList.get(pos1).resultList.get(pos2).directShopList.get(position).areaId;
                    }

                    //获取门店下的客户
                    getData("1");


                }
            });
            // Closes the region popup and restores full window brightness directly, not waiting
            // for the dismiss listener.
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow3 != null && popupWindow3.isShowing()) {
                        popupWindow3.dismiss();
                        popupWindow3 = null;
                        System.out.println("popWindow消失");
                    }
                    WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1f;
                    getActivity().getWindow().setAttributes(params);

                }
            });


            // Restores window alpha on every dismissal path: an outside tap, a list pick or the
            // cancel button.
            popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1f;
                    getActivity().getWindow().setAttributes(params);
                    if (popupWindow3 != null && popupWindow3.isShowing()) {
                        popupWindow3.dismiss();
                        popupWindow3 = null;
                        System.out.println("popWindow消失");

                    }
                }
            });
            // Outside touches are consumed and close the region popup, which clears popupWindow3
            // so the row tap builds a new one.
            popupWindow3.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        if (popupWindow3 != null && popupWindow3.isShowing()) {
                            popupWindow3.dismiss();
                            popupWindow3 = null;
                        }


                        return true;

                    }
                    return false;
                }
            });

        }


    }


    /**
     * 下拉时刷新数据
     */
    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                curr_page = 1;
                getData("1");
                onLoad();
            }
        }, 1000);
    }

    /**
     * 上拉时加载更多
     */
    @Override
    public void onLoadMore() {

        // After a 1000 ms delay asks for the next page, for example page 2 becomes 3; if that
        // request fails, onFailure steps the page back to 2.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = curr_page + 1;
                getData("2");
                onLoad();
            }
        }, 1000);
    }

    /**
     * Stops both pull indicators and shows the current time in the header.
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        lv_cust.stopRefresh();
        lv_cust.stopLoadMore();
        lv_cust.setRefreshTime(df.format(new Date()));
    }


    /**
     * 获取综合排序，审核状态，区域的值
     *
     * @param selType 刷新类型，值为1请求当前页，值为2下一页数据
     */
    private void getData(final String selType) {

        // Without network nothing is sent, and curr_page keeps any change the caller already made.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
        } else {
            RequestParams params = new RequestParams();
            params.put("sort", sort);                                                     //排序，null：综合排序，2：按名称排序，1：按类别排序
            params.put("status", status);                                                 //状态，null:全部，1：未审核，2：审核通过，3：不通过
            params.put("directShopId", directShopId);                                     //门店id 列表选择请求
            params.put("customerName", customerName);
            params.put("page", curr_page);
            params.put("rows", page_size);
            params.put("parentId", parentId);                                               //大区父类id
            params.put("flag", flag);                                                       //标识  选择列表请求
            params.put("employeeId", employeeId);                                           //员工id
            params.put("areaId", areaId);                                                    //大区id

            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customer/queryListByPage", params, new AsyncHttpResponseHandler() {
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
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        // The reply has a success flag, an info message, and a result string that
                        // itself holds a JSON object with customerQueryOutVOs.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            // The list is cleared only after a successful reply, so a failed
                            // refresh keeps the old rows; load-more is enabled again because an
                            // earlier empty page may have turned it off.
                            if ("1".equalsIgnoreCase(selType)) {
                                custList.clear();
                                customerAdapter.setData(custList);
                                lv_cust.setPullLoadEnable(true);
                            }

                            JSONObject object = new JSONObject(result);
                            JSONArray arrays = object.optJSONArray("customerQueryOutVOs");

                            Gson gson = new Gson();
                            // An empty array on a load-more reply stops further pull-up loading;
                            // an empty array on a refresh falls through to the empty-view check
                            // below.
                            if (arrays != null) {
                                if (arrays.length() > 0) {
                                    List<Customer> list = gson.fromJson(arrays.toString(), new TypeToken<List<Customer>>() {
                                    }.getType());

                                    for (final Customer cust : list) {
                                        custList.add(cust);

                                    }
                                    customerAdapter.setData(custList);
                                    //第一次请求数据，适配器数据为空，显示数据为空界面
                                    if ("1".equalsIgnoreCase(selType)) {
                                        if (customerAdapter.getCount() == 0) {
                                            lv_cust.setEmptyView(tv_empty);
                                        }
                                    }
                                } else if ("2".equalsIgnoreCase(selType)) {
                                    T.showShort(getActivity(), "没有更多数据");
                                    lv_cust.setPullLoadEnable(false);
                                }
                            }

                            // The empty view is attached only when page 1 came back with nothing.
                            if (custList.size() == 0) {
                                if (curr_page == 1) {
                                    lv_cust.setEmptyView(tv_empty);
                                }

                            }


                        } else {
                            T.showShort(getActivity(), info);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                    LogUtils.d(TAG, error.getMessage());
                    T.showShort(getActivity(), error.getMessage());
                    // A failed fetch of page 2 or higher steps the page back, so the next
                    // load-more asks for the same page again.
                    if (curr_page > 1) {
                        curr_page = curr_page - 1;
                    }
                    LogUtils.d("当前页=" + curr_page);
                }
            });
        }
    }

    /**
     * 获取大区，区域，门店的值
     */
    private void getRegionData() {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
        } else {

            //测试数据
            SystemUtil.readAssetsByName(getActivity(), "regionList.json", "UTF-8");

            RequestParams params = new RequestParams();
            params.put("type", "1");
            params.put("employeeId", employeeId);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "area/getRegion", params, new AsyncHttpResponseHandler() {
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
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    // firstGetRegion turns false on any reply that reaches onSuccess, before the
                    // body is parsed.
                    firstGetRegion = false;
                    try {


                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {

                            JSONObject resultObject = new JSONObject(result);
                            JSONArray regionArray = resultObject.optJSONArray("regionList");

                            // A missing or empty regionList array keeps the previous regionList,
                            // which is still shown in the first list.
                            if (regionArray != null && regionArray.length() != 0) {
                                Gson gson = new Gson();

                                LogUtils.d(TAG, regionArray.toString());
                                regionList = gson.fromJson(regionArray.toString(), new TypeToken<List<Region>>() {
                                }.getType());

                            }
                            dqSingleAdapter.setData1(regionList, 1);
                            lv_pop1.setAdapter(dqSingleAdapter);

                        } else {
                            T.showShort(getActivity(), info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                    LogUtils.d(TAG, error.getMessage());
                    // The first list gets no data on failure, so the popup stays empty until it is
                    // opened again.
                    T.showShort(getActivity(), error.getMessage());

                    LogUtils.d("当前页=" + curr_page);
                }
            });
        }
    }


}
