/*
 * Wraps the paint pad editor and handles its result, exit and cancel requests. When editing ends
 * and auto-save is on, the edited image is copied to the album and the edited file is deleted. A
 * media scan of the copy follows 2000 ms later. The edit is then recorded, and the source and
 * result paths go back to the caller with RESULT_OK. createIntent builds an editor intent aimed at
 * this class, and getResultImagePath reads the result path back out.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import com.tencent.pb.paintpad.PaintPadActivity;
import com.tencent.pb.paintpad.PaintPadFragment;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.views.dialog.CustomListDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityFeature;
import unnamed.CalendarConfigHelper;
import unnamed.DialogItemIds;
import unnamed.DownloadPathProvider;
import unnamed.DialogUtil2;
import unnamed.ImageSaveHelper;
import unnamed.ListDialogItem;
import unnamed.Logger2;
import unnamed.StoragePermissionHelper;
import unnamed.StringRes2;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;

@ActivityFeature(1)
public class WwPaintPadActivity extends PaintPadActivity {

    public static final String KEY_SRC_IMAGE_PATH = "key_src_image_path";
    public static final String KEY_RESULT_IMAGE_PATH = "key_result_image_path";

    @Override
    public void onPaintPadResult(String srcPath, String resultPath) {
        // srcImagePath holds the editor's resultPath, the edited file; srcPath stays the original
        // image.
        final String srcImagePath = resultPath;
        String resultImagePath = StringUtil.nullToEmpty(srcImagePath);

        if (CalendarConfigHelper.getInstance().isAutoSaveImage()) {
            boolean hasPermission = StoragePermissionHelper.hasPermission(WwUtil.appContext);
            // Without storage permission the method returns before setResult and finish, so the
            // editor stays open.
            if (!hasPermission) {
                ToastUtil.showMessage(WwUtil.getStringRes(StringRes2.noStoragePermission), 1);
                return;
            }

            // The album copy is made before the edited file is deleted, and resultImagePath then
            // points to the album copy.
            String dir = ImageSaveHelper.saveToAlbum(resultImagePath);
            FileUtil.deleteFile(srcImagePath);
            Logger2.info("WwPaintPadActivity", "onSaveImageResult delete");

            final String tdir = dir;

            // The scan runs 2000 ms later on the album path.
            ThreadUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DownloadPathProvider.scanFile(tdir, WwPaintPadActivity.this);
                }
            }, 2000L);
            resultImagePath = tdir;
        }

        Logger2.info("WwPaintPadActivity", "onSaveImageResult result", srcImagePath, "resultPath", resultImagePath);

        Intent data = new Intent();
        // saveEditRecord receives the editor's resultPath, while the intent carries
        // resultImagePath, which is the album path after an auto-save.
        ImageUtil.saveEditRecord(srcPath, resultPath, true);
        data.putExtra(KEY_SRC_IMAGE_PATH, srcPath);
        data.putExtra(KEY_RESULT_IMAGE_PATH, resultImagePath);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onExitRequest(boolean confirm) {
        if (confirm) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * Only the exit item closes the editor. Cancel, or a null item, leaves editing open.
     */
    public void showExitDialog() {
        List<ListDialogItem> items = new ArrayList<>();
        items.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.exitEditing), DialogItemIds.exit));
        items.add(new ListDialogItem(WwUtil.getStringRes(StringRes2.cancel), DialogItemIds.cancel));
        DialogUtil2.showListDialog(this, null, items, new CustomListDialog.OnListItemClickListener() {

            @Override
            public void onListItemClick(ListDialogItem item) {
                if (item == null) return;
                if (item.id == DialogItemIds.exit) {
                    finish();
                } else if (item.id == DialogItemIds.cancel) {
                    // 取消按钮不做处理
                }
            }
        });
    }

    @Override
    public void onCancel(boolean confirm) {
        // The editor closes only when exitOnCancel is set and confirm is false; otherwise editing
        // continues.
        if (!mParam.exitOnCancel || confirm) {
            continueEditing();
        } else {
            finish();
        }
    }

    /**
     * Returns null when buildIntent does. setClass aims the intent at this subclass so its result
     * handling runs; exit maps to exitOnCancel.
     */
    public static Intent createIntent(Context context, Uri uri, String path, boolean autoSave, boolean exit) {
        PaintPadFragment.Options builder = new PaintPadFragment.Options();
        builder.path = path;
        builder.autoSave = autoSave;
        builder.exitOnCancel = exit;

        Intent intent = PaintPadActivity.buildIntent(context, uri, builder);
        if (intent == null) return null;

        intent.setClass(context, WwPaintPadActivity.class);
        return intent;
    }

    public static String getResultImagePath(Intent data) {
        // Null data gives ""; an intent without the extra still yields null from getStringExtra.
        if (data == null) return "";
        return data.getStringExtra(KEY_RESULT_IMAGE_PATH);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
