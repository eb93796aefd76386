package com.telsario.filedwork.librarypublic.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontal card list stop with one card in the middle, shows the cards beside it
 * smaller, and tells which card is in the middle.
 */
public class CardScaleHelper2 {

    /** The size of a card a whole card away from the middle. */
    private static final float SIDE_SCALE = 0.9f;

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final RecyclerView.OnScrollListener scaleListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            scaleCards();
        }
    };
    private RecyclerView recyclerView;
    private int currentItemPos;

    /**
     * Attaches to the list and scrolls it to the current card, a scroll that ends as a user's does
     * (the list's scroll listeners hear it stop there); attaching again to the same list only
     * scrolls.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.removeOnScrollListener(scaleListener);
            }
            this.recyclerView = recyclerView;
            recyclerView.addOnScrollListener(scaleListener);
            snapHelper.attachToRecyclerView(recyclerView);
        }
        if (currentItemPos >= 0) {
            int position = currentItemPos;
            recyclerView.post(() -> recyclerView.smoothScrollToPosition(position));
        }
        recyclerView.post(this::scaleCards);
    }

    /** The card in the middle of the list (or the one last set, before the list is laid out). */
    public int getCurrentItemPos() {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
            if (snapView != null) {
                currentItemPos = recyclerView.getLayoutManager().getPosition(snapView);
            }
        }
        return currentItemPos;
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    private void scaleCards() {
        int center = recyclerView.getWidth() / 2;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View card = recyclerView.getChildAt(i);
            if (card.getWidth() == 0) {
                continue;
            }
            float offset = Math.min(1f, Math.abs(card.getLeft() + card.getWidth() / 2f - center) / card.getWidth());
            float scale = 1f - (1f - SIDE_SCALE) * offset;
            card.setScaleY(scale);
        }
    }
}
