/*
 * Shows a bottom popup that walks the user through three levels, from region to area to shop. Each
 * level has its own ListView panel, and a radio button chooses which panel is visible. Clicking a
 * row either ends the choice by passing a name to the Selector, or loads the next level and checks
 * the next radio button, whose change listener swaps the visible panel. pos1 and pos2 remember
 * earlier picks, so later levels index the same region and area. setRegionList must be called
 * before rows can be tapped, and show dims the host activity until the popup is dismissed.
 */
package com.telsario.filedwork.widget.popupwindow

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Button
import com.telsario.filedwork.R
import com.telsario.filedwork.bean.Region
import com.telsario.filedwork.common.ScreenUtils
import com.telsario.filedwork.ui.adapter.SingleAdapter
import java.util.ArrayList

class WarehouseSelectorPopup(private val context: Context):PopupWindow() {

    /**
     * Optional listener; when it is null, a final pick only dismisses the popup.
     */
    private var selector:Selector? = null

    /**
     * Index into regionList from the last region tap; the area and shop clicks read it again.
     */
    private var pos1 = 0

    /**
     * Index into the chosen region's resultList from the last area tap.
     */
    private var pos2 = 0

    private var pos3 = 0

    private val dqSingleAdapter = SingleAdapter(context)

    private val areaSingleAdapter = SingleAdapter(context)

    private val shopSingleAdapter = SingleAdapter(context)

    private var regionList:List<Region> = ArrayList()

    private lateinit var lv_pop1: ListView

    init{
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Takes half the screen height at full width.
        height = ScreenUtils.getScreenHeight(context) / 2

        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true

        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.style.mypopwindow_anim_style

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.popwindow_menu3,null)
        contentView = view

        lv_pop1 = view.findViewById(R.id.lv_pop1)

        val rb_display = view.findViewById<RadioGroup>(R.id.rg3)

        val rb1 = view.findViewById<RadioButton>(R.id.rb_1)
        val rb2 = view.findViewById<RadioButton>(R.id.rb_2)
        val rb3 = view.findViewById<RadioButton>(R.id.rb_3)

        val ll1 = view.findViewById<View>(R.id.ll_list1)
        val ll2 = view.findViewById<View>(R.id.ll_list2)
        val ll3 = view.findViewById<View>(R.id.ll_list3)

        val lv_pop2 = view.findViewById<ListView>(R.id.lv_pop2)
        val lv_pop3 = view.findViewById<ListView>(R.id.lv_pop3)

        val btn_cancel = view.findViewById<Button>(R.id.btn_cancel)

        // Exactly one panel is visible per checked button; the programmatic checks below also
        // drive this listener.
        rb_display.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.rb_1 -> {
                    ll1.visibility = View.VISIBLE
                    ll2.visibility = View.GONE
                    ll3.visibility = View.GONE

                }
                R.id.rb_2-> {
                    ll1.visibility = View.GONE
                    ll2.visibility = View.VISIBLE
                    ll3.visibility = View.GONE
                }
                R.id.rb_3 ->
                {
                    ll1.visibility = View.GONE
                    ll2.visibility = View.GONE
                    ll3.visibility = View.VISIBLE
                }
            }
        }

        lv_pop1.setOnItemClickListener { _, _, position, _ ->
            pos1 = position
            // A region whose flag equals "1", ignoring case, is final and reports its name with an
            // empty code.
            if("1".equals(regionList[pos1].flag,true)) {
                dismiss()
                selector?.onSelect(regionList[pos1].regionName,"")
            } else{
                // Checking rb2 fires the group listener, which shows the area panel.
                rb1.isChecked = false
                rb2.isChecked = true
                rb3.isChecked = false
                areaSingleAdapter.setData2(regionList[pos1].resultList,2)
                lv_pop2.adapter = areaSingleAdapter
            }
        }

        lv_pop2.setOnItemClickListener { _, _, position, _ ->
            pos2 = position
            // Uses pos1 from the earlier region tap to find the area list being shown.
            if("2".equals(regionList[pos1].resultList[pos2].flag,true)) {
                dismiss()
                selector?.onSelect(regionList[pos1].resultList[pos2].areaName,"")
            } else{
                rb1.isChecked = false
                rb2.isChecked = false
                rb3.isChecked = true
                shopSingleAdapter.setData3(regionList[pos1].resultList[pos2].directShopList,3)
                lv_pop3.adapter = shopSingleAdapter
            }
        }

        lv_pop3.setOnItemClickListener { _, _, position, _ ->
            dismiss()
            // Shop picks are the only case that reports department_id as the code; region and area
            // picks pass an empty string.
            selector?.onSelect(regionList[pos1].resultList[pos2].directShopList[position].department_name,regionList[pos1].resultList[pos2].directShopList[position].department_id)
        }

        btn_cancel.setOnClickListener {
            dismiss()
        }

        // restore the window dimming applied in show()
        setOnDismissListener {
            if(context is Activity){
                val window = context.window
                val params = context.window.attributes
                params.alpha = 1.0f
                window.attributes = params
            }
        }
    }

    fun setSelector(onSelect: Selector){
        this.selector = onSelect
    }

    /**
     * Replaces the region data used by all three click handlers and binds the first list.
     */
    fun setRegionList(regions:List<Region>) {
        this.dqSingleAdapter.setData1(regions,1)
        this.regionList = regions
        lv_pop1.adapter = dqSingleAdapter
    }

    /**
     * Dims the host activity to 0.7 alpha when the context is an Activity; the dismiss listener
     * restores it.
     */
    fun show(anchor:View) {
        if(context is Activity){
            val window = context.window
            val params = context.window.attributes
            params.alpha = 0.7f
            window.attributes = params
        }
        // The anchor only supplies the window; the popup sits at the bottom with no offset.
        this.showAtLocation(anchor,Gravity.BOTTOM,0,0)
    }

    /**
     * Receives the chosen name and a code, which is empty for region or area picks.
     */
    interface Selector {
        fun onSelect(name:String,warehouseCode:String)
    }
}
