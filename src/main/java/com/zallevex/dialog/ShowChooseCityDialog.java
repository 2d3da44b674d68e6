/*
 * Loads a province, city and district tree from a JSON file on a background thread, then shows it
 * as a popup with three side-by-side lists. Tapping a province fills the city list, and tapping a
 * city fills the district list. The chosen names are kept in item1Str and item2Str until a final
 * tap hands them to ChooseEndListener. The show type decides whether the popup hangs below the
 * anchor or sits at the top of the window, and a type argument of 1 stops after the city level.
 */
package com.zallevex.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.zallevex.R;
import com.zallevex.model.ProvinceBean;
import com.zallevex.util.GetJsonDataUtil;
import com.zallevex.util.GsonUtils;
import com.zallevex.widget.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ShowChooseCityDialog {
    MyPopupWindow catePopupWindow ;
    /**
     * This is the parsed tree. options1Items is set to this same list, so selection flags written
     * by the left list land in these objects.
     */
    private List<ProvinceBean> jsonBean;
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * These names are recorded by the list clicks and passed to the listener; they start empty and
     * nothing in show() resets them between shows.
     */
    String item1Str = "" ;
    String item2Str = "" ;
    String item3Str = "" ;
    int type = 0 ;
    /**
     * A value of 0 shows the popup as a drop-down under the anchor; any other value shows it at
     * the top of the window with extra top padding.
     */
    int showType = 0 ;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void show(final Context mContext, final View topView, final int type, final ChooseEndListener chooseEndListener){
        // Parsing runs on the shared thread pool so file reading stays off the main thread. The
        // popup is built only in onPostExecute, which runs on the main thread after parsing ends.
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                // Any exception from parsing is caught here, so onPostExecute still runs and the
                // left list shows whatever options1Items held, possibly nothing.
                try {
                    //读取城市json数据
                    initJsonData(mContext) ;
                }catch (Exception e){

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_region_layout, null);
                LinearLayout rootLayout = view.findViewById(R.id.rootLL);
                catePopupWindow = new MyPopupWindow(view) ;
                catePopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                catePopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                catePopupWindow.setFocusable(true);
                catePopupWindow.setOutsideTouchable(true);

                // Taps that reach the root layout itself, rather than a list row, close the popup.
                view.findViewById(R.id.rootLL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        catePopupWindow.dismiss();
                    }
                });
                RecyclerView leftRv = view.findViewById(R.id.dialog_choose_region_layout_rv_left) ;
                RecyclerView centerRv = view.findViewById(R.id.dialog_choose_region_layout_rv_center) ;
                RecyclerView rightRv = view.findViewById(R.id.dialog_choose_region_layout_rv_right) ;
                // The left adapter is given options1Items itself, while the other two start empty
                // and are filled by clicks.
                LeftRvAdapter leftRvAdapter = new LeftRvAdapter(R.layout.dialog_choose_region_layout_item,options1Items) ;
                CenterRvAdapter centerRvAdapter = new CenterRvAdapter(R.layout.dialog_choose_region_layout_item,new ArrayList<ProvinceBean.CityBean>()) ;
                RightRvAdapter rightRvAdapter = new RightRvAdapter(R.layout.dialog_choose_region_layout_item,new ArrayList<ProvinceBean.CityBean.QuBean>()) ;
                leftRv.setLayoutManager(new LinearLayoutManager(mContext));
                centerRv.setLayoutManager(new LinearLayoutManager(mContext));
                rightRv.setLayoutManager(new  LinearLayoutManager(mContext));

                leftRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Every flag is cleared before the tapped one is marked, which keeps
                        // exactly one province highlighted. notifyDataSetChanged then redraws all
                        // rows so the old highlight disappears.
                        for (int i=0;i<leftRvAdapter.getData().size();i++){
                            leftRvAdapter.getData().get(i).isChoose = false;
                        }
                        ProvinceBean provinceBean = leftRvAdapter.getData().get(position) ;
                        provinceBean.isChoose = true;
                        // setNewData puts the tapped province's cities in place of the previous
                        // ones.
                        centerRvAdapter.setNewData(provinceBean.getCity());
                        item1Str = provinceBean.getName() ;
                        leftRvAdapter.notifyDataSetChanged();
                    }
                });

                centerRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ProvinceBean.CityBean cityBean = centerRvAdapter.getData().get(position) ;
                        for (int i=0;i<centerRvAdapter.getData().size();i++){
                            centerRvAdapter.getData().get(i).setChoose(false);
                        }
                        cityBean.setChoose(true);
                        rightRvAdapter.setNewData(cityBean.getQu());
                        item2Str = cityBean.getName() ;
                        centerRvAdapter.notifyDataSetChanged();
                        // With type 1 a city tap is final: the listener gets the province, the
                        // city and item3Str, and the popup closes.
                        if (type==1){
                            //只有二级联动
                            chooseEndListener.chooseEnd(item1Str,item2Str,item3Str);
                            catePopupWindow.dismiss();
                        }
                    }
                });

                rightRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A district tap reports the stored strings and closes the popup.
                        item3Str = rightRvAdapter.getData().get(position).getQu() ;
                        chooseEndListener.chooseEnd(item1Str,item2Str,item3Str) ;
                        catePopupWindow.dismiss();
                    }
                });
                leftRv.setAdapter(leftRvAdapter);
                centerRv.setAdapter(centerRvAdapter);
                rightRv.setAdapter(rightRvAdapter);
                // Type 1 hides the district list, leaving two columns.
                if (type==1){
                    //只有二级联动
                    rightRv.setVisibility(View.GONE);
                }



                catePopupWindow.setBackgroundDrawable(new BitmapDrawable());
                // For example, showType 1 adds 300 pixels of top padding to the root layout and
                // places the popup at the top of the anchor's window instead of under the anchor.
                if (showType==0){
                    catePopupWindow.showAsDropDown(topView);
                }else {
                    rootLayout.setPadding(0,300,0,0);
                    catePopupWindow.showAtLocation(topView,Gravity.TOP,0,0);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR) ;
    }

    /**
     * These are the row adapters for the three columns; each draws the name in the highlight
     * colour when its item's selection flag is set.
     */
    class LeftRvAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {
        public LeftRvAdapter(int layoutResId, List<ProvinceBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProvinceBean item) {
            helper.setText(R.id.dialog_choose_region_layout_item_desc_tv,item.getName()) ;
            helper.setTextColor(R.id.dialog_choose_region_layout_item_desc_tv, Color.parseColor(item.isChoose?"#17B356":"#333333"));
        }
    }
    class CenterRvAdapter extends BaseQuickAdapter<ProvinceBean.CityBean, BaseViewHolder> {
        public CenterRvAdapter(int layoutResId, List<ProvinceBean.CityBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProvinceBean.CityBean item) {
            helper.setText(R.id.dialog_choose_region_layout_item_desc_tv,item.getName()) ;
            helper.setTextColor(R.id.dialog_choose_region_layout_item_desc_tv, Color.parseColor(item.isChoose()?"#17B356":"#333333"));
        }
    }
    class RightRvAdapter extends BaseQuickAdapter<ProvinceBean.CityBean.QuBean, BaseViewHolder> {
        public RightRvAdapter(int layoutResId, List<ProvinceBean.CityBean.QuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProvinceBean.CityBean.QuBean item) {
            helper.setText(R.id.dialog_choose_region_layout_item_desc_tv,item.getQu()) ;
            helper.setTextColor(R.id.dialog_choose_region_layout_item_desc_tv, Color.parseColor(item.isIschoose()?"#17B356":"#333333"));
        }
    }


    /**
     * Reads province.json through GetJsonDataUtil, parses it with Gson into ProvinceBean objects,
     * and then gives every city a QuBean list wrapping each area name, which is what the district
     * column displays. It must finish before the popup is built, because the left list takes
     * options1Items as its data.
     */
    private void initJsonData(Context context) {


        String JsonData = new GetJsonDataUtil().getJson(context, "province.json");//获取json文件数据
        ArrayList<ProvinceBean> entity = GsonUtils.parseJSONArray(JsonData, new TypeToken<ArrayList<ProvinceBean>>() {
        }.getType());
        jsonBean = entity  ;
        for (int i=0;i<jsonBean.size();i++){
            ProvinceBean provinceBean = jsonBean.get(i) ;
            for (int j=0;j<provinceBean.getCity().size();j++){
                ProvinceBean.CityBean cityBean = provinceBean.getCity().get(j) ;

                List<ProvinceBean.CityBean.QuBean> newQu = new ArrayList<>() ;
                for (int a=0;cityBean.getArea()!=null&&a<cityBean.getArea().size();a++){
                    newQu.add(new ProvinceBean.CityBean.QuBean(cityBean.getArea().get(a))) ;
                }
                cityBean.setQu(newQu);
            }
        }
        /**
         * 添加一级类目的数据
         */
        options1Items = jsonBean;

        /**
         * 添加二级类目的数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            // Builds parallel name lists per province: options2Items gets city names and
            // options3Items gets per-city area names. For example, a province with city A (areas
            // x, y) and city B (no areas) adds [A, B] and [[x, y], [""]].
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getCity().get(c).getName());//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串
                if (jsonBean.get(i).getCity().get(c).getArea() == null
                        || jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    // A city without areas still gets a one-element list, which keeps each city's
                    // area list at the same index as its name.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCity().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Receives the province, city and district names collected by the popup.
     */
    public interface ChooseEndListener{
        void chooseEnd(String province,String city,String district) ;
    }
}
