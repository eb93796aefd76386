/*
 * Builds RecyclerView rows from ItemManagementAnlsListBinding. onCreate stores the binding in the
 * row's tag, and onBind reads it back to fill four views from a ManagementAnlsBean cast from the
 * untyped data.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ManagementAnlsBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.databinding.ItemManagementAnlsListBinding;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * The business analysis messages: each row shows the message's title, its kind of analysis
 * (R.array.management_anls_type by analysisType), when it was sent, and a mark while unread.
 */
public class ManagementAnlsListAdapter extends BaseRecyclerAdapter<Object> {

    private final Context mContext;
    /**
     * Type names are read once from resources, and analysisType indexes into this array.
     */
    private final String[] mTypes;

    public ManagementAnlsListAdapter(Context context) {
        mContext = context;
        mTypes = context.getResources().getStringArray(R.array.management_anls_type);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        ItemManagementAnlsListBinding binding = ItemManagementAnlsListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        Holder holder = new Holder(binding.getRoot());
        binding.getRoot().setTag(binding);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object data) {
        ManagementAnlsBean bean = (ManagementAnlsBean) data;
        ItemManagementAnlsListBinding binding = (ItemManagementAnlsListBinding) viewHolder.itemView.getTag();
        // analysisType arrives as a string and is parsed with 0 as the fallback. Only 1 up to the
        // array length minus one picks a name, so "2" shows entry 2, while 0, a negative number or
        // too large a number shows empty text.
        int type = TypeConvertUtil.stringToInt(bean.getAnalysisType(), 0);
        binding.tvAnlsType.setText(type > 0 && type < mTypes.length ? mTypes[type] : "");
        binding.tvAnlsTitle.setText(bean.getName());
        binding.tvAnlsSendingTime.setText(bean.getCreateTime());
        // An isRead of "0" marks the row unread; any other value, null included, hides the mark.
        binding.tvAnlsNoRead.setVisibility("0".equals(bean.getIsRead()) ? View.VISIBLE : View.GONE);
    }
}
