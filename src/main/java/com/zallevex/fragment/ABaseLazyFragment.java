/*
 * A Fragment base that inflates its layout once, runs subclass UI setup once, and calls the
 * subclass net() at most once per instance. That call happens the first time the UI is set up and
 * the fragment is visible. Two flags coordinate this: isInitUi is set in onViewCreated, and
 * isRequest is set just before net() by whichever of onViewCreated or setUserVisibleHint first
 * sees both conditions. It also offers one non-cancelable loading dialog that subclasses show and
 * dismiss.
 */
package com.zallevex.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallevex.R;

/**
 * the base for lazy load fragment
 */
public abstract class ABaseLazyFragment extends Fragment{
    Context mContext=null;
    View rootView = null;
    boolean isRequest=false;
    boolean isInitUi=false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only on the first call; later calls return the same view, so its state is kept.
        if(rootView == null){
            rootView = inflater.inflate(layoutId(),container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // the ui initializes only once
        if (!isInitUi) {
            isInitUi = true;
            initUiAndListener();
            //the first is visible,request the network
            if (!isRequest && getUserVisibleHint()) {
                isRequest = true;
                net();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext=context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a page shown after its view was built: isInitUi is true and isRequest false, so
        // net() runs once and is never called again.
        if (isVisibleToUser && !isRequest&&isInitUi) {
            isRequest = true;
            net();
        }
    }
    abstract void initUiAndListener();
    abstract void net();

    abstract int layoutId();
    /**
     * show waiting dialog
     */
    private AlertDialog mAlertDialog;
    public void showLoadingDialog() {
        try {
            if (null == mAlertDialog) {
                View view = getLayoutInflater().inflate(R.layout.view_progress01, null);
                // mContext is set in onAttach; any exception while building or showing is caught
                // and ignored, so the call may show nothing.
                mAlertDialog = new AlertDialog.Builder(mContext, R.style.dialog).setView(view).setCancelable(false).create();
                mAlertDialog.show();
                mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getRepeatCount() == 0) {
                            // Back with repeat count 0 dismisses the dialog; returning false
                            // leaves the key event unconsumed.
                            cancelLoadingDialog();
                        }
                        return false;
                    }
                });
            } else {
                mAlertDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void cancelLoadingDialog() {
        try {
            if (null != mAlertDialog && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
                // Cleared so the next showLoadingDialog builds a fresh dialog and key listener.
                mAlertDialog = null;
            }
        } catch (Exception e) {
        }
    }
}
