package com.tencent.wework.common.launch;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.msg.controller.PicTxtEditImageSelectActivity;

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
}
