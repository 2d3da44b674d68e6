/*
 * Shows a two-pane category browser: one request fetches the category tree, the left list shows
 * top-level categories, and a three-column grid on the right shows the chosen category's
 * subcategories with images. onCreate binds the views and hands off to the base class init, and
 * initData calls netData, whose success callback builds both adapters. The selected category is
 * tracked in two places, the select flag on each DataBean and curChooseId. Both are updated
 * together so the highlight, the right-hand title and the "more" button agree.
 */
package com.zallevex.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.GoodsCateResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.StringUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * 分类
 */
public class FenLeiActivity extends ZjbBaseActivity {



    @BindView(R.id.leftRV)
    RecyclerView leftRv;
    @BindView(R.id.rightRV)
    RecyclerView rightRv;
    @BindView(R.id.rightTopTv)
    TextView rightTopTv;
    @BindView(R.id.moreLL)
    LinearLayout moreLL;

    /**
     * Stays empty until a category is selected, either automatically after loading or by a tap;
     * the "more" button refuses to open CateGoodsActivity while it is empty.
     */
    String curChooseId="";//当前选中的id

    @BindView(R.id.rl1)
    ImageView imageBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before init runs, because the listener and
        // data code dereference the bound view fields, which are null until bind fills them.
        setContentView(R.layout.activity_fen_lei);
        ButterKnife.bind(this);
        init(FenLeiActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void setListeners() {
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the goods list for the currently selected top-level category. When loading failed
        // or returned no categories, curChooseId is still empty, so only a toast is shown.
        moreLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(curChooseId)){
                    ToastUtils.showShort("请先选择分类");
                    return;
                }
                CateGoodsActivity.startCateGoodsActivity(mContext,curChooseId);
            }
        });
    }

    @Override
    protected void initData() {
        netData();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initSP() {

    }


    /**
     * Posts to the goods-category endpoint and builds both lists from the reply. The loading
     * dialog is dismissed in both callbacks, so it does not outlive a response or an error.
     */
    void netData(){
        showLoadingDialog();
        String url = Constant.HOST + Constant.Url.GoodsCate;
        HashMap<String, String> map = new HashMap<>();
        // Login fields are sent only when a user is present; an anonymous request carries an empty
        // map.
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }

        OkObject okObject = new OkObject(map, url);

        ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtil.LogShitou("商品分类", "" + result);
                GoodsCateResponse goodsCateResponse = GsonUtils.parseJSON(result, GoodsCateResponse.class);
                leftRv.setLayoutManager(new LinearLayoutManager(mContext));
                // The left adapter renders the same DataBean list that the click handler mutates,
                // so flipping select flags and calling notifyDataSetChanged is enough to move the
                // highlight.
                BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<GoodsCateResponse.DataBean, BaseViewHolder>
                        (R.layout.item_fenlei_left,
                        goodsCateResponse.getData()) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, GoodsCateResponse.DataBean item) {
                        baseViewHolder.setText(R.id.title, StringUtil.printNoNullStr(item.getName()));
                        // The selected row gets red text and its selectView indicator shown. Other
                        // rows revert to grey with the indicator gone, which has to be set both
                        // ways because row views are recycled.
                        if (item.isSelect()) {

                            baseViewHolder.setTextColor(R.id.title, Color.RED);
                            baseViewHolder.setGone(R.id.selectView, true);
                        } else {
                            baseViewHolder.setTextColor(R.id.title, Color.parseColor("#ff989898"));
                            baseViewHolder.setGone(R.id.selectView, false);

                        }

                    }
                };
                leftRv.setAdapter(baseQuickAdapter);

                BaseQuickAdapter finalBaseQuickAdapter = baseQuickAdapter;
                // Switches the right pane to the tapped category; tapping the category that is
                // already selected returns early, so the grid is not rebuilt.
                baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<GoodsCateResponse.DataBean.SubdataBean> subdata = goodsCateResponse.getData().get(position).getSubdata();
                        if(goodsCateResponse.getData().get(position).isSelect()){
                            return;
                        }else {

                            // Clears every flag first so only one category is selected at a time.
                            // For example, tapping position 2 while 0 was selected leaves only
                            // index 2 true.
                            for (int i = 0; i < goodsCateResponse.getData().size(); i++) {
                                goodsCateResponse.getData().get(i).setSelect(false);
                            }
                            goodsCateResponse.getData().get(position).setSelect(true);
                            finalBaseQuickAdapter.notifyDataSetChanged();
                            rightTopTv.setText(goodsCateResponse.getData().get(position).getName()+"");
                            // The id saved here is what the "more" button passes on, so it must
                            // change together with the highlight and the right-hand title.
                            curChooseId=goodsCateResponse.getData().get(position).getId();

                            // Each selection builds a fresh three-column grid adapter over that
                            // category's subdata list instead of swapping data inside an existing
                            // adapter.
                            rightRv.setLayoutManager(new GridLayoutManager(mContext, 3));
                            BaseQuickAdapter subBaseQuickAdapter = new BaseQuickAdapter<GoodsCateResponse.DataBean.SubdataBean,
                                    BaseViewHolder>
                                    (R.layout.item_fenlei_right,
                                            subdata) {
                                @Override
                                protected void convert(BaseViewHolder baseViewHolder, GoodsCateResponse.DataBean.SubdataBean item) {

                                    baseViewHolder.setText(R.id.title, StringUtil.printNoNullStr(item.getName()));
                                    ImageView imageView = (ImageView) baseViewHolder.getView(R.id.image);
                                    // Each subcategory cell shows its name and its image, loaded
                                    // center-cropped into the cell's ImageView.
                                    GlideUtils.asBitMapcenterCrop(mContext,item.getImg(),imageView);
                                }
                            };
                            rightRv.setAdapter(subBaseQuickAdapter);

                        }

                    }
                });

                // Preselects the first category so the right pane is filled without a tap. With an
                // empty data list, get(0) throws and the catch drops it, leaving an empty right
                // pane and curChooseId still empty.
                try {
                    goodsCateResponse.getData().get(0).setSelect(true);
                    rightTopTv.setText(goodsCateResponse.getData().get(0).getName()+"");
                    curChooseId=goodsCateResponse.getData().get(0).getId();
                    rightRv.setLayoutManager(new GridLayoutManager(mContext, 3));
                    BaseQuickAdapter subBaseQuickAdapter = new BaseQuickAdapter<GoodsCateResponse.DataBean.SubdataBean,
                            BaseViewHolder>
                            (R.layout.item_fenlei_right,
                                    goodsCateResponse.getData().get(0).getSubdata()) {
                        @Override
                        protected void convert(BaseViewHolder baseViewHolder, GoodsCateResponse.DataBean.SubdataBean item) {

                            baseViewHolder.setText(R.id.title, StringUtil.printNoNullStr(item.getName()));
                            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.image);
                            GlideUtils.asBitMapcenterCrop(mContext,item.getImg(),imageView);
                        }
                    };
                    rightRv.setAdapter(subBaseQuickAdapter);
                }catch (Exception e){

                }

            }

            // Only the dialog is dismissed; neither list gets an adapter, and curChooseId stays
            // empty.
            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
            }
        });

    }
}
