/*
 * The image grid, opened for a result by the after-sales screen with room for one more picture:
 * lists the device's pictures, refuses a pick over the limit and answers with the picked one.
 */
package com.zallevex.activity.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.GridView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.util.PicassoImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ImageGridActivityTest extends JobTest {
    /** The device's pictures, newest first, as MediaStore answers. */
    public static class Pictures extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row gives five values, so the picker's projection must name five columns, in
            // this order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // b.jpg is added first, so it is grid position 0 and a.jpg is position 1.
            cursor.addRow(new Object[]{"b.jpg", "/sdcard/DCIM/b.jpg", 2048L, "image/jpeg", 1700000002L});
            cursor.addRow(new Object[]{"a.jpg", "/sdcard/DCIM/a.jpg", 1024L, "image/jpeg", 1700000001L});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Only query answers with data; the other operations return null or zero.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void answersWithThePickedPictureWithinTheLimit() {
        // Registers the provider under the "media" authority, where MediaStore queries go.
        Robolectric.setupContentProvider(Pictures.class, "media");
        // ImagePicker is a shared instance, so its loader, mode and limit are set before the
        // screen reads them.
        ImagePicker.getInstance().setImageLoader(new PicassoImageLoader());
        ImagePicker.getInstance().setMultiMode(true);
        // With a limit of 1, the second pick must be refused.
        ImagePicker.getInstance().setSelectLimit(1);
        ImageGridActivity screen = open(ImageGridActivity.class);
        GridView grid = screen.findViewById(R.id.gridView);
        // Two rows and no extra cell, so grid positions map straight onto the two rows.
        assertEquals(2, grid.getAdapter().getCount());
        // Picks a.jpg at position 1, then tries b.jpg at position 0.
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 0, 0);
        // The second pick is refused with the limit toast.
        assertEquals("最多选择1张图片", ShadowToast.getTextOfLatestToast());
        // btnOk answers the caller with the picked items.
        screen.findViewById(R.id.btnOk).performClick();
        assertEquals(ImagePicker.RESULT_CODE_ITEMS, shadowOf(screen).getResultCode());
        // The items come back serialized under EXTRA_RESULT_ITEMS.
        List<ImageItem> picked = (List<ImageItem>) shadowOf(screen).getResultIntent()
                .getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        assertEquals(1, picked.size());
        // Only the first pick, a.jpg, is in the answer.
        assertEquals("/sdcard/DCIM/a.jpg", picked.get(0).path);
    }
}
