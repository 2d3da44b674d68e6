/*
 * Shows the seller's customers as a paged list loaded from a server endpoint. The same screen also
 * handles search, adding and deleting customers, handing customers over to a staff member, and
 * uploading a spreadsheet or text file. getCustomerData is the only loader: it posts uid, page and
 * keywords, then either replaces or appends the adapter data depending on page, and it also
 * refreshes ygdata, the staff list that selectMember shows. Every change (ObjCustomer,
 * AllotCustomer, the file upload) ends in onRefresh, which resets page to 1 and reloads. The
 * divider flag switches the list into multi-select mode, where row clicks toggle isSelect and num
 * counts the selected rows for tvSureDivider.
 */
package com.evlezo.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.CommonRepository
import com.welvitro.response.MapinExcelResponse
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RTextView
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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_my_customer.*

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import me.rosuh.filepicker.config.FilePickerManager
import me.rosuh.filepicker.engine.ImageEngine

/**
 * The activity is the click listener for every header and footer button and the pull-to-refresh
 * listener, so onClick and onRefresh are where layout events enter.
 */
class MyCustomerActivity : ZjbBaseActivity(), View.OnClickListener, OnRefreshListener {

    lateinit var mAdapter: BaseQuickAdapter<PartnerGjModel.DataBean, BaseViewHolder>
    /**
     * One-based page number sent as "p"; onRefresh resets it to 1 and the load-more listener
     * increments it.
     */
    var page = 1
    /**
     * Mirrors the text in searchEt through the TextWatcher; it reaches the server only when a
     * reload from page 1 runs, not on each keystroke; load-more reuses the last page-1 filter.
     */
    var keywords = ""
    var searchedKeywords = ""
    /**
     * When true, rows show their selection icon and row clicks toggle selection; tvDivider and
     * tvBack flip it.
     */
    var divider = false
    var selectAll = false
    /**
     * Number of selected rows. Row clicks change it one at a time, while select-all and tvBack set
     * it outright; it is compared with mAdapter.data.size to pick the select-all icon.
     */
    var num = 0
    /**
     * Replaced on every successful load. The same list instance becomes the staff adapter's data
     * in selectMember, so flags set there are stored on these objects.
     */
    var ygdata = ArrayList<PartnerGjModel.YGDataBean>()
    /**
     * Kept as a field so ObjCustomer's success callback can close the add dialog; it stays null
     * until llAdd is tapped.
     */
    var refuseDialog: MaterialDialog? = null
    /**
     * Inflated once in initAdapter and reused as the adapter's empty view whenever a load returns
     * no rows.
     */
    lateinit var emptyInflate: View;
    override fun findID() {
    }

    override fun initIntent() {
    }

    override fun setListeners() {
        imageBack.setOnClickListener(this)
        imageViewRight.setOnClickListener(this)
        backIv.setOnClickListener(this)
        searchBt.setOnClickListener(this)
        tvDivider.setOnClickListener(this)
        tvBack.setOnClickListener(this)
        tvSelectAll.setOnClickListener(this)
        tvSureDivider.setOnClickListener(this)
        llAdd.setOnClickListener(this)
        llImport.setOnClickListener(this)
    }

    override fun initSP() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_customer)
        init(MyCustomerActivity::class.java)
        val mImmersionBar = ImmersionBar.with(this)
        // Dark status-bar icons on a white bar, with view_status_bar as the view the bar is laid
        // out against.
        mImmersionBar.statusBarView(view_status_bar).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init()
    }

    override fun initViews() {
        tvTitle.text = "我的客户"

        imageViewRight.setImageResource(R.drawable.icon_search)
        // initAdapter has to run first, because getCustomerData's callbacks use mAdapter and
        // emptyInflate, which are both lateinit.
        initAdapter()
        getCustomerData()
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Only stores the text; the list reloads when the search key, searchBt or backIv
                // calls onRefresh.
                keywords = p0.toString()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                if (p1 == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“SEARCH”键
                    onRefresh(refresh)
                    DeviceUtils.hideSoftKeyboard(this@MyCustomerActivity, searchEt)
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the search.
                return false
            }
        })
    }

    private fun getCustomerData() {

        showLoadingDialog()
        val getUrl = Constant.HOST_B + Constant.Url.STORE_QUAN_MY_CUSTOMER
        var params = HashMap<String, String>()
        params["uid"] = userInfo.uid
        params["p"] = page.toString()
        if (page == 1) searchedKeywords = keywords
        params["keywords"] = searchedKeywords
        val okObject = OkObject(params, getUrl)

        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(namesBeanStr: String?) {
                cancelLoadingDialog()
                // finishRefresh runs on both success and error, so the pull-to-refresh header
                // never stays spinning.
                refresh.finishRefresh()
                val myCustomerModel = GsonUtils.parseJSON(namesBeanStr, PartnerGjModel::class.java)
                // ygdata is cleared before filling, so it always holds the staff list from the
                // most recent response, whatever page that was.
                ygdata.clear()
                ygdata.addAll(myCustomerModel.ygdata)
                // Page 1 (pull-to-refresh, search, or reload after a change) replaces the adapter
                // contents; later pages append and end the load-more spinner.
                if (page == 1) {

                    mAdapter.setNewData(myCustomerModel.data)
                    num = 0
                    selectAll = false
                    selectAll(R.mipmap.icon_basis_unselect)
                } else {
                    mAdapter.loadMoreComplete()
                    mAdapter.addData(myCustomerModel.data)
                }
                // A short page marks the end of the data: with pageSize 10, a response of 7 rows
                // calls loadMoreEnd and load-more stops firing.
                if (myCustomerModel.data.size < myCustomerModel.page.pageSize) {
                    mAdapter.loadMoreEnd()
                }
                // The empty view is set only when the returned page has no rows.
                if (myCustomerModel.data.size == 0) {
                    mAdapter.setEmptyView(emptyInflate)
                }
            }

            override fun onError(errorStr: String) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                if (page > 1) {
                    page--
                    mAdapter.loadMoreFail()
                }
                ToastUtils.showShort(errorStr)
            }
        })
    }

    private fun initAdapter() {
        refresh.setOnRefreshListener(this)
        rvCustomer.layoutManager = LinearLayoutManager(this)
        emptyInflate = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null)
        // Each row is an item_collection_basis view: name becomes the title, plan becomes the grey
        // description, and each des entry becomes a label and value pair in the flexbox.
        mAdapter = object : BaseQuickAdapter<PartnerGjModel.DataBean, BaseViewHolder>(R.layout.item_collection_basis, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: PartnerGjModel.DataBean?) {
                val flexboxLayout = helper.getView<FlexboxLayout>(R.id.flexboxLayout)
                val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
                val tvDes = helper.getView<TextView>(R.id.tvDes)
                val llDivider = helper.getView<LinearLayout>(R.id.llDivider)
                val llDel = helper.getView<LinearLayout>(R.id.llDel)
                helper.setGone(R.id.llMenu, true)
                helper.setGone(R.id.view_status_bar, true)
                helper.setText(R.id.tvTitle, item!!.name)
                helper.setText(R.id.tvDes, item.plan)
                tvDes.setTextColor(Color.parseColor("#666666"))
                // The selection icon is visible only in divider mode; its image follows the item's
                // isSelect.
                if (divider) {
                    ivSelect.visibility = View.VISIBLE;
                } else {
                    ivSelect.visibility = View.GONE;
                }
                if (item.isSelect) {
                    ivSelect.setImageResource(R.mipmap.icon_basis_select)
                } else ivSelect.setImageResource(R.mipmap.icon_basis_unselect)

                // Row views are recycled, so the flexbox is emptied before one
                // item_item_month_bill view is inflated per des entry; otherwise labels from an
                // earlier item would pile up.
                flexboxLayout.removeAllViews()
                for (i in 0 until item.des.size) {
                    val llInflate = LayoutInflater.from(mContext).inflate(R.layout.item_item_month_bill, null)
                    val tvName = llInflate.findViewById<TextView>(R.id.tvTitle)
                    val tvdes = llInflate.findViewById<TextView>(R.id.tvdes)
                    // A value equal to this exact string is drawn in red (#FF5C5F); any other
                    // value is drawn in grey (#9F9F9F).
                    if ("未设置跟进人" == item.des[i].v) {
                        tvdes.setTextColor(Color.parseColor("#FF5C5F"))
                    } else tvdes.setTextColor(Color.parseColor("#9F9F9F"))

                    tvName.text = item.des[i].n
                    tvdes.text = item.des[i].v
                    flexboxLayout.addView(llInflate)
                }

                // Hands over only this row's id through selectMember, without entering
                // multi-select mode.
                llDivider.setOnClickListener {
                    selectMember(item.id.toString())
                }
                // Asks for confirmation first; the positive button calls ObjCustomer with op "del"
                // and this row's id.
                llDel.setOnClickListener {
                    var old_dialog = AlertDialog.Builder(this@MyCustomerActivity)
                            .setTitle("是否确定删除")
                            .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                                override fun onClick(p0: DialogInterface?, p1: Int) {
                                    ObjCustomer(item.id.toString(), "del")
                                }
                            })
                            .setNegativeButton("取消", null)
                    old_dialog.show()
                }
            }
        }
        rvCustomer.adapter = mAdapter

        // Load-more increments page before loading, so the page > 1 branch in getCustomerData
        // appends the result.
        mAdapter.setOnLoadMoreListener({
            page++
            getCustomerData()

        })

        // Ignored outside divider mode. A tap toggles isSelect and moves num up or down, then the
        // select-all icon shows whether every loaded row is selected: with 3 rows loaded, num
        // reaching 3 shows the selected icon.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!divider) return@setOnItemClickListener
            val model = mAdapter.data.get(position)
            model.isSelect = !model.isSelect
            // Rebinds every row so each icon matches its isSelect.
            mAdapter.notifyDataSetChanged()
            if (model.isSelect) {
                num++
            } else {
                num--
            }
            if (num == mAdapter.data.size) {
                selectAll = true
                selectAll(R.mipmap.icon_basis_select)
            } else {
                selectAll = false
                selectAll(R.mipmap.icon_basis_unselect)
            }
        }
    }

    override fun onClick(v: View?) {
        // Every view that reaches here registered this listener in setListeners.
        when (v!!.id) {
            R.id.imageBack -> {
                finish()
            }
            R.id.imageViewRight -> {
                // Swaps the title bar for the search bar; nothing reloads until a search is
                // triggered.
                llSearch.visibility = View.VISIBLE
                llBar.visibility = View.GONE

            }
            R.id.backIv -> {
                llSearch.visibility = View.GONE
                llBar.visibility = View.VISIBLE
                // keywords is cleared before onRefresh, so the reload returns the unfiltered list.
                keywords = ""
                searchEt.setText("")
                DeviceUtils.hideSoftKeyboard(this, searchEt)
                onRefresh(refresh)
            }
            R.id.llAdd -> {
                // Reuses the dialog_business_refuse layout for adding, with a new title, button
                // text and hint. The field takes digits, and its trimmed text is posted as the
                // phone.
                refuseDialog = MaterialDialog.Builder(this)
                        .customView(R.layout.dialog_business_refuse, false).build()
                val edtValue = refuseDialog!!.findViewById(R.id.edtValue) as EditText
                val tvTitle = refuseDialog!!.findViewById(R.id.tvTitle) as TextView
                (refuseDialog!!.findViewById(R.id.tvRefuse) as TextView).text = "确认添加";
                tvTitle.text = "添加客户"
                edtValue.hint = "请填写客户电话号码"
                edtValue.inputType = InputType.TYPE_CLASS_NUMBER
                refuseDialog!!.findViewById(R.id.tvCancel)
                        .setOnClickListener {
                            DeviceUtils.hideSoftKeyboard(this, edtValue)
                            refuseDialog!!.dismiss()
                        }
                refuseDialog!!.findViewById(R.id.tvRefuse)
                        .setOnClickListener {
                            DeviceUtils.hideSoftKeyboard(this, edtValue)
                            ObjCustomer(edtValue.text.toString().trim(), "add")
                        }
                refuseDialog!!.show()
            }
            R.id.llImport -> {
                // Opens a single-choice file picker whose result comes back in onActivityResult.
                // That method acts on any RESULT_OK result without checking the request code.
                FilePickerManager.from(this)
                        .imageEngine(object : ImageEngine {
                            override fun loadImage(context: Context?, imageView: ImageView?, url: String?, placeholder: Int) {
                                Glide.with(context!!)
                                        .load(url)
                                        .into(imageView!!)
                            }
                        })
                        //设置单选
                        .enableSingleChoice()
                        .forResult(10401)

            }
            R.id.searchBt -> {
                onRefresh(refresh)
            }
            R.id.tvBack -> {
                // Leaves selection mode: clears every row's isSelect, flips divider back, resets
                // num and the select-all icon, and brings back the bottom bar.
                mAdapter.data.forEach {
                    it.isSelect = false
                }
                divider = !divider
                selectAll = false
                num = 0
                selectAll(R.mipmap.icon_basis_unselect)
                mAdapter.notifyDataSetChanged()

                rlSelect.visibility = View.GONE;
                llBottom.visibility = View.VISIBLE;
            }
            R.id.tvDivider -> {
                // Enters selection mode: rows rebind with their icons visible and the select bar
                // replaces the bottom bar.
                divider = !divider;
                mAdapter.notifyDataSetChanged()
                rlSelect.visibility = View.VISIBLE;
                llBottom.visibility = View.GONE;
            }
            R.id.tvSelectAll -> {
                // Toggles select-all and copies it to every row. num becomes the number of rows
                // loaded so far or 0, so rows on later pages are not counted.
                selectAll = !selectAll

                mAdapter.data.forEach {
                    it.isSelect = selectAll;
                }
                mAdapter.notifyDataSetChanged()

                if (selectAll) {
                    num = mAdapter.data.size
                    selectAll(R.mipmap.icon_basis_select)
                } else {
                    num = 0
                    selectAll(R.mipmap.icon_basis_unselect)
                }
            }
            R.id.tvSureDivider -> {
                // With nothing selected, a toast is shown and the staff dialog does not open.
                if (num == 0) {
                    ToastUtils.showShort("请先选择客户");
                    return
                }
                // Joins the ids of selected rows in list order. For rows with ids 5, 8 and 9 where
                // 5 and 9 are selected, a comma goes before every id after the first, giving
                // "5,9".
                val ids = StringBuilder()
                mAdapter.data.forEachIndexed { index, dataBean ->
                    if (dataBean.isSelect) {
                        if (ids.isNotEmpty()) {
                            ids.append(",")
                        }
                        ids.append(mAdapter.data[index].id)
                    }
                }
                // The joined ids pass through selectMember into AllotCustomer's "ids" parameter.
                selectMember(ids.toString())
            }

        }
    }

    /**
     * 客户操作
     * op==  add  del
     */
    fun ObjCustomer(value: String?, op: String) {
        // op picks both the endpoint and the parameter key: "add" posts the value as phone, and
        // any other op posts it as id to the delete endpoint. value must not be null.
        showLoadingDialog()
        val getUrl: String
        val params = HashMap<String, String>()
        if ("add" == op) {
            getUrl = Constant.HOST_B + Constant.Url.STORE_QUAN_ADDKH
            params["phone"] = value!!
        } else {
            getUrl = Constant.HOST_B + Constant.Url.STORE_QUAN_OBJ_DELKH
            params["id"] = value!!
        }

        params["uid"] = userInfo.uid
        val okObject = OkObject(params, getUrl)

        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(namesBeanStr: String?) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                // On success the add dialog, if one was created, is dismissed and the list reloads
                // from page 1. On error it stays open and only a toast is shown.
                refuseDialog?.dismiss()
                onRefresh(refresh)
            }

            override fun onError(errorStr: String) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                ToastUtils.showShort(errorStr)
            }
        })
    }

    /**
     * 选择转移成员
     */
    fun selectMember(ids: String) {
        // Starts empty and is set only when a staff row is tapped; the OK handler reads it when OK
        // is pressed, through the closure.
        var ygid = ""
        // Clears selection flags left from an earlier dialog, because the same ygdata objects back
        // every staff dialog.
        ygdata.forEach {
            it.isSelect = false
        }
        val selectStaffView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_staff, null)
        val rvPartner = selectStaffView.findViewById<RecyclerView>(R.id.rvPartner)
        val rtvCancel = selectStaffView.findViewById<RTextView>(R.id.rtvCancel)
        val rtvOk = selectStaffView.findViewById<RTextView>(R.id.rtvOk)
        val alertDialog = MaterialDialog.Builder(activity)
                .customView(selectStaffView, false)
                .build()
        alertDialog.show()
        rtvCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        rtvOk.setOnClickListener {
            // Starts the hand-over request and closes the dialog at once, without waiting for the
            // response.
            AllotCustomer(ygid, ids)
            alertDialog.dismiss()
        }
        rvPartner.layoutManager = LinearLayoutManager(this);
        // The adapter's data is ygdata itself, so row flags change the shared staff objects.
        var memberAdapter = object : BaseQuickAdapter<PartnerGjModel.YGDataBean, BaseViewHolder>(R.layout.item_select_member, ygdata) {
            override fun convert(helper: BaseViewHolder, item: PartnerGjModel.YGDataBean?) {
                var ivSelect = helper.getView<ImageView>(R.id.ivSelect)
                helper.setText(R.id.tvName, item!!.name)
                if (item.isSelect) {
                    ivSelect.visibility = View.VISIBLE
                } else ivSelect.visibility = View.GONE
            }
        }
        // Single choice: every flag is cleared, the tapped row is marked, and its id is stored in
        // ygid.
        memberAdapter.setOnItemClickListener { adapter, view, position ->
            memberAdapter.data.forEach {
                it.isSelect = false
            }
            memberAdapter.data[position].isSelect = true
            ygid = memberAdapter.data[position].id.toString()
            memberAdapter.notifyDataSetChanged()
        }
        rvPartner.adapter = memberAdapter
    }

    /**
     * 客户分配
     */
    private fun AllotCustomer(ygid: String, ids: String) {
        // Posts uid, ygid and the comma-joined customer ids; on success the list reloads from page
        // 1.
        val getUrl = Constant.HOST_B + Constant.Url.STORE_QUAN_FPKH
        val params = HashMap<String, String>()
        params["uid"] = userInfo.uid
        params["ygid"] = ygid
        params["ids"] = ids
        val okObject = OkObject(params, getUrl)

        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(namesBeanStr: String?) {
                cancelLoadingDialog()
                onRefresh(refresh)
            }

            override fun onError(errorStr: String) {
                cancelLoadingDialog()
                ToastUtils.showShort(errorStr)
            }
        })
    }

    /**
     * Puts resId as the left drawable of tvSelectAll. The bounds are set to the intrinsic size
     * because setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing until
     * bounds are set.
     */
    fun selectAll(resId: Int) {
        val drawable = resources.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        tvSelectAll.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Shared reload path: with page reset to 1, getCustomerData's success replaces the list
     * instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1;
        getCustomerData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == android.app.Activity.RESULT_OK) {
            try {
                // In single-choice mode only the first path is used; an empty list throws, and the
                // catch below handles it.
                val list = FilePickerManager.obtainData()
                LogE("list:" + list)
                var path = list[0]
                LogE("选择文件：" + path)
                val targetFile = File(path)
                if (!targetFile.exists()) {
                    ToastUtils.showShort("选择文件不存在")
                    return;
                }
                // The path must end in .xlsx, .xls, .csv or .txt. endsWith is case-sensitive, so
                // "a.XLSX" is rejected.
                if (!(targetFile.absolutePath.endsWith(".xlsx") || targetFile.absolutePath.endsWith(".xls") || targetFile.absolutePath.endsWith(".csv") || targetFile.absolutePath.endsWith(".txt"))) {
                    ToastUtils.showShort("选择文件格式不对，请选择.xlsx、.xls、.csv、.txt文件")
                    return
                }
                val imgFile = File(targetFile.getAbsolutePath())

                val fileRepository = ArtUtils.obtainAppComponentFromContext(mContext)
                        .repositoryManager()
                        .createRepository(CommonRepository::class.java)

                // The first subscribeOn runs the dlkh request on the io scheduler. The second puts
                // doOnSubscribe on the main thread, so showLoadingDialog touches the UI there.
                // Results and doFinally are observed on the main thread.
                fileRepository.dlkh(imgFile, mContext)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(RetryWithDelay(1, 1))
                        .doOnSubscribe(Consumer<Disposable> { disposable -> showLoadingDialog() })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(Action {
                            cancelLoadingDialog() //隐藏进度条
                        }).subscribe(object : ErrorHandleSubscriber<MapinExcelResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                            override fun onNext(uploadImageFile: MapinExcelResponse) {
                                // Status 1 counts as success and reloads page 1; any other status
                                // shows the server's info text.
                                if (uploadImageFile.status == 1) {
                                    ToastUtils.showShort("上传文件成功")
                                    onRefresh(refresh)
                                } else {
                                    ToastUtils.showShort("" + uploadImageFile.info)
                                }
                            }
                        })

            } catch (e: Exception) {
                // Exceptions thrown while reading the picker result or building the request are
                // printed and swallowed. Errors emitted by the upload go to the app's
                // rxErrorHandler through ErrorHandleSubscriber.
                e.printStackTrace()
            }
        }
    }
}
