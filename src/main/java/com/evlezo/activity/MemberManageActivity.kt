/*
 * Shows a paged list of staff members loaded from the server, with an edit mode that reveals a
 * delete button on each row. initViews builds the adapter and then requests page 1. getMemberData
 * posts the uid and page number, then either replaces the list or appends to it. Pull-to-refresh,
 * the "ADD_MEMBER" event and a successful delete all reset page to 1 and reload. The manage flag
 * is shared state read by the adapter during binding, and EventBus registration in onCreate is
 * paired with unregistration in onDestroy.
 */
package com.evlezo.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseEvent
import com.welvitro.response.CurJson
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evlezo.model.MemberModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GsonUtils

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 员工管理
 */
class MemberManageActivity :ZjbBaseActivity(), View.OnClickListener , OnRefreshListener {


    /**
     * View shown by the adapter when a response has no rows; it is inflated once in
     * initMemberAdapter, before any request is sent.
     */
    lateinit var emptyInflate :View
    /**
     * Created in initMemberAdapter; the network callbacks and onClick use it, so it must be built
     * before getMemberData runs.
     */
    lateinit var adapter :BaseQuickAdapter<MemberModel.DataBean, BaseViewHolder>
    /**
     * Edit-mode flag read by convert to show or hide each row's delete view, so rows only change
     * after notifyDataSetChanged.
     */
    var manage = false
    /**
     * Page number sent as "p", starting at 1. onRefresh resets it to 1 and the load-more listener
     * increments it.
     */
    var page=1
    override fun findID() {

    }

    override fun initIntent() {

    }

    override fun initSP() {

    }

    override fun setListeners() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRight).setOnClickListener(this)
        findViewById<TextView>(R.id.tvAdd).setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_manage)
        init(MemberManageActivity::class.java)
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.top_view))
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.white)
                .init()
        // The check guards against a second registration, because EventBus throws if the same
        // subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

    }


    /**
     * The adapter is set up before the first fetch because the success callback writes into it.
     */
    override fun initViews() {
        findViewById<TextView>(R.id.tvTitle).text="员工管理"
        findViewById<TextView>(R.id.tvRight).text="编辑"
        findViewById<TextView>(R.id.tvRight).setTextColor(Color.parseColor("#666666"))
        initMemberAdapter()
        getMemberData()
    }


    override fun initData() {

    }


    /**
     * Delivered on the main thread because the handler touches views. Actions other than
     * "ADD_MEMBER" are ignored, and that one reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: BaseEvent){
        when(event.action){
            "ADD_MEMBER" -> {
                val refresh=findViewById<SmartRefreshLayout>(R.id.refresh)
                onRefresh(refresh)
            }
        }
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.imageBack -> finish()
            R.id.tvAdd -> {
                startActivity(Intent(this,AddMemberActivity::class.java))
            }
            R.id.tvRight -> {
                val strEdit=findViewById<TextView>(R.id.tvRight).text.toString()
                // The mode is taken from the button's current text rather than from manage, so the
                // text and the flag must always be changed together.
                if(strEdit=="编辑"){
                    manage=true
                    findViewById<TextView>(R.id.tvRight).text="取消"
                    findViewById<TextView>(R.id.tvRight).setTextColor(Color.parseColor("#F92D31"))
                    adapter.notifyDataSetChanged()
                }else{
                    manage=false
                    findViewById<TextView>(R.id.tvRight).text="编辑"
                    findViewById<TextView>(R.id.tvRight).setTextColor(Color.parseColor("#666666"))
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Resetting page to 1 makes getMemberData replace the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        getMemberData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Shared by the first load, refresh and load-more; the current value of page decides which one
     * this call is.
     */
    private fun getMemberData(){
        showLoadingDialog()
        val url=Constant.HOST_B+Constant.Url.STORE_QUAN_YG_INDEX
        val map= HashMap<String,String>()
        map["uid"] = userInfo.uid
        map["p"]=page.toString()
        val okObject= OkObject(map,url)
        ApiClient.post2(this,okObject,object :ApiClient.CallBack2(){
            override fun onSuccess(result: String?) {
                cancelLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                val model=GsonUtils.parseJSON(result,MemberModel::class.java)
                // Page 1 replaces all rows. Later pages first end the load-more spinner and then
                // append their rows.
                if(page==1){
                    adapter.setNewData(model.data)
                }else{
                    adapter.loadMoreComplete()
                    adapter.addData(model.data)
                }
                // A short page marks the end of the data. For example, with pageSize 10 and 4 rows
                // returned, loadMoreEnd stops further load-more requests.
                if(model.data.size <model.page.pageSize){
                    adapter.loadMoreEnd()
                }
                // On an empty response for any page, the empty view is set and edit mode is left,
                // putting the button text back to "编辑" along with the flag.
                if(model.data.size==0){
                    adapter.emptyView=emptyInflate
                    manage=false
                    findViewById<TextView>(R.id.tvRight).text="编辑"
                    findViewById<TextView>(R.id.tvRight).setTextColor(Color.parseColor("#666666"))
                }
            }

            // Both the loading dialog and the refresh indicator are stopped, so the screen does
            // not stay busy after a failure.
            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                if(page>1){
                    page--
                    adapter.loadMoreFail()
                }
                 ToastUtils.showShort(errMessage)
            }
        })
    }

    private fun initMemberAdapter(){
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        findViewById<RecyclerView>(R.id.rvMember).layoutManager=LinearLayoutManager(this)
        // Inflated with no parent; it is attached only when the adapter uses it as its empty view.
        emptyInflate=LayoutInflater.from(mContext).inflate(R.layout.view_empty,null)
        adapter=object :BaseQuickAdapter<MemberModel.DataBean,BaseViewHolder>(R.layout.item_member_manage, ArrayList()){
            // Runs for each bound row. item is forced non-null, so a null entry would throw here.
            override fun convert(helper: BaseViewHolder, item: MemberModel.DataBean?) {
                 val del=helper.getView<TextView>(R.id.tvDel)
                helper.setText(R.id.tvName,item!!.name)
                helper.setText(R.id.tvPhone,item.phone)
                helper.setText(R.id.tvNum,item.num)
                helper.setText(R.id.tvDesc,item.num_des)
                if(manage){
                    del.visibility=View.VISIBLE
                }else{
                    del.visibility=View.GONE
                }
                // The listener is set again on every bind so it captures this row's item; a
                // recycled view gets its old listener replaced.
                del.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View?) {
                        // Asks for confirmation first; only the positive button calls delMember,
                        // and the negative button just closes the dialog.
                        AlertDialog.Builder(this@MemberManageActivity).setTitle("是否确定删除").setPositiveButton("确定",object :DialogInterface.OnClickListener{
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                delMember(item.id)
                            }
                        }).setNegativeButton("取消",null).show()
                    }
                })

            }
        }
        findViewById<RecyclerView>(R.id.rvMember).adapter=adapter
        // Increments page before fetching, so the success branch appends instead of replacing.
        adapter.setOnLoadMoreListener(object :BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                 page++
                getMemberData()
            }
        })
    }

    /**
     * Posts the uid and the row id. On success it shows the server's info text and reloads; on
     * error it only shows a toast and leaves the list unchanged.
     */
    private fun delMember(id:String){
        showLoadingDialog()
        val url=Constant.HOST_B+Constant.Url.STORE_QUAN_YG_OBJ_DEL
        val map= HashMap<String,String>()
        map["uid"] = userInfo.uid
        map["id"]=id
        val okObject= OkObject(map,url)
        ApiClient.post2(this,okObject,object :ApiClient.CallBack2(){
            override fun onSuccess(result: String?) {
                cancelLoadingDialog()
                val json=GsonUtils.parseJSON(result,CurJson::class.java)
                ToastUtils.showShort(json.info)
                // Reloads from page 1 so the list reflects the removal.
                onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }
        })

    }
}
