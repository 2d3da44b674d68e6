/*
 * Merges the platform's visibility signals into one tracked state: setUserVisibleHint for pager
 * pages, and onStart and onPause for the lifecycle. From that state it calls onFragmentFirst once,
 * onFragmentVisble on each show and onFragmentInVisible on each hide. disPatchFragment is the only
 * place that changes the state. It ignores repeats, holds a child back while its parent is not
 * visible, and forwards each change to visible children of the same base type. The class also
 * caches the root view, binds ButterKnife, and offers a loading dialog and a toast helper.
 */
package com.welvitro;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.util.StringUtil;

import java.util.List;

public abstract class BaseLazyLoadFragment extends Fragment {

    /**
     * Kept across onDestroyView, so a recreated view reuses it and initView runs only once per
     * fragment instance.
     */
    public View rootView;//缓存Fragment view
    public Context mContext;
    private boolean mIsFirstVisible = true;
    private boolean isViewCreated = false;
    /**
     * Last dispatched visibility, which disPatchFragment compares against so each change fires its
     * callback once.
     */
    private boolean currentVisibleState = false;
    private AlertDialog mAlertDialog;
    Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e(getClass().getSimpleName(), "-----> onCreateView");
        if (null == rootView) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initView(rootView);
        }

        // Runs on every view creation, including when the cached view is reused, and is balanced
        // by unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        isViewCreated = true;
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, the hint is only recorded by super; onStart dispatches it later.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                disPatchFragment(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                disPatchFragment(false);
            }
        }
    }

    public void showLoading() {
        if (mAlertDialog == null) {
            View view = getLayoutInflater()
                    .inflate(R.layout.view_progress01, null);
            mAlertDialog = new AlertDialog.Builder(mContext, R.style.dialog)
                    .setView(view)
                    .setCancelable(false)
                    .create();
            mAlertDialog.show();
            // The dialog is not cancelable, so this listener is what lets back dismiss it. Repeat
            // count 0 skips held-key repeats, and returning false leaves the key event for other
            // handlers.
            mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        hideLoading();
                    }
                    return false;
                }
            });
        } else {
            mAlertDialog.show();
        }
    }

    public void hideLoading() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
            // Dropping the reference makes the next showLoading build a fresh dialog.
            mAlertDialog = null;
        }
    }

    public void showMessage(String message) {
        ToastUtils.showShort(StringUtil.printNoNull(message));
        LogUtils.e(StringUtil.printNoNull(message));

    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isHidden() && getUserVisibleHint()) {
            disPatchFragment(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsFirstVisible && !isHidden() && getUserVisibleHint() && !currentVisibleState) {
            disPatchFragment(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && getUserVisibleHint()) {
            disPatchFragment(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Resetting this makes onFragmentFirst fire again the first time a newly created view
        // becomes visible.
        mIsFirstVisible = true;
        unbinder.unbind();
    }

    public void disPatchFragment(boolean isVisibleToUser) {
        this.getClass().getSimpleName();
        // A child asked to show while its parent of this base type is invisible stays hidden until
        // the parent dispatches to its children. For example, a pager page under a hidden tab gets
        // true from setUserVisibleHint but waits for the tab.
        if (isVisibleToUser && isParentFragmentVsible()) {
            return;
        }

        // A call with the current value returns here without callbacks, for example onStart after
        // setUserVisibleHint(true) has already dispatched.
        if (this.currentVisibleState == isVisibleToUser) {
            return;
        }
        //记录Fragment当前可见状态
        currentVisibleState = isVisibleToUser;
        if (isVisibleToUser) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirst();
            }
            onFragmentVisble();
            //当前fragment可见时，分发可见事件给可见的子fragment
            dispatchChildFragmentVisibleState(true);
        } else {
            onFragmentInVisible();
            dispatchChildFragmentVisibleState(false);
        }
    }

    private void dispatchChildFragmentVisibleState(boolean visible) {
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment child : fragments) {
                // Only children that are not hidden and whose hint is true follow the parent, so
                // pager pages that are not current stay invisible.
                if (child instanceof BaseLazyLoadFragment
                        && !child.isHidden()
                        && child.getUserVisibleHint()) {
                    ((BaseLazyLoadFragment) child).disPatchFragment(visible);
                }
            }
        }
    }

    public void onFragmentFirst() {
        LogUtils.e(getClass().getSimpleName(), "首次可见");
    }

    public void onFragmentVisble() {
        LogUtils.e(getClass().getSimpleName(), "可见");
    }

    public void onFragmentInVisible() {
        LogUtils.e(getClass().getSimpleName(), "不可见");
    }

    private boolean isParentFragmentVsible() {
        try {
            // If the parent is not a BaseLazyLoadFragment, the cast throws and is caught, and the
            // result is false, the same as having no parent.
            BaseLazyLoadFragment parentFragment = (BaseLazyLoadFragment) getParentFragment();
            if (parentFragment != null && !parentFragment.getCurrentVisibleState()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean getCurrentVisibleState() {
        return currentVisibleState;
    }
}
