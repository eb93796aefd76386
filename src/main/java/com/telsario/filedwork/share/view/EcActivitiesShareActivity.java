/*
 * Screen that, on creation, asks the server for a share QR code for one activity and shows it in a
 * SharePopWindow. actionStart packs the activity id, type and url into the intent extras. initData
 * reads them back, builds the popup and the presenter, and fires onShare straight away with the
 * cached userId and departmentId. The presenter answers through showShareImage, which opens the
 * popup and finishes the activity when it is dismissed, or through showShareFailed, which shows a
 * toast and finishes.
 */
package com.telsario.filedwork.share.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.im.bean.SendActivityResponse;
import com.telsario.filedwork.share.contract.IShareActivitiesContract;
import com.telsario.filedwork.share.presenter.ShareActivitiesPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;

public class EcActivitiesShareActivity extends BaseActivity implements IShareActivitiesContract.IactivityView {

    private ShareActivitiesPresenter mPresenter;
    private String mActivityId;
    private String mUrl;
    private int mActivityType;

    private SharePopWindow mSharePopup;

    private static final String KEY_ACTIVITY_ID = "activityId";
    private static final String KEY_URL = "url";
    private static final String KEY_ACTIVITY_TYPE = "activityType";

    /**
     * Builds the intent extras under the KEY_ constants that initData reads back.
     */
    public static void actionStart(Context context, String activityId, int activityType, String url) {
        Intent intent = new Intent(context, EcActivitiesShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ACTIVITY_ID, activityId);
        bundle.putInt(KEY_ACTIVITY_TYPE, activityType);
        bundle.putString(KEY_URL, url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey(KEY_ACTIVITY_ID)) {
                mActivityId = bundle.getString(KEY_ACTIVITY_ID);
            }

            if (bundle.containsKey(KEY_ACTIVITY_TYPE)) {
                // The default -1 is used only when the key is present but not an int. If the key
                // is absent, the field keeps its initial 0.
                mActivityType = bundle.getInt(KEY_ACTIVITY_TYPE, -1);
            }

            if (bundle.containsKey(KEY_URL)) {
                mUrl = bundle.getString(KEY_URL);
            }
        }

        // The popup is created before the request is sent, so it exists by the time showShareImage
        // or showShareFailed uses it.
        mSharePopup = new SharePopWindow(this);

        mPresenter = new ShareActivitiesPresenter(getContext(), TAG, this);
        // mActivityId must be a decimal string or Long.parseLong throws. The cached departmentId
        // is sent as directShopId.
        mPresenter.onShare(Long.parseLong(mActivityId), mActivityType, ACache.get(this).getAsString("userId"), ACache.get(this).
                getAsString("departmentId"));
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initListener() {
        mSharePopup.setOnShareListener(new SharePopWindow.OnShareListener() {
            @Override
            public void onWXShare() {

            }

            @Override
            public void onWXCircleShare() {

            }

            @Override
            public void onDownloadPicture() {

            }
        });
    }

    @Override
    public void queryActivityListFail() {

    }

    @Override
    public void queryActivityListSuc(SendActivityResponse response) {

    }

    @Override
    public void showSendActivity() {

    }

    @Override
    public void showPreviewActivity() {

    }

    @Override
    public void showShareImage(String imageUrl) {
        // imageUrl is null when the presenter's request failed; the popup is shown over the
        // window's decor view either way.
        mSharePopup.show(getWindow().getDecorView(), imageUrl);
        // Dismissing the popup closes this screen, so sharing is a single round trip.
        mSharePopup.setOnDismissListener(() -> finish());
    }

    @Override
    public void showShareFailed(String msg) {
        // A null server message falls back to the share_failed string resource.
        Toast.makeText(getContext(), msg == null ? getString(R.string.share_failed) : msg, Toast.LENGTH_SHORT).show();
        mSharePopup.dismiss();
        finish();
    }

    @Override
    public void showPreviewFailed(String msg) {
    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
