/*
 * Lets the user pick card tags. Each time the activity resumes it requests the label list for the
 * stored user id and builds a fresh adapter. It also redraws the chosen-tag shelf. Both the
 * adapter and the shelf read the same curChooseTag list. Choosing a tag in the list or deleting
 * one from the shelf changes that list and then refreshes the other view, so the two stay in step.
 */
package com.welvitro

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.welvitro.adapter.CardChooseTagAdapter
import com.welvitro.presenter.PersonSetPresenter
import com.welvitro.response.CardlabelResponse
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_card_choose_tag.*
import me.jessyan.art.base.BaseActivity
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class CardChooseTagActivity : BaseActivity<PersonSetPresenter>(), IView {

    /**
     * Tags picked so far, in the order picked. The adapter is handed this same list object, and
     * the add path checks contains first, so each tag appears at most once.
     */
    var curChooseTag: ArrayList<String> = arrayListOf()
    lateinit var mCardChooseTagAdapter: CardChooseTagAdapter;

    companion object {
        var TAG_KEY="TAG_KEY"
        var CardChooseTagActivity_Ret_Code = 200


    }

    override fun obtainPresenter(): PersonSetPresenter {
        return PersonSetPresenter(ArtUtils.obtainAppComponentFromContext(this))
    }

    /**
     * All setup runs here rather than in initData, so every return to the screen resets the
     * adapter and listeners and reloads the labels. Cardlabel is called before
     * mCardChooseTagAdapter is assigned. Its result reaches onNext through observeOn(mainThread)
     * as a later main-thread message, after this method has finished, so the lateinit adapter is
     * set by then.
     */
    override fun onResume() {
        super.onResume()
        Cardlabel()
        toolbar_title.text = "添加标签"
        textRight.text = "保存"

        CardChooseTagActivityAddTag.setOnClickListener {
        }
        textRight.setOnClickListener {
            saveCardInfo()
        }
        mCardChooseTagAdapter=CardChooseTagAdapter(R.layout.item_cardchoosetagadapter, arrayListOf());
        mCardChooseTagAdapter.setChooseTagList(curChooseTag)
        mCardChooseTagAdapter.setListener(object : CardChooseTagAdapter.CardChooseTagAdapterItemChooseListener{
            // Already-chosen tags are ignored. A new tag goes on the shelf and the list redraws to
            // mark it as chosen.
            override fun chooseTag(tag: String) {
                if (!curChooseTag.contains(tag)){
                    curChooseTag.add(tag)
                    updateShelfChooseTag()

                    mCardChooseTagAdapter.setChooseTagList(curChooseTag)
                    mCardChooseTagAdapter.notifyDataSetChanged()

                }
            }

        })
        var layoutManager = LinearLayoutManager(this)
        CardChooseTagActivityRv.layoutManager = layoutManager
        CardChooseTagActivityRv.adapter = mCardChooseTagAdapter;

        // Draws any tags kept from before this resume, since the shelf is rebuilt rather than
        // added to.
        updateShelfChooseTag()
    }

    override fun initData(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
                .statusBarView(findViewById<View>(R.id.toolbarglobal))
                .init()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_card_choose_tag
    }

    /**
     * Clears the flexbox shelf and inflates one deletable label per chosen tag. Running it twice
     * therefore never duplicates labels. With an empty list the shelf is left blank.
     */
    fun updateShelfChooseTag() {
        CardChooseTagActivityShelfFlow.removeAllViews()
        for (tag in curChooseTag) {
            val labelView =
                    LayoutInflater.from(this).inflate(R.layout.item_label_can_del, null);
            val textView = labelView.findViewById<TextView>(R.id.textTitle)
            val ivDelete = labelView.findViewById<ImageView>(R.id.iv_del)
            // Fetched again for each label. Index 0 is the background colour and index 1 is the
            // text colour.
            val tagLableColor = ProjectUtils.tagLableColor

            textView.setBackgroundColor(tagLableColor[0])
            textView.setTextColor(tagLableColor[1])
            textView.setText(tag)
            // Delete removes only this label view and its tag, without rebuilding the shelf. The
            // adapter is then told the list changed so the tag shows as unchosen again.
            ivDelete.setOnClickListener {
                CardChooseTagActivityShelfFlow.removeView(labelView)
                curChooseTag.remove(tag)

                mCardChooseTagAdapter.setChooseTagList(curChooseTag)
                mCardChooseTagAdapter.notifyDataSetChanged()
            }
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            labelView.setLayoutParams(params)
            CardChooseTagActivityShelfFlow.addView(labelView)
        }

    }

    override fun showMessage(message: String) {

    }

    override fun handleMessage(message: Message) {

    }

    override fun showLoading() {
        LoadingDialogUtils.showLoading(this);

    }

    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }

    /**
     * Loads the selectable labels for the user id saved under "cjjk_uid". Failed requests are
     * retried with the delay and count in Constant. The loading dialog opens on subscribe and
     * closes in doFinally, so it closes after both success and error.
     */
    fun Cardlabel() {
        val context = this
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager()
                .createRepository(CommonRepository::class.java)
                .Cardlabel(SPUtils.getInstance().getString("cjjk_uid"))
                .subscribeOn(Schedulers.io())
                .retryWhen(
                        RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant
                                .RetryWithDelay_retryDelaySecond)
                )
                .doOnSubscribe { LoadingDialogUtils.showLoading(context) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { LoadingDialogUtils.dismissLoadDialog() }
                .subscribe(object : ErrorHandleSubscriber<CardlabelResponse>(
                        ArtUtils.obtainAppComponentFromContext(context).rxErrorHandler()
                ) {
                    override fun onNext(t: CardlabelResponse) {
                        // Only a status of 1 with non-null data replaces the list. Any other reply
                        // leaves the current items unchanged.
                        if (t.status == 1) {
                            if (t.data != null) {
                                mCardChooseTagAdapter.setNewData(t.data)
                            }
                        }
                    }

                })
    }

    private fun saveCardInfo() {

    }
}
