/*
 * Hosts a file preview. onCreate reads the preview parameters from the launching Intent and checks
 * the overlay permission when a watermark is required. It then either previews at once or first
 * starts the SDK file reader asynchronously. previewFile tries FileDownloadEngine's known-file
 * path, falls back to previewUnknownFile2 with an optional toast, and finishes the activity in
 * that fallback branch. If reader start-up fails, a reload activity is started for a result, and
 * onActivityResult then retries or closes. sPreviewFileUsingSDKActivity points at this instance
 * from a passed permission check until onDestroy or onSaveInstanceState, and is set again on
 * restore.
 */
package com.tencent.wework.common.controller;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.Toast;

import com.tencent.tbs.reader.TbsFileInterfaceImpl;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.MessageManager;

import java.util.Arrays;

import unnamed.AppBrandConfig;
import unnamed.Logger2;
import unnamed.StoragePermissionHelper;
import unnamed.StringRes;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/* Previews a file with the SDK's file reader. */
public class PreviewFileUsingSDKActivity extends SuperActivity {
	private static final String TAG = "PreviewFileUsingSDKActivity";
	/**
	 * Request codes are matched in onActivityResult, and RESULT_CLOSE is a result code the reload
	 * activity may return; all three values must stay distinct from one another and from
	 * RESULT_OK.
	 */
	private static final int REQUEST_OVERLAY_PERMISSION_CODE = 1001;
	private static final int REQUEST_PREVIEW = 1002;
	public static final int RESULT_CLOSE = 1003;
	public static PreviewFileUsingSDKActivity sPreviewFileUsingSDKActivity;
	// 私有变量
	private PreviewFileParems.Param mParam = null;
	private FileReaderEngineReloadFragment mFragment = null;

	/**
	 * 构建Intent
	 * @param context 上下文
	 */
	public static Intent createIntent(Context context, PreviewFileParems.Param param) {
		Intent intent = null;
		try {
			intent = new Intent();
			intent.setClass(context, PreviewFileUsingSDKActivity.class);
			// The Intent returned by putIntent is the one handed back; if putIntent throws, the
			// caller gets the Intent with only its target class set.
			intent = param.putIntent(intent);
		} catch (Exception e) {}
		return intent;
	}

	@Override
	public void updateOrientation() {
		// Orientation follows the user's rotation setting instead of a fixed one.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
	}

	/**
	 * 打开水印时，检查X5可预览文件所需的悬浮窗权限
	 */
	public final boolean checkOverlayPermission(boolean openWaterMask) {
		// Without a watermark no overlay permission is needed, so the preview may go ahead.
		if (!openWaterMask) {
			return true;
		}
		final boolean canDrawOverlays = StoragePermissionHelper.canDrawOverlays();
		boolean isX5SupportFile = isX5SupportedFile();
		Logger2.info(TAG, "canDrawOverlays ："+canDrawOverlays + " isX5SupportFile:"+isX5SupportFile);

		// 非X5支持文件不走xfile，无需校验悬浮窗权限
		if (!FileDownloadEngine.useXFilePreview() && isX5SupportFile && !canDrawOverlays) {
			StoragePermissionHelper.showOverlayPermissionDialog(this,
					WwUtil.getStringRes(StringRes.overlayPermissionTitle),
					WwUtil.getStringRes(StringRes.overlayPermissionMessage),
					new StoragePermissionHelper.StoragePermissionCallback() {
						@Override
						public void call(boolean el) {
							finish();
						}
					});
			// False makes onCreate return early, so no preview starts and the static instance
			// stays unset while the dialog is shown.
			return false;
		}
		return true;
	}

	public final boolean needsReaderInit(){
		if (FileDownloadEngine.useXFilePreview()) {
			return false;
		}
		// Reads mParam, so this must run after onCreate has filled it from the Intent.
		String fileExtName = FileUtil.getFileExtName(this.mParam.filePath);
		Logger2.debug(TAG, "fileExtName="+ fileExtName + ", isQQBrowserSupportCanPreview=" + FileDownloadEngine.isTbsPreviewExt(fileExtName) + ", canOpenFileExt=" + TbsFileInterfaceImpl.canOpenFileExt(fileExtName) + ", hasFileReaderInited=" +  AppBrandConfig.getInstance().hasFileReaderInited());
		// Only extensions that isTbsPreviewExt accepts need the reader, and only while it is not
		// yet initialised; any other extension, or a reader already up, returns false.
		if (FileDownloadEngine.isTbsPreviewExt(fileExtName)) {
			if (!AppBrandConfig.getInstance().hasFileReaderInited()) {
				return true;
			}
		}
		return false;
	}

	public final boolean isX5SupportedFile(){
		String fileExtName = FileUtil.getFileExtName(this.mParam.filePath);
		return FileDownloadEngine.isFilePreviewSupported(fileExtName);
	}

	// 预览文件
	public void previewFile() {
		// A true result means the known-file preview took the file; only then is the message
		// marked as currently previewed, with its sub-id narrowed to int.
		if (FileDownloadEngine.previewX5KnownFile(this, true, this.mParam)) {
			if (this.mParam.needSetPreviewingMessage) {
				MessageManager.setCurrentMessageId(this.mParam.messageId, (int)this.mParam.messageSubId);
			}
		} else {
			// 私密消息文件由于不允许外部打开，所以只能调用X5打开，不支持的类型不允许打开，显示文件后缀
			// 不能预览的文件显示文件后缀
			if ((this.mParam.isSecretFile
					|| !FileDownloadEngine.previewUnknownFile2(this, mParam.filePath, mParam.messageId, (int)mParam.messageSubId, mParam.conversationId, mParam.forbidOutAppPreview))
					&& this.mParam.needShowToastIfCannotOpen) {
				Logger2.warn(TAG, "file_preview_none_support_toast 1");
				ToastUtil.showToast(StringRes.filePreviewNoneSupportToast, Toast.LENGTH_LONG);
			}
			// In this fallback branch the activity closes even when previewUnknownFile2 opened the
			// file; in the known-file branch it stays open.
			if (!isFinishing()) {
				finish();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_OVERLAY_PERMISSION_CODE) {
			finish();
		} else if (requestCode == REQUEST_PREVIEW) {
			// Any result code other than RESULT_OK or RESULT_CLOSE leaves the activity open with
			// nothing previewed.
			if (resultCode == RESULT_OK) {
				previewFile();
			} else if (resultCode == RESULT_CLOSE) {
				finish();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger2.info(TAG, "PreviewFileUsingSDKActivity.onCreate. ");
		this.mParam = PreviewFileParems.Param.fromIntent(getIntent());
		// Secret files always get a watermark; the merged flag is written back below so the
		// preview path sees it too.
		boolean openWaterMask = mParam.openWaterMask || mParam.isSecretFile;
		Logger2.info(TAG, "openWaterMask ："+mParam.openWaterMask + " isSecretFile:"+mParam.isSecretFile
				+ ", hidePreviewMenuList:" + Arrays.toString(mParam.hidePreviewMenuList)
				+ ", showPreviewMenuList:" + Arrays.toString(mParam.showPreviewMenuList));
		boolean checkResult = checkOverlayPermission(openWaterMask);
		if(!checkResult){
			return;
		}
		sPreviewFileUsingSDKActivity = this;
		mParam.openWaterMask = openWaterMask;
		if(!needsReaderInit()){
			previewFile();
		}else{
			PreviewFileUsingSDKActivity instance = this;
			// The callback gets the reader start-up result and continues in startReaderOrPreview.
			AppBrandConfig.getInstance().tryInitTbsFileReaderAsync(b -> instance.startReaderOrPreview(b));
		}
	}

	private void startReaderOrPreview(boolean initSuc){
		if (initSuc) {
			previewFile();
		} else {
			// A failed start-up sends the user to the reload activity; its answer comes back to
			// onActivityResult as REQUEST_PREVIEW.
			final Intent intent = new Intent(this, FileReaderEngineReloadActivity.class);
			startActivityForResult(intent, REQUEST_PREVIEW);
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		sPreviewFileUsingSDKActivity = null;
		Logger2.info(TAG, "PreviewFileUsingSDKActivity.onDestroy");
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		sPreviewFileUsingSDKActivity = this;
		Logger2.info(TAG, "PreviewFileUsingSDKActivity.onRestoreInstanceState");
	}

	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
		// The static reference is cleared when state is saved and set again in
		// onRestoreInstanceState.
		sPreviewFileUsingSDKActivity = null;
		Logger2.info(TAG, "PreviewFileUsingSDKActivity.onSaveInstanceState");
	}

	@Override
	public void onTPFEvent(TpfEvent event) {
		// Events are dispatched with this activity as their target.
		TpfEventDispatcher.dispatch(this, event);
	}
}
