/*
 * Bottom sheet that shares the ShareData given by setShareData. The WeChat buttons send its link,
 * title and text through the Umeng share action, and the image button swaps this sheet for a
 * picture dialog of its image. The data is read only when a button is tapped, so setShareData must
 * come before any tap.
 */
package com.galnovex.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;

import com.telsario.filedwork.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * The share sheet of a web page: its link to WeChat friends or moments, or its image as a picture
 * (ShareImageDialog).
 */
public class ShareDialog extends Dialog {

    private final Activity mActivity;
    private ShareData mShareData;

    public ShareDialog(Activity activity) {
        super(activity, R.style.NCZShareDialog);
        mActivity = activity;
        // Pinned to the bottom edge at full width, with its height following the layout.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.ncz_share_popup);
        findViewById(R.id.tv_wx).setOnClickListener(v -> shareLink(SHARE_MEDIA.WEIXIN));
        findViewById(R.id.tv_wx_circle).setOnClickListener(v -> shareLink(SHARE_MEDIA.WEIXIN_CIRCLE));
        findViewById(R.id.tv_share_image).setOnClickListener(v -> {
            // Closed first, so that only the picture dialog stays on screen.
            dismiss();
            new ShareImageDialog(mActivity).show(mShareData.image);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setShareData(ShareData shareData) {
        mShareData = shareData;
    }

    private void shareLink(SHARE_MEDIA media) {
        UMWeb web = new UMWeb(mShareData.link);
        web.setTitle(mShareData.title);
        web.setDescription(mShareData.content);
        new ShareAction(mActivity).withMedia(web).setPlatform(media).share();
        dismiss();
    }
}
