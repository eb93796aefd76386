/*
 * Drives a five-step vehicle picker: brand, series, displacement, model year and sales version,
 * all shown in one ListView through a shared VehicleTypeAdapter. Tapping a row records its name
 * and id, advances mCurrentPage, updates the radio-button breadcrumb and asks the presenter for
 * the next level. Levels 1 and 2 come back grouped by index letter through
 * initVehicleTypeWithIndex, and levels 3 to 5 come back as flat lists through initVehicleType.
 * Each level's rows are cached in their own dataList, so tapping an earlier breadcrumb button only
 * swaps that cached list back into the adapter. Level 1 also fills a hot-brand grid in the list
 * header, and levels 1 and 2 drive the QuickLocationBar letter index.
 */
package com.telsario.filedwork.quotation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.utils.DigitUtil;
import com.telsario.filedwork.librarypublic.widgets.QuickLocationBar;
import com.telsario.filedwork.quotation.adapter.HotTypeAdapter;
import com.telsario.filedwork.quotation.adapter.VehicleTypeAdapter;
import com.telsario.filedwork.quotation.bean.CarTypeGroupBean;
import com.telsario.filedwork.quotation.contract.IQueryCarTypeContract;
import com.telsario.filedwork.quotation.presenter.QueryCarTypePresenter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the view side of IQueryCarTypeContract and listens to the breadcrumb RadioGroup; the
 * presenter calls back into initVehicleTypeWithIndex, initVehicleType and showMsg.
 */
public class CarTypeFragment extends BaseLazyFragment implements IQueryCarTypeContract.IFindView, RadioGroup.OnCheckedChangeListener {
    public static final String TAG = "CarTypeFragment";
    private IQueryCarTypeContract.IFindPresenter mPresenter;
    /**
     * Shared instance handed out by getInstance; it is created on first request and then reused.
     */
    public static CarTypeFragment fragment;
    private VehicleTypeAdapter mAdapter;
    private FrameLayout fl_header;
    private HotTypeAdapter mHotTypeAdapter;
    private View mHeaderHotView;
    private GridView mHotTypeHeaderGv;
    private RelativeLayout rl_header;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.rg_model)
    RadioGroup rg_model;
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.rb_3)
    RadioButton rb_3;
    @BindView(R.id.rb_4)
    RadioButton rb_4;
    @BindView(R.id.rb_5)
    RadioButton rb_5;
    @BindView(R.id.tv_all_type)
    TextView tv_all;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;

    @BindView(R.id.car_type_list)
    ListView mCarTypeList;
    @BindView(R.id.car_type_locationbar)
    QuickLocationBar mQuickLocationBar;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    /**
     * Brands from the group indexed "热" in the level-1 reply; they feed the header grid and add
     * "热" to the letter bar.
     */
    List<CarTypeGroupBean.VehicleTypesBean> mHotVehicleTypesList;

    //界面标识，1：品牌界面，2：车系界面，3：排量界面，4：年款界面，5：销售版本界面
    private int mCurrentPage = 1;
    /**
     * Display names picked at each level; from level 2 onward a name is stored with a leading
     * space, and showRadioButton resets the deeper ones to null.
     */
    private String mOneId = "";
    private String mTwoId = "";
    private String mThreeId = "";
    private String mFourId = "";
    private String mFiveId = "";

    /**
     * Cached rows for levels 1 to 5. The refresh methods append to these lists, so each one is
     * cleared before the request that refills it.
     */
    private List<CarTypeGroupBean.VehicleTypesBean> dataList1 = new ArrayList<>();
    private List<CarTypeGroupBean.VehicleTypesBean> dataList2 = new ArrayList<>();
    private List<CarTypeGroupBean.VehicleTypesBean> dataList3 = new ArrayList<>();
    private List<CarTypeGroupBean.VehicleTypesBean> dataList4 = new ArrayList<>();
    private List<CarTypeGroupBean.VehicleTypesBean> dataList5 = new ArrayList<>();
    private int mLevel;
    private String mVehicleTypeId;
    /**
     * Parent id sent with the next level-2 request; it is set by brand and series taps but not by
     * level 3 to 5 taps.
     */
    private String mPid = null;
    //最近一次带索引请求所属的界面（1 或 2）
    private int mIndexRequestPage = 1;

    public final static String INTENT_RESULT_NAME_VAULE = "intent_result_name_value";

    public CarTypeFragment() {

    }

    public static CarTypeFragment getInstance() {
        if (null == fragment) {
            fragment = new CarTypeFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_car_type, container, false);
        // Binding must come before init, which uses the bound list and location bar; addListener
        // runs after init because it needs the adapter created there.
        ButterKnife.bind(this, mView);
        init();
        addListener();
        return mView;
    }

    private void init() {
        mHeaderHotView = View.inflate(getActivity(), R.layout.header_hot_type_cars, null);
        fl_header = mHeaderHotView.findViewById(R.id.fl_header);
        rl_header = mHeaderHotView.findViewById(R.id.rl_header);
        mHotTypeHeaderGv = mHeaderHotView.findViewById(R.id.header_gv_hot_type);
        // The header is added before setAdapter, as older Android versions require, and it shifts
        // every adapter row down by one list position.
        mCarTypeList.addHeaderView(fl_header);

        mQuickLocationBar.setOnTouchLitterChangedListener(new LetterListViewListener());
        mQuickLocationBar.setTextIndex(mTvIndex);

        // The adapter starts on page 1 and receives the location bar; its page type is changed
        // later through setPageType.
        mAdapter = new VehicleTypeAdapter(getContext(), mCurrentPage, mQuickLocationBar);
        mHotTypeAdapter = new HotTypeAdapter(getContext());

        mCarTypeList.setAdapter(mAdapter);
        mHotTypeHeaderGv.setAdapter(mHotTypeAdapter);

        // Starts the level-1 brand request as soon as the view is built, not in lazyload.
        loadCarTypeData(mCurrentPage, mPid);
    }

    private void addListener() {
        rg_model.setOnCheckedChangeListener(this);
        ll_all.setOnClickListener(view -> {
        });
        //头部热门品牌点击事件
        mHotTypeHeaderGv.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping a hot brand in the header grid jumps straight to level 2, the same as
            // tapping that brand in the list.
            if (mHotTypeAdapter == null) return;
            CarTypeGroupBean.VehicleTypesBean item = mHotTypeAdapter.getItem(position);
            if (item != null) {
                mVehicleTypeId = String.valueOf(item.getVehicleTypeId());
                mLevel = item.getLevel();
                mPid  = String.valueOf(item.getVehicleTypeId());
                rb_1.setText(item.getPropertyValue());
                // refreshOneTwo appends to dataList2, so it is cleared before the series request
                // to keep the previous brand's series from repeating.
                dataList2.clear();
                mOneId = item.getPropertyValue();
                mTwoId = " ";
                mThreeId = " ";
                mFourId = " ";
                mFiveId = " ";
                mCurrentPage = 2;
                showRadioButton(mCurrentPage);
                initAllLayout(mCurrentPage);
                loadCarTypeData(mCurrentPage, mPid);
            }
        });

        //列表点击事件
        mAdapter.setOnModelClickListener(new VehicleTypeAdapter.ModelClickListener() {
            @Override
            public void onNextItemClick(int page, String name, String vehicleTypeId, int level) {
                mVehicleTypeId = vehicleTypeId;
                mLevel = level;
                mPid = vehicleTypeId;
                // On a brand tap the breadcrumb shows the brand, and the series cache is emptied
                // before loading; on a series tap the displacement cache is emptied.
                if (page == 1) {
                    mOneId = name;
                    mTwoId = "";
                    mThreeId = "";
                    mFourId = "";
                    mFiveId = "";
                    rb_1.setText(name);
                    dataList2.clear();
                    mTwoId = name;
                    mLine.setVisibility(View.GONE);
                } else if (page == 2) {
                    mTwoId = " " + name;
                    mThreeId = "";
                    mFourId = "";
                    mFiveId = "";
                    dataList3.clear();
                    rb_2.setText(name);
                    mLine.setVisibility(View.GONE);
                }
                // Moves one level deeper. showRadioButton checks the new button, so
                // onCheckedChanged also runs and shows that level's cached, now empty, list until
                // the reply arrives.
                mCurrentPage = page + 1;
                showRadioButton(mCurrentPage);
                initAllLayout(mCurrentPage);
                loadCarTypeData(mCurrentPage, mPid);
            }

            @Override
            public void onSingleItemClick(int page, String name, String vehicleTypeId, int level) {
                mVehicleTypeId = vehicleTypeId;
                mLevel = level;
                // Each tap clears the cache of the level that comes next, because
                // refreshSingleList appends.
                if (page == 3) {
                    mThreeId = " " + name;
                    mFourId = "";
                    dataList4.clear();
                    rb_3.setText(name);
                } else if (page == 4) {
                    mFourId = " " + name;
                    mFiveId = "";
                    dataList5.clear();
                    rb_4.setText(name);
                } else if (page == 5) {
                    mFiveId = " " + name;
                    rb_5.setText(name);
                }
                mCurrentPage = page + 1;
                // A sales-version tap ends the drill-down: no further request is made, and
                // mCurrentPage stays at 6 until a breadcrumb button is checked.
                if (mCurrentPage == 6) {
                    return;
                }
                showRadioButton(mCurrentPage);
                initAllLayout(mCurrentPage);
                loadCarTypeData(mCurrentPage, vehicleTypeId);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_1) {
            mCurrentPage = 1;
            showRadioButton(mCurrentPage);
        } else if (checkedId == R.id.rb_2) {
            mCurrentPage = 2;
            showRadioButton(mCurrentPage);
        } else if (checkedId == R.id.rb_3) {
            mCurrentPage = 3;
            showRadioButton(mCurrentPage);
        } else if (checkedId == R.id.rb_4) {
            mCurrentPage = 4;
            showRadioButton(mCurrentPage);
        } else if (checkedId == R.id.rb_5) {
            mCurrentPage = 5;
            showRadioButton(mCurrentPage);
        }
        // Only redisplays cached rows and makes no request, so going back a level shows what was
        // loaded before.
        switchDataByRadioButton();
        initAllLayout(mCurrentPage);
    }

    /**
     * Points the adapter at the cached list of mCurrentPage and sets the header, letter bar and
     * divider for that level.
     */
    private void switchDataByRadioButton() {
        mAdapter.setPageType(mCurrentPage);
        if (mCurrentPage == 1) {
            if (!dataList1.isEmpty() && dataList1.size() > 0) {
                mQuickLocationBar.setVisibility(View.VISIBLE);
                setQuickLocationBarCharactrts(dataList1);
            }
            //加载热门品牌图标
            if (mHotTypeAdapter != null) {
                if (mHotVehicleTypesList != null && !mHotVehicleTypesList.isEmpty()) {
                    mHotTypeAdapter.setData(mHotVehicleTypesList);
                    // Brand level only: the hot-brand layout is put back into the header frame.
                    fl_header.removeAllViews();
                    fl_header.addView(rl_header);
                }
            }
            mAdapter.setDataList(dataList1);
            mLine.setVisibility(View.GONE);
        } else if (mCurrentPage == 2) {
            // The series level empties the header frame; the frame itself stays attached as the
            // list header.
            fl_header.removeAllViews();
            mQuickLocationBar.setVisibility(View.VISIBLE);
            mAdapter.setDataList(dataList2);
            mLine.setVisibility(View.GONE);
        } else if (mCurrentPage == 3) {
            // Levels 4 and 5 do not change the bar, so it stays as level 3 or loadCarTypeData left
            // it.
            mQuickLocationBar.setVisibility(View.GONE);
            mAdapter.setDataList(dataList3);
            mLine.setVisibility(View.VISIBLE);
        } else if (mCurrentPage == 4) {
            mAdapter.setDataList(dataList4);
            mLine.setVisibility(View.VISIBLE);
        } else if (mCurrentPage == 5) {
            mAdapter.setDataList(dataList5);
            mLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the buttons up to currentPage and hides the deeper ones with INVISIBLE, so the row
     * keeps its width. For example, page 3 shows rb_1 to rb_3, resets rb_3 to its placeholder
     * label and clears mThreeId to mFiveId.
     */
    private void showRadioButton(int currentPage) {
        mCurrentPage = currentPage;
        switch (currentPage) {
            case 1:
                mTwoId = null;
                mThreeId = null;
                mFourId = null;
                mFiveId = null;
                rb_1.setText("品牌");
                // Checking the button fires onCheckedChanged if it was not already checked; the
                // second call into this method from there changes nothing more.
                rb_1.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.INVISIBLE);
                rb_3.setVisibility(View.INVISIBLE);
                rb_4.setVisibility(View.INVISIBLE);
                rb_5.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mTwoId = null;
                mThreeId = null;
                mFourId = null;
                mFiveId = null;
                rb_2.setText("车系");
                rb_2.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.INVISIBLE);
                rb_4.setVisibility(View.INVISIBLE);
                rb_5.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mThreeId = null;
                mFourId = null;
                mFiveId = null;
                rb_3.setText("排量");
                rb_3.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.VISIBLE);
                rb_4.setVisibility(View.INVISIBLE);
                rb_5.setVisibility(View.INVISIBLE);
                break;
            case 4:
                mFourId = null;
                mFiveId = null;
                rb_4.setText("年款");
                rb_4.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.VISIBLE);
                rb_4.setVisibility(View.VISIBLE);
                rb_5.setVisibility(View.INVISIBLE);
                break;
            case 5:
                mFiveId = null;
                rb_5.setText("销量版本");
                rb_5.setChecked(true);
                rb_1.setVisibility(View.VISIBLE);
                rb_2.setVisibility(View.VISIBLE);
                rb_3.setVisibility(View.VISIBLE);
                rb_4.setVisibility(View.VISIBLE);
                rb_5.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Level 1 hides the "view all" row; levels 2 to 5 show it with a label naming that level.
     * Other values leave it unchanged.
     */
    private void initAllLayout(int currentPage) {
        if (currentPage == 1) {
            ll_all.setVisibility(View.GONE);
        } else if (currentPage == 2) {
            ll_all.setVisibility(View.VISIBLE);
            tv_all.setText("查看全部系列车型配件");
        } else if (currentPage == 3) {
            ll_all.setVisibility(View.VISIBLE);
            tv_all.setText("查看全部排量车型配件");
        } else if (currentPage == 4) {
            ll_all.setVisibility(View.VISIBLE);
            tv_all.setText("查看全部年款车型配件");
        } else if (currentPage == 5) {
            ll_all.setVisibility(View.VISIBLE);
            tv_all.setText("查看全部销售版本车型配件");
        }
    }

    /**
     * Levels 1 and 2 use the indexed request, while levels 3 to 5 use the plain one; any other
     * page sends nothing.
     */
    private void loadCarTypeData(int currentPage, String pid) {
        // The presenter is created on first use, so any load can be the first call.
        if (mPresenter == null)
            mPresenter = new QueryCarTypePresenter(getContext(), this, TAG);
        HashMap<String, String> params = new HashMap<>();
        if (currentPage == 1) {
            // An empty id asks for the top-level brands; level 2 passes the chosen brand's id.
            params.put("vehicleTypeId", "");
        } else if (currentPage == 2) {
            params.put("vehicleTypeId", pid);
        }

        if (currentPage == 1 || currentPage == 2) {
            // Recorded before the request so initVehicleTypeWithIndex can file the reply under the
            // page that asked, even if mCurrentPage changes meanwhile.
            mIndexRequestPage = currentPage;
            mPresenter.loadVehicleTypeWithIndex(params);
        }

        if (currentPage == 3 || currentPage == 4 || currentPage == 5) {
            // The letter bar is hidden as soon as a level 3 to 5 request starts, before its reply
            // arrives.
            if (mQuickLocationBar != null)
                mQuickLocationBar.setVisibility(View.GONE);
            params.put("vehicleTypeId", pid);
            mPresenter.loadVehicleType(params);
        }
    }


    @Override
    protected void lazyload() {
    }

    /**
     * The reply is routed by the page that made the request. If the user has switched tabs
     * since, the current page's list is shown again afterwards.
     */
    @Override
    public void initVehicleTypeWithIndex(List<CarTypeGroupBean> vehicleTypeWithIndex) {
        if (vehicleTypeWithIndex != null) {
            // Read when the reply arrives, so it reflects the most recent indexed request.
            int page = mIndexRequestPage;
            if (page == 1 || page == 2) {
                refreshOneTwo(page, vehicleTypeWithIndex);
                // refreshOneTwo has just put the replying page's list and page type into the
                // adapter; this puts back the list of the page now in view. For example, a series
                // reply arriving after the user went back to rb_1 fills dataList2, then shows
                // dataList1 again.
                if (page != mCurrentPage) {
                    switchDataByRadioButton();
                }
            } else {
                // Flattens all groups into a single list and files it under the current page.
                List<CarTypeGroupBean.VehicleTypesBean> list = new ArrayList<>();
                for (int i = 0; i < vehicleTypeWithIndex.size(); i++) {
                    list.addAll(vehicleTypeWithIndex.get(i).getVehicleTypes());
                }
                refreshSingleList(mCurrentPage, list);
            }
        }
    }

    /**
     * Fills dataList1 or dataList2 from grouped results. Items are appended, not replaced, so the
     * caller must clear the target list first or the rows repeat. Page 2 is cleared before its
     * load, and dataList1 is cleared here when its reply arrives.
     */
    private void refreshOneTwo(int pageType, List<CarTypeGroupBean> vehicleTypeWithIndex) {
        mAdapter.setPageType(pageType);
        if (vehicleTypeWithIndex == null || vehicleTypeWithIndex.isEmpty()) {
            if (pageType == 1) {
                mAdapter.setDataList(dataList1);
                mLine.setVisibility(View.GONE);
            } else if (pageType == 2) {
                mAdapter.setDataList(dataList2);
                mLine.setVisibility(View.GONE);
            }
        }
        if (mQuickLocationBar != null)
            mQuickLocationBar.setVisibility(View.VISIBLE);

        if (pageType == 1) {
            // The hot list is rebuilt on every brand reply, so a reply with no "热" group leaves it
            // empty. If several groups carry that index, the last one wins.
            mHotVehicleTypesList = new ArrayList<>();
            // The brand cache is cleared here, not before the request, so the old rows stay
            // visible until the new reply arrives.
            dataList1.clear();
            for (CarTypeGroupBean bean : vehicleTypeWithIndex) {
                //获取第一分页下的热门品牌
                if ("热".equals(bean.getIndex())) {
                    mHotVehicleTypesList = bean.getVehicleTypes();
                    continue;
                }
                dataList1.addAll(bean.getVehicleTypes());
            }
            //加载热门品牌图标
            if (mHotVehicleTypesList.size() > 0) {
                mHotTypeAdapter.setData(mHotVehicleTypesList);
                fl_header.removeAllViews();
                fl_header.addView(rl_header);
            }
            if (!dataList1.isEmpty() && dataList1.size() > 0) {
                setQuickLocationBarCharactrts(dataList1);
            }

            mAdapter.setDataList(dataList1);
            mLine.setVisibility(View.GONE);
        } else if (pageType == 2) {
            // At the series level every group is appended, including any indexed "热".
            for (CarTypeGroupBean bean : vehicleTypeWithIndex) {
                dataList2.addAll(bean.getVehicleTypes());
            }
            if (!dataList2.isEmpty() && dataList2.size() > 0) {
                setQuickLocationBarCharactrts(dataList2);
            }
            mAdapter.setDataList(dataList2);
            mLine.setVisibility(View.GONE);
        }
    }

    /**
     * Files a flat reply under levels 3 to 5. An empty reply re-shows that level's cached list,
     * and a non-empty one is appended to it. Other page values only hide the bar and sort.
     */
    private void refreshSingleList(int pageType, List<CarTypeGroupBean.VehicleTypesBean> vehicleType) {
        if (mQuickLocationBar != null)
            mQuickLocationBar.setVisibility(View.GONE);
        mAdapter.setPageType(pageType);
        // 对数据进行排序
        Collections.sort(vehicleType);
        if (vehicleType == null || vehicleType.isEmpty()) {
            if (pageType == 3) {
                mAdapter.setDataList(dataList3);
                mLine.setVisibility(View.VISIBLE);
            } else if (pageType == 4) {
                mAdapter.setDataList(dataList4);
                mLine.setVisibility(View.VISIBLE);
            } else if (pageType == 5) {
                mAdapter.setDataList(dataList5);
                mLine.setVisibility(View.VISIBLE);
            }
        } else {
            if (pageType == 3) {
                for (CarTypeGroupBean.VehicleTypesBean vehicleTypeBean : vehicleType) {
                    dataList3.add(vehicleTypeBean);
                }
                mAdapter.setDataList(dataList3);
                mLine.setVisibility(View.VISIBLE);
            } else if (pageType == 4) {
                for (CarTypeGroupBean.VehicleTypesBean vehicleTypeBean : vehicleType) {
                    dataList4.add(vehicleTypeBean);
                    mLine.setVisibility(View.VISIBLE);
                }
                mAdapter.setDataList(dataList4);
            } else if (pageType == 5) {
                for (CarTypeGroupBean.VehicleTypesBean vehicleTypeBean : vehicleType) {
                    dataList5.add(vehicleTypeBean);
                    mLine.setVisibility(View.VISIBLE);
                }
                mAdapter.setDataList(dataList5);
            }
        }

    }

    /**
     * Builds the letter bar from each row's first-letter key from DigitUtil.getPinYinFirst, with
     * "热" added first when on level 1 and hot brands exist. For example, keys B, B, A give
     * candidates B and A, then the sorted bar A, B.
     */
    private void setQuickLocationBarCharactrts(List<CarTypeGroupBean.VehicleTypesBean> vehicleTypesBeans) {
        List<String> characterBeans = new ArrayList<>();
        if (mCurrentPage == 1) {
            if (mHotVehicleTypesList != null && mHotVehicleTypesList.size() > 0) {
                characterBeans.add("热");
            }
        }
        for (int i = 0; i < vehicleTypesBeans.size(); i++) {
            CarTypeGroupBean.VehicleTypesBean querySortEntity = vehicleTypesBeans.get(i);
            String headPinYin = DigitUtil.getPinYinFirst(querySortEntity.getPropertyValue());
            // Skips a key equal to the previous row's, which only drops adjacent repeats; the
            // HashSet below removes the rest.
            int j = i - 1;
            String prevHeadPinYin = j >= 0 ? DigitUtil.getPinYinFirst(vehicleTypesBeans.get(j).getPropertyValue()) : "";
            if (prevHeadPinYin.equals(headPinYin)) {
                continue;
            }
            characterBeans.add(DigitUtil.getPinYinFirst(querySortEntity.getPropertyValue()));
        }
        // The HashSet loses the order, which the Collator sort below restores.
        HashSet<String> set = new HashSet<>(characterBeans);
        characterBeans.clear();
        characterBeans.addAll(set);
        // 按照A-Z排序
        Collections.sort(characterBeans, Collator.getInstance(Locale.CHINA));
        // 设置每个栏目的位置信息对应
        if (mQuickLocationBar != null) {
            mQuickLocationBar.setCharacters(characterBeans);
            mQuickLocationBar.requestLayout();
            mQuickLocationBar.invalidate();
        }
    }

    @Override
    public void initVehicleType(List<CarTypeGroupBean.VehicleTypesBean> vehicleType) {
        if (vehicleType != null) {
            // The rows are copied into a new list, so the in-place sort in refreshSingleList does
            // not reorder the list it was given.
            List<CarTypeGroupBean.VehicleTypesBean> list = new ArrayList<>();
            for (int i = 0; i < vehicleType.size(); i++) {
                list.add(vehicleType.get(i));
            }
            refreshSingleList(mCurrentPage, list);
        }
    }


    @Override
    public void showMsg(String s) {
        showToast(s);
    }

    /**
     * Scrolls the list to the first row whose key matches the touched letter on the location bar.
     */
    private class LetterListViewListener implements QuickLocationBar.OnTouchLetterChangedListener {
        @Override
        public void touchLetterChanged(String letter) {
            if (mHotVehicleTypesList != null && mHotVehicleTypesList.size() > 0) {
                if ("热".equals(letter) && mHeaderHotView != null) {
                    // "热" scrolls to position 0, the header holding the hot-brand grid; a matching
                    // entry in the adapter's map, if any, then overrides this.
                    mCarTypeList.setSelection(0);
                }
            }

            Map<String, Integer> cityMap = mAdapter.getCityMap();
            if (cityMap.get(letter) != null) {
                int position = cityMap.get(letter);
                // The adapter's map gives adapter positions; one is added for the header view, so
                // for example map position 4 selects list row 5.
                mCarTypeList.setSelection(position + 1);
            }
        }
    }
}
