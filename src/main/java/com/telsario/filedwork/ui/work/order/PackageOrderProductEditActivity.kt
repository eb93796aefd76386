/*
 * Lets the user review and edit the products to be brought back for a package order, and shows a
 * summary of how many items are signed for and how many are brought back. A single product list is
 * loaded from the launching intent. New scans are merged into it in onNewIntent, selected items
 * are appended in onActivityResult, and rows are removed through a confirm dialog. After every
 * change the list is pushed to the swipeable RecyclerView adapter and refreshUITotal recomputes
 * the summary. The navigation buttons forward this activity's own extras, and two of them also put
 * the current list under "Products".
 */
package com.telsario.filedwork.ui.work.order

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsario.filedwork.R
import com.telsario.filedwork.common.SpanUtils
import com.telsario.filedwork.databinding.AcPackageOrderProductEditBinding
import com.telsario.filedwork.librarypublic.utils.Utils
import com.telsario.filedwork.ui.base.SupermanMvvmActivity
import com.telsario.filedwork.ui.work.order.adapter.PackageOrderProductEditAdapter
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.galnovex.b2b.mvvm.NoViewModel
import com.yanzhenjie.recyclerview.swipe.SwipeMenu
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import me.drakeet.materialdialog.MaterialDialog

/**
 * Implements the adapter's change-number listener, so quantity edits and delete taps inside rows
 * come back here to refresh the summary or open the delete dialog.
 */
class PackageOrderProductEditActivity : SupermanMvvmActivity<NoViewModel, AcPackageOrderProductEditBinding>(), PackageOrderProductEditAdapter.OnChangeNumClickListener {
    lateinit var mPackageOrderProductEditAdapter: PackageOrderProductEditAdapter
    /**
     * Merges, appends and deletions mutate this list in place, and each one then calls
     * notifyDataSetChanged and refreshUITotal.
     */
    var productList = ArrayList<PackageItemRO>()
    /**
     * The order's total item count from the "totalQuantity" extra, or 0 when that extra is
     * missing.
     */
    var totalQuantity = 0
    /**
     * Sum of targetNum over productList, recomputed from zero on every refreshUITotal.
     */
    var count = 0
    override fun layoutId(): Int {
        return R.layout.ac_package_order_product_edit
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.appBar?.tvTitle?.text = "确认带回商品"

        mBinding?.appBar?.tvLeft?.visibility = View.VISIBLE
        mBinding?.appBar?.tvLeft?.setOnClickListener { finish() }

        mBinding?.appBar?.tvRight?.visibility = View.VISIBLE
        // Switches the right title button to wrap-content width and reassigns the params so the
        // longer text label fits.
        val layoutParams = mBinding?.appBar?.tvRight?.getLayoutParams()
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        mBinding?.appBar?.tvRight?.layoutParams = layoutParams
        mBinding?.appBar?.tvRight?.text = "手动带回"
        mBinding?.appBar?.tvRight?.setCompoundDrawables(null, null, null, null)
        mBinding?.appBar?.tvRight?.setPadding(0, 0, 15, 0)
        mBinding?.appBar?.tvRight?.setTextColor(resources.getColor(R.color.app_main_color_text))
        // Opens the selection screen for a result and passes the current list under "Products"
        // along with the extras this activity was started with.
        mBinding?.appBar?.tvRight?.setOnClickListener {
            val toSelectIntent = Intent(this, PackageOrderProductSelectActivity::class.java)
            val extras = intent.extras
            if (extras != null) {
                extras.putSerializable("Products", productList);
            }
            toSelectIntent.putExtras(extras ?: Bundle())
            startActivityForResult(toSelectIntent, REQUEST_CODE_SELECT)
        }

        // Forwards only the original extras. The product list is not attached here.
        mBinding?.goonScan?.setOnClickListener {
            val captureIntent = Intent(this, PackageOrderCaptureActivity::class.java)
            val extras = intent.extras
            captureIntent.putExtras(extras ?: Bundle())
            startActivity(captureIntent)
        }

        // The list is attached only when the activity has extras, so a launch with no extras opens
        // the confirm screen with none.
        mBinding?.finishCheck?.setOnClickListener {
            val confirmIntent = Intent(this, PackageOrderConfirmActivity::class.java)
            val extras = intent.extras
            if (extras != null) {
                extras.putSerializable("Products", productList)
                confirmIntent.putExtras(extras)
            }
            startActivity(confirmIntent)
        }
        mPackageOrderProductEditAdapter = PackageOrderProductEditAdapter(this)
        mPackageOrderProductEditAdapter.setOnChangeNumClickListener(this)
        mBinding?.productRv?.setSwipeMenuCreator(swipeMenuCreator)
        mBinding?.productRv?.setSwipeMenuItemClickListener(mMenuItemClickListener)
        mBinding?.productRv?.layoutManager = LinearLayoutManager(this)
        mBinding?.productRv?.adapter = mPackageOrderProductEditAdapter
    }

    override fun initData() {
        // Removing the extra after reading leaves the stored intent without its own copy. The
        // buttons write the live list back before forwarding.
        var listData = intent.getSerializableExtra("Products") as ArrayList<PackageItemRO>?
        if (listData != null) {
            intent.removeExtra("Products")
            productList = listData
            mPackageOrderProductEditAdapter.setData(productList)
        }
        // Example: totalQuantity 10 with rows of targetNum 3 and 2 gives count 5, so the summary
        // reads 5 signed and 5 brought back.
        totalQuantity = intent.getIntExtra("totalQuantity", 0)
        refreshUITotal()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Merges incoming items by id. A match adds to the first existing entry's targetNum,
            // and unmatched items are appended after the loop. Example: existing A=2, incoming A=1
            // and B=3 gives A=3 with B appended. Two incoming items sharing a new id are both
            // appended.
            var listData = intent.getSerializableExtra("Products") as ArrayList<PackageItemRO>?
            if (listData != null) {
                val newProductRO = ArrayList<PackageItemRO>()
                for (item in listData) {
                    val listIt = productList.filter {
                        item.id == it.id
                    }
                    if (listIt.isNotEmpty()) {
                        listIt[0].targetNum = listIt[0].targetNum + item.targetNum
                    } else {
                        newProductRO.add(item)
                    }
                }
                productList.addAll(newProductRO)
                mPackageOrderProductEditAdapter.notifyDataSetChanged()
                refreshUITotal()
            }

        }
    }

    /**
     * Builds a single delete item on the right swipe menu, with its width taken from a dimension
     * resource and full row height.
     */
    private val swipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, viewType: Int) {
            val width = resources.getDimensionPixelSize(R.dimen.margin_size60)
            val deleteItem = SwipeMenuItem(this@PackageOrderProductEditActivity).setBackground(R.drawable.sel_red).setText("删除").setTextSize(18).setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(deleteItem)
        }
    }

    /**
     * The menu is closed first. Only the right-side direction is acted on.
     */
    private val mMenuItemClickListener = SwipeMenuItemClickListener { menuBridge ->
        menuBridge.closeMenu()
        val direction = menuBridge.direction
        val adapterPosition = menuBridge.adapterPosition
        val menuPosition = menuBridge.position
        // -1 is the right-side menu, which holds the delete item
        if (direction == -1) {
            deleteProduct(adapterPosition)
        }
    }

    override fun OnChangeNumClick() {
        refreshUITotal()
    }

    override fun OnShowDeleteClick(position: Int) {
        deleteProduct(position)
    }

    /**
     * Every deletion, from a swipe or from a row button, goes through the confirm dialog.
     */
    private fun deleteProduct(position: Int) {
        showDeleteDialog(position)
    }

    fun showTipDialog() {
        if (mMaterialDialog == null) {
            mMaterialDialog = MaterialDialog(this)
        }
        mMaterialDialog?.setTitle("温馨提示")
                ?.setMessage("该运单至少保留一件商品！")
                ?.setPositiveButton("知道了", View.OnClickListener {
                    if (mMaterialDialog != null) {
                        mMaterialDialog?.dismiss()
                    }
                })
                ?.setCanceledOnTouchOutside(true)
                ?.setOnDismissListener(DialogInterface.OnDismissListener {
                    mMaterialDialog = null
                })
                ?.show()
    }

    /**
     * Reuses the current dialog if one exists. The dismiss listener clears the field so the next
     * call builds a new dialog. The position is captured when the dialog is shown and removed on
     * confirm.
     */
    fun showDeleteDialog(position: Int) {
        if (mMaterialDialog == null) {
            mMaterialDialog = MaterialDialog(this)
        }
        mMaterialDialog?.setTitle("温馨提示")
                ?.setMessage("是否确认删除该商品？")
                ?.setPositiveButton("确认", View.OnClickListener {
                    if (mMaterialDialog != null) {
                        mMaterialDialog?.dismiss()
                    }
                    productList.removeAt(position)
                    mPackageOrderProductEditAdapter.notifyDataSetChanged()
                    refreshUITotal()
                })
                ?.setNegativeButton("取消", View.OnClickListener {
                    if (mMaterialDialog != null) {
                        mMaterialDialog?.dismiss()
                    }
                })
                ?.setCanceledOnTouchOutside(true)
                ?.setOnDismissListener(DialogInterface.OnDismissListener {
                    mMaterialDialog = null
                })
                ?.show()
    }

    /**
     * The signed count is totalQuantity minus count. Both numbers are colored, and only the signed
     * number gets the size change.
     */
    fun refreshUITotal() {
        count = 0
        for (item in productList) {
            count += item.targetNum
        }
        SpanUtils.with(mBinding?.goodsNum)
                .append("商品数量" + totalQuantity + "，签收").append((totalQuantity - count).toString()).setForegroundColor(Utils.getColor(this, R.color.col_ff4d36)).setFontSize(14, true).append("件，带回").append(count.toString()).setForegroundColor(Utils.getColor(this, R.color.col_ff4d36)).append("件")
                .create()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT) {
                data?.let {
                    // Selected items are appended without merging by id, unlike scans arriving
                    // through onNewIntent, so an id already in the list can appear twice.
                    val listData = it.getSerializableExtra("Products") as ArrayList<PackageItemRO>?
                    if (listData != null) {
                        productList.addAll(listData);
                        mPackageOrderProductEditAdapter.notifyDataSetChanged()
                        refreshUITotal()
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the selection screen's result.
         */
        const val REQUEST_CODE_SELECT = 1
        /**
         * The products are attached only when a bundle is given. With null, the activity starts
         * without extras, and initData then finds no list and a totalQuantity of 0.
         */
        fun start(context: Context, products: ArrayList<PackageItemRO>, bundle: Bundle?) {
            val intent = Intent(context, PackageOrderProductEditActivity::class.java)
            bundle?.putSerializable("Products", products)
            bundle?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }
    }
}
