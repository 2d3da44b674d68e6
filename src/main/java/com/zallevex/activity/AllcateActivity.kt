/*
 * Shows the full category list as a five-column grid fetched from the server and routes each tap
 * according to the tapped item's jump field. initData sets the toolbar title and calls net, which
 * posts the request, parses the reply into UxallcateResponse and builds an adapter over its cate
 * list. The click listener reads items back from that same adapter by position, then dispatches on
 * jump to a web page, a WeChat mini-program, other activities, or a new copy of this screen. The
 * loading dialog opened in net is closed on both the success and error paths.
 */
package com.zallevex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.model.UxallcateResponse
import com.zallevex.util.ApiClient
import com.zallevex.util.GlideUtils
import com.zallevex.util.GsonUtils
import com.zallevex.util.ShareUtils
import com.zallevex.util.StringUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.zhy.adapter.abslistview.CommonAdapter
import com.zhy.adapter.abslistview.ViewHolder
import kotlinx.android.synthetic.main.activity_all_cate.*

class AllcateActivity : ZjbBaseActivity() {

    companion object {
        /**
         * Builds a plain explicit intent with no extras; the dispatch below calls it with mContext
         * to stack another copy of this screen.
         */
        fun startAllcateActivity(context: Context) {
            context.startActivity(Intent(context, AllcateActivity::class.java))
        }
    }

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

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_cate)
        init(AllcateActivity :: class.java)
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
        // toolbar_title must exist in activity_all_cate, the layout set in onCreate.
        findViewById<TextView>(R.id.toolbar_title).text = "全部分类"
        net()
    }

    /**
     * 查找控件
     */
    override fun findID() {

    }
    fun net() {
        // Both callbacks dismiss this dialog, so it does not stay up whichever way the request
        // ends.
        showLoadingDialog()
        val params = HashMap<String, String>()
        val url = Constant.HOST + Constant.Url.Uxallcate
        // The uid entry is sent only when a user is present; otherwise the request is posted with
        // an empty parameter map.
        if (userInfo != null)
            params["uid"] = userInfo!!.uid
        val okObject = OkObject(params, url)
        ApiClient.post2(mContext, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(result: String) {
                cancelLoadingDialog()
                LogE("Liveplayer_report:    " + result)
                // The parsed object's cate list becomes the adapter's data, so the grid shows one
                // cell per entry in that order.
                val fastRes = GsonUtils.parseJSON(result, UxallcateResponse::class.java)
                // Padding and column count are applied only once a reply arrives; the padding
                // values are raw pixels.
                gridView4ScrollView.setPadding(10, 10, 10, 10)
                gridView4ScrollView.setNumColumns(5)
                val adapter =
                    object : CommonAdapter<UxallcateResponse.CateBean>(mContext, R.layout.item_grid_shouye, fastRes.cate) {
                        override fun convert(holder: ViewHolder, item: UxallcateResponse.CateBean, position: Int) {
                            val view = holder.getView<ImageView>(R.id.imageImg)
                            val hotIv =
                                holder.getView<ImageView>(R.id.hotIv)
                            try {
                                // The suffix test is case-sensitive: "a.gif" is loaded with asGif
                                // so it animates, while "a.GIF" goes to the static branch.
                                if (item.img.endsWith("gif")) {
                                    Glide.with(mContext).asGif()
                                        .apply(
                                            RequestOptions.placeholderOf(R.mipmap.ic_empty).centerCrop()
                                        )
                                        .load(item.img)
                                        .into(view)

                                } else {
                                    GlideUtils.GlideUtilsBuilder().with(mContext).load(item.img).centerCrop()
                                        .placeholder(R.mipmap.ic_empty).into(view)

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            holder.setText(R.id.textTitle, StringUtil.printNoNullStr(item.name))

                        }
                    }
                // The listener below reads from this same adapter, so a tapped position maps to
                // the same entry the cell displayed.
                gridView4ScrollView.setAdapter(adapter)
                gridView4ScrollView.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        try {
                            val item = adapter.getItem(position)
                            LogUtils.e("jump:" + item.jump)

                            // A null jump, or any value not listed below, makes the tap do
                            // nothing.
                            if (null != item.jump)
                                when (item.jump) {
                                    "web" -> {

                                        // WebActivity receives the item name as "title" and its
                                        // url as "URL".
                                        val intent = Intent()
                                        intent.setClass(mContext, WebActivity::class.java)
                                        intent.putExtra("title", item.name)
                                        intent.putExtra("URL", item.url)
                                        startActivity(intent)
                                    }
                                    //小程序
                                    "mp" -> {
                                        // The item's id becomes the mini-program userName and its
                                        // url the page path; the release build is requested
                                        // through the shared IWXAPI.
                                        val req = WXLaunchMiniProgram.Req()
                                        req.userName = item.id  // 填小程序原始id
                                        req.path = item.url
                                        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                                        // 可选打开 开发版，体验版和正式版
                                        ShareUtils.getIWXAPI().sendReq(req)
                                    }
                                    "webtb" -> {
                                        // Same extras as "web", plus isTips set to true.
                                        val intent = Intent()
                                        intent.putExtra("isTips", true)
                                        intent.setClass(mContext, WebActivity::class.java)
                                        intent.putExtra("title", item.name)
                                        intent.putExtra("URL", item.url)
                                        startActivity(intent)
                                    }
                                    "show" -> {
                                        JingLingChuXingActivity.startJingLingChuXingActivity(mContext)
                                    }
                                    "show1" -> {
                                        QuanyiActivity.startQuanyiActivity(mContext)
                                    }
                                    "ulist" -> {
                                        // Prepending "" turns item.id into a String for the call.
                                        HaoWuIndexActivity.startHaoWuIndexActivity(mContext, "" + item.id, item.name)
                                    }
                                    "ux_allcate" -> {
                                        // Opens a fresh copy of this activity on top of the
                                        // current one, which makes its own request.
                                        startAllcateActivity(mContext)
                                    }

                                    else -> {

                                    }
                                }

                        } catch (e: Exception) {
                            // Any exception during dispatch is printed and the tap is dropped,
                            // leaving the grid usable.
                            e.printStackTrace()
                        }


                    }

            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
                // Only a generic toast is shown and no adapter is set, so the grid stays empty.
                ToastUtils.showShort("请求错误")
            }
        })

    }
}
