/*
 * Handles the second report step: the user picks up to nine images, and submitting uploads them
 * and then sends the report. The live id and reason value come from the "cid" and "TYPE" extras
 * set by the list screen. mResults is shared by the grid adapter, the picker result handler and
 * net(). It holds the picked images followed, while fewer than nine are picked, by one empty
 * ImageItem drawn as the add tile. net() uploads the local paths, joins the returned strings with
 * commas, and posts them with the title text, reason and live id; success shows a toast and closes
 * the screen.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.PicassoImageLoader;
import com.zallevex.util.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveJuBaoImageActivity extends ZjbBaseActivity {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;
    @BindView(R.id.textViewRight)
    TextView textViewRight;



    /**
     * cid carries the live id and TYPE the reason value picked on the list screen; initIntent
     * reads both back.
     */
    public static void startLiveJuBaoImageActivity(Context context, String cid,String type) {
        Intent intent = new Intent(context, LiveJuBaoImageActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    String liveId = "";
    /**
     * Reason value sent as "type"; it is null if the extra is absent, and net() then sends the
     * text "null".
     */
    String type = "";

    /**
     * 初始化需要的参数
     */
    @Override
    protected void initIntent() {
        liveId = getIntent().getStringExtra("cid");
        type = getIntent().getStringExtra("TYPE");
    }

    /**
     * 加载视图
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_ju_bao_img);
        ButterKnife.bind(this);
        init(LiShiYBActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {

        ViewGroup.LayoutParams layoutParamsViewBar = viewBar.getLayoutParams();
        layoutParamsViewBar.height = (int) (getResources().getDimension(R.dimen.titleHeight)
                + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParamsViewBar);
        viewBar.setBackgroundColor(Color.BLACK);

        findViewById(R.id.titleReturnRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        textViewTitle.setText("举报");

        // Configures the shared ImagePicker instance before ImageGridActivity is opened from the
        // add tile; multi mode lets one pick return several items.
        mImagePicker = ImagePicker.getInstance();
        mImagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        mImagePicker.setShowCamera(true);  //显示拍照按钮
        mImagePicker.setCrop(false);        //允许裁剪（单选才有效）
        mImagePicker.setSaveRectangle(true);
        mImagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        mImagePicker.setFocusWidth(500);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        mImagePicker.setFocusHeight(500);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        mImagePicker.setOutPutX(1000);
        mImagePicker.setOutPutY(1000);
        //设置多选模式，支持多选和单选
        mImagePicker.setMultiMode(true);
        mAdapter = new GridAdapter();
        mGridView.setAdapter(mAdapter);

        // Seeds the list with the add-tile entry (null path), so an empty grid still shows one
        // tile that opens the picker.
        mResults.add(new ImageItem());

        // Next submits straight away; net() itself checks that at least one image was picked.
        xiayibuBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                net();
            }
        });

    }

    @Override
    protected void setListeners() {

    }


    @Override
    protected void initData() {

    }


    private ImagePicker mImagePicker;
    private GridAdapter mAdapter;
    private List<ImageItem> mResults = new ArrayList<ImageItem>();
    @BindView(R.id.gridView)
    GridView4ScrollView mGridView;
    @BindView(R.id.xiayibuBt)
    TextView xiayibuBt;
    @BindView(R.id.edit)
    TextView edit;

    /**
     * Maximum number of images; the list never grows past this because the add tile is dropped
     * once the cap is reached.
     */
    private int photoNum = 9;

    /**
     * Handles the picker result for request 2029: drops the trailing add tile, appends the picked
     * items, and re-adds the tile only while under the cap. For example, 3 images plus the tile
     * (size 4) with 6 new picks gives 9 entries and no tile; with 2 new picks it gives 5 images
     * plus the tile.
     */
    @Override
    @SuppressWarnings(value = {"unchecked"})
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 2029) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The picker is only launched from the add tile, so when this runs the last entry
                // is always that tile.
                mResults.remove(mResults.size() - 1);
                mResults.addAll(images);
                if (mResults.size() < photoNum){
                    mResults.add(new ImageItem());
                }
                mAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Grid adapter over mResults: entries with a null path render as the add tile, and the rest as
     * thumbnails with a delete button. Row views are reused through a ViewHolder kept in the
     * view's tag.
     */
    private class GridAdapter extends BaseAdapter {

        class ViewHolder {
            public ImageView imageView;
            public ImageView imageView2;
            public ImageView imageViewDel;
        }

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
            // A null path marks the add tile; both branches set all three visibilities because a
            // recycled view may have shown the other kind of cell.
            String path = mResults.get(position).path;

            if (path == null) {
                holder.imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isChoosePic = true;
                        Intent intent = new Intent();
                        // The limit equals the room left: photoNum minus the images already picked
                        // (size minus the tile). With 4 images plus the tile, size is 5 and 9 - 4
                        // = 5 more can be picked.
                        mImagePicker.setSelectLimit(photoNum - (mResults.size() - 1));
                        intent.setClass(mContext, ImageGridActivity.class);
                        startActivityForResult(intent, 2029);
                    }
                });

                holder.imageViewDel.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.GONE);
                holder.imageView2.setVisibility(View.VISIBLE);

                path = "";
            } else {
                holder.imageViewDel.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView2.setVisibility(View.GONE);

                holder.imageViewDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one captured when this view was bound;
                        // notifyDataSetChanged rebinds every cell, so the captured positions are
                        // refreshed after each removal.
                        mResults.remove(position);

                        // Restores the add tile only when the list was full. Deleting one of 9
                        // images leaves 8 entries with a path at index 7, so a tile is appended.
                        // With 8 images plus the tile, removal leaves 8 entries whose index 7 is
                        // the tile, so nothing is added.
                        if (mResults.size() == photoNum - 1) {
                            if (mResults.get(photoNum - 2).path != null) {
                                mResults.add(new ImageItem());
                            }
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            // Loads the local file as a center-cropped thumbnail, showing the addphoto image as
            // the placeholder until it loads.
            Glide.with(mContext).load(new File(path)).apply(RequestOptions.placeholderOf(R.mipmap.addphoto)
                    .centerCrop()).into(holder.imageView);

            return convertView;
        }


    }


    @Override
    protected void initSP() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Collects every non-empty path, which skips the add tile; with no image picked, it stops with
     * a toast before any request is made.
     */
    void net() {

        ArrayList<String> list = new ArrayList<>();
        boolean isNeedPic = false;
        for (int i = 0; i < mResults.size(); i++) {
            ImageItem temp = mResults.get(i);
            if (!StringUtils.isEmpty(temp.path)) {
                list.add(temp.path);
                isNeedPic = true;
            }
        }

        if (!isNeedPic) {
            ToastUtils.showShort("请先添加图片");
            return;
        }

        // The loading dialog covers the upload and is cancelled as soon as the upload answers,
        // before the report request.
        showLoadingDialog();
        ApiClient.postSyncImage(mContext, list, new ApiClient.CallBackObject() {
            @Override
            public void onSuccess(Object o) {
                cancelLoadingDialog();

                // The upload callback delivers its result as a list of strings, one per uploaded
                // file.
                List<String> list = (List<String>) o;

                // Joins with commas and then drops the trailing comma: ["a","b"] becomes "a,b,"
                // and then "a,b". For an empty list, deleteCharAt(-1) throws and the catch leaves
                // the buffer empty.
                StringBuffer stringBuffer = new StringBuffer();

                for (int i = 0; i < list.size(); i++) {
                    stringBuffer.append(list.get(i));
                    stringBuffer.append(",");
                }

                try {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                } catch (Exception e) {
                }

                String img = stringBuffer.toString();


                String uri = Constant.HOST + Constant.Url.Liveplayer_reportSubmit;
                Map map = new HashMap();
                // uid is sent only for a logged-in user; the other fields use "" + value, so a
                // null becomes the text "null".
                if (userInfo != null) {
                    map.put("uid", userInfo.getUid());
                }

                map.put("live_id", "" + liveId);
                map.put("type", "" + type);
                // title is the free text typed into edit and may be empty.
                map.put("title", "" + edit.getText().toString());
                map.put("imgs", "" + img);

                OkObject body2 = new OkObject(map, uri);
                ApiClient.post2(mContext, body2, new ApiClient.CallBack2() {
                    @Override
                    public void onSuccess(String body) {
                        // Success closes this screen; the list screen already finished itself, so
                        // the user does not return to it.
                        LogE("Liveplayer_reportSubmit:    " + body);

                        ToastUtils.showShort("举报成功");
                        finish();
                    }

                    @Override
                    public void onError(String e) {
                        cancelLoadingDialog();

                        ToastUtils.showShort("请求错误");
                    }
                });

            }

            // An upload failure shows the error text from the upload call and keeps the picked
            // images for another try.
            @Override
            public void onError(String errorString) {
                cancelLoadingDialog();
                ToastUtils.showShort(errorString);
            }
        });

    }
}
