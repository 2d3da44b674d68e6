/*
 * A BaseAdapter that renders a list of plain strings as tags, inflating item_guige for each one
 * and putting the string into its textDes view. The adapter owns its list and changes it only
 * through onlyAddAll and clearAndAddAll, which both notify observers. It reports no position as
 * initially selected.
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

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    /**
     * Final and created empty in the constructor, so it is never null; entries are changed in
     * place.
     */
    private final List<String> mDataList;

    public TagAdapter(Context context) {

        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public String getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to a different string after the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String dataBean = mDataList.get(position);

        // A fresh view is inflated for each call, and convertView goes unused.
        View inflatedView = LayoutInflater.from(mContext).inflate(R.layout.item_guige, null);

        TextView textView = inflatedView.findViewById(R.id.textDes);
        textView.setText(dataBean);
        return inflatedView;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // No tag starts selected at any position.
        return false;
    }

    /**
     * Appends the strings as given, duplicates included, then notifies once.
     */
    public void onlyAddAll(List<String> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }
    public void clearAndAddAll(List<String> dataList) {
        mDataList.clear();
        // The clear itself triggers no notification; onlyAddAll notifies once after the new
        // strings are added.
        onlyAddAll(dataList);
    }
}
