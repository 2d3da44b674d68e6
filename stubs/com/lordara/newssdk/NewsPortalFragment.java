/*
 * Stand-in for the lordara news SDK's portal page (not served): a plain page that says the news feed
 * is not available, as on a phone without the news service.
 */
package com.lordara.newssdk;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NewsPortalFragment extends Fragment {

    public static NewsPortalFragment newInstance() {
        return new NewsPortalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂无资讯");
        return textView;
    }
}
