/*
 * Hosts a single RadarFragment. initView supplies the activity_fkld layout, and initData adds a
 * new fragment into its frameLayout container, unless one is already there, in one committed
 * transaction. startFkldActivity launches the screen from any context.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zallevex.R

class FkldActivity : MyBaseActivity() {
    override fun initData(savedInstanceState: Bundle?) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val myFragment = RadarFragment()
        if (fragmentManager.findFragmentById(R.id.frameLayout) == null) {
            transaction.add(R.id.frameLayout, myFragment)
        }
        transaction.commit()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fkld
    }
    companion object{
        fun startFkldActivity(context: Context) {
            context.startActivity(Intent(context, FkldActivity::class.java))
        }
    }
}
