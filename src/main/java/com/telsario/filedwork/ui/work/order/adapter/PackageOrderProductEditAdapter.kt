/*
 * Lists PackageItemRO entries, and each row has an AddDeleteView stepper for changing that item's
 * target quantity. onCreate inflates item_edit_sign_product into a MyHolder. onBind fills in the
 * texts, the image and the stepper's starting values, then attaches a listener that writes stepper
 * changes back into the bound item's targetNum. After each stored change, the registered
 * OnChangeNumClickListener is told through OnChangeNumClick. A decrease that would reach zero
 * instead calls OnShowDeleteClick with the row position and leaves the count as it was.
 */
package com.telsario.filedwork.ui.work.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsario.filedwork.R
import com.telsario.filedwork.common.TypeConvertUtil
import com.telsario.filedwork.librarypublic.widgets.AddDeleteView
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.telsario.filedwork.widget.ShapedImageView
import com.galnovex.imageloader.ImageLoderManager

/**
 * 说明: 列表适配器
 *
 */
class PackageOrderProductEditAdapter(private val mContext: Context) : BaseRecyclerAdapter<PackageItemRO>() {
    /**
     * May stay null, and every call site checks it before invoking, so changes are still saved to
     * the data without a listener.
     */
    var listener: OnChangeNumClickListener? = null

    fun setOnChangeNumClickListener(listener: OnChangeNumClickListener?) {
        this.listener = listener
    }

    interface OnChangeNumClickListener {
        fun OnChangeNumClick()
        fun OnShowDeleteClick(position: Int)
    }

    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_edit_sign_product, parent, false)
        return MyHolder(v)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder?, position: Int, data: PackageItemRO?) {
        // Marks this holder as not recyclable, so RecyclerView does not reuse it for other
        // positions while the flag is set.
        viewHolder?.setIsRecyclable(false)
        if (viewHolder is MyHolder) {
            // Joins brand, nick name and supplier code with spaces. Each part is read through
            // TypeConvertUtil.getString with an empty default.
            viewHolder.tv_name!!.text = TypeConvertUtil.getString(data?.brandName, "") + " " +
                    TypeConvertUtil.getString(data?.nickName, "") + " " +
                    TypeConvertUtil.getString(data?.supplierCode, "")
            viewHolder.tv_count!!.text = "x${data?.itemQuantity ?: 0}"
            ImageLoderManager.getInstance().displayImageForView(viewHolder.iv, "", R.drawable.default_bg_telsario)
            // The stepper gets itemQuantity as its stock number and starts at targetNum, and both
            // use 0 when null.
            viewHolder.adv!!.stockNumber = data?.itemQuantity ?: 0
            viewHolder.adv!!.number = data?.targetNum ?: 0
            viewHolder.adv!!.setOnAddDelClickListener(object : AddDeleteView.OnAddDelClickListener {
                override fun onAddClick(v: View) {
                    // Example: a stepper showing 3 becomes 4, and 4 is written to both the view
                    // and targetNum before the listener is told.
                    var tempCount = viewHolder.adv!!.number
                    tempCount += 1
                    viewHolder.adv!!.number = tempCount
                    data?.targetNum = tempCount
                    if (listener != null) {
                        listener!!.OnChangeNumClick()
                    }
                }

                override fun onDelClick(v: View) {
                    var tempCount = viewHolder.adv!!.number
                    tempCount -= 1
                    // Example: at 1 the press yields 0, so nothing is stored and the row position
                    // goes to OnShowDeleteClick. At 3 the count becomes 2 and is saved.
                    if (tempCount == 0) {
                        if (listener != null) {
                            // position is the value captured when this row was bound.
                            listener!!.OnShowDeleteClick(position)
                        }
                    } else {
                        viewHolder.adv!!.number = tempCount
                        data?.targetNum = tempCount
                        if (listener != null) {
                            listener!!.OnChangeNumClick()
                        }
                    }
                }

                // Copies whatever number the stepper now holds, after typed input, into targetNum
                // and then notifies the listener.
                override fun onChangeEdit() {
                    val tempCount = viewHolder.adv!!.number
                    data?.targetNum = tempCount
                    if (listener != null) {
                        listener!!.OnChangeNumClick()
                    }
                }
            })
        }

    }

    /**
     * Looks up the four views once in init. onBind dereferences them with !!, so the layout must
     * contain all four ids.
     */
    inner class MyHolder(itemView: View) : Holder(itemView) {
        var tv_name: TextView? = null
        var tv_count: TextView? = null
        var iv: ShapedImageView? = null
        var adv: AddDeleteView? = null

        init {
            tv_name = itemView.findViewById(R.id.tv_name)
            tv_count = itemView.findViewById(R.id.tv_count)
            iv = itemView.findViewById(R.id.iv)
            adv = itemView.findViewById(R.id.adv)
        }
    }

}
