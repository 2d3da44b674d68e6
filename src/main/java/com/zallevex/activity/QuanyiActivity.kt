/*
 * Hosts QuanyiFragment beneath a toolbar. onCreate sets activity_quanyi before calling init, and
 * the views that initViews looks up all come from that layout. initViews titles the toolbar, makes
 * the back icon finish the activity, sizes the view_statue_bar view to cover the status bar plus
 * the title height, then adds the fragment into the R.id.fragment container.
 */
package com.zallevex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.fragment.QuanyiFragment
import com.zallevex.util.ScreenUtils

class QuanyiActivity : ZjbBaseActivity() {
    /**
     * 初始化sp参数
     */
    override fun initSP() {

    }

    /**
     * 初始化intent传入的参数
     */
    override fun initIntent() {
    }

    /**
     * 初始化布局
     */
    override fun initViews() {
        findViewById<TextView>(R.id.toolbar_title).text = "会员热销"
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val statueBar = findViewById<View>(R.id.view_statue_bar)
        val layoutParams = statueBar.layoutParams
        // getDimension returns pixels as a float, truncated here; with a 72 px status bar and a
        // titleHeight of 144.6 px the view becomes 72 + 144 = 216 px tall.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this) + resources.getDimension(R.dimen.titleHeight)
            .toInt()
        // Reassigning layoutParams makes the view apply the new height.
        statueBar.layoutParams = layoutParams
        val transaction = supportFragmentManager.beginTransaction()
        // add, not replace, puts a new QuanyiFragment into the container when it holds none
        // yet, so a fragment restored after recreation is kept.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            transaction.add(R.id.fragment, QuanyiFragment())
        }
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quanyi)
        init(QuanyiActivity::class.java)
    }

    /**
     * 设置监听器
     */
    override fun setListeners() {

    }

    /**
     * 初始化数据
     */
    override fun initData() {
    }


    /**
     * 查找控件
     */
    override fun findID() {

    }

    companion object {
        fun startQuanyiActivity(conetxt: Context) {
            conetxt.startActivity(Intent(conetxt, QuanyiActivity::class.java))
        }
    }

}
