/*
 * Receives the captured image bytes and hands them to the caller on the main thread, using the
 * callback and picture size stored in the PictureTakeTask. Delivery happens only while the preview
 * still marks a capture in progress, and it clears that mark first so the result is reported once.
 * The format is read from the camera and the camera orientation is taken from the preview.
 */
package com.tencent.wework.msg.controller;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.tencent.wework.filescan.api.ICameraPreview;

import unnamed.ThreadUtil;
import unnamed.Logger2;

public class PictureTakenCallback implements Camera.PictureCallback {
	private final PictureTakeTask task;

	public PictureTakenCallback(PictureTakeTask task) {
		this.task = task;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		PictureTakeTask task = this.task;
		ICameraPreview.TakePictureCallback callback = task.callback;
		Camera.Size pictureSize = task.pictureSize;
		// Moved to the main thread so the flag check and callback run there.
		ThreadUtil.runOnMainThread(() -> this.savePicture(camera, callback, data, pictureSize));
	}

	private void savePicture(Camera camera, ICameraPreview.TakePictureCallback callback, byte[] data, Camera.Size pictureSize) {
		// If stopPreview cleared the flag, the image is dropped without calling back.
		if (this.task.preview.mTakingPicture) {
			try {
				Logger2.info("BasicCameraGLPreview", new Object[]{"internalTakePicture mTakingPicture = false"});
				this.task.preview.mTakingPicture = false;
				// This is the JPEG callback, so JPEG stands when a released camera can't be asked.
				int imgFormat = ImageFormat.JPEG;
				try {
					imgFormat = camera.getParameters().getPictureFormat();
				} catch (RuntimeException e) {
					Logger2.info("BasicCameraGLPreview", new Object[]{"internalTakePicture getPictureFormat failed", e});
				}
				if (callback != null) {
					// The bitmap argument is null because this path delivers encoded bytes.
					callback.onPictureTaken(data, pictureSize.width, pictureSize.height, imgFormat, this.task.preview.mCameraOrientation, null);
				}
			} catch (Throwable e) {
				Logger2.info("BasicCameraGLPreview", new Object[]{"internalTakePicture savePicture failed", e});
			}
		}

	}
}
