/*
 * Backs a ListView of monthly sales-plan rows, each showing a yy-MM period, a plan level and a
 * target amount in an EditText. Rows come from dataList, which holds PlanDetail objects. In edit
 * mode the amount shown and typed lives in the parallel mEditDataList under "list_item_inputvalue"
 * at the same index, so the two-argument setData must be called before edit-mode rows are drawn.
 * One MyTextWatcher per row view trims input to two decimals and fixes leading zeros, stores the
 * text in that row's map and passes the whole list to the EditTextChangeListener.
 * getPlanDetailList then copies the stored values back into the PlanDetail objects.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.PlanDetail;
import com.telsario.filedwork.common.TypeConvertUtil;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UpgradeSalesMonthAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater inflater;
    List<Object> dataList;

    /**
     * Fixed at construction. When true, every row reads and writes its amount through
     * mEditDataList and gets a text watcher; when false, amounts are shown read-only from
     * PlanDetail.planAmount.
     */
    private boolean mIsEdit = false;
    /**
     * One map per row, in dataList order. Only the "list_item_inputvalue" key is read or written
     * here, and it holds the amount as text.
     */
    private List<Map<Object, Object>> mEditDataList;
    private EditTextChangeListener mEditTextChangeListener = null;
    /**
     * Row whose amount field was last touched, read from the field's tag on ACTION_UP; -1 means
     * none. getView gives focus back to this row, so a redraw of the list keeps the field being
     * edited.
     */
    private Integer index = -1;

    public interface EditTextChangeListener {
        void onEditTextChange(List<Map<Object, Object>> list);
    }

    public UpgradeSalesMonthAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Use this form with true for an editable list; the one-argument constructor leaves mIsEdit
     * false.
     */
    public UpgradeSalesMonthAdapter(Context context, Boolean isEdit) {
        mContext = context;
        mIsEdit = isEdit;
        inflater = LayoutInflater.from(mContext);
    }

    public void setmEditTextChangeListener(EditTextChangeListener mEditTextChangeListener) {
        this.mEditTextChangeListener = mEditTextChangeListener;
    }

    /**
     * A null list is replaced with an empty one so getCount and getPlanDetailList never see null;
     * mEditDataList is left unchanged.
     */
    public void setData(List<Object> listData) {
        if (listData == null) {
            dataList = new ArrayList<>();
        } else {
            this.dataList = listData;
        }
        notifyDataSetChanged();
    }

    /**
     * Both lists are replaced together so that item i of dataList matches map i of mEditDataList;
     * null for either becomes an empty list.
     */
    public void setData(List<Object> listData, List<Map<Object, Object>> mEditDataList) {
        if (listData == null) {
            dataList = new ArrayList<>();
        } else {
            this.dataList = listData;
        }
        if (mEditDataList == null) {
            this.mEditDataList = new ArrayList<>();
        } else {
            this.mEditDataList = mEditDataList;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the current list object itself, so a list the caller passed to setData is emptied as
     * well.
     */
    public void removeAllData() {
        if (null == dataList) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Same as removeAllData, but for the per-row input maps.
     */
    public void removeEditData() {
        if (null == mEditDataList) {
            mEditDataList = new ArrayList<>();
        }
        mEditDataList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_upgrade_sales_month, null);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_level = convertView.findViewById(R.id.tv_level);
            holder.et_target_sales_amount = convertView.findViewById(R.id.et_target_sales_amount);
            // The tag carries the row position for both the touch listener and MyTextWatcher.
            holder.et_target_sales_amount.setTag(Integer.valueOf(position));
            holder.et_target_sales_amount.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        index = (Integer) v.getTag();
                    }
                    // Returning false lets the EditText still handle the touch and take focus.
                    return false;
                }
            });
            if (mIsEdit) {
                holder.et_target_sales_amount.addTextChangedListener(new MyTextWatcher(holder, position));
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Updating the tag here makes the watcher already attached to this view write to the
            // row now shown, not to the row the view was created for.
            holder.et_target_sales_amount.setTag(position);
        }

        Object object = dataList.get(position);
        if (object instanceof PlanDetail) {
            PlanDetail planDetail = (PlanDetail) object;
            // PlanDetail.isEdit decides whether this row's amount can be typed; the col_f7
            // background marks an editable field and white a locked one.
            if (planDetail.isEdit) {
                holder.et_target_sales_amount.setEnabled(true);
                holder.et_target_sales_amount.setBackgroundColor(mContext.getResources().getColor(R.color.col_f7));
            } else {
                holder.et_target_sales_amount.setEnabled(false);
                holder.et_target_sales_amount.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            // Period label as yy-MM. Year "2024" becomes "24", month "3" is padded to "03" and
            // "11" is kept, giving "24-03". An empty month leaves "24-".
            StringBuilder time = new StringBuilder();
            time.append(TypeConvertUtil.getString(planDetail.year.substring(2, planDetail.year.length()), ""));
            time.append("-");
            if (!TextUtils.isEmpty(planDetail.month) && planDetail.month.length() > 1) {
                time.append(TypeConvertUtil.getString(planDetail.month, ""));
            } else if(!TextUtils.isEmpty(planDetail.month)){
                time.append(TypeConvertUtil.getString("0"+planDetail.month, ""));
            }


            holder.tv_time.setText(time.toString());
            holder.tv_level.setText(TypeConvertUtil.getString(planDetail.planLevelName, "——"));
            if (!mIsEdit) {

                // Read-only mode shows "——" for an empty planAmount, otherwise the amount with a
                // "￥" prefix.
                if (TextUtils.isEmpty(planDetail.planAmount)) {
                    holder.et_target_sales_amount.setText("——");
                } else {
                    holder.et_target_sales_amount.setText("￥" + TypeConvertUtil.getString(planDetail.planAmount));
                    // A set amount sits right-aligned in a full-width field 70 px high with 40 px
                    // of right padding.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 70);
                    layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER;
                    holder.et_target_sales_amount.setLayoutParams(layoutParams);
                    holder.et_target_sales_amount.setPadding(0, 0, 40, 0);
                }

            }
        }

        if (mIsEdit) {
            holder.et_target_sales_amount.setGravity(Gravity.CENTER_VERTICAL);
            // Edit mode shows the stored map value, not planAmount, and a missing or empty value
            // shows a blank field. A map must exist at this position.
            Object objValue = getEditDataList().get(position).get("list_item_inputvalue");
            if (null == objValue || "".equals(objValue)) {
                holder.et_target_sales_amount.setText("");
            } else {
                holder.et_target_sales_amount.setText(objValue.toString());
            }
            // Focus is cleared on every bind and given back only to the row in index, so a
            // recycled view does not keep focus from the row it showed before.
            holder.et_target_sales_amount.clearFocus();

            if (-1 != index && index == position) {
                holder.et_target_sales_amount.requestFocus();
            }
        } else {
            // Read-only mode always disables the field and removes its drawables, which overrides
            // the PlanDetail.isEdit choice above.
            holder.et_target_sales_amount.setGravity(Gravity.RIGHT | Gravity.CENTER);
            holder.et_target_sales_amount.setEnabled(false);
            holder.et_target_sales_amount.setCompoundDrawables(null, null, null, null);
            holder.et_target_sales_amount.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    private List<Map<Object, Object>> getEditDataList() {
        return mEditDataList;
    }

    /**
     * Writes each row's stored input string into its PlanDetail.planAmount and returns the same
     * objects in order. Every item must be a PlanDetail and every map must hold a value, because
     * toString is called on it.
     */
    public List<PlanDetail> getPlanDetailList() {
        if (null == dataList) {
            dataList = new ArrayList<>();
        }

        List<PlanDetail> planDetailList = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            PlanDetail planDetail = (PlanDetail) dataList.get(i);
            planDetail.planAmount = getEditDataList().get(i).get("list_item_inputvalue").toString();
            planDetailList.add(planDetail);
        }
        return planDetailList;
    }

    /**
     * Holds the row's holder rather than relying on a fixed position. The target map is looked up
     * from the EditText tag on each change, so the watcher follows its view through recycling.
     */
    class MyTextWatcher implements TextWatcher {

        private ViewHolder mHolder;
        public int pos;

        public MyTextWatcher(ViewHolder holder, int position) {
            this.mHolder = holder;
            this.pos = position;
        }

        // 编辑框的内容发生改变之前的回调方法
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        // 编辑框的内容正在发生改变时的回调方法 >>用户正在输入
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            //删除.后面超过2位后的数据
            if (s.toString().contains(".")) {
                // Counts the digits after the point. For "12.345" that is 6-1-2 = 3, so the text
                // is cut at indexOf+3 to "12.34". setText runs the watchers again with the shorter
                // text, and the cursor moves to the end.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    mHolder.et_target_sales_amount.setText(s);
                    mHolder.et_target_sales_amount.setSelection(s.length());
                }
            }

            // A lone "." becomes "0." with the cursor after the point.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                mHolder.et_target_sales_amount.setText(s);
                mHolder.et_target_sales_amount.setSelection(2);
            }

            // Runs after the two rewrites above, so a "." typed alone has already become "0." and
            // passes this check untouched.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    // The leading zero is dropped, so "05" becomes "5".
                    mHolder.et_target_sales_amount.setText(s.subSequence(1, s.length()));
                    // Puts the cursor at position 1 in the shortened text.
                    mHolder.et_target_sales_amount.setSelection(1);
                    return;
                }
            }
        }

        // 编辑框的内容改变以后,用户没有继续输入时 的回调方法
        @Override
        public void afterTextChanged(Editable s) {

            // An emptied field is stored as "0" while the field itself stays blank; otherwise the
            // field's current text is stored. The position comes from the tag set in getView, so
            // the value lands in the map of the row the view now shows.
            if (null == s || "".equals(s.toString())) {
                Integer position = (Integer) mHolder.et_target_sales_amount.getTag();
                getEditDataList().get(position).put("list_item_inputvalue", "0");
            } else {
                Integer position = (Integer) mHolder.et_target_sales_amount.getTag();
                getEditDataList().get(position).put("list_item_inputvalue", mHolder.et_target_sales_amount.getText().toString());
            }


            // The listener receives the whole list on every edit, not just the changed row.
            if (null != mEditTextChangeListener) {
                mEditTextChangeListener.onEditTextChange(getEditDataList());
            }

            // Keeps the cursor at the end after each change.
            mHolder.et_target_sales_amount.setSelection(mHolder.et_target_sales_amount.getText().toString().length());
        }
    }

    /**
     * Stored in the row view's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv_time;//日期
        TextView tv_level;//等级
        EditText et_target_sales_amount;//目标销售金额
    }
}
