/*
 * Crops an image given by Uri and hands back the saved crop both as the activity result and
 * through an optional callback carried in the launch intent. createIntent packs the parameter
 * object and callback, initData unpacks them, and initView sets the crop ratio or mask and shows
 * the image, first by decoding and EXIF-rotating it, else through cached loads of several sizes.
 * On confirm, finishCrop takes the cropped bitmap, may save and upload a square avatar copy,
 * writes the result file chosen by scene and finishes. Every step reads mParam, so initData must
 * run before initView and before any click.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.launch.CustomPicCorp_Param;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.views.SeniorCropImageView;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.IModifyAvatarCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.DepartmentService;

import java.io.File;
import java.io.IOException;

import moai.ocr.utils.BitmapUtils;

import unnamed.ActivityConfig;
import unnamed.BitmapConverter;
import unnamed.DownloadPathProvider;
import unnamed.ExifHelper;
import unnamed.FileCacheManager;
import unnamed.FileCacheManager.ImageLoadCallback;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.ResultCallback;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UriPathResolver;
import unnamed.ViewIds;

@ActivityConfig(1)
public class CustomPicCropActivity extends SuperActivity implements View.OnClickListener{
    private static final String TAG = "CustomPicCorpActivity";
    /**
     * Edge length in pixels of the square avatar image; saveAvatarBitmap turns any crop into a 480
     * by 480 bitmap.
     */
    private static final int USER_PHOTO_DEFAULT_SIZE = 480;

    /**
     * Key under which finishCrop puts the saved crop Uri into the result intent.
     */
    public static final String EXTRA_KEY_CROP_URI = "extra_key_crop_uri";

    private SeniorCropImageView mPicImageView;
    private ViewGroup mSetButtonLayout;
    private ImageView mSetPhotoButton;
    private TextView mCancelButton;
    private TextView mConfirmButton;

    /**
     * Launch parameters; after initData this is never null, because a default instance replaces a
     * missing extra.
     */
    private CustomPicCorp_Param mParam;
    /**
     * Path of the avatar file already written by this activity; saveAvatarBitmap returns it on
     * later calls instead of writing again.
     */
    private String mPhotoBitmapPath;
    /**
     * Set once a large preview has been shown, so a small-image result arriving later cannot
     * replace the larger bitmap.
     */
    private boolean isLargeLoad = false;

    public static Intent createIntent(Context context, CustomPicCorp_Param param){
        Intent intent = new Intent(context, CustomPicCropActivity.class);
        // initData reads this back under the same "param" key; the callback travels separately
        // under "callback" through PendingMethod.
        intent.putExtra("param", param);
        if(param.callback != null){
            intent.putExtra("callback", PendingMethod.of(param.callback));
        }
        return intent;
    }

    @Override
    public void bindView() {
        mPicImageView = (SeniorCropImageView) findViewById(ViewIds.pic_image_view);
        mSetButtonLayout = (ViewGroup) findViewById(ViewIds.set_button_layout);
        mSetPhotoButton = (ImageView) findViewById(ViewIds.set_photo_button);

        mCancelButton = (TextView) findViewById(ViewIds.cancel_button);
        mConfirmButton = (TextView) findViewById(ViewIds.confirm_button);

        mConfirmButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
        mSetButtonLayout.setOnClickListener(this);

        // The toggle starts selected, so when the set-photo layout is shown a confirmed crop also
        // becomes the user avatar unless the user deselects it.
        mSetPhotoButton.setSelected(true);
    }

    /**
     * 读取bitmap，有的相机拍的会有旋转角度，读取出来的bitmap也是旋转了而不是正的
     */
    public final Bitmap loadBitmapWithOrientation(){
        Bitmap bitmap = null;
        try{
            bitmap = BitmapConverter.decodeBitmap(this, mParam.uri);
        }catch (IOException e){
            Logger2.error(TAG, "fixImageOrientation,读取bitmap失败，uri:" + mParam.uri);
        }
        // If decoding failed the bitmap stays null and the method returns null, which makes
        // initView fall back to loadPreviewImage; rotation is applied only for a nonzero angle.
        int degrees = ExifHelper.getRotationDegrees(mParam.uri);
        if(degrees != 0 && bitmap != null){
            bitmap = BitmapUtils.rotateBitmap(bitmap, degrees);
        }
        return bitmap;
    }

    /**
     * Scales only when both scaleW and scaleH are positive, then writes into the crop file
     * (alternate or normal). needHighQBitmap picks PNG at quality 100, otherwise JPEG at 90.
     * Returns the file's absolute path.
     */
    public final String saveCroppedBitmap(Bitmap bitmap, boolean alternateFile){
        if(mParam.scaleH > 0 && mParam.scaleW > 0){
            bitmap = ImageUtil.scaleBitmap(bitmap, mParam.scaleW, mParam.scaleH);
        }
        File bitmapFile = alternateFile ? DownloadPathProvider.getAlternateCropFile() : DownloadPathProvider.getCropFile();
        final String uriString;
        // The target file must already exist; if it is null or missing, nothing is written and an
        // empty string is returned.
        if(bitmapFile != null && bitmapFile.exists()){
            String savePath = bitmapFile.getAbsolutePath();
            if(mParam.needHighQBitmap){
                ImageUtil.saveBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, savePath);
            }else{
                ImageUtil.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, 90, savePath);
            }
            uriString = savePath;
        }else{
            Logger2.info(TAG, "onActivityResult", bitmapFile == null ? "" : bitmapFile.exists());
            uriString = "";
        }
        return uriString;
    }

    /**
     * Once a path is cached the bitmap argument is ignored. Example: with the set-photo toggle
     * selected and scene 2, finishCrop calls this twice and the second call returns the first path
     * without creating a second square bitmap.
     */
    public final String saveAvatarBitmap(Bitmap bitmap){
        if(!StringUtil.isNullOrEmpty(mPhotoBitmapPath)){
            return mPhotoBitmapPath;
        }
        Bitmap userPhotoBitmap = ImageUtil.createSquareBitmap(bitmap, USER_PHOTO_DEFAULT_SIZE, USER_PHOTO_DEFAULT_SIZE);

        File bitmapFile = DownloadPathProvider.getAvatarFile();
        final String uriString;
        if(bitmapFile != null && bitmapFile.exists()){
            String savePath = bitmapFile.getAbsolutePath();
            ImageUtil.saveBitmap(userPhotoBitmap, Bitmap.CompressFormat.JPEG, 90, savePath);
            uriString = savePath;
            mPhotoBitmapPath = uriString;
        }else{
            Logger2.info(TAG, "onActivityResult", bitmapFile == null ? "" : bitmapFile.exists());
            uriString = "";
        }
        return uriString;
    }

    public final void loadPreviewImage(){
        Logger2.debug(TAG, "imageAsyncLoadByPath",  mParam.uri);
        Logger2.debug(TAG, "imageAsyncLoadByPath",  UriPathResolver.resolvePath(this, mParam.uri, FileUtil.getDefaultDir()));

        // Reset so that results from an earlier call do not block the small image of this one.
        isLargeLoad = false;
        // 1: small image
        BitmapDrawable smallImageDrawable = FileCacheManager.getInstance().loadImage(mParam.uri.getPath(), 1, null, new ImageLoadCallback() {
            @Override
            public void onLoaded(Object token, BitmapDrawable drawable, ImageLoadCallback.Source source) {
                Logger2.debug(TAG, "imageAsyncLoadByPath onCallBack", "small", token);
                // The small result is shown only while no large image has been shown yet.
                if(!isLargeLoad){
                    setPreviewDrawable(drawable);
                }
            }
        });

        // 3: large image
        BitmapDrawable largeImageDrawable = FileCacheManager.getInstance().loadImage(mParam.uri.getPath(), 3, null, new ImageLoadCallback() {
            @Override
            public void onLoaded(Object token, BitmapDrawable drawable, ImageLoadCallback.Source source) {
                Logger2.debug(TAG, "imageAsyncLoadByPath onCallBack", "large", token, drawable != null);
                setPreviewDrawable(drawable);
                isLargeLoad = true;
                // A failed large load falls back to the default-size image; the null drawable
                // passed just above is ignored by setPreviewDrawable.
                if(drawable == null){
                    loadDefaultImage();
                }
            }
        });

        // Handles the immediate return values: a large drawable always wins, and a small one is
        // shown only if no large image has been set, possibly by a callback that already ran.
        if(largeImageDrawable != null){
            setPreviewDrawable(largeImageDrawable);

            isLargeLoad = true;
        }else {
            if(smallImageDrawable != null){
                if(!isLargeLoad){
                    setPreviewDrawable(smallImageDrawable);
                }
            }
        }
    }

    /**
     * Fallback for a failed large load; shows the default-size drawable from either the immediate
     * return or the callback.
     */
    public final void loadDefaultImage(){
        // 0: default image
        BitmapDrawable defaultImageDrawable = FileCacheManager.getInstance().loadImage(mParam.uri.getPath(), 0, null, new ImageLoadCallback() {
            @Override
            public void onLoaded(Object token, BitmapDrawable drawable, Source source) {
                Logger2.debug(TAG, "imageAsyncLoadByPath onCallBack", "default", token, drawable != null);
                setPreviewDrawable(drawable);
            }
        });

        if(defaultImageDrawable != null){
            setPreviewDrawable(defaultImageDrawable);
        }
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        if(getIntent() != null){
            mParam = getIntent().getParcelableExtra("param");
        }
        if(mParam == null){
            mParam = new CustomPicCorp_Param();
        }
        if(getIntent() != null){
            // The callback always comes from the "callback" extra, overwriting whatever the
            // parceled parameter object carried.
            mParam.callback = (ResultCallback<Uri>) PendingMethod.getFromIntent(getIntent(), "callback");
        }
    }

    @Override
    public void initView() {
        mSetButtonLayout.setVisibility(mParam.needSetUserPhotoButton ? View.VISIBLE : View.GONE);
        mPicImageView.setCropRectPadding(0);
        // A positive mask resource fixes the crop ratio to the drawable's intrinsic width over
        // height, e.g. a 300 by 200 mask gives 1.5; otherwise the ratio comes from
        // mParam.cropRatio.
        if(mParam.maskRes > 0){
            Drawable drawable = WwUtil.getDrawable(mParam.maskRes);
            float ratio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            mPicImageView.setCropRatio(ratio);
            mPicImageView.setMaskImageRes(mParam.maskRes);
        }else{
            mPicImageView.setCropRatio(mParam.cropRatio);
        }

        // The decoded, rotated bitmap is preferred; cache loads run only when decoding returned
        // null.
        Bitmap bitmap = loadBitmapWithOrientation();
        if(bitmap != null){
            mPicImageView.setImageBitmap(bitmap);
        }else{
            loadPreviewImage();
        }

        if (mParam.scene == 3) {
            SS.reportCount(SS.EmCountReportItem.GUIDE_FINISH_CHOOSE_PHOTO, 1);
        }
    }

    /**
     * Stops with a toast when there is no network, and silently when the path is empty, as happens
     * when the avatar file did not exist. On errCode 0 it publishes the new avatar URL on
     * topic_image_change plus a cache update event; any other code shows a toast with that code.
     */
    public final void modifyUserAvatar(String path){
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showToastRes(StringRes2.network_unavailable, 2);
            Logger2.debug(TAG, "modifyUserAvatar network error");
            return;
        }
        DepartmentService departmentService = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService();
        Logger2.debug(TAG, "modifyUserAvatar path" , path);
        if(TextUtils.isEmpty(path)) {
            return;
        }
        departmentService.ModifyUserAvatar(path, new IModifyAvatarCallback() {
            @Override
            public void onResult(int errCode, String newAvatarUrl) {
                Logger2.info(TAG, "modifyUserAvatar onResult errorCode", errCode, "avatarUrl", newAvatarUrl);
                if(errCode == 0){
                    WwUtil.getEventCenter().publish("topic_image_change", 0, 0, 0, newAvatarUrl);
                    WwUtil.getEventCenter().publish("event_topic_user_abstract_cache_updata", 109, 0, 0, null);
                }else{
                    ToastUtil.showToastText("avatar edit error " + errCode, 1);
                }
            }
        });
    }

    public final void finishCrop(){
        Bitmap bitmap = mPicImageView.getCroppedBitmap();

        // Without a crop nothing is saved and the activity stays open.
        if(bitmap == null){
            return;
        }

        // The avatar upload depends only on the toggle, not on the scene, and runs before the
        // result file is written.
        if(mParam.needSetUserPhotoButton && mSetPhotoButton.isSelected()){
            //保存头像，然后设置到头像上
            String savedPath = saveAvatarBitmap(bitmap);
            modifyUserAvatar(savedPath);
        }

        String savedUriString = null;
        // Scene 2 returns the avatar file path (reused if just saved above), scene 5 the alternate
        // crop file, and every other scene the normal crop file.
        if (mParam.scene == 2){
            savedUriString = saveAvatarBitmap(bitmap);

        } else if (mParam.scene == 5){
            savedUriString = saveCroppedBitmap(bitmap,true);

        }else {
            savedUriString = saveCroppedBitmap(bitmap,false);
        }

        Intent intent = new Intent();
        Uri savedUri = Uri.parse(savedUriString);
        intent.putExtra(EXTRA_KEY_CROP_URI, savedUri);
        // The result is set before the callback runs and before finish, so both receivers get the
        // same Uri.
        setResult(RESULT_OK, intent);


        if(mParam.callback != null) {
            mParam.callback.onResult(savedUri);
        }
        finish();
    }

    public final void setPreviewDrawable(final BitmapDrawable imageDrawable){

        // Null is ignored so that load callbacks can pass their results straight in.
        if(imageDrawable == null){
            return;
        }
        Bitmap bitmap = imageDrawable.getBitmap();

        mPicImageView.setImageBitmap(bitmap);
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public View initLayout(LayoutInflater rootInflater) {
        // The layout is set here directly, so null is returned instead of a root view.
        this.setContentView(LayoutIds.custom_pic_crop_activity);
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Forwards framework events to TpfEventDispatcher with this activity as target.
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == ViewIds.confirm_button){
            finishCrop();
        }else if(id == ViewIds.cancel_button){
            finish();
        }else if(id == ViewIds.set_button_layout){
            // Deselecting the toggle reports a count only in scenes 3 and 4; selecting it again
            // reports nothing.
            if(mSetPhotoButton.isSelected()){
                mSetPhotoButton.setSelected(false);
                if (mParam.scene == 3){
                    SS.reportCount(SS.EmCountReportItem.GUIDE_CANCEL_CHANGE_HEAD, 1);
                }else if (mParam.scene == 4){
                    SS.reportCount(SS.EmCountReportItem.GUIDE_CANCEL_CHANGE_HEAD, 1);
                }
            }else{
                mSetPhotoButton.setSelected(true);
            }
        }
    }
}
