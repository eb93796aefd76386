/*
 * Binds each customer row by reducing both row types to one shared set of fields and passing them
 * to a single private bind step, so both lists use one layout and one look. onBind picks the path
 * by the item's runtime type. setState colours a status badge green or red, with a matching
 * background, and is used for both the real-name badge and the label badge. The context kept at
 * construction serves only to load those badge backgrounds.
 */
package com.telsario.filedwork.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.imageloader.ImageLoderManager;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.customer.bean.CustomerSearchResultBean;
import com.telsario.filedwork.databinding.ItemMyCustlistBinding;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * The customer list rows (item_my_custlist): picture, shop name, name, category, grade, whether the
 * customer is verified and whether its labels are, and its address with the distance to it. Items
 * are CustomerBean rows of the customer list or CustomerSearchResultBean rows of a search.
 */
public class MyCustomerListAdapter extends BaseRecyclerAdapter<Object> {
    private final Context mContext;

    public MyCustomerListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
        // holder keeps the binding so onBind needs no view lookups.
        return new MyHolder(ItemMyCustlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object data) {
        // The cast holds because onCreate only ever creates MyHolder rows.
        ItemMyCustlistBinding binding = ((MyHolder) viewHolder).binding;
        // Items of any other type match neither branch, so the recycled row keeps whatever it last
        // showed.
        if (data instanceof CustomerBean) {
            CustomerBean bean = (CustomerBean) data;
            // Customer-list rows pass null for the category, so bind hides the category tag for
            // them; unlike search rows, they do carry a distance.
            bind(binding, bean.imageSrc, bean.nickName, bean.name, null, bean.gradeName, bean.certifyStatus,
                    bean.address, bean.distance);
            // Visibility is set back explicitly because a recycled row may last have shown a
            // search result, which hides this badge.
            binding.tvOne.setVisibility(View.VISIBLE);
            setState(binding.tvOne, bean.labelAuthentication, "标签已认证", "标签未认证");
        } else if (data instanceof CustomerSearchResultBean) {
            CustomerSearchResultBean bean = (CustomerSearchResultBean) data;
            // Search rows have a category but no distance, so null is passed and the distance text
            // is cleared.
            bind(binding, bean.getImageSrc(), bean.getNickName(), bean.getName(), bean.getCategoryName(),
                    bean.getGradeName(), bean.getCertifyStatus(), bean.getAddress(), null);
            // Search rows carry no label verification status, so the label badge is hidden.
            binding.tvOne.setVisibility(View.GONE);
        }
    }

    /**
     * Every field is written on each call, nulls included, so a recycled row never keeps values
     * from its previous item.
     */
    private void bind(ItemMyCustlistBinding binding, String imageSrc, String nickName, String name, String category,
                      String grade, boolean certified, String address, String distance) {
        ImageLoderManager.getInstance().displayImageForView(binding.civHeadImage, imageSrc, R.drawable.default_cust_head);
        binding.tvHeadName.setText(nickName);
        binding.tvName.setText(name);
        // An empty or null category hides the tag, but setText still runs so the hidden view holds
        // the current value.
        binding.tvCstCategory.setVisibility(TextUtils.isEmpty(category) ? View.GONE : View.VISIBLE);
        binding.tvCstCategory.setText(category);
        binding.tvGradeName.setVisibility(TextUtils.isEmpty(grade) ? View.GONE : View.VISIBLE);
        // The grade is shown with a suffix appended, e.g. grade "A" is shown as "A级".
        binding.tvGradeName.setText(grade + "级");
        setState(binding.tvAuthentication, certified, "已实名", "未实名");
        // The address block is hidden when the address is empty or null.
        binding.lyAddress.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        binding.tvAddress.setText(address);
        binding.tvDistance.setText(distance);
    }

    /**
     * One rule for both badges: true picks yesText, the green colour and the yes background; false
     * picks noText, the red colour and the no background.
     */
    private void setState(TextView view, boolean yes, String yesText, String noText) {
        view.setText(yes ? yesText : noText);
        view.setTextColor(Color.parseColor(yes ? "#79b788" : "#ec7575"));
        view.setBackground(mContext.getResources().getDrawable(yes ? R.drawable.bg_common_authentication_yes
                : R.drawable.bg_common_authentication_no));
    }

    /**
     * Static, so it holds no reference to the adapter; it only keeps the generated binding for
     * onBind.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        final ItemMyCustlistBinding binding;

        MyHolder(ItemMyCustlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
