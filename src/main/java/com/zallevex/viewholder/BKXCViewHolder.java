/*
 * Binds one ShareItemIndex.DataBean to a list row that shows an avatar, a nickname, a time, a
 * count, a styled description, an optional comment and a grid of images. The constructor looks up
 * every view and attaches three listeners once. setData then stores the bound bean and its image
 * list in fields, and the listeners read those fields only when clicked, so a click always acts on
 * the item bound most recently. Share passes the item's share data to MyDialog.share01. Copy
 * places the comment on the clipboard and offers to open another app. A tap on the grid opens a
 * preview of all the images.
 */
package com.zallevex.viewholder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.constant.Constant;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.model.ShareItemIndex;
import com.zallevex.util.GlideUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BKXCViewHolder extends BaseViewHolder<ShareItemIndex.DataBean> {

    private final ImageView imageTouXiang;
    private final TextView textTitle;
    private final View viewShare;
    private final TextView textDes;
    private final GridView4ScrollView gridView;
    private final TextView textTime;
    private final TextView textComment;
    private final View viewFuZhi;
    /**
     * Image URLs of the bound item, set in setData. The grid click listener reads them to build
     * the preview list, so the preview always matches the last bind.
     */
    private List<String> images;
    private Activity mActivity;
    private String pid;
    private final TextView textNum;
    private final View view01;
    private Tencent mTencent;
    private IWXAPI api;
    /**
     * Bean from the most recent setData call. The share and copy listeners read it when clicked,
     * not when they are created.
     */
    private ShareItemIndex.DataBean dataBean;
    private ClipboardManager cm;
    private ClipData mClipData;

    public BKXCViewHolder(ViewGroup parent, int res, String pid, Activity mActivity) {
        super(parent, res);
        this.mActivity = mActivity;
        this.pid = pid;
        // Builds a Tencent SDK instance and an IWXAPI handle for each holder from the app ids in
        // Constant. Both are handed to the share dialog.
        mTencent = Tencent.createInstance(Constant.QQ_ID, getContext());
        api = WXAPIFactory.createWXAPI(getContext(), Constant.WXAPPID, true);
        imageTouXiang = $(R.id.imageTouXiang);
        textTitle = $(R.id.textTitle);
        viewShare = $(R.id.viewShare);
        textDes = $(R.id.textDes);
        gridView = $(R.id.gridView);
        textTime = $(R.id.textTime);
        textComment = $(R.id.textComment);
        textNum = $(R.id.textNum);
        viewFuZhi = $(R.id.viewFuZhi);
        view01 = $(R.id.view01);
        viewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound item's share URL, title, description and image, plus the fixed
                // tag "JingLingXYActivity", to the share dialog.
                MyDialog.share01(getContext(), api, mTencent, "JingLingXYActivity", dataBean.getShare().getShareUrl(), dataBean.getShare().getShareTitle(), dataBean.getShare().getShareDes(), dataBean.getShare().getShareImg());
            }
        });
        viewFuZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the comment as plain text under the label "Label". A dialog then lets the
                // user dismiss it or jump to another app to paste it.
                cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", dataBean.getComment());
                cm.setPrimaryClip(mClipData);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("评论复制成功");
                builder.setNegativeButton("暂不粘贴", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("去微信粘贴", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        // Starts the launcher activity of package com.tencent.mm directly.
                        // FLAG_ACTIVITY_NEW_TASK lets the start work even when the holder's
                        // context is not an Activity.
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        getContext().startActivity(intent);
                    }
                });
                builder.show();
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Wraps every image URL in a LocalMedia, not only the tapped one, so the preview
                // can page through all of them. The position picks the first image shown: tapping
                // the third of four cells opens index 2 of a four-item list.
                List<LocalMedia> list = new ArrayList<>();
                for (int j = 0; j < images.size(); j++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(images.get(j));
                    list.add(localMedia);
                }
                PictureSelector.create(mActivity).themeStyle(R.style.picture_default_style).openExternalPreview(position, list);

            }
        });
    }

    @Override
    public void setData(ShareItemIndex.DataBean data) {
        super.setData(data);
        dataBean = data;
        // The same list backs the grid adapter below, so grid positions and preview indices line
        // up.
        images = data.getImg();
        new GlideUtils.GlideUtilsBuilder().with(getContext()).asBitmap().load(data.getHeadimg()).placeholder(R.mipmap.ic_empty).into(imageTouXiang);
        textTitle.setText(data.getNickname());
        textTime.setText(data.getAddTime());
        textNum.setText(data.getNum());
        // In SpanUtils each setter styles the text appended just before it. The gold color and
        // underline therefore attach to the before part, the content stays plain, and the after
        // part is gold.
        SpanUtils.with(textDes)
                .append(data.getContent_before()).setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_gold))
                .setUnderline().append(data.getContent())
                .append(data.getContent_after()).setForegroundColor(ContextCompat.getColor(getContext(), R.color.text_gold))
                .create();
        // A null or empty comment hides view01 instead of setting text. Otherwise the comment is
        // shown in textComment.
        if (!TextUtils.isEmpty(data.getComment())) {
            view01.setVisibility(View.VISIBLE);
            textComment.setText(data.getComment());
        } else {
            view01.setVisibility(View.GONE);
        }
        // A new adapter is built on each bind. Each cell loads its URL as a bitmap and shows
        // ic_empty while the load runs.
        gridView.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_bkxc_image, data.getImg()) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                ImageView imageImg = holder.getView(R.id.imageImg);
                new GlideUtils.GlideUtilsBuilder().with(BKXCViewHolder.this.getContext()).asBitmap().load(item).placeholder(R.mipmap.ic_empty).into(imageImg);
            }
        });
    }
}
