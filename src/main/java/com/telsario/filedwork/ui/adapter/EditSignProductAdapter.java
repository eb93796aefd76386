/*
 * Shows the product lines of a waybill as editable rows, each with a name, a price, an image and
 * an add/delete quantity control. Every change made with the control is written back as a string
 * into the bound AccInfos item's commodityQuantity before the optional listener hears about it. A
 * decrement that would reach zero leaves the quantity unchanged. Instead it asks the listener to
 * handle deletion of that row's position.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.WayBillDetailsBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.widgets.AddDeleteView;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.widget.ShapedImageView;
import com.galnovex.imageloader.ImageLoderManager;

public class EditSignProductAdapter extends BaseRecyclerAdapter<WayBillDetailsBean.AccInfos> {

    private Context mContext;

    /**
     * Optional; each callback checks for null, so rows still edit their data when no listener is
     * set.
     */
    private OnChangeNumClickListener listener;

    public void setOnChangeNumClickListener(OnChangeNumClickListener listener) {
        this.listener = listener;
    }

    public EditSignProductAdapter(Context mContext) {
        listener = null;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_sign_product, parent, false);
        return new MyHolder(itemView);
    }


    @Override
    public void onBind(final RecyclerView.ViewHolder viewHolder, final int RealPosition, final WayBillDetailsBean.AccInfos data) {
        // Holders are kept out of the recycle pool, so each view stays tied to the one item and
        // position its listener captured here.
        viewHolder.setIsRecyclable(false);
        if (viewHolder instanceof MyHolder) {
            MyHolder vHolder = (MyHolder) viewHolder;
            // Brand, commodity name and supplier code are joined with single spaces, each using an
            // empty string as its fallback.
            vHolder.tv_name.setText(TypeConvertUtil.getString(data.brandName,"")+" "+TypeConvertUtil.getString(data.commodityName,"")+" "+TypeConvertUtil.getString(data.supplierCode,""));
            vHolder.tv_price.setText("￥"+ TypeConvertUtil.getString(data.realPrice));
            ImageLoderManager.getInstance().displayImageForView(vHolder.iv, data.imgSrc, R.drawable.default_bg_telsario);
            // Both values are parsed from strings with 0 as the fallback when they do not parse.
            vHolder.adv.setStockNumber(TypeConvertUtil.stringToInt(data.maxNum,0));
            vHolder.adv.setNumber(TypeConvertUtil.stringToInt(data.commodityQuantity,0));
            ((MyHolder) viewHolder).adv.setOnAddDelClickListener(new AddDeleteView.OnAddDelClickListener() {
                @Override
                public void onAddClick(View view) {
                    // The new count comes from the control's current number, not from the data,
                    // and is then copied into the data.
                    int num = ((MyHolder) viewHolder).adv.getNumber();
                    num++;
                    ((MyHolder) viewHolder).adv.setNumber(num);
                    data.commodityQuantity= String.valueOf(num);
                    if(listener != null){
                        listener.OnChangeNumClick();
                    }
                }

                @Override
                public void onDelClick(View view) {
                    int num = ((MyHolder) viewHolder).adv.getNumber();
                    num--;
                    // Example: quantity 1 and delete pressed gives num 0, so the view and data
                    // keep 1, OnShowDeleteClick gets this row's position, and the return skips
                    // OnChangeNumClick.
                    if (num == 0) {
                        if(listener != null){
                            listener.OnShowDeleteClick(RealPosition);
                        }
                        return;
                    }
                    ((MyHolder) viewHolder).adv.setNumber(num);
                    data.commodityQuantity= String.valueOf(num);
                    if(listener != null){
                        listener.OnChangeNumClick();
                    }
                }

                @Override
                public void onChangeEdit() {
                    // Copies whatever number the control now holds into the item, then notifies
                    // like the buttons do.
                    int num = ((MyHolder) viewHolder).adv.getNumber();
                    data.commodityQuantity= String.valueOf(num);
                    if(listener != null){
                        listener.OnChangeNumClick();
                    }
                }
            });
        }
    }

    /**
     * OnChangeNumClick follows a quantity that is already stored in the data. OnShowDeleteClick
     * carries the adapter position whose quantity would drop to zero.
     */
    public interface OnChangeNumClickListener{
        void OnChangeNumClick();
        void OnShowDeleteClick(int position);
    }

    /**
     * Its four fields are set by ButterKnife.bind in the constructor and must be bound before
     * onBind touches them.
     */
    class MyHolder extends Holder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.iv)
        ShapedImageView iv;
        @BindView(R.id.adv)
        AddDeleteView adv;

        public MyHolder(View view) {
            super(view);
            //绑定控件
            ButterKnife.bind(this, view);
        }
    }
}
