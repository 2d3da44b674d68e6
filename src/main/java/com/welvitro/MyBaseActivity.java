/*
 * Base activity for screens without a presenter: obtainPresenter returns null, loading goes
 * through LoadingDialogUtils, messages go to a snackbar and handleMessage ignores everything.
 * onCreate sets the shared context, activity and Handler fields and logs creation.
 */
package com.welvitro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.blankj.utilcode.util.LogUtils;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public abstract class MyBaseActivity extends BaseActivity<IPresenter> implements IView {

	public Context mContext;
	public Activity mActivity;
	public Handler mHandler;


	@Override
	public void showLoading() {
		LoadingDialogUtils.showLoading(this);
	}

	public void showLoading(String msg) {
		// "" + msg turns a null msg into the text "null" instead of passing null.
		LoadingDialogUtils.showLoading(this, "" + msg);
	}

	public void showLoadingText(String msg) {
		// Same as showLoading(String), except that any exception from the dialog is swallowed.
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

	@Override
	public IPresenter obtainPresenter() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so they are already available while the base class's onCreate
		// runs.
		mContext = this;
		mActivity = this;
		mHandler = new Handler();
		super.onCreate(savedInstanceState);
		LogE("onCreate");
	}

	public void LogE( String msg) {
		// Logs at error level under this activity's TAG; "" + msg keeps a null msg printable.
		LogUtils.e(this.TAG, "" + msg);
	}

}
