/*
 * Shows a paged, searchable server list of partner records, where each row has a name, a plan and
 * a wrapped set of name/value pairs. Pull-to-refresh, the search button, the keyboard search
 * action and closing the search bar all reset to page 1 through onRefresh. The adapter's load-more
 * callback advances page instead. Both paths end in getData, which posts uid, page and keywords
 * and either replaces or appends the rows depending on whether page is 1. The page and keywords
 * fields are state shared by every request, so they must be set before getData runs.
 */
package com.evlezo.activity

import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evlezo.model.PartnerGjModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.DeviceUtils
import com.zallevex.util.GsonUtils

class ShareHolderGJActivity : ZjbBaseActivity(), OnRefreshListener, View.OnClickListener {

    /**
     * Created in initRv, which initViews runs before the first onRefresh, so getData always finds
     * it set.
     */
    private lateinit var mAdapter: BaseQuickAdapter<PartnerGjModel.DataBean, BaseViewHolder>
    lateinit var emptyView:View

    /**
     * One-based page index sent as "p"; 1 makes the response replace the list, anything higher
     * appends to it.
     */
    var page = 1

    /**
     * Search filter as typed; it tracks each keystroke and is sent with every page-1 request, while
     * load-more reuses the filter of the last page-1 request.
     */
    var keywords = ""
    var searchedKeywords = ""

    override fun setListeners() {
        val imageBack = findViewById<ImageView>(R.id.imageBack)
        imageBack.setOnClickListener(this)
        findViewById<ImageView>(R.id.imageViewRight).setOnClickListener(this)
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)
        findViewById<TextView>(R.id.searchBt).setOnClickListener(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_holder_g_j)
        init(ShareHolderGJActivity::class.java)
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.topView))
                .statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init()
    }

    override fun initSP() {

    }

    override fun findID() {
    }

    override fun initIntent() {
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tvTitle).text = "合伙人管家"
        findViewById<ImageView>(R.id.imageViewRight).setImageResource(R.drawable.icon_search)
        initRv()
        // Initial load, placed after initRv so mAdapter exists; onRefresh ignores the layout it is
        // given.
        onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
        //搜索框监听
        findViewById<EditText>(R.id.searchEt).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Keeps keywords in step with the field, including the clearing done by setText("") in
            // onClick.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keywords = s.toString()
            }

        })
        findViewById<EditText>(R.id.searchEt).setOnEditorActionListener(object:TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action reloads and hides the keyboard; returning false leaves
                // the action unconsumed.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
                    DeviceUtils.hideSoftKeyboard(this@ShareHolderGJActivity,findViewById<EditText>(R.id.searchEt))
                }
                return false
            }

        })
    }
    private fun initRv() {
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
         // Inflated once and reused as the empty view whenever page 1 comes back with no rows.
         emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null)
        mAdapter = object : BaseQuickAdapter<PartnerGjModel.DataBean, BaseViewHolder>(R.layout.item_collection_basis, ArrayList<PartnerGjModel.DataBean>()) {
            override fun convert(helper: BaseViewHolder, item: PartnerGjModel.DataBean) {
                helper.setText(R.id.title, item.name)
                val flexbox = helper.getView<FlexboxLayout>(R.id.flexBox)
                val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
                val tvPlan = helper.getView<TextView>(R.id.tvPlan)
                // The selection icon of the shared row layout is hidden for every row on this
                // screen.
                ivSelect.visibility = View.GONE
                tvPlan.text = item.plan
                tvPlan.setTextColor(Color.parseColor("#666666"))
                // Row views are recycled, so earlier pairs are cleared before adding one child per
                // des entry; three entries give three title/value views.
                flexbox.removeAllViews()
                for (i in 0 until item.des.size) {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.item_item_month_bill, null)
                    val title = view.findViewById<TextView>(R.id.title)
                    val tvdes = view.findViewById<TextView>(R.id.tvdes)
                    title.text = item.des[i].n
                    tvdes.text = item.des[i].v
                    flexbox.addView(view)
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        // The page number rises before getData, so the request asks for the next page and
        // onSuccess appends it.
        mAdapter.setOnLoadMoreListener({
            page ++
            getData()
        })
    }

    override fun initData() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to the first page so onSuccess replaces the list instead of appending.
        page = 1
        getData()
    }

    fun getData() {
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_SHARE_PARTNER_GJ
        val params = HashMap<String, String>()
        // The uid is sent only when a user is logged in; otherwise the request carries just p and
        // keywords.
        userInfo?.let {
           params.put("uid", it.uid)
        }
        params.put("p", page.toString() + "")
        if (page == 1) searchedKeywords = keywords
        params.put("keywords",searchedKeywords)
        val okObject = OkObject(params, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(result: String) {
                cancelLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                val model = GsonUtils.parseJSON(result, PartnerGjModel::class.java)
                // Page 1 replaces all rows and shows the empty view if none came back; later pages
                // end the load-more spinner and append.
                if (page == 1) {
                    mAdapter.setNewData(model.data)
                    if (model.data.size == 0) {
                        mAdapter.setEmptyView(emptyView)
                    }
                } else {
                    mAdapter.loadMoreComplete()
                    mAdapter.addData(model.data)
                }
                // A short page means no more data: with pageSize 10 and 7 rows returned, load-more
                // is ended. This also applies to page 1.
                if (model.data.size < model.page.pageSize) {
                    mAdapter.loadMoreEnd()
                }
            }

            // On failure the dialog and refresh spinner stop, and a failed load-more is marked
            // failed with page stepped back; the list stays as it was.
            override fun onError(errMessage: String) {
                cancelLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                if (page > 1) {
                    page--
                    mAdapter.loadMoreFail()
                }
            }
        })
    }
    override fun onClick(v: View?) {
        when (v!!.id) {
            // Closing the search bar clears the filter and the field, then reloads page 1
            // unfiltered.
            R.id.backIv->{
                var llSearch = findViewById<ConstraintLayout>(R.id.llSearch)
                llSearch.visibility = View.GONE
                var llBar = findViewById<LinearLayout>(R.id.llBar)
                llBar.visibility = View.VISIBLE
                keywords = ""
                findViewById<EditText>(R.id.searchEt).setText("")
                onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
            }
            R.id.imageBack ->{
                finish()
            }
            // Only swaps the title bar for the search bar; no request is made until a search is
            // submitted.
            R.id.imageViewRight->{
                var llSearch = findViewById<ConstraintLayout>(R.id.llSearch)
                llSearch.visibility = View.VISIBLE
                var llBar = findViewById<LinearLayout>(R.id.llBar)
                llBar.visibility = View.GONE
            }
            // Reloads page 1 with the current keywords.
            R.id.searchBt->{
                onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
            }
        }
    }
}
