/*
 * Shows MenuBean apps in a RecyclerView with a name, an icon and an add or remove button, through
 * the BaseRecyclerAdapter hooks. onCreate inflates item_myapp_manage_function_two into a MyHolder
 * bound by ButterKnife, and onBind passes items on to bindData. A tap on the button does not
 * change the bean here; it only redraws the list and posts the bean on the default EventBus.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.galnovex.imageloader.ImageLoderManager;

import org.greenrobot.eventbus.EventBus;

public class MyAppFunctionTwoAdapter extends BaseRecyclerAdapter<MenuBean> {
    private Context mContext;

    public MyAppFunctionTwoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_myapp_manage_function_two, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, final MenuBean data) {
        // Holders of another type are skipped rather than cast.
        if (holder instanceof MyHolder) {
            bindData(holder, data);
        }
    }

    /**
     * 绑定数据
     */
    private void bindData(RecyclerView.ViewHolder holder, final MenuBean object) {
        MyHolder viewHolder = (MyHolder) holder;
        viewHolder.tv_name.setText(object.name);
        ImageLoderManager.getInstance().displayImageForView(viewHolder.img_icon, object.image, R.drawable.icon_myapp_more);
        //0:加  1:减
        if ("1".equalsIgnoreCase(object.isDelete)) {
            viewHolder.img_add.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_app_reduce));
        } else if ("0".equalsIgnoreCase(object.isDelete)) {
            viewHolder.img_add.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_app_add));
        }
        // A new listener is set on every bind, so it posts the bean currently shown in this row.
        viewHolder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is redrawn first, and then the same MenuBean instance is posted as the
                // event object.
                notifyDataSetChanged();
                EventBus.getDefault().post(object);

            }
        });
    }

    class MyHolder extends BaseRecyclerAdapter<MenuBean>.Holder{
        @BindView(R.id.img_icon)
        ImageView img_icon;

        @BindView(R.id.img_add)
        ImageView img_add;

        @BindView(R.id.tv_name)
        TextView tv_name;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
