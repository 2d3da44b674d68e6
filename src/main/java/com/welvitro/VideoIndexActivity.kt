/*
 * Hosts a two-tab video screen. The intent extras isChoose and item_id are passed into both pager
 * fragments, and a MagicIndicator title strip is bound to the same ViewPager. Tab titles in
 * tabsItem must line up by index with the adapter's positions: 0 is the library page and 1 is the
 * shared page. The screen also handles a PictureSelector result. It turns a content: path into a
 * file path, rejects empty or over-50 MB files, then opens BuildVideoPlayActivity with the path
 * and closes itself.
 */
package com.welvitro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.welvitro.presenter.ThermalPlazaPresenter
import com.welvitro.response.VideoIndexResponse
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.zallevex.R
import com.zallevex.util.DataCleanManager

import me.jessyan.art.base.BaseActivity
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

const val VideoIndexActivity_KEY_ISCHOOSE = "VideoIndexActivity_KEY_ISCHOOSE"
const val VideoIndexActivity_KEY_item_id = "VideoIndexActivity_KEY_item_id"

class VideoIndexActivity : BaseActivity<ThermalPlazaPresenter>(), IView {
    override fun handleMessage(message: Message) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
    }

    /**
     * No presenter is supplied, and the IView callbacks above are left empty.
     */
    override fun obtainPresenter(): ThermalPlazaPresenter? {
        return null;
    }

    lateinit var mContext: Context
    /**
     * Read from the intent in initData and handed to every fragment the adapter creates.
     */
    var isChoose: Boolean = false
    var item_id: String = ""
    var tabsItem: ArrayList<String> = ArrayList<String>()
    var videoItem: VideoIndexResponse.DataBean.ListBean = VideoIndexResponse.DataBean.ListBean()
    /**
     * Has two slots, filled by getTitleView with the title view for each tab index.
     */
    private val tabsItemTv: Array<TextView?> = arrayOfNulls<TextView>(2)
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_index
    }

    override fun initData(savedInstanceState: Bundle?) {
        //  沉浸式状态栏
        //  标题栏  颜色适配
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewBar))
            .barColor("#FFFFFF")
            .init();
        mContext = this
        // The order of these adds sets the tab order, and it must match MyViewPagerAdapter: index
        // 0 is VideoLibFragmentNews and index 1 is VideoLibFragment.
        tabsItem.add("视频库")
        tabsItem.add("我分享的")
        try {
            isChoose = intent.getBooleanExtra(VideoIndexActivity_KEY_ISCHOOSE, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // When the extra is absent, getStringExtra yields null, and assigning it to the
            // non-null item_id throws. The catch leaves item_id as "".
            item_id = intent.getStringExtra(VideoIndexActivity_KEY_item_id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var myViewPagerAdapter =
            MyViewPagerAdapter(supportFragmentManager, isChoose, item_id)
        var viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager!!.adapter = myViewPagerAdapter
        // The indicator is bound after the pager has its adapter. ViewPagerHelper relays the
        // pager's scroll and selection events to the title strip.
        initMagicIndicator5()
        findViewById<RelativeLayout>(R.id.toolbar_back)
            .setOnClickListener {
                finish()
            }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    private fun initMagicIndicator5() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator5)
        magicIndicator.setBackgroundColor(Color.parseColor("#F5F7FB"))
        val commonNavigator = CommonNavigator(mContext)
        // A scroll pivot of 0.8 keeps the selected title toward the right of the strip when the
        // titles overflow.
        commonNavigator.scrollPivotX = 0.8f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (tabsItem == null) 0 else tabsItem.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.typeface = ProjectUtils.getTGEBTypeface(this@VideoIndexActivity)
                // Index ranges over 0 until getCount(), which is tabsItem.size, so it stays within
                // the two-slot tabsItemTv array while tabsItem holds two entries.
                simplePagerTitleView.text = tabsItem.get(index)

                tabsItemTv[index] = simplePagerTitleView
                simplePagerTitleView.textSize =
                    resources.getDimension(R.dimen.sp_10)
                // This assignment replaces the dimension-based size set just above, so every title
                // ends up at 20 sp.
                simplePagerTitleView.textSize = 20f
                val padding = resources.getDimension(R.dimen.dp_2).toInt()
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                simplePagerTitleView.normalColor = Color.parseColor("#9C9C9C")
                simplePagerTitleView.selectedColor = Color.parseColor("#1A1A1A")
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title moves the pager to that page, and the indicator then follows
                    // through the helper binding.
                    findViewById<ViewPager>(R.id.viewPager).currentItem = index
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.yOffset = resources.getDimension(R.dimen.dp_2)
                indicator.lineHeight =
                    resources.getDimension(R.dimen.dp_8)
                indicator.setPadding(0,0,0,0)
                indicator.setColors(Color.parseColor("#17B356"))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, findViewById(R.id.viewPager))
    }

    /**
     * Builds the pages by position. Page 0 gets VideoLibFragmentNews with "1", and any other
     * position gets VideoLibFragment with "2". Both receive the activity's isChoose and item_id.
     */
    class MyViewPagerAdapter(
        fm: FragmentManager?,
        var isChoose: Boolean,
        var item_id: String
    ) : FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                VideoLibFragmentNews.newInstance("1", isChoose, item_id)
            } else {
                if (position == 1) {
                    VideoLibFragment.newInstance("2", isChoose, item_id)
                } else {
                    VideoLibFragment.newInstance("2", isChoose, item_id)
                }
            }
        }

        override fun getCount(): Int {
            // Fixed at 2 to match the two titles in tabsItem.
            return 2
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val REQUEST_CODE_CHOOSE = 188
        // Only a successful result with request code 188 is handled; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            val mSelectedList = PictureSelector.obtainMultipleResult(data)
            // Only the first selected item is used, and it must exist or get(0) throws.
            var path = mSelectedList.get(0).path
            if (path.contains("content:/")) {
                // A content: URI is resolved to a real file so that its size can be measured and
                // the path passed on.
                var file2 = UriUtils.uri2File(Uri.parse(path))
                if (file2 == null) {
                    ToastUtils.showShort("重新选择视频，视频选择错误")
                    return
                }
                path = file2.absolutePath
            }
            LogUtils.e("选择的视频：" + path)
            // -1 stays as the value if measuring throws, so a failed read is rejected by the check
            // below.
            var fileLength: Long = -1
            try {
                fileLength = FileUtils.getFileLength(path)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUtils.e(
                "getFileLength " +
                        "当前视频文件（" + path + "）：" +
                        DataCleanManager.getFormatSize(
                            fileLength.toDouble()
                        )
            )
            if (fileLength <= 0) {
                ToastUtils.showShort("重新选择视频，视频选择错误")
                return
            }
            // Divided as a fraction, so a 50.9 MB file counts as 50.9 and is rejected, like any
            // size over 50 MB.
            val fileMbSize = (fileLength / (1024.0 * 1024))
            if (fileMbSize > 50) {
                ToastUtils.showShort("视频文件不能大于50M")
                return
            }

            var intent = Intent(mContext, BuildVideoPlayActivity::class.java)
                .putExtra(BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PATH, path)
                .putExtra(BuildVideoPlayActivity_KEY_VIDEO_IS_SHLEF, false)
            // CLEAR_TOP removes any activities above an existing BuildVideoPlayActivity in the
            // task before it is shown, and finish() then closes this screen as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }
}
