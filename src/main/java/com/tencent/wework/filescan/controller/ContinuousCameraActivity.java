/*
 * Runs a document-scanning camera screen that captures photos in single or multi mode and hands
 * them to ContinuousCameraEditActivity. Each capture is stored in the shared RoiBitmapManager list
 * and the image cache. A shutter press goes through roiPreview.takePicture to iPictureCallback,
 * which builds a small upright bitmap on a background thread, caches it and adds a RoiBitmap to
 * the list. On the UI thread it then either animates the picture into the thumbnail box (multi) or
 * saves it and opens the editor (single), while the background thread saves the full-size image.
 * The preview is created by the permission callback or by onResume, launch flags choose the first
 * mode, save folder and camera, and the editor's result is wrapped as MediaSendData and returned
 * to the caller.
 */
package com.tencent.wework.filescan.controller;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.swipeback.widget.SwipeBackAttribute;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.RedPoint;
import com.tencent.wework.filescan.R;
import com.tencent.wework.msg.MediaSendData;
import com.tencent.wework.msg.views.CustomCameraFocusView;
import com.tencent.wework.permissionutil.IPermission;
import com.tencent.wework.statistics.SS;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import moai.ocr.camera.BasicCameraPreview;
import moai.ocr.model.AreaSize;
import moai.ocr.model.ImageCache;
import moai.ocr.model.RoiBitmap;
import moai.ocr.utils.BitmapUtils;
import moai.ocr.utils.FileUtils;
import moai.ocr.utils.PermissionUtils;
import moai.ocr.view.common.TipDialog;

import unnamed.AppInitHelper;
import unnamed.AppLogger;
import unnamed.BitmapDecoder;
import unnamed.CameraCallbacks;
import unnamed.FeatureConfig;
import unnamed.FileNameUtil;
import unnamed.ImageCacheUtil;
import unnamed.Logger2;
import unnamed.MainHandler;
import unnamed.PermissionHelper;
import unnamed.RoiBitmapManager;
import unnamed.TPFEventListener;
import unnamed.TPFManager;
import unnamed.ToastUtil;
import unnamed.VoipServices;

/**
 * Implements TPFEventListener so the screen can close itself when the "scan_region_finish" event
 * is posted.
 */
@SwipeBackAttribute(1)
public class ContinuousCameraActivity extends SuperActivity implements TPFEventListener, TPFManager.OrientationListener {

    /**
     * Event name registered in onCreate; onTPFEvent finishes the activity when it arrives.
     */
    public static final String SCAN_REGION_FINISH = "scan_region_finish";

    private static final String TAG = "ContinuousCameraActivity";

    private static final String[] REQUIRED_PERMISSION = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ImageView cameraBtn;

    private TextView cameraErrorTip;

    private RecyclerView choser;

    private ImageView closeBtn;

    private ImageView flash;

    /**
     * Focus ring that handleFocus moves to the tapped point; it is hidden again when its blink
     * animation ends.
     */
    public CustomCameraFocusView focusView;

    /**
     * Kept so a new tap can cancel the ring animation still running before it starts another.
     */
    private AnimatorSet focusViewAnimatorSet;

    /**
     * Cache of the small upright bitmaps, keyed by each RoiBitmap's upright id. A capture locks it
     * while adding, and onPause flushes it.
     */
    public ImageCache imageCache;

    /**
     * Overlay that shows the newest capture and shrinks toward imgBox in multi mode.
     */
    private ImageView imgAnim;

    /**
     * Thumbnail of the latest capture; tapping it opens the editor with request code 1008.
     */
    private ImageView imgBox;

    private TPFManager instance;

    /**
     * A new listener is created by each onStart and disabled by onStop.
     */
    private OrientationEventListener mOrEventListener;

    /**
     * Badge with the number of held pictures, shown only in multi mode when more than one is held.
     */
    private RedPoint redPoint;

    /**
     * Camera preview view. It stays null until camera permission is granted, so the click handlers
     * check it before use.
     */
    private com.tencent.wework.filescan.api.BasicCameraPreview roiPreview;

    /**
     * Created in onCreate, then dismissed and set to null when the first thumbnail animation
     * starts.
     */
    private TipDialog tipDialog;

    /**
     * Toggled between 0 and 2 by the flash button and applied again whenever a preview is created
     * or resumed.
     */
    public int flashLightMode = 0;

    /**
     * Set once a preview exists; onPause only hides and stops the preview when this is true.
     */
    private boolean cameraGranted = false;

    private int REQUEST_CAMERA = 100;

    /**
     * True in multi mode, where captures pile up in the shared list. False in single mode, where
     * each capture opens the editor at once.
     */
    public boolean mutiScan = false;

    public boolean requestForOneDocument = false;

    /**
     * Uptime in milliseconds that finish() uses to measure how long the screen was open; while
     * null, nothing is reported.
     */
    private Long beginTime = null;

    /**
     * Cap on held pictures, read from "extra_key_set_select_max". A value of 0 or less turns off
     * the check in the shutter handler.
     */
    private int mMaxCount = 9;

    /**
     * Labels for single (index 0) and multi (index 1). They are taken out of the layout and shown
     * as items of the choser list.
     */
    private TextView[] choices = {null, null};

    /**
     * Device angle snapped to 0, 90, 180 or -90 by the orientation listener and read when a
     * picture is taken.
     */
    private int mOrientation = 0;

    // Bit 1: start in multi mode, bit 2: keep images in the cache dir, bit 4: start with the front camera
    private int flags = 0;

    private int zoomGradient = 0;

    /**
     * True until a two-finger move records its starting distance. An up event or a one-finger move
     * resets it, so each pinch starts again from a zero zoom delta.
     */
    private boolean firstTouch = true;

    /**
     * Pointer distance at the start of the current pinch; zoom is measured from it.
     */
    private float firstTouchLength = 0.0f;

    /**
     * Set when a tap focus finishes. While it is true, the shutter passes false as takePicture's
     * second argument; switching camera clears it.
     */
    private boolean mIsManualFocus = false;

    /**
     * Passed to PermissionHelper.hasPermission in onCreate; a grant creates the preview through
     * initRoiPreview.
     */
    private PermissionHelper.Callback pc = new PermissionHelper.Callback() {
        @Override
        public void call(boolean granted) {
            if (granted) {
                initRoiPreview();
            }
            Logger2.debug("ContinuousCameraActivity", "PermissionUtil call", granted);
        }
    };

    /**
     * Attached to the preview by initRoiPreview. It always returns false, so the preview still
     * receives every event.
     */
    private View.OnTouchListener iRoiPreviewTouchLister = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                // ACTION_DOWN with one finger: the preview reports when focusing starts, which
                // draws the ring, and when it finishes, which marks focus as manual.
                case 0:
                    if (motionEvent.getPointerCount() == 1) {
                        AppLogger.debug("ContinuousCameraActivity", "focusArea", Float.valueOf(motionEvent.getX()), Float.valueOf(motionEvent.getY()));
                        AppLogger.verbose("AutoFocusManager focusArea", "1");
                        roiPreview.selectFocusArea(new Point(Math.round(motionEvent.getX()), Math.round(motionEvent.getY())), new BasicCameraPreview.FocusAreaSelecter() {
                            @Override
                            public void selectFocusAreaStarted(Point point, int i) {
                                handleFocus(point.x, point.y);
                            }

                            @Override
                            public void selectFocusAreaFinished(boolean z, Point point, int i) {
                                mIsManualFocus = true;
                            }
                        });
                    }
                    motionEvent.getPointerCount();
                    break;
                // ACTION_UP ends any pinch, so the next two-finger move records a new start
                // distance.
                case 1:
                    firstTouch = true;
                    break;
                // ACTION_MOVE with one finger only resets the pinch state; with two fingers it
                // zooms.
                case 2:
                    if (motionEvent.getPointerCount() == 1) {
                        firstTouch = true;
                    }
                    // Pinch zoom: distance between the two pointers relative to the first one measured
                    if (motionEvent.getPointerCount() == 2) {
                        // Euclidean distance between the pointers. Pointers at (100,200) and
                        // (400,600) give dx 300 and dy 400, so 500.
                        float sqrt = (float) Math.sqrt(Math.pow(motionEvent.getX(0) - motionEvent.getX(1), 2.0d) + Math.pow(motionEvent.getY(0) - motionEvent.getY(1), 2.0d));
                        if (firstTouch) {
                            firstTouchLength = sqrt;
                            firstTouch = false;
                        }
                        // The delta is taken from the pinch start, not the previous move. If the
                        // start was 300 and the distance is now 500, setZoom gets 200; fingers
                        // closer than at the start give a negative value.
                        roiPreview.setZoom(sqrt - firstTouchLength);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Two-item adapter: each item is an empty RelativeLayout, and the matching choice label is
     * added to it on bind.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> pagerAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new RecyclerView.ViewHolder(new RelativeLayout(viewGroup.getContext())) {
                @Override
                public String toString() {
                    return super.toString();
                }
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ((ViewGroup) viewHolder.itemView).addView(choices[i]);
        }

        @Override
        public int getItemCount() {
            // Always two items, one per scan mode.
            return choices.length;
        }
    };

    /**
     * Tapping a mode label switches to that mode.
     */
    private View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == choices[0]) {
                setScanMode(0);
            }
            if (view == choices[1]) {
                setScanMode(1);
            }
        }
    };

    private int scrollOffset = 0;

    /**
     * Turns a swipe of the mode strip into a mode change. Horizontal offsets add up while the
     * strip moves, and their sign is read once it stops.
     */
    private RecyclerView.OnScrollListener onScrollChangeListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            super.onScrollStateChanged(recyclerView, i);
            // State 0 is SCROLL_STATE_IDLE. For example, moves of +40 and -10 add up to 30, which
            // selects multi; a negative sum selects single and zero changes nothing. The sum is
            // then cleared for the next gesture.
            if (i == 0) {
                if (scrollOffset > 0) {
                    setScanMode(1);
                } else if (scrollOffset < 0) {
                    setScanMode(0);
                }
                scrollOffset = 0;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int i, int i2) {
            super.onScrolled(recyclerView, i, i2);
            scrollOffset += i;
        }
    };

    private boolean mLightDark = false;

    /**
     * Rewinds the player to the start after playback, so the same sound can be played again.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Given to every preview it creates; shows a short toast when the camera fails to open.
     */
    private CameraCallbacks.FailCallback cameraFailCallback = new CameraCallbacks.FailCallback() {
        @Override
        public void onFail() {
            Logger2.info("ContinuousCameraActivity", "cameraFailCallback onFail");
            ToastUtil.showToast(R.string.tip_camera_openfail, 0);
        }
    };

    /**
     * Capture handler. It runs in three stages: UI-thread setup, background decoding and saving,
     * and a UI-thread step that decides between the multi and single flows.
     */
    private CameraCallbacks.PictureCallback iPictureCallback = new CameraCallbacks.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, final int format, final int width, final int height, final int rotation, Bitmap bitmap) {
            // Blocks further captures until this one is handled. Every path (decode failure,
            // exception, single mode, and multi mode through the animation) enables the button
            // again and restarts the preview.
            cameraBtn.setEnabled(false);
            // Camera side and device angle are read here, before the background work, so rotating
            // the device later does not change this picture.
            final boolean isFront = roiPreview.isFrontCamera();
            final int orientation = mOrientation;
            Logger2.debug("ContinuousCameraActivity", "takePicture", width, width, height, rotation, isFront, orientation);
            MainHandler.runInBackground(new Runnable() {
                @Override
                public void run() {
                    final RoiBitmap[] held = {null};
                    final boolean[] fullSaved = {false};
                    try {
                        // Decodes a scaled-down copy first, with 1280 as the size argument, so the
                        // UI can show the capture before the full-size bitmap is built.
                        Bitmap small = BitmapDecoder.decodeScaled(data, 1280.0f, null);
                        // Decoding failed: a retry toast is posted, the shutter is enabled again
                        // and the preview restarted, and the full-size image is skipped.
                        if (small == null) {
                            Logger2.debug("ContinuousCameraActivity", "takePicture run small null", data == null ? 0 : data.length);
                            MainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(R.string.common_re_try, 0);
                                    cameraBtn.setEnabled(true);
                                    roiPreview.startPreview();
                                    System.gc();
                                }
                            }, 0L);
                            return;
                        }
                        // The mirrored front camera turns the other way
                        Bitmap smallUpright = rotateBitmap(small, rotation + (isFront ? -orientation : orientation), isFront);
                        // rotateBitmap returns the same object when no turn is needed, so the
                        // source is recycled only when a new bitmap was made.
                        if (smallUpright != small) {
                            small.recycle();
                        }
                        // The millisecond-timestamp name keys both the cache entry and the saved
                        // files; the full-size file adds "_1".
                        final String imageName = generateImageName();
                        final RoiBitmap roiBitmap = new RoiBitmap(imageName, null);
                        // Insertion happens while holding the cache's lock. A failed insert is
                        // only logged, and the capture goes on.
                        synchronized (imageCache) {
                            try {
                                imageCache.addBitmapToMemoryCache(roiBitmap.getBmpUprightId(), smallUpright);
                            } catch (Throwable t) {
                                Logger2.debug("ContinuousCameraActivity", "run", t);
                            }
                        }
                        // A positive insertIndex puts the picture at that position: index 2 in a
                        // list of four makes it the third item. Otherwise it is appended.
                        if (RoiBitmapManager.insertIndex > 0) {
                            RoiBitmapManager.getRoiBitmaps().add(RoiBitmapManager.insertIndex, roiBitmap);
                        } else {
                            RoiBitmapManager.getRoiBitmaps().add(roiBitmap);
                        }
                        held[0] = roiBitmap;
                        // The UI step is posted while this thread goes on to build the full-size
                        // image, so the two run at the same time.
                        MainHandler.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap thumb = ImageCacheUtil.loadBitmap(imageCache, roiBitmap.getBmpUprightId());
                                imgAnim.setImageBitmap(thumb);
                                // Multi mode animates the capture into the thumbnail box. Single
                                // mode saves the scaled bitmap right away and opens the editor.
                                if (mutiScan) {
                                    animateCaptureToThumb(roiBitmap);
                                } else {
                                    Logger2.debug("ContinuousCameraActivity", "takePicture saveToFile----1", imageName);
                                    // Compress mode 2 passes false and any other value, including
                                    // the default 1, passes true. Unless the full-size save has
                                    // already finished, the path stored here is later replaced by it.
                                    String path = RoiBitmapManager.saveToFile(thumb, getSaveDir(), imageName, getIntent().getIntExtra("extra_key_compresse_mode", 1) != 2);
                                    synchronized (roiBitmap) {
                                        if (!fullSaved[0]) {
                                            roiBitmap.setBmpUpright_filter_gray_id(path);
                                        }
                                    }
                                    ContinuousCameraEditActivity.UiParam uiParam = new ContinuousCameraEditActivity.UiParam();
                                    uiParam.multi = mutiScan;
                                    // With flag 2 set (images kept in the cache folder), the
                                    // editor is told not to save to the album.
                                    uiParam.saveToAlbum = !WwUtil.hasFlag(flags, 2);
                                    Intent intent = ContinuousCameraEditActivity.createIntent(ContinuousCameraActivity.this, null, getIntent().getIntExtra("extra_key_compresse_mode", 1), uiParam);
                                    startActivityForResult(intent, 1008);
                                    cameraBtn.setEnabled(true);
                                    roiPreview.startPreview();
                                }
                            }
                        });
                        Logger2.debug("ContinuousCameraActivity", "takePicture generateBitmapFromBytes", imageName);
                        // Full-size bitmap built from the raw frame, then turned by the same angle
                        // and mirrored in the same way as the small copy.
                        Bitmap full = BitmapUtils.generateBitmapFromBytes(data, format, width, height);
                        Bitmap fullUpright = rotateBitmap(full, rotation + (isFront ? -orientation : orientation), isFront);
                        if (fullUpright != full) {
                            full.recycle();
                        }
                        Logger2.debug("ContinuousCameraActivity", "takePicture saveToFile----2", imageName);
                        // The full-size file is saved as imageName plus "_1", and its path becomes
                        // the picture's filter-gray id.
                        String fullPath = RoiBitmapManager.saveToFile(fullUpright, getSaveDir(), imageName + "_1", getIntent().getIntExtra("extra_key_compresse_mode", 1) != 2);
                        synchronized (roiBitmap) {
                            roiBitmap.setBmpUpright_filter_gray_id(fullPath);
                            fullSaved[0] = true;
                        }
                        int pictureWidth = fullUpright.getWidth();
                        int pictureHeight = fullUpright.getHeight();
                        // Stores the last capture's size and the sample size computed from it in
                        // static BitmapUtils fields.
                        BitmapUtils.TAKE_PICTURE_HEIGHT = pictureHeight;
                        BitmapUtils.TAKE_PICTURE_WIDTH = pictureWidth;
                        BitmapUtils.TAKE_PICTURE_SAMPLE_SIZE = BitmapUtils.calculateInSampleSize(new AreaSize(pictureWidth, pictureHeight));
                        Logger2.debug("ContinuousCameraActivity", "takePicture end ", BitmapUtils.TAKE_PICTURE_SAMPLE_SIZE, pictureHeight, pictureWidth);
                        // Recycled once saved, since the picture is kept only as a file from here
                        // on.
                        fullUpright.recycle();
                    } catch (Throwable t) {
                        Logger2.debug("ContinuousCameraActivity", "takePicture run", t);
                        MainHandler.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (held[0] != null && mutiScan) {
                                    RoiBitmapManager.getRoiBitmaps().remove(held[0]);
                                    updateThumbnail(null);
                                }
                                ToastUtil.showToast(R.string.common_re_try, 0);
                                cameraBtn.setEnabled(true);
                                roiPreview.startPreview();
                            }
                        });
                    }
                }
            });
        }

        // Nothing to do when capture finishes; the work is done in onPictureTaken.
        @Override
        public void pictureFinished() {
        }

        @Override
        public void pictureStarted() {
        }
    };

    /**
     * Returns the input when the angle is a multiple of 360, including 0, even if z asks for
     * mirroring. Otherwise it returns a new bitmap rotated by angle % 360 and, when z is set,
     * flipped horizontally after the turn. Java's % keeps the sign, so -90 stays -90 and 450
     * becomes 90.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float f, boolean z) {
        Logger2.debug("BitmapUtils", "RotateBitmap begin");
        if (f != 0.0f) {
            float degrees = f % 360.0f;
            if (degrees != 0.0f) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                if (z) {
                    matrix.postScale(-1.0f, 1.0f);
                }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                Logger2.debug("BitmapUtils", "RotateBitmap end");
            }
        }
        return bitmap;
    }

    /**
     * Puts the compress mode, max count and flag bits into the extras that onCreate and the
     * capture paths read back.
     */
    public static Intent createIntent(Activity activity, int compressMode, int maxCount, int defaultFlags) {
        Intent intent = new Intent();
        intent.setClass(activity, ContinuousCameraActivity.class);
        intent.putExtra("extra_key_compresse_mode", compressMode);
        intent.putExtra("extra_key_set_select_max", maxCount);
        intent.putExtra("extra_key_continuous_default", defaultFlags);
        return intent;
    }

    /**
     * 1 selects multi and 0 selects single; any other value only refreshes the thumbnail.
     * Switching to single clears the box, then releases and resets the shared list, which drops
     * all held captures.
     */
    public final void setScanMode(int i) {
        if (i == 1) {
            this.choser.smoothScrollToPosition(1);
            this.choices[1].setTextColor(getResources().getColor(R.color.btn_yellow));
            this.choices[0].setTextColor(getResources().getColor(R.color.white));
            this.mutiScan = true;
        } else if (i == 0) {
            this.choser.smoothScrollToPosition(0);
            this.choices[0].setTextColor(getResources().getColor(R.color.btn_yellow));
            this.choices[1].setTextColor(getResources().getColor(R.color.white));
            this.mutiScan = false;
            this.imgBox.setImageBitmap(null);
            RoiBitmapManager.release(this.imageCache);
            RoiBitmapManager.reset();
        }
        updateThumbnail(null);
    }

    /**
     * Hides the preview and shows a tip; tapping the tip opens the app's details page, started for
     * a result.
     */
    public final void showCameraPermissionTip() {
        if (this.roiPreview != null) {
            this.roiPreview.setVisibility(8);
        }
        this.cameraErrorTip.setVisibility(0);
        this.cameraErrorTip.setText(R.string.tip_camera_permission);
        this.cameraErrorTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionUtils.launchAppDetailPageForResult(ContinuousCameraActivity.this);
            }
        });
    }

    /**
     * Called from onStart, so each start creates a fresh listener.
     */
    public final void enableOrientationListener() {
        this.mOrEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int i) {
                Logger2.verbose("ContinuousCameraActivity", "当前屏幕手持角度方法:" + i + "°");
                // Snap the angle to 0, 90, 180 or -90
                int i2 = 0;
                // Angles above 45 and up to 315 map to 90, 180 or -90; anything else stays 0. For
                // example, 30 and 350 give 0, 100 gives 90, 200 gives 180 and 300 gives -90. The
                // unknown value -1 passes the outer test but matches no inner range, so it also
                // gives 0.
                if ((i < 0 || i > 45) && i <= 315) {
                    if (i > 45 && i <= 135) {
                        i2 = 90;
                    } else if (i > 135 && i <= 225) {
                        i2 = 180;
                    } else if (i > 225 && i <= 315) {
                        i2 = -90;
                    }
                }
                // An unchanged angle is ignored.
                if (i2 == mOrientation) {
                    return;
                }
                mOrientation = i2;
            }
        };
        this.mOrEventListener.enable();
    }

    public final void disableOrientationListener() {
        if (this.mOrEventListener != null) {
            this.mOrEventListener.disable();
        }
    }

    /**
     * With a null argument, shows the last picture in the list and makes the box visible. With a
     * given picture, shows that one but hides the box while it is the only picture, leaving the
     * animation end to reveal it. Single mode always ends with the box hidden.
     */
    public final void updateThumbnail(RoiBitmap roiBitmap) {
        if (RoiBitmapManager.getRoiBitmaps().size() > 0) {
            if (roiBitmap == null) {
                roiBitmap = (RoiBitmap) RoiBitmapManager.getRoiBitmaps().get(RoiBitmapManager.getRoiBitmaps().size() - 1);
                this.imgBox.setVisibility(0);
            } else if (RoiBitmapManager.getRoiBitmaps().size() == 1) {
                this.imgBox.setVisibility(4);
            }
            this.imgBox.setImageBitmap(ImageCacheUtil.loadBitmap(this.imageCache, roiBitmap.getBmpUprightId()));
        } else {
            this.imgBox.setVisibility(4);
        }
        // The badge appears only in multi mode with at least two pictures; for example, three
        // pictures show 3.
        if (RoiBitmapManager.getRoiBitmaps().size() <= 1 || !this.mutiScan) {
            this.redPoint.setVisibility(8);
        } else {
            this.redPoint.setUnreadNumber(RoiBitmapManager.getRoiBitmaps().size());
            this.redPoint.setVisibility(0);
        }
        if (this.mutiScan) {
            return;
        }
        this.imgBox.setVisibility(4);
    }

    /**
     * After finishing, reports the elapsed milliseconds only if beginTime is positive, the screen
     * was open for more than 2000 ms and no picture is held.
     */
    @Override
    public void finish() {
        super.finish();
        if (this.beginTime == null || this.beginTime.longValue() <= 0 || SystemClock.uptimeMillis() - this.beginTime.longValue() <= 2000) {
            return;
        }
        if (RoiBitmapManager.getRoiBitmaps().size() <= 0) {
            SS.report(78502689, "filescan_fail_time", String.valueOf(SystemClock.uptimeMillis() - this.beginTime.longValue()));
        }
    }

    /**
     * Multi-mode capture feedback. It first updates the thumbnail, then shrinks the full-screen
     * overlay into the thumbnail box.
     */
    public void animateCaptureToThumb(RoiBitmap roiBitmap) {
        updateThumbnail(roiBitmap);
        this.imgAnim.setVisibility(0);
        this.imgAnim.getLayoutParams();
        int[] iArr = new int[2];
        this.imgBox.getLocationInWindow(iArr);
        int[] iArr2 = new int[2];
        this.roiPreview.getLocationInWindow(iArr2);
        // The box's window position is changed into preview coordinates, because the pivot points
        // are in pixels relative to the animated view.
        iArr[0] = iArr[0] - iArr2[0];
        iArr[1] = iArr[1] - iArr2[1];
        float width = (this.imgBox.getWidth() + 0.0f) / this.roiPreview.getWidth();
        // Shrink the captured picture towards the thumbnail box
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, width, 1.0f, (this.imgBox.getHeight() + 0.0f) / this.roiPreview.getHeight(), iArr[0] + this.imgBox.getWidth(), iArr[1] + this.imgBox.getHeight());
        scaleAnimation.setDuration(500L);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dismissTipDialog();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgAnim.setVisibility(4);
                imgAnim.clearAnimation();
                // The final box and badge state is worked out again from the list size, which
                // undoes the hidden state set for a first picture.
                if (RoiBitmapManager.getRoiBitmaps().size() > 0) {
                    imgBox.setVisibility(0);
                } else {
                    imgBox.setVisibility(4);
                }
                if (RoiBitmapManager.getRoiBitmaps().size() > 1) {
                    redPoint.setUnreadNumber(RoiBitmapManager.getRoiBitmaps().size());
                    redPoint.setVisibility(0);
                } else {
                    redPoint.setVisibility(8);
                }
                imgAnim.setImageBitmap(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Posted with zero delay, so the animation starts on a later pass of the main loop; the
        // shutter and preview are brought back here in multi mode.
        MainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imgAnim.startAnimation(scaleAnimation);
                cameraBtn.setEnabled(true);
                roiPreview.startPreview();
            }
        }, 0L);
    }

    /**
     * x is clamped between half the ring's width and the screen width minus that half. y is only
     * raised to half the ring's width. For example, with a 100-pixel ring, a tap at x 20 becomes
     * 50, which puts the ring's left edge at 0. Always returns true.
     */
    public final boolean handleFocus(float f, float f2) {
        AppLogger.debug("ContinuousCameraActivity", "handlerFoucs x:" + f + " y:" + f2);
        if (this.focusViewAnimatorSet != null) {
            this.focusViewAnimatorSet.cancel();
        }
        this.focusView.setVisibility(0);
        float width = f < this.focusView.getWidth() / 2 ? this.focusView.getWidth() / 2 : f;
        if (width > WwUtil.getScreenWidth() - (this.focusView.getWidth() / 2)) {
            width = WwUtil.getScreenWidth() - (this.focusView.getWidth() / 2);
        }
        if (f2 < this.focusView.getWidth() / 2) {
            f2 = this.focusView.getWidth() / 2;
        }
        this.focusView.setX(width - (this.focusView.getWidth() / 2));
        this.focusView.setY(f2 - (this.focusView.getHeight() / 2));
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.focusView, "scaleX", 1.0f, 0.6f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.focusView, "scaleY", 1.0f, 0.6f);
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.focusView, "alpha", 1.0f, 0.4f, 1.0f, 0.4f, 1.0f, 0.4f, 1.0f);
        this.focusViewAnimatorSet = new AnimatorSet();
        // Both scales shrink together, then the alpha blink plays; setDuration gives each child
        // animation 400 ms.
        this.focusViewAnimatorSet.play(ofFloat).with(ofFloat2).before(ofFloat3);
        this.focusViewAnimatorSet.setDuration(400L);
        this.focusViewAnimatorSet.start();
        ofFloat3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The ring is hidden only when the blink ends; a cancel leaves it for the next tap
                // to move.
                focusView.setVisibility(4);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        return true;
    }

    /**
     * Handles only the editor result (request 1008 with RESULT_OK). Each returned path becomes a
     * MediaSendData of type 3, and the list stays null when there are no paths. The same intent is
     * passed back to the caller, and the screen closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.debug("ContinuousCameraActivity", "onActivityResult requestCode: ", requestCode, " resultCode: ", resultCode);
        if (requestCode == 1008 && resultCode == -1) {
            List<String> paths = data.getStringArrayListExtra("intent_result_data_key");
            ArrayList<MediaSendData> list = null;
            if (paths != null) {
                list = new ArrayList<>();
                for (String path : paths) {
                    list.add(new MediaSendData(3, path, path));
                }
            }
            data.putExtra("album_extra_key_extra_data", list);
            setResult(-1, data);
            finish();
        }
    }

    /**
     * Closes the screen on "scan_region_finish" unless it is already finishing.
     */
    @Override
    public void onTPFEvent(String str, int i, int i2, int i3, Object obj) {
        if (str.equals("scan_region_finish")) {
            Logger2.info("ContinuousCameraActivity", str);
            if (isFinishing()) {
                return;
            }
            finish();
        }
    }

    /**
     * The image cache is set up before the layout. Without an SD card the screen finishes before
     * registering for events. Flags are applied after RoiBitmapManager.reset, so multi mode starts
     * with an empty list.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initImageCache();
        setContentView(R.layout.activity_continuous_camera);
        adjustSystemStatusBar(true, findViewById(R.id.root), null, null);
        if (!FileUtils.hasSdcard()) {
            Toast.makeText(this, R.string.sdcard_miss, 0).show();
            finish();
            return;
        }
        WwUtil.getEventCenter().addListener(this, new String[]{SCAN_REGION_FINISH});
        // Camera info and the count used later to show the flip button come from the VoIP service.
        VoipServices.getVoipService().getCameraInfo(WwUtil.appContext);
        AppInitHelper.init(getApplication());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.mMaxCount = extras.getInt("extra_key_set_select_max", this.mMaxCount);
        }
        Logger2.info("ContinuousCameraActivity", "onCreate requestForOneDocument = " + this.requestForOneDocument);
        this.cameraErrorTip = (TextView) findViewById(R.id.cameratip);
        this.closeBtn = (ImageView) findViewById(R.id.cancel);
        this.redPoint = (RedPoint) findViewById(R.id.red_point);
        this.imgBox = (ImageView) findViewById(R.id.preview);
        this.imgAnim = (ImageView) findViewById(R.id.anim);
        this.flash = (ImageView) findViewById(R.id.flash);
        this.cameraBtn = (ImageView) findViewById(R.id.camera_btn);
        this.focusView = (CustomCameraFocusView) findViewById(R.id.focus_view);
        // Dims a button while it is pressed
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 0 is ACTION_DOWN, and 1 and 3 are ACTION_UP and ACTION_CANCEL. Returning false
                // lets the click listeners still fire.
                if (motionEvent.getAction() == 0) {
                    view.setAlpha(0.5f);
                }
                if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    view.setAlpha(1.0f);
                    return false;
                }
                return false;
            }
        };
        this.closeBtn.setOnTouchListener(onTouchListener);
        this.imgBox.setOnTouchListener(onTouchListener);
        this.flash.setOnTouchListener(onTouchListener);
        this.cameraBtn.setOnTouchListener(onTouchListener);
        findViewById(R.id.flip).setOnTouchListener(onTouchListener);
        this.imgBox.setVisibility(this.mutiScan ? 0 : 4);
        this.choser = (RecyclerView) findViewById(R.id.choser);
        this.choices[0] = (TextView) findViewById(R.id.single);
        this.choices[1] = (TextView) findViewById(R.id.multi);
        ((ViewGroup) this.choser.getParent()).removeView(this.choices[0]);
        ((ViewGroup) this.choser.getParent()).removeView(this.choices[1]);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 0 makes the strip horizontal.
        linearLayoutManager.setOrientation(0);
        this.choser.setLayoutManager(linearLayoutManager);
        this.choser.setAdapter(this.pagerAdapter);
        this.choser.setOnScrollListener(this.onScrollChangeListener);
        this.choices[0].setOnClickListener(this.onItemClick);
        this.choices[1].setOnClickListener(this.onItemClick);
        // Starts the strip shifted left by 60 dp.
        this.choser.scrollTo(-WwUtil.dip2px(60.0f), 0);
        initTipDialog();
        initCustomViews();
        initClickListeners();
        // If permission is already granted, nothing happens here and onResume creates the preview.
        // Otherwise the callback creates it once permission is granted.
        if (!PermissionHelper.hasPermission(this, this.pc)) {
            Logger2.info("ContinuousCameraActivity", "has not camera permisionn");
            onNoCameraPermission();
        } else {
            Logger2.info("ContinuousCameraActivity", "has camera permisionn");
        }
        RoiBitmapManager.reset();
        if (extras != null) {
            this.flags = extras.getInt("extra_key_continuous_default", 0);
            if (WwUtil.hasFlag(this.flags, 1)) {
                setScanMode(1);
            }
            // The front-camera request takes effect only if a preview already exists at this
            // point.
            if (WwUtil.hasFlag(this.flags, 4) && this.roiPreview != null) {
                this.roiPreview.setInitFaceCamera(true);
            }
        }
        // When auto-saving is turned off, flag 2 is forced on, so images go to the cache folder
        // and not to the album.
        if (FeatureConfig.getInstance().isAutoSaveImage()) {
            return;
        }
        this.flags |= 2;
    }

    /**
     * Releases the camera preview and the cached bitmaps of the shared list.
     */
    @Override
    public void onDestroy() {
        Logger2.info("ContinuousCameraActivity", "onDestroy");
        if (this.roiPreview != null) {
            this.roiPreview.release();
        }
        RoiBitmapManager.release(this.imageCache);
        super.onDestroy();
    }

    /**
     * Passed on to the TPFManager only when one is set.
     */
    @Override
    public void onOrientationChange(int i) {
        if (this.instance == null) {
            return;
        }
        this.instance.refreshOrientation();
    }

    /**
     * The preview is hidden and stopped only when it exists, and the cache is written out on every
     * pause.
     */
    @Override
    public void onPause() {
        Logger2.info("ContinuousCameraActivity", "onPause");
        super.onPause();
        if (this.cameraGranted) {
            this.roiPreview.setVisibility(4);
            this.roiPreview.stopPreview();
        }
        this.imageCache.flush();
    }

    /**
     * Checks only the camera permission. When it is granted, the preview is created if missing and
     * its flash mode applied again. Cached bitmaps are preloaded 3 seconds later.
     */
    @Override
    public void onResume() {
        Logger2.info("ContinuousCameraActivity", "onResume");
        super.onResume();
        List<String> arrayList = new ArrayList<>();
        arrayList.add("android.permission.CAMERA");
        String[] checkNoPermitPermissions = IPermission.get().checkNoPermitPermissions(this, WwUtil.toStringArray(arrayList));
        if (WwUtil.arrayLength(checkNoPermitPermissions) > 0) {
            Logger2.info("ContinuousCameraActivity", "has not camera permisionn");
            showCameraPermissionTip();
        } else {
            Logger2.info("ContinuousCameraActivity", " onResume getHasStartCamera " + this.roiPreview);
            hideCameraErrorTip();
            this.cameraGranted = true;
            if (this.roiPreview == null) {
                this.roiPreview = new com.tencent.wework.filescan.api.BasicCameraPreview(getApplicationContext(), this.cameraFailCallback);
                ((ViewGroup) findViewById(R.id.roiPreview)).addView(this.roiPreview, 0, new FrameLayout.LayoutParams(-1, -1));
                this.roiPreview.setOnTouchListener(this.iRoiPreviewTouchLister);
            }
            this.roiPreview.setVisibility(0);
            this.roiPreview.setFlashLightMode(this.flashLightMode);
        }
        updateThumbnail(null);
        MainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RoiBitmapManager.preloadCache(imageCache);
            }
        }, 3000L);
    }

    /**
     * Registers with the TPFManager if one is set, and starts tracking the device angle.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (this.instance != null) {
            this.instance.register(this);
        }
        enableOrientationListener();
    }

    /**
     * Mirrors onStart: unregisters and stops tracking the device angle.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.instance != null) {
            this.instance.unregister();
        }
        disableOrientationListener();
    }

    /**
     * Brings the preview back, if there is one, and removes the permission tip.
     */
    public final void hideCameraErrorTip() {
        if (this.roiPreview != null) {
            this.roiPreview.setVisibility(0);
        }
        this.cameraErrorTip.setText("");
        this.cameraErrorTip.setVisibility(8);
    }

    /**
     * Setting the field to null makes later calls do nothing.
     */
    public void dismissTipDialog() {
        if (this.tipDialog != null) {
            this.tipDialog.dismiss();
            this.tipDialog = null;
        }
    }

    /**
     * Flag 2 picks the app's external cache folder "continousImages"; otherwise images go to the
     * "camera" folder under the root directory.
     */
    public final String getSaveDir() {
        if (WwUtil.hasFlag(this.flags, 2)) {
            return getExternalCacheDir() + File.separator + "continousImages";
        } else {
            return FileNameUtil.getRootDir() + "camera";
        }
    }

    /**
     * Named cache that may use half of the memory-cache budget; the instance comes from
     * ImageCache.getInstance.
     */
    public final void initImageCache() {
        ImageCache.ImageCacheParams imageCacheParams = new ImageCache.ImageCacheParams(this, "camera_image_dir");
        imageCacheParams.setMemCacheSizePercent(0.5f);
        this.imageCache = ImageCache.getInstance(imageCacheParams);
    }

    /**
     * Flash toggles between 0 and 2. The shutter refuses once the cap is reached: with a cap of 9
     * and 9 held pictures, a centered toast (gravity 17) is shown and nothing is captured. Flip is
     * shown only when more than one camera exists.
     */
    public void initClickListeners() {
        this.imgBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContinuousCameraEditActivity.UiParam uiParam = new ContinuousCameraEditActivity.UiParam();
                uiParam.multi = mutiScan;
                uiParam.saveToAlbum = !WwUtil.hasFlag(flags, 2);
                startActivityForResult(ContinuousCameraEditActivity.createIntent(ContinuousCameraActivity.this, null, getIntent().getIntExtra("extra_key_compresse_mode", 1), uiParam), 1008);
            }
        });
        this.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (roiPreview == null) {
                    return;
                }
                if (flashLightMode == 0) {
                    flashLightMode = 2;
                    roiPreview.setFlashLightMode(flashLightMode);
                    flash.setImageResource(R.drawable.icon_flash_on);
                    return;
                }
                flashLightMode = 0;
                roiPreview.setFlashLightMode(flashLightMode);
                flash.setImageResource(R.drawable.icon_flash_off);
            }
        });
        this.cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMaxCount > 0 && RoiBitmapManager.getRoiBitmaps().size() >= mMaxCount) {
                    Toast makeText = Toast.makeText(ContinuousCameraActivity.this, WwUtil.getString(R.string.continue_shot_exceed_max, Integer.valueOf(mMaxCount)), 0);
                    makeText.setGravity(17, 0, 50);
                    makeText.show();
                } else if (roiPreview != null) {
                    roiPreview.takePicture(iPictureCallback, !mIsManualFocus);
                }
            }
        });
        if (VoipServices.getVoipService().getCameraNum() > 1) {
            findViewById(R.id.flip).setVisibility(0);
            findViewById(R.id.flip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (roiPreview == null) {
                        return;
                    }
                    // The button stays disabled until the switched camera delivers its first
                    // frame, which blocks repeated switching.
                    view.setEnabled(false);
                    roiPreview.setStartWithPreviewCallback(true);
                    // Re-enable the button once the first frame of the other camera arrives
                    roiPreview.setPreviewCallbackWrapper(new CameraCallbacks.PreviewCallback() {
                        @Override
                        public void previewStopped() {
                        }

                        @Override
                        public void previewStarted() {
                        }

                        @Override
                        public void takePreview(byte[] bArr, int i, int i2, int i3, int i4) {
                            roiPreview.setStartWithPreviewCallback(false);
                            roiPreview.setPreviewCallbackWrapper(null);
                            view.setEnabled(true);
                        }
                    });
                    roiPreview.switchCamera();
                    // A new camera starts without the manual-focus state, so the next shot uses
                    // autofocus again.
                    mIsManualFocus = false;
                }
            });
        }
    }

    public void initTipDialog() {
        this.tipDialog = new TipDialog.Builder(this).create();
    }

    /**
     * Also marks the camera as granted and attaches the focus and pinch handler.
     */
    public final void initRoiPreview() {
        this.cameraGranted = true;
        this.roiPreview = new com.tencent.wework.filescan.api.BasicCameraPreview(getApplicationContext(), this.cameraFailCallback);
        ((ViewGroup) findViewById(R.id.roiPreview)).addView(this.roiPreview, 0, new FrameLayout.LayoutParams(-1, -1));
        this.roiPreview.setFlashLightMode(this.flashLightMode);
        this.roiPreview.setOnTouchListener(this.iRoiPreviewTouchLister);
    }

    /**
     * Millisecond wall-clock time as text; used as the cache key and file name of a capture.
     */
    public final String generateImageName() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Only hides the tip; onResume shows the permission tip when the camera is still denied.
     */
    public final void onNoCameraPermission() {
        hideCameraErrorTip();
    }

    public void initCustomViews() {
    }
}
