/*
 * Shows a seller's videos, grouped into categories and fetched one page at a time from the server,
 * and lets the user manage categories, delete videos, replace a video's cover and upload new
 * videos. getVideoData fills tabAdapter with categories and videoAdapter with videos, and every
 * full reload goes through onRefresh, which resets page to 1. Uploading a video runs chooseVideo,
 * then onActivityResult with code 188, upLocationVideo, upImageFile("video"), uploadUploadAudio
 * and finally addVideo. Changing a cover runs from the item's edit button through CHOOSE_PIC,
 * upImageFile("pic") and editVideoPic. The steps hand values to one another only through the cur*
 * fields, cate_id and page, so they must run in this order.
 */
package com.evlezo.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.GetVideoThumb
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseEvent
import com.welvitro.CommonRepository
import com.welvitro.ProjectFileUtils
import com.welvitro.RetrofitCallback
import com.welvitro.UploadImageFile
import com.welvitro.response.CurJson
import com.welvitro.response.UploadUploadAudioResonse
import com.jude.easyrecyclerview.decoration.SpaceDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evlezo.model.GetVideoModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseFragment
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.DataCleanManager
import com.zallevex.util.DpUtils
import com.zallevex.util.GlideUtils
import com.zallevex.util.GsonUtils

import cn.jzvd1.JzvdStd

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Response

/**
 * Implements OnRefreshListener so the pull gesture on the SmartRefreshLayout with id refresh calls
 * onRefresh, which reloads the list from page 1.
 */
class VideoIntroductionFragment : ZjbBaseFragment(), OnRefreshListener {
    override fun initSP() {

    }

    override fun initIntent() {

    }

    /**
     * Sent as the "is_main" request field by getVideoData, addCate and addVideo; a null value is
     * sent as the text "null", because Kotlin's toString on a null reference returns that.
     */
    private var is_main: String? = null
    lateinit var emptyInflate: View
    lateinit var tabAdapter: BaseQuickAdapter<GetVideoModel.CateBean, BaseViewHolder>
    lateinit var videoAdapter: BaseQuickAdapter<GetVideoModel.DataBean, BaseViewHolder>
    /**
     * Id of the selected category; it is sent with every list request and with addVideo, and 0
     * makes chooseVideo refuse to open the picker.
     */
    internal var cate_id: Int? = 0
    /**
     * The value "list" switches the screen to viewing mode: a different list endpoint, no add
     * tile, no edit icons and no add-category footer.
     */
    internal var type: String? = ""
    private var suid: String? = ""
    lateinit var tabInAdapter: CommonNavigatorAdapter
    /**
     * The root view is inflated once and kept here, so the same view tree and adapters are reused
     * when onCreateView runs again.
     */
    var mInflate: View? = null
    /**
     * One-based page number sent as "p"; onRefresh resets it to 1 and the load-more listener
     * increments it before fetching.
     */
    var page = 1
    var titles = ArrayList<GetVideoModel.CateBean>()
    /**
     * Set when a cover edit starts and read by editVideoPic, which needs it to be non-null by
     * then.
     */
    var curId:String?=null//选择视频的id
    /**
     * Adapter position of the row whose cover is being replaced; editVideoPic updates the img of
     * that row directly.
     */
    var curPosition=0//选择封面的位置

    /**
     * Local path of the picked video; uploadUploadAudio later uploads this file.
     */
    var curAudioPath=""//当前选择的视频
    /**
     * Server path of the uploaded thumbnail, sent as "img" by addVideo.
     */
    var curAudioPicUrl=""//当前选择的视频 封面图片地址
    /**
     * Local thumbnail file made from the video; onDestroy deletes it.
     */
    var locationIvPath=""//本地封面图片
    /**
     * Server path returned by the video upload, sent as "video" by addVideo.
     */
    var curAudioUrl=""//当前选择的视频地址

    companion object {
        /**
         * 创建实例
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String?, param3: String?) =
                VideoIntroductionFragment().apply {
                    // The arguments are read back in onCreate: param1 becomes is_main, param2
                    // becomes type and param3 becomes suid.
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("type", param2)
                        putString("suid", param3)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults: is_main null, type "" (editable mode)
        // and suid "".
        arguments?.let {
            is_main = it.getString("param1")
            type = it.getString("type")
            suid = it.getString("suid")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_video_introduction, container, false)
        }
        // A View can have only one parent, so the cached root is detached from its old container
        // before it is returned; adding a view that still has a parent throws
        // IllegalStateException.
        val parent = mInflate!!.parent as? ViewGroup
        parent?.removeView(mInflate)
        return mInflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    override fun initData() {

    }

    override fun findID() {

    }

    override fun setListeners() {

    }

    /**
     * Both adapters must be assigned before getVideoData runs, because its callback uses the
     * lateinit tabAdapter and videoAdapter and reading them unassigned would throw.
     */
    override fun initViews() {
        initIndicator()
        initTabAdapter()
        initVideoAdapter()
        getVideoData()
    }

    private fun initIndicator() {
        requireView().findViewById<MagicIndicator>(R.id.indicator).setBackgroundColor(Color.parseColor("#F3F3F3"))

        val commonNavigator = CommonNavigator(activity)


        // The navigator reads its tab count and titles from titles, so the strip shows exactly the
        // entries in that list.
        tabInAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                val cate = titles[index]
                simplePagerTitleView.text = cate.name
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.setPadding(2, 0, 2, 0)
                simplePagerTitleView.normalColor = Color.parseColor("#666666")
                simplePagerTitleView.selectedColor = Color.parseColor("#17B356")
                // Tapping a title moves the indicator line to that index, makes that category
                // current and reloads the first page for it.
                simplePagerTitleView.setOnClickListener {
                    requireView().findViewById<MagicIndicator>(R.id.indicator).onPageSelected(index)
                    requireView().findViewById<MagicIndicator>(R.id.indicator).onPageScrolled(index, 0f, 0)
                    cate_id = titles[index].id.toInt();
                    onRefresh(requireView().findViewById<SmartRefreshLayout>(R.id.refresh))
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(1.6f)
                linePagerIndicator.lineHeight = resources.getDimension(R.dimen.dp_3)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.setColors(Color.parseColor("#17B356"))
                linePagerIndicator.roundRadius = ScreenUtils.dip2px(activity, 1.5f).toFloat()
                return linePagerIndicator
            }
        }
        commonNavigator.adapter = tabInAdapter

        commonNavigator.isAdjustMode = true
        requireView().findViewById<MagicIndicator>(R.id.indicator).navigator = commonNavigator

    }

    /**
     * The "list" type uses a separate endpoint that also needs suid; both variants send uid, p,
     * is_main and cate_id, so page 2 of category 5 is sent as p="2" and cate_id="5".
     */
    private fun getVideoData() {
        showLoadingDialog()
        var url = ""
        var hashMap = HashMap<String, String>()
        if (type == "list") {
            url = Constant.HOST_B + Constant.Url.GIFT_BAG_VIDEO
            hashMap.put("suid", suid!!)
        } else {
            url = Constant.HOST_B + Constant.Url.GIFT_BAG_VIDEO_INDEX
        }
        hashMap.put("uid", userInfo.uid)
        hashMap.put("p", page.toString())
        hashMap.put("is_main", is_main.toString())
        hashMap.put("cate_id", cate_id.toString())
        val oko = OkObject(hashMap, url)

        ApiClient.post2(mContext, oko, object : ApiClient.CallBack2(){
            override fun onSuccess(result: String?) {
                cancelLoadingDialog()
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                val getGoodsClassifyModel = GsonUtils.parseJSON(result, GetVideoModel::class.java)
                // The server's category list replaces the tab row, so the act flags the server
                // returns decide which tab is drawn as selected.
                tabAdapter.setNewData(getGoodsClassifyModel.cate)
                titles.clear()
                titles.addAll(getGoodsClassifyModel.cate)
                tabInAdapter.notifyDataSetChanged()

                if (getGoodsClassifyModel.cate.size == 0) {
                    cate_id = 0
                }
                // cate_id becomes the id of the first category whose act is 1; for the list [id 3
                // act 0, id 7 act 1] it becomes 7, and if no category has act 1, or the list is
                // empty, it ends at 0.
                for (bean in getGoodsClassifyModel.cate) {
                    if (bean.act != 1) {
                        cate_id = 0
                        continue
                    } else {
                        cate_id = bean.id.toInt()
                        break
                    }
                }
                // The first page replaces the adapter's contents and later pages append to them.
                if (page == 1) {
                    if (type == "list") {
                        videoAdapter.setNewData(getGoodsClassifyModel.data)
                        if (getGoodsClassifyModel.cate.size == 0) {
                            requireView().findViewById<MagicIndicator>(R.id.indicator).visibility = View.GONE
                        }
                        if (getGoodsClassifyModel.data.size == 0) {
                            // The empty view is set only in list mode; in editable mode the blank
                            // add tile always keeps the list from being empty.
                            videoAdapter.setEmptyView(emptyInflate)
                        }
                    } else {
                        // In editable mode a blank DataBean is placed first; its empty id makes
                        // convert draw it as the add-video tile, so server item n sits at adapter
                        // position n + 1.
                        var videos = ArrayList<GetVideoModel.DataBean>()
                        videos.add(GetVideoModel.DataBean())
                        videoAdapter.setNewData(videos)  //第一个为空
                        videoAdapter.addData(getGoodsClassifyModel.data)
                    }
                } else {
                    // Ends the adapter's load-more state before the new rows are appended.
                    videoAdapter.loadMoreComplete()
                    videoAdapter.addData(getGoodsClassifyModel.data)
                    videoAdapter.notifyDataSetChanged()
                }

                // A page shorter than pageSize is taken as the last one; with pageSize 10 and 7
                // rows returned, load-more stops.
                if (getGoodsClassifyModel.data.size < getGoodsClassifyModel.page.pageSize) {
                    videoAdapter.loadMoreEnd()
                }
            }

            // On failure the loading dialog and the refresh spinner are stopped and the adapter
            // keeps its current rows.
            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                if (page > 1) {
                    page--
                    videoAdapter.loadMoreFail()
                }
            }

        })
    }

    /**
     * 初始化视频列表适配器
     */
    private fun initVideoAdapter() {
        // The empty view is kept in emptyInflate so getVideoData can attach it when a list-mode
        // first page has no videos.
        var emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null)
        emptyInflate = emptyView
        var footerView = LayoutInflater.from(mContext).inflate(R.layout.item_video_end, null)

        var ivAdd = footerView.findViewById<ImageView>(R.id.videoAdd)

        ivAdd.setOnClickListener {
            chooseVideo()
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(this)

        // Three-column grid with 4 dp spacing between cells.
        requireView().findViewById<RecyclerView>(R.id.rvVideo).layoutManager = GridLayoutManager(mContext, 3)

        val edgeDecoration = SpaceDecoration(DpUtils.convertDpToPixel(4f, mContext).toInt())
        if (requireView().findViewById<RecyclerView>(R.id.rvVideo).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.rvVideo).addItemDecoration(edgeDecoration)
        }
        videoAdapter = object : BaseQuickAdapter<GetVideoModel.DataBean, BaseViewHolder>(R.layout.item_video, arrayListOf()) {
            override fun convert(helper: BaseViewHolder, item: GetVideoModel.DataBean?) {
                val mAtoolbarImg: ImageView = helper.getView(R.id.mAtoolbarImg)
                val llBottom: LinearLayout = helper.getView(R.id.llBottom)
                val llEditVideoPic: LinearLayout = helper.getView(R.id.llEditVideoPic)
                val llDel: LinearLayout = helper.getView(R.id.llDel)
                val ivFlag:ImageView = helper.getView(R.id.ivFlag)
                // In list mode every row is a real video and the bottom bar with the edit and
                // delete buttons is hidden.
                if (type == "list") {
                    ivFlag.visibility = View.GONE
                    llBottom.visibility = View.GONE
                    ivFlag.visibility = View.VISIBLE
                    GlideUtils.loadImage(mContext, item!!.img, mAtoolbarImg, R.drawable.icon_default_img)
                } else {
                    // A blank id marks the placeholder row added by getVideoData, which shows the
                    // add-video image and no controls.
                    if (TextUtils.isEmpty(item!!.id)) {
                        mAtoolbarImg.setImageResource(R.drawable.icon_add_video)
                        llBottom.visibility = View.GONE
                        ivFlag.visibility = View.GONE
                    } else {
                        llBottom.visibility = View.VISIBLE
                        ivFlag.visibility = View.VISIBLE
                        GlideUtils.loadImage(mContext, item.img, mAtoolbarImg, R.drawable.icon_default_img)
                    }
                }
                //视频封面
                mAtoolbarImg.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // An empty video URL means the tapped cell is the add tile, so the tap
                        // opens the picker; otherwise the video plays fullscreen.
                        if (TextUtils.isEmpty(item.video)){
                            chooseVideo()
                        }else{
                            JzvdStd.startFullscreen(mContext, JzvdStd::class.java, item.video, "")
                        }
                    }
                })

                //删除视频
                llDel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        AlertDialog.Builder(activity)
                                .setTitle("是否确定删除")
                                .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                        // Deletion goes through editCate with "video_del", which
                                        // also posts the shared event and reloads the list.
                                        editCate("video_del", item.id, "")
                                    }

                                })
                                .setNegativeButton("取消", null).show()
                    }

                })
                //编辑视频封面
                llEditVideoPic.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The id and position are stored before the picker opens because its
                        // result arrives later in onActivityResult, which only receives the chosen
                        // file.
                        this@VideoIntroductionFragment.curId = item.id
                        this@VideoIntroductionFragment.curPosition = helper.adapterPosition
                        // Single image from the gallery or camera, cropped to a square, returned
                        // with CHOOSE_PIC so onActivityResult routes it to upImageFile with "pic".
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                                .previewImage(true)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(true)//裁剪
                                .withAspectRatio(750,750)
                                .forResult(CHOOSE_PIC)
                    }

                })

            }


        }
        requireView().findViewById<RecyclerView>(R.id.rvVideo).adapter = videoAdapter
        // Load-more fetches the next page, and getVideoData appends it because page is then above
        // 1.
        videoAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                page++
                getVideoData()
            }

        })
    }

    /**
     * Request code for cover images, distinct from 188, which onActivityResult uses for videos.
     */
    var CHOOSE_PIC = 0x1001
    /**
     * 初始化头部的分类列表适配器
     */
    private fun initTabAdapter() {
        // The footer holds the add-category button, which opens the dialog in add mode.
        var footerView = LayoutInflater.from(mContext).inflate(R.layout.item_video_tab_end, null)

        var ivTabAdd = footerView.findViewById<ImageView>(R.id.ivTabAdd)

        ivTabAdd.setOnClickListener {
            showEditNameDialog(0, "", "")
        }

        var linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.rvTab).layoutManager = linearLayoutManager
        tabAdapter = object : BaseQuickAdapter<GetVideoModel.CateBean, BaseViewHolder>(R.layout.item_video_tab, arrayListOf()) {
            override fun convert(helper: BaseViewHolder, item: GetVideoModel.CateBean?) {
                var ivEdit = helper.getView<ImageView>(R.id.ivEdit)
                var llCate = helper.getView<LinearLayout>(R.id.llCate)
                var tvTab = helper.getView<TextView>(R.id.tvTab)
                helper.setText(R.id.tvTab, item!!.name)
                // act == 1 marks the selected category, drawn with a highlighted background, a
                // white label and the active edit icon.
                if (item.act == 1) {
                    llCate.setBackgroundResource(R.drawable.shape_1ec874_14dp)
                    ivEdit.setImageResource(R.drawable.icon_video_edit)
                    tvTab.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    tvTab.setTextColor(Color.parseColor("#333333"))
                    ivEdit.setImageResource(R.drawable.icon_video_gray)
                    llCate.setBackgroundResource(R.drawable.shape_dddddd_14dp)
                }
                if (type == "list") {
                    ivEdit.visibility = View.GONE
                }
                ivEdit.setOnClickListener {
                    // The edit icon opens the dialog in edit mode, prefilled with this category's
                    // id and name.
                    showEditNameDialog(1, item.id, item.name)
                }
            }

        }
        // A tap makes that category current, marks only it as selected and reloads page 1; the
        // server response then replaces the tabs again through setNewData.
        tabAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var tabBean = tabAdapter.data[position]
                cate_id = tabBean.id.toInt()
                for (bean in tabAdapter.data) {
                    bean.act = 0
                }
                tabBean.act = 1
                onRefresh(requireView().findViewById<SmartRefreshLayout>(R.id.refresh))
                tabAdapter.notifyDataSetChanged()
            }

        }
        // The add-category footer is attached only in editable mode.
        if (type != "list") {
            tabAdapter.setFooterView(footerView)
        }
        requireView().findViewById<RecyclerView>(R.id.rvTab).adapter = tabAdapter
    }

    /**
     * Creates a category with the given name and then reloads the list so the new tab appears.
     */
    private fun addCate(name: String) {
        showLoadingDialog()
        var url = Constant.HOST_B + Constant.Url.GIFT_BAG_VIDEO_CATE_ADD_INFO
        val hashMap = HashMap<String, String>()
        hashMap.put("uid", userInfo.uid)
        hashMap.put("name", name)
        hashMap.put("is_main", is_main.toString())
        val oko = OkObject(hashMap, url);

        ApiClient.post2(mContext, oko, object : ApiClient.CallBack2(){
            override fun onSuccess(result: String?) {
                cancelLoadingDialog()

                val addCateModel = GsonUtils.parseJSON(result, CurJson::class.java)
                // The reload runs from page 1 and does not use the parsed response.
                onRefresh(requireView().findViewById<SmartRefreshLayout>(R.id.refresh))
            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
            }

        })
    }

    //编辑、删除分类或删除视频
    fun editCate(action: String, id: String, name: String?) {
        showLoadingDialog()
        var url = ""
        val hashMap = HashMap<String, String>()
        if ("edit" == action) {
            url = Constant.HOST_B + Constant.Url.GIFT_BAG_VIDEO_CATE_EDIT_INFO
            hashMap.put("name", name!!)
        } else if ("cate_del" == action) {
            url = Constant.HOST_B + Constant.Url.GIFT_BAG_VIDEO_CATE_OBJ_DEL
        } else if ("video_del" == action) {
            url = Constant.HOST_B + Constant.Url.GIFT_BAG_VIDEO_OBJ_DEL
        }
        hashMap.put("uid", userInfo.uid)
        hashMap.put("id", id)
        val oko = OkObject(hashMap, url);

        ApiClient.post2(mContext, oko, object : ApiClient.CallBack2(){
            override fun onSuccess(result: String?) {
                cancelLoadingDialog()
                val addCateModel = GsonUtils.parseJSON(result, CurJson::class.java)
                // Only a video deletion posts the "ADD_VIDEO_DEL" BaseEvent on the default
                // EventBus, so other subscribers can refresh as well; every action then reloads
                // this list.
                if ("video_del" == action) {
                    EventBus.getDefault().post(BaseEvent("ADD_VIDEO_DEL", ""))
                }
                onRefresh(requireView().findViewById<SmartRefreshLayout>(R.id.refresh))
            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
            }

        })
    }

    /**
     * 显示填写分类的对话框
     */
    internal fun showEditNameDialog(type: Int, id: String, name: String?) {
        val dialog = MaterialDialog.Builder(mContext)
                .customView(R.layout.dialog_video_cate_modify, false)
                .show()

        val customView = dialog.customView
        val edtName: EditText = customView!!.findViewById(R.id.edtName)
        val tvOk = customView.findViewById<TextView>(R.id.tvOk)
        val tvCommit1 = customView.findViewById<TextView>(R.id.tvCommit1)
        val tvDel = customView.findViewById<TextView>(R.id.tvDel)
        val llBottom = customView.findViewById<LinearLayout>(R.id.llBottom)
        tvOk.setOnClickListener {
            // A name that is blank after trimming only shows a toast and leaves the dialog open.
            if (TextUtils.isEmpty(edtName.text.toString().trim())) {
                ToastUtils.showShort("请填写分类名称")
            } else {
                hideSoftKeyboard(edtName)
                addCate(edtName.text.toString().trim())
                dialog.dismiss()
            }
        }

        tvCommit1.setOnClickListener {
            if (TextUtils.isEmpty(edtName.text.toString().trim())) {
                ToastUtils.showShort("请填写分类名称")
            } else {
                hideSoftKeyboard(edtName)
                editCate("edit", id, edtName.text.toString().trim())
                dialog.dismiss()
            }
        }

        tvDel.setOnClickListener {
            // Deletion asks again in a separate AlertDialog, while the edit dialog closes at once;
            // the category is deleted only if that second prompt is confirmed.
            AlertDialog.Builder(activity)
                    .setTitle("是否确定删除")
                    .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            editCate("cate_del", id, "")
                        }

                    })
                    .setNegativeButton("取消", null).show()
            hideSoftKeyboard(edtName)
            dialog.dismiss()
        }
        val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)


        if (type == 0) {
            tvTitle.text = "添加分类"
            llBottom.visibility = View.GONE
        } else {
            llBottom.visibility = View.VISIBLE
            tvOk.visibility = View.GONE
            tvTitle.text = "编辑分类"
            edtName.setText(name)
        }

    }

    /**
     * 选择视频
     */
    internal fun chooseVideo() {
        // A category must be selected first, because addVideo sends cate_id with the new video.
        if (cate_id != null && cate_id == 0) {
            ToastUtils.showShort("请先选择视频分类")
        } else {
            // Opens the picker for exactly one video from the gallery or camera; the result comes
            // back with request code 188.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .enableCrop(true)//裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
        }
    }

    /**
     * Any full reload, whether by pull gesture, tab tap or after an edit, starts again from page
     * 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getVideoData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored; only RESULT_OK results are handled.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // Selection mode is single, so the first entry is the only one.
                    var selectVideo = PictureSelector.obtainMultipleResult(data).get(0) as LocalMedia;//单选
                    var audioPath = selectVideo.path
                    // content 开头的地址先转换为文件路径
                    if (audioPath.contains("content:/")) {
                        var uriUtils = UriUtils.uri2File(Uri.parse(audioPath))
                        audioPath = uriUtils.absolutePath
                    }
                    LogUtils.e("选择的视频：" + audioPath)
                    // An empty path after conversion stops the flow with a toast.
                    if (StringUtils.isEmpty(audioPath)) {
                        ToastUtils.showShort("视频地址有问题")
                        return
                    }
                    upLocationVideo(audioPath)

                }else if (requestCode==CHOOSE_PIC){
                    var selectVideo = PictureSelector.obtainMultipleResult(data).get(0) as LocalMedia;//单选

                    upImageFile(selectVideo.cutPath,"pic")
                }

            } catch (ex:Exception){
                ex.printStackTrace()
                ToastUtils.showShort("选择出错")
            }
        }
    }

    /**
     * 将本地视频 处理，并进行上传
     */
    fun upLocationVideo(path: String) {
        if (!StringUtils.isEmpty(path)) {
            curAudioPath=path
            // Stays at -1 if the length lookup throws, and the <= 0 check below then rejects the
            // file.
            var vidioSize:Long = -1
            try {
                vidioSize = FileUtils.getFileLength(curAudioPath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUtils.e("getFileLength 当前视频文件（" + curAudioPath + "）：" + DataCleanManager.getFormatSize(vidioSize))
            if (vidioSize <= 0) {
                ToastUtils.showShort("重新选择视频，视频选择错误")
                return
            }
            // The byte length is compared directly, so any file larger than 50 MiB
            // (52,428,800 bytes) is rejected.
            if (vidioSize > 50L * 1024 * 1024){
                ToastUtils.showShort("视频文件不能大于50M")
                return
            }
            // A thumbnail is taken from the video and uploaded first as its cover; its local path
            // is kept so onDestroy can delete the file.
            GetVideoThumb.getImageForVideo(curAudioPath, object : GetVideoThumb.OnLoadVideoImageListener {
                override fun onLoadImageBitmap(bitmap: Bitmap?) {

                }

                override fun onLoadImage(file: File?) {
                    if (file == null) {
                        ToastUtils.showShort("获取封面失败，请重新编辑失败")
                    } else {
                        locationIvPath=file.absolutePath
                        upImageFile(file.absolutePath, "video")
                    }

                }

            })

        } else {
            ToastUtils.showShort("选择视频有误")
        }
    }


    /**
     * 上传图片
     */
    fun upImageFile(localFilePath: String?, type: String) {
        // Uploads the file through CommonRepository on the io scheduler, retrying with a delay;
        // the loading dialog is shown on subscribe and results arrive on the main thread.
        ArtUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager()
                .createRepository(CommonRepository::class.java)
                .upImageFile(File(localFilePath))
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(com.welvitro.Constant.RetryWithDelay_maxRetries, com.welvitro.Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(Consumer<Disposable?> { t -> showLoadingDialog() })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(io.reactivex.functions.Action {})
                .subscribe(object : ErrorHandleSubscriber<UploadImageFile>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    override fun onNext(upfile: UploadImageFile) {
                        try {
                            // Status 1 with a null path is treated as a rejected image; with a
                            // path, "video" stores it as the cover URL and continues with the
                            // video upload, while "pic" sends it as the new cover.
                            if (upfile.status == 1) {
                                if (upfile.path == null) {
                                    ToastUtils.showShort("图片不合规")
                                    cancelLoadingDialog()
                                } else {
                                    if ("video" == type) {
                                        curAudioPicUrl = upfile.path
                                        uploadUploadAudio()
                                    } else if ("pic" == type) {
                                        editVideoPic(upfile.path)
                                    }

                                }
                            } else {
                                ArtUtils.snackbarText("上传封面失败")
                                cancelLoadingDialog()

                            }

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            cancelLoadingDialog()
                        }

                    }

                    // On failure the loading dialog is closed and a "上传失败" snackbar is shown.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        cancelLoadingDialog()
                        ArtUtils.snackbarText("上传失败")
                    }
                })
    }
    /**
     * 修改视频封面
     */
    internal fun editVideoPic(path: String) {

        // Saves the uploaded image as the cover of the video in curId; on success only the row at
        // curPosition is updated locally, without reloading the list.
        var url = Constant.HOST_B + Constant.Url.GIFT_BAG_VIDEO_EDIT_INFO
        val hashMap = HashMap<String, String>()
        hashMap.put("uid", userInfo.uid)
        hashMap.put("id", this@VideoIntroductionFragment.curId!!)
        hashMap.put("img", path)
        val oko = OkObject(hashMap, url);

        ApiClient.post2(mContext, oko, object : ApiClient.CallBack2(){
            override fun onError(errMessage: String?) {
                ToastUtils.showShort(errMessage)
                cancelLoadingDialog()
            }
            override fun onSuccess(result: String?) {
                cancelLoadingDialog()

                val addCateModel = GsonUtils.parseJSON(result, GetVideoModel::class.java)
                this@VideoIntroductionFragment.videoAdapter.data[this@VideoIntroductionFragment.curPosition].img=path
                this@VideoIntroductionFragment.videoAdapter.notifyDataSetChanged()

            }
        })
    }

    /**
     * 上传选择的视频
     */
    fun uploadUploadAudio() {

        // Uploads the file at curAudioPath; the returned path is stored in curAudioUrl and
        // addVideo then saves the video record.
        ArtUtils.obtainAppComponentFromContext(mContext)
            .repositoryManager()
            .createRepository(CommonRepository::class.java)
            .uploaduploadVideo(File(curAudioPath), object : RetrofitCallback<UploadUploadAudioResonse>() {
                override fun onLoading(total: Long, progress: Long) {
                    super.onLoading(total, progress)
                }

                override fun onSuccess(call: Call<UploadUploadAudioResonse>?, response: Response<UploadUploadAudioResonse>?) {
                    cancelLoadingDialog()
                    curAudioUrl = response!!.body()!!.path

                    addVideo()
                }

                // On failure the flow stops here and no video record is added.
                override fun onFailure(call: Call<UploadUploadAudioResonse>, t: Throwable) {
                    cancelLoadingDialog()
                    ToastUtils.showShort("上传失败")
                    LogUtils.e("上传失败")
                }

            })
    }
    /**
     * 上传视频到后台
     */
    private fun addVideo() {
        // Saves the video record with its URL, cover URL, cate_id and is_main, then posts the
        // "ADD_VIDEO_DEL" event and reloads from page 1.
        var url = Constant.HOST_B + Constant.Url.GIFT_BAG_VIDEO_ADD_INFO
        val hashMap = HashMap<String, String>()
        hashMap.put("uid", userInfo.uid)
        hashMap.put("video", curAudioUrl)
        hashMap.put("is_main", is_main.toString())
        hashMap.put("cate_id", cate_id.toString())
        hashMap.put("img", this.curAudioPicUrl)
        val oko = OkObject(hashMap, url);

        ApiClient.post2(mContext, oko, object : ApiClient.CallBack2(){
            override fun onError(errMessage: String?) {
                ToastUtils.showShort(errMessage)
                cancelLoadingDialog()
            }
            override fun onSuccess(result: String?) {
                cancelLoadingDialog()

                val addCateModel = GsonUtils.parseJSON(result, GetVideoModel::class.java)
                EventBus.getDefault().post(BaseEvent("ADD_VIDEO_DEL",""))
                onRefresh(requireView().findViewById<SmartRefreshLayout>(R.id.refresh))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Deletes the local thumbnail made for the last upload and asks
            // ProjectFileUtils.scannerFile to rescan that path; any failure is only logged.
            LogUtils.e("删除 视频文件封面："+ File(this.locationIvPath).delete())
            ProjectFileUtils.scannerFile(mContext, locationIvPath, null)
        } catch (ex:Exception){
            ex.printStackTrace()
            LogUtils.e("删除 视频文件封面：失败")
        }
    }

    /**
     * 隐藏输入法
     */
    fun hideSoftKeyboard(view: View?) {
        // Does nothing for a null view, and hides the keyboard only while the input method manager
        // reports it active.
        if (view == null) {
            return
        }
        val inputmanger = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputmanger.isActive) {
            inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

}
