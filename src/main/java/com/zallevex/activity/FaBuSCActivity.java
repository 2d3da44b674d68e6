/*
 * Publishing material: the form of a new post for my goods materials, its text and up to nine
 * pictures. Publishing uploads the pictures (ApiClient.postSyncImage), then posts the text as
 * "title" and the pictures' addresses, joined by commas, as "imgs" to item/add, a path the code
 * didn't name: added to Constant.Url beside item_my, with a reply in stubs/server/data.json. On
 * status 1 the screen closes and my goods materials reload.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zallevex.R;
import com.zallevex.activity.imagepicker.ImageGridActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.SimpleInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.PicassoImageLoader;
import com.zallevex.util.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Holds the post as two pieces of state, the text box and the images list, and keeps images and
 * the picture row in step: each path added to the list gets exactly one view inserted into
 * viewImages.
 */
public class FaBuSCActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    private EditText editContent;
    private LinearLayout viewImages;
    /**
     * Paths of the picked pictures, in the order they show.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Upper bound on pictures per post; both the picker's select limit and the add tile's
     * visibility are measured against it.
     */
    private int photoNum = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_bu_sc);
        init(FaBuSCActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        editContent = (EditText) findViewById(R.id.editContent);
        viewImages = (LinearLayout) findViewById(R.id.viewImages);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar is stretched by the status bar height so the title sits below it; e.g. a 144 px
        // title height and a 72 px status bar give 216 px, with the float sum truncated by the int
        // cast.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("发布素材");
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.imageAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the inherited isChoosePic flag before the picker screen opens.
                isChoosePic = true;
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new PicassoImageLoader());
                // Several pictures can be picked at once, and they are kept uncropped.
                imagePicker.setMultiMode(true);
                imagePicker.setCrop(false);
                // Only the free places can be picked: with 3 pictures already shown the picker
                // allows 6 more. The tile is hidden at 9, so this never runs with a limit of 0.
                imagePicker.setSelectLimit(photoNum - images.size());
                // 2029 is the request code that onActivityResult checks; both must change
                // together.
                startActivityForResult(new Intent(mContext, ImageGridActivity.class), 2029);
            }
        });
        findViewById(R.id.textFaBu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                faBu();
            }
        });
    }

    /**
     * Shows each picked picture before the add tile, which goes once nine are picked.
     */
    @Override
    @SuppressWarnings(value = {"unchecked"})
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on the picker's own result code; a cancel, a null intent or any other
        // request leaves the list and the row untouched.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 2029) {
            ArrayList<ImageItem> picked = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            for (ImageItem item : picked) {
                images.add(item.path);
                ImageView imageView = new ImageView(mContext);
                // An 80 dp square: at density 3 that is 240 px, with a right gap of 240 / 8 = 30
                // px.
                int size = (int) (getResources().getDisplayMetrics().density * 80);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = size / 8;
                // Index childCount - 1 puts the picture just before the row's last child. With
                // only the tile present it goes in at 0, and each later one lands after the
                // pictures before it, so the row keeps the order of images.
                viewImages.addView(imageView, viewImages.getChildCount() - 1, params);
                // Glide loads from the local file path the picker returned.
                Glide.with(mContext).load(new File(item.path)).into(imageView);
            }
            // The count is checked after all picks are added: reaching 9 hides the tile, and below
            // 9 it stays shown.
            findViewById(R.id.imageAdd).setVisibility(images.size() < photoNum ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The text is needed; the pictures are uploaded first and their addresses sent with it.
     */
    private void faBu() {
        // Trimmed, so text of only spaces counts as empty and stops the post before any upload
        // starts.
        final String content = editContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // The dialog is closed on every outcome: each path ends in one of the three callbacks
        // below that cancel it first.
        showLoadingDialog();
        // The text request is sent only from the upload's success callback, so a failed upload
        // posts nothing.
        ApiClient.postSyncImage(mContext, images, new ApiClient.CallBackObject<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                String url = Constant.HOST + Constant.Url.item_add;
                HashMap<String, String> map = new HashMap<String, String>();
                // uid and tokenTime come from the signed-in state inherited from the base screen.
                map.put("uid", userInfo.getUid());
                map.put("tokenTime", tokenTime);
                map.put("title", content);
                // Addresses go as one comma-joined string, e.g. the list a.jpg, b.jpg becomes
                // "a.jpg,b.jpg"; an empty list gives an empty string.
                map.put("imgs", TextUtils.join(",", list));
                ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String json) {
                        cancelLoadingDialog();
                        try {
                            SimpleInfo simpleInfo = GsonUtils.parseJSON(json, SimpleInfo.class);
                            // Status 1 is success and closes the screen; 3 opens the sign-in-again
                            // dialog; any other status only shows the server's info and leaves the
                            // form as typed.
                            if (simpleInfo.getStatus() == 1) {
                                ToastUtils.showShort(simpleInfo.getInfo());
                                finish();
                            } else if (simpleInfo.getStatus() == 3) {
                                MyDialog.showReLoginDialog(mContext, simpleInfo.getInfo());
                            } else {
                                ToastUtils.showShort(simpleInfo.getInfo());
                            }
                        } catch (Exception e) {
                            // A reply that cannot be parsed shows a fixed message, and the form
                            // stays open.
                            ToastUtils.showShort("数据出错");
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        cancelLoadingDialog();
                        // A failed text request leaves the form filled, so sending again uploads
                        // the pictures again.
                        ToastUtils.showShort("请求失败");
                    }
                });
            }

            @Override
            public void onError(String errorString) {
                cancelLoadingDialog();
                // The upload's own error text is shown as given.
                ToastUtils.showShort(errorString);
            }
        });
    }

    /**
     * Nothing is loaded at start; the form begins empty.
     */
    @Override
    protected void initData() {
    }
}
