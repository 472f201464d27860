/*
 * Activity that carries out one file action, chosen by a menu id, on a file tied to a conversation
 * message, and then closes. onCreate reads its inputs either from a parcelable Param extra plus
 * the path and menu-id extras, or from a JSON string in "thirdCtx" plus "filePath" and "menuId"
 * extras. It then branches on buttonId to a PreviewFileUtil helper. Some branches pass finish as a
 * callback, some finish at once and others leave the activity open; results of screens started
 * from here come back through onActivityResult.
 */
package com.tencent.wework.common.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.tencent.wework.common.utils.FileUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.PreviewFileUtil;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class TbsClickListenerActivity extends SuperActivity {
    public static final String TAG = "TbsClickListenerActivity";

    public static class ExtraKeys {
        public static String fromTypeKey = "FromType";
    }

    /**
     * These three extras are read only on the path where a Param is supplied.
     */
    public static final String KEY_TBS_CLICK_PARAM = "key_tbs_click_param";
    public static final String KEY_TBS_CLICK_PATH = "key_tbs_click_path";
    public static final String KEY_TBS_CLICK_MENU_ID = "key_tbs_click_menu_id";

    /**
     * Path handed to every action; mOriginalPath is filled only on the JSON path.
     */
    public String mFilePath = "";
    public String mOriginalPath = "";
    public int buttonId;
    private Context mContext;
    public long mConversationId;
    public int mMessageSubId;
    public int mFromType;
    public long mMessageId;

    @Override
    public boolean isOrientationUser() {
        return true;
    }


    @Override
    public void updateOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK closes the activity, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            finish();
            return;
        }
        if (requestCode == 2010) {
            finish();
        } else if (requestCode == 0) {
            // Request code 0 forwards mFilePath to the targets chosen in data, then shows a toast
            // and closes.
            PreviewFileUtil.forwardFileToSelected(this, mConversationId, mFilePath, mMessageId, data);
            ToastUtil.show(StringRes2.tel_save_file_success);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        adjustSystemStatusBar(false, 0);
        PreviewFileParems.Param param = getIntent().getParcelableExtra(KEY_TBS_CLICK_PARAM);
        if (param != null) {
            mConversationId = param.conversationId;
            mMessageId = param.messageId;
            // messageSubId is narrowed to int by the cast.
            mMessageSubId = (int) param.messageSubId;
            mFromType = param.fromType;

            mFilePath = getIntent().getStringExtra(KEY_TBS_CLICK_PATH);
            // Defaults to 0, the preview action, when the extra is missing.
            buttonId = getIntent().getIntExtra(KEY_TBS_CLICK_MENU_ID, 0);
        } else {
            String ctx = getIntent().getStringExtra("thirdCtx");
            JSONObject json = null;
            try {
                json = new JSONObject(ctx);
                mOriginalPath = json.getString("originalPath");
                mConversationId = Long.parseLong(json.getString("conversationId"));
                mMessageId = Long.parseLong(json.getString("messageId"));
                mMessageSubId = Integer.parseInt(json.getString("messageSubId"));
                mFromType = Integer.parseInt(json.getString(ExtraKeys.fromTypeKey));
            } catch (JSONException ex) {
                Logger2.error(TAG, ex.getMessage());
            }
            // Uses the original path when that file exists, otherwise the "filePath" extra.
            if (FileUtil.isFileExist(mOriginalPath)) {
                mFilePath = mOriginalPath;
            } else {
                mFilePath = getIntent().getStringExtra("filePath");
            }
            // Defaults to -1, which matches no branch below.
            buttonId = getIntent().getIntExtra("menuId", -1);
        }
        // Ids 0, 1, 3, 6 and 7 finish through a callback; 8 and 10 finish at once; 2, 4, 9 and 11
        // do not finish here. On the JSON path param is null and is passed on as null.
        if (buttonId == 0) {
            PreviewFileUtil.previewFileWithDlp(this, mFilePath, param,
                    () -> finish());
        } else if (buttonId == 1) {
            PreviewFileUtil.copyFileLinkWithDlp(this, mFilePath, param,
                    () -> finish());
        } else if (buttonId == 2) {
            // The literal 0 here equals the request code that onActivityResult handles as a
            // forward result.
            PreviewFileUtil.forwardFileWithDlp(this, mFilePath, mFromType, 0, mConversationId, mMessageId, param);
        } else if (buttonId == 3) {
            PreviewFileUtil.sendFileByMailWithDlp(this, mFilePath, param,
                    () -> finish());
        } else if (buttonId == 4) {
            PreviewFileUtil.handleFavoriteFile(this, mFilePath, mConversationId, mMessageId, mMessageSubId, param);
        } else if (buttonId == 6) {// 保存文件
            Logger2.info(TAG, "handleSaveFile ", mFilePath, " isFromXFile ", param != null);
            PreviewFileUtil.saveFileWithDlp(this, mFilePath, true, param,
                    () -> finish());
        } else if (buttonId == 7) {
            PreviewFileUtil.syncToCloudDiskWithDlp(this, mFilePath, param,
                    () -> finish());
        } else if (buttonId == 8) {
            PreviewFileUtil.saveAsFileLink4(this, mConversationId, mFilePath, mFromType, mMessageId, mMessageSubId);
            finish();
        } else if (buttonId == 9) {
            PreviewFileUtil.openQyDiskFile(null, mConversationId, mFilePath, mFromType, mMessageId, mMessageSubId);
        } else if (buttonId == 11) {
            PreviewFileUtil.managePermissionForQyDiskFile(null, mConversationId, mMessageId, mMessageSubId, null);
        } else if(buttonId ==10){
            PreviewFileUtil.getQyDiskShareLink(mConversationId, mMessageId, mMessageSubId);
            finish();
        }
    }
}
