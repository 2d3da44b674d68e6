/*
 * The image picker's grid: lists the pictures on the device (MediaStore), lets the user pick up to
 * ImagePicker's select limit (one when multi mode is off) and answers its opener with the picked
 * ImageItems under ImagePicker.EXTRA_RESULT_ITEMS and result code ImagePicker.RESULT_CODE_ITEMS.
 */
package com.zallevex.activity.imagepicker;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.util.ScreenUtils;

import java.util.ArrayList;

/**
 * initData reads the device's pictures into images, and the grid adapter draws them. Taps fill
 * selectedImages, and answer returns them. In single mode the first tap answers at once; in multi
 * mode the OK button answers.
 */
public class ImageGridActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    private GridView gridView;
    private ImagePicker imagePicker;
    /**
     * All device pictures, newest first. The list is filled once in initData and read by the
     * adapter and the tap handler.
     */
    private final ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Picked items in tap order. contains and remove rely on ImageItem.equals.
     */
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);
        init(ImageGridActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        // ImagePicker is a shared instance. Its multi mode, select limit and image loader are
        // whatever was set on it before this screen opened.
        imagePicker = ImagePicker.getInstance();
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        gridView = (GridView) findViewById(R.id.gridView);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("图片");
        // Each cell is a third of the screen width square; for example, 1080px wide gives 360px
        // cells.
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // GridView hands back recycled cells. Only new ones get their size, scale type and
                // padding set.
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(ImageGridActivity.this);
                    imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setPadding(4, 4, 4, 4);
                }
                ImageItem item = images.get(position);
                // The colour shows through the 4px padding as a frame on picked images. Unpicked
                // cells are reset to transparent because a recycled cell keeps its old background.
                imageView.setBackgroundColor(selectedImages.contains(item) ? Color.parseColor("#FF5722") : Color.TRANSPARENT);
                // Without an image loader on the picker, cells stay blank.
                if (imagePicker.getImageLoader() != null) {
                    imagePicker.getImageLoader().displayImage(ImageGridActivity.this, item.path, imageView, size, size);
                }
                return imageView;
            }
        };
        gridView.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = images.get(position);
                // In single mode a tap replaces any pick with this image and answers at once.
                if (!imagePicker.isMultiMode()) {
                    selectedImages.clear();
                    selectedImages.add(item);
                    answer();
                    return;
                }
                // In multi mode a tap toggles the image. At the limit, for example 9 of 9 picked,
                // a new image only gets the toast, while tapping a picked one still removes it.
                if (selectedImages.contains(item)) {
                    selectedImages.remove(item);
                } else if (selectedImages.size() >= imagePicker.getSelectLimit()) {
                    Toast.makeText(ImageGridActivity.this, "最多选择" + imagePicker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    selectedImages.add(item);
                }
                // Redraws the grid so the frames match the selection.
                adapter.notifyDataSetChanged();
            }
        });
        // OK answers with the current selection, which may be empty.
        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer();
            }
        });
    }

    @Override
    protected void initData() {
        // The reads below use column indexes 0 to 4, so they depend on this order.
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        // Sorted by date added, newest first. A null cursor leaves the grid empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(0);
                item.path = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.mimeType = cursor.getString(3);
                item.addTime = cursor.getLong(4);
                images.add(item);
            }
            cursor.close();
        }
        // The grid is redrawn once after the whole cursor has been read.
        adapter.notifyDataSetChanged();
    }

    /**
     * Hands the picked images back to the opener and closes.
     */
    private void answer() {
        Intent intent = new Intent();
        // The ArrayList goes in as a Serializable extra.
        intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selectedImages);
        // The result code is ImagePicker.RESULT_CODE_ITEMS, not RESULT_OK, so the opener must
        // check for that code.
        setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
        finish();
    }
}
