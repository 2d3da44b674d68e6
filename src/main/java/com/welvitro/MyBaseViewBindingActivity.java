/*
 * Base activity for data-binding screens with an optional view model. initData inflates the layout
 * from initView through DataBindingUtil and stores the binding in viewDataBinding. When
 * getViewModel is non-null, it then observes getUiData to show or hide the loading dialog or
 * finish the activity. Only after that does it call the subclass's myBaseActivityInitData, so
 * subclasses can use the binding there; the status bar is styled last. There is no presenter,
 * messages go to a snackbar and handleMessage ignores everything.
 */
package com.welvitro;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zallevex.R;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public abstract class MyBaseViewBindingActivity<B extends ViewDataBinding, VM extends BaseViewModel>
		extends BaseActivity implements IView {

	public Context mContext;
	public Activity mActivity;
	public Handler mHandler;

	public B viewDataBinding;

	@Override
	public IPresenter obtainPresenter() {
		return null;
	}

	@Override
	public void showLoading() {
		// Shows the dialog through LoadingDialog's shared instance with an empty message.
		LoadingDialog.getInstance().setDialog(this,"");
	}

	public void showLoading(String msg) {
		// "" + msg turns a null msg into the text "null".
		LoadingDialogUtils.showLoading(this, "" + msg);
	}

	public void showLoadingText(String msg) {
		try {
			LoadingDialogUtils.showLoading(this, "" + msg);
		}catch (Exception e){

		}
	}

	@Override
	public void hideLoading() {
		LoadingDialogUtils.dismissLoadDialog();
	}

	@Override
	public void showMessage(String message) {
		Preconditions.checkNotNull(message);
		ArtUtils.snackbarText(message);
	}

	@Override
	public void handleMessage(Message message) {
	}




	/**
	 * 返回页面的 ViewModel，可为 null
	 */
	public abstract VM getViewModel();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so they are ready while the base class's onCreate runs.
		mContext = this;
		mActivity = this;
		mHandler = new Handler();
		super.onCreate(savedInstanceState);
		LogE("onCreate");
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// The layout id from initView becomes the content view, and its binding is kept for
		// subclasses.
		viewDataBinding = DataBindingUtil.setContentView(this, initView(savedInstanceState));

		if (getViewModel() != null) {
			getViewModel().getUiData().observeForever(new Observer<Integer>() {
				@Override
				public void onChanged(@Nullable Integer integer) {
					// Unboxes the value; 3 finishes the activity, and any value other than 1, 2 or
					// 3 is ignored.
					int uiState = integer;
					switch (uiState) {
						case 1:
							// 显示加载中框
							MyBaseViewBindingActivity.this.showLoading();
							break;
						case 2:
							// 关闭对话框
							MyBaseViewBindingActivity.this.hideLoading();
							break;
						case 3:
							MyBaseViewBindingActivity.this.finish();
							break;
						default:
							break;
					}
				}});
		}

		// Runs after the binding and the observer are set up, so viewDataBinding is non-null
		// inside it.
		myBaseActivityInitData(savedInstanceState);
		try {
			// Colours the status bar white only when the layout has a status_bar_view; any
			// exception from this is swallowed.
			if (findViewById(R.id.status_bar_view)!=null){
				ImmersionBar.with(this)
						.statusBarView(findViewById(R.id.status_bar_view))
						.barColor("#ffffff")
						.init();
			}
		}catch (Exception e){

		}


	}

	/**
	 * Subclass setup hook that initData calls once the binding exists.
	 */
	public abstract void myBaseActivityInitData(@Nullable Bundle savedInstanceState);

	public void LogE( String msg) {
		LogUtils.e(this.TAG, "" + msg);
	}

}
