package com.tencent.wework.common.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.msg.MediaSendData;
import com.tencent.wework.msg.controller.PicTxtEditImageSelectActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityObserver;
import unnamed.ResultListener;

/**
 * Opens the app's album: the picked pictures come back as MediaSendData in
 * "album_extra_key_extra_data" (PicTxtEditImageSelectActivity).
 */
public final class CustomAlbumLauncher {
    private CustomAlbumLauncher() {
    }

    /**
     * The album's intent: at most maxCount pictures. The confirm text, the folder the caller keeps
     * its pictures in, the camera switch and the pick type name the album's options; this album
     * copies each picked picture into the app's cache and the caller moves it where it keeps it.
     */
    public static Intent createAlbumIntent(Context context, String confirmText, String targetDir, int maxCount, boolean allowCamera, int pickType) {
        return new Intent(context, PicTxtEditImageSelectActivity.class)
                .putExtra(PicTxtEditImageSelectActivity.EXTRA_KEY_SET_SELECT_MAX, maxCount);
    }

    /** The request under which launch's album answers its page. */
    public static final int REQUEST_CODE_ALBUM = 0xA1B;

    /** Hears launch's album: the picked files' paths, or a cancel. */
    public abstract static class Callback {
        public void onSelected(String[] paths) {
        }

        public void onCancel() {
        }
    }

    /**
     * Opens the album from the page (at most maxCount files; the camera switch, the pick type and
     * the title name the album's options, the other options are the album's own) and hands the
     * picked paths, or a cancel, to callback; closed then hears how many were picked. Only a
     * SuperActivity hears the album's answer: from another page the pick is cancelled at once.
     */
    public static void launch(Activity activity, int maxCount, int pickType, boolean allowCamera, boolean showOriginal, boolean showVideo,
                              long maxTotalSize, boolean allowPreview, boolean allowCrop, boolean allowEdit, String tipText, String targetDir,
                              String titleText, final Callback callback, final ResultListener<Long> closed) {
        if (!(activity instanceof SuperActivity)) {
            callback.onCancel();
            closed.onResult(0L);
            return;
        }
        final SuperActivity page = (SuperActivity) activity;
        page.addActivityCallbacks(new ActivityObserver() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode != REQUEST_CODE_ALBUM) {
                    return false;
                }
                page.removeActivityCallbacks(this);
                List<String> paths = new ArrayList<>();
                Object picked = data == null ? null : data.getSerializableExtra(PicTxtEditImageSelectActivity.EXTRA_KEY_EXTRA_DATA);
                if (resultCode == Activity.RESULT_OK && picked instanceof List) {
                    for (Object item : (List<?>) picked) {
                        paths.add(((MediaSendData) item).getContentPath());
                    }
                }
                if (paths.isEmpty()) {
                    callback.onCancel();
                } else {
                    callback.onSelected(paths.toArray(new String[0]));
                }
                closed.onResult((long) paths.size());
                return true;
            }
        });
        page.startActivityForResult(createAlbumIntent(page, titleText, targetDir, maxCount, allowCamera, pickType), REQUEST_CODE_ALBUM);
    }
}
