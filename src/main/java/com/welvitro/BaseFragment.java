/*
 * Base of the MVP fragments that name no presenter type (VideoLibFragment, VideoLibFragmentNews):
 * onCreateView inflates the layout that initView names, mActivity holds the host once attached,
 * and initData runs once the host activity exists; from then on getView is the inflated layout. The
 * IView callbacks and obtainPresenter are the fragment's own.
 */
package com.welvitro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;

public abstract class BaseFragment extends Fragment implements IView {

    public Activity mActivity;

    /** The layout id of the fragment. */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public abstract IPresenter obtainPresenter();

    /** Data handed to the fragment from outside. */
    public abstract void setData(Object data);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(initView(savedInstanceState), container, false);
    }

    /** The inflated layout; initData and later callbacks run while it exists. */
    @NonNull
    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }
}
