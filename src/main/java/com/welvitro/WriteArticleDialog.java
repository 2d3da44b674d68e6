/*
 * Bottom popup offering close, forward-article and write-article choices. ButterKnife binds its
 * click handler after the popup content is created, and the two article choices go to an optional
 * DialogClick callback that the caller sets. The popup dismisses itself only on close and leaves
 * dismissing after the article choices to the callback.
 */
package com.welvitro;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zallevex.R;

public class WriteArticleDialog  extends BottomPopupView {
    public WriteArticleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to happen here, after the layout from getImplLayoutId is inflated, so that
        // the three clickable ids exist.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.textClose, R.id.textForwardingArticle, R.id.textWriteArticle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textClose://关闭弹窗
                this.dismiss();
                break;
            case R.id.textForwardingArticle://转发文章
                // A click with no callback set does nothing.
                if(mDialogClick!=null){
                    mDialogClick.clickzhuanfa();
                }
                break;
            case R.id.textWriteArticle://原创文章
                if(mDialogClick!=null){
                    mDialogClick.clickYuanChuang();
                }
                break;
        }
    }

    public interface DialogClick{
        void clickzhuanfa();
        void clickYuanChuang();
    }
    /**
     * Package-private and may stay null, which is why each click checks it first.
     */
    DialogClick mDialogClick;

    public DialogClick getmDialogClick() {
        return mDialogClick;
    }

    public void setmDialogClick(DialogClick mDialogClick) {
        this.mDialogClick = mDialogClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_write_article;
    }

}
