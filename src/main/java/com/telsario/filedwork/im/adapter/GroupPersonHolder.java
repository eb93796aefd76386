/*
 * Shared row holder for the member and colleague pickers. It inflates item_im_group_person, finds
 * its three views once, and bind fills them for each item.
 */
package com.telsario.filedwork.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.imageloader.ImageLoderManager;
import com.telsario.filedwork.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of people to pick from (item_im_group_person): avatar, name and a detail line.
 */
class GroupPersonHolder extends RecyclerView.ViewHolder {
    private final ImageView avatar;
    private final TextView name;
    private final TextView detail;

    GroupPersonHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_group_person, parent, false));
        avatar = itemView.findViewById(R.id.iv_avatar);
        name = itemView.findViewById(R.id.tv_name);
        detail = itemView.findViewById(R.id.tv_desc);
    }

    /**
     * The image loader gets ease_default_avatar as its fallback; a null or empty detail hides the
     * detail line entirely.
     */
    void bind(String head, String name, String detail) {
        ImageLoderManager.getInstance().displayImageForView(avatar, head, R.drawable.ease_default_avatar);
        this.name.setText(name);
        this.detail.setText(detail);
        this.detail.setVisibility(detail == null || detail.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
