/*
 * Shows a web page preview that can add a Share button to the toolbar. actionStart packs url, id,
 * activity type and share type into the Intent. initUI reads shareType to reveal the button and
 * creates the share popup. initData wires the button to the presenter. The presenter answers
 * through the view callbacks: showShareImage opens the popup with the returned image URL, and
 * showShareFailed shows a toast.
 */
package com.telsario.filedwork.share.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.telsario.filedwork.R
import com.telsario.filedwork.common.ACache
import com.telsario.filedwork.im.bean.SendActivityResponse
import com.telsario.filedwork.librarypublic.utils.DipPixelUtil
import com.telsario.filedwork.share.contract.IShareActivitiesContract
import com.telsario.filedwork.share.presenter.ShareActivitiesPresenter
import com.telsario.filedwork.ui.webview.WebViewActivity

class PreviewWebViewActivity : WebViewActivity(), IShareActivitiesContract.IactivityView {

    private var mSharePopWindow: SharePopWindow? = null

    /**
     * The presenter gets this activity twice and an empty string, and its results arrive through
     * the IactivityView callbacks below.
     */
    private val mPresenter =
        ShareActivitiesPresenter(this, "",this)


    /** 设置右上角分享按钮 */
    override fun initUI() {
        super.initUI()
        findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        // A missing extra or a null intent gives 0, and 0 leaves the Share button hidden.
        val shareType = intent?.getIntExtra("shareType", 0) ?: 0
        if (shareType != 0) {
            val tv_right = findViewById<TextView>(R.id.tv_right)
            tv_right.visibility = View.VISIBLE
            tv_right.text = getString(R.string.share)
            tv_right.setTextColor(resources.getColor(R.color.blue_sky))
            // Clearing the drawables leaves the button showing text only.
            tv_right.setCompoundDrawables(null, null, null, null)
            val layoutParams = tv_right.layoutParams as RelativeLayout.LayoutParams
            // Only the right margin is set, at 16dp converted to pixels.
            layoutParams.setMargins(
                0,
                0,
                DipPixelUtil.dip2px(this, 16f),
                0
            )
        }
        mSharePopWindow = SharePopWindow(this)
    }

    override fun initData() {
        super.initData()
        // A missing id defaults to 0L and a missing activityType defaults to 0, and these values
        // are sent to the presenter on every click.
        val id = intent?.getLongExtra("id", 0) ?: 0L
        val type = intent?.getIntExtra("activityType", 0) ?: 0
        val shareType = intent?.getIntExtra("shareType", 0) ?: 0
        // The listener is attached whatever shareType is, but the button is visible only when
        // shareType is nonzero.
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            mPresenter.onShare(
                id,
                type,
                ACache.get(this).getAsString("userId"),
                ACache.get(this).getAsString("departmentId")
            )
        }
        if (mSharePopWindow != null) {
            mSharePopWindow!!.setOnShareListener(object : SharePopWindow.OnShareListener {
                override fun onWXShare() {

                }

                override fun onWXCircleShare() {

                }

                override fun onDownloadPicture() {

                }
            })



        }
    }

    /** 展示分享弹窗 */
    override fun showShareImage(imageUrl: String?) {
        if (mSharePopWindow != null){
            // The popup is anchored to the toolbar view, and a null URL becomes an empty string.
            mSharePopWindow?.show(findViewById<Toolbar>(R.id.toolbar_title),imageUrl?:"")
        }
    }

    override fun showShareFailed(msg: String?) {
        // Falls back to the share_failed string when msg is null.
        Toast.makeText(context,msg?:getString(R.string.share_failed),Toast.LENGTH_SHORT).show()
    }



    override fun queryActivityListSuc(response: SendActivityResponse?) {
    }


    override fun showSendActivity() {
    }

    override fun showMsg(message: String?) {
    }

    override fun showPreviewActivity() {
    }

    override fun showPreviewFailed(msg: String?) {
    }

    override fun queryActivityListFail() {

    }

    companion object {
        fun actionStart(
            context: Context,
            id: Long,
            type: Int,
            url: String,
            shareType: Int
        ) {
            // These extra keys must match the names read back in initUI and initData.
            val intent = Intent(context, PreviewWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.run {
                putString("title", "")
                putString("url", url)
                putLong("id", id)
                putInt("activityType", type)
                putInt("shareType", shareType)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
