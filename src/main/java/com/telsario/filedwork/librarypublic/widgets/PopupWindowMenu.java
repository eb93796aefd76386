package com.telsario.filedwork.librarypublic.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;

import java.util.List;

/**
 * A one-level filter drop-down of key/value choices; the choice whose key is the selected key is
 * marked. Choosing one shows its value in the menu and reports it; a tap on the shadow reports
 * that instead.
 */
public class PopupWindowMenu extends DropDownPopup<PopupWindowMenu> {

    public interface OnPopClickListener {
        void onPopItemClick(int position, KeyValueBean bean);

        void onShadowClick();
    }

    private OnPopClickListener mListener;

    private PopupWindowMenu(Builder builder, ListView listView) {
        super(builder.mContext, builder.mWidth, builder.mHeight, listView, builder.mTvMenu, builder.mIvArrow);
        listView.setAdapter(new MenuAdapter(builder.mDataList, builder.mKeySelected));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            KeyValueBean bean = (KeyValueBean) builder.mDataList.get(position);
            choose(bean.value);
            if (mListener != null) {
                mListener.onPopItemClick(position, bean);
            }
        });
    }

    public void setOnPopupWindowClickListener(OnPopClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onShadowClick() {
        if (mListener != null) {
            mListener.onShadowClick();
        }
    }

    private static class MenuAdapter extends BaseAdapter {
        private final List<Object> mDataList;
        private final String mKeySelected;

        MenuAdapter(List<Object> dataList, String keySelected) {
            mDataList = dataList;
            mKeySelected = keySelected;
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_text, parent, false);
            }
            TextView textView = (TextView) convertView;
            KeyValueBean bean = (KeyValueBean) mDataList.get(position);
            textView.setText(bean.value);
            boolean chosen = bean.key != null && bean.key.equals(mKeySelected);
            textView.setTextColor(ContextCompat.getColor(parent.getContext(), chosen ? R.color.found_ui_chosen : R.color.found_ui_text));
            return convertView;
        }
    }

    public static class Builder {
        private Context mContext;
        private int mWidth;
        private int mHeight;
        private List<Object> mDataList;
        private String mKeySelected;
        private TextView mTvMenu;
        private ImageView mIvArrow;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        public Builder setDataList(List<Object> dataList) {
            mDataList = dataList;
            return this;
        }

        public Builder setKeySelected(String keySelected) {
            mKeySelected = keySelected;
            return this;
        }

        public Builder setTvMenu(TextView tvMenu) {
            mTvMenu = tvMenu;
            return this;
        }

        public Builder setIvArrow(ImageView ivArrow) {
            mIvArrow = ivArrow;
            return this;
        }

        public PopupWindowMenu builder() {
            return new PopupWindowMenu(this, new ListView(mContext));
        }
    }
}
