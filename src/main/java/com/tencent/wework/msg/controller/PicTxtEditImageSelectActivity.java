package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.msg.MediaSendData;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture-and-text editor's album: picks pictures from the device (at most
 * "extra_key_set_select_max" of them), copies each into the app's cache and answers RESULT_OK with
 * them in "album_extra_key_extra_data" (MediaSendData of type 3, pictures); nothing picked answers
 * RESULT_CANCELED.
 */
public class PicTxtEditImageSelectActivity extends SuperActivity {
    public static final String EXTRA_KEY_SET_SELECT_MAX = "extra_key_set_select_max";
    public static final String EXTRA_KEY_EXTRA_DATA = "album_extra_key_extra_data";
    private static final int REQUEST_PICK_IMAGES = 1;
    private static final int MEDIA_TYPE_IMAGE = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_KEY_SET_SELECT_MAX, 1) > 1);
            startActivityForResult(pick, REQUEST_PICK_IMAGES);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGES) {
            return;
        }
        ArrayList<MediaSendData> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            int max = getIntent().getIntExtra(EXTRA_KEY_SET_SELECT_MAX, 1);
            for (Uri uri : pickedUris(data)) {
                if (picked.size() >= max) {
                    break;
                }
                String path = copyToCache(uri, picked.size());
                if (path != null) {
                    picked.add(new MediaSendData(MEDIA_TYPE_IMAGE, path, path));
                }
            }
        }
        if (picked.isEmpty()) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_KEY_EXTRA_DATA, picked));
        }
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** The picture as a file of its own (the editor and the send read local paths). */
    private String copyToCache(Uri uri, int index) {
        File file = new File(getCacheDir(), "pic_txt_" + System.currentTimeMillis() + "_" + index);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
