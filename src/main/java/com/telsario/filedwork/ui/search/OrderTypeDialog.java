/*
 * Presents an action sheet with two order types for one customer, given by id and name. choseType
 * shows the sheet, styles it and wires the callbacks. Picking an item stores the customer id and
 * name in ACache, then opens either sale billing for that customer or the native activities page
 * through NCZRouter, and finally dismisses the sheet. The optional DialogClickListener is told
 * through dialogClose when an item is picked, when the sheet is cancelled and when it is
 * dismissed; when no listener is given, nothing is notified.
 */
package com.telsario.filedwork.ui.search;

import android.app.Activity;
import android.content.Context;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.route.OrderRoutes;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.galnovex.router.NCZRouter;

/**
 * 选择开单类型的弹窗用作通用
 *
 */

public class OrderTypeDialog extends ActionSheetDialog {
    private String cstId = "";
    private DialogClickListener mListener;
    private String cstName = "";

    public interface DialogClickListener {
        void dialogClose();
    }

    public OrderTypeDialog(Context context, String cstId, String cstName) {
        super(context, new String[]{context.getString(R.string.order_type_store),
                context.getString(R.string.order_type_activity)}, null);
        this.cstId = cstId;
        this.cstName = cstName;
    }

    public OrderTypeDialog(Context context, String cstId, String cstName, DialogClickListener listener) {
        super(context, new String[]{context.getString(R.string.order_type_store),
                context.getString(R.string.order_type_activity)}, null);
        this.cstId = cstId;
        this.cstName = cstName;
        this.mListener = listener;
    }

    public void choseType() {
        titleTextSize_SP(14.5f)
                .layoutAnimation(null)
                .show();
        isTitleShow(false);
        itemTextColor(mContext.getResources().getColor(R.color.col_333))
                .cancelText(mContext.getResources().getColor(R.color.col_333));
        setOnOperItemClickL((parent, view, position, id) -> {
            // Both values are written under the keys "cstId" and "cstName" before either route is
            // taken.
            ACache.get(mContext).put("cstId", cstId);
            ACache.get(mContext).put("cstName", cstName);

            if (position == 0) {
                // The cast needs the dialog to have been built with an Activity context; any other
                // context throws ClassCastException here.
                OrderRoutes.saleBilling((Activity) mContext, cstId);
            } else if (position == 1) {
                NCZRouter.instance().build("czsm://page/native/share/activities")
                        .withPageParam("androidType", 2)
                        .navigate();
            }
            // Dismissing also runs the dismiss listener set below, so a picked item reaches
            // dialogClose from both that listener and the call that follows.
            dismiss();
            if (mListener != null) {
                mListener.dialogClose();
            }
        });
        // Back-press or outside-touch cancellation notifies the listener here, and the dismiss
        // that follows notifies it again.
        setOnCancelListener((dialog) -> {
            if (mListener != null) {
                mListener.dialogClose();
            }
        });
        setOnDismissListener((dialog) -> {
            if (mListener != null) {
                mListener.dialogClose();
            }
        });
    }
}
