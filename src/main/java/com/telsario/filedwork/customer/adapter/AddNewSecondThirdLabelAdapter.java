/*
 * Renders second-level tag groups, each row showing the group name, a required marker and a
 * TagFlowLayout of its third-level tags. Selection is not held per row. Every chosen tag id is
 * kept in the static list AddNewLabelActivity.listSelect, which colors selected tags, is edited by
 * the tag click handler, and is exposed by getSelectId and getSelectIdList. Single-choice groups
 * drop their other picks before a new one is added. Each click calls notifyDataSetChanged, so all
 * rows are rebuilt from that list.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.customer.view.AddNewLabelActivity;
import com.telsario.filedwork.widget.XCFlowLayout;
import com.galnovex.commonui.flowlayout.FlowLayout;
import com.galnovex.commonui.flowlayout.TagAdapter;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AddNewSecondThirdLabelAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater inflater;
    List<CustomerNewDetailBean.TagsList> dataList;
    private StringBuilder builders = null;

    /**
     * Overwritten on each getView call, so it holds the child tags of the row bound last.
     */
    List<CustomerNewDetailBean.TagsList> tagsList;

    public AddNewSecondThirdLabelAdapter(Context mContext) {
        this.mContext = mContext;
        //new出一个LayoutInflater对象，用于解析布局（将layout里面定义的xml转化为View对象）
        inflater = LayoutInflater.from(mContext);
    }

    //把数据传到Adapter里面放到adapter里管理
    public void setData(List<CustomerNewDetailBean.TagsList> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size() != 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i) != null ? dataList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Shared by all rows and reassigned on each getView call; each row's own holder lives in its
     * view tag.
     */
    ViewHolder holder = null;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_add_new_second_third_label, null);

            holder.tv_second_add_label_name = view.findViewById(R.id.tv_second_add_label_name);
            holder.tv_isRequired = view.findViewById(R.id.tv_isRequired);
            holder.id_tagflowlayout = view.findViewById(R.id.id_tagflowlayout);
            holder.gv_labels = view.findViewById(R.id.gv_labels);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The required marker is hidden with GONE, so optional groups take no space for it.
        if (dataList.get(i).required) {
            holder.tv_isRequired.setVisibility(View.VISIBLE);
        } else {
            holder.tv_isRequired.setVisibility(View.GONE);
        }
        if (dataList.get(i).multiple) {
            // R.string.label_second is filled with the group name and a suffix and then parsed as
            // HTML; multi-choice groups get the " （多选）" suffix.
            holder.tv_second_add_label_name.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.label_second), dataList.get(i).tagName, " （多选）")));
        } else {
            holder.tv_second_add_label_name.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.label_second), dataList.get(i).tagName, "")));
        }

        tagsList = dataList.get(i).tagsList;

        List<String> arr = new ArrayList<>();
        for (int j = 0; j < tagsList.size(); j++) {
            arr.add(j, tagsList.get(j).tagName);
        }

        if (dataList.get(i).multiple) {

            // The flag passed to thirdView is true for single-choice groups and false for
            // multi-choice ones; TagFlowLayout's own limit is 1 or effectively unlimited to match.
            thirdView(false, holder.id_tagflowlayout, arr, tagsList);
            holder.id_tagflowlayout.setMaxSelectCount(10000);

        } else {

            thirdView(true, holder.id_tagflowlayout, arr, tagsList);
            holder.id_tagflowlayout.setMaxSelectCount(1);
        }

        return view;
    }

    private void thirdView(Boolean multiple, TagFlowLayout mFlowLayout, List<String> lables, List<CustomerNewDetailBean.TagsList> tagsLists) {
        mFlowLayout.setAdapter(new TagAdapter<CustomerNewDetailBean.TagsList>(tagsLists) {
            @Override
            public View getView(FlowLayout parent, int position, CustomerNewDetailBean.TagsList s) {
                // Each tag view is inflated fresh. It gets the selected color and rounded
                // background when its id matches an entry in listSelect, ignoring case; otherwise
                // it keeps the layout defaults.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv, mFlowLayout, false);
                tv.setText(s.tagName);
                tv.setTag(s.id);
                for (int i = 0; i < AddNewLabelActivity.listSelect.size(); i++) {
                    if (s.id.equalsIgnoreCase(AddNewLabelActivity.listSelect.get(i))) {
                        tv.setTextColor(mContext.getResources().getColor(R.color.col_355cf8));
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tv_circle_eaeeff));
                    }
                }
                return tv;
            }
        });

        mFlowLayout.setOnTagClickListener((view, position, parent) -> {
            String id = tagsLists.get(position).id.toString();

            // Clicking an already selected tag deselects it; remove(Object) takes out the first
            // matching entry.
            if (AddNewLabelActivity.listSelect.contains(id)) {
                for (int i = 0; i < AddNewLabelActivity.listSelect.size(); i++) {
                    if (AddNewLabelActivity.listSelect.get(i).equals(id)) {
                        AddNewLabelActivity.listSelect.remove(id);
                    }
                }
            } else {
                // 为true时先移除同组内已选中的标签
                if (multiple) {
                    for (int i1 = 0; i1 < tagsLists.size(); i1++) {
                        String ids = tagsLists.get(i1).id.toString();
                        if (AddNewLabelActivity.listSelect.contains(ids)) {
                            for (int j = 0; j < AddNewLabelActivity.listSelect.size(); j++) {
                                if (AddNewLabelActivity.listSelect.get(j).equals(ids)) {
                                    AddNewLabelActivity.listSelect.remove(ids);
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                AddNewLabelActivity.listSelect.add(id);
            }
            // Rebuilds all rows so the colors in every group reflect the updated listSelect.
            notifyDataSetChanged();
            // Returning true reports the click as handled.
            return true;
        });
    }

    class ViewHolder {
        TextView tv_second_add_label_name;
        TextView tv_isRequired;
        XCFlowLayout gv_labels;
        TagFlowLayout id_tagflowlayout;
    }

    /**
     * Joins all selected ids across groups with a trailing comma: ["3","7"] gives "3,7," and an
     * empty selection gives "".
     */
    public String getSelectId() {
        builders = new StringBuilder();
        for (int i = 0; i < AddNewLabelActivity.listSelect.size(); i++) {
            builders.append(AddNewLabelActivity.listSelect.get(i) + ",");
        }
        return builders.toString();
    }

    public ArrayList<String> getSelectIdList() {
        // Returns the shared static list itself, so changes the caller makes also change what this
        // adapter shows as selected.
        return AddNewLabelActivity.listSelect;
    }

}
