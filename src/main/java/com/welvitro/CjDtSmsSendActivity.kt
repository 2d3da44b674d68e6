/*
 * Screen for writing an SMS, sending it to a list of recipients, then reporting the send to the
 * server. Recipients arrive as a sticky event and are drawn into flowLayout as one label per
 * number. A template picked on another screen arrives as a main-thread event and fills contv.
 * Tapping caijiBt checks permissions, hands the text and numbers to DeviceUtils.sendSms, then
 * SmssendRecord posts the bean ids and text through CommonRepository while a loading indicator
 * shows. phoneList is the shared state read by the send, record, redraw and add-contact paths.
 */
package com.welvitro

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.MapmanageResponse
import com.welvitro.response.SmssendRecordResponse
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.util.DeviceUtils
import com.zallevex.util.StringUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_cj_dt_sms_send.*

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

class CjDtSmsSendActivity : MyBaseActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Currently selected recipients. Each non-empty sticky event replaces the whole list; nothing
     * is appended. A bean's tel may hold several numbers separated by newlines.
     */
    var phoneList = ArrayList<MapmanageResponse.DataBean>()

    //申请的权限
    val perms = arrayOf<String>(
        Manifest.permission.INTERNET
    )

    /**
     * 检测权限(工具类判断)
     */
    private fun checkPermissions(): Boolean {
        // True only when every entry in perms is granted. When it is false, the send click starts
        // a request instead of sending.
        return EasyPermissions.hasPermissions(this, *perms)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so that EasyPermissions calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogE("请求失败：$requestCode")
        LogE("请求失败：" + GsonUtils.toJson(perms))

        // Both branches show a dialog whose dismissal finishes the activity. Only the message
        // differs: this one asks the user to turn on permanently denied permissions by hand.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val dialog = MaterialDialog(this)
            try {
                dialog.message("请手动打开永久取消的权限")
                dialog.onDismiss {
                    finish();
                }
                dialog.build
                    .show()
            } catch (e: Exception) {
                // A failure while building or showing the dialog is only printed, and the activity
                // then stays open.
                e.printStackTrace()
            }
        } else {
            val dialog = MaterialDialog(this)
            try {
                dialog.message("请求权限失败，请打开权限才能群发短信")
                dialog.onDismiss {
                    finish();
                }
                dialog.build
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogE("请求成功：" + GsonUtils.toJson(perms))
        // Granting does not resume the send; the user must tap the send button again.
        ToastUtils.showShort("请求成功")
    }

    /**
     * Sticky, so a list posted before this subscriber registers is still delivered when it
     * registers. A null or empty list is ignored and leaves both the previous phoneList and the
     * sticky event in place.
     */
    @Subscribe(sticky = true)
    fun receiveCjDtSmsSendActivityEvent(event: CjDtSmsSendActivityEvent) {
        if (event.phoneList != null && event.phoneList.size > 0) {
            phoneList = event.phoneList
            LogUtils.e("receiveCjDtSmsSendActivityEvent:" + phoneList)
            // Removing the sticky event stops a later registration from replaying this list over a
            // newer selection.
            EventBus.getDefault().removeStickyEvent(event);
            try {
                // Redraws at once. onResume also redraws, so the list shows whether the event
                // lands before or after resume.
                addPhoneList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCjDtSmsSendActivityTempLateEvent(event: CjDtSmsSendActivityTempLateEvent) {
        // Replaces any typed text with the chosen template.
        contv.setText(StringUtil.printNoNull(event.template))
    }

    /**
     * Sets up the status bar and toolbar colours, clears the text and recipient views, and wires
     * the buttons. Sending and recording start only from caijiBt.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(viewBar)
            .barColor("#17B356")
            .init()
        setTitle("获客短信")
        toolbar_title.setTextColor(Color.WHITE);
        textRight.setText("历史")
        textRight.setTextColor(Color.WHITE);
        toolbar.setBackgroundColor(Color.parseColor("#17B356"))
        toolbar_backiv.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        contv.setText("")
        flowLayout.removeAllViews()
        textRight.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                CjDtSmsSendHistoryListActivity.startCjDtSmsSendHistoryListActivity(mContext)
            }
        })
        chooseMbBt.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                CjDtSmsSendSmsTemplateListActivity.startCjDtSmsSendSmsTemplateListActivity(mContext)
            }
        })
        clearBt.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Only hides the tips panel; the text and recipients stay.
                tipsLL.visibility = View.GONE
            }
        })
        addPhoneIv.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Passes each bean's tel without splitting, so an entry with several numbers is a
                // single string here, unlike in the send and redraw paths.
                var phones = ArrayList<String>()
                for (bean: MapmanageResponse.DataBean in phoneList) {
                    phones.add(bean.tel)
                }
                CjDtManageActivity.startCaiJiDtEndActivity(mContext, phones)
            }
        })
        caijiBt.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // If permissions are missing, a request is started and nothing is sent.
                if (!checkPermissions()) {
                    EasyPermissions.requestPermissions(
                        this@CjDtSmsSendActivity,
                        "请求程序需要用到的权限", LOCATION_FILE_RW, *perms
                    )
                    return
                }
                val contentStr: String = StringBuilder(
                    contv.getText().toString()
                ).toString()
                if (StringUtils.isEmpty(contentStr)) {
                    ToastUtils.showShort("请输入内容")
                    return
                }
                val ids = ArrayList<String>()

                for (bean: MapmanageResponse.DataBean in phoneList) {
                    // Splits each tel on newlines, so a bean whose tel is "a\nb" yields two
                    // recipients. An empty tel still yields one empty string, so ids is empty only
                    // when phoneList is.
                    for (s in bean.tel.split("\n"))
                        ids.add(s)
                }

                if (ids.isEmpty()) {
                    ToastUtils.showShort("请选择联系人")
                    return
                }
                LogUtils.e("ids: " + ids)
                // The SMS goes out before the record call, so a failed record does not undo the
                // send.
                DeviceUtils.sendSms(mContext, "" + contentStr, ids)
                // SmssendRecord reads contv and phoneList again, which is why it repeats the empty
                // checks.
                SmssendRecord()
            }
        })
    }

    var SENT_SMS_ACTION = "SENT_SMS_ACTION"
    var DELIVERED_SMS_ACTION = "DELIVERED_SMS_ACTION"

    /**
     * 发送短信的广播
     */
    var sendSMSReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(_context: Context, _intent: Intent) {
            // Only logs the result code of the broadcast it receives.
            LogUtils.e("registerReceiver:" + getResultCode())
            getResultCode()
        }
    }
    /**
     * 接受短信的广播
     */
    var receiveSMSReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(_context: Context, _intent: Intent) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the recipient row every time the screen returns, for example from the contact
        // screen.
        addPhoneList()
    }

    /**
     * 添加收件人
     */
    fun addPhoneList() {
        // Clears first so that repeated calls do not stack labels. A fixed prefix label comes
        // first, then one coloured label per number with a separator appended. Example: tels
        // "a\nb" and "c" give four labels: the prefix, then a, b and c.
        flowLayout.removeAllViews()
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_cjdt_sms_send_phone, null)
        view.findViewById<TextView>(R.id.conTv).setText("收件人：");
        flowLayout.addView(view)

        var phones = ArrayList<String>()

        for (bean: MapmanageResponse.DataBean in phoneList) {
            for (s in bean.tel.split("\n"))
                phones.add(s)
        }

        LogUtils.e("addPhoneList:" + phones)

        for (phone: String in phones) {
            val _view = LayoutInflater.from(mContext).inflate(R.layout.item_cjdt_sms_send_phone, null)
            val contTv = _view.findViewById<TextView>(R.id.conTv)
            contTv.setText(phone + "、")
            contTv.setTextColor(Color.parseColor("#17B356"))
            flowLayout.addView(_view)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cj_dt_sms_send
    }

    /**
     * Reports the send with one id per bean, not one per number, so a bean holding two numbers
     * adds a single id. Its empty checks match the send path, so after a successful send from
     * there they pass.
     */
    fun SmssendRecord() {

        val contentStr: String = StringBuilder(
            contv.getText().toString()
        ).toString()
        if (StringUtils.isEmpty(contentStr)) {
            ToastUtils.showShort("请输入内容")
            return
        }
        val ids = ArrayList<String>()

        for (bean: MapmanageResponse.DataBean in phoneList) {
            ids.add(bean.id)
        }

        if (ids.isEmpty()) {
            ToastUtils.showShort("请选择联系人")
            return
        }

        // Runs the request on the io scheduler and retries failures with the configured count and
        // delay. Because the later subscribeOn is the main thread, showLoading runs there once.
        // retryWhen resubscribes only upstream, so the spinner stays on across all retries until
        // doFinally hides it after success, error or disposal.
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager()
            .createRepository(CommonRepository::class.java)
            .SmssendRecord(ids, contentStr)
            .subscribeOn(Schedulers.io()).retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            ).doOnSubscribe(object : Consumer<Disposable> {

                override fun accept(t: Disposable?) {
                    showLoading()
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    hideLoading()
                }
            })
            .subscribe(object :
                ErrorHandleSubscriber<SmssendRecordResponse>(
                    ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
                ) {


                // Shows the server's info text. Errors go to the app's rxErrorHandler through
                // ErrorHandleSubscriber.
                override fun onNext(response:SmssendRecordResponse) {
                    ToastUtils.showShort(StringUtil.printNoNull(response.info));
                }
            })

    }


    companion object {
        /**
         * Request code sent with the permission request; the callbacks receive it back.
         */
        private var LOCATION_FILE_RW = 10001

        /**
         * Plain launch with no extras. Recipients come through CjDtSmsSendActivityEvent instead.
         */
        fun startCjDtSmsSendActivity(context: Context) {
            context.startActivity(Intent(context, CjDtSmsSendActivity::class.java))
        }
    }
}
