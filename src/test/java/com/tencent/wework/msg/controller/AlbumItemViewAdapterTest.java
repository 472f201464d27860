package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.model.AlbumBucket;
import com.tencent.wework.common.model.AlbumContentItem;
import com.tencent.wework.msg.views.CustomAlbumGridItemView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AlbumDataManager;

/**
 * The album grid shows a folder's items: a video cell gives the video's length, a picture cell can be picked (up to nine), and a
 * tap on a cell tells which one it is.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumItemViewAdapterTest {
    /** The phone's album: picture 8 (a.jpg, 640x480) and video 9 (v.mp4, 65 s). */
    public static class PhoneMedia extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().startsWith("/external/video")) {
                cursor.newRow().add(MediaStore.MediaColumns._ID, 9).add(MediaStore.MediaColumns.DATA, "/sdcard/DCIM/v.mp4")
                        .add(MediaStore.Video.VideoColumns.DURATION, 65000L);
            } else {
                cursor.newRow().add(MediaStore.MediaColumns._ID, 8).add(MediaStore.MediaColumns.DATA, "/sdcard/DCIM/a.jpg")
                        .add(MediaStore.MediaColumns.DISPLAY_NAME, "a.jpg").add(MediaStore.MediaColumns.WIDTH, 640)
                        .add(MediaStore.MediaColumns.HEIGHT, 480);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @After
    public void forgetTheAlbum() throws Exception {
        Field bucket = AlbumDataManager.class.getDeclaredField("mCurrentBucket");
        bucket.setAccessible(true);
        bucket.set(AlbumDataManager.getInstance(), null);
        Field rows = AlbumDataManager.class.getDeclaredField("mRows");
        rows.setAccessible(true);
        rows.set(AlbumDataManager.getInstance(), new ArrayList<>());
    }

    private static <T extends View> T child(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                return type.cast(group.getChildAt(i));
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void aFolderShowsItsItemsWhichCanBePicked() {
        AlbumItemViewAdapter adapter = new AlbumItemViewAdapter(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        AlbumBucket videos = new AlbumBucket();
        videos.type = 2;
        videos.mContentList.add(new AlbumContentItem(7, null, "/sdcard/DCIM/v.mp4", 65000L, 2, false));
        adapter.setData(0, videos, true, 0);

        assertEquals(1, adapter.getCount());
        CustomAlbumGridItemView cell = (CustomAlbumGridItemView) adapter.getView(0, null, parent);
        assertEquals("01:05", child(cell, TextView.class).getText().toString());
        child(cell, ImageView.class).performClick();
        assertEquals("Photo 0 ", ShadowToast.getTextOfLatestToast());

        AlbumBucket pictures = new AlbumBucket();
        pictures.type = 3;
        for (int id = 8; id < 18; id++) {
            pictures.mContentList.add(new AlbumContentItem(id, "/sdcard/DCIM/a.jpg", null, 0L, 3, false));
        }
        adapter.setData(0, pictures, true, 0);
        cell = (CustomAlbumGridItemView) adapter.getView(0, cell, parent);
        CheckBox select = child(cell, CheckBox.class);
        assertEquals(View.VISIBLE, select.getVisibility());
        select.performClick();
        assertTrue(select.isChecked());
        assertTrue(adapter.getItems().get(0).selected);
        for (int i = 1; i < 9; i++) {
            adapter.onAlbumItemSelect(cell, i, true, select, 8 + i, 0);
        }
        assertFalse(AlbumDataManager.getInstance().canSelect(17));
    }

    @Test
    public void theWholeAlbumIsReadFromThePhoneNewestFirstAfterTheCameraAndAddEntries() {
        Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
        AlbumItemViewAdapter adapter = new AlbumItemViewAdapter(RuntimeEnvironment.getApplication());
        adapter.setData(1, null, true, 2);

        List<Integer> types = new ArrayList<>();
        for (AlbumItemViewAdapter.AlbumItem item : adapter.getItems()) {
            types.add(item.type);
        }
        assertEquals(Arrays.asList(4, 3, 2, 0), types);
        assertEquals(65000L, adapter.getItems().get(2).duration);
        assertEquals("/sdcard/DCIM/a.jpg", adapter.getItems().get(3).imagePath);
        CustomAlbumGridItemView cell = (CustomAlbumGridItemView) adapter.getView(3, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        child(cell, ImageView.class).performClick();
        assertEquals("Photo 3 a.jpg 640x480", ShadowToast.getTextOfLatestToast());
    }
}
