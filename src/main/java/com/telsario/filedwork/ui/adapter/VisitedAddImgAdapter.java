/*
 * Backs a grid for adding visit photos. It shows one cell per image and, while the count is below
 * imgSize, one extra cell at the end that draws the add icon. Each image cell carries a delete
 * button. That button opens a confirmation dialog, and confirming removes the image, refreshes the
 * grid and shows the caller's hint view once no image is left. setData has to run before the grid
 * asks for counts, because imageLists is only assigned there.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.common.StringUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;
import java.util.List;

public class VisitedAddImgAdapter extends BaseAdapter {

    private Context context;
    private List<Image> imageLists;
    private LayoutInflater inflater;
    /**
     * A single holder field is reused as scratch by every getView call instead of a local
     * variable.
     */
    ViewHolder holder = null;
    /**
     * The most image cells shown. Once reached, the add cell disappears.
     */
    private Integer imgSize;
    /**
     * The caller's hint view. This adapter only ever makes it visible and never hides it.
     */
    private TextView tv_img_hint;

    public VisitedAddImgAdapter(Context context, int imgSize,TextView tv_img_hint) {
        this.context = context;
        this.imgSize = imgSize;
        this.tv_img_hint = tv_img_hint;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list becomes an empty one. Otherwise the caller's list is kept by reference, so later
     * deletions change that same list.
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
        // With imgSize 9, three images give four cells (the last one is the add cell), and nine
        // images give nine cells with no add cell.
        int count = imageLists.size();
        if (count < imgSize) { // 未达到上限时多出一格用于添加图片
            return imageLists.size() + 1;
        } else {
            return imageLists.size();
        }

    }

    @Override
    public Object getItem(int position) {
        // Valid only for image positions. The add cell's position equals imageLists.size().
        return imageLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the row's root layout parameters are not applied
            // from the grid.
            view = inflater.inflate(R.layout.item_gv_imgs_new_visit, null);
            holder.iv = (ImageView) view.findViewById(R.id.iv);
            holder.tv_del = (TextView) view.findViewById(R.id.tv_del);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Positions below the list size are images. The only other position is the trailing add
        // cell, which hides the delete button and draws the add icon with an empty URL.
        if (position < imageLists.size()) {
            holder.tv_del.setVisibility(View.VISIBLE);
            ImageLoderManager.getInstance().displayImageForView(holder.iv, StringUtils.imageUrlWrap(imageLists.get(position).url), R.drawable.default_bg_telsario);
            // A new listener is attached on every bind, so a recycled cell deletes the image it
            // currently shows, not the one it first showed.
            holder.tv_del.setOnClickListener(new BtnListener(position));
        } else {
            holder.tv_del.setVisibility(View.GONE);
            ImageLoderManager.getInstance().displayImageForView(holder.iv, "", R.drawable.icon_add_photos_door);
        }
        return view;
    }

    /**
     * 删除图片
     *
     * @param position
     */
    public void removeImage(int position) {
        // The first button only closes the dialog. The second deletes the image at the position
        // captured when the cell was bound.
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
                        // The list is changed before notifyDataSetChanged, so the grid is told
                        // of the removal itself.
                        imageLists.remove(position);
                        notifyDataSetChanged();
                        // The hint is shown only when the last image is gone. Removals that leave
                        // images behind do not touch it.
                        if (imageLists.size() == 0) {
                            tv_img_hint.setVisibility(View.VISIBLE);
                        }
                        dialog.dismiss();
                    }
                });

    }

    /**
     * Cached in the row's tag, so recycled rows skip the view lookups.
     */
    class ViewHolder {
        private ImageView iv;
        private TextView tv_del;
    }

    private class BtnListener implements View.OnClickListener {
        private final int pos;

        public BtnListener(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View view) {
            // Only the delete view reacts. Any other view id falls through and does nothing.
            switch (view.getId()) {
                case R.id.tv_del:
                    removeImage(pos);
                    break;
            }
        }
    }
}
