/*
 * Keeps the card's basic profile in a shared companion property and sends it back to the server.
 * getCardbasicInfo fetches the profile for the uid stored in SPUtils and caches the result.
 * saveCardsetBaseInfo reads that cached data, flattens it into strings and posts it. A save
 * therefore depends on an earlier successful fetch; without one it reports code 0 with a message.
 * Both requests retry with a delay, show the view's loading indicator while running, and answer
 * through the two callback interfaces.
 */
package com.melnolio.www.app.utils

import android.content.Context

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.welvitro.CommonRepository
import com.welvitro.Constant
import com.welvitro.response.CardbasicInfoResponse
import com.welvitro.response.CardsetBaseInfoResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.mvp.IView
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * Holds no instance state, since everything lives in the companion object.
 */
class CardbasicInfoUtils {

     companion object {
         /**
          * Shared by every caller and written only in the fetch's onNext, so it always holds the
          * most recent successful fetch.
          */
         lateinit var mCardbasicInfoResponse:CardbasicInfoResponse

         /**
          * The request key is the "cjjk_uid" string from the default SPUtils store.
          */
         fun getCardbasicInfo(
             content: Context,
             iview: IView,
             callback: GetCardbasicInfoCallBack
         ) {
             val mRepositoryManager = ArtUtils.obtainAppComponentFromContext(content)
                 .repositoryManager() //用于管理网络请求层,以及数据缓存层
             // subscribeOn(io) runs the request on the IO pool, the later subscribeOn(mainThread)
             // makes doOnSubscribe and thus showLoading run on the main thread, results arrive on
             // the main thread, and doFinally hides the loading indicator after success, error or
             // disposal; RetryWithDelay resubscribes up to the configured count before an error
             // passes downstream.
             mRepositoryManager
                 .createRepository(CommonRepository::class.java)
                 .CardbasicInfo(SPUtils.getInstance().getString("cjjk_uid"))
                 .subscribeOn(Schedulers.io())
                 .retryWhen(
                     RetryWithDelay(
                         Constant.RetryWithDelay_maxRetries,
                         Constant.RetryWithDelay_retryDelaySecond
                     )
                 ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                 .doOnSubscribe { disposable ->
                     iview.showLoading()
                 } //显示进度条
                 .subscribeOn(AndroidSchedulers.mainThread())
                 .observeOn(AndroidSchedulers.mainThread())
                 .doFinally { iview.hideLoading() } //隐藏进度条
                 .subscribe(object :
                     ErrorHandleSubscriber<CardbasicInfoResponse>(ArtUtils.obtainAppComponentFromContext(content).rxErrorHandler()) {
                     // The cache is overwritten before the callback runs, so the callback and any
                     // later save see the same object.
                     override fun onNext(res: CardbasicInfoResponse) {
                         mCardbasicInfoResponse = res
                         if(callback!=null) {
                            callback.getCardbasicInfo(mCardbasicInfoResponse)
                         }
                     }
                     // After the shared error handler has run, the callback receives the response
                     // cached by an earlier successful fetch rather than fresh data; with none
                     // cached yet it is not called.
                     override fun onError(t: Throwable) {
                         super.onError(t)
                         if(callback!=null && ::mCardbasicInfoResponse.isInitialized){
                            callback.getCardbasicInfo(mCardbasicInfoResponse)
                         }
                     }
                 })
         }

         /**
          * Takes no profile fields as parameters: everything sent comes from the cached response,
          * so edits must be applied to mCardbasicInfoResponse.data before calling.
          */
         fun saveCardsetBaseInfo(
             content: Context,
             iview: IView,
             callback: SaveCardbasicInfoCallBack
         ) {
             // Any exception while preparing or subscribing lands in the catch below and is
             // reported as code 0.
             try {
                 val mRepositoryManager = ArtUtils.obtainAppComponentFromContext(content)
                     .repositoryManager() //用于管理网络请求层,以及数据缓存层
                 var mCommonRepository = mRepositoryManager
                     .createRepository(CommonRepository::class.java)

                 // A missing response and a response without data both give the same code 0
                 // message asking the user to fetch first.
                 if(::mCardbasicInfoResponse.isInitialized){
                     if(mCardbasicInfoResponse!!.data==null){
                         callback.saveCardbasicInfo(0, "请先获取信息")
                         return
                     }
                 }else{
                     callback.saveCardbasicInfo(0, "请先获取信息")
                     return
                 }

                 // Most fields below are built as "" + value, so a null field is sent as the text
                 // "null", while name and company_name are passed unchanged.
                 val mData = mCardbasicInfoResponse!!.data
                 val uid = SPUtils.getInstance().getString("cjjk_uid")

                 //头像
                 var map = ""+mData.pic
                 if(!StringUtils.isEmpty(map)){
                 }

                 //店铺背景图
                 var store_map = ""+mData.store_bg
                 if(!StringUtils.isEmpty(store_map)){
                 }

                 //备注名
                 val name = mData.name
                 // The remark name is the only field checked here: if it is null or empty, the
                 // save stops with code 0 before any request is made.
                 if (StringUtils.isEmpty(name)) {
                     callback.saveCardbasicInfo(0, "请输入备注名")
                     return
                 }
                 //封面
                 val cover = ""+mData.cover
                 //公司名称
                 val company_name = mData.company_name
                 if(!StringUtils.isEmpty(company_name)){
                 }
                 //生日
                 val birthday = ""+mData.birthday
                 //性别
                 val sex = ""+mData.sex
                 //电话
                 val phone = ""+mData.phone
                 //微信
                 val wx = ""+mData.wx
                 //职位
                 val position = ""+mData.position
                 //邮箱
                 val email = ""+mData.email
                 //省市区
                 val province = ""+mData.province
                 val city = ""+mData.city
                 val area = ""+mData.area

                 //地址
                 val address = ""+mData.address
                 //语音
                 val voice = ""+mData.voice
                 //简介
                 val introduction = ""+mData.introduction

                 //标签，以"--"拼接
                 var sb_tag = StringBuffer()
                 // Tags are joined with a trailing separator, so ["a","b"] becomes "a--b--" and an
                 // empty list gives "". A failure while iterating, such as a null list, is only
                 // logged, and whatever was appended so far is kept.
                 try {
                     for (item in mData.tags) {
                         sb_tag.append(item)
                         sb_tag.append("--")
                     }
                 } catch (e: Exception) {
                     e.printStackTrace()
                 }

                 val tags = ""+sb_tag.toString()

                 //相册，以"--"拼接
                 var sb_album = StringBuffer()
                 try {
                     for (item in mData.photos) {
                         sb_album.append(item)
                         sb_album.append("--")
                     }
                 } catch (e: Exception) {
                     e.printStackTrace()
                 }

                 // Photos follow the same rule as tags, so two entries u1 and u2 become
                 // "u1--u2--".
                 val photos = ""+sb_album.toString()

                 //视频
                 val video = ""+mData.video
                 //视频封面
                 val video_pic = ""+mData.video_pic
                 val guide = ""+mData.guide
                 //微信二维码
                 val wx_ewm = ""+mData.wx_ewm
                 //店铺名称
                 val store_name = ""+mData.store_name

                 // All values are passed by position, so their order here alone decides which
                 // server field each one fills.
                 mCommonRepository
                     .CardsetBaseInfo(
                         uid,
                         map,
                         store_map,
                         name,
                         cover,
                         company_name,
                         birthday,
                         sex,
                         phone,
                         wx,
                         position,
                         email,
                         province,
                         city,
                         area,
                         address,
                         voice,
                         introduction,
                         tags,
                         photos,
                         video,
                         video_pic,
                         guide,
                         wx_ewm,
                         store_name
                     )
                     .subscribeOn(Schedulers.io())
                     .retryWhen(
                         RetryWithDelay(
                             Constant.RetryWithDelay_maxRetries,
                             Constant.RetryWithDelay_retryDelaySecond
                         )
                     ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                     .doOnSubscribe { disposable ->
                         iview.showLoading()
                     } //显示进度条
                     .subscribeOn(AndroidSchedulers.mainThread())
                     .observeOn(AndroidSchedulers.mainThread())
                     .doFinally { iview.hideLoading() } //隐藏进度条
                     .subscribe(object :
                         ErrorHandleSubscriber<CardsetBaseInfoResponse>(ArtUtils.obtainAppComponentFromContext(content).rxErrorHandler()) {
                         // Passes the server's status and info straight to the caller, which
                         // decides what counts as success. Only onNext is overridden, so an error
                         // left after the retries goes to the shared error handler and this
                         // callback is not called.
                         override fun onNext(response: CardsetBaseInfoResponse) {
                             val code = response.status
                             val info = response.info
                             callback.saveCardbasicInfo(code, info)
                         }
                     })
             } catch (e: Exception) {
                 // Covers only failures raised before or during subscribing; errors from the
                 // running request arrive through the subscriber instead.
                 e.printStackTrace()
                 callback.saveCardbasicInfo(0, "其他错误")
             }
         }
     }

    /**
     * Called on the main thread with the fetched response, or with the cached one, if any, after
     * an error.
     */
    public interface GetCardbasicInfoCallBack {
         fun getCardbasicInfo(response: CardbasicInfoResponse)
     }

    /**
     * code is either the server status or 0 for local checks and exceptions, and info is the
     * matching message.
     */
    public interface SaveCardbasicInfoCallBack {
         fun saveCardbasicInfo(code: Int, info: String)
     }

}
