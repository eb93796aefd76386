package com.telsario.filedwork.librarypublic.utils;

import android.view.View;
import android.view.ViewGroup;

import com.telsario.filedwork.common.DensityUtil;

/**
 * Sizes the cards of a horizontal card list so that the neighbouring cards peek in at the sides,
 * and the first and last card can stand in the middle.
 */
public class CardAdapterHelper {

    /** Space on each side of a card, in dp. */
    private static final int PAGE_PADDING = 15;
    /** How much of a neighbouring card shows, in dp. */
    private static final int SHOW_SIDE_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        int parentWidth = parent.getWidth() > 0 ? parent.getWidth() : DensityUtil.getDeviceInfo(parent.getContext())[0];
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = parentWidth - DensityUtil.dip2px(parent.getContext(), 2 * (PAGE_PADDING + SHOW_SIDE_WIDTH));
        itemView.setLayoutParams(params);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = DensityUtil.dip2px(itemView.getContext(), PAGE_PADDING);
        itemView.setPadding(padding, 0, padding, 0);
        int edge = padding + DensityUtil.dip2px(itemView.getContext(), SHOW_SIDE_WIDTH);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.leftMargin = position == 0 ? edge : 0;
            margins.rightMargin = position == itemCount - 1 ? edge : 0;
            itemView.setLayoutParams(margins);
        }
    }
}
