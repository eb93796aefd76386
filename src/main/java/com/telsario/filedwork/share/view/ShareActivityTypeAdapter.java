/*
 * Shows promotion and topic items as cards, each with a picture, a title, an optional valid-time
 * line, a preview button and a send or share button. The int type given to the constructor sets
 * the button texts and icons. 0 gives send to group, any other value gives share, and 2 turns the
 * preview button into a checkout button. Clicks are passed to three listeners, which may be null.
 * The listener fields are read at click time, so they can be set after items are bound. onBind
 * handles SendActivityBean and SendTopicBean and leaves the holder untouched for any other object.
 */
package com.telsario.filedwork.share.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.im.bean.SendActivityBean;
import com.telsario.filedwork.im.bean.SendTopicBean;
import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.librarypublic.utils.Utils;
import com.telsario.filedwork.librarypublic.widgets.RoundedImageView;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.galnovex.imageloader.ImageLoderManager;

public class ShareActivityTypeAdapter extends BaseRecyclerAdapter<Object> {

    private OnItemOptListener mOnItemOptListener;
    private OnPreviewListener mOnPreviewListener;
    private OnShareListener mOnShareListener;
    private Context mContext;
    /**
     * 0 selects the send-to-group button and its callback, 2 selects the checkout label, and other
     * values select share and preview. The value is read when a holder is created and again on
     * each send click.
     */
    private int mType;

    public ShareActivityTypeAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    public void setOnItemOptListener(OnItemOptListener listener) {
        mOnItemOptListener = listener;
    }

    public void setOnPreviewListener(OnPreviewListener listener) {
        mOnPreviewListener = listener;
    }

    public void setShareListener(OnShareListener listener) {
        mOnShareListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_activities, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object obj) {
        MyHolder h = (MyHolder) holder;
        // For activity beans the preview label is set again on each bind. In type 2 it becomes
        // checkout or no-permission according to the bean's flag.
        if (obj instanceof SendActivityBean) {
            SendActivityBean bean = (SendActivityBean) obj;
            h.bindView(bean.getImage(), bean.getPromotionName(), bean.getStartTime(), bean.getEndTime(), bean.getPromotionUrl(), bean);
            if (mType == 2) {
                h.setPreview(bean.isCanBehalfCst() ? R.string.business_check_out : R.string.no_permission);
            } else {
                h.setPreview(R.string.preview);
            }
        } else if (obj instanceof SendTopicBean) {
            SendTopicBean bean = (SendTopicBean) obj;
            // Topic beans pass null times, so bindView hides the info line.
            h.bindView(bean.getPictures(), bean.getName(), null, null, bean.getUrl(), bean);
        }
    }

    class MyHolder extends Holder {

        @BindView(R.id.iv)
        RoundedImageView iv;

        @BindView(R.id.tv_preview)
        TextView mPreviewTv;

        @BindView(R.id.tv_send)
        TextView tv_send;

        @BindView(R.id.tv_title)
        TextView mTitleTv;

        @BindView(R.id.tv_info)
        TextView mInfoTv;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The layout params object is changed in place, so the new height applies when the
            // view is next laid out.
            ViewGroup.LayoutParams params = iv.getLayoutParams();
            params.height = getImageHeight();
            // Passes 15 dp for the first two of the four radius values and 0 for the other two.
            iv.setRadius(new float[]{Utils.dp2px(itemView.getContext(), 15), Utils.dp2px(itemView.getContext(), 15), 0, 0});

            tv_send.setText(mType == 0 ? R.string.send_to_group : R.string.share);
            tv_send.setCompoundDrawablesWithIntrinsicBounds(mType == 0 ? R.drawable.ic_send : R.drawable.ic_share, 0, 0, 0);

            mPreviewTv.setText(mType == 2 ? R.string.business_check_out : R.string.preview);
            mPreviewTv.setCompoundDrawablesWithIntrinsicBounds(mType == 2 ? R.drawable.ic_sale_order : R.drawable.ic_preview, 0, 0, 0);
        }

        /**
         * Each bind replaces both click listeners, so a recycled holder reports this item's url
         * and object rather than an earlier item's.
         */
        void bindView(String imageUrl, String title, String startTime, String endTime, String promotionUrl, Object o) {
            ImageLoderManager.getInstance().displayImageForView(iv, imageUrl, R.drawable.bg_im_activitylist_default);
            mTitleTv.setText(title == null ? "" : title);
            // The info line shows only when both times are non-empty. Otherwise it is hidden, so a
            // recycled holder shows no stale range.
            if (!StringUtils.isEmpty(startTime) && !StringUtil.isEmpty(endTime)) {
                mInfoTv.setVisibility(View.VISIBLE);
                showDuration(mInfoTv, startTime, endTime);
            } else {
                mInfoTv.setVisibility(View.GONE);
            }
            mPreviewTv.setOnClickListener(v -> {
                if (mOnPreviewListener != null) {
                    mOnPreviewListener.onPreview(promotionUrl, o);
                }
            });
            tv_send.setOnClickListener(v -> {
                // In type 0 with no send listener set, the click falls through to the share
                // listener, if one is set.
                if ((mType == 0) && mOnItemOptListener != null) {
                    mOnItemOptListener.onSendToGroup(o);
                } else {
                    if (mOnShareListener != null) mOnShareListener.onShare(o);
                }
            });
        }

        void setPreview(int resId) {
            mPreviewTv.setText(resId);
        }
    }

    /**
     * Repeats the empty check so it is safe on its own, then formats both times into the
     * validation-time string resource.
     */
    private void showDuration(TextView tv, String startTime, String endTime) {
        if (StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime)) {
            return;
        }
        tv.setText(mContext.getString(R.string.validation_time, startTime, endTime));
    }

    private int getImageHeight() {
        // The int multiply happens first and the division is done in double, then truncated by the
        // cast. Example: a 1080 px screen gives 4320 / 7.5 = 576 px.
        return (int) (Utils.getScreenWidth(mContext) * 4 / 7.5);
    }

    public interface OnItemOptListener {

        void onSendToGroup(Object o);
    }

    public interface OnPreviewListener {

        void onPreview(String url, Object o);
    }

    public interface OnShareListener {

        void onShare(Object o);
    }
}
