/*
 * Shows a list of stores returned by the server, lets the user mark some of them, and sends the
 * marked store ids back through EventBus. The incoming "suids" extra is forwarded unchanged as a
 * request parameter. Each store's selection lives in its own DataBean act field: the icon click
 * flips it, and selectOk reads it. Tapping a row instead opens GiftBagManageActivity for that
 * store. Confirming joins the selected suids with commas, posts a "STORE_SELECT" event and closes
 * the screen.
 */
package com.evlezo.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseEvent
import com.gyf.immersionbar.ImmersionBar
import com.evlezo.model.StoreModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GsonUtils
import kotlinx.android.synthetic.main.activity_select_share_sj.*
import org.greenrobot.eventbus.EventBus

class SelectShareSjActivity : ZjbBaseActivity(), View.OnClickListener {
    var suids = ""
    lateinit var shopAdapter: BaseQuickAdapter<StoreModel.DataBean, BaseViewHolder>
    lateinit var emptyInflate: View

    override fun initData() {

    }

    override fun initIntent() {
        // The value is used only as the "suids" parameter of the request in getData.
        suids = intent.getStringExtra("suids")
    }

    override fun findID() {

    }

    override fun setListeners() {
        imageBack.setOnClickListener(this)
        tvOk.setOnClickListener(this)
    }

    override fun initSP() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_share_sj)
        init(SelectShareSjActivity::class.java)
        // 状态栏
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.stulan))
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.white)
                .init()
    }

    override fun initViews() {
        tvTitle.text = "添加共享商家"
        initAdapter()
        getData()
    }

    private fun initAdapter() {
        emptyInflate = LayoutInflater.from(mContext).inflate(R.layout.view_empty,null)
        rvShop.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list, which is replaced only when the request succeeds.
        shopAdapter = object : BaseQuickAdapter<StoreModel.DataBean, BaseViewHolder>(R.layout.item_share_store,ArrayList<StoreModel.DataBean>()){
            override fun convert(helper: BaseViewHolder, item: StoreModel.DataBean?) {
                // The adapter is captured here because inside the anonymous OnClickListener below,
                // this refers to the listener.
                val adapter = this
                val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
                helper.setText(R.id.tvTitle,item!!.title)
                helper.setText(R.id.tvLimit,item.des)
                // Only act equal to 1 counts as selected; every other value is drawn as
                // unselected.
                if (item.act == 1) {
                    ivSelect.setImageResource(R.mipmap.icon_basis_select)
                } else {
                    ivSelect.setImageResource(R.mipmap.icon_basis_unselect)
                }

                ivSelect.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        // 未分享活动
                        val is_no = item.is_no
                        // A store with is_no equal to 1 can never be toggled, so its act keeps
                        // whatever value the server sent.
                        if (is_no == 1) {
                            ToastUtils.showShort("该商家暂未设置共享活动")
                            return
                        }
                        val act = item.act
                        if (act == 1) {
                            item.act = 0
                        } else {
                            item.act = 1
                        }
                        // A full refresh redraws every icon, and convert attaches a new listener
                        // to the icon on each bind.
                        adapter.notifyDataSetChanged()
                    }
                })
            }
        }
        rvShop.adapter = shopAdapter

        // A tap on the row, rather than the icon, opens the gift bag list for that store and
        // leaves the selection unchanged.
        shopAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                startActivity(Intent(this@SelectShareSjActivity,GiftBagManageActivity::class.java)
                        .putExtra("type","list")
                        .putExtra("suid", shopAdapter.data[i].suid))
            }
        })
    }

    private fun getData() {
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_QUAN_UN
        val params: HashMap<String, String> = HashMap()
        // The uid is sent only when user info is present; otherwise the request carries just
        // suids.
        if (userInfo != null) {
            params["uid"] = userInfo.uid
        }
        params["suids"] = suids
        val okObject = OkObject(params, url)
        ApiClient.post2(this,okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(response: String) {
                cancelLoadingDialog()
                val storeInfo = GsonUtils.parseJSON(response, StoreModel::class.java)
                // With no stores, the confirm button is hidden, so selectOk cannot be reached from
                // an empty list.
                if (storeInfo.data.size == 0) {
                    shopAdapter.setEmptyView(emptyInflate)
                    tvOk.visibility = View.GONE
                } else {
                    shopAdapter.setNewData(storeInfo.data)
                }
            }
            // On failure the list stays empty and the confirm button stays visible.
            override fun onError(errMessage: String) {
                ToastUtils.showShort(errMessage)
                cancelLoadingDialog()
            }
        })
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.tvOk -> {
                selectOk()
            }
            R.id.imageBack -> {
                finish()
            }
        }
    }

    private fun selectOk() {
        val sBuffer = StringBuffer()
        var ifSelect = false
        for (item in shopAdapter.data) {
            val act = item.act
            if (act == 1) {
                ifSelect = true
                sBuffer.append(item.suid)
                sBuffer.append(",")
            }
        }
        // This check guarantees the buffer ends with a comma, so trimming one character below
        // always has something to remove.
        if (!ifSelect) {
            ToastUtils.showShort("请选择共享商家")
            return
        }
        // For example, selecting suids 3 and 7 builds "3,7,", and dropping the last character
        // gives "3,7".
        val s = sBuffer.toString().substring(0, sBuffer.length - 1)
        // The event is posted before finish, so subscribers receive the selection as this screen
        // closes.
        EventBus.getDefault().post(BaseEvent("STORE_SELECT",s))
        finish()
    }

}
