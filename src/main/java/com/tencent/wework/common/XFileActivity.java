package com.tencent.wework.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.xweb.XFileSdk;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.ViewIds;

/**
 * The file preview page in the app's own process: the web engine's file reader shows the file,
 * and the caller hears the read result, the menu taps and the results of screens started from it
 * through its callback. Ret -200 reports a file the reader could not open, 200 the page closing.
 */
public class XFileActivity extends SuperActivity {
    private static final String TAG = "XFileActivity";
    private static final String KEY_LAUNCH_ID = "key_xfile_launch_id";
    /** The launches waiting for their page, by launch id: the page runs in the caller's process. */
    private static final Map<String, LaunchParams> LAUNCHES = new ConcurrentHashMap<>();

    public static class LaunchParams {
        public String filePath = "";
        public String fileExt = "";
        /** Items of the top-right menu: iconResId, text and id each. */
        public JSONArray menuItems;
        public boolean openWaterMask;
        public Callback callback;
    }

    public interface Callback {
        void onReceiveValue(Context context, int ret, String msg);

        void onMenuClick(SuperActivity activity, int menuId);

        void onActivityResult(SuperActivity activity, int resultCode, int requestCode, Intent data);
    }

    private final String mToken = Integer.toString(hashCode());
    private LaunchParams mParams;
    private boolean mResultSent;

    public static Intent createIntent(Context context, LaunchParams params) {
        String launchId = Long.toString(System.nanoTime());
        LAUNCHES.put(launchId, params);
        Intent intent = new Intent(context, XFileActivity.class);
        intent.putExtra(KEY_LAUNCH_ID, launchId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityXfilePreview);
        String launchId = getIntent().getStringExtra(KEY_LAUNCH_ID);
        mParams = launchId == null ? null : LAUNCHES.remove(launchId);
        if (mParams == null || TextUtils.isEmpty(mParams.filePath) || !new File(mParams.filePath).isFile()) {
            Logger2.error(TAG, "open file failed, no file: ", mParams == null ? null : mParams.filePath);
            sendResult(-200, "no file");
            finish();
            return;
        }
        String fileExt = TextUtils.isEmpty(mParams.fileExt) ? FileUtil.getFileExtension(mParams.filePath) : mParams.fileExt;
        initTopBar();
        XFileSdk.readFile(mParams.filePath, fileExt, mToken, false, new HashMap<String, String>(), this,
                (ViewGroup) findViewById(ViewIds.xfileContent), new ReaderActions(), result -> {
                    Logger2.info(TAG, "read file ret = ", result);
                    if (result != 0) {
                        sendResult(-200, String.valueOf(result));
                        finish();
                    }
                });
    }

    private void initTopBar() {
        TopBarView topBar = (TopBarView) findViewById(ViewIds.topBar);
        topBar.setButton(1, DrawableIds.iconBack, 0);
        topBar.setButton(2, 0, FileUtil.getFileName(mParams.filePath));
        final DropdownMenu menu = buildMenu();
        if (menu != null) {
            topBar.setButton(128, DrawableIds.iconMore, 0);
        }
        topBar.setOnButtonClickedListener((view, id) -> {
            if (id == 1) {
                onBackClick();
            } else if (id == 128 && menu != null) {
                menu.show(view);
            }
        });
    }

    private DropdownMenu buildMenu() {
        if (mParams.menuItems == null || mParams.menuItems.length() == 0) {
            return null;
        }
        List<DropdownMenu.ItemData> items = new ArrayList<>();
        try {
            for (int i = 0; i < mParams.menuItems.length(); i++) {
                JSONObject item = mParams.menuItems.getJSONObject(i);
                items.add(new DropdownMenu.ItemData(item.getInt("iconResId"), item.getString("text"), item.getInt("id")));
            }
        } catch (JSONException e) {
            Logger2.warn(TAG, "menu item: ", e.getMessage());
        }
        DropdownMenu menu = new DropdownMenu(this);
        menu.setItems(items);
        menu.setOnItemClickListener((parent, view, position, id) -> {
            menu.dismiss();
            if (mParams.callback != null) {
                mParams.callback.onMenuClick(this, (int) id);
            }
        });
        return menu;
    }

    private void sendResult(int ret, String msg) {
        if (mResultSent || mParams == null || mParams.callback == null) {
            return;
        }
        // A failed read (-200) is the last word: the 200 of the closing page is not sent after it.
        mResultSent = ret == -200 || ret == 200;
        mParams.callback.onReceiveValue(this, ret, msg);
    }

    @Override
    public boolean shouldShowWaterMask() {
        return mParams != null && mParams.openWaterMask;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mParams != null && mParams.callback != null) {
            mParams.callback.onActivityResult(this, resultCode, requestCode, data);
        }
    }

    @Override
    public void finish() {
        sendResult(200, "fileReaderClosed");
        super.finish();
    }

    @Override
    public void onDestroy() {
        if (mParams != null) {
            XFileSdk.finishReadFile(mToken, mParams.filePath);
        }
        super.onDestroy();
    }

    /** The reader's page and gesture events; the page has nothing to do on them. */
    private static final class ReaderActions implements XFileSdk.ActionCallback {
        public void onViewStatusChange(int status, float scale, int left, int top, int right, int bottom) {
        }

        public void onPageCountUpdate(int pageCount) {
        }

        public void onThumbnailLoad(int page, Bitmap bitmap) {
        }

        public void onPageChange(int oldPage, int newPage, int pageCount) {
        }

        public void onSingleTap(MotionEvent event) {
        }

        public void onDoubleTap(MotionEvent event) {
        }

        public void onGeneralCallback(String name, HashMap<String, Object> params) {
        }

        public void onReachEnd() {
        }

        public void onUserOperated() {
        }

        public void onUserCancel() {
        }
    }
}
