package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.launch.CustomAlbumLauncher;
import com.tencent.wework.msg.MediaSendData;
import com.tencent.wework.msg.controller.PicTxtEditImageSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumPickerTest {
    @Test
    public void theAlbumItemOpensTheAlbumAndHandsBackThePickedPaths() {
        ActivityController<SuperActivity> controller = Robolectric.buildActivity(SuperActivity.class).setup();
        final SuperActivity page = controller.get();
        final List<String> heard = new ArrayList<>();
        final ResultCallback<AlbumPicker.PickedFile[]> callback = new ResultCallback<AlbumPicker.PickedFile[]>() {
            @Override
            public void onComplete(AlbumPicker.PickedFile[] files) {
                for (String path : AlbumPicker.PickedFile.pathsOf(files)) {
                    heard.add(path);
                }
            }
        };
        MenuItem2<AlbumPicker.PickOptions> item = new AlbumPicker().create(new MenuContext<AlbumPicker.PickOptions>(9, "Album", options -> {
            options.activityRef = new ActivityRef<Activity>(page);
            options.passThrough = false;
            options.maxCount = 2;
            options.callback = callback;
        }, null));

        item.performItemClick();
        Intent album = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(PicTxtEditImageSelectActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(2, album.getIntExtra(PicTxtEditImageSelectActivity.EXTRA_KEY_SET_SELECT_MAX, 0));
        ArrayList<MediaSendData> picked = new ArrayList<>(Arrays.asList(new MediaSendData(3, "/sdcard/a.jpg", "/sdcard/a.jpg"),
                new MediaSendData(3, "/sdcard/b.jpg", "/sdcard/b.jpg")));
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra(PicTxtEditImageSelectActivity.EXTRA_KEY_EXTRA_DATA, picked));

        assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"), heard);
        // the album's answer is heard once: the page drops the picker's listener
        assertFalse(page.dispatchActivityResult(CustomAlbumLauncher.REQUEST_CODE_ALBUM, Activity.RESULT_CANCELED, null));
        controller.pause().stop().destroy();
    }
}
