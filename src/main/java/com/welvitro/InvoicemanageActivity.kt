/*
 * Runs an invoice request screen: it loads a list of billable items, lets the user pick one in a
 * bottom sheet, choose an invoice type tab and a city, then submits the form. net fills
 * mInvoicemanageResponse and the shared adapter, and the picker dialog only opens once that
 * response's list is non-null. The selection lives in each bean's isIscheck flag, so the item
 * click handler, the totals on screen and Invoiceconfirm all read the same adapter data. The style
 * field picks the tab, refreshStyle redraws it, and its value is sent as the invoice type.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.response.InvoiceconfirmResponse
import com.welvitro.response.InvoicemanageResponse
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class InvoicemanageActivity : MyBaseActivity() {

    /**
     * Holds 0 or 1; refreshStyle shows the matching tab, and Invoiceconfirm sends it as the string
     * "0" or "1".
     */
    var style = 0 // 开票类型

    /**
     * One adapter instance serves every opening of the item picker dialog, so check flags set on
     * its beans survive between openings and are what Invoiceconfirm reads.
     */
    var madapter = object : BaseQuickAdapter<InvoicemanageResponse.ListBean, BaseViewHolder>(R.layout.item_invoice_amage) {
        override fun convert(helper: BaseViewHolder, item: InvoicemanageResponse.ListBean?) {
            // A null row is not skipped: it throws and the bind ends there.
            if (null == item)
                throw NullPointerException()
            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, printNoNull(item.n))
            helper.setText(R.id.titleTv2, printNoNull(item.bt_str))
            val checkbox = helper.getView<ImageView>(cn.jzvd1.R.id.checkbox)
            // The image only reflects the bean flag, so changing the flag needs
            // notifyDataSetChanged before it redraws.
            if (item.isIscheck) {
                checkbox.setImageResource(R.drawable.ic_material_choose)
            } else {
                checkbox.setImageResource(R.drawable.ic_material_unchoose)
            }

        }
    }
    /**
     * The picker refuses to open while this object's list is null, and net replaces it only when
     * the status is 1.
     */
    var mInvoicemanageResponse: InvoicemanageResponse = InvoicemanageResponse()

    private var netDisposable: Disposable? = null

    override fun initData(savedInstanceState: Bundle?) {

        ImmersionBar
                .with(this)
                .statusBarView(findViewById<View>(R.id.viewBar))
                .init()
        setTitle("发票管理")

        // This right-hand header text becomes the link to the request history screen.
        val rightTitleTv = findViewById<TextView>(R.id.textRight)
        rightTitleTv.setTextColor(Color.parseColor("#FD7205"))
        rightTitleTv.setText("申请记录")

        // Called once before any click so the tabs match the initial style of 0.
        refreshStyle()
        findViewById<LinearLayout>(R.id.chooseStyle1Bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                style = 0
                refreshStyle()
            }
        })
        findViewById<LinearLayout>(R.id.chooseStyle2Bt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                style = 1
                refreshStyle()
            }
        })


        rightTitleTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //进入申请记录页面
                InvoiceManageListActivity.startInvoiceManageListActivity(mContext)
            }
        })


        //选择项目
        findViewById<LinearLayout>(R.id.chooseProLL).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mInvoicemanageResponse.list == null) {
                    ToastUtils.showShort("获取数据失败")
                    return
                }
                // A fresh dialog and view are inflated on every tap, while the adapter and its
                // data are reused.
                val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_invoice_manage, null)
                val mBottomSheetDialog = BottomSheetDialog(mContext)
                mBottomSheetDialog.setContentView(view)
                val recyclerView = view.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recyclerView)
                val goBt = view.findViewById<TextView>(R.id.goBt)
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                recyclerView.setHasFixedSize(true)
                // The label always starts at zero when the dialog opens, even if an item is still
                // checked from an earlier opening; it updates on the next click.
                goBt.text = "总价¥0确认开票"
                // Setting the listener here replaces the one from the previous opening, so each
                // click updates this dialog's button rather than an old one.
                madapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {

                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        // Clearing every flag first makes the choice single-select, so only the
                        // tapped row stays checked.
                        for (bean in madapter.data) {
                            bean.isIscheck = false
                        }
                        madapter.data.get(position).isIscheck = true


                        var sum = 0.0
                        val proIdstr = StringBuffer()
                        // Example: tapping a row with price "12.5" gives sum 12.5, and that row's
                        // n becomes the chosen-item text. A price that cannot be parsed throws
                        // NumberFormatException, which is caught below; sum then stays 0 and no
                        // name is appended.
                        try {

                            for (bean in madapter.data) {
                                if (bean.isIscheck) {
                                    val price: Double = bean.price.toDouble()
                                    sum += price;
                                    proIdstr.append(bean.n)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val formatSum = doubleFormat(sum)
                        goBt.setText("总价¥" + formatSum + "确认开票")
                        // Also writes the total and the chosen name into the main form, outside
                        // the dialog.
                        findViewById<TextView>(R.id.moneyTv).setText("¥" + formatSum);
                        findViewById<TextView>(R.id.chooseProTv).setText(printNoNull(proIdstr.toString()))
                        madapter.notifyDataSetChanged()

                    }
                })
                recyclerView.adapter = madapter
                // This goBt belongs to the dialog view and only closes it; submission is wired to
                // the activity's own goBt below.
                goBt.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        mBottomSheetDialog.dismiss()
                    }
                })
                mBottomSheetDialog.show()
            }
        })
        //立即开票
        findViewById<TextView>(R.id.goBt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // Validation and the request both happen inside Invoiceconfirm.
                Invoiceconfirm()
            }
        })
        //选择城市
        findViewById<LinearLayout>(R.id.chooseCityLL).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ShowCityChooseDialog().show(mActivity, Handler(), object : ShowCityChooseDialog.CallBack {
                    override fun chooseData(cityList: List<String>?) {
                        try {
                            val stringBuff = StringBuffer()
                            // A null list throws here, and an empty one makes deleteCharAt(-1)
                            // throw; both are caught, leaving the city field unchanged. Example:
                            // ["A", "B"] builds "A-B-", and the trailing dash is removed to give
                            // "A-B".
                            for (i in 0 until cityList!!.size) {
                                stringBuff.append(cityList.get(i))
                                stringBuff.append("-")
                            }
                            stringBuff.deleteCharAt(stringBuff.length - 1)
                            findViewById<TextView>(R.id.cityEt).setText("" + stringBuff.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

            }
        })
        // Loading starts after all listeners are set; until it succeeds, the picker shows the
        // failure toast.
        net()

    }


    /**
     * Fetches the item list. The first subscribeOn puts the request on the io scheduler, and the
     * later mainThread subscribeOn only moves the doOnSubscribe call, so showLoading runs on the
     * UI thread. retryWhen resubscribes after errors using the configured count and delay.
     * doFinally hides the loader on success, error or disposal.
     */
    fun net() {
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository::class.java)
                .Invoicemanage()
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(disposable: Disposable) {
                        showLoading()
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : io.reactivex.functions.Action {
                    override fun run() {
                        hideLoading()
                    }
                })
                .subscribe(object : ErrorHandleSubscriber<InvoicemanageResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        netDisposable = d
                    }

                    override fun onNext(response: InvoicemanageResponse) {
                        // Concatenating status with an empty string lets the check work whether
                        // status is a number or text. Any value other than 1 shows the server's
                        // info message and keeps the old data.
                        if (!"1".equals("" + response.status)) {
                            ToastUtils.showShort(response.info)
                            return

                        }
                        mInvoicemanageResponse = response
                        try {
                            // setNewData swaps the adapter's list for the response list, so the
                            // check flags now come from the fresh beans.
                            madapter.setNewData(mInvoicemanageResponse.list)

                        } catch (e: Exception) {
                            e.printStackTrace()

                        }


                    }


                })
    }


    /**
     * Collects the form and joins the v of every checked bean into pro_id. It requires pro_id and
     * name to be non-empty, then posts the request with the same threading and loading pattern as
     * net.
     */
    fun Invoiceconfirm() {
        //开票类型
        val bt = "" + style
        //	消息接收人
        val receive = "" + (findViewById<EditText>(R.id.receiveEt)).text.toString()
        //联系方式(手机号)
        val phone = "" + findViewById<EditText>(R.id.phoneEt).text.toString()
        //	市县
        val city = "" + findViewById<TextView>(R.id.cityEt).text.toString()
        //地址
        val address = "" + findViewById<EditText>(R.id.addressEt).text.toString()
        //开票名称
        val name = "" + findViewById<EditText>(R.id.headNameTv).text.toString()
        //	纳税人识别号
        val sbh = "" + findViewById<EditText>(R.id.noTv).text.toString()
        //邮箱地址
        val Email2 = "" + findViewById<EditText>(R.id.style1EmeailEt).text.toString()

//单件id以　,　分开
        val proIdstr = StringBuffer()
        // With single selection this yields one v. The comma join and trailing trim still handle
        // several checked beans; for example, v values 3 and 7 give "3,7".
        for (bean in madapter.data) {
            if (bean.isIscheck) {
                proIdstr.append(bean.v)
                proIdstr.append(",")
            }
        }
        // The guard avoids deleting at index -1 when nothing is checked.
        if (proIdstr.length > 0) {
            proIdstr.deleteCharAt(proIdstr.length - 1)
        }

        val pro_id = proIdstr.toString()
        if (StringUtils.isEmpty(pro_id)) {
            ToastUtils.showShort("请选择开票项目")
            return
        }
        // Only the item and the name are required; the other fields are sent even when blank.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请填写名称")
            return
        }

        //邮箱地址
        val Email = if (style == 0) Email2 else findViewById<EditText>(R.id.emialTv).text.toString()



        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository::class.java)
                .Invoiceconfirm(bt, pro_id, name, sbh, Email, receive, phone, city, address)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(disposable: Disposable) {
                        showLoading()
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : io.reactivex.functions.Action {
                    override fun run() {
                        hideLoading()
                    }
                })
                .subscribe(object : ErrorHandleSubscriber<InvoiceconfirmResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    override fun onNext(response: InvoiceconfirmResponse) {

                        // Here status is compared as a number, unlike the string check in net.
                        if (1 != response.status) {
                            ToastUtils.showShort(response.info)
                            return

                        }
                        ToastUtils.showShort("申请成功");
                        // On success the form closes and the history list opens, so another
                        // submission needs a new visit to this screen.
                        finish()
                        InvoiceManageListActivity.startInvoiceManageListActivity(mContext);

                    }


                })

    }

    /**
     * 刷新tab选择状态
     */
    fun refreshStyle() {
        // Any style other than 0 or 1 leaves the tabs as they are.
        when (style) {
            0 -> {
                // The active tab gets the larger 18 text size, its underline view and its content
                // block; the other tab shrinks to 16 and is hidden.
                findViewById<TextView>(R.id.style1Title).setTextSize(18f)
                findViewById<View>(R.id.style1View).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.style1ContentLL).visibility = View.VISIBLE

                findViewById<TextView>(R.id.style2Title).setTextSize(16f)
                findViewById<View>(R.id.style2View).visibility = View.GONE
                findViewById<LinearLayout>(R.id.style2ContentLL).visibility = View.GONE

            }
            1 -> {
                findViewById<TextView>(R.id.style2Title).setTextSize(18f)
                findViewById<View>(R.id.style2View).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.style2ContentLL).visibility = View.VISIBLE


                findViewById<TextView>(R.id.style1Title).setTextSize(16f)
                findViewById<View>(R.id.style1View).visibility = View.GONE
                findViewById<LinearLayout>(R.id.style1ContentLL).visibility = View.GONE

            }
            else -> {

            }
        }
    }

    override fun onDestroy() {
        netDisposable?.dispose()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invoice_manage
    }


    companion object {
        /**
         * Plain launcher with no extras, since the screen loads all its data itself.
         */
        fun stratInvoicemanageActivity(context: Context) {
            val intent = Intent(context, InvoicemanageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
