/*
 * Runs a camera still capture off the main thread: it asks the preview's camera for a picture with
 * only the final-image callback, a PictureTakenCallback bound to this task. A failed call is
 * logged and mTakingPicture stays set until stopPreview clears it.
 */
package com.tencent.wework.msg.controller;

import android.hardware.Camera;

import com.tencent.wework.filescan.api.ICameraPreview;

import unnamed.Logger2;

public class PictureTakeTask implements Runnable {
	final BasicCameraGLPreview preview;
	final ICameraPreview.TakePictureCallback callback;
	final Camera.Size pictureSize;

	public PictureTakeTask(BasicCameraGLPreview preview, ICameraPreview.TakePictureCallback callback, Camera.Size pictureSize) {
		this.preview = preview;
		this.callback = callback;
		this.pictureSize = pictureSize;
	}

	@Override
	public void run() {
		try {
			// Shutter and raw callbacks are null; only the last slot receives image data.
			this.preview.mCamera.takePicture((Camera.ShutterCallback)null, (Camera.PictureCallback)null, new PictureTakenCallback(this));
		} catch (Throwable e) {
			Logger2.warn("BasicCameraGLPreview", "internalTakePicture ", e);
		}

	}
}
