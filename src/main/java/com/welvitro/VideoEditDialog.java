/*
 * Bottom sheet with three actions. Cancel closes it, video editing opens a single-video gallery
 * picker, and video collection starts Video_url_collectActivity. show inflates the layout, wraps
 * it in an anonymous BottomDialog and wires every listener before it calls bottomDialogShow. Each
 * action closes the sheet after it starts its work. The picker result comes back to the calling
 * activity under request code 188.
 */
package com.welvitro;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zallevex.R;

public class VideoEditDialog {

    public VideoEditDialog() {
    }

    public static void show(Activity context) {
        // A new view and dialog are built on every call. The listeners below must be attached to
        // this same view instance, because buildView hands it to the dialog.
        View dialog_shengji = LayoutInflater.from(context).inflate(R.layout.dialog_video_edit, null);
        // The anonymous subclass supplies the inflated layout as the dialog content; the listeners
        // capture mBottomDialog to close it.
        BottomDialog mBottomDialog = new BottomDialog(context, 0) {
            @Override
            public View buildView() {
                return dialog_shengji;
            }
        };
        dialog_shengji.findViewById(R.id.textViewCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomDialog.disDialog();
            }
        });
        dialog_shengji.findViewById(R.id.shipingbianjiLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker allows exactly one video (both the minimum and maximum are 1) and
                // offers no camera entry. Its result goes to the activity's onActivityResult with
                // request code 188, so the activity must check for that code.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)// maxSelectNum 可自定义最大选择数 demo 这里设置1
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)// 可自定义，多选PictureConfig.MULTIPLE 单选PictureConfig.SINGLE
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(false)
                        .enableCrop(true)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .hideBottomControls(true)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(true)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .openClickSound(false)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(188);
                mBottomDialog.disDialog();
            }
        });
        dialog_shengji.findViewById(R.id.caijishipingLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the collection screen from the same activity with no extras, and then
                // closes the sheet.
                context.startActivity(new Intent(context, Video_url_collectActivity.class));
                mBottomDialog.disDialog();
            }
        });
        // The dialog is shown only after all three listeners are set, so no tap can reach an
        // unwired view.
        mBottomDialog.bottomDialogShow();
    }

    public interface DisDialogCallBack {
        void disDialog();
    }
}
