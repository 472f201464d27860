package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.model.AlbumBucket;
import com.tencent.wework.common.model.AlbumContentItem;
import com.tencent.wework.msg.views.CustomAlbumGridItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The album grid shows a folder's items: a video cell gives the video's length, a picture cell can be picked, and a
 * tap on a cell tells which one it is.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumItemViewAdapterTest {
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
        pictures.mContentList.add(new AlbumContentItem(8, "/sdcard/DCIM/a.jpg", null, 0L, 3, false));
        adapter.setData(0, pictures, true, 0);
        cell = (CustomAlbumGridItemView) adapter.getView(0, cell, parent);
        CheckBox select = child(cell, CheckBox.class);
        assertEquals(View.VISIBLE, select.getVisibility());
        select.performClick();
        assertTrue(select.isChecked());
        assertTrue(adapter.getItems().get(0).selected);
    }
}
