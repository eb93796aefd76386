/*
 * Lists a visit's projects from a mixed list, where each entry is either a VisitDetailsProjectBean
 * or an AssociatedProjectBean. Project rows show the bullet image and a detail link. Tapping the
 * link writes the project id as JSON into the ACache under "pageParam" and then opens
 * WebViewActivity at the project's URL. Associated rows show only the name. Row views are reused
 * through a ViewHolder kept in the view tag.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AssociatedProjectBean;
import com.telsario.filedwork.bean.VisitDetailsProjectBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VisitDetailsProjectAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds entries of two types. getView leaves a reused row as it was for any entry that is
     * neither type.
     */
    private ArrayList<Object> dataList;

    /**
     * Cache shared with the click handler, taken once from the context in the constructor.
     */
    private ACache mAcache;


    public VisitDetailsProjectAdapter(Context context) {
        this.context = context;
        mAcache = ACache.get(context);
    }

    /**
     * A null argument becomes an empty list, so the adapter reports zero rows. A non-null list is
     * kept as the same object.
     */
    public void setData(ArrayList<Object> models) {
        if (models == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = models;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position) != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_visit_details_project, null);
            holder.img_spot = view.findViewById(R.id.img_spot);
            holder.tv_pro_detail = view.findViewById(R.id.tv_pro_detail);
            holder.tv_project_name = view.findViewById(R.id.tv_project_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        Object o = dataList.get(position);
        // Only this branch sets views back to a state; it makes img_spot and tv_pro_detail
        // visible again after an associated row hid them.
        if (o instanceof VisitDetailsProjectBean) {
            VisitDetailsProjectBean models = ((VisitDetailsProjectBean) o);
            holder.img_spot.setVisibility(View.VISIBLE);
            holder.tv_pro_detail.setVisibility(View.VISIBLE);
            holder.tv_project_name.setText(TypeConvertUtil.getString(models.getName(), ""));
            // This listener replaces any earlier one on the recycled view and captures this row's
            // bean, so a tap acts for the project now shown.
            holder.tv_pro_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map has the single key projectId, and Gson turns it into a one-key JSON
                    // object before it is cached.
                    Map<String, Object> param = new HashMap<>();
                    param.put("projectId", models.getProjectId());
                    Gson gson = new Gson();
                    // The cache write comes before the activity starts. An empty title is passed
                    // along with the project's URL.
                    mAcache.put("pageParam", gson.toJson(param));
                    WebViewActivity.actionStart(context, "", models.getUrl());
                }
            });
        } else if (o instanceof AssociatedProjectBean) {
            AssociatedProjectBean models = ((AssociatedProjectBean) o);
            // Hiding tv_pro_detail also puts the listener left from a project row out of reach on
            // this row.
            holder.img_spot.setVisibility(View.GONE);
            holder.tv_pro_detail.setVisibility(View.GONE);
            // The name is set directly here, without the TypeConvertUtil fallback that the project
            // branch uses.
            holder.tv_project_name.setText(models.getName());
        }

        return view;
    }

    class ViewHolder {
        ImageView img_spot;
        TextView tv_project_name;
        TextView tv_pro_detail;
    }

}
