// Stand-in for the EaseUI kit's title bar of the chat page: a back button on the left, a details
// button on the right and, between them, either a plain title with a "muted" mark, or a centred
// block of main title, subtitle and label.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class EaseTitleBar extends RelativeLayout {
    private final View leftLayout;
    private final View rightLayout;
    private final TextView titleView;
    private final View silenceIcon;
    private final View centerLayout;
    private final TextView centerMainTitle;
    private final TextView centerSubTitle;
    private final TextView centerLabel;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_title_bar, this);
        leftLayout = findViewById(R.id.ease_title_left);
        rightLayout = findViewById(R.id.ease_title_right);
        titleView = findViewById(R.id.ease_title);
        silenceIcon = findViewById(R.id.ease_title_silence);
        centerLayout = findViewById(R.id.ease_title_center);
        centerMainTitle = findViewById(R.id.ease_title_center_main);
        centerSubTitle = findViewById(R.id.ease_title_center_sub);
        centerLabel = findViewById(R.id.ease_title_center_label);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setNormalTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }

    public void setSilenceIconVisibility(int visibility) {
        silenceIcon.setVisibility(visibility);
    }

    public void setNormalTitleAndSilenceIconVisibility(int visibility) {
        setNormalTitleVisibility(visibility);
        setSilenceIconVisibility(visibility);
    }

    public void setCenterLayoutVisibility(int visibility) {
        centerLayout.setVisibility(visibility);
    }

    public void setCenterMainTitle(String title) {
        centerMainTitle.setText(title);
    }

    public void setCenterSubTitle(String subTitle) {
        centerSubTitle.setText(subTitle);
    }

    public void setCenterLabel(String label) {
        centerLabel.setText(label);
    }

    public void setCenterLabelColor(int textColorRes, int backgroundRes) {
        centerLabel.setTextColor(getResources().getColor(textColorRes));
        centerLabel.setBackgroundResource(backgroundRes);
    }
}
