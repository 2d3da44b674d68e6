/*
 * Renders a list of IndexSearch DataBean entries as tags, each an item_hot layout showing the
 * entry's title in its textDes view. The adapter owns its data list, and callers replace or extend
 * it only through clearAndAddAll and onlyAddAll, each ending in a single notifyDataSetChanged. It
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
import com.zallevex.model.IndexSearch;

import java.util.ArrayList;
import java.util.List;

public class TagHotAdapter extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    /**
     * Final and set once in the constructor; the list object never changes, only its contents.
     */
    private final List<IndexSearch.DataBean> mDataList;

    public TagHotAdapter(Context context) {

        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public IndexSearch.DataBean getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it carries no identity of the search entry itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexSearch.DataBean dataBean = mDataList.get(position);

        // Inflates item_hot anew on every call without reusing convertView.
        View inflatedView = LayoutInflater.from(mContext).inflate(R.layout.item_hot, null);

        TextView textView = inflatedView.findViewById(R.id.textDes);
        // Only the title is shown; the rest of the entry stays available to callers through
        // getItem.
        textView.setText(dataBean.getTitle());
        return inflatedView;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Always false, so no hot tag is preselected.
        return false;
    }

    public void onlyAddAll(List<IndexSearch.DataBean> dataList) {
        // Adds the entries after the current ones without removing duplicates, then notifies.
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }
    public void clearAndAddAll(List<IndexSearch.DataBean> dataList) {
        mDataList.clear();
        // Empties the list first, then relies on onlyAddAll for the one change notification.
        onlyAddAll(dataList);
    }
}
