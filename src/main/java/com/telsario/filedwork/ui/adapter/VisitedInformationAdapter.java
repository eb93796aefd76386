/*
 * Backs a list of product rows, each showing a category name, a required marker and a number field
 * the user types into. setData builds mNumList alongside dataLists, with one map per item at the
 * same index holding the item id and the entered text; "-1" means nothing has been entered yet.
 * getView binds a recycled row and tags its EditText with the current position. MyTextWatcher
 * reads that tag to store typed text into the matching map, and getNumList hands the live maps to
 * callers. removeImage deletes from both lists together, so the indexes stay aligned.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitBean;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拜访信息图片
 */
public class VisitedInformationAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setData runs, so setData must be called before the adapter is given to a list
     * view, because getCount reads this list directly.
     */
    private List<VisitBean.VisitCollections> dataLists;

    /**
     * Same size and order as dataLists; entry i holds "list_item_product_id" and
     * "list_item_inputvalue" for item i.
     */
    private List<Map<String, String>> mNumList;

    public VisitedInformationAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is replaced by an empty one, and every call discards values entered earlier: for
     * three items, mNumList becomes three new maps, each with input "-1".
     */
    public void setData(List<VisitBean.VisitCollections> dataLists) {
        if (dataLists == null) {
            this.dataLists = new ArrayList<>();
        } else {
            this.dataLists = dataLists;
        }
        mNumList = new ArrayList<>();

        for (int i = 0; i < this.dataLists.size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("list_item_product_id", this.dataLists.get(i).id);
            map.put("list_item_inputvalue", "-1");

            mNumList.add(map);
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an item's id shifts when an earlier item is
        // removed.
        return position;
    }

    /**
     * Position of the number field where a touch was last released, or -1 if none; getView uses it
     * to give focus back to that row after rebinding.
     */
    private Integer index = -1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_gv_visit_products, null);
            holder.tv_product_name = convertView.findViewById(R.id.tv_product_name);
            holder.tv_isRequired = convertView.findViewById(R.id.tv_isRequired);
            holder.ed_product_num = convertView.findViewById(R.id.ed_product_num);
            // Both listeners are set only when a row view is inflated. They read the row from the
            // tag, which is set again on every bind below.
            holder.ed_product_num.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        index = (Integer) v.getTag();
                    }
                    return false;
                }
            });

            holder.ed_product_num.addTextChangedListener(new MyTextWatcher(holder, position));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The tag must be set before the setText call below, because setText fires the watcher,
        // which stores into the map at the tag's position. Setting it afterwards would write this
        // row's text into the previously bound row.
        holder.ed_product_num.setTag(position);
        String inputValue = mNumList.get(position).get("list_item_inputvalue");
        // "-1" is shown as an empty field, and the watcher ignores empty text, so binding an
        // untouched row does not overwrite its "-1".
        holder.ed_product_num.setText("-1".equals(inputValue) ? "" : inputValue);

        holder.tv_product_name.setText(dataLists.get(position).categoryName);

        if (1 == dataLists.get(position).isMust) {
            holder.tv_isRequired.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space in the row layout.
            holder.tv_isRequired.setVisibility(View.INVISIBLE);
        }

        // Focus is cleared on every bind and restored only on the row at index, so a recycled view
        // does not keep focus that belongs to another position.
        holder.ed_product_num.clearFocus();
        if(index != -1 && index == position) {
            holder.ed_product_num.requestFocus();
        }

        return convertView;
    }

    private class BtnListener implements View.OnClickListener {
        private final int pos;

        public BtnListener(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_del) {
                removeImage(pos);
            }
        }

    }

    /**
     * Asks for confirmation first. The second button removes the item from both dataLists and
     * mNumList, so the two lists still match by index after a delete.
     */
    public void removeImage(final int position) {
        // position is captured when the dialog opens and is used to index both lists when the user
        // confirms.
        final NormalDialog dialog = new NormalDialog(context);
        dialog.content("是否删除该图片?").show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The notify runs after the removal.
                        dataLists.remove(position);
                        mNumList.remove(position);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * 监听数量修改
     */
    private class MyTextWatcher implements TextWatcher {
        private VisitedInformationAdapter.ViewHolder holder;
        public int pos;

        public MyTextWatcher(VisitedInformationAdapter.ViewHolder holder) {
            this.holder = holder;
        }

        public MyTextWatcher(VisitedInformationAdapter.ViewHolder holder, int pos) {
            this.holder = holder;
            this.pos = pos;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is not stored, so the map keeps its last non-empty value or "-1".
            if (s != null && !"".equals(s.toString())) {
                // The row comes from the EditText tag, not from pos, so the value is stored under
                // the position the view is currently bound to.
                int position = (int) holder.ed_product_num.getTag();
                Map<String, String> map = mNumList.get(position);
                map.put("list_item_inputvalue", s.toString().trim());
            }
            // Runs for every change, including the setText made during binding, and moves the
            // cursor to the end of the text.
            holder.ed_product_num.setSelection(holder.ed_product_num.getText().toString().length());
        }
    }

    /**
     * Returns the adapter's own list; rows the user has not filled in still hold "-1" under
     * "list_item_inputvalue".
     */
    public List<Map<String, String>> getNumList() {
        return mNumList;
    }

    class ViewHolder {
        private TextView tv_product_name;
        private TextView tv_isRequired;
        private EditText ed_product_num;
    }

}
