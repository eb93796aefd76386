// Stand-in for the weavey LoadingLayout library: a FrameLayout around its content (the child from
// XML) that shows either that content or a status page (loading spinner, empty, error or no-network
// message with a reload button that calls the reload listener).
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    private final LinearLayout page;
    private final ImageView image;
    private final TextView text;
    private final Button reload;
    private final ProgressBar progress;
    private String emptyText = "暂无数据";
    private String errorText = "加载失败，请稍后重试";
    private int emptyImage;
    private int status = Success;
    private OnReloadListener reloadListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setClickable(true);
        page.setVisibility(GONE);
        image = new ImageView(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        reload = new Button(context);
        reload.setText("重新加载");
        reload.setOnClickListener(v -> {
            if (reloadListener != null) {
                reloadListener.onReload(v);
            }
        });
        progress = new ProgressBar(context);
        page.addView(image);
        page.addView(progress);
        page.addView(text);
        page.addView(reload);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(int status) {
        this.status = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == page) != (status == Success) ? VISIBLE : GONE);
        }
        progress.setVisibility(status == Loading ? VISIBLE : GONE);
        reload.setVisibility(status == Error || status == No_Network ? VISIBLE : GONE);
        text.setVisibility(status == Loading ? GONE : VISIBLE);
        showTexts();
    }

    private void showTexts() {
        image.setVisibility(status == Empty && emptyImage != 0 ? VISIBLE : GONE);
        if (emptyImage != 0) {
            image.setImageResource(emptyImage);
        }
        text.setText(status == Empty ? emptyText : status == Error ? errorText : "网络连接失败，请检查网络");
    }

    public void setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
    }

    public LoadingLayout setEmptyText(String value) {
        emptyText = value;
        showTexts();
        return this;
    }

    public LoadingLayout setEmptyImage(int resId) {
        emptyImage = resId;
        showTexts();
        return this;
    }

    public LoadingLayout setErrorText(String value) {
        errorText = value;
        showTexts();
        return this;
    }

    public LoadingLayout setReloadButtonText(String value) {
        reload.setText(value);
        return this;
    }

    /** Paints the status page with the colour resource. */
    public LoadingLayout setDefineBackgroundColor(int colorRes) {
        page.setBackgroundColor(getResources().getColor(colorRes));
        return this;
    }
}
