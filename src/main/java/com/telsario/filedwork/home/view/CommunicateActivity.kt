/*
 * Sets the act_communicate layout and places a single CommunicateContainerFragment in its
 * frag_content container; the listener and data hooks are left empty.
 */
package com.telsario.filedwork.home.view

import com.telsario.filedwork.R
import com.telsario.filedwork.home.view.fragments.CommunicateContainerFragment
import com.telsario.filedwork.ui.base.BaseActivity

class CommunicateActivity : BaseActivity() {
    override fun initUI() {
        setContentView(R.layout.act_communicate)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.frag_content, CommunicateContainerFragment.getInstance())
        // commit() is asynchronous, so the fragment is attached after this method returns rather
        // than immediately.
        fragmentTransaction.commit()
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
