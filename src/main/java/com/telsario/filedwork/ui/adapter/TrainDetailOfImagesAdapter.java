/*
 * Shows a training record's images as a RecyclerView list, where each item is an image address
 * held as a String. onCreate inflates the image row and MyHolder binds its ImageView. onBind hands
 * rows of that holder type to bindData, which asks the ImageLoderManager singleton to load the
 * address into the view.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.galnovex.imageloader.ImageLoderManager;

public class TrainDetailOfImagesAdapter extends BaseRecyclerAdapter<Object> {

    private Context mContext ;
    public TrainDetailOfImagesAdapter( Context mContext) {
        this.mContext=mContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int i) {
        View  view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_traindetail_image, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int i, Object object) {
        // The holder type check guards the cast to MyHolder inside bindData.
        if (viewHolder instanceof MyHolder) {
            bindData(viewHolder, i, object);
        }
    }

    /**
     * 设置数据
     * @param viewHolder
     * @param i
     * @param object
     */
    private void bindData(RecyclerView.ViewHolder viewHolder, int i, Object object) {

        // Items that are not Strings are skipped, so the row keeps whatever image it showed
        // before.
        if (object instanceof  String) {
            String imgUrl = (String) object;
            final MyHolder holder = (MyHolder) viewHolder;
            ImageLoderManager.getInstance().displayImageForView(holder.iv_img,imgUrl,R.drawable.default_bg_telsario);
        }

    }

    /**
     * Holder with one image view, filled by ButterKnife.bind.
     */
    class MyHolder extends BaseRecyclerAdapter.Holder {



        @BindView(R.id.iv_img)
        ImageView iv_img;



        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
