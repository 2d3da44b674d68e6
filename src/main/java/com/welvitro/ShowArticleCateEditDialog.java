/*
 * Edits the user's article categories in a bottom dialog. It first fetches the selected and
 * unselected category lists for the stored uid. On success it builds a four-column, drag-sortable
 * grid through ChannelAdapter and ItemTouchHelper. The confirm button joins the ids of the
 * selected list with commas and posts them; a successful save closes the dialog and notifies the
 * listener. Both requests follow the same Rx pattern: work on io, retry with delay, and a
 * loading indicator shown on subscribe and hidden in doFinally.
 */
package com.welvitro;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.adapter.ChannelAdapter;
import com.welvitro.commbean.ChannelEntity;
import com.welvitro.response.ArticleSaveCateResponse;
import com.welvitro.response.ArticlegetCateResponse;
import com.zallevex.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ShowArticleCateEditDialog {

    public interface Listener {
        public void chooseEnd();
    }

    public static void showDialog(Activity context, IView iView, Listener mListener) {
        // The listener is handed along to the save response, which reads it.
        godTagClick(context, iView, mListener);
    }

    private static void ArticleSaveCate(BottomDialog mBottomDialog, Activity context, IView iView, String id, Listener listener) {
        // The first subscribeOn puts the request on io; the later subscribeOn(mainThread) makes
        // doOnSubscribe, and so showLoading, run on the main thread. doFinally hides the loader
        // after success, error or disposal.
        ArtUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .createRepository(CommonRepository.class)
                .ArticleSaveCate(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> iView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> iView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<ArticleSaveCateResponse>(ArtUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(ArticleSaveCateResponse mData) {
                        // Status 1 means success; any other status toasts the server's info and
                        // leaves the dialog open for another try.
                        if (mData.getStatus() == 1) {
                            mBottomDialog.disDialog();
                            if (listener != null) {
                                listener.chooseEnd();
                            }
                        } else {
                            ToastUtils.showShort(mData.getInfo());
                        }
                    }
                });
    }

    private static void godTagClick(Activity context, IView iView, Listener listener) {
        ArtUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .createRepository(CommonRepository.class)
                .ArticlegetCate(SPUtils.getInstance().getString("cjjk_uid", ""))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> iView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> iView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<ArticlegetCateResponse>(ArtUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(ArticlegetCateResponse mData) {
                        // The dialog is built only after a successful fetch; on failure the user
                        // sees only a toast.
                        if (mData.getStatus() == 1) {
                            showView(context, iView, mData, listener);
                        } else {
                            ToastUtils.showShort(mData.getInfo());
                        }
                    }
                });
    }

    private static void showView(Activity context, IView iView, ArticlegetCateResponse mData, Listener listener) {
        View dialog_shengji = LayoutInflater.from(context).inflate(R.layout.dianlog_article_cate_edit, null);
        RecyclerView recy = (RecyclerView) dialog_shengji.findViewById(R.id.recy);
        BottomDialog mBottomDialog = new BottomDialog(context, 0) {
            @Override
            public View buildView() {
                return dialog_shengji;
            }
        };
        dialog_shengji.findViewById(R.id.emptyView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.disDialog();
            }
        });
        // The confirm handler reads userChannelList when it is clicked, so it saves whatever
        // entries and order the list holds at that moment.
        final List<ChannelEntity> userChannelList = new ArrayList<>();
        final List<ChannelEntity> otherChannelList = new ArrayList<>();
        // Each loop has its own try, so a null data object or list, or any other exception, keeps
        // the entries added so far (possibly none) instead of crashing.
        try {
            for (int i = 0; i < mData.getData().getList1().size(); i++) {
                ChannelEntity mChannelEntity = new ChannelEntity();
                mChannelEntity.setName(mData.getData().getList1().get(i).getN());
                mChannelEntity.setId(mData.getData().getList1().get(i).getV());
                userChannelList.add(mChannelEntity);
            }
        } catch (Exception e) {
        }
        try {
            for (int j = 0; j < mData.getData().getList2().size(); j++) {
                ChannelEntity mChannelEntity = new ChannelEntity();
                mChannelEntity.setName(mData.getData().getList2().get(j).getN());
                mChannelEntity.setId(mData.getData().getList2().get(j).getV());
                otherChannelList.add(mChannelEntity);
            }
        } catch (Exception e) {
        }
        // Four columns: a one-span item fills a quarter of a row, and a four-span item fills the
        // whole row.
        final GridLayoutManager manager = new GridLayoutManager(context, 4);
        recy.setLayoutManager(manager);
        //设置拖拽监听
        final ItemDragHelperCallback callback = new ItemDragHelperCallback();
        // The helper is attached to the RecyclerView and also passed to the adapter, so drags go
        // through ItemDragHelperCallback.
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recy);
        final ChannelAdapter adapter = new ChannelAdapter(context, helper, userChannelList, otherChannelList);
        // View types 1 and 3 take one span; every other type takes all four, so type 0, for
        // example, sits alone on its row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                //已选栏目和未选栏目占一格，其余占满一行
                return viewType == 1 || viewType == 3 ? 1 : 4;
            }
        });
        recy.setAdapter(adapter);
        adapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }

            @Override
            public void onClickEnd() {
            }
        });
        mBottomDialog.bottomDialogShow();
        dialog_shengji.findViewById(R.id.closeBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.disDialog();
            }
        });
        dialog_shengji.findViewById(R.id.dianlog_article_cate_edit_success).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comma-joins the ids without a trailing comma: ids 3, 7 and 9 give "3,7,9"; an
                // empty list gives "", which is still sent.
                String idS = "";
                for (int i = 0; i < userChannelList.size(); i++) {
                    if (i == userChannelList.size() - 1) {
                        idS += userChannelList.get(i).getId();
                    } else {
                        idS += userChannelList.get(i).getId();
                        idS += ",";
                    }
                }
                // The dialog is passed along so that a successful save can close it.
                ArticleSaveCate(mBottomDialog, context, iView, idS.trim(), listener);
            }
        });
    }
}
