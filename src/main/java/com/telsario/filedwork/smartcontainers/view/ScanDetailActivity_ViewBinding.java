/*
 * Connects each @BindView field of ScanDetailActivity to the view with the matching id, and
 * releases the views on unbind. One constructor searches the activity's decor view, and the other
 * searches a view that the caller supplies. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, whose description string names the field in the error raised when the
 * view is missing or has another type. unbind sets every bound field back to null and can run only
 * once.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.weavey.loading.lib.LoadingLayout;

public class ScanDetailActivity_ViewBinding implements Unbinder {
    private ScanDetailActivity target;

    public ScanDetailActivity_ViewBinding(ScanDetailActivity target) {
        // The window's decor view holds the layout set by setContentView, so the binding has to be
        // created after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public ScanDetailActivity_ViewBinding(ScanDetailActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.tv_product_barcode = Utils.findRequiredViewAsType(source, R.id.tv_product_barcode, "field 'tv_product_barcode'", TextView.class);
        target.tv_kz_sku_code = Utils.findRequiredViewAsType(source, R.id.tv_kz_sku_code, "field 'tv_kz_sku_code'", TextView.class);
        target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
        target.ll_rk_recommend_cabinet_code = Utils.findRequiredViewAsType(source, R.id.ll_rk_recommend_cabinet_code, "field 'll_rk_recommend_cabinet_code'", LinearLayout.class);
        target.tv_rk_recommend_cabinet_code = Utils.findRequiredViewAsType(source, R.id.tv_rk_recommend_cabinet_code, "field 'tv_rk_recommend_cabinet_code'", TextView.class);
        target.ll_rk_shelfon_cabinet_code = Utils.findRequiredViewAsType(source, R.id.ll_rk_shelfon_cabinet_code, "field 'll_rk_shelfon_cabinet_code'", LinearLayout.class);
        target.ll_ck_location = Utils.findRequiredViewAsType(source, R.id.ll_ck_location, "field 'll_ck_location'", LinearLayout.class);
        target.tv_where_cabinetcode = Utils.findRequiredViewAsType(source, R.id.tv_where_cabinetcode, "field 'tv_where_cabinetcode'", TextView.class);
        target.et_to_cabinetcode1 = Utils.findRequiredViewAsType(source, R.id.et_to_cabinetcode1, "field 'et_to_cabinetcode1'", EditText.class);
        target.et_to_cabinetcode2 = Utils.findRequiredViewAsType(source, R.id.et_to_cabinetcode2, "field 'et_to_cabinetcode2'", EditText.class);
        target.et_to_cabinetcode3 = Utils.findRequiredViewAsType(source, R.id.et_to_cabinetcode3, "field 'et_to_cabinetcode3'", EditText.class);
        target.tv_to_scan_num = Utils.findRequiredViewAsType(source, R.id.tv_to_scan_num, "field 'tv_to_scan_num'", TextView.class);
        target.tv_less = Utils.findRequiredViewAsType(source, R.id.tv_less, "field 'tv_less'", TextView.class);
        target.et_scan_num = Utils.findRequiredViewAsType(source, R.id.et_scan_num, "field 'et_scan_num'", EditText.class);
        target.tv_plus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tv_plus'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.layout_blue_code = Utils.findRequiredViewAsType(source, R.id.layout_blue_code, "field 'layout_blue_code'", LinearLayout.class);
        target.tv_blue_code = Utils.findRequiredViewAsType(source, R.id.tv_blue_code, "field 'tv_blue_code'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is taken and cleared first, so a second unbind fails with
        // IllegalStateException instead of quietly setting the fields to null again.
        ScanDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field of the activity is null, and any later use of one throws
        // NullPointerException.
        target.tv_left = null;
        target.tv_title = null;
        target.ll_loading = null;
        target.tv_product_barcode = null;
        target.tv_kz_sku_code = null;
        target.tv_item_name = null;
        target.ll_rk_recommend_cabinet_code = null;
        target.tv_rk_recommend_cabinet_code = null;
        target.ll_rk_shelfon_cabinet_code = null;
        target.ll_ck_location = null;
        target.tv_where_cabinetcode = null;
        target.et_to_cabinetcode1 = null;
        target.et_to_cabinetcode2 = null;
        target.et_to_cabinetcode3 = null;
        target.tv_to_scan_num = null;
        target.tv_less = null;
        target.et_scan_num = null;
        target.tv_plus = null;
        target.tv_save = null;
        target.layout_blue_code = null;
        target.tv_blue_code = null;
    }
}
