package com.tencent.wework.filescan.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.filescan.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moai.ocr.model.RoiBitmap;
import unnamed.BitmapDecoder;
import unnamed.Logger2;
import unnamed.RoiBitmapManager;

/**
 * The scan's pages before they are sent: shows them one at a time (a tap shows the next) with their
 * place in the scan; done hands the pages' files back as the screen's result (and, when asked,
 * puts them in the phone's album as well).
 */
public class ContinuousCameraEditActivity extends SuperActivity {
    private static final String TAG = "ContinuousCameraEditActivity";
    private static final String EXTRA_UI_PARAM = "extra_key_ui_param";
    private static final String EXTRA_IMAGE_NAME = "extra_key_image_name";

    /** multi: the scan takes several pages; saveToAlbum: the pages go to the album as well. */
    public static class UiParam implements Serializable {
        public boolean multi;
        public boolean saveToAlbum;
    }

    private UiParam uiParam;
    private int index;
    private ImageView page;
    private TextView pageIndex;

    /** imageName: the page shown first (null: the last one). */
    public static Intent createIntent(Activity activity, String imageName, int compressMode, UiParam uiParam) {
        Intent intent = new Intent(activity, ContinuousCameraEditActivity.class);
        intent.putExtra(EXTRA_IMAGE_NAME, imageName);
        intent.putExtra("extra_key_compresse_mode", compressMode);
        intent.putExtra(EXTRA_UI_PARAM, uiParam);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continuous_camera_edit);
        uiParam = (UiParam) getIntent().getSerializableExtra(EXTRA_UI_PARAM);
        if (uiParam == null) {
            uiParam = new UiParam();
        }
        page = findViewById(R.id.page);
        pageIndex = findViewById(R.id.page_index);
        List<RoiBitmap> pages = RoiBitmapManager.getRoiBitmaps();
        index = pages.size() - 1;
        String imageName = getIntent().getStringExtra(EXTRA_IMAGE_NAME);
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getBmpUprightId().equals(imageName)) {
                index = i;
            }
        }
        page.setOnClickListener(view -> {
            if (!RoiBitmapManager.getRoiBitmaps().isEmpty()) {
                index = (index + 1) % RoiBitmapManager.getRoiBitmaps().size();
                showPage();
            }
        });
        findViewById(R.id.done).setOnClickListener(view -> done());
        showPage();
    }

    private void showPage() {
        List<RoiBitmap> pages = RoiBitmapManager.getRoiBitmaps();
        if (index < 0 || index >= pages.size()) {
            pageIndex.setText("");
            return;
        }
        page.setImageBitmap(BitmapDecoder.decodeFile(pages.get(index).getBmpUpright_filter_gray_id()));
        pageIndex.setText((index + 1) + "/" + pages.size());
    }

    private void done() {
        ArrayList<String> paths = new ArrayList<>();
        for (RoiBitmap roiBitmap : RoiBitmapManager.getRoiBitmaps()) {
            String path = roiBitmap.getBmpUpright_filter_gray_id();
            if (path == null) {
                continue;
            }
            paths.add(path);
            if (uiParam.saveToAlbum) {
                try {
                    MediaStore.Images.Media.insertImage(getContentResolver(), path, roiBitmap.getBmpUprightId(), null);
                } catch (Exception e) {
                    Logger2.error(TAG, "saveToAlbum", path, e);
                }
            }
        }
        Intent result = new Intent();
        result.putStringArrayListExtra("intent_result_data_key", paths);
        setResult(RESULT_OK, result);
        finish();
    }
}
