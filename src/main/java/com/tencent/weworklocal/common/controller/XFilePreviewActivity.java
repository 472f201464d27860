/*
 * Shows a local file inside this activity through XFileSdk, with a top bar, an optional dropdown
 * menu and an optional watermark. A caller builds a Param and passes it to createIntent, which
 * bundles it with a binder wrapping the caller's PreviewCallback. init reads both back, checks
 * them and the file, then starts XFileSdk.readFile under a per-instance token. Results and menu
 * clicks go back across the binder as serialized LocalJNI.SupportProcess messages: event 0 carries
 * a result code and value, event 1 carries a button id. finish, onPause while finishing, and
 * onDestroy all end in destroyPreview, which releases the read session once.
 */
package com.tencent.weworklocal.common.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.ChildProcSuperActivity;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.common.web.jswebkit.XWebWebView;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.statistics.SS;
import com.tencent.xweb.XFileSdk;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.ToastUtil;
import unnamed.ColorIds;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.PreviewCallbackBinder;
import unnamed.IPreviewCallback;

/**
 * 预览文件页
 */
public class XFilePreviewActivity extends ChildProcSuperActivity {
    private static final String KEY_XFILE_CALLBACK = "key_xfile_callback";
    private static final String KEY_XFILE_PARAM = "key_xfile_param";

    private static final String TAG = "XFilePreviewActivity";

    /**
     * Read in onCreate to report how long the launch took, and only when it is positive;
     * destroyPreview sets it back to 0, so each later launch reports only if this is set again.
     */
    public static long startTime = 0;

    /**
     * Launch options for the preview, sent through the intent as a Parcelable; cb is transient, so
     * it does not cross the Parcel and travels as a separate binder instead.
     */
    public static class Param implements Parcelable {
        public String filePath = "";
        public String fileExt = "";
        public boolean isCanForwardFile;

        public JSONArray menuItems;
        public boolean openWaterMask;
        private String[][] waterMaskData;

        public transient PreviewCallback cb;
        
        public Param() {
        }

        /**
         * Fields must be read in the same order writeToParcel writes them: path, extension,
         * forward flag, menu JSON string, watermark flag, then the row count and the rows.
         */
        public Param(final Parcel in) {
            filePath = in.readString();
            fileExt = in.readString();
            isCanForwardFile = in.readByte() != 0;
            // 解析 JSONArray
            try {
                String menuItemsStr = in.readString();
                // A null or empty string gives a null menu; if the JSON fails to parse, menuItems
                // stays null and the rest of the Parcel is still read.
                menuItems = TextUtils.isEmpty(menuItemsStr) ? null : new JSONArray(menuItemsStr);
            } catch (JSONException e) {
                Logger2.warn(TAG, "Parse menuItems failed: " + e.getMessage());
            }
            openWaterMask = in.readByte() != 0;
            // 读取二维数组
            int outerLength = in.readInt();
            // A count of 0 leaves waterMaskData null, so an empty outer array written by
            // writeToParcel comes back as null, not as a zero-length array.
            if (outerLength > 0) {
                waterMaskData = new String[outerLength][];
                for (int i = 0; i < outerLength; i++) {
                    waterMaskData[i] = in.createStringArray();
                }
            }
        }

        /**
         * 设置水印数据，需要输入 CharSequence[][]，内部转换为 String[][] 存储
         *
         * @param waterMaskData CharSequence 二维数组
         */
        public void setWaterMaskData(CharSequence[][] waterMaskData) {
            if (waterMaskData == null) {
                this.waterMaskData = null;
                return;
            }

            // Copies each CharSequence to a String so the data can be written with
            // writeStringArray; null rows stay null and null cells become null.
            this.waterMaskData = new String[waterMaskData.length][];
            for (int i = 0; i < waterMaskData.length; i++) {
                CharSequence[] cs = waterMaskData[i];
                if (cs != null) {
                    this.waterMaskData[i] = new String[cs.length];
                    for (int j = 0; j < cs.length; j++) {
                        this.waterMaskData[i][j] = cs[j] != null ? cs[j].toString() : null;
                    }
                }
            }
        }

        public CharSequence[][] getWaterMaskData() {
            return waterMaskData;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(filePath);
            dest.writeString(fileExt);
            dest.writeByte((byte) (isCanForwardFile ? 1 : 0));
            // 序列化 JSONArray
            dest.writeString(menuItems != null ? menuItems.toString() : null);
            dest.writeByte((byte) (openWaterMask ? 1 : 0));
            // 序列化二维数组
            if (waterMaskData != null) {
                dest.writeInt(waterMaskData.length);
                for (String[] row : waterMaskData) {
                    dest.writeStringArray(row);
                }
            } else {
                dest.writeInt(0);
            }
        }

        public static final Creator<Param> CREATOR = new Creator<Param>() {
            public Param createFromParcel(final Parcel in) {
                return new Param(in);
            }

            public Param[] newArray(final int size) {
                return new Param[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Implemented by the launching side; createIntent wraps it in a PreviewCallbackBinder so this
     * activity can call back across processes.
     */
    public interface PreviewCallback {
        void onActivityEvent(Activity activity, int event);

        void onPreviewError(Context context, int errorCode, String errorMsg);
    }

    private IPreviewCallback mCallback;
    /**
     * Token that names this instance's read session to XFileSdk; finishReadFile must get the same
     * token and path that readFile got.
     */
    private String mToken = Integer.toString(hashCode());
    private ViewGroup mXFileContentView = null;
    private TopBarView topBarView = null;
    private String mFilePath = "";
    private String mFileExt = "";
    private boolean isDestroyed = false;
    private Param mParam = null;
    private DropdownMenu mDropdownMenu = null;
    /**
     * 下拉菜单项点击回调
     */
    private void onDropdownItemSelected(final AdapterView parent, final View view, final int position,
            final long id) {
        // Sends event type 1 with the row id from the listener, narrowed to int, as buttonId;
        // nothing is sent when no callback was bound.
        if (mCallback != null) {
            try {
                LocalJNI.SupportProcess supportProcess = new LocalJNI.SupportProcess();
                supportProcess.buttonId = (int) id;

                byte[] buffer = MessageNano.toByteArray(supportProcess); // 序列化
                mCallback.onEvent(1, buffer);
            } catch (RemoteException e) {
                Logger2.error(TAG, e);
            }
        }
    }

    public static Intent createIntent(final Context context, Param param) {
        Intent intent = new Intent();
        intent.setClass(context, XFilePreviewActivity.class);
        // NEW_TASK lets the intent be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle b = new Bundle();
        b.putParcelable(KEY_XFILE_PARAM, param);
        // The callback crosses the process boundary as a binder in the extras, not inside the
        // Param; without cb no binder is added, and init will then reject the intent.
        if (param.cb != null) {
            b.putBinder(KEY_XFILE_CALLBACK, new PreviewCallbackBinder(context, param.cb));
        }
        intent.putExtras(b);

        return intent;
    }

    public final void destroyPreview() {
        // Guards against running twice, since finish, onPause and onDestroy can each reach this
        // during one shutdown.
        if (isDestroyed) {
            return;
        }

        // mFilePath is empty when init failed before the read started, or after onNewIntent has
        // already released the old file, so there is nothing to release then.
        if (!TextUtils.isEmpty(mFilePath)) {
            XFileSdk.finishReadFile(mToken, mFilePath);
        }
        isDestroyed = true;
        Logger2.info(TAG, "destroy");
        startTime = 0;
    }

    public final void sendResult(int result, String value) {
        // Event type 0 carries errCode and value. For example, a read failure sends -200, which
        // clears mCallback; the finish call that follows then sends nothing for its 200.
        if (mCallback != null) {
            try {
                LocalJNI.SupportProcess supportProcess = new LocalJNI.SupportProcess();
                supportProcess.errCode = result;
                supportProcess.value = value;

                byte[] buffer = MessageNano.toByteArray(supportProcess); // 序列化
                mCallback.onEvent(0, buffer);
                if (result == -200) {
                    mCallback = null;
                }
            } catch (Throwable e) {
                Logger2.error(TAG, e);
            }
        }
    }

    public final void initDropdownMenu() {
        // The menu is only built when at least one item is configured; otherwise mDropdownMenu
        // stays null.
        if (mParam != null && mParam.menuItems != null && mParam.menuItems.length() != 0) {
            mDropdownMenu = new DropdownMenu(XFilePreviewActivity.this);
            List<DropdownMenu.ItemData> dataList = new ArrayList<>(mParam.menuItems.length());
            // A JSON error stops the loop, so entries parsed before the bad one are kept and the
            // rest are dropped.
            try {
                for (int i = 0; i < mParam.menuItems.length(); i++) {
                    JSONObject object = mParam.menuItems.getJSONObject(i);
                    DropdownMenu.ItemData data = new DropdownMenu.ItemData(
                            object.getInt("iconResId"),
                            object.getString("text"),
                            object.getInt("id")
                    );
                    dataList.add(data);
                }
            } catch (JSONException e) {
                Logger2.log(4, TAG, e.getMessage());
            }

            mDropdownMenu.setItems(dataList);
            mDropdownMenu.setOnItemClickListener((parent, view, position, id) ->
                            onDropdownItemSelected(parent, view, position, id)
                     );
        }
    }

    @Override
    public void finish() {
        // The close result is sent before the activity finishes and before the read session is
        // released.
        sendResult(200, "");
        super.finish();
        destroyPreview();
    }

    public final void init() {
        setContentView(LayoutIds.activityXfilePreview);
        Intent intent = getIntent();
        if (intent == null) {
            Logger2.error(TAG, "error: open file failed, intent is null");
            ToastUtil.show("error: open file failed, intent is null", 0);
            finish();
            return;
        }

        mParam = intent.getParcelableExtra(KEY_XFILE_PARAM);
        // The binder is optional in the extras, but the check below requires it, so a launch
        // without a callback fails.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBinder(KEY_XFILE_CALLBACK) != null) {
            mCallback = IPreviewCallback.Stub.asInterface(getIntent().getExtras().getBinder(KEY_XFILE_CALLBACK));
        }
        if (mParam == null || TextUtils.isEmpty(mParam.filePath) || mCallback == null) {
            Logger2.error(TAG, "error: open file failed, param invalid");
            ToastUtil.show("error: open file failed, param invalid", 0);
            finish();
            return;
        }

        // Needs mParam already set so that the top bar can decide whether to show the menu button.
        initTopBarView();

        mXFileContentView = (ViewGroup) findViewById(ViewIds.xfileContent);
        // An empty RelativeLayout is added to the content container under a fixed tag before the
        // SDK gets the same container.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        relativeLayout.setTag("view_tag_relative_layout");
        mXFileContentView.addView(relativeLayout);

        mFilePath = mParam.filePath;
        mFileExt = mParam.fileExt;
        // When the caller gives no extension, it is taken from the file path.
        if (StringUtil.isNullOrEmpty(mFileExt)) {
            mFileExt = FileUtil.getFileExtension(mParam.filePath);
        }

        // Puts the file name, taken from the path, into the top bar's title slot.
        topBarView.setButton(2, -1, FileUtil.getFileName(mFilePath));

        Logger2.debug(TAG, "init filePath: ", mFilePath, "fileExt: ", mFileExt);

        File file = new File(mFilePath);
        // Directories and missing paths are both rejected before any SDK call, so mFilePath is set
        // but no read session exists yet.
        if (!file.exists() || !file.isFile()) {
            Logger2.error(TAG, "error: open file failed, file not exist: ", mFilePath);
            ToastUtil.show("error: open file failed, file not exist: " + mFilePath, 0);
            finish();
            return;
        }

        // 透传下载中文字颜色
        HashMap<String, String> map = new HashMap<>();
        // Sent to the SDK as an extra parameter: the color of the downloading text, passed as the
        // decimal string of the packed ARGB int.
        map.put("extra_param_download_text_color", String.valueOf(Color.parseColor("#FFAAAAAA")));

        XFileSdk.readFile(mFilePath, mFileExt, mToken, false, map, this, mXFileContentView, new XFileSdk.ActionCallback() {

            @Override
            public void onViewStatusChange(int status, float scale, int left, int top, int right, int bottom) {

            }

            @Override
            public void onPageCountUpdate(int pageCount) {

            }

            @Override
            public void onThumbnailLoad(int page, Bitmap bitmap) {

            }

            @Override
            public void onPageChange(int oldPage, int newPage, int pageCount) {

            }

            @Override
            public void onSingleTap(MotionEvent event) {

            }

            @Override
            public void onDoubleTap(MotionEvent event) {

            }

            @Override
            public void onGeneralCallback(String name, HashMap<String, Object> params) {

            }

            @Override
            public void onReachEnd() {

            }

            @Override
            public void onUserOperated() {

            }

            @Override
            public void onUserCancel() {

            }
        }, new ValueCallback<Integer>() {
            // A result of 0 means the read started; any other value is shown, reported as -200
            // with the code as value, and closes the page.
            public void onReceiveValue(final Integer result) {
                Logger2.debug(TAG, "read file ret = " + result);
                if (result != 0) {
                    ToastUtil.show("error: open file failed, error code = " + result, 0);

                    sendResult(-200, String.valueOf(result));

                    finish();
                }
            }
        });
    }

    public final void initTopBarView() {
        // Keeps the found view in both a local and the field, so setButton in init can use the
        // field later.
        TopBarView topBarView = this.topBarView = (TopBarView)this.findViewById(ViewIds.topBar);

        topBarView.setButton(1, DrawableIds.iconBack, -1);
        boolean hasMenu = mParam != null && mParam.menuItems != null && mParam.menuItems.length() > 0;
        if (hasMenu) {
            // Button 128 is the top-right menu button; when no menu is configured it is set up
            // with no icon and passed false.
            topBarView.setButton(128, DrawableIds.iconMore, 0);
            initDropdownMenu();
        } else {
            topBarView.setButton(128, 0, 0, false);
        }
        
        this.adjustSystemStatusBar(null, WwUtil.getColorRes(ColorIds.statusBarBackground), true);
        topBarView.setBarStyle(2);
        topBarView.setButtonColor(2, WwUtil.getColorRes(ColorIds.titleText));
        topBarView.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {
            public void onTopBarViewButtonClicked(final View v, final int id) {
                switch (id) {
                    case 1: {
                        XFilePreviewActivity.this.onBackClick();
                        break;
                    }
                    case 128: { // 右上角菜单点击
                        // Tells the caller the menu was opened, then shows the dropdown anchored
                        // to the button.
                        sendResult(100, "onClickInRightTopMenu");
                        mDropdownMenu.show(v);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public CharSequence[][] getTitleArrays() {
        return mParam.getWaterMaskData();
    }

    @Override
    public void onBackClick() {
        this.finish();
    }

    @Override
    public boolean shouldShowWaterMask() {
        return mParam.openWaterMask;
    }

    public void updateOrientation() {
        // USER orientation follows the user's rotation setting.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (startTime > 0) {
            // Time from the recorded start to this point, in milliseconds, reported to statistics
            // under a fixed id.
            long cost = System.currentTimeMillis() - startTime;
            Logger2.debug(TAG, "onCreate cost: ", cost);
            SS.report(79506588, "wwlocal_open_xfile_preview", cost);
        }
        
        this.updateOrientation();
        // Preloads the web view before init starts reading the file.
        XWebWebView.Companion.preload();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyPreview();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // init reads getIntent(), so the new intent must be stored first.
        setIntent(intent);
        // Releases the current read session and clears mFilePath, so a later destroyPreview does
        // not release the same file twice; init then starts over with the new parameters.
        if (!isDestroyed && !TextUtils.isEmpty(mFilePath)) {
            XFileSdk.finishReadFile(mToken, mFilePath);
            mFilePath = "";
        }
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the file as soon as a finishing activity pauses, without waiting for onDestroy.
        if (isFinishing()) {
            destroyPreview();
        }
    }
}
