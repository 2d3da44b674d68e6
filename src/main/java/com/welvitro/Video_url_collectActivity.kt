/*
 * Lets the user enter or edit a video address, asks the server to collect the video behind it, and
 * downloads the result. initData fills the field from the "DATA" extra and wires a clear button
 * and a query button. The query button runs Video_video_url_collect, which checks the text, calls
 * the repository and, on success, passes the returned video_url to a DownProgressDialog. When the
 * download finishes, the activity opens BuildVideoPlayActivity with the local file and closes
 * itself.
 */
package com.welvitro

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.dialog.DownProgressDialog
import com.welvitro.response.Video_video_url_collectResponse
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import java.io.File

//智能编辑视频
class Video_url_collectActivity : MyBaseActivity() {

    /**
     * Stays an empty string unless the "DATA" extra is present.
     */
    var str="";


    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewBar)).init()
        setTitle("编辑视频")
        try {
            // getStringExtra yields null when the extra is absent, and assigning that to this
            // non-null String throws; the catch leaves str as "".
            str = intent.getStringExtra("DATA")
        } catch (e: Exception) {
            e.printStackTrace()
        }


        findViewById<EditText>(R.id.editEt).setText(printNoNull(str))
        // Places the cursor after the prefilled text so the user can keep typing.
        findViewById<EditText>(R.id.editEt).setSelection(str.length)



        findViewById<TextView>(R.id.clearBt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<EditText>(R.id.editEt).setText("")
            }
        })

        findViewById<TextView>(R.id.queryBt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Video_video_url_collect()
            }
        })
    }

    fun Video_video_url_collect() {


        // The request below runs on an io thread with delayed retries. It shows and hides loading
        // on the main thread and delivers the response there as well.
        val text = findViewById<EditText>(R.id.editEt)
        val string = text.text.toString()
        // A blank field stops here with a "Please enter an address" toast, and no request is sent.
        if (StringUtils.isEmpty(string)) {
            ToastUtils.showShort("请输入地址")
            return
        }


        //采集视频
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager()!!
                .createRepository(CommonRepository::class.java).Video_video_url_collect("" + string)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(disposable: Disposable) {
                        showLoading()
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : Action {
                    override fun run() {
                        hideLoading()
                    }
                })
                .subscribe(object : ErrorHandleSubscriber<Video_video_url_collectResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()!!) {
                    override fun onNext(response: Video_video_url_collectResponse) {

                        // Any status other than 1 shows the server's info text, and "" + turns a
                        // null info into "null".
                        if (response.status != 1) {
                            ToastUtils.showShort("" + response.info)
                            return
                        }

                        val progressDialogBean = DownProgressDialog.ProgressDialogBean()
                        // The dialog downloads from the address the server returned, not from the
                        // text the user typed.
                        progressDialogBean.url = response.data.video_url


                        val progressDialog = DownProgressDialog(mActivity, progressDialogBean, object : DownProgressDialog.ShowUpdateDialogCallBack {
                            override fun downFileSuccess(dialog: DownProgressDialog, file: File?) {
                                try {
                                    // Dismissal is wrapped on its own, so a failure here cannot
                                    // block the navigation below.
                                    dialog.dismiss()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                try {
                                    ToastUtils.showShort("下载成功")
                                    //主要是在这里面跳转
                                    val intent = Intent(mContext, BuildVideoPlayActivity::class.java)
                                    // A null file throws here; the catch means no screen opens and
                                    // this activity stays, with the dialog already dismissed.
                                    intent.putExtra(BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PATH, file!!.absolutePath)
                                    intent.putExtra(BuildVideoPlayActivity_KEY_VIDEO_IS_SHLEF, false)

                                    // CLEAR_TOP removes activities above an existing
                                    // BuildVideoPlayActivity in the task instead of stacking a
                                    // second copy on top.
                                    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent)
                                    // Finishing removes the address form, so Back from the player
                                    // does not return to it.
                                    finish()

                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun downFileErr(dialog: DownProgressDialog, message: String?) {
                                try {
                                    // A null message shows as "null". The dialog closes after the
                                    // toast, which leaves the form open for another attempt.
                                    ToastUtils.showShort("" + message)
                                    dialog.dismiss()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                        progressDialog.isNeedFinish = false
                        progressDialog.show(supportFragmentManager)
                    }
                })
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_url_collect
    }


}
