/*
 * Creates item_promotion rows and, on each bind, looks up the image and three text views by id and
 * fills them from an ArticleBean.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ArticleBean;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.galnovex.imageloader.ImageLoderManager;

/**
 * Notices, articles and promotions: picture, title, summary and publish time of each.
 */
public class PromotionAdapter extends BaseRecyclerAdapter<ArticleBean> {
    private final Context mContext;

    public PromotionAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // No binding or view cache is kept, so onBind finds the views through findViewById on
        // every bind.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_promotion, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ArticleBean data) {
        View item = viewHolder.itemView;
        // imageUrl goes through StringUtils.imageUrlWrap and loads with default_card as the
        // fallback image.
        ImageLoderManager.getInstance().displayImageForView((ImageView) item.findViewById(R.id.iv_image),
                StringUtils.imageUrlWrap(data.imageUrl), R.drawable.default_card);
        ((TextView) item.findViewById(R.id.tv_title)).setText(data.title);
        ((TextView) item.findViewById(R.id.tv_summary)).setText(data.summary);
        ((TextView) item.findViewById(R.id.tv_time)).setText(data.publishTime);
    }
}
