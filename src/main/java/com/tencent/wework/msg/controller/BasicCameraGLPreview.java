/*
 * Drives an Android camera preview through OpenGL: the renderer callbacks build a SurfaceTexture
 * on a freshly generated texture, ask for storage permission, then open, configure and start the
 * camera on the view's thread, and each preview frame is passed to an optional wrapper and drawn
 * by the GLCameraRender with packed orientation, mirror and beauty flags. Stills are taken either
 * by asking the render for a bitmap or by Camera.takePicture on a worker task. Video is recorded
 * by handing the unlocked camera to a MediaRecorder. The methods share mCamera, mAutoFocusManager,
 * the volatile mTakingPreview and mTakingPicture flags and the orientation masks. Opening and
 * configuring must happen in order: when onSurfaceChanged runs before the camera exists,
 * mSurfaceConfigPending hands full configuration to the permission callback.
 */
package com.tencent.wework.msg.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.opengl.GLES20;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.tencent.pb.adaptation.phone.IssueSettings;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.filescan.api.ICameraPreview;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import moai.ocr.camera.AutoFocusManager;
import moai.ocr.camera.BasicCameraPreview;
import moai.ocr.camera.CameraUtils;
import moai.ocr.camera.ResolutionUtils;
import moai.ocr.utils.Debug;
import moai.ocr.utils.Threads;
import moai.ocr.utils.UIKit;

import opengl.GLTextureView;
import opengl.OpenGlView;

import unnamed.PreferenceStore;
import unnamed.AudioDeviceConfig;
import unnamed.CalendarConfigHelper;
import unnamed.CameraOpener;
import unnamed.DownloadPathProvider;
import unnamed.GLCameraRender;
import unnamed.Logger2;
import unnamed.StoragePermissionHelper;
import unnamed.ThreadUtil;

public class BasicCameraGLPreview extends OpenGlView implements ICameraPreview {
   public Camera mCamera;
   public AutoFocusManager mAutoFocusManager;
   public String mFlashMode;
   public int mFlashLightMode = 0;
   /**
    * Set when a capture starts and cleared when its result is delivered or when stopPreview runs,
    * so while it is true a second takePicture does nothing and a late result after stopPreview is
    * dropped.
    */
   public volatile boolean mTakingPicture = false;
   public BasicCameraPreview.FocusAreaSelecter mTouchFocusSelecter;
   public ICameraPreview.CameraInitCallback mCameraInitCallback;
   public Camera.Size mPreviewSize;
   public ICameraPreview.PreviewCallbackWrapper mPreviewCallbackWrapper;
   public byte[] mLastFrame;
   public boolean mRecording;
   public MediaRecorder mMediaRecorder;
   public ICameraPreview.CameraFailCallback mCameraFailCallback;
   public volatile boolean mTakingPreview = false;
   public boolean mStartWithPreviewCallback = false;
   public boolean mCameraOk = true;
   public boolean mbInitFaceCamera = false;
   public Camera.Size mPictureSize;
   public Bitmap mVideoFirstFrame = null;
   /**
    * Rotation given to startRecord, one of the values getSpecialFaceAngle and initMediaRecorder
    * compare against (90, -90, 180 or anything else).
    */
   public int mRecordRotation = 0;
   /**
    * Starts at the screen size and is narrowed by chooseVideoSize; its area bounds that search and
    * it becomes the MediaRecorder video size.
    */
   public Point mCompatibleVideoSize = new Point();
   /**
    * Holds the camera's preferred preview size for video, or stays 0,0 when the camera reports
    * none.
    */
   public Point mVideoSize = new Point();
   public int zoomBase = 0;
   public int zoomNowScale = 0;
   public int mOrientationIndex;
   public int mCameraOrientation;
   public Context mContext;
   /**
    * Packed frame flags, orientationIndex in bits 2 and 3, mirror in bit 4 and a flag value in the
    * low bits; rewritten by initCameraParameter and after each drawn frame.
    */
   public int mFrameMask;
   public int mFlagMask;
   public int mMirrorMask;
   public GLCameraRender render;
   public SurfaceTexture surface;
   public boolean mCustomActivityFlag = false;
   /**
    * Both limits stay -1 until set and are passed to MediaRecorder unchanged.
    */
   public int mMaxDuration = -1;
   public long mMaxSize = -1L;
   public int textureId = -1;
   public Point touchPoint;
   public Point focusAreaSize;
   /**
    * Set by onSurfaceChanged's posted task when the camera is not open yet, telling the permission
    * callback to do full configuration itself.
    */
   private boolean mSurfaceConfigPending = false;

   /**
    * True only when hosted by CustomCameraActivity2 in GL preview mode; that choice sends captures
    * through the render's bitmap path and allows the beauty drawing path.
    */
   public final boolean isCustomCameraActivity() {
      return this.getContext() instanceof CustomCameraActivity2 ? ((CustomCameraActivity2)this.getContext()).isGLPreviewMode() : false;
   }

   /**
    * This form creates no renderer and leaves mContext unset, so the GL callbacks that open the
    * camera are installed only by the three-argument constructor.
    */
   public BasicCameraGLPreview(Context context, ICameraPreview.CameraFailCallback failCallback) {
      super(context);
      this.mCameraFailCallback = failCallback;

      try {
         // Any failure while reading camera info is ignored so construction always completes.
         AudioDeviceConfig.getInstance().getCameraInfo(WwUtil.appContext);
      } catch (Exception e) {
      }

      this.setFocusable(true);
      this.setFocusableInTouchMode(true);
      this.mCompatibleVideoSize.set(WwUtil.getScreenWidth(), WwUtil.getScreenHeight());
   }

   public BasicCameraGLPreview(Context context, ICameraPreview.CameraFailCallback failCallback, boolean customActivityFlag) {
      super(context);
      this.mCameraFailCallback = failCallback;
      this.mContext = context;
      this.mCustomActivityFlag = customActivityFlag;

      try {
         AudioDeviceConfig.getInstance().getCameraInfo(WwUtil.appContext);
      } catch (Exception e) {
      }

      this.setFocusable(true);
      this.setFocusableInTouchMode(true);
      this.mCompatibleVideoSize.set(WwUtil.getScreenWidth(), WwUtil.getScreenHeight());
      // The render is built around these four callbacks, which drive the whole camera lifecycle
      // from GL surface events.
      this.render = AudioDeviceConfig.getInstance().interfaceOpenGLRender(this, this.mContext, new GLTextureView.Renderer() {
         @Override
         public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // A recreated GL surface needs a new texture, so the previous SurfaceTexture is
            // released before being replaced.
            if (BasicCameraGLPreview.this.surface != null) {
               BasicCameraGLPreview.this.surface.release();
            }
            // Must run here, with the GL context current, because the texture id is generated
            // through GLES20 calls.
            BasicCameraGLPreview.this.textureId = getExternalOESTextureID();
            BasicCameraGLPreview.this.surface = new SurfaceTexture(BasicCameraGLPreview.this.textureId);
            Debug.takePictureTotalTimeBegin = System.currentTimeMillis();

            Context context = BasicCameraGLPreview.this.getContext();
            // The callback is built once and cached in pendingCallback, so later surface creations
            // reuse the same object.
            StoragePermissionHelper.ConfirmCallback callback = BasicCameraGLPreview.this.pendingCallback != null
               ? BasicCameraGLPreview.this.pendingCallback
               : (BasicCameraGLPreview.this.pendingCallback = new StoragePermissionHelper.ConfirmCallback() {
                  @Override
                  public void call(boolean allow) {
                     // Posted so that opening the camera runs on the view's thread, in order with
                     // the task that onSurfaceChanged posts.
                     BasicCameraGLPreview.this.post(() -> {
                        // If onSurfaceChanged already ran without a camera, everything is done
                        // here (open, parameters, texture, preview, frame callback); otherwise
                        // only the camera is opened and onSurfaceChanged's task configures it.
                        if (BasicCameraGLPreview.this.mSurfaceConfigPending) {
                           BasicCameraGLPreview.this.mSurfaceConfigPending = false;
                           BasicCameraGLPreview.this.initCamera();
                           BasicCameraGLPreview.this.startPreview();
                           if (BasicCameraGLPreview.this.mCamera != null) {
                              BasicCameraGLPreview.this.mCamera.setPreviewCallback(BasicCameraGLPreview.this.previewCallback);
                           }
                        } else {
                           BasicCameraGLPreview.this.firstInitCamera();
                        }
                     });
                  }
               });
            StoragePermissionHelper.requestPermission(context, callback);
         }

         @Override
         public void onSurfaceChanged(GL10 gl, int w, int h) {
            try {
               // The preview is stopped before sizes are renegotiated; a failure here is ignored
               // so the reconfiguration below still runs.
               if (BasicCameraGLPreview.this.mTakingPreview) {
                  BasicCameraGLPreview.this.stopPreview();
               }
            } catch (Exception e) {
            }

            BasicCameraGLPreview.this.post(() -> {
               // Without a camera the configuration is deferred through mSurfaceConfigPending
               // instead of failing.
               if (BasicCameraGLPreview.this.mCamera == null) {
                  BasicCameraGLPreview.this.mSurfaceConfigPending = true;
                  return;
               }
               try {
                  BasicCameraGLPreview.this.initCameraParameter(BasicCameraGLPreview.this.mCamera, UIKit.getScreenRatio());
                  BasicCameraGLPreview.this.mCamera.setPreviewTexture(BasicCameraGLPreview.this.surface);
                  BasicCameraGLPreview.this.startPreview();
                  // The focus manager is created together with mCamera in firstInitCamera and
                  // initCamera, so it exists whenever mCamera is set.
                  BasicCameraGLPreview.this.mAutoFocusManager.autoFocus(new Camera.AutoFocusCallback() {
                     @Override
                     public void onAutoFocus(boolean success, Camera camera) {
                        Logger2.info("BasicCameraGLPreview", new Object[]{"AutoFucos when surfaceChanged success: " + success});
                     }
                  });
                  Logger2.info("BasicCameraGLPreview", new Object[]{"previewCallback is null=" + (BasicCameraGLPreview.this.previewCallback == null)});
                  BasicCameraGLPreview.this.mCamera.setPreviewCallback(BasicCameraGLPreview.this.previewCallback);
               } catch (Exception e) {
                  Logger2.error("BasicCameraGLPreview", new Object[]{"Error starting camera preview: " + e.getMessage()});
               }
            });
         }

         @Override
         public void onSurfaceDestroyed() {
            // When opening failed and no camera is held, release is skipped.
            if (BasicCameraGLPreview.this.mCameraOk || BasicCameraGLPreview.this.mCamera != null) {
               BasicCameraGLPreview.this.release();
            }
         }

         @Override
         public boolean onDrawFrame(GL10 gl) {
            // Clears the frame, then latches the newest camera image into the texture;
            // updateTexImage has to run on the thread that owns the GL context, which is why it is
            // here and not in the camera callback.
            gl.glClear(16640);
            BasicCameraGLPreview.this.surface.updateTexImage();
            return false;
         }
      });
   }

   /**
    * Generates one texture name, binds it, sets four filtering and wrapping parameters and returns
    * the id that backs the SurfaceTexture; it needs a current GL context.
    */
   public static int getExternalOESTextureID() {
      int[] texture = new int[1];
      GLES20.glGenTextures(1, texture, 0);
      GLES20.glBindTexture(36197, texture[0]);
      GLES20.glTexParameterf(36197, 10241, 9729.0F);
      GLES20.glTexParameterf(36197, 10240, 9729.0F);
      GLES20.glTexParameteri(36197, 10242, 33071);
      GLES20.glTexParameteri(36197, 10243, 33071);
      Logger2.info("BasicCameraGLPreview", new Object[]{"getExternalOESTextureID", texture[0]});
      return texture[0];
   }

   /**
    * Per frame: keeps the raw data in mLastFrame, reads the current preview size, hands the frame
    * to the wrapper, then asks the render to draw it with packed flags.
    */
   public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
      @Override
      public void onPreviewFrame(byte[] data, Camera camera) {
         Logger2.info("BasicCameraGLPreview", new Object[]{"onPreviewFrame", "camera is null=" + (camera == null), "data len=" + data.length});
         BasicCameraGLPreview.this.mLastFrame = data;
         Debug.previewFPS.onFrame();

         Camera.Size previewSize = null;

         try {
            // The size is read from the camera on every frame; if that throws, previewSize stays
            // null and both the wrapper and drawing are skipped for this frame.
            previewSize = BasicCameraGLPreview.this.mCamera.getParameters().getPreviewSize();
            Logger2.info("BasicCameraGLPreview", new Object[]{"onPreviewFrame", "camera preview width = " + previewSize.width + ",height = " + previewSize.height});
         } catch (Exception e) {
            Logger2.error("BasicCameraGLPreview", new Object[]{"onPreviewFrame getPreviewSize", e});
         }

         if (BasicCameraGLPreview.this.mPreviewCallbackWrapper != null && previewSize != null) {
            try {
               int imgFormat = BasicCameraGLPreview.this.mCamera.getParameters().getPreviewFormat();
               // Exceptions from the wrapper are swallowed so a faulty consumer cannot stop
               // drawing.
               BasicCameraGLPreview.this.mPreviewCallbackWrapper.takePreview(data, previewSize.width, previewSize.height, imgFormat, BasicCameraGLPreview.this.mCameraOrientation);
            } catch (Throwable e) {
            }
         }

         int rotateFactor = BasicCameraGLPreview.this.mOrientationIndex;
         int mirrorFactor = BasicCameraGLPreview.this.mMirrorMask;
         int flagFactor = BasicCameraGLPreview.this.mFlagMask;
         // Same layout as in initCameraParameter. Example: back camera at 90 degrees gives index
         // 1, mirror 0, flag 2, so 4 | 0 | 2 = 6; a front camera at 270 gives 12 | 16 | 2 = 30.
         int frameFactor = rotateFactor << 2 | mirrorFactor << 4 | flagFactor;
         String noBeauty = CalendarConfigHelper.getInstance().getCorpConfigOption("attr_cmr_no_beauty");
         String smooth = CalendarConfigHelper.getInstance().getCorpConfigOption("attr_cmr_skin_smooth");
         String bright = CalendarConfigHelper.getInstance().getCorpConfigOption("attr_cmr_skin_bright");
         // Both default to 50 when the options are missing or not numbers.
         int localSmoothValue = 50;
         int localBrightValue = 50;

         try {
            // If smooth fails to parse, bright is never parsed and both stay 50; if only bright
            // fails, smooth keeps its parsed value.
            localSmoothValue = Integer.parseInt(smooth);
            localBrightValue = Integer.parseInt(bright);
         } catch (Exception e) {
         }

         Logger2.info("BasicCameraGLPreview", new Object[]{"Setbeauty", noBeauty, "backend/local_smooth", smooth, localSmoothValue, "backend/local_bright", bright, localBrightValue, "rotateMask", rotateFactor, "mirrorMask", mirrorFactor, "flagMask", flagFactor, "frameMask", frameFactor});

         try {
            if (previewSize != null) {
               // The beauty path needs the custom camera activity and the option to equal exactly
               // "false"; a null or any other value uses the plain path.
               if (BasicCameraGLPreview.this.isCustomCameraActivity() && "false".equals(noBeauty)) {
                  // Packs 65536, the smoothing level shifted left by 8 and the previous
                  // mFrameMask. Example: smooth 50 and mask 6 give 65536 + 12800 + 6 = 78342;
                  // levels 0 to 255 stay clear of the 65536 bit.
                  BasicCameraGLPreview.this.render.drawFrame8(data, previewSize.width, previewSize.height, 0, 0 | 65536 | localSmoothValue << 8 | BasicCameraGLPreview.this.mFrameMask);
               } else {
                  BasicCameraGLPreview.this.render.drawFrame8(data, previewSize.width, previewSize.height, 0, 0 | frameFactor);
               }
            }

            // Stored even when previewSize was null, so the beauty path always reuses the mask
            // built on the frame before.
            BasicCameraGLPreview.this.mFrameMask = frameFactor;
         } catch (Exception e) {
            Logger2.error("BasicCameraGLPreview", new Object[]{"onPreviewFrame drawFrame8", e});
         }
      }
   };
   public StoragePermissionHelper.ConfirmCallback pendingCallback;

   /**
    * Computes the display orientation from the sensor orientation and the screen rotation (0 to 3
    * mapped to 0 to 270 degrees). Facing 1: back sensor 90 at rotation 0 gives (90 - 0 + 360) %
    * 360 = 90; a facing-1 sensor at 270 gives 270, then (360 - 270) % 360 = 90, undoing the
    * mirror.
    */
   public static int getCameraDisplayOrientation(boolean bFace) {
      int degrees = 0;
      Camera.CameraInfo info = new Camera.CameraInfo();

      try {
         // A lookup failure is ignored and the computation runs on whatever values info already
         // holds.
         Camera.getCameraInfo(AudioDeviceConfig.getInstance().getCameraId(bFace), info);
      } catch (Exception e) {
      }

      WindowManager windowManager = (WindowManager)WwUtil.appContext.getSystemService("window");
      int rotation = windowManager.getDefaultDisplay().getRotation();
      switch(rotation) {
         case 0:
            degrees = 0;
            break;
         case 1:
            degrees = 90;
            break;
         case 2:
            degrees = 180;
            break;
         case 3:
            degrees = 270;
      }

      int orient = 0;
      if (info.facing == 1) {
         orient = (info.orientation + degrees) % 360;
         orient = (360 - orient) % 360;
      } else {
         orient = (info.orientation - degrees + 360) % 360;
      }

      Logger2.info("CameraUtils", new Object[]{"orient result = " + orient});
      return orient;
   }

   /**
    * Returns true only for a non-null camera opened with bFacing false, on a device with the
    * autofocus feature, whose focus modes include one containing "auto" or "macro"; any exception
    * counts as false.
    */
   public static boolean isSupportAutoFocus(Camera camera, boolean bFacing) {
      if (camera == null) {
         return false;
      } else if (bFacing) {
         return false;
      } else {
         try {
            if (!WwUtil.appContext.getPackageManager().hasSystemFeature("android.hardware.camera.autofocus")) {
               return false;
            }

            List focusModes = camera.getParameters().getSupportedFocusModes();
            if (focusModes == null || focusModes.size() <= 0) {
               return false;
            }

            Iterator iterator = focusModes.iterator();

            while(iterator.hasNext()) {
               String str = (String)iterator.next();
               if (str.contains("auto")) {
                  return true;
               }

               if (str.contains("macro")) {
                  return true;
               }
            }
         } catch (Throwable e) {
            Logger2.warn("BasicCameraGLPreview", new Object[]{"isSupportAutoFocus ", e});
         }

         return false;
      }
   }

   @Override
   public void takePicture(final ICameraPreview.TakePictureCallback callback, boolean autoFocus) {
      Threads.checkMainThread();

      try {
         Logger2.info("BasicCameraGLPreview", new Object[]{"takePicture: mTakingPreview : " + this.mTakingPreview + " mTakingPicture : " + this.mTakingPicture + " mAutoFocusBeforeTakePicture : " + autoFocus, "Camera : " + this.mCamera.getParameters().flatten()});
      } catch (Exception e) {
      }

      if (this.mTakingPreview && !this.mTakingPicture) {
         if (!autoFocus) {
            this.internalTakePicture(callback);
         } else {
            // Focusing first is attempted only when the camera reports a focus mode it can use;
            // otherwise the capture starts right away.
            boolean enableFocus = isSupportAutoFocus(this.mCamera, this.mbInitFaceCamera);
            Logger2.info("BasicCameraGLPreview", new Object[]{String.format("takePicture: enableFocus[%b]", enableFocus)});
            if (!enableFocus) {
               this.internalTakePicture(callback);
            } else {
               this.autoFocusTakePicture(callback);
            }
         }
      }
   }

   /**
    * Cancels any running focus, then captures inside the focus callback whether or not focus
    * succeeded; if autoFocus refuses to start, it captures at once without focusing.
    */
   public final void autoFocusTakePicture(final ICameraPreview.TakePictureCallback callback) {
      Logger2.info("BasicCameraGLPreview", new Object[]{"autoFocusTakePicture , begin"});
      this.mAutoFocusManager.cancelAutoFocus();
      if (!this.mAutoFocusManager.autoFocus(new Camera.AutoFocusCallback() {
         @Override
         public void onAutoFocus(boolean success, Camera camera) {
            Logger2.info("BasicCameraGLPreview", new Object[]{"autoFocusTakePicture:, end success:" + success + " focusmode: " + camera.getParameters().getFocusMode()});
            // Records whether the capture followed a successful focus.
            Debug.takePictureAfterFocus = success;
            BasicCameraGLPreview.this.internalTakePicture(callback);
         }
      })) {
         Logger2.info("BasicCameraGLPreview", new Object[]{"autoFocusTakePicture failed"});
         Debug.takePictureAfterFocus = false;
         this.internalTakePicture(callback);
      }
   }

   /**
    * Does nothing unless the view is shown; mTakingPicture is set before any work so repeated
    * requests are rejected until the result arrives.
    */
   public final void internalTakePicture(final ICameraPreview.TakePictureCallback callback) {
      if (this.isShown()) {
         this.mTakingPicture = true;
         Logger2.info("BasicCameraGLPreview", new Object[]{"internalTakePicture mTakingPicture = true"});
         callback.pictureStarted();
         // The size is read now so the reported dimensions match the request even if the camera is
         // reconfigured later.
         final Camera.Size pictureSize = this.getPictureSize();
         if (this.isCustomCameraActivity()) {
            // In the custom activity the still is the render's bitmap; the callback gets null
            // data, the picture size, format 17, the camera orientation and that bitmap.
            this.render.takePicture(new GLCameraRender.BitmapCallback() {
               private void onPictureReady(ICameraPreview.TakePictureCallback callback, Camera.Size pictureSize, Bitmap bitmap) {
                  if (callback != null) {
                     callback.onPictureTaken(null, pictureSize.width, pictureSize.height, 17, BasicCameraGLPreview.this.mCameraOrientation, bitmap);
                  }

               }

               @Override
               public void onBitmapReady(Bitmap bitmap) {
                  // If stopPreview cleared the flag in the meantime, the bitmap is dropped.
                  if (BasicCameraGLPreview.this.mTakingPicture) {
                     try {
                        Logger2.info("BasicCameraGLPreview", new Object[]{"internalTakePicture mTakingPicture = false"});
                        BasicCameraGLPreview.this.mTakingPicture = false;
                        // Delivery is posted to the view's thread, so callers receive the result
                        // there.
                        BasicCameraGLPreview.this.post(() -> {
                           this.onPictureReady(callback, pictureSize, bitmap);
                        });
                     } catch (Throwable e) {
                     }
                  }

               }
            });
         } else {
            // Otherwise the camera capture runs on a ThreadUtil worker through PictureTakeTask.
            ThreadUtil.execute(new PictureTakeTask(this, callback, pictureSize));
         }

      }
   }

   @Override
   public void focusArea(Point point, BasicCameraPreview.FocusAreaSelecter selecter) {
      if (this.mAutoFocusManager != null) {
         try {
            this.mAutoFocusManager.cancelAutoFocus();
         } catch (Throwable e) {
         }

         try {
            this.mAutoFocusManager.focusArea(point, new Point(this.mPreviewSize.height, this.mPreviewSize.width), selecter);
         } catch (Exception e) {
         }
      }

   }

   @Override
   public void flip() {
      try {
         this.stopPreview();
         if (this.mCamera != null) {
            this.mCamera.setPreviewCallback(null);
            this.mCamera.release();
            this.mCamera = null;
         }

         this.mbInitFaceCamera = !this.mbInitFaceCamera;
         this.initCamera();
         this.startPreview();
      } catch (Throwable e) {
         Logger2.error("BasicCameraGLPreview", new Object[]{"flip", e});
      }

   }

   @Override
   public boolean isTakingPreview() {
      return this.mTakingPreview;
   }

   @Override
   public boolean isFaceCamera() {
      return this.mbInitFaceCamera;
   }

   @Override
   public boolean deviceSupportBeauty() {
      // Delegated to AudioDeviceConfig.
      return AudioDeviceConfig.getInstance().deviceSupportBeauty();
   }

   @Override
   public void release() {
      if (this.mCamera != null) {
         this.stopPreview();
         Debug.previewFPS.stop();
         this.mCamera.setPreviewCallback(null);
         this.mCamera.release();
         this.mCamera = null;
         this.mCameraFailCallback = null;
         this.mPreviewCallbackWrapper = null;
         this.mTouchFocusSelecter = null;
         this.mAutoFocusManager = null;
      }

   }

   /**
    * Opens the camera and sets up focus and flash only; parameters, preview texture and preview
    * start are left to onSurfaceChanged's posted task.
    */
   public final void firstInitCamera() {
      try {
         this.mCamera = this.openCameraSafely(this.mbInitFaceCamera);
         Logger2.info("BasicCameraGLPreview", new Object[]{"firstInitCamera", "mCamera is null=" + (this.mCamera == null), "mCameraFailCallback is null=" + (this.mCameraFailCallback == null), "face=" + this.mbInitFaceCamera});
         if (this.mCamera == null) {
            // mCameraOk turns false only when a fail callback is present; with no callback the
            // failure leaves it true.
            if (this.mCameraFailCallback != null) {
               this.mCameraOk = false;
               this.mCameraFailCallback.onFail();
            }

            return;
         }

         this.mAutoFocusManager = new AutoFocusManager(this.getContext().getApplicationContext(), this.mCamera);
         // The integer mode is applied first and the saved string mode second, so a non-empty
         // mFlashMode wins.
         this.setFlashLightMode(this.mFlashLightMode);
         this.setFlashLightMode(this.mFlashMode);
      } catch (Exception e) {
         Logger2.error("BasicCameraGLPreview", new Object[]{"Error setting camera preview: " + e.getMessage()});
         if (this.mCameraFailCallback != null) {
            this.mCameraOk = false;
            this.mCameraFailCallback.onFail();
         }
      }

   }

   /**
    * Full setup: open, focus manager, flash, parameters, preview texture, focus and optional frame
    * callback; it does not start the preview, so callers follow it with startPreview.
    */
   public final void initCamera() {
      try {
         this.mCamera = this.openCameraSafely(this.mbInitFaceCamera);
         if (this.mCamera == null) {
            if (this.mCameraFailCallback != null) {
               this.mCameraOk = false;
               this.mCameraFailCallback.onFail();
            }

            return;
         }

         this.mAutoFocusManager = new AutoFocusManager(this.getContext().getApplicationContext(), this.mCamera);
         this.setFlashLightMode(this.mFlashLightMode);
         this.setFlashLightMode(this.mFlashMode);
         this.initCameraParameter(this.mCamera, UIKit.getScreenRatio());
         // Binds the camera to the SurfaceTexture created in onSurfaceCreated.
         this.mCamera.setPreviewTexture(this.surface);
         this.mAutoFocusManager.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
               Logger2.info("BasicCameraGLPreview", new Object[]{"initCamera AutoFucos when surfaceChanged success: " + success});
            }
         });
         if (this.mStartWithPreviewCallback) {
            this.mCamera.setPreviewCallback(this.previewCallback);
         }
      } catch (Exception e) {
         Logger2.error("BasicCameraGLPreview", new Object[]{"initCamera Error setting camera preview: " + e.getMessage()});
         if (this.mCameraFailCallback != null) {
            this.mCameraOk = false;
            this.mCameraFailCallback.onFail();
         }
      }

   }

   @SuppressLint({"InlinedApi"})
   public final void initCameraParameter(Camera camera, float ratio) {
      Logger2.info("BasicCameraGLPreview", new Object[]{"initCameraParameter ratio:", ratio});
      this.mAutoFocusManager.setAutoFocusMode("auto");

      try {
         AudioDeviceConfig config = AudioDeviceConfig.getInstance();
         this.mCameraOrientation = config.getCameraOrientation(this.mbInitFaceCamera);
         // Turns degrees into a quarter-turn count, for example 270 / 90 = 3.
         this.mOrientationIndex = this.mCameraOrientation / 90;
         int mirrorMask = this.mbInitFaceCamera ? 1 : 0;
         this.mMirrorMask = mirrorMask;
         // A failure in this block leaves the previous orientation and masks in place.
         this.mFlagMask = 2;
         this.mFrameMask = this.mOrientationIndex << 2 | this.mMirrorMask << 4 | this.mFlagMask;
      } catch (Exception e) {
      }

      camera.setDisplayOrientation(getCameraDisplayOrientation(this.mbInitFaceCamera));
      Camera.Parameters params = camera.getParameters();
      params.setPreviewFormat(17);
      params.setPictureFormat(256);
      ResolutionUtils.setBestSize(params, ratio);
      CameraUtils.chooseMaxPreviewFps(params);
      this.trySetAutoFocus(camera);
      CameraUtils.printCameraParam(params);
      camera.setParameters(params);
      params.setSceneMode("auto");

      // Read back from the camera rather than from params so the values are the ones actually in
      // effect.
      this.mPictureSize = camera.getParameters().getPictureSize();
      this.mPreviewSize = camera.getParameters().getPreviewSize();
      this.saveCameraPreviewSize(this.mPreviewSize.width, this.mPreviewSize.height);
      this.chooseVideoSize();

      Logger2.info("BasicCameraGLPreview", new Object[]{"previewSize:" + this.mPreviewSize.width + "," + this.mPreviewSize.height + " pictureSize: " + this.mPictureSize.width + "," + this.mPictureSize.height});
      if (this.mCameraInitCallback != null) {
         this.mCameraInitCallback.onCameraInit(this.mPreviewSize, this.mCompatibleVideoSize);
      }

   }

   /**
    * Height over width of the view, for example 2160 / 1080 = 2.0. Before layout, when the width
    * is 0, the result is infinite or NaN, so no size passes the checks in chooseVideoSize and the
    * earlier choice stays.
    */
   private float getPreviewRatio() {
      float width = (float)this.getWidth();
      float height = (float)this.getHeight();
      Logger2.info("BasicCameraGLPreview", new Object[]{"getPreviewRatio:", width, height});
      return height / width;
   }

   /**
    * Picks mCompatibleVideoSize in up to three passes over the supported sizes, largest first: the
    * exact preferred size if its ratio is within 0.2, else the first size wider than 600 with area
    * no larger than the current choice and ratio within 0.2, else the closest ratio among sizes
    * above 320 on both sides.
    */
   public final void chooseVideoSize() {
      Camera.Parameters params = this.mCamera.getParameters();
      if (params != null) {
         Camera.Size preferredSize = params.getPreferredPreviewSizeForVideo();
         // A preferred size sets both fields. Example: view 1080 x 1920 has ratio 1.78 and
         // preferred 1920 x 1080 scores 1.78, diff 0, so the first pass keeps it.
         if (preferredSize != null && preferredSize.width * preferredSize.height > 0) {
            Logger2.debug("BasicCameraGLPreview", new Object[]{"initCamera", "getPreferredPreviewSizeForVideo", preferredSize.width, preferredSize.height});
            this.mVideoSize.set(preferredSize.width, preferredSize.height);
            this.mCompatibleVideoSize.set(this.mVideoSize.x, this.mVideoSize.y);
         }

         List videoSizes = params.getSupportedVideoSizes();
         // If the first entry is smaller in area than the last, the list is reversed so the loops
         // meet larger sizes first.
         if (!WwUtil.isEmpty(videoSizes) && ((Camera.Size)videoSizes.get(0)).height * ((Camera.Size)videoSizes.get(0)).width < ((Camera.Size)videoSizes.get(videoSizes.size() - 1)).height * ((Camera.Size)videoSizes.get(videoSizes.size() - 1)).width) {
            Collections.reverse(videoSizes);
         }

         if (!WwUtil.isEmpty(videoSizes)) {
            String largerSizes = "";
            boolean exactMatched = false;
            Iterator iterator = videoSizes.iterator();

            while(iterator.hasNext()) {
               Camera.Size size = (Camera.Size)iterator.next();
               if (size.width == this.mVideoSize.x && size.height == this.mVideoSize.y) {
                  float scale = 1.0F * (float)size.width / (float)size.height;
                  float diff = Math.abs(scale - this.getPreviewRatio() * 1.0F);
                  // Each size is compared as width over height against the view's height over
                  // width.
                  if (diff < 0.2F) {
                     this.mCompatibleVideoSize.set(size.width, size.height);
                     exactMatched = true;
                     break;
                  }
               }
            }

            if (!exactMatched) {
               iterator = videoSizes.iterator();

               Camera.Size size;
               float scale;
               while(iterator.hasNext()) {
                  size = (Camera.Size)iterator.next();
                  largerSizes = largerSizes + "(" + size.width + ", " + size.height + ")";
                  // The area bound reads mCompatibleVideoSize as it stands after the preferred
                  // size was applied, so a larger size is never chosen here.
                  if (size.width > 600 && size.width * size.height <= this.mCompatibleVideoSize.x * this.mCompatibleVideoSize.y) {
                     scale = 1.0F * (float)size.width / (float)size.height;
                     float diff = Math.abs(scale - this.getPreviewRatio() * 1.0F);
                     Logger2.verbose("BasicCameraGLPreview", new Object[]{"initCamera", "size", size.width, size.height, "diff", diff});
                     if (diff < 0.2F) {
                        this.mCompatibleVideoSize.set(size.width, size.height);
                        exactMatched = true;
                        break;
                     }
                  }
               }

               if (!exactMatched) {
                  iterator = videoSizes.iterator();

                  // closest aspect ratio among sizes not larger than the current choice
                  float diffTmp;
                  float minDiff;
                  // Leaving a size out sets diffTmp back to minDiff so the loop update keeps the
                  // best score. Example: view 1080 x 2340 gives 2.17; 1920 x 1080 (diff 0.39) is
                  // taken, and 1280 x 720 ties without beating it, so the larger size stays.
                  for(minDiff = 3.4028235E38F; iterator.hasNext(); minDiff = diffTmp) {
                     size = (Camera.Size)iterator.next();
                     // The bound shrinks as the choice changes inside the loop.
                     if (size.width > 320 && size.height > 320 && size.width * size.height <= this.mCompatibleVideoSize.x * this.mCompatibleVideoSize.y) {
                        scale = 1.0F * (float)size.width / (float)size.height;
                        diffTmp = Math.abs(scale - this.getPreviewRatio() * 1.0F);
                        Logger2.verbose("BasicCameraGLPreview", new Object[]{"initCamera", "size", size.width, size.height, "diff", diffTmp});
                        if (diffTmp < minDiff) {
                           this.mCompatibleVideoSize.set(size.width, size.height);
                        } else {
                           diffTmp = minDiff;
                        }
                     } else {
                        diffTmp = minDiff;
                     }
                  }
               }
            }

            Logger2.debug("BasicCameraGLPreview", new Object[]{"initCamera", "mCompatibleVideoSize", this.mCompatibleVideoSize, "getSupportedVideoSizes", largerSizes});
         }
      }

   }

   /**
    * Stores the size the camera accepted under two preference keys.
    */
   public final void saveCameraPreviewSize(int width, int height) {
      PreferenceStore.getInstance().getPreferences().putInt("key_preview_size_height", height);
      PreferenceStore.getInstance().getPreferences().putInt("key_preview_size_width", width);
   }

   /**
    * The directory is the download root plus "tempVideo" and a separator.
    */
   private String getVideoSavedDir() {
      StringBuffer result = new StringBuffer();
      result.append(DownloadPathProvider.getRootDir()).append("tempVideo").append(File.separator);
      return result.toString();
   }

   @Override
   public String getVideoPath() {
      // A fixed file name, so every recording targets the same path.
      StringBuffer result = new StringBuffer();
      result.append(this.getVideoSavedDir()).append("CustomCameraVideo.mp4");
      return result.toString();
   }

   /**
    * Creates the directory if needed, then sets up a recorder on the unlocked camera; setters run
    * in the order MediaRecorder requires, sources before output format and encoders and size after
    * it. Any failure releases the recorder, relocks the camera and returns false.
    */
   public final boolean initMediaRecorder() {
      File videoDir = new File(this.getVideoSavedDir());
      if (!videoDir.exists()) {
         videoDir.mkdirs();
      }

      String videoUri = this.getVideoPath();
      Logger2.info("BasicCameraGLPreview", new Object[]{"doInitMediaRecorder path " + videoUri});

      try {
         this.mMediaRecorder = new MediaRecorder();
         // The camera has to be unlocked before MediaRecorder can take it over.
         this.mCamera.unlock();
         this.mMediaRecorder.reset();
         this.mMediaRecorder.setCamera(this.mCamera);
         this.mMediaRecorder.setVideoSource(1);
         this.mMediaRecorder.setAudioSource(1);
         this.mMediaRecorder.setOutputFormat(2);
         this.mMediaRecorder.setAudioEncoder(3);
         this.mMediaRecorder.setVideoEncoder(2);
         this.mMediaRecorder.setVideoSize(this.mCompatibleVideoSize.x, this.mCompatibleVideoSize.y);
         int rotationAngle;
         // A front camera uses getSpecialFaceAngle; a back camera gets 90 plus the record
         // rotation, except 180 which stays at 90. Example: 0 gives 90, 90 gives 180, -90 gives 0.
         if (this.mbInitFaceCamera) {
            rotationAngle = this.getSpecialFaceAngle();
         } else {
            rotationAngle = 90;
            if (this.mRecordRotation != 180) {
               rotationAngle = 90 + this.mRecordRotation;
            }
         }

         Logger2.info("BasicCameraGLPreview", new Object[]{"doInitMediaRecorder angle:" + rotationAngle});
         this.mMediaRecorder.setOrientationHint(rotationAngle);
         // Fixed bitrate of 6,400,000 bits per second.
         this.mMediaRecorder.setVideoEncodingBitRate(6400000);
         this.mMediaRecorder.setMaxDuration(this.mMaxDuration);
         this.mMediaRecorder.setMaxFileSize(this.mMaxSize);
         this.mMediaRecorder.setOutputFile(videoUri);
         return true;
      } catch (Throwable e) {
         Logger2.error("BasicCameraGLPreview", new Object[]{"doInitMediaRecorder ", e});
         this.releaseMediaRecorder();
         return false;
      }
   }

   /**
    * Maps the record rotation to a front camera hint. With the special setting 90 gives 0, -90
    * gives 180 and anything else 90; without it 90 gives 180, -90 gives 0 and anything else 270.
    */
   private int getSpecialFaceAngle() {
      if (IssueSettings.needSpecialFaceAngle()) {
         if (this.mRecordRotation == 90) {
            return 0;
         } else {
            return this.mRecordRotation == -90 ? 180 : 90;
         }
      } else if (this.mRecordRotation == 90) {
         return 180;
      } else {
         return this.mRecordRotation == -90 ? 0 : 270;
      }
   }

   /**
    * Must follow a successful initMediaRecorder; returns false when none exists, and a failed
    * prepare or start releases the recorder and relocks the camera.
    */
   public final boolean startMediaRecorder() {
      if (this.mMediaRecorder == null) {
         return false;
      } else {
         try {
            this.mMediaRecorder.prepare();
            this.mMediaRecorder.start();
            return true;
         } catch (Exception e) {
            Logger2.error("BasicCameraGLPreview", new Object[]{"doStartRecord", e});
            this.releaseMediaRecorder();
            return false;
         }
      }
   }

   /**
    * Relocks the camera so this view can use it again after the recorder let go.
    */
   private void releaseMediaRecorder() {
      try {
         if (this.mMediaRecorder != null) {
            this.mMediaRecorder.release();
            this.mMediaRecorder = null;
         }

         if (this.mCamera != null) {
            this.mCamera.lock();
         }
      } catch (Throwable e) {
         Logger2.error("BasicCameraGLPreview", new Object[]{"releaseMediaRecorder", e});
      }
   }

   /**
    * Relocks the camera first, then stops the recorder; the finally block releases it even when
    * stop throws, and that exception is only logged.
    */
   public final void stopMediaRecorder() {
      try {
         if (this.mCamera != null) {
            this.mCamera.lock();
         }

         if (this.mMediaRecorder != null) {
            try {
               this.mMediaRecorder.stop();
            } finally {
               this.mMediaRecorder.release();
               this.mMediaRecorder = null;
            }
         }
      } catch (Exception e) {
         Logger2.error("BasicCameraGLPreview", new Object[]{"doStopRecord", e});
      }

   }

   /**
    * Records the first camera with facing 0 as the back index and the first with facing 1 as the
    * front index, then opens the one matching bFacing; returns null when that kind is absent, and
    * Camera.open exceptions reach the caller.
    */
   public final Camera openCamera(boolean bFacing) {
      Camera c = null;
      int cameraCount = Camera.getNumberOfCameras();
      Logger2.info("BasicCameraGLPreview", new Object[]{"openCamera", "cameraCount=" + cameraCount});
      int backCameraIndex = -1;
      Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

      int frontCameraIndex;
      for(frontCameraIndex = 0; frontCameraIndex < cameraCount; ++frontCameraIndex) {
         Camera.getCameraInfo(frontCameraIndex, cameraInfo);
         Logger2.info("BasicCameraGLPreview", new Object[]{"openCamera", "cameraIndex=" + frontCameraIndex, "facing=" + cameraInfo.facing});
         if (cameraInfo.facing == 0) {
            backCameraIndex = frontCameraIndex;
            break;
         }
      }

      frontCameraIndex = -1;

      int i;
      for(i = 0; i < cameraCount; ++i) {
         Camera.getCameraInfo(i, cameraInfo);
         Logger2.info("BasicCameraGLPreview", new Object[]{"openCamera", "cameraIndex=" + i, "facing=" + cameraInfo.facing});
         if (cameraInfo.facing == 1) {
            frontCameraIndex = i;
            break;
         }
      }

      Logger2.info("BasicCameraGLPreview", new Object[]{"openCamera", "bFace=" + bFacing, "frontIndex=" + frontCameraIndex, "backIndex=" + backCameraIndex});
      if (bFacing && frontCameraIndex != -1) {
         c = Camera.open(frontCameraIndex);
      } else if (!bFacing && backCameraIndex != -1) {
         c = Camera.open(backCameraIndex);
      }

      return c;
   }

   /**
    * On non-special models the high-API opener is tried first. If that yields nothing, special
    * models use openCamera(facing) and other models use CameraOpener.open(), which is given no
    * facing.
    */
   public final Camera openCameraSafely(boolean facing) {
      Camera c = null;
      if (!WwUtil.isSpecialModel()) {
         try {
            Logger2.info("BasicCameraGLPreview", new Object[]{"normalOpenCamera openCameraByHighApiLvl" + facing});
            c = AudioDeviceConfig.getInstance().openCameraByHighApiLvl(facing);
         } catch (Exception e) {
         }
      }

      if (c == null) {
         try {
            if (WwUtil.isSpecialModel()) {
               Logger2.info("BasicCameraGLPreview", new Object[]{"normalOpenCamera" + facing});
               c = this.openCamera(facing);
            } else {
               Logger2.info("BasicCameraGLPreview", new Object[]{"not normalOpenCamera"});
               c = CameraOpener.open();
            }
         } catch (Exception e) {
            Logger2.error("BasicCameraGLPreview", new Object[]{"OpenCameraError:" + e.toString()});
            // An open failure reports onFail here and returns null.
            if (this.mCameraFailCallback != null) {
               this.mCameraFailCallback.onFail();
            }

            return null;
         }

         Logger2.info("BasicCameraGLPreview", new Object[]{"safeOpenCamera", "camera is null=" + (c == null)});

         try {
            Camera.Parameters params = c.getParameters();
            Logger2.info("BasicCameraGLPreview", new Object[]{"safeOpenCamera", "parameters is null=" + (params == null)});
            // Written as 2 for a front and 1 for a back request, and only on the fallback path; a
            // null camera or a rejected parameter is only logged.
            params.set("camera-id", facing ? 2 : 1);
            c.setParameters(params);
         } catch (Exception e) {
            Logger2.error("BasicCameraGLPreview", new Object[]{"set camera-id error:" + e.toString()});
         }
      }

      return c;
   }

   /**
    * Sets exposure compensation to a third of the maximum rounded up, for example max 12 gives 4
    * and max 0 gives 0; the lock support check only decides which message is logged.
    */
   private void setAutoExposure(Camera.Parameters parameters) {
      int exposure;
      try {
         exposure = (int)Math.ceil(parameters.getMaxExposureCompensation() / 3.0);
         if (parameters.isAutoExposureLockSupported()) {
            Logger2.info("BasicCameraGLPreview", new Object[]{"autoExposureLocked: %s, min: %s, max: %s, setExposure: %s", parameters.getAutoExposureLock(), parameters.getMinExposureCompensation(), parameters.getMaxExposureCompensation(), exposure});
         } else {
            Logger2.info("BasicCameraGLPreview", new Object[]{"camera not support auto exposure"});
         }

         parameters.setExposureCompensation(exposure);
      } catch (Exception e) {
         Logger2.error("BasicCameraGLPreview", new Object[]{"setAutoExposure error: %s", e.getMessage()});
      }

   }

   /**
    * Prefers continuous-video, then auto, and leaves the mode untouched when neither is listed;
    * returns true in that case too, and false only for a null camera or an exception.
    */
   public final boolean trySetAutoFocus(Camera camera) {
      if (camera == null) {
         return false;
      } else {
         try {
            Camera.Parameters param = camera.getParameters();
            List modes = param.getSupportedFocusModes();
            if (modes != null) {
               Logger2.debug("BasicCameraGLPreview", new Object[]{"supported focus modes size = " + modes.size()});
               Iterator iterator = modes.iterator();

               while(iterator.hasNext()) {
                  String mode = (String)iterator.next();
                  Logger2.debug("BasicCameraGLPreview", new Object[]{"supported focus modes : " + mode});
               }

               if (modes.contains("continuous-video")) {
                  Logger2.debug("BasicCameraGLPreview", new Object[]{"camera support continuous-video focus"});
                  param.setFocusMode("continuous-video");
                  camera.setParameters(param);
               } else if (modes.contains("auto")) {
                  Logger2.debug("BasicCameraGLPreview", new Object[]{"camera support auto focus"});
                  param.setFocusMode("auto");
                  camera.setParameters(param);
               }
            }
         } catch (Exception e) {
            Logger2.error("BasicCameraGLPreview", new Object[]{"TrySetAutoFocus fail:" + e.toString()});
            return false;
         }

         return true;
      }
   }

   @Override
   public void setFlashLightMode(String flashMode) {
      if (!StringUtil.isEmpty(flashMode)) {
         if (this.mCamera == null) {
            return;
         }

         try {
            Camera.Parameters params = this.mCamera.getParameters();
            params.setFlashMode(flashMode);
            this.mFlashMode = flashMode;
            this.mCamera.setParameters(params);
         } catch (Throwable e) {
            Logger2.error("BasicCameraGLPreview", new Object[]{"setFlashLightMode", e});
         }
      }

   }

   @SuppressLint({"InlinedApi"})
   public void setFlashLightMode(int type) {
      if (this.mCamera == null) {
         return;
      }

      try {
         Camera.Parameters para = this.mCamera.getParameters();
         if (type == 0) {
            para.setFlashMode("off");
         } else if (type == 2) {
            para.setFlashMode("torch");
         } else if (type == 1) {
            para.setFlashMode("auto");
         }

         this.mFlashLightMode = type;
         this.mCamera.setParameters(para);
      } catch (Throwable e) {
         Logger2.error("BasicCameraGLPreview", new Object[]{"setFlashLightMode", e});
      }

   }

   @Override
   public boolean autoFocus(Camera.AutoFocusCallback callback) {
      // Returns false without focusing unless the preview is running.
      return this.mTakingPreview ? this.mAutoFocusManager.autoFocus(callback) : false;
   }

   public int getRotateDegree() {
      return this.mCameraOrientation;
   }

   @Override
   public void setPreviewCallbackWrapper(ICameraPreview.PreviewCallbackWrapper wrapper) {
      this.mPreviewCallbackWrapper = wrapper;
      if (wrapper == null) {
         Debug.previewFPS.stop();
      } else {
         Debug.previewFPS.start();
      }

   }

   @Override
   public void setStartWithPreviewCallback(boolean startWithPreviewCallback) {
      // Read by initCamera, which attaches the frame callback only when this is true.
      this.mStartWithPreviewCallback = startWithPreviewCallback;
   }

   public void setTouchFocusAreaSelecter(BasicCameraPreview.FocusAreaSelecter selecter) {
      this.mTouchFocusSelecter = selecter;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      try {
         if (event.getAction() == 0 && this.mCameraOk && this.mCamera != null && !this.isRecording()) {
            if (this.focusAreaSize == null) {
               this.focusAreaSize = new Point();
               this.focusAreaSize.set(this.getWidth(), this.getHeight());
            }

            if (this.touchPoint == null) {
               this.touchPoint = new Point();
            }

            this.touchPoint.set((int)event.getX(), (int)event.getY());
            this.mAutoFocusManager.focusArea(this.touchPoint, this.focusAreaSize, this.mTouchFocusSelecter);
         }
      } catch (Throwable e) {
         Logger2.error("BasicCameraGLPreview", new Object[]{"onTouchEvent ", e});
      }

      return true;
   }

   @Override
   public void setCameraInitCallback(ICameraPreview.CameraInitCallback callback) {
      this.mCameraInitCallback = callback;
   }

   @Override
   public void setInitFaceCamera(boolean face) {
      this.mbInitFaceCamera = face;
   }

   @Override
   public boolean startRecord(int rotateDegree) {
      Logger2.info("BasicCameraGLPreview", new Object[]{"startRecord isRecording", this.isRecording()});
      if (this.mCamera == null) {
         return false;
      } else if (this.isRecording()) {
         return false;
      } else {
         this.mRecordRotation = rotateDegree;
         this.mCamera.setPreviewCallback((Camera.PreviewCallback)null);
         if (!this.initMediaRecorder()) {
            return false;
         } else if (!this.startMediaRecorder()) {
            return false;
         } else {
            this.mRecording = true;
            return true;
         }
      }
   }

   @Override
   public void stopRecord() {
      Logger2.info("BasicCameraGLPreview", new Object[]{"stopRecord isRecording", this.isRecording()});
      if (this.mCamera == null) {
         return;
      }

      if (!this.isRecording()) {
         return;
      }

      this.stopMediaRecorder();
      this.mRecording = false;
   }

   @Override
   public boolean isRecording() {
      return this.mRecording;
   }

   @Override
   public void setZoom(float length) {
      if (this.mCamera == null) {
         return;
      }

      try {
         Camera.Parameters params = this.mCamera.getParameters();
         if (!params.isZoomSupported()) {
            return;
         }

         int toScaleRate = (int)(length / 50.0F);
         if (toScaleRate >= params.getMaxZoom()) {
            return;
         }

         this.zoomNowScale += toScaleRate;
         if (this.zoomNowScale < 0) {
            this.zoomNowScale = 0;
         } else if (this.zoomNowScale > params.getMaxZoom()) {
            this.zoomNowScale = params.getMaxZoom();
         }

         Logger2.debug("BasicCameraGLPreview", new Object[]{"setZoom nowScaleRate:" + this.zoomNowScale});
         params.setZoom(this.zoomNowScale);
         this.mCamera.setParameters(params);
      } catch (Exception e) {
         Logger2.error("BasicCameraGLPreview", new Object[]{"setZoom", e});
      }

   }

   public GLCameraRender getRender() {
      return this.render;
   }

   @Override
   public void setMaxDuration(int maxDuration) {
      this.mMaxDuration = maxDuration;
   }

   public void setMaxFileSize(long maxFileSize) {
      this.mMaxSize = maxFileSize;
   }

   @Override
   public Bitmap getVideoFirstFrame() {
      return this.mVideoFirstFrame;
   }

   @Override
   public void startPreview() {
      Logger2.info("BasicCameraGLPreview", new Object[]{"startPreview camera is null[%b], takingPreview[%b], previewCallback[%b]", this.mCamera == null, this.mTakingPreview, this.mPreviewCallbackWrapper == null});
      if (this.mCamera != null) {
         try {
            this.mCamera.startPreview();
            this.mTakingPreview = true;
         } catch (Throwable e) {
            Logger2.error("BasicCameraGLPreview", new Object[]{"startPreview", e});
         }

         if (this.mPreviewCallbackWrapper != null) {
            this.mPreviewCallbackWrapper.previewStarted();
         }
      }

   }

   @Override
   public void stopPreview() {
      Logger2.info("BasicCameraGLPreview", new Object[]{"stopPreview camera is null[%b], takingPreview[%b], previewCallback[%b]", this.mCamera != null, this.mTakingPreview, this.mPreviewCallbackWrapper != null});
      if (this.mCamera != null) {
         this.mTakingPicture = false;
         this.mTakingPreview = false;

         try {
            this.mCamera.stopPreview();
         } catch (Throwable e) {
            Logger2.error("BasicCameraGLPreview", new Object[]{"stopPreview", e});
         }

         if (this.mPreviewCallbackWrapper != null) {
            this.mPreviewCallbackWrapper.previewStopped();
         }
      }

   }

   public int getFlashLightMode() {
      return this.mFlashLightMode;
   }

   public String getFlashMode() {
      return this.mFlashMode;
   }

   public Camera.Parameters getParameters() {
      // Requires an open camera; with none, this throws a NullPointerException.
      return this.mCamera.getParameters();
   }

   public Camera.Size getPictureSize() {
      return this.mPictureSize;
   }

   public Camera.Size getPreviewSize() {
      return this.mPreviewSize;
   }
}
