/*
 * Backs an image picker grid in which a GridImageBean with an empty path stands for the "add" slot
 * and any other path is shown as a loaded image with a delete button. Deleting removes the bean
 * from the adapter's data. It then appends an add slot when none is left and the list is below
 * MaxNumber. Taps on the image view go by adapter position to the GridImageAdapterListener set by
 * the host, and add-slot taps are not told apart from image taps.
 */
package com.welvitro.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;

import java.io.File;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 媒体列表显示adapter
 */

public class GridImageAdapter extends BaseQuickAdapter<GridImageAdapter.GridImageBean, BaseViewHolder> {
    /**
     * Within this class it is read only after a delete, to decide whether an add slot may be
     * appended again. Default 9.
     */
    public int MaxNumber = 9;


    public int getMaxNumber() {
        return MaxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        MaxNumber = maxNumber;
    }

    public GridImageAdapter(int layoutResId, @Nullable List<GridImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GridImageBean item) {
        helper.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtils.e("点击删除${position}");
                // The adapter position is read at click time, so it stays correct after earlier
                // removals have shifted rows.
                remove(helper.getAdapterPosition());

                // re-append the empty "add" slot if it is missing and there is room
                boolean isEmptyCreate = false;
                // Scans the whole list, since the add slot is not assumed to be the last item.
                for (int i = 0; i < getData().size(); i++) {
                    if ("".equals(getData().get(i).path)) {
                        isEmptyCreate = true;
                    }
                }

                // Example: with max 9, deleting one of nine images with no add slot leaves 8 < 9
                // and no empty path, so an add slot is appended as the ninth item. If an add slot
                // already exists, nothing is added.
                if (getData().size() < getMaxNumber() && !isEmptyCreate) {
                    addData(new GridImageBean("", false));
                }
            }
        });

        helper.setOnClickListener(R.id.fiv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the host sets a listener, taps on the image are ignored.
                if (mGridImageAdapterListener != null) {
                    mGridImageAdapterListener.onclickItem(helper.getAdapterPosition());
                }
            }
        });

        ImageView imageView = helper.getView(R.id.fiv);
        // StringUtils.isEmpty treats both null and "" as empty, so both show the add drawable with
        // the delete button hidden.
        if (StringUtils.isEmpty(item.path)) {
            helper.setVisible(R.id.iv_del, false);
            imageView.setImageResource(R.drawable.person_set_image01);
        } else {
            // Visibility is set in both branches so a recycled holder never keeps the previous
            // slot's delete state.
            helper.setVisible(R.id.iv_del, true);

            // The path goes to the loader as its url whether isLocalFile is true or false.
            ArtUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader()
                    .loadImage(mContext, ImageConfigImpl.builder()
                            .url(item.path)
                            .isCenterCrop(true)
                            .placeholder(R.drawable.image_empty00)
                            .imageView(imageView)
                            .build());

        }

    }

    /**
     * Package-private and null by default, read by every image tap.
     */
    GridImageAdapterListener mGridImageAdapterListener;

    /**
     * Only path is read by the adapter, where "" marks the add slot. file, reIndex and isLocalFile
     * are carried for the host.
     */
    public static class GridImageBean {
        File file;
        int reIndex = 0;
        String path;
        boolean isLocalFile;

        public GridImageBean(String path, boolean isLocalFile) {
            this.path = path;
            this.isLocalFile = isLocalFile;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public int getReIndex() {
            return reIndex;
        }

        public void setReIndex(int reIndex) {
            this.reIndex = reIndex;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isLocalFile() {
            return isLocalFile;
        }

        public void setLocalFile(boolean localFile) {
            isLocalFile = localFile;
        }
    }

    public GridImageAdapterListener getmGridImageAdapterListener() {
        return mGridImageAdapterListener;
    }

    public void setmGridImageAdapterListener(GridImageAdapterListener mGridImageAdapterListener) {
        this.mGridImageAdapterListener = mGridImageAdapterListener;
    }

    public interface GridImageAdapterListener {

        void onclickItem(int position);
    }
}
