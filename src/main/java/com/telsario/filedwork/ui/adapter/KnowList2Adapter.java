/*
 * Lists KnowListBean courses in a RecyclerView through BaseRecyclerAdapter. Each row shows a
 * loaded logo, the course name, and a view-count line built from the know_viewing_count string
 * resource. Holders come from onCreate and are filled in onBind.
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
import com.telsario.filedwork.bean.KnowListBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.galnovex.imageloader.ImageLoderManager;

public class KnowList2Adapter extends BaseRecyclerAdapter<KnowListBean> {

    private Context mContext;

    public KnowList2Adapter(Context context) {
        mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowlist, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, KnowListBean data) {
        // Holders of any other type are ignored, which leaves them as they were.
        if (viewHolder instanceof MyHolder) {
            // default_bg_telsario is the fallback image passed in when the logo is not shown.
            ImageLoderManager.getInstance().displayImageForView(((MyHolder) viewHolder).iv, data.logo, R.drawable.default_bg_telsario);
            ((MyHolder) viewHolder).tv_name.setText(data.courseName);
            ((MyHolder) viewHolder).tv_view.setText(String.format(mContext.getResources().getString(R.string.know_viewing_count), data.pageViewcount));
        }
    }

    class MyHolder extends Holder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_view)
        TextView tv_view;

        public MyHolder(View itemView) {
            super(itemView);
            // The annotated fields are filled through KnowList2Adapter$MyHolder_ViewBinding here,
            // before onBind can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
