/*
 * Handles server replies for a list of contact entries whose phone field holds newline-separated
 * numbers. On a successful call reply it offers those numbers in a picker, opens the dialer with
 * the chosen one and marks that row as called. On a successful clear reply it shows a progress
 * dialog and starts an IO coroutine that walks the chosen rows and deletes matching device
 * contacts. Afterwards it returns to the main thread to refresh the list and reset the selection
 * UI. Dismissing the dialog cancels that coroutine, and MapoutDismissListener does the same
 * through a Ref holder.
 */
/*
 * Shows a paged list of collected contact records from the server, lets the user select rows, and
 * runs bulk actions on the selection. Intent extras set the starting query state: type becomes
 * tab_id, DATA becomes v, PHONE lists numbers to preselect, and id is sent with every list query.
 * onRefresh and onLoadMoreRequested both call netWork, which either replaces or extends the
 * adapter data and copies the active tab and value from the response back into the query fields.
 * Selection is stored in each DataBean's isChoose, and selectNumber turns it into the count label
 * and the select-all icon. Every action gathers the chosen ids from mAdapter.data, stops on an
 * empty selection, and runs an RxJava request that shows a loading indicator on subscribe and
 * hides it in doFinally.
 */
package com.welvitro

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.MapclearPhoneResponse
import com.welvitro.response.MapmanageCallPhoneResponse
import com.zallevex.R
import com.zallevex.util.DeviceUtils
import com.zallevex.util.StringUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.CompoundButton
import com.afollestad.materialdialogs.folderselector.FileChooserDialog
import com.afollestad.materialdialogs.folderselector.FolderChooserDialog
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.response.MapinExcelResponse
import com.welvitro.response.MapmanageDeleteAllResponse
import com.welvitro.response.MapmanageDeleteResponse
import com.welvitro.response.MapmanageResponse
import com.welvitro.response.MapmanageoutExcelResponse
import com.gyf.immersionbar.ImmersionBar
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.zallevex.util.GsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.android.synthetic.main.activity_cai_ji_dt_manage.*
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import me.rosuh.filepicker.config.FilePickerManager
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as its own listener for pull-to-refresh, adapter load-more, EasyPermissions results and the
 * material-dialogs file and folder choosers, so those callbacks all land on the methods below.
 */
class CjDtManageActivity : MyBaseActivity(),SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    EasyPermissions.PermissionCallbacks,
    FolderChooserDialog.FolderCallback,
    FileChooserDialog.FileCallback {

    /**
     * Built per request with the entry's raw phone string and its adapter position, so onNext can
     * list those numbers and update the same row.
     */
    inner class MapmanageCallPhoneSubscriber(private val phoneStr: String,
                                             private val index: Int,
                                             errorHandler: RxErrorHandler) : ErrorHandleSubscriber<MapmanageCallPhoneResponse>(errorHandler){
        override fun onNext(response: MapmanageCallPhoneResponse) {
            // Status 1 counts as success; any other status only shows the reply's info text.
            if(response.status==1){
                // If index is no longer valid in the adapter data, the exception is only printed,
                // so the picker may already be showing while the row stays unmarked.
                try {
                    // one number per line; let the user pick which one to dial
                    val list=phoneStr.split("\n")
                    // Each line becomes one item, e.g. "123\n456" gives two choices, and the
                    // tapped item's text goes to the dialer unchanged.
                    MaterialDialog.Builder(mContext).title("选择拨打的电话").items(list).itemsCallback{
                        dialog,view,position,text->
                        DeviceUtils.openDial(mContext,text.toString())
                    }.show()
                    // Setting is_call_phone to 1 and notifying only this position redraws just
                    // that row.
                    val o=mAdapter.data.get(index)
                    o.is_call_phone=1
                    mAdapter.notifyItemChanged(index)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                ToastUtils.showShort(StringUtil.printNoNull(response.info))
            }
        }
    }

    /**
     * Runs contact deletion for the rows whose isChoose flag is set, behind a progress dialog.
     */
    inner class MapclearPhoneSubscriber(errorHandler: RxErrorHandler): ErrorHandleSubscriber<MapclearPhoneResponse>(errorHandler){
        override fun onNext(response: MapclearPhoneResponse) {
            if (response.status==1){
                val dialog=MyProgressDialog()
                dialog.show(mContext,"清除通讯录",object : MyProgressDialogListener {
                    override fun showProgressDialog(dialog: AlertDialog, progress: ProgressBar) {
                        progress.max=mAdapter.data.count { it.isChoose }
                        var curindex=0
                        // GlobalScope keeps the job out of any lifecycle scope, so the dismiss
                        // listener below is the only code that cancels it.
                        val job=GlobalScope.launch(Dispatchers.IO) {
                            for (bean in mAdapter.data){
                                if (bean.isChoose){
                                    val tel=bean.tel
                                    val list=tel.split("\n")
                                    for (s in list){
                                        DeviceUtils.deleteContactPhoneNumber(mContext,"A精灵之泉-"+bean.name)
                                    }
                                    // Progress bar writes must happen on the main thread, so every
                                    // update switches context from the IO loop.
                                    withContext(Dispatchers.Main){
                                        progress.progress=++curindex
                                    }
                                }
                            }
                            // The dialog dismissal, list refresh and resetting of the select-all
                            // icon and count to "0" all touch views, so they run on Main.
                            withContext(Dispatchers.Main){
                                ToastUtils.showShort("清除成功")
                                dialog.dismiss()
                                for (bean in mAdapter.data){
                                    if (bean.isChoose){
                                        DeviceUtils.deleteContactPhoneNumber(mContext,"A精灵之泉-"+bean.name)
                                    }
                                }
                                onRefresh()
                                ToastUtils.showShort("删除通讯录成功")
                                findViewById<ImageView>(R.id.allChooseIv).setImageResource(R.drawable.ic_weixuanze)
                                findViewById<TextView>(R.id.selectNumTv).setText("0")
                            }
                        }

                        // closing the dialog stops the deletion job
                        dialog.setOnDismissListener {
                            // Cancel failures are printed and ignored, so closing the dialog never
                            // throws.
                            try {
                                job.cancel()
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                    }
                })
            }else{
                ToastUtils.showShort(StringUtil.printNoNull(response.info))
            }
        }

    }

    /**
     * The Ref lets this listener exist before the Job does; element is read only when the dialog
     * closes.
     */
    class MapoutDismissListener(private val launch: Ref.ObjectRef<Job>) : DialogInterface.OnDismissListener {
        override fun onDismiss(di:DialogInterface) {
            try {
                // If element was never set, the null access throws and is caught below, leaving
                // nothing cancelled.
                launch.element.cancel()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    /**
     * checkPermissions tests this array, and the same array is spread into requestPermissions, so
     * the check and the request always cover the same permissions.
     */
    val perms: Array<String> = arrayOf(
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.READ_CONTACTS
    )

    /**
     * onFolderSelection reads this to choose a branch; only the value "Folder_TYPE_2" starts a
     * download there.
     */
    var curFolderType = ""
    var REQUESTCODE_FROM_ACTIVITY = 1001
    /**
     * Returns true only when every entry of perms is already granted.
     */
    fun checkPermissions(): Boolean {
        return EasyPermissions.hasPermissions(this, *perms)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * EasyPermissions calls this with the refused permissions in perms and the code that was
     * passed to requestPermissions.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogE("请求失败：" + requestCode)
        LogE("请求失败：" + GsonUtils.toJson(perms))
        // The dialog appears only for a permanent denial. A plain refusal is just logged, so the
        // next tap on the contacts export button asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            )
        ) {
            val materialDialog = com.welvitro.MaterialDialog(this);
            try {
                materialDialog.message("请手动打开永久取消的权限")
                // Dismissing the dialog finishes the activity, so after a permanent denial the
                // user leaves this screen.
                materialDialog.onDismiss {
                    finish()
                }
                materialDialog.build.show()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Granting only logs and shows a toast. The export that asked for the permission does not
     * start, so the user has to tap the button again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogE("请求成功：" + GsonUtils.toJson(perms))
        ToastUtils.showShort("请求成功")
    }

    override fun onFileSelection(dialog: FileChooserDialog, file: File) {
    }

    /**
     * Folder chooser callback: the chosen folder becomes the download target for the template
     * file.
     */
    override fun onFolderSelection(dialog: FolderChooserDialog, folder: File) {
        LogE("选择了：" + folder.absolutePath)
        if ("Folder_TYPE_1".equals(curFolderType)) {
        } else if ("Folder_TYPE_2".equals(curFolderType)) {
            // The loading indicator opened here is closed in completed, error and warn. pending,
            // progress and paused leave it untouched.
            showLoading()
            // The download is written as empty.xlsx inside the chosen folder, and completed shows
            // that same joined path in its toast.
            FileDownloader.getImpl()
                .create("http://app.sample.example/download/%E8%87%AA%E7%94%B1%E5%AF%BC%E5%85%A5%E6%A8%A1%E6%9D%BF.xlsx")
                .setPath(folder.absolutePath + "/empty.xlsx")
                .setListener(object : FileDownloadLargeFileListener() {
                    override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {

                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {

                    }

                    override fun paused(
                        task: BaseDownloadTask,
                        soFarBytes: Long,
                        totalBytes: Long
                    ) { }

                    override fun completed(task: BaseDownloadTask) {
                        ToastUtils.showShort("下载完成:" + folder.absolutePath + "/empty.xlsx")
                        hideLoading()
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        ToastUtils.showShort("下载出错")
                        hideLoading()
                        e.printStackTrace()
                    }

                    // warn is handled exactly like error, with the same toast and the same
                    // hideLoading call.
                    override fun warn(task: BaseDownloadTask) {
                        ToastUtils.showShort("下载出错")
                        hideLoading()
                    }
                })
                .start()
        }
    }

    /**
     * The four labels are compared with the "type" extra in initData to choose tab_id. The same
     * text is shown in keywordsEt until the first response arrives.
     */
    companion object {
        val CJDT_MANAGE_DTCJ = "地图采集"
        val CJDT_MANAGE_JLCJ = "距离采集"
        val CJDT_MANAGE_HYCJ = "行业采集"
        val CJDT_MANAGE_TCCJ = "同城采集"
        /**
         * Passed as the request code to requestPermissions and returned as requestCode in the
         * EasyPermissions callbacks.
         */
        var LOCATION_FILE_RW = 10001
        /**
         * Writes the extras "type", "DATA" and "id", which initData reads back into firstShowType,
         * v and to_del_ids.
         */
        fun startCaiJiDtEndActivity(context: Context, type: String, key: String,to_del_ids:ArrayList<String>) {
            val intent = Intent(context, CjDtManageActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("DATA", key)
            intent.putStringArrayListExtra("id", to_del_ids)
            context.startActivity(intent)
        }

        /**
         * Sets only the PHONE extra. In initData, reading "type", "DATA" and "id" then gives null,
         * assigning null to those non-null Kotlin fields throws, and each try keeps its default.
         * firstShowType stays CJDT_MANAGE_DTCJ, so tab_id becomes "0".
         */
        fun startCaiJiDtEndActivity(context: Context, list: ArrayList<String>) {
            val intent = Intent(context, CjDtManageActivity::class.java)
            intent.putStringArrayListExtra("PHONE", list)
            context.startActivity(intent)
        }
    }

    /**
     * Returns the layout resource for the base activity to inflate before initData runs.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cai_ji_dt_manage
    }

    /**
     * Default tab label, used when no type extra is given.
     */
    var firstShowType = CJDT_MANAGE_DTCJ
    /**
     * Numbers to preselect. netWork ticks matching rows and removes each number it meets on a page
     * from this list.
     */
    var phoneList = ArrayList<String>()
    /**
     * Sent as to_del_ids with every netWork query. It stays an empty list when the "id" extra is
     * missing.
     */
    var to_del_ids = ArrayList<String>()

    /**
     * Styles the bars, reads the extras into the query fields, maps the type to tab_id, wires
     * every button and the adapter, and then loads page 1.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(viewBar)
            .barColor("#17B356")
            .init()

        title = "获客管理"
        toolbar_title.setTextColor(Color.WHITE)
        toolbar.setBackgroundColor(Color.parseColor("#17B356"))

        toolbar_backiv.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        // Each extra is read in its own try, so one missing extra keeps its field's default
        // without skipping the reads after it.
        try {
            firstShowType = intent.getStringExtra("type")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            v = intent.getStringExtra("DATA")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            phoneList = intent.getStringArrayListExtra("PHONE")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            to_del_ids = intent.getStringArrayListExtra("id")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        keywordsEt.setText(StringUtil.printNoNull(firstShowType))
        // Maps the label to a tab id, for example CJDT_MANAGE_JLCJ gives "1". A label matching
        // none of the four leaves tab_id as it was declared.
        if (firstShowType == CJDT_MANAGE_DTCJ) {
            tab_id = "0"
        } else if (firstShowType == CJDT_MANAGE_JLCJ) {
            tab_id = "1"
        } else if (firstShowType == CJDT_MANAGE_HYCJ) {
            tab_id = "2"
        } else if (firstShowType == CJDT_MANAGE_TCCJ) {
            tab_id = "3"
        }
        // Switching sets is_tel to "1" or "0" and reloads from page 1, because the filter changes
        // which rows the server returns.
        telSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (telSwitch.isChecked) {
                    is_tel = "1"
                } else {
                    is_tel = "0"
                }
                onRefresh()
            }
        })
        // Flips isChooseAll, applies it to every row, redraws, and then lets selectNumber recount.
        // With an empty list, selectNumber finds no unselected row, so the icon shows selected and
        // the count shows 0.
        allChooseIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                isChooseAll = isChooseAll.not()
                if (isChooseAll) {
                    allChooseIv.setImageResource(R.drawable.ic_xuanze)
                } else {
                    allChooseIv.setImageResource(R.drawable.ic_weixuanze)
                }
                try {
                    for (item in mAdapter.data) {
                        item.isChoose = isChooseAll
                    }
                    mAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                selectNumber()
            }
        })
        quantucaijiLLSp.setOnClickListener(TypePickerClickListener(this))
        childTabLL.setOnClickListener(TypeClickListener(this))
        // Contacts export. Without permission it only requests it and returns. The local list is
        // used just to reject an empty selection, because MapoutPhone gathers the ids again
        // itself.
        drdtxlLL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!checkPermissions()) {
                    EasyPermissions.requestPermissions(this@CjDtManageActivity,"请求程序需要用到的权限",LOCATION_FILE_RW,*perms)
                } else {
                    val phoneList = ArrayList<MapmanageResponse.DataBean>()
                    for (item in mAdapter.data) {
                        if (item.isChoose) {
                            phoneList.add(item)
                        }
                    }
                    if (phoneList.size == 0) {
                        ToastUtils.showShort("请选择要导出的联系人")
                        return
                    }
                    MapoutPhone()
                }
            }
        })
        // The selected rows are posted as a sticky event before the SMS screen starts. EventBus
        // keeps sticky events for later subscribers, so the new activity can still receive the
        // list after it opens.
        smsSendLL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val phoneList = ArrayList<MapmanageResponse.DataBean>()
                for (item in mAdapter.data) {
                    if (item.isChoose) {
                        phoneList.add(item)
                    }
                }
                if (phoneList.size == 0) {
                    ToastUtils.showShort("请选择联系人")
                    return
                }

                EventBus.getDefault().postSticky(CjDtSmsSendActivityEvent(phoneList))
                CjDtSmsSendActivity.startCjDtSmsSendActivity(mContext)
            }
        })

        importTablesLL.setOnClickListener( ImportClickListener(this))
        clearDataBt.setOnClickListener( ClearClickListener(this))
        // Only rejects an empty selection. MapmanageoutExcel collects the same ids again before
        // sending them.
        MapmanageoutExcelBt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var phoneList = ArrayList<String>()
                for (item in mAdapter.data) {
                    if (item.isChoose) {
                        phoneList.add(item.id)
                    }
                }
                if (phoneList.isEmpty()) {
                    ToastUtils.showShort("请选择号码")
                    return
                }
                MapmanageoutExcel()
            }
        })

        swipeLayout.setOnRefreshListener(this)

        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager

        // Built once and reused as the adapter's empty view every time a query returns no rows or
        // fails.
        noDataView = DataStatusViewUtils.getView(this, 3, "", null)
        // Starts with an empty list. netWork fills it with setNewData or addData.
        mAdapter = CjGlAdapter(R.layout.layout_activity_cj_dt_end_company_info, ArrayList())
        mAdapter.onItemClickListener = NoOpItemClickListener
        mAdapter.setOnLoadMoreListener(this)
        // Only receives clicks from views that convert registers with addOnClickListener, which
        // are the checkbox and phoneIv.
        mAdapter.onItemChildClickListener =
            object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View,
                    position: Int
                ) {
                    when (view.id) {
                        R.id.phoneIv -> {
                            // Passes the row id, its position and the whole tel text to
                            // MapmanageCallPhone.
                            val items = mAdapter.data[position].tel.split("\n")
                            if (items.all { it.isBlank() }) {
                                ToastUtils.showShort("暂无电话信息")
                                return
                            }
                            MapmanageCallPhone(
                                mAdapter.data[position].id,
                                position,mAdapter.data[position].tel
                            )
                        }
                        // Toggles this one row, redraws only that position, and recomputes the
                        // count and the select-all icon.
                        cn.jzvd1.R.id.checkbox -> {
                            mAdapter.data[position].isChoose = mAdapter.data[position].isChoose.not()
                            mAdapter.notifyItemChanged(position)
                            selectNumber()
                        }
                    }
                }
            }
        recyclerView.adapter = mAdapter
        // First load. isOnLoadMore is still false here, so the response replaces the adapter data.
        onRefresh()
    }
    /**
     * Page number, counted from 1 and sent as the string p. Refresh resets it to 1 and load-more
     * increments it.
     */
    var curParge = 1
    /**
     * Replaced by the server's pageSize on every successful response. A page shorter than this is
     * treated as the last page.
     */
    var PARGE_MAX_ROW = 10
    /**
     * Sent with each query and then overwritten by the id of the tab the response marks active.
     */
    var tab_id = ""
    var v = ""
    var is_tel = "0"
    /**
     * The latest list response. netWork reads its tabs and rows from here.
     */
    var mMapmanageResponse = MapmanageResponse()

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Handles the file picker result only on RESULT_OK. The first picked path must exist and end
     * in ".xlsx"; the test is case-sensitive, so "a.XLSX" is rejected. The file is then uploaded
     * with MapinExcel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Any failure here, such as an empty picker list, is only printed.
            try {
                val list =
                    FilePickerManager.obtainData()
                LogE("list:" + list)
                var path = list[0] as String
                LogE("选择文件：" + path)
                val file = File(path)
                if (!file.exists()) {
                    ToastUtils.showShort("选择文件不存在")
                    return
                }
                var filePic = File(file.absolutePath)
                if (!file.absolutePath.endsWith(".xlsx")) {
                    ToastUtils.showShort("选择文件格式不对，请选择.xlsx文件")
                    return
                }

                // The first subscribeOn puts the request on the io scheduler. The later
                // subscribeOn(mainThread) makes doOnSubscribe run showLoading on the main thread.
                // observeOn delivers onNext on main, and doFinally hides the loader after
                // completion, error or dispose. RetryWithDelay resubscribes after errors using the
                // limits in Constant.
                ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(
                    CommonRepository::class.java).MapinExcel(filePic).subscribeOn(Schedulers.io()).retryWhen(
                        RetryWithDelay(
                            Constant.RetryWithDelay_maxRetries,
                            Constant.RetryWithDelay_retryDelaySecond
                        )
                    )

                    .doOnSubscribe(object : Consumer<Disposable> {
                        override fun accept(disposable: Disposable) {
                            showLoading()
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(
                        object : Action {
                            override fun run() {
                                hideLoading()
                            }
                        }).subscribe(object : ErrorHandleSubscriber<MapinExcelResponse>(
                            ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
                        ) {
                            override fun onNext(uploadImageFile: MapinExcelResponse) {
                                // On status 1 the list switches to tab "4" with v cleared and
                                // reloads from page 1. Any other status shows the server's info
                                // text.
                                if (uploadImageFile.status == 1) {
                                    ToastUtils.showShort("上传文件成功")
                                    tab_id = "4"
                                    v = ""
                                    onRefresh()
                                } else {
                                    ToastUtils.showShort("" +(uploadImageFile.info))
                                }
                            }
                        })
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    /**
     * Resets to page 1 without setting isOnLoadMore, so netWork replaces the list rather than
     * appending to it.
     */
    override fun onRefresh() {
        LogE("refresh")
        isOnLoadMore = false
        curParge = 1
        netWork()
    }

    internal var isOnLoadMore = false
    /**
     * Sets the flag before the request so netWork appends the response. For example, after page 1
     * the next call asks for p = "2".
     */
    override fun onLoadMoreRequested() {
        isOnLoadMore = true
        LogE("loadMore")
        curParge++
        netWork()
    }

    fun netLogE(str: String) {
        LogE("$TAG：${str}")
    }

    /**
     * Runs on subscribe. It shows the refresh spinner and disables the pull gesture, so a second
     * refresh cannot start while the request is in flight, and also opens the loading indicator.
     */
    fun enableswipeLayout() {
        LogE("enableswipeLayout")
        swipeLayout.isRefreshing = true
        swipeLayout.isEnabled = false
        showLoading()
    }

    /**
     * Runs from doFinally, so the spinner stops and pulling works again after both success and
     * failure.
     */
    fun disenableswipeLayout() {
        LogE("disenableswipeLayout")
        try {
            hideLoading()
            swipeLayout.isRefreshing = false
            swipeLayout.isEnabled = true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Assigned in initData before any listener can fire. The click handlers, selectNumber and
     * netWork all read its data list.
     */
    lateinit var mAdapter: CjGlAdapter
    var noDataView: View? = null
    /**
     * Sends tab_id, v, the page as p, is_tel and to_del_ids. The response then decides whether
     * rows are replaced or appended and whether load-more ends.
     */
    private fun netWork() {
        LogE(TAG.toString())

        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(
            CommonRepository::class.java).Mapmanage(
                tab_id,
                v,
                "" + curParge,
                is_tel,
                to_del_ids
            ).subscribeOn(Schedulers.io()).retryWhen(
                    RetryWithDelay(
                        Constant.RetryWithDelay_maxRetries,
                        Constant.RetryWithDelay_retryDelaySecond
                    )
                ).doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(disposable: Disposable) {
                        enableswipeLayout()
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(
                    object : Action {
                        override fun run() {
                            disenableswipeLayout()
                        }
                    }).subscribe(object : ErrorHandleSubscriber<MapmanageResponse>(
                        ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
                    ) {
                        // The response is stored before its status is checked. On status 1 the tab
                        // with act == 1 supplies tab_id and its label, and that tab's value entry
                        // with act == 1 supplies v and its label. If nothing is active, tab_id and
                        // v keep their earlier values while both labels are set from empty text.
                        override fun onNext(response: MapmanageResponse) {
                            mMapmanageResponse = response
                            if (response.status == 1) {
                                var selType = ""
                                var selValue = ""
                                mMapmanageResponse.tab.forEach { tabBean->
                                    if (tabBean.act == 1) {
                                        selType = tabBean.name
                                        tab_id = "" + tabBean.id

                                        tabBean.`val`.forEach { valBean->
                                            if (valBean.act == 1) {
                                                selValue = valBean.n
                                                v = valBean.v
                                            }
                                        }
                                    }
                                }
                                typeTv.text = StringUtil.printNoNull(selType)
                                keywordsEt.setText(StringUtil.printNoNull(selValue))

                                // Shows the server total and resets the selected count, which is
                                // recounted once the rows are in place.
                                allTv.text = StringUtil.printNoNull(response.page.dataTotal)
                                selectNumTv.text = "0"
                                PARGE_MAX_ROW =response.page.pageSize
                                var data =
                                    mMapmanageResponse.data
                                // Preselects rows whose tel is in phoneList, removing each tel
                                // after its row is checked. If two rows on one page share a listed
                                // number, only the first is ticked.
                                for (item in data) {
                                    if (phoneList.contains(item.tel)) {
                                        item.isChoose = true
                                    }
                                    phoneList.remove(item.tel)
                                }
                                // A non-empty page resets select-all, because its new rows start
                                // unselected.
                                if (data.isNotEmpty()) {
                                    allChooseIv.setImageResource(R.drawable.ic_weixuanze)
                                    isChooseAll = false
                                }

                                // Load-more appends rows. For example, with pageSize 10, a page of
                                // 7 rows is added and loadMoreEnd stops further paging, and a page
                                // of 0 rows ends paging without adding anything.
                                if (isOnLoadMore) {
                                    isOnLoadMore = false
                                    mAdapter.loadMoreComplete()
                                    if (data.size <= 0) {
                                        netLogE(
                                            "加载更多，没有数据"
                                        )
                                        mAdapter.loadMoreEnd()
                                    } else {
                                        isChooseAll = false
                                        allChooseIv.setImageResource(R.drawable.ic_weixuanze)

                                        netLogE(
                                            "加载更多，updateRecyclerView"
                                        )
                                        mAdapter.loadMoreComplete()
                                        mAdapter.addData(data)
                                        if (data.size < PARGE_MAX_ROW) {
                                            netLogE(
                                                "isOnLoadMore 数量不够多，最后一页数据：" + data.size
                                            )
                                            mAdapter.loadMoreEnd()
                                        }
                                    }
                                } else {
                                    // Refresh replaces the rows. A short page also ends paging,
                                    // and an empty result clears the list, ends paging and shows
                                    // noDataView.
                                    if (data.size > 0) {
                                        netLogE(
                                            "刷新，添加数据"
                                        )
                                        mAdapter.setNewData(data)
                                        if (data.size < PARGE_MAX_ROW) {
                                            netLogE(
                                                "刷新 数量不够多，最后一页数据：" + data.size
                                            )
                                            mAdapter.loadMoreEnd()
                                        }
                                    } else {
                                        netLogE(
                                            "刷新，没有数据"
                                        )
                                        mAdapter.setNewData(ArrayList())
                                        mAdapter.loadMoreEnd()
                                        mAdapter.setEmptyView(noDataView)
                                    }
                                }
                                selectNumTv.text = StringUtil.printNoNull(mAdapter.data.count { it.isChoose })
                            } else {
                                // On a non-1 status the current rows stay, the empty view is set,
                                // and the server's info is shown.
                                if (isOnLoadMore) {
                                    isOnLoadMore = false
                                    mAdapter.loadMoreComplete()
                                }
                                mAdapter.setEmptyView(noDataView)
                                ToastUtils.showShort("" +StringUtil.printNoNullNetRet( response.info))
                            }
                        }
                    })
    }
    /**
     * Mirrors the select-all icon. The button toggles it, selectNumber recomputes it, and netWork
     * clears it when new rows arrive.
     */
    var isChooseAll = false

    /**
     * Binds each DataBean row and registers the checkbox and phoneIv so their clicks reach the
     * activity's onItemChildClickListener.
     */
    class CjGlAdapter(layoutResId: Int, data: MutableList<MapmanageResponse.DataBean>?) :
        BaseQuickAdapter<MapmanageResponse.DataBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: MapmanageResponse.DataBean?) {
            var checkbox = helper.getView<ImageView>(cn.jzvd1.R.id.checkbox)
            helper.addOnClickListener(cn.jzvd1.R.id.checkbox)
            helper.addOnClickListener(R.id.phoneIv)
            // item is asserted non-null, and isChoose decides which checkbox image is shown.
            if (item!!.isChoose) {
                checkbox.setImageResource(R.drawable.ic_xuanze)
            } else {
                checkbox.setImageResource(R.drawable.ic_weixuanze)
            }
            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNull(item.name))
            helper.setText(R.id.phoneTv, StringUtil.printNoNull(item.tel))
            // is_call_phone == 1 picks the phone icon, and any other value shows the no-phone
            // icon.
            helper.setImageResource(
                R.id.phoneIv,
                if (item.is_call_phone == 1) {
                    R.drawable.ic_phone
                } else {
                    R.drawable.ic_nophone
                }
            )
            // is_export == 1 marks the row as already exported to contacts.
            helper.setImageResource(
                R.id.tongxunluIv,
                if (item.is_export == 1) {
                    R.drawable.ic_tongxunlu
                } else {
                    R.drawable.ic_notongxunlu
                }
            )
        }
    }

    /**
     * An empty id stops the call with a toast. Otherwise the request carries only the id, and the
     * response is handled by MapmanageCallPhoneSubscriber together with the tel text and the row
     * position.
     */
    fun MapmanageCallPhone(id: String, position: Int,phoneStr:String) {
        if (StringUtils.isEmpty(id)) {
            ToastUtils.showShort("请选择号码")
            return
        }
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(
            CommonRepository::class.java).MapmanageCallPhone(id).subscribeOn(Schedulers.io()).retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(
                object : Action {
                    override fun run() {
                        hideLoading()
                    }
                }).subscribe(MapmanageCallPhoneSubscriber(phoneStr, position, ArtUtils.obtainAppComponentFromContext(
                    mContext
                ).rxErrorHandler()))
    }

    /**
     * Collects the ids of the selected rows, sends them with MapoutPhone, and gives the same id
     * list to MapoutPhoneSubscriber.
     */
    fun MapoutPhone() {
        var phoneList = ArrayList<String>()
        for (item in mAdapter.data) {
            if (item.isChoose) {
                phoneList.add(item.id)
            }
        }
        if (phoneList.isEmpty()) {
            ToastUtils.showShort("请选择号码")
            return
        }
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(
            CommonRepository::class.java).MapoutPhone(phoneList).subscribeOn(Schedulers.io()).retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(
                object : Action {
                    override fun run() {
                        hideLoading()
                    }
                }).subscribe(MapoutPhoneSubscriber(this, phoneList, ArtUtils.obtainAppComponentFromContext(
                    mContext
                ).rxErrorHandler()))
    }


    /**
     * Same selection rule as MapoutPhone. The selected ids go to MapclearPhone and the result goes
     * to MapclearPhoneSubscriber.
     */
    fun MapclearPhone() {
        var phoneList = ArrayList<String>()
        for (item in mAdapter.data) {
            if (item.isChoose) {
                phoneList.add(item.id)
            }
        }
        if (phoneList.isEmpty()) {
            ToastUtils.showShort("请选择号码")
            return
        }
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(
            CommonRepository::class.java).MapclearPhone(phoneList).subscribeOn(Schedulers.io()).retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(
                object : Action {
                    override fun run() {
                        hideLoading()
                    }
                }).subscribe(MapclearPhoneSubscriber(ArtUtils.obtainAppComponentFromContext(
                    mContext
                ).rxErrorHandler()))
    }

    /**
     * Needs no selection and sends no ids. On status 1 it reloads page 1, resets the icon and the
     * count, and posts a non-sticky ClearCjDtDataEvent that only current subscribers receive.
     * Status 2 does nothing, and any other status shows the server's info.
     */
    fun MapmanageDeleteAll() {
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(
            CommonRepository::class.java).MapmanageDeleteAll().subscribeOn(Schedulers.io()).retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(
                object : Action {
                    override fun run() {
                        hideLoading()
                    }
                }).subscribe(object : ErrorHandleSubscriber<MapmanageDeleteAllResponse>(
                    ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
                ) {
                    override fun onNext(response: MapmanageDeleteAllResponse) {
                        if (response.status == 1) {
                            onRefresh()
                            allChooseIv.setImageResource(R.drawable.ic_weixuanze)
                            selectNumTv.text = "0"
                            EventBus.getDefault().post(ClearCjDtDataEvent())
                        } else if (response.status == 2) {

                        } else {
                            ToastUtils.showShort(StringUtil.printNoNull(response.info))
                        }
                    }
                })
    }

    /**
     * Sends the ids of the selected rows as to_del_ids. The response is handled exactly like in
     * MapmanageDeleteAll.
     */
    fun manageDelete() {
        var phoneList = ArrayList<String>()
        for (item in mAdapter.data) {
            if (item.isChoose) {
                phoneList.add(item.id)
            }
        }
        if (phoneList.isEmpty()) {
            ToastUtils.showShort("请选择号码")
            return
        }
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(
            CommonRepository::class.java).MapmanageDelete(phoneList).subscribeOn(Schedulers.io()).retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(
                object : Action {
                    override fun run() {
                        hideLoading()
                    }
                }).subscribe(object : ErrorHandleSubscriber<MapmanageDeleteResponse>(
                    ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
                ) {
                    override fun onNext(response: MapmanageDeleteResponse) {
                        if (response.status == 1) {
                            onRefresh()
                            allChooseIv.setImageResource(R.drawable.ic_weixuanze)
                            selectNumTv.text = "0"
                            EventBus.getDefault().post(ClearCjDtDataEvent())
                        } else if (response.status == 2) {

                        } else {
                            ToastUtils.showShort(StringUtil.printNoNull(response.info))
                        }
                    }
                })
    }
    /**
     * Sends the selected ids. On status 1 the returned file url is placed, unencoded, into the src
     * parameter of an online document viewer address, which opens in MyWebViewActivity.
     */
    fun MapmanageoutExcel() {
        var phoneList = ArrayList<String>()
        for (item in mAdapter.data) {
            if (item.isChoose) {
                phoneList.add(item.id)
            }
        }
        if (phoneList.isEmpty()) {
            ToastUtils.showShort("请选择号码")
            return
        }
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(
            CommonRepository::class.java).MapmanageoutExcel(phoneList).subscribeOn(Schedulers.io()).retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(
                object : Action {
                    override fun run() {
                        hideLoading()
                    }
                }).subscribe(object : ErrorHandleSubscriber<MapmanageoutExcelResponse>(
                    ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
                ) {
                    override fun onNext(response: MapmanageoutExcelResponse) {
                        if (response.status == 1) {
                            MyWebViewActivity.startMyWebViewActivity(mContext,"示例应用-数据采集","https://view.officeapps.live.com/op/view.aspx?src=${response.data.url}")
                        } else {
                            ToastUtils.showShort(StringUtil.printNoNull(response.info))
                        }
                    }
                })
    }


    /**
     * Counts the selected rows, and select-all becomes true only when no row is unselected. For
     * example, 3 rows with 2 chosen shows "2" with the unselected icon, and 3 of 3 shows "3" with
     * the selected icon.
     */
    fun selectNumber() {
        try {
            var select = true
            var selectNumber = 0
            for (item in mAdapter.data) {
                if (item.isChoose) {
                    selectNumber++
                } else {
                    select = false
                }
            }
            selectNumTv.text = StringUtil.printNoNull(selectNumber)
            isChooseAll = select
            if (select) {
                allChooseIv.setImageResource(R.drawable.ic_xuanze)
            } else {
                allChooseIv.setImageResource(R.drawable.ic_weixuanze)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Required by FileChooserDialog.FileCallback. Closing the file chooser needs no action here.
     */
    override fun onFileChooserDismissed(dialog: FileChooserDialog) {
    }

    /**
     * Required by FolderChooserDialog.FolderCallback. Closing without a pick starts no download.
     */
    override fun onFolderChooserDismissed(dialog: FolderChooserDialog) {
    }
}
