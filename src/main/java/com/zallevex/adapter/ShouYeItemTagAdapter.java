/*
 * A BaseAdapter that renders a list of IndexStyleDiv DesBean entries as tags, each showing its
 * name in a shou_ye_item_hot layout. The adapter owns its list, and callers change it only through
 * onlyAddAll and clearAndAddAll, both of which notify observers. As an OnInitSelectedPosition, it
 * reports no position as initially selected.
 */
package com.zallevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.customview.OnInitSelectedPosition;
import com.zallevex.model.IndexStyleDiv;

import java.util.ArrayList;
import java.util.List;

public class ShouYeItemTagAdapter extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    /**
     * Final and created in the constructor, so it is never null and is always modified in place.
     */
    private final List<IndexStyleDiv.DataBean.DesBean> mDataList;

    public ShouYeItemTagAdapter(Context context) {

        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public IndexStyleDiv.DataBean.DesBean getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across a clearAndAddAll.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexStyleDiv.DataBean.DesBean dataBean = mDataList.get(position);

        // A new view is inflated on every call, and convertView is never reused.
        View inflatedView = LayoutInflater.from(mContext).inflate(R.layout.shou_ye_item_hot, null);

        TextView textView = inflatedView.findViewById(R.id.textDes);
        textView.setText(dataBean.getName());

        return inflatedView;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Returns false for every position, so no tag starts out selected.
        return false;
    }

    /**
     * Appends after any existing entries, keeping duplicates, then notifies once.
     */
    public void onlyAddAll(List<IndexStyleDiv.DataBean.DesBean> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }
    public void clearAndAddAll(List<IndexStyleDiv.DataBean.DesBean> dataList) {
        mDataList.clear();
        // Clearing does not notify by itself; the single notification comes from onlyAddAll after
        // the new entries are in.
        onlyAddAll(dataList);
    }
}
