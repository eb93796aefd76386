/*
 * Adds its own header and footer to a ListView and drives them from touch events. Moves at the top
 * change the header's height. On release, a long enough pull starts a refresh and holds the header
 * at the trigger height; otherwise the header animates back to 0. At the end of the list, upward
 * moves add up a pull distance that starts a load on release once it passes the trigger height.
 * The view is its own scroll listener, so it can track the item count, and it forwards scroll
 * events to any listener the caller sets.
 */
package com.telsario.filedwork.widget.xlistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telsario.filedwork.R;

/**
 * A ListView with pull to refresh and load more. Pulling the top of the list down past the header
 * height and letting go calls {@link IXListViewListener#onRefresh()}; pulling the end of the list up
 * past it, or tapping the footer, calls {@link IXListViewListener#onLoadMore()}. The owner calls
 * stopRefresh / stopLoadMore when its data has arrived.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Both callbacks come from touch or click handling. The owner must answer them with
     * stopRefresh or stopLoadMore; until it does, no further refresh or load can start.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Drag distance per pixel of header or footer pull. */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * 60 dp in pixels. It is the pull threshold for both refresh and load more, the height the
     * header holds while refreshing, and, at a quarter of its value, the footer padding.
     */
    private final int mTriggerHeight;
    private final LinearLayout mHeaderView;
    private final TextView mHeaderHint;
    private final TextView mHeaderTime;
    private final LinearLayout mFooterView;
    private final TextView mFooterHint;
    private IXListViewListener mListViewListener;
    private OnScrollListener mScrollListener;
    private float mLastY = -1;
    /**
     * Upward pull at the list's end in pixels, after dividing by OFFSET_RADIO; reset on each down
     * and each release.
     */
    private float mPullUpDistance;
    /**
     * Total item count, headers and footers included, as last reported by onScroll; the pull-up
     * check compares the last visible position with it.
     */
    private int mTotalItemCount;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    /**
     * Makes sure the footer is added only once, however often setAdapter is called.
     */
    private boolean mFooterAdded;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTriggerHeight = Math.round(60 * getResources().getDisplayMetrics().density);
        // Calls the super version directly, because this class's own setOnScrollListener only
        // stores the caller's listener.
        super.setOnScrollListener(this);

        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(LinearLayout.VERTICAL);
        mHeaderView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        mHeaderHint = new TextView(context);
        mHeaderHint.setText(R.string.xlistview_header_hint_normal);
        mHeaderTime = new TextView(context);
        mHeaderTime.setTextSize(12);
        mHeaderView.addView(mHeaderHint);
        mHeaderView.addView(mHeaderTime);
        // The header starts at height 0, so it takes no space until pulled.
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addHeaderView(mHeaderView, null, false);

        mFooterView = new LinearLayout(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterHint = new TextView(context);
        int pad = mTriggerHeight / 4;
        mFooterHint.setPadding(pad, pad, pad, pad);
        mFooterHint.setText(R.string.xlistview_footer_hint_normal);
        // Hidden until setPullLoadEnable(true).
        mFooterHint.setVisibility(GONE);
        mFooterHint.setOnClickListener(v -> startLoadMore());
        mFooterView.addView(mFooterHint);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!mFooterAdded) {
            mFooterAdded = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            // Collapses the header at once, without animation.
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // Also clears any load in progress and resets the hint text.
        mPullLoading = false;
        mFooterHint.setText(R.string.xlistview_footer_hint_normal);
        mFooterHint.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHeaderHint.setText(R.string.xlistview_header_hint_normal);
            // mPullRefreshing is already false at this point, so the header animates down to 0.
            resetHeaderHeight();
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterHint.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText(time);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Stores the caller's listener instead of replacing this view as the list's scroll
        // listener; onScroll and onScrollStateChanged forward to it.
        mScrollListener = listener;
    }

    private int getHeaderHeight() {
        return mHeaderView.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) mHeaderView.getLayoutParams();
        // Negative heights are clamped to 0, so an upward drag on an open header closes it without
        // going below 0.
        params.height = Math.max(0, height);
        mHeaderView.setLayoutParams(params);
    }

    private void resetHeaderHeight() {
        // While refreshing, the header settles at the trigger height so the loading hint stays on
        // screen; otherwise it closes fully.
        int target = mPullRefreshing ? mTriggerHeight : 0;
        ValueAnimator animator = ValueAnimator.ofInt(getHeaderHeight(), target);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> setHeaderHeight((int) animation.getAnimatedValue()));
        animator.start();
    }

    private void startLoadMore() {
        // Ignored when load more is off or a load is already running, so a footer tap and a pull
        // cannot both start a load.
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        mFooterHint.setText(R.string.xlistview_header_hint_loading);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullUpDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen positions; a positive delta means the finger moved down.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header follows the finger only at the top of the list, with refresh on and
                // not already running. Once the header is open, it also follows upward moves and
                // shrinks back.
                if (getFirstVisiblePosition() == 0 && mEnablePullRefresh && !mPullRefreshing
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    // For example, an 18 px finger move down adds 10 px to the header.
                    setHeaderHeight(getHeaderHeight() + (int) (deltaY / OFFSET_RADIO));
                    mHeaderHint.setText(getHeaderHeight() > mTriggerHeight
                            ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
                    // Keeps the list at its first row while the header grows; the move is consumed
                    // instead of reaching ListView.
                    setSelection(0);
                    return true;
                }
                if (getLastVisiblePosition() == mTotalItemCount - 1 && mEnablePullLoad && !mPullLoading) {
                    // An upward finger move gives a negative delta, so the pull distance grows;
                    // for example, 36 px up adds 20.
                    mPullUpDistance -= deltaY / OFFSET_RADIO;
                    mFooterHint.setText(mPullUpDistance > mTriggerHeight
                            ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
                }
                break;
            // Any action other than down and move, such as up or cancel, is handled as a release.
            default:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0 && getHeaderHeight() > 0) {
                    // A refresh starts only if the header was pulled past the trigger height; a
                    // shorter pull just closes the header.
                    if (mEnablePullRefresh && !mPullRefreshing && getHeaderHeight() > mTriggerHeight) {
                        mPullRefreshing = true;
                        mHeaderHint.setText(R.string.xlistview_header_hint_loading);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    } else if (!mPullRefreshing) {
                        mHeaderHint.setText(R.string.xlistview_header_hint_normal);
                    }
                    // Holds the header at the trigger height if a refresh started; otherwise
                    // animates it to 0.
                    resetHeaderHeight();
                } else if (mPullUpDistance > mTriggerHeight) {
                    startLoadMore();
                }
                mPullUpDistance = 0;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Kept for the pull-up check in onTouchEvent.
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
