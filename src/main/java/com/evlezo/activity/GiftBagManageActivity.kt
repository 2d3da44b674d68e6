/*
 * Shows a list of gift bags for one of two modes, chosen by the "type" intent extra. A "type" of
 * "list" fetches the gift bag list for the store given by the "suid" extra, titles the screen
 * "礼包列表" and labels each row's button "查看". Any other value fetches the current user's own gift
 * bags, titles the screen "礼包管理" and labels the button "编辑". The activity registers for EventBus
 * events in onCreate and unregisters in onDestroy. A "SAVE_GIFT" event while it is alive reloads
 * the list, so edits made in GiftBagDetailActivity show up on return.
 */
package com.evlezo.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseEvent
import com.gyf.immersionbar.ImmersionBar
import com.evlezo.model.GiftBagManageModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GsonUtils
import kotlinx.android.synthetic.main.activity_gift_bag_manage.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftBagManageActivity : ZjbBaseActivity(), View.OnClickListener {
    override fun initSP() {
    }

    /**
     * Created in initAdapter; getData's success callback writes into it, so initAdapter must run
     * before any request returns.
     */
    lateinit var adapter: BaseQuickAdapter<GiftBagManageModel.ListBean, BaseViewHolder>

    override fun initIntent() {
        // Either extra is null when the intent does not carry it; only "list" mode reads suid.
        suid = intent.getStringExtra("suid")
        type = intent.getStringExtra("type")

    }

    override fun findID() {
    }

    override fun setListeners() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_bag_manage)
        init(GiftBagManageActivity::class.java)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Pads the statusView placeholder under a white status bar with dark icons.
        ImmersionBar.with(this).statusBarView(findViewById(R.id.statusView)).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init()

    }

    /**
     * Compared only against "list"; null, "" or any other string all mean management mode.
     */
    var type: String? = ""
    var suid: String? = ""

    override fun initViews() {
        if (type == "list") {
            tvTitle.text = "礼包列表"
        } else {
            tvTitle.text = "礼包管理"
        }
        // The adapter is built before the first request because onSuccess calls
        // adapter.setNewData.
        initAdapter()
        getData()
    }

    /**
     * Runs on the main thread because getData shows a dialog and the callbacks update the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: BaseEvent) {
        if (event.action == "SAVE_GIFT") {
            getData()
        }
    }

    private fun getData() {
        showLoadingDialog()
        val parames = HashMap<String, String>()
        // For example, type "list" with suid "7" posts {suid=7, uid} to HOST_B + GIFT_BAG_LIST;
        // otherwise only {uid} goes to HOST_B + GIFT_BAG_INDEX.
        val url = if (type == "list") {
            // In list mode a missing suid extra throws here, before any request is sent.
            parames["suid"] = suid!!
            Constant.HOST_B + Constant.Url.GIFT_BAG_LIST
        } else {
            Constant.HOST_B + Constant.Url.GIFT_BAG_INDEX
        }

        parames["uid"] = userInfo.uid
        ApiClient.post2(this, OkObject(parames, url), object : ApiClient.CallBack2() {
            override fun onSuccess(data: String?) {
                cancelLoadingDialog()
                // The whole list is replaced on each load; there is no paging.
                val model = GsonUtils.parseJSON(data, GiftBagManageModel::class.java)
                adapter.setNewData(model.list)
            }

            override fun onError(message: String?) {
                // The loading dialog is dismissed on both paths so it never stays up after a
                // failure.
                cancelLoadingDialog()
                ToastUtils.showShort(message)
            }
        })
    }

    private fun initAdapter() {
        // Shown by the adapter in place of rows whenever the list is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null)
        rvGiftBag.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<GiftBagManageModel.ListBean, BaseViewHolder>(R.layout.item_gift_bag_manage, ArrayList<GiftBagManageModel.ListBean>()) {
            override fun convert(helper: BaseViewHolder, item: GiftBagManageModel.ListBean?) {
                val relative = helper.getView<RelativeLayout>(R.id.relative)
                // Only the row at adapter position 0 gets the icon_gift_bag_bg background; every
                // later row gets icon_gift_bag_bg1.
                if (helper.adapterPosition == 0) {
                    relative.setBackgroundResource(R.drawable.icon_gift_bag_bg)
                } else {
                    relative.setBackgroundResource(R.drawable.icon_gift_bag_bg1)
                }
                // Assumes the item is non-null; a null entry in the parsed list throws here.
                helper.setText(R.id.tvPrice, item!!.price)
                helper.setText(R.id.tvName, item.name)
                helper.setText(R.id.tvDes, item.des)
                helper.setText(R.id.tvNameDes, item.price_des)
                helper.setText(R.id.tvNumDes, item.no_des)

                val tvEdit=helper.getView<TextView>(R.id.tvEdit)
                if (type == "list") {
                    tvEdit.text = "查看"
                } else {
                    tvEdit.text = "编辑"
                }
                // Forwards is_main, type and suid, so the detail screen opens in the same mode as
                // this list.
                tvEdit.setOnClickListener {
                    startActivity(Intent(mContext, GiftBagDetailActivity::class.java).putExtra("is_main", item.is_main).putExtra("type", type).putExtra("suid", suid))
                }
            }
        }
        adapter.setEmptyView(emptyView)
        rvGiftBag.adapter = adapter
    }


    /**
     * The back image is the only view given this listener, so any click closes the screen.
     */
    override fun onClick(v: View?) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check pairs with the guarded register in onCreate, so unregistering
        // never runs twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
