/*
 * Provides a payment-entry menu that opens CollectionBasisActivity in one of two modes. The
 * activity registers itself as the click handler for the back button and both images. onClick
 * dispatches by view id: image1 starts the screen with the extra type="vip", and image2 starts it
 * with no extra.
 */
package com.evlezo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity

import kotlinx.android.synthetic.main.activity_collection.*

/**
 * 收款录入
 */
class CollectionActivity : ZjbBaseActivity(), View.OnClickListener {


    override fun setListeners() {
        imageBack.setOnClickListener(this)
        image1.setOnClickListener(this)
        image2.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection)

        init(CollectionActivity::class.java)

        ImmersionBar.with(this).statusBarView(view).statusBarDarkFont(true, 0.2f).statusBarColor(
            R.color.white
        ).init()
        tvTitle.text = "收款录入"
    }

    override fun onClick(view: View?) {
        // A null view makes "!!" throw; ids other than the three handled ones fall through with no
        // action.
        when (view!!.getId()) {
            R.id.imageBack -> {
                finish()
            }
            R.id.image1 -> {
                startActivity(
                    Intent(this@CollectionActivity, CollectionBasisActivity::class.java).putExtra(
                        "type",
                        "vip"
                    )
                )
            }
            R.id.image2 -> {
                // No type extra is attached here, which distinguishes this route from the "vip"
                // one.
                startActivity(Intent(this@CollectionActivity, CollectionBasisActivity::class.java))
            }
        }
    }

    override fun initSP() {

    }

    override fun initData() {

    }

    override fun findID() {

    }

    override fun initViews() {

    }



}
