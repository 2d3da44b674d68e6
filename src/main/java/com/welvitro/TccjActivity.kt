/*
 * Drives a form where the user picks an operator, a city, a number head, a number range, a
 * generation mode and a count, then asks the server to run a collection with those values. Each
 * chosen value lives in a string field that starts empty. Each picker refuses to open until the
 * choices before it are set, in the order operator, city, head, range, mode, count. Before showing
 * any list picker, MapbeforeCityCollect re-sends the current selections, stores the reply in
 * mMapbeforeCityCollectResponse and then, through ChooseCallBack, lets the picker read its list
 * from that reply. MaprecordCityCollectParam checks every choice again, submits them and reports
 * the outcome in a label and a dialog.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.MapbeforeCityCollectResponse
import com.welvitro.response.MaprecordCityCollectParamResponse
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.activity.QuanyiActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_tccj.*
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * @description: 探测采集
 */
class TccjActivity:MyBaseActivity()  {


    /**
     * Static entry point, so other screens can open this one without building the Intent
     * themselves.
     */
    companion object {
        /**
         * 打开
         *
         * @param context
         */
        fun startTccjActivity(context: Context) {
            // Only the target class is set and no flags are added, so the new screen starts in the
            // task of the context passed in.
            val intent = Intent()
            intent.setClass(context, TccjActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Operator chosen from isp_tab; an empty string means not yet chosen, and every later picker
     * and the submit step reject that.
     */
    var isp=""

    /**
     * City path from the city dialog, with the returned names joined by hyphens, e.g. two names A
     * and B give "A-B".
     */
    var city=""

    /**
     * Number head chosen from number_heard_tab; the range and count pickers and the submit step
     * require it.
     */
    var number_heard=""

    /**
     * Range chosen from number_rang_tab; required before the count picker opens and before
     * submitting.
     */
    var number_range=""

    /**
     * Generation mode, set only by chooseMode to "1" or "2" from the two image toggles; empty
     * until one is tapped.
     */
    var mode=""

    /**
     * Not kept in sync as the user types; it is read from good_numberTv at the start of every
     * request.
     */
    var good_number=""

    /**
     * Count chosen from create_number_tab; the submit step rejects an empty value.
     */
    var create_number=""

    /**
     * Last reply from MapbeforeCityCollect, replaced on every onNext whatever its status; it
     * starts as a fresh response object, so its lists can be null until the first reply arrives.
     */
    var mMapbeforeCityCollectResponse=MapbeforeCityCollectResponse()

    public override fun initData(savedInstanceState: Bundle?) {
        // Tints the status bar area behind viewBar with the same green used for the picker
        // buttons.
        ImmersionBar.with(this).statusBarView(viewBar).barColor("#ff17B356").init()
        leftIv.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })




        // No selection is checked first, so the list can be opened before any collection has run.
        lookSearchTv.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // The list handed over is always empty; only the flag and the range label's text
                // carry information.
                val  mList : ArrayList<String> = ArrayList()


                //探测采集标记，探测采集号码的标记
                CjDtManageActivity.startCaiJiDtEndActivity(mContext, CjDtManageActivity.CJDT_MANAGE_TCCJ,number_range_tabTv.text.toString(),mList)


            }

        })






  // Loads the option lists once at start with every field still empty, so the operator check below
  // has data to test; the callback does nothing.
  MapbeforeCityCollect(object : ChooseCallBack{
      override fun getDataEnd() {

      }

  })

        chooseIpsLL.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                //选择运营商提醒

              if(mMapbeforeCityCollectResponse==null ||mMapbeforeCityCollectResponse?.isp_tab==null || mMapbeforeCityCollectResponse?.isp_tab!!.size==0){
                  // The emptiness test reads the list stored by the previous fetch, not a new one;
                  // when that list is empty it is fetched again so a later tap can use it.
                  ToastUtils.showShort("暂无数据")
                  MapbeforeCityCollect(null)
                  return
              }
           // Re-fetches with the current selections; the picker is built only after a status-1
           // reply has been stored, so status 2 or an error shows no picker.
           MapbeforeCityCollect(object : ChooseCallBack{
               override fun getDataEnd() {


                   // The picker hands back the chosen row in options1, which indexes the same
                   // isp_tab list passed to setNPicker below.
                   val pvOptions = OptionsPickerBuilder(mContext, object : OnOptionsSelectListener {
                       override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {


                           // An out-of-range index or a null list throws inside the try; the
                           // exception is printed and both the label and isp keep their old
                           // values.
                           try {
                               ipsTv.setText(printNoNull(mMapbeforeCityCollectResponse?.isp_tab!!.get(options1)))
                               isp=printNoNull(mMapbeforeCityCollectResponse?.isp_tab!!.get(options1))

                           } catch (e: java.lang.Exception) {
                               e.printStackTrace()
                           }
                       }
                   })
                       .setCancelText("取消")
                       .setSubmitText("确定")
                       .setContentTextSize(18)
                       .setTitleSize(20)
                       .setTitleText("选择运营商")
                       .setTitleColor(ContextCompat.getColor(mContext,R.color.textFour))
                       .setDividerColor(ContextCompat.getColor(mContext,R.color.lineSecond))
                       .setTextColorCenter(ContextCompat.getColor(mContext,R.color.textFirst))
                       .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))
                       .setBgColor(ContextCompat.getColor(mContext,R.color.white))
                       .setSubmitColor(Color.parseColor("#ff17B356"))
                       .setCancelColor(Color.parseColor("#ff17B356"))


                       .build<Any>()
                   // Only the first column is filled; the two nulls leave the picker with a single
                   // wheel.
                   pvOptions.setNPicker(mMapbeforeCityCollectResponse?.isp_tab, null, null)

                   // Always opens on the first row, not on the value chosen earlier.
                   pvOptions.setSelectOptions(0, 0, 0)

                   pvOptions.show()

               }

           })
            }
        })




        number_heard_tabLL.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {


                // Checks run in form order, so the toast names the first missing choice; head
                // needs only operator and city.
                if(StringUtils.isEmpty(isp)){
                    ToastUtils.showShort("请选择运营商")
                    return
                }


                if(StringUtils.isEmpty(city)){
                    ToastUtils.showShort("请选择城市")
                    return
                }

            //选择号码头标记
            MapbeforeCityCollect(object : ChooseCallBack{
                override fun getDataEnd() {


                    // Same picker pattern as the operator list, reading number_heard_tab with the
                    // lists just fetched using the current operator and city.
                    val pvOptions = OptionsPickerBuilder(mContext, object : OnOptionsSelectListener {
                        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {


                            try {
                                number_heard_tabTv.setText(printNoNull(mMapbeforeCityCollectResponse?.number_heard_tab!!.get(options1)))
                                number_heard=printNoNull(mMapbeforeCityCollectResponse?.number_heard_tab!!.get(options1))

                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择号码头")
                        .setTitleColor(ContextCompat.getColor(mContext,R.color.textFour))
                        .setDividerColor(ContextCompat.getColor(mContext,R.color.lineSecond))
                        .setTextColorCenter(ContextCompat.getColor(mContext,R.color.textFirst))
                        .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))
                        .setBgColor(ContextCompat.getColor(mContext,R.color.white))
                        .setSubmitColor(Color.parseColor("#ff17B356"))
                        .setCancelColor(Color.parseColor("#ff17B356"))


                        .build<Any>()
                    pvOptions.setNPicker(mMapbeforeCityCollectResponse?.number_heard_tab, null, null)

                    pvOptions.setSelectOptions(0, 0, 0)

                    pvOptions.show()


                }

            })
            }
        })



        create_number_tabLL.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {


                // The count picker needs all five earlier choices, including mode, unlike the head
                // and range pickers.
                if(StringUtils.isEmpty(isp)){
                    ToastUtils.showShort("请选择运营商")
                    return
                }


                if(StringUtils.isEmpty(city)){
                    ToastUtils.showShort("请选择城市")
                    return
                }

                if(StringUtils.isEmpty(number_heard)){
                    ToastUtils.showShort("请选择号码头")
                    return
                }


                if(StringUtils.isEmpty(number_range)){
                    ToastUtils.showShort("请选择号码段")
                    return
                }
              // Mode is set only through the two toggles, so this fails until one of them has been
              // tapped.
              if(StringUtils.isEmpty(mode)){
                  ToastUtils.showShort("请选择生成方式")
                  return
              }



                //选择生成数量
                MapbeforeCityCollect(object : ChooseCallBack{
                    override fun getDataEnd() {


                        // Same picker pattern, here reading create_number_tab and storing the
                        // chosen row as create_number.
                        val pvOptions = OptionsPickerBuilder(mContext, object : OnOptionsSelectListener {
                            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {


                                try {
                                    create_number_tabTv.setText(printNoNull(mMapbeforeCityCollectResponse?.create_number_tab!!.get(options1)))
                                    create_number=printNoNull(mMapbeforeCityCollectResponse?.create_number_tab!!.get(options1))

                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setContentTextSize(18)
                            .setTitleSize(20)
                            .setTitleText("选择生成数量")
                            .setTitleColor(ContextCompat.getColor(mContext,R.color.textFour))
                            .setDividerColor(ContextCompat.getColor(mContext,R.color.lineSecond))
                            .setTextColorCenter(ContextCompat.getColor(mContext,R.color.textFirst))
                            .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))
                            .setBgColor(ContextCompat.getColor(mContext,R.color.white))
                            .setSubmitColor(Color.parseColor("#ff17B356"))
                            .setCancelColor(Color.parseColor("#ff17B356"))


                            .build<Any>()
                        pvOptions.setNPicker(mMapbeforeCityCollectResponse?.create_number_tab, null, null)

                        pvOptions.setSelectOptions(0, 0, 0)

                        pvOptions.show()


                    }

                })


            }
        })



        number_range_tabLL.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {


                // Range needs operator, city and head but not mode, so a range can be picked
                // before a mode is chosen.
                if(StringUtils.isEmpty(isp)){
                    ToastUtils.showShort("请选择运营商")
                    return
                }


                if(StringUtils.isEmpty(city)){
                    ToastUtils.showShort("请选择城市")
                    return
                }

                if(StringUtils.isEmpty(number_heard)){
                    ToastUtils.showShort("请选择号码头")
                    return
                }



                //选择号段

                MapbeforeCityCollect(object : ChooseCallBack{
                    override fun getDataEnd() {


                        // Same picker pattern, reading number_rang_tab and storing the chosen row
                        // in number_range.
                        val pvOptions = OptionsPickerBuilder(mContext, object : OnOptionsSelectListener {
                            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {


                                try {
                                    number_range_tabTv.setText(printNoNull(mMapbeforeCityCollectResponse?.number_rang_tab!!.get(options1)))
                                    number_range=printNoNull(mMapbeforeCityCollectResponse?.number_rang_tab!!.get(options1))

                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setContentTextSize(18)
                            .setTitleSize(20)
                            .setTitleText("选择号码段")
                            .setTitleColor(ContextCompat.getColor(mContext,R.color.textFour))
                            .setDividerColor(ContextCompat.getColor(mContext,R.color.lineSecond))
                            .setTextColorCenter(ContextCompat.getColor(mContext,R.color.textFirst))
                            .setTitleBgColor(ContextCompat.getColor(mContext,R.color.white))
                            .setBgColor(ContextCompat.getColor(mContext,R.color.white))
                            .setSubmitColor(Color.parseColor("#ff17B356"))
                            .setCancelColor(Color.parseColor("#ff17B356"))


                            .build<Any>()
                        pvOptions.setNPicker(mMapbeforeCityCollectResponse?.number_rang_tab, null, null)

                        pvOptions.setSelectOptions(0, 0, 0)

                        pvOptions.show()


                    }

                })



            }
        })






        chooseCityLL.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {


                // City selection only needs an operator; a new dialog is created on every tap.
                if(StringUtils.isEmpty(isp)){
                    ToastUtils.showShort("请选择运营商")
                    return
                }


                //选择城市列表
                var dialog: ShowCityChooseDialog? = null
                dialog = ShowCityChooseDialog()
                dialog.isNeedQu = false
                dialog.show(mActivity, Handler(), object : ShowCityChooseDialog.CallBack{
                    override fun chooseData(list: List<String?>?) {
                        //得到选择的
                        try {

                            // Appends a hyphen after each name and then drops the last character:
                            // ["A","B"] becomes "A-B-" and then "A-B".
                            val buffer = StringBuffer()
                            for (i in 0 until list!!.size) {
                                buffer.append(list[i])
                                buffer.append("-")
                            }

                            // With an empty list the buffer is empty and deleting index -1 throws;
                            // a null list fails earlier at list!!. In both cases the catch leaves
                            // city and its label unchanged.
                            buffer.deleteCharAt(buffer.length - 1)
                            cityTv.setText(buffer.toString())
                            city= buffer.toString()

                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    }


                })


            }
        })


        // The two icons act as a radio pair: chooseMode marks the tapped one as selected and the
        // other as not.
        youxuIv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
chooseMode("1")
            }
        })

        shuijiIv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                chooseMode("2")
            }
        })

// Submits the form; all the checks happen inside MaprecordCityCollectParam.
cjBt.setOnClickListener(object :View.OnClickListener{
    override fun onClick(v: View?) {
        MaprecordCityCollectParam()
    }
})


    }



    /**
     * Stores the mode and swaps the two selection icons; any type other than "1" marks shuijiIv as
     * selected, although only "1" and "2" are passed here.
     */
    fun chooseMode(type:String){



        mode=type


        if ("1".equals(type)){
            youxuIv.setImageResource(R.drawable.ic_xuanze)
            shuijiIv.setImageResource(R.drawable.ic_weixuanze)
        }else{
            youxuIv.setImageResource(R.drawable.ic_weixuanze)
            shuijiIv.setImageResource(R.drawable.ic_xuanze)
        }

    }



    /**
     * Sends all current choices, plus good_number freshly read from its field, and receives the
     * option lists for the next picker. The callback runs only for status 1 and only after the
     * reply has been stored, so a picker built inside it reads the new lists; pass null or an
     * empty callback to just refresh.
     */
    fun MapbeforeCityCollect(callBack: ChooseCallBack?) {
        good_number = good_numberTv.getText().toString()
        // The network call runs on the io scheduler; retryWhen resubscribes to the call with a
        // delay after a failure, up to the limits in Constant, before an error is passed on.
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager()
            .createRepository(CommonRepository::class.java)
            .MapbeforeCityCollect(isp,city,number_heard,number_range,mode,good_number,create_number)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(
                Constant.RetryWithDelay_maxRetries,
                Constant.RetryWithDelay_retryDelaySecond
            ))
            .doOnSubscribe(object : Consumer<Disposable?> {
                @Throws(Throwable::class)
                override fun accept(disposable: Disposable?) {
                    // Sits below retryWhen, so the loading view is shown once per request and not
                    // again on each retry. The subscribeOn that follows makes this step run on the
                    // main thread.
                    showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Throwable::class)
                override fun run() {
                    // Runs on completion, on error or on disposal, so the loading view is hidden
                    // whatever the outcome.
                    hideLoading()
                }
            })
            .subscribe(object :
                ErrorHandleSubscriber<MapbeforeCityCollectResponse>(
                    ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
                ) {
                // Only values arrive here; errors are passed by ErrorHandleSubscriber to the app's
                // rxErrorHandler, so no picker opens on failure.
                override fun onNext(response: MapbeforeCityCollectResponse) {

                    // Stored before the status is checked, so even a failed reply replaces the
                    // lists the pickers read.
                    mMapbeforeCityCollectResponse=response

                    // Status 2 is dropped silently: no callback and no toast.
                    if (response.getStatus() == 1) {
                        if(callBack!=null) {
                            callBack.getDataEnd()
                        }

                    } else if (response.getStatus() == 2) {

                    } else {
                        // Any other status shows the server's info text, or a generic error
                        // message when that text is empty.
                        if (!StringUtils.isEmpty(response.getInfo())) {
                            ToastUtils.showShort(response.getInfo())
                        } else {
                            ToastUtils.showShort("数据错误")
                        }
                    }
                }
            })
    }


    /**
     * 采集
     */
    private fun MaprecordCityCollectParam() {


        // Repeats all six checks in form order, so the first missing choice is the one named in
        // the toast.
        if(StringUtils.isEmpty(isp)){
            ToastUtils.showShort("请选择运营商")
            return
        }


        if(StringUtils.isEmpty(city)){
            ToastUtils.showShort("请选择城市")
            return
        }

        if(StringUtils.isEmpty(number_heard)){
            ToastUtils.showShort("请选择号码头")
            return
        }


        if(StringUtils.isEmpty(number_range)){
            ToastUtils.showShort("请选择号码段")
            return
        }
        if(StringUtils.isEmpty(mode)){
            ToastUtils.showShort("请选择生成方式")
            return
        }

        // Count is checked last; good_number is never checked and may be sent empty.
        if(StringUtils.isEmpty(create_number)){
            ToastUtils.showShort("请输入生成数量")
            return
        }




        // Read again here because the free-text field is not observed anywhere else in this
        // screen.
        good_number = good_numberTv.getText().toString()
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager()
            .createRepository(CommonRepository::class.java)
            .MaprecordCityCollectParam(isp, city, number_heard, number_range, mode, good_number,create_number)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(
                Constant.RetryWithDelay_maxRetries,
                Constant.RetryWithDelay_retryDelaySecond
            ))
            .doOnSubscribe(object : Consumer<Disposable?> {
                @Throws(Throwable::class)
                override fun accept(disposable: Disposable?) {
                    showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Throwable::class)
                override fun run() {
                    hideLoading()
                }
            })
            .subscribe(object :
                ErrorHandleSubscriber<MaprecordCityCollectParamResponse>(
                    ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
                ) {
                override fun onNext(response: MaprecordCityCollectParamResponse) {

                    // Status 1 puts the returned count into the view-collection label, e.g. a
                    // count of 50 shows it in brackets after the label text, then a completion
                    // dialog points the user to that label.
                    if (response.getStatus() == 1) {

                        //查看采集
                        lookSearchTv.setText("查看采集("+response.count+")")




                        // Built and shown directly because onNext already runs on the main thread
                        // after observeOn.
                        val dialog = MaterialDialog(mContext)
                        try {
                            dialog.title("采集完成")
                            dialog.message(
                                "号码已经采集完成，点击屏幕右上方的“查看采集”可以查看刚刚您采集的号码，并支持号码导出"
                            )
                            dialog.positiveButton("知道了") { }
                            dialog.build.show()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }



                    } else if (response.getStatus() == 2) {


                        // Status 2 shows the server's info in a dialog posted through mHandler,
                        // whose positive button opens QuanyiActivity and whose negative button
                        // only closes it.
                        mHandler.post {

                            val dialog = MaterialDialog(mContext)
                            try {

                                dialog.message(printNoNull(response.getInfo()))
                                dialog.negativeButton("取消") {
                                }
                                dialog.positiveButton("前往开通") {  //进入权益中心
                                    QuanyiActivity.startQuanyiActivity(mContext)
                                    }

                                dialog.build.show()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                        }

                    } else {
                        // Every other status shows the info text as a short toast, with no dialog.
                        ToastUtils.showShort(printNoNull(response.getInfo()))
                    }
                }
            })
    }

    /**
     * Single-method callback that MapbeforeCityCollect calls only after a status-1 reply has been
     * stored.
     */
    interface ChooseCallBack {
        fun getDataEnd()
    }

    /**
     * Supplies the layout id for this screen; the synthetic view fields used above come from this
     * same layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tccj
    }
}
