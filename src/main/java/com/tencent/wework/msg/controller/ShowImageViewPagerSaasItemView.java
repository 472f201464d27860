/*
 * Displays one image page for pictures sent through the file-id path, building ImageRequests that
 * carry the same AES key for the source, thumbnail and middle sizes, plus the random key and
 * fileKeyBytes. loadImageAsync picks a route: when a file id exists but no usable local path does,
 * it either chains Glide requests (thumbnail first, then the source or the middle thumbnail) or,
 * in file-id mode, looks for a plain or ".temp" encrypted local copy, decrypts it when needed and
 * runs checkDlpPermission. It falls back to downloadSrcImage when there is no local copy or the
 * check returns non-zero. Each route ends in the parent's onLoadLargeImage; all other cases go to
 * the parent's loadImageAsync.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.msg.model.MessageItem;

import java.io.File;

import unnamed.TpfEvent;
import unnamed.ImageFileDownloader;
import unnamed.Logger2;
import unnamed.TpfEventDispatcher;
import unnamed.ImageRequest;
import unnamed.FileCacheManager2;
import unnamed.GlideErrorParser;
import unnamed.ShowImageData;

public class ShowImageViewPagerSaasItemView extends ShowImageViewPagerItemView {
    /**
     * Key bytes copied into every ImageRequest built here; null until setImageInfo sets them.
     */
    public byte[] fileKeyBytes = null;

    public ShowImageViewPagerSaasItemView(Context context) {
        super(context);
    }

    /**
     * Runs the parent's checkDlpPermission for mFileId as a local source and passes its integer
     * result to handleDownloadResult, which either runs the loader or deletes path and downloads
     * again with the same sizeType and imageSize.
     */
    public final void checkLocalFileThenLoad(String path, int sizeType, long imageSize, Runnable runnable) {
        checkDlpPermission(this.mFileId, DataSource.LOCAL, null, result -> handleDownloadResult(runnable, path, sizeType, imageSize, result));
    }

    /**
     * The CDN loaders pass mIsHasSrcImage, while the FTN loaders below always pass false.
     */
    private void loadCdnDecryptedImage(String path) {
        onLoadLargeImage("", path, 0, true, this.mIsHasSrcImage, null);
    }

    private void loadCdnFileImage(String path) {
        onLoadLargeImage("", path, 0, true, this.mIsHasSrcImage, null);
    }

    private void loadFtnDecryptedImage(String path) {
        onLoadLargeImage("", path, 0, true, false, null);
    }

    private void loadFtnFileImage(String path) {
        onLoadLargeImage("", path, 0, true, false, null);
    }

    /**
     * Callback from downloadSrcImage; hands the downloader's path, code and result object to
     * onLoadLargeImage.
     */
    private void onSrcLargeImageDownloaded(String url, String path, int code, WwFile.WWDLPDownloadFileResult downloadResult) {
        Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage onCallBack path: ", path);
        onLoadLargeImage("", path, code, true, this.mIsHasSrcImage, downloadResult);
    }

    @Override
    public int getImageSizeType() {
        // FTN pictures always get 0; other pictures get 3 when mIsHasSrcImage is set and 2
        // otherwise. For example, a CDN picture with no source image gives 2, the same size type
        // the middle thumbnail uses.
        return MessageItem.isFtnPic(this.mContentType) ? 0 : this.mIsHasSrcImage ? 3 : 2;
    }

    @Override
    public ImageRequest getMidThumbImageFileId() {
        // Middle thumbnail request with size type 2; the builder gets no URL and no file id, and
        // loadImageAsync sets fileId afterwards.
        return new ImageRequest.Builder().setUrl(null).setDownloadSize(this.mDownloadSize).setSrcAesKey(this.mAesKey).setThumbAesKey(this.mAesKey).setMidAesKey(this.mAesKey).setFileRandomKey(this.mRandomKey).setFileKeyBytes(this.fileKeyBytes).setSizeType(2).setPbMessage(getPbMessage()).setFromSaas(true).build();
    }

    @Override
    public ImageRequest getSrcImageFileId() {
        // Same fields as the other two requests, except that the size type comes from
        // getImageSizeType, so it is 0, 2 or 3.
        return new ImageRequest.Builder().setUrl(null).setDownloadSize(this.mDownloadSize).setSrcAesKey(this.mAesKey).setThumbAesKey(this.mAesKey).setMidAesKey(this.mAesKey).setFileRandomKey(this.mRandomKey).setFileKeyBytes(this.fileKeyBytes).setSizeType(getImageSizeType()).setPbMessage(getPbMessage()).setFromSaas(true).build();
    }

    @Override
    public ImageRequest getThumbImageFileId() {
        // Thumbnail request with size type 1, otherwise identical to the middle and source
        // requests.
        return new ImageRequest.Builder().setUrl(null).setDownloadSize(this.mDownloadSize).setSrcAesKey(this.mAesKey).setThumbAesKey(this.mAesKey).setMidAesKey(this.mAesKey).setFileRandomKey(this.mRandomKey).setFileKeyBytes(this.fileKeyBytes).setSizeType(1).setPbMessage(getPbMessage()).setFromSaas(true).build();
    }

    @Override
    public void loadImageAsync() {
        String imageKey;
        int sizeType;
        long imageSize;
        // All three requests are built up front because the thumbnail listener below submits the
        // source or middle request from inside its callback.
        ImageRequest srcImageFileId = getSrcImageFileId();
        ImageRequest thumbImageFileId = getThumbImageFileId();
        ImageRequest midThumbImageFileId = getMidThumbImageFileId();
        // The network path is taken only when some file id exists and mImagePath is empty or points
        // to no file.
        if ((!TextUtils.isEmpty(this.mFileId) || !TextUtils.isEmpty(srcImageFileId.fileId)) && (TextUtils.isEmpty(this.mImagePath) || !FileUtil.isFileExist(this.mImagePath))) {
            // All three requests are forced onto this.mFileId, even when only the source request
            // carried an id.
            String currentFileId = this.mFileId;
            srcImageFileId.fileId = currentFileId;
            thumbImageFileId.fileId = currentFileId;
            midThumbImageFileId.fileId = currentFileId;
            // Source request: when ready it marks the source as loaded and passes the file to
            // onLoadLargeImage; on failure it clears that mark and reports the Glide error.
            RequestBuilder<File> requestBuilder = FileCacheManager2.getInstance().requestFile(getContext(), srcImageFileId).listener(new MainThreadRequestListener<File>() {

                @Override
                public boolean onLoadFailedAtMainThread(GlideException glideException, Object model, Target<File> target, boolean isFirstResource) {
                    Logger2.log(4, "ShowImageViewPagerSaasItemView", "imageAsyncLoad srcRequest onLoadFailed", glideException);
                    ShowImageViewPagerSaasItemView.this.mImageLoadState.setSrcLoaded(false);
                    ShowImageViewPagerSaasItemView.this.onImageLoadFailed(glideException);
                    // Returning false from these listeners leaves Glide to carry on with its
                    // normal handling of the result.
                    return false;
                }

                @Override
                public boolean onResourceReadyAtMainThread(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    ShowImageViewPagerSaasItemView.this.mImageLoadState.setSrcLoaded(true);
                    ShowImageViewPagerSaasItemView.this.onLoadLargeImage(model.toString(), file.getAbsolutePath(), 0, false, true, null);
                    ShowImageViewPagerSaasItemView.this.onLoadFailedOrLoaded(model, dataSource);
                    return false;
                }
            });
            // Middle thumbnail request, submitted only from the thumbnail's success callback; when
            // auto-download is off it also shows the view-original button.
            final RequestBuilder<File> requestBuilder2 = FileCacheManager2.getInstance().requestFile(getContext(), midThumbImageFileId).listener(new MainThreadRequestListener<File>() {

                @Override
                public boolean onLoadFailedAtMainThread(GlideException glideException, Object model, Target<File> target, boolean isFirstResource) {
                    Logger2.log(2, "ShowImageViewPagerSaasItemView", "imageAsyncLoad midThumbnailRequest onLoadFailed", glideException);
                    ShowImageViewPagerSaasItemView.this.mImageLoadState.setMidThumbLoaded(false);
                    ShowImageViewPagerSaasItemView.this.onImageLoadFailed(glideException);
                    return false;
                }

                @Override
                public boolean onResourceReadyAtMainThread(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    ShowImageViewPagerSaasItemView.this.mImageLoadState.setMidThumbLoaded(true);
                    ShowImageViewPagerSaasItemView.this.onLoadLargeImage(model.toString(), file.getAbsolutePath(), 0, true, false, null);
                    if (!ShowImageViewPagerSaasItemView.this.isAutoDownload()) {
                        ShowImageViewPagerSaasItemView.this.showViewOriginalButton();
                    }
                    ShowImageViewPagerSaasItemView.this.onLoadFailedOrLoaded(model, dataSource);
                    return false;
                }
            });
            // Thumbnail request, the only one submitted directly; if it fails, neither of the
            // other two requests is ever submitted.
            final RequestBuilder<File> requestBuilder3 = FileCacheManager2.getInstance().requestFile(getContext(), thumbImageFileId).listener(new MainThreadRequestListener<File>() {

                @Override
                public boolean onLoadFailedAtMainThread(GlideException glideException, Object model, Target<File> target, boolean isFirstResource) {
                    Logger2.log(2, "ShowImageViewPagerSaasItemView", "imageAsyncLoad thumbnailRequest onLoadFailed", glideException);
                    ShowImageViewPagerSaasItemView.this.mImageLoadState.setThumbLoaded(false);
                    ShowImageViewPagerSaasItemView.this.onImageLoadFailed(glideException);
                    return false;
                }

                @Override
                public boolean onResourceReadyAtMainThread(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    ShowImageViewPagerSaasItemView.this.onLoadLargeImage(model.toString(), file.getAbsolutePath(), 0, false, false, null);
                    // After the thumbnail, load the source image or the middle thumbnail
                    if (ShowImageViewPagerSaasItemView.this.isAutoDownload() || FileCacheManager2.getInstance().hasCache(ShowImageViewPagerSaasItemView.this.mFileId, srcImageFileId.sizeType)) {
                        ShowImageViewPagerSaasItemView.this.mImageLoadState.setLoadingState(true, false, true);
                        requestBuilder.submit();
                    } else {
                        ShowImageViewPagerSaasItemView.this.mImageLoadState.setLoadingState(false, true, false);
                        requestBuilder2.submit();
                    }
                    ShowImageViewPagerSaasItemView.this.onLoadFailedOrLoaded(model, dataSource);
                    return false;
                }
            });
            // Outside file-id mode the load state is reset, and created first if absent, before
            // the chain starts with the thumbnail.
            if (!MessageItem.isFileIdModePic(this.mContentType)) {
                if (this.mImageLoadState == null) {
                    this.mImageLoadState = new GlideErrorParser();
                }
                this.mImageLoadState.reset();
                requestBuilder3.submit();
            } else if (MessageItem.isFtnPic(this.mContentType)) {
                Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage isFtnPic");
                // FTN copies are looked up by mFileId directly, unlike the CDN branch below, which
                // uses a cache key.
                String filePath = ImageFileDownloader.getInstance().getLocalPath(this.mFileId);
                // The encrypted copy is kept with a ".temp" suffix
                final String encryptPath = filePath + ".temp";
                Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage isFilePathExist", FileUtil.isFileExist(filePath), "isEncryptPathExist", FileUtil.isFileExist(encryptPath));
                // Order of preference: a plain local file, then the encrypted copy decrypted into
                // imagecache/imagemsg, then a fresh download.
                if (FileUtil.isFileExist(filePath)) {
                    // FTN images use size type 0 and pass mDownloadSize as the image size.
                    checkLocalFileThenLoad(filePath, 0, this.mDownloadSize, () -> loadFtnFileImage(filePath));
                } else if (FileUtil.isFileExist(encryptPath)) {
                    Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage encryptPath exist  ", encryptPath);
                    final String decryptPath = FileEncryptor.getDecryptPath(encryptPath, "imagecache/imagemsg");
                    Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage decryptPath  ", decryptPath, " getFileSize ", FileUtil.getFileSize(decryptPath));
                    // Decrypts only when the decrypted file reports no bytes, so an existing
                    // decrypted copy is reused rather than written again.
                    if (FileUtil.getFileSize(decryptPath) <= 0) {
                        Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage decryptFile");
                        FileEncryptor.decryptFile(encryptPath, decryptPath);
                    }
                    checkLocalFileThenLoad(decryptPath, 0, this.mDownloadSize, () -> loadFtnDecryptedImage(decryptPath));
                } else {
                    // With no local copy, the download uses size type 0 and mDownloadSize, the
                    // same values the two local routes pass on.
                    downloadSrcImage(0, this.mDownloadSize);
                }
            } else {
                Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage isCdnPic");
                // Same rule as getImageSizeType applies to pictures that are not FTN.
                int cdnSizeType = this.mIsHasSrcImage ? 3 : 2;
                // A non-zero mDownloadSize is used as the image size, and fileSize is used only when it
                // is 0.
                if (this.mDownloadSize != 0) {
                    imageSize = this.mDownloadSize;
                } else {
                    imageSize = this.mFileSize;
                }
                sizeType = cdnSizeType;
                // The local path is keyed by the cache key for mFileId at this size type, so
                // copies of different sizes get different paths.
                imageKey = new ImageRequest(this.mFileId, this.mIsHasSrcImage ? 3 : 2).getCacheKey();
                final String filePath = ImageFileDownloader.getInstance().getLocalPath(imageKey);
                final String encryptPath = filePath + ".temp";
                Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage filePath", filePath);
                Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage isFilePathExist", FileUtil.isFileExist(filePath), "isEncryptPathExist", FileUtil.isFileExist(encryptPath));
                if (FileUtil.isFileExist(filePath)) {
                    Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage filePath exist  ");
                    checkLocalFileThenLoad(filePath, sizeType, imageSize, () -> loadCdnFileImage(filePath));
                } else if (FileUtil.isFileExist(encryptPath)) {
                    Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage encryptPath exist  ", encryptPath);
                    // Decrypts into the same imagecache/imagemsg folder as the FTN branch, again
                    // only when the decrypted file reports no bytes.
                    final String decryptPath = FileEncryptor.getDecryptPath(encryptPath, "imagecache/imagemsg");
                    Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage decryptPath  ", decryptPath, " getFileSize ", FileUtil.getFileSize(decryptPath));
                    if (FileUtil.getFileSize(decryptPath) <= 0) {
                        Logger2.info("ShowImageViewPagerSaasItemView", "loadSrcLargeImage decryptFile");
                        FileEncryptor.decryptFile(encryptPath, decryptPath);
                    }
                    int decryptSizeType = sizeType;
                    checkLocalFileThenLoad(decryptPath, decryptSizeType, imageSize, () -> loadCdnDecryptedImage(decryptPath));
                } else {
                    // With no local copy, the download uses the CDN size type and the image size
                    // chosen above.
                    downloadSrcImage(sizeType, imageSize);
                }
            }
        } else {
            // Reached when there is no file id at all or mImagePath names an existing file; the
            // parent decides what to show.
            super.loadImageAsync();
        }
    }

    private void handleDownloadResult(Runnable runnable, String path, int sizeType, long imageSize, int result) {
        // On 0 the prepared loader runs; any other result deletes the local file at path and
        // starts a new download with the same size type and size.
        if (result == 0) {
            runnable.run();
        } else {
            FileUtil.deleteFile(path);
            downloadSrcImage(sizeType, imageSize);
        }
    }

    public final void downloadSrcImage(int sizeType, long imageSize) {
        // mAesKey fills all three key slots, as it does in the request builders, and the outcome
        // comes back through onSrcLargeImageDownloaded.
        ImageFileDownloader.getInstance().download(this.mFileId, imageSize, this.mAesKey, sizeType, this.mAesKey, this.mAesKey, this.mRandomKey, this.mMd5, getPbMessage(), false, (url, path, code, downloadResult) -> onSrcLargeImageDownloaded(url, path, code, downloadResult));
    }

    @Override
    public void setImageInfo(ShowImageData showImageData) {
        // Stored before the parent call, so fileKeyBytes is already set while that call runs and
        // for every request built afterwards.
        this.fileKeyBytes = showImageData.fileKeyBytes;
        super.setImageInfo(showImageData);
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        // Forwards every event to TpfEventDispatcher with this view as the target.
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }
}
