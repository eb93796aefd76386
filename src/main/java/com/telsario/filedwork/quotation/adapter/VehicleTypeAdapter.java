/*
 * Drives a ListView of vehicle types whose row layout depends on a page number. Page 1 rows show
 * an index-letter header, a logo and a name; page 2 rows show a letter header, a logo and the
 * property value; any other page shows a plain name row. setDataList stores the list, redraws,
 * shows or hides the QuickLocationBar by page, and rebuilds mAlphaIndexer, which getCityMap hands
 * out. getView decides headers and divider lines by comparing each row's first letter with its
 * neighbours', and row clicks report the page, property value, id and level to a
 * ModelClickListener.
 */
package com.telsario.filedwork.quotation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.utils.CannotCoverHashMap;
import com.telsario.filedwork.librarypublic.utils.DigitUtil;
import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.librarypublic.widgets.QuickLocationBar;
import com.telsario.filedwork.quotation.bean.CarTypeGroupBean;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VehicleTypeAdapter extends BaseAdapter {
    /**
     * The three row types map one to one onto page 1, page 2 and any other page. getViewTypeCount
     * reports 4, and type values must stay below that count, so 1 to 3 fit.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;

    private Context mContext;
    private List<CarTypeGroupBean.VehicleTypesBean> mDataList;
    private LayoutInflater mInflater;

    /**
     * Read by getItemViewType on every call. setPageType stores a new value without a redraw,
     * while setDataList both redraws and updates the QuickLocationBar visibility.
     */
    private int mCurrentPage;

    public void setOnModelClickListener(ModelClickListener modelClickListener) {
        mModelClickListener = modelClickListener;
    }

    /**
     * Optional: every click handler checks it for null, so rows do nothing on click when no
     * listener is set.
     */
    private ModelClickListener mModelClickListener;

    private QuickLocationBar mQuickLocationBar;

    private Map<String, Integer> mAlphaIndexer;// 存放存在的汉语拼音首字母和与之对应的列表位置

    public VehicleTypeAdapter(Context context, int currentPage, QuickLocationBar quickLocationBar) {
        this.mContext = context;
        this.mCurrentPage = currentPage;
        mInflater = LayoutInflater.from(context);
        mQuickLocationBar = quickLocationBar;
        mAlphaIndexer = new CannotCoverHashMap<>();
    }

    /**
     * A null list becomes empty, which leaves the index map empty and makes getCount return 0;
     * otherwise the caller's list is kept by reference.
     */
    public void setDataList(List<CarTypeGroupBean.VehicleTypesBean> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        mDataList = dataList;
        this.notifyDataSetChanged();

        // The location bar is shown for page numbers up to 2 and hidden above that; it is left
        // alone when none was passed to the constructor.
        if (mQuickLocationBar != null) {
            if (mCurrentPage > 2) {
                mQuickLocationBar.setVisibility(View.GONE);
            } else {
                mQuickLocationBar.setVisibility(View.VISIBLE);
            }
        }

        // The map is cleared first, so letters from the previous list do not point at stale
        // positions. Each non-null entry then adds its initial, with "" as fallback, mapped to its
        // row index. Which index a repeated initial keeps depends on CannotCoverHashMap's put.
        mAlphaIndexer.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            CarTypeGroupBean.VehicleTypesBean group = mDataList.get(i);
            if (null != group) {
                String first = TypeConvertUtil.getString(group.getInitial(), "");
                mAlphaIndexer.put(first.toUpperCase(), i); //转换为大写
            }
        }
    }

    public void setPageType(int currentPage) {
        mCurrentPage = currentPage;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * The type ignores position, so every row on a page shares one layout chosen by mCurrentPage:
     * page 2 gives TYPE_2 and page 5 gives TYPE_3.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (mCurrentPage == 1) {
            type = TYPE_1;
        } else if (mCurrentPage == 2) {
            type = TYPE_2;
        } else {
            type = TYPE_3;
        }
        return type;
    }

    /**
     * Returns the live map rather than a copy, so its contents change on the next setDataList.
     */
    public Map<String, Integer> getCityMap() {
        return mAlphaIndexer;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // For an empty list this returns null instead of indexing; with items it indexes directly,
        // and a position out of range throws.
        return getCount() > 0 ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // createViewByType asks getItemViewType again, so both agree on the layout as long as
        // mCurrentPage does not change in between.
        final CarTypeGroupBean.VehicleTypesBean vehicleTypesBean = (CarTypeGroupBean.VehicleTypesBean) getItem(position);
        ViewHolder holder;
        final int viewType = getItemViewType(position);

        // Only the views of the current type are looked up, and the holder fields of the other two
        // types stay null. ListView recycles views per view type, so a holder comes back only with
        // its own layout.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = createViewByType(position);
            switch (viewType) {
                case TYPE_1:
                    holder.rl_normal_type_item = convertView.findViewById(R.id.rl_normal_type_item);
                    holder.tv_index = convertView.findViewById(R.id.tv_index);
                    holder.car_type_logo = convertView.findViewById(R.id.car_type_logo);
                    holder.car_name = convertView.findViewById(R.id.car_name);
                    holder.line_type_one = convertView.findViewById(R.id.line_type_one);
                    break;
                case TYPE_2:
                    holder.ll_info = convertView.findViewById(R.id.ll_info);
                    holder.alpha = convertView.findViewById(R.id.item_car_alpha);
                    holder.mCarLogo = (ImageView) convertView.findViewById(R.id.car_picture);
                    holder.mCarName = (TextView) convertView.findViewById(R.id.item_car_name);
                    holder.line_type_two = convertView.findViewById(R.id.view_line_type_two);
                    break;
                case TYPE_3:
                    holder.ll_root_three = convertView.findViewById(R.id.ll_root_three);
                    holder.iv_icon_three = (ImageView) convertView.findViewById(R.id.iv_icon_three);
                    holder.tv_name_three = (TextView) convertView.findViewById(R.id.tv_name_three);
                    break;
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String curIndexLetter = " ";
        String nextIndexLetter = "";
        switch (viewType) {
            case TYPE_1:
                nextIndexLetter = "";
                final String curLogoUrl = vehicleTypesBean.getLogoUrl();
                // Names starting with either of the two listed prefixes are forced into the "C"
                // group, whatever getPinYinFirst returns. The same override is applied to the
                // previous and next rows below, so all three letters are compared on equal terms.
                curIndexLetter = DigitUtil.getPinYinFirst(vehicleTypesBean.getPropertyValue());
                if (vehicleTypesBean.getPropertyValue().startsWith("长城") || vehicleTypesBean.getPropertyValue().startsWith("长安")) {
                    curIndexLetter = "C";
                }
                CarTypeGroupBean.VehicleTypesBean lastvalue = null;
                if (position - 1 >= 0) {
                    lastvalue = mDataList.get(position - 1);
                }
                // " " stands for "no previous row", so position 0 always gets a header unless its
                // own letter is " ".
                String lastIndexLetter = " ";
                if (null != lastvalue) {
                    String lastPropertyValue = lastvalue.getPropertyValue();
                    lastIndexLetter = DigitUtil.getPinYinFirst(lastPropertyValue);
                }

                //获取上一个值得第一个字符之
                String lastPropertyValue = "";
                if (null != lastvalue) {
                    lastPropertyValue = lastvalue.getPropertyValue();
                }
                if (lastPropertyValue.startsWith("长城") || lastPropertyValue.startsWith("长安")) {
                    lastIndexLetter = "C";
                }

                //   当前是C 判断于上一个是否一样 不一样->新增  再判断 于下一个是否一样 一样->显示横线  不一样->隐藏横线
                if (!lastIndexLetter.equals(curIndexLetter)) {
                    holder.tv_index.setVisibility(View.VISIBLE);
                    holder.tv_index.setText(curIndexLetter);
                } else {
                    holder.tv_index.setVisibility(View.GONE);
                }

                CarTypeGroupBean.VehicleTypesBean pvbean = null;
                // The last row has no next entry, so nextIndexLetter stays "" and its divider is
                // hidden.
                if (position < mDataList.size() - 1) {
                    pvbean = mDataList.get(position + 1);
                }
                if (null != pvbean) {
                    String nextPropertyValue = pvbean.getPropertyValue();
                    nextIndexLetter = DigitUtil.getPinYinFirst(nextPropertyValue);
                }
                if (null != pvbean && (pvbean.getPropertyValue().startsWith("长城") || pvbean.getPropertyValue().startsWith("长安"))) {
                    nextIndexLetter = "C";
                }

                if (null != nextIndexLetter) {
                    // The divider shows only when the next row is in the same letter group, so a
                    // group's last row has none before the next header. For A, A, B, row 0 shows a
                    // line and rows 1 and 2 do not.
                    if (!curIndexLetter.equals(nextIndexLetter)) {
                        holder.line_type_one.setVisibility(View.GONE);
                    } else {
                        holder.line_type_one.setVisibility(View.VISIBLE);
                    }
                }

                ImageLoderManager.getInstance().displayImageForView(holder.car_type_logo, curLogoUrl, R.drawable.default_bg_telsario);
                holder.car_name.setText(vehicleTypesBean.getName());

                // A new listener is set on every bind because the row may be recycled for another
                // entry; the anonymous class captures this call's vehicleTypesBean.
                holder.rl_normal_type_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mModelClickListener != null) {
                            String name = vehicleTypesBean.getPropertyValue();
                            String modelId = String.valueOf(vehicleTypesBean.getVehicleTypeId());
                            // Sends the vehicle type id as a string via String.valueOf, together
                            // with the page number as it is when the click happens.
                            mModelClickListener.onNextItemClick(mCurrentPage, name, modelId, vehicleTypesBean.getLevel());
                        }
                    }
                });
                break;
            case TYPE_2:
                // Unlike TYPE_1, this branch has no prefix override, so rows are grouped purely by
                // the result of getPinYinFirst.
                curIndexLetter = DigitUtil.getPinYinFirst(vehicleTypesBean.getPropertyValue());


                CarTypeGroupBean.VehicleTypesBean lastvalue1 = null;
                if (position - 1 >= 0) {
                    lastvalue1 = mDataList.get(position - 1);
                }
                String previousIndexLetter = " ";
                if (null != lastvalue1) {
                    String lastPropertyValue1 = lastvalue1.getPropertyValue();
                    previousIndexLetter = DigitUtil.getPinYinFirst(lastPropertyValue1);
                }

                if (!previousIndexLetter.equals(curIndexLetter)) {
                    holder.alpha.setVisibility(View.VISIBLE);
                    holder.alpha.setText(curIndexLetter);
                } else {
                    holder.alpha.setVisibility(View.GONE);
                }
                // Same neighbour rule as in TYPE_1: when there is no next row or the next entry is
                // null, the letter stays "" and the divider hides.
                if (position < mDataList.size() - 1) {
                    nextIndexLetter = "";
                    CarTypeGroupBean.VehicleTypesBean nextBean = mDataList.get(position + 1);
                    if (null != nextBean) {
                        String nextPropertyValue = nextBean.getPropertyValue();
                        nextIndexLetter = DigitUtil.getPinYinFirst(nextPropertyValue);
                    }
                } else {
                    nextIndexLetter = "";
                }

                if (null != nextIndexLetter) {
                    if (curIndexLetter.equals(nextIndexLetter)) {
                        holder.line_type_two.setVisibility(View.VISIBLE);
                    } else {
                        holder.line_type_two.setVisibility(View.GONE);
                    }
                }

                // Both branches go through the loader with the same default drawable; an empty URL
                // is sent as null.
                if (vehicleTypesBean != null) {
                    if (!StringUtil.isEmpty(vehicleTypesBean.getLogoUrl())) {
                        ImageLoderManager.getInstance().displayImageForView(
                                holder.mCarLogo, vehicleTypesBean.getLogoUrl(), R.drawable.default_bg_telsario);
                    } else {
                        ImageLoderManager.getInstance().displayImageForView(holder.mCarLogo, null, R.drawable.default_bg_telsario);
                    }

                    holder.mCarName.setText(vehicleTypesBean.getPropertyValue());
                }

                holder.ll_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mModelClickListener != null) {
                            String name = vehicleTypesBean.getPropertyValue();

                            String modelId = String.valueOf(vehicleTypesBean.getVehicleTypeId());
                            mModelClickListener.onNextItemClick(mCurrentPage, name, modelId, vehicleTypesBean.getLevel());
                        }
                    }
                });
                break;
            // Page-three rows report clicks through onSingleItemClick, unlike the other two row
            // types, which use onNextItemClick.
            case TYPE_3:
                holder.tv_name_three.setText(vehicleTypesBean.getPropertyValue());
                holder.ll_root_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mModelClickListener != null) {
                            String name = vehicleTypesBean.getPropertyValue();

                            String modelId = String.valueOf(vehicleTypesBean.getVehicleTypeId());
                            mModelClickListener.onSingleItemClick(mCurrentPage, name, modelId, vehicleTypesBean.getLevel());
                        }
                    }
                });
                break;
        }

        return convertView;
    }

    /**
     * onNextItemClick fires for rows on pages 1 and 2, and onSingleItemClick for every other page.
     * Both receive the page at click time, the property value, the id as a string and the level.
     */
    public interface ModelClickListener {

        void onSingleItemClick(int page, String brandName, String brandId, int level);

        void onNextItemClick(int page, String brandName, String brandId, int level);
    }

    /**
     * One holder class serves all three layouts; only the group of fields for the view's own type
     * is filled.
     */
    private class ViewHolder {
        RelativeLayout rl_normal_type_item;
        TextView tv_index;
        ImageView car_type_logo;
        TextView car_name;
        View line_type_one;

        LinearLayout ll_info;// 整个Item内容
        TextView mCarName;//品牌车型名称
        ImageView mCarLogo;//图片
        TextView alpha;// 拼音首字母
        View line_type_two;

        LinearLayout ll_root_three;
        ImageView iv_icon_three;
        TextView tv_name_three;
    }

    /**
     * Picks the layout from the same page-based type that getView switches on, so the lookups in
     * getView find their ids in the inflated view.
     */
    private View createViewByType(int position) {
        View view = null;
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_1:
                view = mInflater.inflate(R.layout.vehicle_type_one_item, null);
                break;
            case TYPE_2:
                view = mInflater.inflate(R.layout.vehicle_type_item, null);
                break;
            case TYPE_3:
                view = mInflater.inflate(R.layout.vehicle_type_three, null);
                break;
        }
        return view;
    }
}
