/*
 * Shows a tap-through sequence of full-screen guide images and tells the hosting activity when the
 * user is done. onCreateView builds the list of drawables, adding the visualization page only if
 * the VISIBLE_PAGE argument allows it, then loads the first one. Each tap on the image advances
 * mCurIndex and loads the next image. Tapping the last image or the close button calls
 * onGuideFinish, but only when the activity implements GuideFragmentCallback; otherwise nothing
 * happens.
 */
package com.telsario.filedwork.home.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.telsario.filedwork.R
import com.telsario.filedwork.databinding.GuideFragBinding

class GuideFragment : Fragment() {
    private lateinit var mbinding: GuideFragBinding
    private lateinit var mGuideImageList: MutableList<Int>
    private var mCurIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mbinding = GuideFragBinding.inflate(inflater, container, false)

        val arguments = this.arguments
        // Missing arguments and a missing key both default to true, so the visualization page
        // appears unless the caller passes false.
        val isShowVisible: Boolean = arguments?.getBoolean(VISIBLE_PAGE, true) ?: true

        mGuideImageList = mutableListOf(
            R.drawable.home_index_guide_msg,
            R.drawable.home_index_guide_sale_book,
            R.drawable.home_index_guide_daily_work
        )
        // The visualization guide page is only shown when allowed by the caller
        if (isShowVisible) {
            mGuideImageList.add(R.drawable.home_index_guide_visiulize)
        }

        mGuideImageList.add(R.drawable.home_index_guide_inventory)

        loadImage(mGuideImageList[mCurIndex])
        mbinding.ivGuide.setOnClickListener {
            // With five images the indices run 0 to 4, so the tap made while index 4 is showing
            // falls through to the else branch and finishes the guide.
            if (mCurIndex + 1 < mGuideImageList.size) {
                mCurIndex++
                if (mCurIndex == mGuideImageList.size - 1) {
                    mbinding.btnClose.visibility = View.GONE
                }
                loadImage(mGuideImageList[mCurIndex])
            } else {
                if (activity is GuideFragmentCallback) {
                    (activity as GuideFragmentCallback).onGuideFinish()
                }
            }
        }

        mbinding.btnClose.setOnClickListener {
            if (activity is GuideFragmentCallback) {
                (activity as GuideFragmentCallback).onGuideFinish()
            }
        }
        return mbinding.root
    }

    private fun loadImage(ResId: Int) {
        Glide.with(this).load(ResId).centerCrop().into(mbinding.ivGuide)
    }

    companion object {
        const val VISIBLE_PAGE = "VisiblePage"
    }

    interface GuideFragmentCallback {
        fun onGuideFinish()
    }
}
