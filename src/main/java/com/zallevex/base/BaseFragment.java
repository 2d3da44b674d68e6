/*
 * Base of the list fragments: onCreateView inflates getLayoutId, hands the view to initView,
 * shows the wait dialog for the first load and runs initData and initEvent. hideWaitDialog
 * closes the wait dialog once the first data is in.
 */
package com.zallevex.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallevex.R;

public abstract class BaseFragment extends Fragment {
    private AlertDialog mWaitDialog;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        mWaitDialog = new AlertDialog.Builder(getContext(), R.style.dialog)
                .setView(inflater.inflate(R.layout.view_progress01, null))
                .create();
        mWaitDialog.show();
        initData();
        initEvent();
        return view;
    }

    public void initView(View convertView) {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    public void hideWaitDialog() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideWaitDialog();
        super.onDestroyView();
    }
}
