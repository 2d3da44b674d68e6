/*
 * Shows a paged, pull-to-refresh list of article drafts loaded from CommonRepository, deletes a
 * draft after a confirm dialog, and opens a tapped draft in DraftSaveActivity. initData wires the
 * list and listeners, then calls onRefresh. onRefresh resets curParge to 1 and onLoadMoreRequested
 * increments it; both then call netWork. netWork's result handler reads the shared isOnLoadMore
 * flag to decide whether to replace the list or append to it. Every request shows a loading state
 * when subscribed and clears it in doFinally, so the indicator is removed after success and after
 * error alike.
 */
package com.welvitro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvitro.adapter.ArticleDraftAdapter
import com.welvitro.presenter.SignInPresenter
import com.welvitro.response.ArticleDoneDelResponse
import com.welvitro.response.ArticlegetDraftResponse
import com.welvitro.response.ArticledraftResponse
import com.jude.easyrecyclerview.decoration.DividerDecoration
import com.zallevex.R
import com.zallevex.util.DpUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_articledraft.*

import me.jessyan.art.base.BaseActivity
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.Preconditions
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class ArticledraftActivity : BaseActivity<SignInPresenter>(), IView,
  SwipeRefreshLayout.OnRefreshListener,
  BaseQuickAdapter.RequestLoadMoreListener {

	/**
	 * Page size used to spot the last page; each successful list response overwrites it with the
	 * server's page.pageSize.
	 */
	var PARGE_MAX_ROW = 10
	/**
	 * Page number sent by netWork: 1 after a refresh, plus one for each load-more request.
	 */
	var curParge = 1
	private var mAdapter: ArticleDraftAdapter? = null
	/**
	 * Set by onLoadMoreRequested and cleared when its response arrives or fails, or on refresh; a
	 * status-1 response arriving while it is set goes to the append branch.
	 */
	internal var isOnLoadMore = false //  是否是 加载更多
	lateinit var mContext: Activity
	lateinit var handler: Handler
	/**
	 * Built once in initRecycle and shown when a refresh returns no rows or the status is not 1.
	 */
	var noDataView: View? = null    //无数据视图

	override fun handleMessage(message: Message) {

	}

	/**
	 * mContext must be assigned before initRecycle, which uses it for the divider colour and
	 * sizes. The adapter must exist before onRefresh, which dereferences mAdapter.
	 */
	override fun initData(savedInstanceState: Bundle?) {
		setTitle("草稿箱")
		mContext = this
		handler = Handler()

		AddCompanyStatectivityRv.layoutManager = LinearLayoutManager(this)
		// initRecycle also installs its own LinearLayoutManager, replacing the one set just above.
		initRecycle(AddCompanyStatectivityRv)
		mAdapter = ArticleDraftAdapter(R.layout.item_activity_article_draft, ArrayList())

		AddCompanyStatectivityRv.adapter = mAdapter
		mAdapter!!.setOnLoadMoreListener(this)
		// A child-view click asks for confirmation, then deletes the draft with the clicked row's
		// id. The position is passed along so that row can be removed once the server confirms.
		mAdapter!!.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
			override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
				val dialog = MaterialDialog(this@ArticledraftActivity)
				try {
					dialog.apply {
						message("确定删除该草稿吗？")
						positiveButton("确定") {
							ArticleSaveCate(
								this@ArticledraftActivity, mAdapter!!.data[position]
									.id, position
							)
						}
						negativeButton("取消")
						build.show()
					}
				} catch (e: java.lang.Exception) {
					e.printStackTrace()
				}

			}

		}
		// A row click first fetches the draft's details by id; the editor opens only if that
		// request succeeds.
		mAdapter!!.setOnItemClickListener { adapter, view, position ->
			ArticlegetDraft(this, mAdapter!!.data[position].id)
		}
		// Loads the first page as soon as the screen is set up.
		onRefresh()

	}


	private var itemDecoration: DividerDecoration? = null
	private fun initRecycle(recyclerView: RecyclerView?) {
		AddCompanyStatectivitySwipe.setOnRefreshListener(this)
		val linearLayoutManager = LinearLayoutManager(this)
		recyclerView!!.layoutManager = linearLayoutManager
		// The null check stops repeated calls from stacking extra dividers on the list.
		if (itemDecoration == null) {
			val color = ContextCompat.getColor(mContext, R.color.lineSecond)
			val height = DpUtils.convertDpToPixel(1f, mContext).toInt()
			val paddingLeft = DpUtils.convertDpToPixel(1f, mContext).toInt()
			val paddingRight = DpUtils.convertDpToPixel(1f, mContext).toInt()

			// All three size values are 1dp converted to pixels and truncated by toInt.
			val dividerDecoration = DividerDecoration(color, height, paddingLeft, paddingRight)
			itemDecoration = dividerDecoration
			recyclerView.addItemDecoration(dividerDecoration)
		}

		noDataView = DataStatusViewUtils.getView(mContext, 3, "", null)
	}


	override fun initView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_articledraft
	}

	/**
	 * No presenter is supplied, so this activity makes all its repository calls itself.
	 */
	override fun obtainPresenter(): SignInPresenter? {
		return null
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

	override fun onRefresh() {
		LogUtils.e("refresh")
		// Load-more is turned off while page 1 loads, so a scroll cannot request page 2 during the
		// refresh.
		mAdapter!!.setEnableLoadMore(false)
		isOnLoadMore = false
		curParge = 1
		netWork()
	}

	override fun onLoadMoreRequested() {
		// The flag is set before netWork runs so its handler appends the next page instead of
		// replacing the list.
		isOnLoadMore = true
		LogUtils.e("loadMore")
		curParge += 1
		netWork()
	}

	fun LogE(message: String) {
		LogUtils.e(TAG, "$message")
	}

	private fun onLoadMoreFailed() {
		if (isOnLoadMore) {
			isOnLoadMore = false
			curParge -= 1
			mAdapter!!.loadMoreFail()
		}
	}

	fun netLogE(str: String) {
		LogE(TAG + "：" + str)
	}


	/**
	 * Starts the refresh spinner and disables swiping, so the user cannot start a second refresh
	 * mid-request; doFinally calls the matching reset.
	 */
	fun enableAddCompanyStatectivitySwipe() {
		LogE("enableAddCompanyStatectivitySwipe")
		AddCompanyStatectivitySwipe.isRefreshing = true
		AddCompanyStatectivitySwipe.isEnabled = false
		showLoading()
	}

	fun disenableAddCompanyStatectivitySwipe() {
		LogE("disenableAddCompanyStatectivitySwipe")
		// Any exception while resetting the views is only printed.
		try {
			hideLoading()
			AddCompanyStatectivitySwipe.isRefreshing = false
			AddCompanyStatectivitySwipe.isEnabled = true
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}


	/**
	 * The id is sent to ArticledoneDel. The first subscribeOn runs the request on the io
	 * scheduler. The later subscribeOn(mainThread) makes showLoading in doOnSubscribe run on the
	 * main thread. RetryWithDelay re-subscribes on failure before an error reaches
	 * ErrorHandleSubscriber.
	 */
	fun ArticleSaveCate(context: Context, id: String, p: Int) {
		ArtUtils.obtainAppComponentFromContext(context).repositoryManager().createRepository(CommonRepository::class.java)
			.ArticledoneDel(id)
			.subscribeOn(Schedulers.io())
			.retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
			.doOnSubscribe { disposable -> showLoading() }
			.subscribeOn(AndroidSchedulers.mainThread())
			.observeOn(AndroidSchedulers.mainThread())
			.doFinally { hideLoading() }
			.subscribe(object : ErrorHandleSubscriber<ArticleDoneDelResponse>(ArtUtils.obtainAppComponentFromContext(context)
				.rxErrorHandler()) {
				override fun onNext(godTagBefore: ArticleDoneDelResponse) {
					if (godTagBefore.status == 1) {
						// The row is removed locally only when the server reports status 1;
						// otherwise the list is left unchanged.
						mAdapter!!.remove(p)
					}
				}
			})
	}

	/**
	 * On status 1, passes the draft's url, title, pic and source to DraftSaveActivity with type
	 * BIANJI. Any other status does nothing.
	 */
	private fun ArticlegetDraft(context: Activity, id: String) {

		ArtUtils.obtainAppComponentFromContext(context).repositoryManager().createRepository(CommonRepository::class.java)
			.ArticlegetDraft(id)
			.subscribeOn(Schedulers.io())
			.retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
			.doOnSubscribe { disposable -> showLoading() }
			.subscribeOn(AndroidSchedulers.mainThread())
			.observeOn(AndroidSchedulers.mainThread())
			.doFinally { hideLoading() }
			.subscribe(object : ErrorHandleSubscriber<ArticlegetDraftResponse>(ArtUtils.obtainAppComponentFromContext(context)
				.rxErrorHandler()) {
				override fun onNext(godTagBefore: ArticlegetDraftResponse) {
					if (godTagBefore.status == 1) {
						var intent = Intent(this@ArticledraftActivity, DraftSaveActivity::class.java)
						intent.putExtra("type", DraftSaveActivity.BIANJI)
						intent.putExtra("id", id)
						intent.putExtra("url", godTagBefore.url)
						intent.putExtra("title", godTagBefore.title)
						intent.putExtra("IMAGE_URL", godTagBefore.pic)
						intent.putExtra("Source", godTagBefore.source)
						startActivity(intent)
						// Closing this screen drops the draft list from the back stack after the
						// editor opens.
						finish()
					}
				}
			})
	}


	private fun netWork() {
		LogE(this.TAG + "")
		ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository::class.java)
			.Articledraft(curParge.toString() + "")
			.subscribeOn(Schedulers.io())
			.retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
			.doOnSubscribe { disposable -> enableAddCompanyStatectivitySwipe() }
			.subscribeOn(AndroidSchedulers.mainThread())
			.observeOn(AndroidSchedulers.mainThread())
			.doFinally { disenableAddCompanyStatectivitySwipe() }
			.subscribe(object : ErrorHandleSubscriber<ArticledraftResponse>(ArtUtils.obtainAppComponentFromContext(mContext)
				.rxErrorHandler()) {
				override fun onNext(response: ArticledraftResponse) {
					if (response.status == 1) {
						// Example: with pageSize 10, a page of 7 rows is below the limit, so
						// loadMoreEnd stops further load-more requests.
						this@ArticledraftActivity.PARGE_MAX_ROW = response.page.pageSize
						val dataArrayList = response.data
						if (isOnLoadMore) {
							this@ArticledraftActivity.isOnLoadMore = false
							mAdapter!!.loadMoreComplete()
							// An empty page during load-more means nothing remains, so paging ends
							// without adding data.
							if (dataArrayList.size <= 0) {
								netLogE("加载更多，没有数据")
								mAdapter!!.loadMoreEnd()
							} else {
								netLogE("加载更多，updateRecyclerView")
								mAdapter!!.loadMoreComplete()
								mAdapter!!.addData(dataArrayList)
								if (dataArrayList.size < this@ArticledraftActivity.PARGE_MAX_ROW) {
									netLogE("isOnLoadMore 数量不够多，最后一页数据：" + dataArrayList.size)
									mAdapter!!.loadMoreEnd()
								}
							}
						} else {
							// A refresh replaces the whole list instead of appending to it.
							if (dataArrayList.size > 0) {
								netLogE("刷新，添加数据")
								mAdapter!!.setNewData(dataArrayList)
								if (dataArrayList.size < this@ArticledraftActivity.PARGE_MAX_ROW) {
									netLogE("刷新 数量不够多，最后一页数据：" + dataArrayList.size)
									mAdapter!!.loadMoreEnd()
								}
							} else {
								netLogE("刷新，没有数据")
								// The list is cleared before the empty view is set, so stale rows
								// from an earlier load do not stay visible.
								mAdapter!!.setNewData(ArrayList())
								mAdapter!!.loadMoreEnd()
								mAdapter!!.setEmptyView(noDataView)
							}

						}
					} else {
						// On a non-1 status the empty view is set and the server's info text is
						// shown as a toast.
						onLoadMoreFailed()
						mAdapter!!.setEmptyView(noDataView)
						ToastUtils.showShort("${printNoNullNetRet(response.info)}")

					}
				}

				override fun onError(t: Throwable) {
					super.onError(t)
					onLoadMoreFailed()
				}

			})
	}
}
