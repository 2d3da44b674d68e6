/*
 * Shows a full-width drop-down list of strings under an anchor view, highlights the entry equal to
 * a given string, and reports the tapped index to a callback before closing. show() builds the
 * popup and fills a ChooseCateAdapter with DataBean rows in the same order as the input list, so a
 * tapped position is also an index into that list.
 */
package com.zallevex.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.widget.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ShowChooseCateItemDialog {
    /**
     * Replaced on every show(); the click handler dismisses whichever popup this field holds when
     * the tap arrives.
     */
    MyPopupWindow catePopupWindow ;
    public void show(Context context, List<String> strs, String itemStr,View topView, ChooseEndListener listener){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_cate_item_layout, null);
        catePopupWindow = new MyPopupWindow(view) ;
        catePopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        catePopupWindow.setFocusable(true);
        catePopupWindow.setOutsideTouchable(true);

        RecyclerView rv = view.findViewById(R.id.chooseRv);
        ChooseCateAdapter adapter = new ChooseCateAdapter(R.layout.dialog_choose_region_layout_item,new ArrayList<DataBean>()) ;
        // equals is called on each element with itemStr as the argument, so elements must be
        // non-null. Every element equal to itemStr is marked, and a null or absent itemStr marks
        // none.
        for (int i=0;i<strs.size();i++){
            if (strs.get(i).equals(itemStr)){
                adapter.addData(new DataBean(strs.get(i),true)) ;
            }else {
                adapter.addData(new DataBean(strs.get(i))) ;
            }
        }
        rv.setLayoutManager(new  LinearLayoutManager(context));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback runs before the popup closes; position matches the index in strs
                // because rows were added in list order.
                listener.chooseEnd(position);
                catePopupWindow.dismiss();
            }
        });
        rv.setAdapter(adapter);
        // A background is set before showing because, on older platform versions, outside-touch
        // dismissal of a PopupWindow depends on it.
        catePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        catePopupWindow.showAsDropDown(topView);
    }

    class ChooseCateAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
        public ChooseCateAdapter(int layoutResId, List<DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataBean item) {
            helper.setText(R.id.dialog_choose_region_layout_item_desc_tv,item.str) ;
            helper.setTextColor(R.id.dialog_choose_region_layout_item_desc_tv, Color.parseColor(item.isChoose?"#17B356":"#333333"));
        }
    }

    private class DataBean {
        public String str ;
        public boolean isChoose = false ;
        public DataBean(String str) {
            this.str = str;
        }

        public DataBean(String str,boolean isChoose) {
            this.str = str;
            this.isChoose = isChoose ;
        }
    }

    public interface ChooseEndListener{
        void chooseEnd(int item) ;
    }
}
