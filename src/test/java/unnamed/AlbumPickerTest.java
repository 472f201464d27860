package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.launch.CustomAlbumLauncher;
import com.tencent.wework.common.views.dialog.WWProgressDialog;
import com.tencent.wework.msg.MediaSendData;
import com.tencent.wework.msg.controller.PicTxtEditImageSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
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

    @Test
    public void filesOverTheSizeLimitShowTheMessageAndLeaveNoProgressBehind() throws Exception {
        ActivityController<SuperActivity> controller = Robolectric.buildActivity(SuperActivity.class).setup();
        final SuperActivity page = controller.get();
        File big = new File(page.getCacheDir(), "big.jpg");
        Files.write(big.toPath(), new byte[64]);
        final boolean[] limitExceeded = {false};
        MenuItem2<AlbumPicker.PickOptions> item = new AlbumPicker().create(new MenuContext<AlbumPicker.PickOptions>(9, "Album", options -> {
            options.activityRef = new ActivityRef<Activity>(page);
            options.showProgress = true;
            options.maxFileSize = 16;
            options.messageText = "Pictures over 16 bytes can't be sent";
            options.onLimitExceeded = () -> limitExceeded[0] = true;
            options.callback = new ResultCallback<AlbumPicker.PickedFile[]>() {
            };
        }, null));

        item.performItemClick();
        Intent album = shadowOf(page).getNextStartedActivityForResult().intent;
        ArrayList<MediaSendData> picked = new ArrayList<>(Arrays.asList(new MediaSendData(3, big.getPath(), big.getPath())));
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra(PicTxtEditImageSelectActivity.EXTRA_KEY_EXTRA_DATA, picked));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(limitExceeded[0]);
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Pictures over 16 bytes can't be sent", shadowOf(message).getMessage().toString());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof WWProgressDialog && dialog.isShowing());
        }
        controller.pause().stop().destroy();
    }
}
