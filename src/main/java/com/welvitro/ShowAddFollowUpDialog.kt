/*
 * Builds a bottom dialog for the record identified by id. The dialog lists the given prompt
 * strings. The user can pick one of them or type a new follow-up prompt and submit it. buildView
 * inflates the layout, wires the add button to an input dialog and fills a RecyclerView from
 * adList. godfollowSubmit sends the typed text through CommonRepository. Picking a row or a
 * successful submit both report through callBack and then close the dialog, so callBack must be
 * assigned before either can happen.
 */
package com.welvitro

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvitro.response.GodfollowDivSubmitResponse
import com.zallevex.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

// 添加跟进提示语
class ShowAddFollowUpDialog(context: Context, var id:String, var adList:List<String>) :BottomDialog(context, 0) {
    lateinit var callBack: ShowAddFollowUpDialog.ChooseEndCallBack
    /**
     * Kept as a field so the row click listener can read the tapped string back by its position.
     */
    lateinit var rvAdapter: ShowAddFollowUpDialogRvAdapter
    override fun buildView(): View {
       var view=LayoutInflater.from(context).inflate(R.layout.dialog_add_follow_layout, null)
        // 添加提示语按钮
        view.findViewById<TextView>(R.id.dialog_add_follow_layout_add_follow_bt).setOnClickListener {
            MaterialDialog.Builder(context)
                    .title("请在输入框中输入添加跟进提示语")
                    .input("输入密码", null, MaterialDialog.InputCallback { dialog, input -> })
                    .positiveText("确定")
                    .onPositive { dialog, which ->
                        val passwordEditText = dialog.inputEditText
                        // The typed text goes straight to godfollowSubmit, which does the empty
                        // check.
                        var password = passwordEditText?.text.toString()
                        // 接口调用 添加跟进提示语
                        godfollowSubmit(password)
                    }
                    .show()
        }
        // 提示语说明列表

        // 列表控件
        var rv=view.findViewById<RecyclerView>(R.id.dialog_add_follow_layout_rv) as RecyclerView
        // 列表适配器
        rvAdapter = ShowAddFollowUpDialogRvAdapter(R.layout.dialog_add_follow_layout_item, adList)
        rv!!.setLayoutManager(LinearLayoutManager(context))
        // 点击条目监听
        rvAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (callBack != null){
                    // Hands the tapped prompt string to the caller and then closes the sheet.
                    callBack.chooseEndCallBack(rvAdapter.getItem(position)!!)
                    disDialog()
                }

            }

        })
        rv.setAdapter(rvAdapter)
        return view
    }

    // 添加跟进提示语
    fun godfollowSubmit(info:String){
        // Empty input stops here with a toast, so no request is sent.
        if (StringUtils.isEmpty(info)){
            ToastUtils.showShort("输入为空")
            return
        }
        // The repository comes from the app component reached through the dialog's context.
        var commonRepository:CommonRepository = ArtUtils.obtainAppComponentFromContext(context).repositoryManager().createRepository(CommonRepository::class.java)

        commonRepository.godfollowDivSubmit(id, info)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
            .doOnSubscribe {
                // The second subscribeOn(main) sits below this doOnSubscribe, so the loading
                // dialog is shown on the main thread while the request still runs on io.
                LoadingDialogUtils.showLoading(context)
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Hides the loading dialog whether the request succeeds, fails after its retries
                // or is disposed.
                LoadingDialogUtils.dismissLoadDialog()
            }.subscribe(object : ErrorHandleSubscriber<GodfollowDivSubmitResponse>(ArtUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                override fun onNext(godfollowDivSubmitResponse: GodfollowDivSubmitResponse) {
                    // Status 1 counts as success, which notifies addFollowEndCallBack and closes
                    // the dialog. Any other status only toasts the server's info text, and the
                    // dialog stays open.
                    if (godfollowDivSubmitResponse.status==1) {
                        ToastUtils.showShort("添加跟进提示语成功")
                        if (callBack!= null){
                            callBack.addFollowEndCallBack()
                            disDialog()
                        }
                    }else{
                        ToastUtils.showShort(godfollowDivSubmitResponse.info.printNoNullNetRet().toString())
                    }
                }
            })
    }

    // 回调接口
    public interface ChooseEndCallBack {
        /**
         * Called with the prompt string the user tapped in the list.
         */
        fun chooseEndCallBack(info: String)
        /**
         * Called after the server accepts a new prompt. No text is passed back.
         */
        fun addFollowEndCallBack()
    }
}
