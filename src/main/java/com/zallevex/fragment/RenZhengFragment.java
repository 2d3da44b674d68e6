/*
 * The real-name verification page of ShiMingRZActivity: shows the signed-in account that is to be
 * verified. The code names no server path for the verification itself.
 */
package com.zallevex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseFragment;

public class RenZhengFragment extends ZjbBaseFragment {
    private View mInflate;
    private TextView textUserName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_ren_zheng, container, false);
            init();
        }
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void findID() {
        textUserName = (TextView) mInflate.findViewById(R.id.textUserName);
    }

    @Override
    protected void initViews() {
        if (userInfo != null) {
            textUserName.setText("认证账号：" + userInfo.getUserName());
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData() {
    }
}
