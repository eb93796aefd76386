/*
 * List adapter over one group's users. setData keeps the caller's list without copying it and
 * redraws. getView casts each item to TelsarioUserDetail and passes its head, name and company to
 * the static bind, which the search and customer adapters also use for their rows.
 */
package com.mivavex.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseImageUtils;
import com.mivavex.chat.R;
import com.mivavex.chat.domain.TelsarioUserDetail;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.TypeConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The users of one group of the address book (the colleagues): avatar, name and company, the
 * searched text marked in the name.
 */
public class TelsarioGroupAdapter extends BaseAdapter {

    protected final Context mContext;
    protected List<Object> mData = new ArrayList<>();
    protected String mSearchContent;

    public TelsarioGroupAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<Object> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void removeAllData() {
        // Clears the very list handed to setData, so the caller's list is emptied too.
        mData.clear();
        notifyDataSetChanged();
    }

    public void setSearchContent(String searchContent) {
        // This does not redraw: the new text marks names only from the next getView on, so callers
        // set it before setData or a refresh.
        mSearchContent = searchContent;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one; bind then sets the avatar, name and
        // detail again, so nothing from the row's earlier user stays.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_telsario_contact, parent, false);
        TelsarioUserDetail user = (TelsarioUserDetail) mData.get(position);
        bind(mContext, view, user.getUserHead(), user.getUserName(), user.getCustomerName(), mSearchContent);
        return view;
    }

    /** Fills a row of item_telsario_contact: avatar, name (the searched text marked) and detail. */
    static void bind(Context context, View row, String head, String name, String detail, String searchContent) {
        EaseImageUtils.loadImage(context, head, (ImageView) row.findViewById(R.id.iv_avatar),
                R.drawable.ease_default_avatar);
        ((TextView) row.findViewById(R.id.tv_name)).setText(SpannableStringBuilderUtil.getSpannableStringBuilder1(
                TypeConvertUtil.getString(name, ""), searchContent, context.getResources().getColor(R.color.ease_mention), 15));
        // The detail line is hidden for null or empty text, so a user without a company takes no
        // blank line.
        TextView detailView = row.findViewById(R.id.tv_desc);
        detailView.setText(detail);
        detailView.setVisibility(detail == null || detail.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
