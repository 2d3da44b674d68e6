/*
 * Acts as a gate before the conversation list. It opens MyIMListActivity only when TUIKit has an
 * app context and MyApplication reports isInitIM; otherwise it shows a toast asking the user to
 * log in again.
 */
package com.welvitro

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.zallevex.R
import com.zallevex.application.MyApplication
import com.tencent.qcloud.tim.uikit.TUIKit

class MyImListBeforeActivity : AppCompatActivity() {
    var TAG = "MyImListBeforeActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_im_list_before)
        if (TUIKit.getAppContext() != null){
            if (MyApplication.getInstance().isInitIM){
                startActivity(Intent(this@MyImListBeforeActivity, MyIMListActivity::class.java))
            }else{
                ToastUtils.showShort("im初始化失败，请重新登录")
            }

        }else{
            ToastUtils.showShort("im初始化失败，请重新登录")
        }
        // Finishes in every case, so this screen never stays on the back stack.
        finish()

    }
}
