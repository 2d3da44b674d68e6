/*
 * Collects an after-sales refund request for one order item and submits it. On start it reads the
 * item id from the intent, loads the refundable item's details into response, and fills the item
 * card. The user can then adjust a quantity, pick a reason from the server's list, choose a refund
 * type and attach up to three photos. Submitting uploads any photos first, joins the returned
 * strings into return_img, then posts every field to the apply endpoint and closes on success. The
 * quantity buttons and the reason picker read response, so they do nothing or show an error until
 * the first request has returned.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.zallevex.R;
import com.zallevex.activity.imagepicker.ImageGridActivity;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.databinding.ActivityWodeShouHouShengQingBinding;
import com.zallevex.model.DealRefund_refundApplyResponse;
import com.zallevex.model.DealRefund_refundPageResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.PicassoImageLoader;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WodeShouHouShengQingActivity extends ZjbBaseActivity {

    private GridAdapter mAdapter;
    ActivityWodeShouHouShengQingBinding viewDataBinding;
    private ImagePicker mImagePicker;
    /**
     * Upper bound on attached photos; the grid keeps its add tile only while fewer than this many
     * real images are present, so at most three tiles are shown.
     */
    private int photoNum = 3;
    /**
     * Backing list for the photo grid; an ImageItem whose path is null is the add-photo
     * placeholder, kept at most once and always last, and initData seeds the list with one.
     */
    private List<ImageItem> mResults = new ArrayList<>();
    /**
     * Item details from the refund page request; null until that request succeeds, which is why
     * the quantity and reason handlers check it first.
     */
    DealRefund_refundPageResponse response;

    /**
     * The order-item id travels under the "oid" extra and is read back into og_id by initIntent.
     */
    public static void startWodeShouHouShengQingActivity(Context context, String oid) {
        Intent intent = new Intent(context, WodeShouHouShengQingActivity.class);
        intent.putExtra("oid", oid);
        context.startActivity(intent);
    }

    /**
     * Sent as "og_id" in both the page request and the apply request.
     */
    String og_id;
    /**
     * Request fields kept on the activity so the upload callback can still reach them; num,
     * amount, type and return_reason are set in postSyncImage, return_des in
     * DealRefund_refundApply, return_img after upload.
     */
    String num = "";
    String amount = "";
    String type = "";
    String return_reason = "";
    String return_des = "";
    String return_img = "";

    @Override
    protected void initIntent() {
        og_id = getIntent().getStringExtra("oid");
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_shou_hou_sheng_qing);
        // The binding supplies the content view from here on, and its num starts at 1, the minimum
        // the minus button allows.
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_wode_shou_hou_sheng_qing);
        viewDataBinding.setNum(1);
        // ImagePicker is a shared instance, so these settings govern ImageGridActivity when the
        // grid launches it; multi mode lets several images come back at once, while the select
        // limit is set per launch in the adapter.
        mImagePicker = ImagePicker.getInstance();
        mImagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        mImagePicker.setShowCamera(true);                      //显示拍照按钮
        mImagePicker.setCrop(false);                           //是否允许裁剪
        mImagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        mImagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        mImagePicker.setFocusWidth(500);                       //裁剪框的宽度，单位像素
        mImagePicker.setFocusHeight(500);                      //裁剪框的高度，单位像素
        mImagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        mImagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
        mImagePicker.setMultiMode(true);
        init(WodeShouHouShengQingActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private String curMoneyText() {
        return new BigDecimal(response.getData().getGoods_price())
                .multiply(BigDecimal.valueOf(viewDataBinding.getNum())).doubleValue() + "";
    }

    @Override
    protected void initData() {
        viewDataBinding.getRoot().findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Seeds the grid with its single add tile before the adapter is attached.
        mResults.add(new ImageItem());
        View statusBar = viewDataBinding.getRoot().findViewById(R.id.view_status_bar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // The status bar view is sized to the title bar dimension plus the system status bar
        // height, so the title clears the system bar.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight)
                + ScreenUtils.getStatusBarHeight(WodeShouHouShengQingActivity.this));
        statusBar.setLayoutParams(layoutParams);
        ((TextView) viewDataBinding.getRoot().findViewById(R.id.title)).setText("申请售后");
        viewDataBinding.lessCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never goes below 1; after a change the amount is recomputed as quantity
                // × unit price, e.g. 3 × "12.5" shows "37.5".
                if (response == null) return;
                if (viewDataBinding.getNum() <= 1) {
                    ToastUtils.showShort("最少数量为1");
                    return;
                }
                viewDataBinding.setNum(viewDataBinding.getNum() - 1);
                viewDataBinding.curMoneyTv.setText(curMoneyText());
            }
        });
        viewDataBinding.addCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (response == null) return;
                // The ceiling is the server's quantity; with quantity "2" and num at 2, the test 3
                // > 2 shows the limit toast and num stays 2.
                if ((viewDataBinding.getNum() + 1) > Integer.parseInt(response.getData().getQuantity())) {
                    ToastUtils.showShort("数量不能超过" + response.getData().getQuantity());
                    return;
                }
                viewDataBinding.setNum(viewDataBinding.getNum() + 1);
                viewDataBinding.curMoneyTv.setText(curMoneyText());
            }
        });
        viewDataBinding.btnTiJiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All validation and sending starts in postSyncImage.
                postSyncImage();
            }
        });
        viewDataBinding.chooseLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker needs the server's reason list; the chosen index selects the string
                // shown in returnReasonTv, which postSyncImage later reads as return_reason.
                if (response == null || response.getData() == null || response.getData().getReason() == null) {
                    ToastUtils.showShort("数据错误");
                    return;
                }
                OptionsPickerView basePickerView1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        viewDataBinding.returnReasonTv.setText(StringUtil.printNoNullStr(response.getData().getReason().get(options1)));
                    }
                }).setTitleText("选择").isDialog(true).setContentTextSize(20).setDividerColor(Color.LTGRAY)
                        .setSelectOptions(0, 0, 0).setBgColor(getResources().getColor(R.color.background))
                        .setTitleBgColor(getResources().getColor(R.color.white))
                        .setTitleColor(getResources().getColor(R.color.light_black))
                        .setCancelColor(getResources().getColor(R.color.text_gray))
                        .setSubmitColor(getResources().getColor(R.color.basic_color)).setTextColorCenter(getResources().getColor(R.color.basic_color))
                        .isCenterLabel(false).setBackgroundId(0x66000000).build();
                // A single-column picker: only the reason list is given, the other two columns are
                // null.
                basePickerView1.setNPicker(response.getData().getReason(), null, null);
                basePickerView1.show();
            }
        });
        mAdapter = new GridAdapter();
        viewDataBinding.gridView.setAdapter(mAdapter);
        // Runs after every view and listener is set up, so the success callback can fill the card
        // directly.
        refundApply();
    }

    /**
     * Posts uid and og_id under a loading dialog; on success stores the parsed response and fills
     * the card, including the maximum refund text and the current amount for num, which is 1 on
     * first load.
     */
    void refundApply() {
        String url = Constant.HOST + Constant.Url.DealRefund_refundPage;
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("uid", userInfo.getUid());
        bodyParams.put("og_id", "" + og_id);
        final OkObject okObject = new OkObject(bodyParams, url);
        showLoadingDialog();
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                response = GsonUtils.parseJSON(data, DealRefund_refundPageResponse.class);
                GlideUtils.asBitMapcenterCrop(mContext, response.getData().getGoods_img(), viewDataBinding.imageIv);
                viewDataBinding.titleTv.setText(StringUtil.printNoNullStr(response.getData().getGoods_name()));
                viewDataBinding.descTv.setText(StringUtil.printNoNullStr(response.getData().getGoods_spe()));
                viewDataBinding.priceTv.setText(StringUtil.printNoNullStr(response.getData().getGoods_price()));
                viewDataBinding.numberTv.setText(StringUtil.printNoNullStr("x" + response.getData().getQuantity()));
                viewDataBinding.amountTv.setText(StringUtil.printNoNullStr("最多退款 " + response.getData().getAmount()));
                // Same quantity × price formula as the plus and minus buttons, so curMoneyTv
                // always holds the amount that will be submitted.
                viewDataBinding.curMoneyTv.setText(curMoneyText());
            }

            @Override
            public void onError(String data) {
                cancelLoadingDialog();
                ToastUtils.showShort(data);
            }
        });
    }

    /**
     * Validates the form, then either uploads photos or goes straight to DealRefund_refundApply.
     */
    void postSyncImage() {
        String host = Constant.HOST;
        String Url = Constant.Url.DealRefund_refundApply;
        // amount is taken from curMoneyTv, the quantity × price figure, not typed by the user.
        num = "" + viewDataBinding.getNum();
        amount = "" + viewDataBinding.curMoneyTv.getText().toString();
        // rb1 maps to type "2" and rb2 to "1"; rb2 is tested last, so its value wins if both read
        // as checked, and type keeps its earlier value when neither is checked because it is never
        // cleared.
        if (viewDataBinding.rb1.isChecked()) {
            type = "2";
        }
        if (viewDataBinding.rb2.isChecked()) {
            type = "1";
        }
        if (StringUtils.isEmpty(type)) {
            ToastUtils.showShort("请选择退款类型");
            return;
        }
        if (StringUtils.isEmpty(amount)) {
            ToastUtils.showShort("请输入退款金额");
            return;
        }
        return_reason = viewDataBinding.returnReasonTv.getText().toString();
        if (StringUtils.isEmpty(return_reason)) {
            ToastUtils.showShort("请选择退款原因");
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        boolean isAdd = false;
        // Only real images are gathered; the placeholder has a null path, so StringUtils.isEmpty
        // skips it.
        for (int i = 0; i < mResults.size(); i++) {
            ImageItem item = mResults.get(i);
            if (!StringUtils.isEmpty(item.path)) {
                paths.add(item.path);
                isAdd = true;
            }
        }
        // Without photos, the apply request goes out with return_img as it currently stands.
        if (isAdd) {
            showLoadingDialog();
            ApiClient.postSyncImage(mContext, paths, new ApiClient.CallBackObject() {
                @Override
                public void onSuccess(Object data) {
                    cancelLoadingDialog();
                    // The upload result is cast to a list of strings and joined with commas, e.g.
                    // ["a","b"] gives "a,b" after the trailing comma is dropped; on an empty list
                    // deleteCharAt(-1) throws, the catch swallows it, and return_img becomes
                    // empty.
                    List<String> li = (List<String>) data;
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < li.size(); i++) {
                        sb.append(li.get(i));
                        sb.append(",");
                    }
                    try {
                        sb.deleteCharAt(sb.length() - 1);
                    } catch (Exception e) {

                    }
                    return_img = sb.toString();
                    DealRefund_refundApply();
                }

                @Override
                public void onError(String data) {
                    cancelLoadingDialog();
                    ToastUtils.showShort(data);
                }
            });
        } else {
            DealRefund_refundApply();
        }
    }

    /**
     * Sends every collected field; return_des is read only here and is never checked, so it may be
     * empty. On success it shows the server's info text and closes the screen.
     */
    void DealRefund_refundApply() {
        String Url = Constant.HOST + Constant.Url.DealRefund_refundApply;
        return_des = viewDataBinding.returnDesTv.getText().toString();
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("uid", userInfo.getUid());
        bodyParams.put("og_id", og_id);
        bodyParams.put("num", "" + num);
        bodyParams.put("amount", "" + amount);
        bodyParams.put("type", "" + type);
        bodyParams.put("return_reason", "" + return_reason);
        bodyParams.put("return_des", "" + return_des);
        bodyParams.put("return_img", "" + return_img);
        final OkObject okObject = new OkObject(bodyParams, Url);
        showLoadingDialog();
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                // This local response shadows the page-data field; only the apply result is read
                // here.
                DealRefund_refundApplyResponse response = GsonUtils.parseJSON(data, DealRefund_refundApplyResponse.class);
                ToastUtils.showShort(response.getInfo());
                finish();
            }

            @Override
            public void onError(String data) {
                cancelLoadingDialog();
                ToastUtils.showShort(data);
            }
        });
    }

    // 调用系统相册-选择图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only picker results for request 2029, the code the add tile launches with. It
        // drops the trailing placeholder, appends the picks, and adds the placeholder back if the
        // list is still short, e.g. [img, ph] plus two picks gives [img, p1, p2] with no add tile.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 2029) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                mResults.remove(mResults.size() - 1);
                mResults.addAll(images);
                if (mResults.size() < photoNum) {
                    mResults.add(new ImageItem());
                }
                mAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(WodeShouHouShengQingActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Renders mResults as square tiles: a placeholder becomes the add button, and a real item
     * shows its image with a delete button.
     */
    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mResults.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses recycled tiles through the holder stored as the view's tag, so the three
            // lookups run only when a tile is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_zhengfangxing, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.icon);
                holder.imageView2 = (ImageView) convertView.findViewById(R.id.icon2);
                holder.imageViewDel = (ImageView) convertView.findViewById(R.id.imageViewDel);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String path = mResults.get(position).path;
            // A null path marks the placeholder tile.
            if (path == null) {
                holder.imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        isChoosePic = true;
                        Intent intent = new Intent();

                        // The limit leaves room for the images already held: size minus one
                        // excludes the placeholder, so with [img, ph] the limit is 3 − 1 = 2.
                        mImagePicker.setSelectLimit(photoNum - (mResults.size() - 1));

                        intent.setClass(mContext, ImageGridActivity.class);
                        startActivityForResult(intent, 2029);
                    }
                });
                holder.imageViewDel.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.GONE);
                holder.imageView2.setVisibility(View.VISIBLE);
                // imageView is hidden on this tile, so whatever Glide loads into it below is never
                // shown.
                path = "";
            } else {
                holder.imageViewDel.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView2.setVisibility(View.GONE);

                holder.imageViewDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by position, then restores the add tile only when the list had
                        // been full: [a,b,c] minus b gives [a,c], index 1 holds a path, and a
                        // placeholder is appended; [a,b,ph] minus a gives [b,ph], index 1 is the
                        // placeholder, and nothing is added.
                        mResults.remove(position);
                        if (mResults.size() == photoNum - 1) {
                            if (mResults.get(photoNum - 2).path != null) {

                                mResults.add(new ImageItem());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
            File file = new File(path);
            // Loads the local file into the image tile, showing the addphoto image until it loads
            // or if it cannot be read.
            Glide.with(mContext).load(file).apply(RequestOptions.placeholderOf(R.mipmap.addphoto).centerCrop()).into(holder.imageView);
            return convertView;
        }

        /**
         * Caches the tile's three image views; imageView2 is the add button and imageViewDel the
         * delete button.
         */
        class ViewHolder {
            public ImageView imageView;
            public ImageView imageView2;
            public ImageView imageViewDel;
        }
    }
}
