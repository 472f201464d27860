package com.tencent.wework.common.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Picks a picture for an avatar or a logo from the device's pictures: the chosen picture's uri
 * goes back in "extra_key_album_select_uri" with RESULT_OK; nothing chosen answers RESULT_CANCELED.
 */
public class AvatarSelectAlbumActivity extends SuperActivity {
    public static final String EXTRA_KEY_ALBUM_SELECT_URI = "extra_key_album_select_uri";
    private static final int REQUEST_PICK_IMAGE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (resultCode == Activity.RESULT_OK && uri != null) {
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_KEY_ALBUM_SELECT_URI, uri));
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
