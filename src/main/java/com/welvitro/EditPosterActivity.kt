/*
 * Shows a poster for editing. On start it reads the "id" extra, asks EditPosterPresenter for that
 * poster's info and wires three buttons. The presenter answers through handleMessage with what 0
 * and a PosterInfo. That reply switches between the boss panel and the no-boss button according to
 * is_boss, then loads the poster image. Two of the buttons open AdgetadcreateActivity with the
 * same id. The companion helpers start this screen with the id as its extra.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.PosterInfo
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R

import me.jessyan.art.base.BaseActivity
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.Preconditions

class EditPosterActivity : BaseActivity<EditPosterPresenter>(), IView {
    /**
     * Poster id from the "id" extra, or null when the extra is absent; it is passed unchanged to
     * the presenter and to AdgetadcreateActivity.
     */
    private var id: String? = null
    /**
     * Starts as an empty PosterInfo and is replaced only when the what-0 reply arrives, so reads
     * before then see default values.
     */
    var posterInfo: PosterInfo = PosterInfo()
 /**
     * 初始化页面数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        this.setTitle("编辑海报")
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.title_layout))
            .barColor("#ffffff")
            .init()
        this.id = intent.getStringExtra("id")
        // The Message carries this view and the id as its only argument; the result comes back
        // later in handleMessage, not from this call.
        mPresenter!!.posterInfo(Message.obtain(this, arrayOf<Any?>(this.id)))
        findViewById<TextView>(R.id.btnNoBoss).setOnClickListener { onViewClicked(it) };
        findViewById<TextView>(R.id.btnTuiRW).setOnClickListener { onViewClicked(it) };
        findViewById<TextView>(R.id.btnTuiGHK).setOnClickListener { onViewClicked(it) };
    }

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_poster
    }

    override fun obtainPresenter(): EditPosterPresenter? {
        return EditPosterPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    override fun showLoading() {
        LoadingDialogUtils.showLoading(this)
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArtUtils.snackbarText(message)
    }

    override fun handleMessage(message: Message) {
        Preconditions.checkNotNull(message)
        when (message.what) {
            0 -> {
                // obj must be a non-null PosterInfo here, because the `as` cast throws otherwise.
                posterInfo = message.obj as PosterInfo;
                if (posterInfo != null) {
                    // With is_boss 1 the boss panel shows and btnNoBoss hides; any other value,
                    // such as 0, does the reverse, so exactly one of the two is visible.
                    if (posterInfo.is_boss == 1) {
                        findViewById<LinearLayout>(R.id.viewBoss)!!.setVisibility(View.VISIBLE);
                        findViewById<TextView>(R.id.btnNoBoss)!!.setVisibility(View.GONE);
                    } else {
                        findViewById<LinearLayout>(R.id.viewBoss)!!.setVisibility(View.GONE);
                        findViewById<TextView>(R.id.btnNoBoss)!!.setVisibility(View.VISIBLE);
                    }
                    val imageLoader = ArtUtils.obtainAppComponentFromContext(this).imageLoader()
                    // Center-crops posterInfo.img into imagePoster and shows image_empty00 until
                    // the load finishes.
                    imageLoader.loadImage(
                        this, ImageConfigImpl.builder()
                            .url(posterInfo.img)
                            .isCenterCrop(true)
                            .placeholder(R.drawable.image_empty00)
                            .imageView(findViewById<ImageView>(R.id.imagePoster))
                            .build()
                    );
                }
            }
        }
    }

    /**
     * btnNoBoss and btnTuiGHK both open AdgetadcreateActivity with the current id; btnTuiRW only
     * shows a toast when posterInfo is null.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btnNoBoss -> {
                val intent = Intent(this, AdgetadcreateActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }

            R.id.btnTuiGHK -> {
                val intent = Intent(this, AdgetadcreateActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }

            R.id.btnTuiRW -> {
                if (posterInfo == null) {
                    ToastUtils.showShort("数据获取失败")
                    return;
                }
            }

            else -> {}
        }
    }
companion object{
@JvmStatic
    fun  startEditPosterActivity( mContext:Context, id:String?) {
        val intent =  Intent(mContext, EditPosterActivity :: class.java)
        intent.putExtra("id", id)
        mContext.startActivity(intent)
    }

    fun  startEditPosterActivityNewTask( mContext:Context, id:String?) {
       val intent =  Intent(mContext, EditPosterActivity :: class.java)
        intent.putExtra("id", id)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as a service or the application.
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }
}

}
