/*
 * Backs a grid of visit images with one cell per image and no add cell. Every cell uses
 * item_gv_visit_imgs. When type is 1, each image view is resized to 118 by 118 pixels on every
 * bind. The image URL goes through StringUtils.imageUrlWrap, with default_bg_telsario as the
 * placeholder. removeImage asks for confirmation in a NormalDialog before removing an entry and
 * refreshing the grid. setData must be called before the grid reads its count.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.common.StringUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class VisitedImgAdapter extends BaseAdapter {

    private Context context;
    private List<Image> imageLists;
    private LayoutInflater inflater;
    /**
     * 0 unless the two-argument constructor sets it, and only the value 1 changes how cells look.
     */
    private int type = 0;

    public VisitedImgAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public VisitedImgAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list becomes an empty one. Otherwise the caller's list is kept by reference, so
     * removeImage also shrinks the caller's list.
     */
    public void setData(List<Image> imageLists) {
        if (imageLists == null) {
            this.imageLists = new ArrayList<>();
        } else {
            this.imageLists = imageLists;
        }
        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        return imageLists.size();

    }

    @Override
    public Object getItem(int position) {
        return imageLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();

            // Inflated without a parent, so the root's layout parameters from the XML are not
            // applied.
            view = inflater.inflate(R.layout.item_gv_visit_imgs, null);

            holder.iv = (ImageView) view.findViewById(R.id.iv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The cast requires the image view's parent in item_gv_visit_imgs to be a LinearLayout.
        // The sizes are raw pixels and are not converted from dp.
        if (1 == type) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.iv.getLayoutParams();
            params.height = 118;
            params.width = 118;
            holder.iv.setLayoutParams(params);
        }
        // Both fresh and recycled rows reload here, so a reused cell never keeps the previous
        // image.
        ImageLoderManager.getInstance().displayImageForView(holder.iv, StringUtils.imageUrlWrap(imageLists.get(position).url), R.drawable.default_bg_telsario);
        return view;
    }

    /**
     * 删除图片
     *
     * @param position
     */
    public void removeImage(int position) {
        // Cancel only closes the dialog. Confirm removes the entry at the given position, redraws
        // the grid and then closes the dialog.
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
                        imageLists.remove(position);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });

    }

    class ViewHolder {
        private ImageView iv;
        private TextView tv_del;
    }

    /**
     * Passes a click on a view with id tv_del to removeImage, together with the position fixed
     * when the listener was created.
     */
    private class BtnListener implements View.OnClickListener {
        private final int pos;

        public BtnListener(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View view) {
            // Clicks on any other view id are ignored.
            switch (view.getId()) {
                case R.id.tv_del:
                    removeImage(pos);
                    break;
            }
        }
    }
}
