package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.msg.MediaSendData;
import com.tencent.wework.msg.controller.PicTxtEditImageSelectActivity;

import java.util.List;

/**
 * Opens the album for a result: at most maxCount items come back to requestCode in "album_extra_key_extra_data"
 * (MediaSendData). The album here is the built picture picker; title, preselected items, video and mode are the
 * caller's wishes that it does not show.
 */
public final class ImagePicker {
    private ImagePicker() {
    }

    public static void openPicker(Activity activity, int requestCode, String title, List<MediaSendData> selected,
            int maxCount, boolean withVideo, int mode) {
        Intent intent = new Intent(activity, PicTxtEditImageSelectActivity.class);
        intent.putExtra(PicTxtEditImageSelectActivity.EXTRA_KEY_SET_SELECT_MAX, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
