/*
 * Shows a list of gift cards in a RecyclerView and opens AddGiftCardActivity to add or edit a
 * card. newInstance packs is_main, type and suid into the arguments, and onCreate reads them back
 * into fields. initViews subscribes to EventBus, builds the adapter, then calls getData, which
 * picks one of three endpoints by type and fills the adapter from the response. An "ADD_GIFT_CARD"
 * event reruns getData to refresh the list, and onDestroy drops the subscription. In "list" mode
 * the description block and every edit button are hidden.
 */
package com.evlezo.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseEvent
import com.evlezo.activity.AddGiftCardActivity
import com.evlezo.model.GiftBagDetailModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseFragment
import com.zallevex.constant.Constant.HOST_B
import com.zallevex.constant.Constant.Url.GIFT_BAG_ADD_BEFOER
import com.zallevex.constant.Constant.Url.GIFT_BAG_INFO
import com.zallevex.constant.Constant.Url.STORE_SHARE_CARD_ADD_BEFORE
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GlideUtils
import com.zallevex.util.GsonUtils

import java.util.HashMap

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_exclusive_gift.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARG_PARAM1 carries is_main despite its key name.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "type"
private const val ARG_PARAM3 = "suid"
class ExclusiveGiftFragment : ZjbBaseFragment(), View.OnClickListener {

    private var is_main: String? = null
    /**
     * "list" hides editing, "vip" selects the share-card endpoint in getData, and any other value
     * selects the gift-bag-add endpoint.
     */
    private var type:String? = ""; //flag  vip / list，list 列表无编辑
    private var suid: String? = ""
    
    /**
     * Assigned only in initAdapter, so initAdapter must run before getData's callback touches it;
     * initViews keeps that order.
     */
    lateinit var adapter: BaseQuickAdapter<GiftBagDetailModel.ListBean, BaseViewHolder>
    /**
     * Root view cached across onCreateView calls so the same layout instance is returned each
     * time.
     */
    var mInflate: View? = null
    /**
     * Used as the adapter's empty view when a response carries no items.
     */
    lateinit var emptyInflate: View
    override fun setListeners() {
        tvAdd.setOnClickListener(this)
    }

    override fun initIntent() {

    }

    override fun findID() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults: is_main null, type and suid empty.
        arguments?.let {
            is_main = it.getString(ARG_PARAM1)
            type = it.getString(ARG_PARAM2)
            suid = it.getString(ARG_PARAM3)
        }
    }

    override fun initSP() {
    }

    override fun initViews() {
        // The check prevents a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        if(type == "list"){
            llDes.visibility = View.GONE
        }
        initAdapter()
        getData()
    }

    private fun initAdapter() {

        rvGift.layoutManager = LinearLayoutManager(mContext);
        emptyInflate = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null)

        // Starts with an empty list; getData supplies the rows.
        adapter = object :
            BaseQuickAdapter<GiftBagDetailModel.ListBean, BaseViewHolder>(R.layout.item_exclusive_gift, arrayListOf()) {
            override fun convert(helper: BaseViewHolder, item: GiftBagDetailModel.ListBean?) {
                val image = helper.getView<ImageView>(R.id.image)
                val tvEdit = helper.getView<TextView>(R.id.tvEdit)
                helper.setText(R.id.name, item!!.name)
                helper.setText(R.id.tvNum, item.code_des)
                helper.setText(R.id.tvDes, item.des)
                helper.setText(R.id.tvLimit, item.money_des)

                helper.setText(R.id.priceText, item.money)
                helper.setText(R.id.textDes, item.use_des)

                GlideUtils.loadNormalImage(mContext, item.img, image)

                // Checked on every bind, so in "list" mode each row's edit button is hidden.
                if(type == "list"){
                    tvEdit.visibility = View.GONE
                }

                // Sends the card id and type 1 so AddGiftCardActivity edits this card; the tvAdd
                // button sends neither.
                tvEdit.setOnClickListener {
                    startActivity(
                        Intent(
                            mContext,
                            AddGiftCardActivity::class.java
                        ).putExtra("is_main", is_main)
                            .putExtra("id", item.id)
                            .putExtra("type", 1)
                            .putExtra("flag", type)
                    )
                }
            }

        }
        rvGift.adapter = adapter
    }


    override fun initData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_exclusive_gift, container, false)
        }

        // The cached view may still be attached to an earlier parent and must be detached before
        // being returned; on first inflation the parent is null, the cast throws, and the
        // exception is only printed.
        try {
            val parent: ViewGroup = mInflate!!.parent as ViewGroup
            parent.removeView(mInflate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mInflate!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String?, param3: String?) =
            ExclusiveGiftFragment().apply {
                // Null param2 or param3 is stored as null and read back as null in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putString(ARG_PARAM3, param3)
                }
            }
    }


    /**
     * Delivered on the main thread, so getData and the view updates it triggers run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: BaseEvent) {
        // Only ADD_GIFT_CARD reloads the list; other actions are ignored.
        when (event.action) {
            "ADD_GIFT_CARD" -> { //增加了礼品卡
                getData()
            }
            else -> {
            }
        }

    }
    fun getData() {

        val url: String
        val hashMap = HashMap<String, String>()
        // Example: type "vip" posts only uid; type "list" posts uid, suid and is_main; anything
        // else posts uid and is_main. A null is_main is sent as the text "null".
        if (type == "vip") {
            url = HOST_B + STORE_SHARE_CARD_ADD_BEFORE
            hashMap["uid"] = userInfo.uid
        } else if (type == "list") {
            url = HOST_B + GIFT_BAG_INFO
            hashMap["uid"] = userInfo.uid
            // List mode requires a non-null suid.
            hashMap["suid"] = suid!!
            hashMap["is_main"] = is_main.toString()
        } else {
            url = HOST_B + GIFT_BAG_ADD_BEFOER
            hashMap["uid"] = userInfo.uid
            hashMap["is_main"] = is_main.toString()
        }
        val okobject = OkObject(hashMap, url)
        ApiClient.post2(mContext, okobject, object : ApiClient.CallBack2() {
            override fun onSuccess(data: String) {
                val gson = GsonUtils.parseJSON(data, GiftBagDetailModel::class.java)
                tvDes?.text = gson.list_des


                // An empty list clears the rows and shows view_empty; a non-empty one replaces the
                // adapter's data wholesale.
                if (gson.list.size == 0) {
                    adapter.setNewData(gson.list)
                    adapter.emptyView = emptyInflate
                } else {
                    adapter.setNewData(gson.list)
                }
            }

            override fun onError(errMessage: String?) {
            }
        });
    }

    /**
     * Only tvAdd is wired in setListeners; it opens AddGiftCardActivity with no id or type, for a
     * new card.
     */
    override fun onClick(v: View?) {//添加礼品卡
        when (v!!.id) {
            R.id.tvAdd -> {
                startActivity(Intent(mContext, AddGiftCardActivity::class.java).putExtra("is_main", is_main).putExtra("flag", type))
            }
        }
    }

    /**
     * Pairs with the registration made in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
