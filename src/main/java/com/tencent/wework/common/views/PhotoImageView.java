/*
 * Shows photos, contact avatars, file-id pictures and resized images, runs each load through two
 * pluggable collaborators, and reports results to an optional UrlLoadListener. Most setters record
 * the source in imageUrl and the mode flags, tell the listener a load started, and then take one
 * of two routes. The first is runOrLoad, which resolves empty and android.resource urls locally
 * and otherwise starts a Glide request through the ImageLoadDelegate's requester. The second is
 * the synchronous ImageLoader route, which waits for loadCallback when no drawable is ready. Glide
 * results pass through glideListener and imageTarget, which apply placeholders, downscaling and
 * the size policy. Loads by url, file id or file message also start an asynchronous DLP visit
 * check that can swap in a no-permission picture and set isNoDlpPermission, so a later request for
 * the same source only checks again.
 */
package com.tencent.wework.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.utils.safeimage.ImageParams;
import com.tencent.wework.common.utils.safeimage.NoPermissionBitmapCreator;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.logic.CheckDlpService;
import com.tencent.weworklocal.foundation.utils.DlpHandleUtils;
import com.tencent.weworklocal.foundation.utils.DlpVisitResult;

import java.util.HashMap;
import java.util.Map;

import unnamed.DensityUtil;
import unnamed.DrawableConverter;
import unnamed.FileCacheManager2;
import unnamed.FileMessageInfo;
import unnamed.GlideErrorParser;
import unnamed.ImageConstants;
import unnamed.ImageLoadRequester;
import unnamed.ImageRequest;
import unnamed.Logger2;
import unnamed.PackageUtil;
import unnamed.ThreadUtil;
import unnamed.ViewUtil;

public class PhotoImageView extends MaskedImageView {
	public static String DEBUG_TAG = "ImageLoadDebug";
	/**
	 * Ids taken from ImageConstants. The setters pass them as the type argument: a positive value
	 * names the default bitmap or placeholder, and -1 hides the view when there is no url.
	 */
	public static final int PLACEHOLDER_RES = ImageConstants.PLACEHOLDER;
	public static final int DEFAULT_CONTACT_RES = ImageConstants.DEFAULT_CONTACT;
	public static final int DEFAULT_IMAGE_RES = ImageConstants.DEFAULT_IMAGE;
	public static final int DEFAULT_IMAGE_OPTION = DEFAULT_IMAGE_RES;
	public static final int ERROR_RES = ImageConstants.ERROR;
	public static final int LOADING_RES = ImageConstants.LOADING;
	public static final int EMPTY_RES = ImageConstants.EMPTY;
	public static final int BIG_IMAGE_RES  = ImageConstants.BIG_IMAGE;
	public static final int THUMB_RES  = ImageConstants.THUMB;
	public static final int NO_PERMISSION_RES  = ImageConstants.NO_PERMISSION;
	/** The picture a photo shows while it loads or when it can't be had (the video page's cover). */
	public static final int DEFAULT_PHOTO_SIZE = DEFAULT_IMAGE_RES;
	public static final int DEFAULT_CONTACT_SIZE = DEFAULT_CONTACT_RES;

	/**
	 * The view calls only onLoadStart and onLoadResult. Their default bodies forward to
	 * onLoadStarted and onUrlLoaded, so an implementer may override either pair. errorCode is 0 on
	 * success and on failures found without a Glide error, -1 when an empty url with type -1 hides
	 * the view, and otherwise the code GlideErrorParser returns.
	 */
	public interface UrlLoadListener {
		void onLoadStarted();
		void onUrlLoaded(boolean bSuccess, int errorCode);
		default void onLoadStart() { onLoadStarted(); }
		default void onLoadResult(boolean bSuccess, int errorCode) { onUrlLoaded(bSuccess, errorCode); }
	}

	/**
	 * The deferred load that runOrLoad starts only when the url is neither empty with type -1 nor
	 * an android.resource url.
	 */
	public interface LoadStarter {
		void start();
	}

	public UrlLoadListener urlLoadListener;
	/**
	 * The current source: a url, file id, contact uri or android.resource url. loadCallback
	 * matches results against it, glideListener reads it when a result arrives rather than when
	 * the request starts, and runOrLoad turns null into an empty string.
	 */
	public String imageUrl;
	/**
	 * Copied into every ImageRequest built for file-id loads. Only one setImageByFileId overload
	 * writes it, so it stays for later loads on this view.
	 */
	public String fileKey;
	/**
	 * The placeholder resource or type of the current load. When it equals the delegate's default
	 * image type, imageTarget draws no placeholder, error or cleared bitmap of its own, and the
	 * styled setContact compares it to skip a repeat load.
	 */
	public int imageMode;
	/**
	 * Passed as the second argument of setImageBitmap when imageTarget draws a placeholder or
	 * error bitmap.
	 */
	public boolean isContact;
	public boolean contactFlag;
	public int contactStyle;
	/**
	 * When true, getSize asks Glide for Target.SIZE_ORIGINAL, so the full picture is decoded
	 * instead of one sized to the view.
	 */
	public boolean showOriginalImage; // 是否加载原图
	/** A chat picture's message (its DLP state), and whether the view shows a message's picture as a thumbnail; set by the picture grid. */
	public WwMessage.Message pbMessage;
	public boolean isMessageImage;
	public boolean isThumbnail;
	/**
	 * refreshViewByUrl reads it for user-source urls, choosing loadOriginUrl over loadUrl, and
	 * buildImageRequest copies it.
	 */
	public boolean forceOrigin = false;//是否使用加载原图的接口
	/**
	 * Passed to ImageLoader.getPhotoDrawable on the synchronous route. setYellowPage sets
	 * yellowPageMode, and several setters clear both flags.
	 */
	public boolean yellowPageMode = false;
	public boolean bigImageMode = false;
	public boolean fileIdMode = false;
	public boolean transformAlphaIgnore = false;
	public WwMessage.Message currentMessage;
	/**
	 * Set by showNoPermission and cleared by onResourceReady. While true, setImage or
	 * setImageByFileId for the same source skips loading and only reruns the DLP check, so a
	 * reload of that source does not replace the no-permission picture.
	 */
	public boolean isNoDlpPermission = false;
	/**
	 * Set by the full setImageByFileId overload. Like showOriginalImage, it makes getSize request
	 * the original size.
	 */
	public boolean skipSizeCheck;
	public int sourceType = -1;
	/**
	 * When true, checkImageDlpPermission returns at once, and buildImageRequest copies the flag
	 * into each request.
	 */
	public boolean ignoreDlp = false;
	/**
	 * Turns on the downscale in imageTarget.setResource for bitmaps larger than
	 * ImageLoader.getMaxSize on either side.
	 */
	public boolean resizeBitmap = false;
	/**
	 * When true, the next matching loadCallback bitmap is also written to disk at view width by
	 * cacheResizedBitmap. setImageResized and that callback clear it.
	 */
	public boolean resizePending = false;
	/**
	 * Assigned by ImageLoader.Factory.bind in the constructor. Besides synchronous loads, it
	 * supplies the url keys, cache paths and maximum size used elsewhere in this class.
	 */
	public ImageLoader imageLoader;

	/**
	 * Assigned by ImageLoadDelegate.Factory.bind in the constructor. It supplies the Glide
	 * requester, the default image type and the hook that may consume a Glide result.
	 */
	public ImageLoadDelegate loadDelegate;

	/**
	 * Holds at most one downscaled bitmap, keyed by the source bitmap's hashCode as a string. A
	 * miss clears the map before the new entry goes in.
	 */
	public final Map<String, Bitmap> resizedBitmapCache = new HashMap<>();

	public interface ImageLoader{

		/**
		 * The default instance throws IllegalStateException from create. The app must assign
		 * Factory.instance before the first PhotoImageView is constructed, including one inflated
		 * from a layout.
		 */
		abstract class Factory{
			public static Factory instance = new Factory() {
				@Override
				public ImageLoader create() {
					throw new IllegalStateException("MUST init com.tencent.wework.common.views.PhotoImageView binder");
				}
			};

			public abstract ImageLoader create();

			/**
			 * Each view gets its own loader from whatever factory is current at construction.
			 */
			public static void bind(PhotoImageView view){
				view.imageLoader = instance.create();
			}
		}

		/**
		 * Receives a result for the synchronous route. The view's loadCallback casts url to
		 * String.
		 */
		abstract class Callback{
			public abstract void onResult(Object url, int type, BitmapDrawable bmp)  ;
		}

		/**
		 * The synchronous routes show a non-null return at once and treat null as a result still
		 * to come through callback.
		 */
		BitmapDrawable getPhotoDrawable(Object url, boolean animationEnable, boolean isYellowPageUrl, boolean isBigImageUrl, byte[] downloadKey, Callback callback) ;

		BitmapDrawable getFileDrawable(String url, long ulFileIndex, byte[] bytRemoteId, String fileId, String fileExt, Callback callback) ;

		BitmapDrawable getDrawable(String url, int picType, byte[] bytRemoteId, Callback callback);

		BitmapDrawable getThumbDrawable(String url, String fileId, Callback callback) ;

		/**
		 * isSameUrl looks for this key inside the current url to decide whether a callback belongs
		 * to the current source.
		 */
		String getUrlKey(String url);

		/**
		 * cacheResizedBitmap checks this path to skip a resized copy that already exists, and
		 * writes new copies to getImagePathByUrlNoTransform.
		 */
		String getImagePath(String url, boolean isWp) ;

		String getImagePathByUrlNoTransform(String url);

		Bitmap getDefaultBitmap(int imageResId) ;

		boolean isCached(String url);

		/**
		 * Largest bitmap side setResource lets through unchanged when resizeBitmap is on.
		 */
		int getMaxSize();
	}

	public interface ImageLoadDelegate {

		/**
		 * Like ImageLoader.Factory, the default throws until the app assigns instance.
		 */
		abstract class Factory{
			public static Factory instance = new Factory() {
				@Override
				public ImageLoadDelegate create() {
					throw new IllegalStateException("MUST init com.tencent.wework.common.views.PhotoImageView factory");
				}
			};

			public abstract ImageLoadDelegate create();

			public static void bind(PhotoImageView view){
				view.loadDelegate = instance.create();
			}
		}

		/**
		 * Used when loadWithFallback gets type 0, and as the mode in which imageTarget draws no
		 * bitmap of its own.
		 */
		int getDefaultImageType();

		ImageLoadRequester getRequester();

		/**
		 * Called on every Glide success and on failures outside the two special code groups.
		 * Returning true consumes the result: imageTarget then neither sets the resource nor shows
		 * the error, and the view reports no success.
		 */
		boolean handle(String imageUrl, Object model);
	}

	/**
	 * One instance serves every request this view starts. Each boolean it returns follows Glide's
	 * RequestListener rule: true keeps Glide from passing the outcome on to imageTarget.
	 */
	public class ImageRequestListener<R> implements RequestListener<R> {

		@Override
		public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
			int errorCode = new GlideErrorParser().parse(e);
			Logger2.error("PhotoImageView", "onLoadFailed errorCode:", errorCode, ", model: ", StringUtil.toLogString(model), ", mImageUrl: ", imageUrl, ", isHandled: ", e);
			// Codes are grouped as written. The first group shows the no-permission picture
			// without notifying the listener. The second reports failure on the UI thread. All
			// others report at once and then ask the delegate.
			if (errorCode == 110002 || errorCode == 410 || errorCode == 411) {
				showNoPermission();
				return true;
			} else if (errorCode == 3002 || errorCode == 3000 || errorCode == 1) {
				try {
					// A failure to post is only logged. This branch still returns true, so
					// imageTarget shows no error drawable.
					ThreadUtil.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							PhotoImageView.this.notifyUrlLoad(false, errorCode);
						}
					});
				} catch (Exception e1) {
					Logger2.error("PhotoImageView", "onLoadFailed, " + e1.getMessage());
				}
			} else {
				notifyUrlLoad(false, errorCode);
				boolean isHandled = loadDelegate.handle(imageUrl, model);
				if (!isHandled) {
					// When the delegate leaves the failure alone, setScaleMode(true) is applied
					// and false is returned, so imageTarget.onLoadFailed runs.
					setScaleMode(true);
				}
				Logger2.error("PhotoImageView", "onLoadFailed, " + " model: " + StringUtil.toLogString(model) + ", mImageUrl: " + imageUrl + ", isHandled: " + isHandled + ",errorCode:" + errorCode, e);

				return isHandled;
			}
			return true;
		}

		@Override
		public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
			// The delegate sees each success first. A handled resource is not set by imageTarget
			// and not reported as success. Only an unhandled, non-null resource counts.
			boolean isHandled = loadDelegate.handle(imageUrl, model);
			if (!isHandled) {
				setScaleMode(true);
			}

			notifyUrlLoad(!isHandled && resource != null, 0);

			Logger2.debug("PhotoImageView", "onResourceReady, " + describe(model, dataSource) + ", mImageUrl: " + imageUrl + ", isHandled: " + isHandled);

			// Any delivered resource clears the no-permission mark, including one the delegate
			// handled, so the same-source guard in the setters stops applying.
			isNoDlpPermission = false;
			return isHandled;
		}

		public final String describe(Object model, DataSource dataSource) {
			StringBuilder sb = new StringBuilder();
			sb.append("model: ").append(StringUtil.toLogString(model)).append(", ")
					.append("dataSource: ").append(dataSource != null ? dataSource.name() : "null");
			return sb.toString();
		}
	}

	/**
	 * fileCache is sampled now, before the asynchronous check, and the callback acts on that
	 * value. A null message or ignoreDlp ends the check with nothing shown. The wp flag is forced
	 * on when file info is given or the url itself tests as wp, so a caller's false can be
	 * overridden but its true never is.
	 */
	public final void checkImageDlpPermission(boolean isWpUrl, final WwMessage.Message msg, final String url, final FileMessageInfo fileMessageInfo) {
		final boolean fileCache = isFileCached(fileMessageInfo);
		if (msg == null || ignoreDlp) {
			Logger2.warn("PhotoImageView", "checkImageDlpPermission, " + "return early", !fileCache, msg == null, ignoreDlp, url);
			return;
		}
		isWpUrl = isWpUrl || (fileMessageInfo != null) || WwUtil.UrlChecker.isWpUrl(url);
		CheckDlpService.getService().CheckFileMessageVisitPb(isWpUrl, url, msg, new long[]{1}, (errorCode, data) -> onCheckFileMessageVisit(msg, url, fileMessageInfo, fileCache, errorCode, data));
	}

	/**
	 * With errorCode 0 there are three cases. Without disk permission, the no-permission picture
	 * is shown, with the cache cleared first if the file was deleted and not really downloaded; a
	 * deleted wp file that was cached when the check began keeps the current picture instead.
	 * Without DLP permission, or when the file changed, the cache is cleared, and only the first
	 * of these also shows the no-permission picture. Anything else is reported as a passed visit.
	 * A nonzero 411 with no cached file shows no permission, and any other code is only logged.
	 */
	private void onCheckFileMessageVisit(WwMessage.Message msg, String url, FileMessageInfo fileMessageInfo, boolean fileCache, int errorCode, byte[] data) {

		Logger2.info("PhotoImageView", "CheckFileMessageVisitPb", errorCode, "remoteId", msg.remoteId, "mImageUrl", imageUrl);
		if (errorCode == 0) {
			DlpVisitResult result = DlpHandleUtils.parseCheckFileMessageVisitResult(data);
			if (DlpHandleUtils.isNoQYDiskPermission(result)) {
				if (DlpHandleUtils.isFileDeletedAndLastNotRealDownload(result, url)) {
					clearImageCache(fileMessageInfo);
					showNoPermission();
				} else if (DlpHandleUtils.isWpFileDeleted(result) && fileCache) {
					// Keeps whatever is shown: the wp file is gone, but a copy was cached when the
					// check started.
					return;
				} else {
					showNoPermission();
				}
			} else if (DlpHandleUtils.isNoDLPPermission(result) || result.isFileChange()) {
				Logger2.info("PhotoImageView", "CheckFileMessageVisitPb NO_PERMISSION", "remoteId", msg.remoteId, "mImageUrl", imageUrl);
				clearImageCache(fileMessageInfo);
				if (DlpHandleUtils.isNoDLPPermission(result)) {
					showNoPermission();
				}
			} else {
				CheckDlpService.getService().ReportOpeartionLogToDLP(1, imageUrl, true);
				Logger2.info("PhotoImageView", "CheckFileMessageVisitPb pass");
			}
		} else if (errorCode == 411 && !fileCache) {
			showNoPermission();
		} else {
			Logger2.info("PhotoImageView", "CheckFileMessageVisitPb other error", errorCode);
		}
	}

	/**
	 * The collaborators are null until these two calls, so code run from the superclass
	 * constructor cannot reach them.
	 */
	public PhotoImageView(Context context, AttributeSet attrs) {
		super(context, attrs);

		ImageLoadDelegate.Factory.bind(this);
		ImageLoader.Factory.bind(this);
	}

	public PhotoImageView(Context context) {
		this(context, null);
	}

	public void setNoPermissionStyle(ImageParams.NoPermissionStyle noPermissionStyle) {
		this.noPermissionStyle = noPermissionStyle;
	}

	/**
	 * A plain pass-through. runOrLoad and the synchronous routes call it for android.resource
	 * urls.
	 */
	@Deprecated
	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
	}

	/**
	 * Shows an existing bitmap through the requester and imageTarget, so it gets the same
	 * placeholder and downscale handling as a url load. imageUrl is left as it was, and
	 * glideListener is not attached.
	 */
	public void setPhotoImageBitmapByGlide(Bitmap bitmap, int type) {
		loadDelegate.getRequester().loadBitmap(getContext(), bitmap, type, imageTarget);
	}

	/**
	 * Also clears the inherited fromType, which keeps isPlaceholderState false until fromType is
	 * set again.
	 */
	public void reset() {
		imageUrl = null;
		fromType = "";
	}

	@Override
	public void setImage(boolean isContact) {
		super.setImage(isContact);
	}

	/**
	 * Takes downloadKey as a String and converts it with PackageUtil.toBytes. It always loads as a
	 * thumbnail with no message and has no same-source guard.
	 */
	public void setImageByFileId(int resId, String fileId, long fileIdIndex, String downloadKey, int size, byte[] fidCrc32, byte[] originEncryptKey, byte[] originKey, byte[] remoteId) {
		this.imageUrl = fileId;
		this.fileIdMode = false;
		this.yellowPageMode = false;
		this.bigImageMode = false;
		this.isContact = false;

		if (urlLoadListener != null) {
			urlLoadListener.onLoadStart();
		}

		// isContact, just set to false, is the isPhotoLoader argument, so refreshView takes the
		// file-id branch.
		loadSizedImage(resId, size, isContact, true, fileIdIndex, PackageUtil.toBytes(downloadKey), fidCrc32, originEncryptKey, originKey, remoteId, true, null);
	}

	public void setImageByFileId(String fileId, long fileIdIndex, String downloadKey, int size, byte[] fidCrc32, byte[] originEncryptKey, byte[] originKey, byte[] remoteId) {
		setImageByFileId(DEFAULT_IMAGE_RES, fileId, fileIdIndex, downloadKey, size, fidCrc32, originEncryptKey, originKey, remoteId);
	}

	/**
	 * Goes through the seven-argument setImage, so the same-source guard applies and the load runs
	 * as a file message with a DLP check. downloadKey goes in as the download key.
	 */
	public void setImageResized(String url, int type, byte[] downloadKey) {
		resizePending = false;
		imageUrl = url;
		setImage(url, type, false, true, downloadKey, null, null);
	}

	/**
	 * Uses size type 4: loadSizedImage counts it as a big photo, but resolveImageMode keeps type
	 * as the mode because it swaps only for 2 and 3. A nonpositive type falls back to
	 * DEFAULT_IMAGE_RES, and the plain url branch of refreshView is taken.
	 */
	public void setMiddleImage(String url, int type) {
		imageUrl = url;
		imageMode = type;
		isContact = false;

		if (urlLoadListener != null) {
			urlLoadListener.onLoadStart();
		}

		loadSizedImage(type <= 0 ? DEFAULT_IMAGE_RES : type, 4, isContact, false, 0, null, null, null, null, null, false, null);
	}

	public void setContact(String url) {
		setContact(url, DEFAULT_CONTACT_RES);
	}

	/** Whether the picture fits whole into the view (true) or fills it, cropped (false). */
	public void setCenterFit(boolean centerFit) {
		setScaleType(centerFit ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
	}

	public void setImage(String url) {
		setImage(url, DEFAULT_IMAGE_RES);
	}

	/** Shows an emoji's picture file (its still picture), at the given size when there is one. */
	public void loadEmoji(String path, android.graphics.Point size) {
		if (size != null && size.x > 0 && size.y > 0 && getLayoutParams() != null) {
			getLayoutParams().width = size.x;
			getLayoutParams().height = size.y;
			setLayoutParams(getLayoutParams());
		}
		setImage(path);
	}

	/**
	 * Cancels the Glide request held by imageTarget. imageUrl keeps its value.
	 */
	public void clearRequest() {
		loadDelegate.getRequester().clear(getContext(), imageTarget);
	}

	public void setImage(String url, byte[] downloadKey) {
		setImage(url, DEFAULT_IMAGE_RES, downloadKey);
	}

	public void setImage(String url, int type, byte[] downloadKey) {
		setImage(url, type, false, false, downloadKey, null, null);
	}

	public void setImage(String url, int type, boolean isContact, byte[] downloadKey) {
		setImage(url, type, isContact, false, downloadKey);
	}

	/**
	 * Uses the synchronous ImageLoader.getThumbDrawable route, so no DLP check follows.
	 */
	public void setImageThumbByFileId(int type, String fileId, String remoteId) {
		this.imageUrl = fileId;
		this.fileIdMode = false;
		this.yellowPageMode = false;
		this.bigImageMode = false;

		if (urlLoadListener != null) {
			urlLoadListener.onLoadStart();
		}

		refreshThumbByFileId(type, remoteId);
	}

	/**
	 * Resolves to the seven-argument byte[] overload, with index 0 and no keys.
	 */
	public void setImageByFileId(String fileId, byte[] downloadKey, int size) {
		setImageByFileId(fileId, 0, downloadKey, size, null, null, null);
	}

	public void setImageByFileId(String fileId, byte[] downloadKey, int size, final WwMessage.Message msg) {
		setImageByFileId(DEFAULT_IMAGE_RES, fileId, 0, downloadKey, size, null, null, null, null, false, msg);
	}

	public void setImageByFileId(String fileId, long fileIdIndex, byte[] downloadKey, int size, byte[] fidCrc32, byte[] originEncryptKey, byte[] originKey) {
		setImageByFileId(DEFAULT_IMAGE_RES, fileId, fileIdIndex, downloadKey, size, fidCrc32, originEncryptKey, originKey, null, false, null);
	}

	public void setImageByFileId(String fileId, String fileKey, long fileIdIndex, byte[] downloadKey, int size, byte[] fidCrc32, byte[] originEncryptKey, byte[] originKey) {
		this.fileKey = fileKey;
		setImageByFileId(DEFAULT_IMAGE_RES, fileId, fileIdIndex, downloadKey, size, fidCrc32, originEncryptKey, originKey, null, false, null);
	}


	public void setImage(String url, int type) {
		setImage(url, type, false, false);
	}

	public void setImage(String url, int type, boolean isBigPhoto) {
		setImage(url, type, isBigPhoto, false);
	}

	/**
	 * An empty url with a positive type shows that resource directly, a contact uri goes to
	 * setContact, and anything else goes to the three-argument setImageResized.
	 */
	public void setImageResized(String url, final int type, boolean isContactUri, byte[] bytRemoteId) {
		if (StringUtil.isEmpty(url) && type > 0) {
			setImageResource(type, true);
		} else if (isContactUri) {
			setContact(url, type);
		} else {
			setImageResized(url, type, bytRemoteId);
		}
	}

	/**
	 * If the no-permission picture is up for this same source, only the DLP check reruns, with the
	 * url's own wp test, currentMessage and no file info. Otherwise refreshViewByUrl loads the
	 * url.
	 */
	public void setImage(String url, int type, boolean isBigPhoto, boolean isUserSrcUrl) {

		if (isNoDlpPermission && StringUtil.isEqual(url, imageUrl)) {
			Logger2.info("PhotoImageView", "setImage return, isNoDlpPermission: ", isNoDlpPermission, ", fileId: ", url);
			checkImageDlpPermission(WwUtil.UrlChecker.isWpUrl(imageUrl), currentMessage, null, null);
			return;
		}

		this.imageUrl = url;
		this.imageMode = type;
		this.isContact = false;

		if (urlLoadListener != null) {
			urlLoadListener.onLoadStart();
		}

		refreshViewByUrlIndex(type, isBigPhoto, isContact, isUserSrcUrl);
	}

	/**
	 * Same guard as the four-argument form, but the load then runs as a file message through
	 * loadWithFallback.
	 */
	public void setImage(String url, int type, boolean isBigPhoto, boolean isUserSrcUrl, byte[] downloadKey, String fileId, String fileExt) {

		if (isNoDlpPermission && StringUtil.isEqual(url, imageUrl)) {
			Logger2.info("PhotoImageView", "setImage return, isNoDlpPermission: ", isNoDlpPermission, ", fileId: ", url);
			checkImageDlpPermission(WwUtil.UrlChecker.isWpUrl(imageUrl), currentMessage, null, null);
			return;
		}

		this.imageUrl = url;
		this.imageMode = type;
		this.isContact = false;

		if (urlLoadListener != null) {
			urlLoadListener.onLoadStart();
		}

		loadWithFallback(type, isContact, isBigPhoto, isUserSrcUrl, downloadKey, fileId, fileExt);
	}

	/**
	 * Unlike the setters above, this one has no same-source guard and leaves imageMode and the
	 * isContact field unchanged. Its isContact argument only chooses the contact branch of
	 * refreshViewByLoader.
	 */
	public void setImage(String url, int type, boolean isContact, boolean isUserSrcUrl, byte[] downloadKey) {
		this.imageUrl = url;

		if (urlLoadListener != null) {
			urlLoadListener.onLoadStart();
		}

		loadWithFallback(type, isContact, false, isUserSrcUrl, downloadKey, null, null);
	}

	/**
	 * Synchronous route through refreshViewLegacy, never as a contact photo, after the mode flags
	 * are cleared.
	 */
	public void setImage(String url, boolean isBigPhoto, boolean isUserSrcUrl, int type, byte[] downloadKey) {
		this.imageUrl = url;
		this.fileIdMode = false;
		this.yellowPageMode = false;
		this.bigImageMode = false;

		if (urlLoadListener != null) {
			urlLoadListener.onLoadStart();
		}

		refreshViewLegacy(type, isBigPhoto, false, isUserSrcUrl, downloadKey, null, null);
	}

	public void setOnUrlLoadListener(UrlLoadListener listener) {
		urlLoadListener = listener;
	}

	public String getImageUrl() {
		return imageUrl;
	}


	/**
	 * A nonpositive type falls back to DEFAULT_CONTACT_RES.
	 */
	public void setContact(String url, final int type) {
		setContact(url, resolveContactRes(type), false);
	}

	/**
	 * contactFlag is passed on as isBigPhoto for the contact load.
	 */
	public void setContact(String url, int type, boolean contactFlag) {
		this.imageUrl = url;
		this.imageMode = type;
		this.contactFlag = contactFlag;
		this.isContact = true;

		if (urlLoadListener != null) {
			urlLoadListener.onLoadStart();
		}

		refreshViewByUrlIndex(type, contactFlag, isContact, false);
	}

	/**
	 * Skips the load and reports success at once when url, resolved resource and style match the
	 * last styled contact load. For example, two calls with the same url, type 0 and style 2, and
	 * nothing in between, load once.
	 */
	public void setContact(String url, final int type, final int style) {
		final int imageRes = resolveContactRes(type);
		if (isSameImage(url, imageRes, style)) {
			notifyUrlLoad(true, 0);
			return;
		}

		this.imageUrl = url;
		this.imageMode = imageRes;
		this.contactStyle = style;
		this.isContact = true;

		if (urlLoadListener != null) {
			urlLoadListener.onLoadStart();
		}

		loadContactImage(imageRes, style);
	}

	/**
	 * With file info, deletes that file's cached copy; otherwise clears the cache entry for
	 * imageUrl. Either way it then clears this view's Glide target and the app-wide Glide memory
	 * cache, which affects every view and which Glide requires to run on the main thread.
	 */
	public final void clearImageCache(FileMessageInfo fileInfo) {
		if (fileInfo != null) {
			String imagePath = FileCacheManager2.getInstance().getImagePath(fileInfo);
			if (FileUtil.exists(imagePath)) {
				FileUtil.delete(imagePath);
			}
		} else {
			FileCacheManager2.getInstance().clearCache(imageUrl);
		}
		Glide.with(getContext()).clear(imageTarget);
		Glide.get(getContext()).clearMemory();
	}

	/** A picture by its file id with no message of its own behind it. */
	public void setImageByFileId(int resId, String fileId, long fileIdIndex, byte[] downloadKey, int size, byte[] fidCrc32, byte[] originEncryptKey, byte[] originKey, byte[] remoteId, boolean isThumb) {
		setImageByFileId(resId, fileId, fileIdIndex, downloadKey, size, fidCrc32, originEncryptKey, originKey, remoteId, isThumb, (WwMessage.Message) null);
	}

	public void setImageByFileId(int resId, String fileId, long fileIdIndex, byte[] downloadKey, int size, final byte[] fidCrc32, final byte[] originEncryptKey, final byte[] originKey, final byte[] remoteId, boolean isThumb,
								 final WwMessage.Message msg) {
		setImageByFileId(resId, fileId, fileIdIndex, downloadKey, size, fidCrc32, originEncryptKey, originKey, false, remoteId, isThumb, msg);
	}

	public void setImageByFileId(int resId, String fileId, long fileIdIndex, byte[] downloadKey, int size, final byte[] fidCrc32, final byte[] originEncryptKey, final byte[] originKey, final boolean isSkipSizeCheck, final byte[] remoteId, boolean isThumb,
								 final WwMessage.Message msg) {

		if (isNoDlpPermission && StringUtil.isEqual(fileId, imageUrl)) {
			Logger2.info("PhotoImageView", "setImageByFileId return, isNoDlpPermission: ", isNoDlpPermission, ", fileId: ", fileId);
			checkImageDlpPermission(WwUtil.UrlChecker.isWpUrl(fileId), msg, null, null);
			return;
		}

		this.imageUrl = fileId;
		this.isContact = false;
		this.skipSizeCheck = isSkipSizeCheck;

		if (urlLoadListener != null) {
			urlLoadListener.onLoadStart();
		}
		loadSizedImage(resId, size, isContact, true, fileIdIndex, downloadKey, fidCrc32, originEncryptKey, originKey, remoteId, isThumb, msg);
	}

	public void setImageByFileId(int resId, String fileId, long fileIdIndex, byte[] downloadKey, int size, byte[] fidCrc32, byte[] originEncryptKey, byte[] originKey, byte[] remoteId) {
		this.imageUrl = fileId;
		this.imageMode = resId;
		this.fileIdMode = false;
		this.yellowPageMode = false;
		this.bigImageMode = false;
		this.isContact = false;

		if (urlLoadListener != null) {
			urlLoadListener.onLoadStart();
		}

		loadSizedImage(resId, size, isContact, true, fileIdIndex, downloadKey, fidCrc32, originEncryptKey, originKey, remoteId, true, null);
	}

	public final int resolveContactRes(int type) {
		return type <= 0 ? DEFAULT_CONTACT_RES : type;
	}

	public final boolean isSameImage(String imageUrl, int imageType, int style) {
		return StringUtil.isSame(this.imageUrl, imageUrl) && this.imageMode == imageType && this.contactStyle == style;
	}

	public final void loadContactImage(final int imageType, final int style) {
		runOrLoad(imageType, () -> loadBySize(imageType, style));
	}

	private void loadBySize(int imageType, int style) {
		loadDelegate.getRequester().loadContactWithStyle(getContext(), this.imageUrl, imageType, style, imageTarget, glideListener);
	}

	/**
	 * Prefix test against the Contacts content uri. A null url gives false.
	 */
	public boolean isContactUri() {
		return imageUrl != null && imageUrl.startsWith(ContactsContract.Contacts.CONTENT_URI.toString());
	}

	/**
	 * Mirrors clearImageCache: file info is tested by its own cached path, and otherwise the cache
	 * is asked about imageUrl.
	 */
	public final boolean isFileCached(FileMessageInfo fileMessageInfo) {
		if (fileMessageInfo != null) {
			String imagePath = FileCacheManager2.getInstance().getImagePath(fileMessageInfo);
			return FileUtil.exists(imagePath);
		} else {
			return FileCacheManager2.getInstance().isCached(imageUrl);
		}
	}

	/**
	 * Size types 2, 3 and 4 mark a big photo. The load runs through runOrLoad, so
	 * empty-with-minus-one and android.resource urls never reach refreshView.
	 */
	public final void loadSizedImage(int imageType, int sizeType, boolean isPhotoLoader, boolean isFileIdMode, long fileIdIndex, byte[] downloadKey, byte[] fidCrc32, byte[] originEncryptKey, byte[] originKey, byte[] remoteId,
	boolean isThumb, WwMessage.Message message) {
		boolean isBigPhoto = (sizeType == 3 || sizeType == 2 || sizeType == 4);

		runOrLoad(imageType, () -> refreshView(imageType, sizeType, isPhotoLoader, isBigPhoto, isFileIdMode, fileIdIndex, downloadKey, fidCrc32, originEncryptKey, originKey, remoteId, isThumb, message));
	}

	// android.resource:// urls are resolved to a local resource instead of being loaded
	public final void runOrLoad(int imageType, final LoadStarter starter) {
		// With nothing to show and type -1, the view hides and reports failure with code -1. An
		// empty url with any other type still reaches the starter, after null is turned into an
		// empty string.
		if (TextUtils.isEmpty(imageUrl) && imageType == -1) {
			setVisibility(INVISIBLE);
			notifyUrlLoad(false, -1);
			return;
		}
		if (imageUrl == null) {
			imageUrl = "";
		}

		if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("android.resource://")) {
			String[] strs = imageUrl.split("/+");
			if (4 == strs.length) {
				int imgID = getResources().getIdentifier(strs[3], strs[2], strs[1]);
				setImageResource(imgID);
			} else {
				setImageURI(Uri.parse(imageUrl));
			}
		} else {
			starter.start();
		}
	}

	public final void loadWithFallback(int imageType, final boolean isContact, final boolean isBigPhoto, final boolean isUserSrcUrl, byte[] downloadKey, String fileId, String fileExt) {
		// Type 0 means the delegate's default image type. The result is fixed in a final local for
		// the lambda.
		if (imageType == 0) {
			imageType = loadDelegate.getDefaultImageType();
		}
		final int type = imageType;
		runOrLoad(type, () -> refreshViewByLoader(isContact, type, downloadKey, fileId, fileExt));
	}

	public final void refreshViewByUrlIndex(final int imageType, final boolean isBigPhoto, final boolean isContact, boolean isUserSrcUrl) {
		runOrLoad(imageType, () -> refreshViewByUrl(isContact, imageType, isBigPhoto, isUserSrcUrl));
	}

	/**
	 * Non-contact loads are wrapped in a FileMessageInfo carrying currentMessage. The DLP check
	 * gets that info, so it treats the source as wp and tests the file's own cached path.
	 */
	private void refreshViewByLoader(final boolean isContact, final int imageRes,
	byte[] downloadKey, String fileId, String fileExt) {
		if (isContact) {
			loadDelegate.getRequester().loadContact(getContext(), this.imageUrl, imageRes, false, imageTarget, glideListener);
		} else {
			FileMessageInfo fi = new FileMessageInfo(imageUrl, 0L, downloadKey, fileId, fileExt);
			fi.message = currentMessage;
			loadDelegate.getRequester().loadFileMessage(getContext(), fi, imageRes, imageTarget, glideListener);
			checkImageDlpPermission(true, currentMessage, null, fi);
		}
	}

	/**
	 * loadUrlByType gets size type 3 for a big photo and 1 otherwise. The DLP check that follows
	 * gets the url itself, so its cache test goes by imageUrl.
	 */
	private void refreshViewByUrl(final boolean isContact, final int imageRes, boolean isBigPhoto, boolean isUserSrcUrl) {

		if (isContact) {
			loadDelegate.getRequester().loadContact(getContext(), this.imageUrl, imageRes, isBigPhoto, imageTarget, glideListener);
		} else {
			Logger2.debug("PhotoImageView", "refreshView, " + "isBigPhoto: " + isBigPhoto + ", isUserSrcUrl: " + isUserSrcUrl + ", mImageUrl: " + imageUrl);
			if (isUserSrcUrl) {
				if (forceOrigin) {
					loadDelegate.getRequester().loadOriginUrl(getContext(), this.imageUrl, imageRes, imageTarget, glideListener);
				} else {
					loadDelegate.getRequester().loadUrl(getContext(), this.imageUrl, imageRes, imageTarget, glideListener);
				}

			} else {
				loadDelegate.getRequester().loadUrlByType(getContext(), this.imageUrl, imageRes, isBigPhoto ? 3 : 1, imageTarget, glideListener);
			}
			boolean isWpUrl = WwUtil.UrlChecker.isWpUrl(imageUrl) || WwUtil.UrlChecker.isWpFileUrl(imageUrl);
			checkImageDlpPermission(isWpUrl, currentMessage, imageUrl, null);
		}
	}

	/**
	 * True only when the inherited fromType is set and there is either no url or a contact uri the
	 * requester has not cached. refreshViewLegacy uses it to decide whether a big photo gets the
	 * default bitmap.
	 */
	@Override
	public boolean isPlaceholderState() {
		return !TextUtils.isEmpty(fromType) && (TextUtils.isEmpty(imageUrl) ||
		(isContactUri() && !loadDelegate.getRequester().isCached(imageUrl)));
	}

	private void refreshView(int imageType, final int sizeType, final boolean isPhotoLoader, final boolean isBigPhoto, final boolean isFileIdMode, long fileIdIndex, byte[] downloadKey, byte[] fidCrc32, byte[] originEncryptKey,
							 final byte[] originKey,
							 final byte[] remoteId, final boolean isThumb, WwMessage.Message message) {
		imageMode = resolveImageMode(imageType, sizeType);

		// Selects the contact load even for a file id. The setters that reach here pass their
		// isContact field, which they have just set to false.
		if (isPhotoLoader) {
			loadDelegate.getRequester().loadContact(getContext(), this.imageUrl, imageMode, isBigPhoto, imageTarget, glideListener);
			return;
		}

		if (isFileIdMode) {
			ImageRequest request = buildImageRequest(sizeType, fileIdIndex, downloadKey, fidCrc32, originEncryptKey, originKey, remoteId, isThumb, message);
			loadDelegate.getRequester().loadRequest(getContext(), request, imageMode, imageTarget, glideListener);
			// The DLP check follows the request and uses the url the request carries.
			checkImageDlpPermission(isThumb, message, request.url, null);
		} else {
			loadDelegate.getRequester().loadUrl(getContext(), this.imageUrl, imageMode, imageTarget, glideListener);
		}

		Logger2.debug("PhotoImageView", "refreshView, " + "isFileIdMode:", isFileIdMode, ", isPhotoLoader: ", isPhotoLoader, ", mImageUrl:", this.imageUrl);
	}

	/**
	 * Besides the arguments, copies the view's current imageUrl, fileKey, forceOrigin and
	 * ignoreDlp, so those must be set before the load starts.
	 */
	public final ImageRequest buildImageRequest(int sizeType, long fileIdIndex, byte[] downloadKey, byte[] fidCrc32, byte[] originEncryptKey, byte[] originKey, byte[] remoteId, boolean isThumb, WwMessage.Message message) {
		return new ImageRequest.Builder()
				.url(imageUrl)
				.fileKey(fileKey)
				.fileIdIndex(fileIdIndex)
				.downloadKey(downloadKey)
				.fileIdCrc32(fidCrc32)
				.originEncryptKey(originEncryptKey)
				.originKey(originKey)
				.remoteId(remoteId)
				.sizeType(sizeType)
				.thumb(isThumb)
				.forceOrigin(forceOrigin)
				.ignoreDlp(ignoreDlp)
				.message(message)
				.build();
	}


	/**
	 * lastImage is cleared first. An empty url hides the view for type -1 or shows the default
	 * bitmap, and reports failure with code 0. Otherwise the getter chosen by isPhotoLoader and
	 * isUserSrcUrl either returns a drawable, shown and reported at once, or returns null. In that
	 * case a default bitmap may be set, and the real result is left to loadCallback.
	 */
	public final void refreshViewLegacy(final int imageType, final boolean isBigPhoto, final boolean isPhotoLoader, final boolean isUserSrcUrl, byte[] downloadKey, String fileId, String fileExt) {
		BitmapDrawable drawable = null;
		lastImage = null;
		if (this.imageUrl == null || this.imageUrl.length() <= 0) {
			if (imageType == -1) {
				this.setVisibility(INVISIBLE);
			} else {
				this.setVisibility(VISIBLE);
				setImageBitmap(imageLoader.getDefaultBitmap(imageType), isPhotoLoader);
			}
			notifyUrlLoad(false, 0);
		} else {
			ImageLoader.Callback callback = loadCallback;

			if (isPhotoLoader) {
				drawable = imageLoader.getPhotoDrawable(this.imageUrl, isBigPhoto, yellowPageMode, bigImageMode, downloadKey, callback);
			} else {
				Logger2.verbose("PhotoImageView", DEBUG_TAG, "refreshView", this.imageUrl, " isUserSrcUrl: ", isUserSrcUrl);
				if (isUserSrcUrl) {
					drawable = imageLoader.getFileDrawable(this.imageUrl, 0L, downloadKey, fileId, fileExt, callback);
				} else {
					drawable = imageLoader.getDrawable(this.imageUrl, isBigPhoto ? 3 : 1, downloadKey, callback);
				}
			}
			if (null == drawable) {
				// Unlike runOrLoad, an unknown resource name, for which getIdentifier returns 0,
				// falls back to the default bitmap.
				if (this.imageUrl != null && this.imageUrl.startsWith("android.resource://")) {
					String[] strs = this.imageUrl.split("/+");
					if (4 == strs.length) {
						int imgID = getResources().getIdentifier(strs[3], strs[2], strs[1]);
						if (imgID > 0) {
							setImageResource(imgID);
						} else {
							setImageBitmap(imageLoader.getDefaultBitmap(imageType), isPhotoLoader);
						}
					} else {
						setImageURI(Uri.parse(this.imageUrl));
					}
				} else {
					if (imageType > 0) {
						// A big photo skips the default bitmap unless isPlaceholderState holds, so
						// the view keeps what it shows while loadCallback is pending.
						if (isBigPhoto && this.imageUrl != null && !isPlaceholderState()) {
							return;
						}
						setImageBitmap(imageLoader.getDefaultBitmap(imageType), isPhotoLoader);
					}
				}
			} else {
				setImageDrawable(drawable);
				notifyUrlLoad(true, 0);
			}
			if (!isPhotoLoader) {
				Logger2.verbose("PhotoImageView", DEBUG_TAG, "null == drawable", null == drawable, "mImageUrl", this.imageUrl);
			}
		}
	}

	/**
	 * An empty url shows and reports nothing. For a null drawable, resource urls resolve locally,
	 * with any exception only logged. Other urls show the default bitmap for a positive type, and
	 * the real result is left to loadCallback.
	 */
	public final void refreshThumbByFileId(final int imageType, String remoteId) {
		if (this.imageUrl != null && this.imageUrl.length() > 0) {
			ImageLoader.Callback callback = loadCallback;
			BitmapDrawable drawable = imageLoader.getThumbDrawable(this.imageUrl, remoteId, callback);
			if (null == drawable) {
				if (this.imageUrl != null && this.imageUrl.startsWith("android.resource://")) {
					String[] strs = this.imageUrl.split("/+");
					if (4 == strs.length) {
						try {
							int imgID = getResources().getIdentifier(strs[3], strs[2], strs[1]);
							setImageResource(imgID);
						} catch (Exception e) {
							Logger2.error("PhotoImageView", e);
						}
					} else {
						setImageURI(Uri.parse(this.imageUrl));
					}
				} else {
					if (imageType > 0) {
						setImageBitmap(imageLoader.getDefaultBitmap(imageType), false);
					}
				}
			} else {
				setImageDrawable(drawable);
				notifyUrlLoad(true, 0);
			}
			Logger2.verbose("PhotoImageView", DEBUG_TAG, "refreshViewByThumbFileId", "null == drawable", null == drawable, "mImageUrl", this.imageUrl);
		}
	}

	/**
	 * A result may belong to an earlier source, so each is matched against the current imageUrl
	 * with isSameUrl, and only a match with a bitmap is shown. The finally block reports every
	 * callback, as success only when both hold. It runs even when casting url to String throws
	 * ClassCastException.
	 */
	public final ImageLoader.Callback loadCallback = new ImageLoader.Callback() {
		@Override
		public void onResult(Object url, int type, BitmapDrawable bmp) {
			boolean success = false;
			boolean matchUrlIgnoreImgResolution = false;
			try {
				String urlString = (String) url;
				Logger2.verbose("PhotoImageView", DEBUG_TAG, "onCallBack url=", urlString, ", bmp null?=", (bmp == null));
				matchUrlIgnoreImgResolution = isSameUrl(PhotoImageView.this, urlString, imageUrl);
				Logger2.verbose("PhotoImageView", DEBUG_TAG, "onCallBack matchUrlIgnoreImgResolution ?=", matchUrlIgnoreImgResolution, " url=", urlString, imageUrl);
				if (matchUrlIgnoreImgResolution) {
					if (bmp != null) {
						setImageDrawable(bmp);
						success = true;
						// A pending resize is used up by the first matching bitmap, stored under
						// the current imageUrl.
						if (resizePending) {
							resizePending = false;
							cacheResizedBitmap(imageUrl, bmp);
						}
					}
				}
			} finally {
				notifyUrlLoad(matchUrlIgnoreImgResolution && success, 0);
			}
		}
	};

	public final ImageRequestListener<Drawable> glideListener = new ImageRequestListener<>();

	/**
	 * Every Glide request this view starts is given this one target.
	 */
	public final ImageViewTarget<Drawable> imageTarget = new ImageViewTarget<Drawable>(this) {
		@Override
		public void onLoadCleared(Drawable placeholder) {
			super.onLoadCleared(placeholder);
			// With the default image type, only Glide's own handling runs. Otherwise the
			// placeholder is redrawn as a bitmap through setImageBitmap with isContact.
			if (imageMode == loadDelegate.getDefaultImageType()) {
				return;
			}
			setImageBitmap(DrawableConverter.toBitmap(placeholder), isContact);
		}

		@Override
		public void onLoadFailed(Drawable errorDrawable) {
			// super is not called, so the error drawable appears only through setImageBitmap, and
			// not at all with the default image type.
			if (imageMode == loadDelegate.getDefaultImageType()) {
				return;
			}
			setImageBitmap(DrawableConverter.toBitmap(errorDrawable), isContact);
		}

		@Override
		public void onLoadStarted(Drawable placeholder) {
			super.onLoadStarted(placeholder);
			if (imageMode == loadDelegate.getDefaultImageType() || placeholder == null) {
				return;
			}
			setImageBitmap(DrawableConverter.toBitmap(placeholder), isContact);
		}

		@Override
		public void setResource(Drawable resource) {
			// Without resizeBitmap, or for a drawable that is not a BitmapDrawable, the resource
			// goes in unchanged.
			if (!resizeBitmap || !(resource instanceof BitmapDrawable)) {
				((ImageView) view).setImageDrawable(resource);
				return;
			}


			Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
			// For example, if getMaxSize returns 2048, a 4000x3000 bitmap is resized and cached,
			// while a 2000x1500 one is set as is. A bitmap with the same hashCode as the cached
			// one reuses its copy.
			if (bitmap.getHeight() > imageLoader.getMaxSize() ||
					bitmap.getWidth() > imageLoader.getMaxSize()) {

				String key = String.valueOf(bitmap.hashCode());
				Bitmap resizeBitmapCopy = resizedBitmapCache.get(key);
				if (null == resizeBitmapCopy) {
					resizeBitmapCopy = ImageUtil.resize(bitmap, imageLoader.getMaxSize());
					resizedBitmapCache.clear();
				}
				resizedBitmapCache.put(key, resizeBitmapCopy);
				((ImageView) view).setImageBitmap(resizeBitmapCopy);
			} else {
				((ImageView) view).setImageDrawable(resource);
			}
		}

		@Override
		public final void getSize(final SizeReadyCallback callback) {
			super.getSize(new SizeReadyCallback() {
				@Override
				public void onSizeReady(int width, int height) {
					Logger2.info("PhotoImageView", "ServerVersion: " + WwUtil.getCorpIdString());
					try {
						// Original size makes Glide decode the full picture, whatever the view's
						// size. An exception thrown while passing the size on is logged and not
						// rethrown.
						if (showOriginalImage || skipSizeCheck) {
							callback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
						} else {
							callback.onSizeReady(width, height);
						}
					} catch (Exception e) {
						Logger2.warn("PhotoImageView", "getSize", e);
					}
				}
			});
		}
	};

	/**
	 * Goes through onLoadResult, so the listener's default forwards the result to onUrlLoaded.
	 */
	public final void notifyUrlLoad(final boolean bSuccess, final int errorCode) {
		if (urlLoadListener != null)
			urlLoadListener.onLoadResult(bSuccess, errorCode);
	}

	/**
	 * Size types 2 and 3, with a positive type and a url, switch to the delegate's default type,
	 * which also stops imageTarget from drawing its own bitmaps. For example, type 7 with size 3
	 * becomes the default type, while size 4 keeps 7.
	 */
	public final int resolveImageMode(int imageType, int sizeType) {
		boolean isMessage = (sizeType == 3 || sizeType == 2);
		return imageType > 0 && isMessage && imageUrl != null ? loadDelegate.getDefaultImageType() : imageType;
	}

	/**
	 * The binder calls PhotoImageView.super, so the throttled listener reaches View's setter
	 * without passing through this class's override again.
	 */
	public void setOnSingleClickListener(final OnClickListener listener, final int delayMillis) {
		ViewUtil.applyThrottledClick(new ViewUtil.ClickBinder() {
			@Override
			public void setOnClickListener(OnClickListener listener) {
				PhotoImageView.super.setOnClickListener(listener);
			}
		}, listener, delayMillis);
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
		// Throttled listeners are set directly. Any other listener goes to
		// ViewUtil.applyClickBinder with a binder that calls super, so what it installs does not
		// come back through this override.
		if (listener instanceof ViewUtil.ThrottledClickListener) {
			super.setOnClickListener(listener);
		} else {
			ViewUtil.applyClickBinder(new ViewUtil.ClickBinder() {
				@Override
				public void setOnClickListener(OnClickListener listener) {
					PhotoImageView.super.setOnClickListener(listener);
				}
			}, listener);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		// A drawing exception, such as one from a recycled bitmap, is logged instead of thrown, so
		// that frame is drawn without the picture.
		try {
			super.onDraw(canvas);
		}catch (Exception e){
			Logger2.error("PhotoImageView","trying to use a recycled bitmap !");
		}
	}

	/**
	 * Normalizes the url, then loads it as a big photo from a user-source url through
	 * refreshViewByUrl, so forceOrigin chooses between loadOriginUrl and loadUrl.
	 */
	public void setSrcImageWithOptimization(String url, int type, byte[] downloadKey) {
		url = StringUtil.normalizeUrl(url);
		setImage(url, type, true, true);
	}

	/**
	 * Goes straight to loadWithFallback with the contact resource as the type and not as a
	 * contact. It has no same-source guard and sends no load-started event.
	 */
	public void setYellowPage(String url, byte[] downloadKey) {
		this.yellowPageMode = true;
		this.bigImageMode = false;
		this.imageUrl = url;
		this.fileIdMode = false;

		loadWithFallback(DEFAULT_CONTACT_RES, false, true, false, downloadKey, null, null);
	}

	/**
	 * Uses the remote id as the url and loads it as a big photo through the four-argument
	 * setImage.
	 */
	public void setImageWithOriginalUrl(String remoteId) {
		setImage(remoteId, DEFAULT_IMAGE_RES, true);
	}

	/**
	 * Stores into sourceType. The inherited fromType, which reset and isPlaceholderState use, is
	 * not touched.
	 */
	public void setFromType(int fromType) {
		this.sourceType = fromType;
	}

	/**
	 * Writes a PNG copy, scaled to the view's width, on a background thread. When the view's width
	 * squared is below the bitmap's pixel count, the copy goes under buildResizeUrl's key and is
	 * skipped if that file already exists. For example, a 1000x800 bitmap in a 300-pixel-wide view
	 * gives 90000 < 800000, so the key ends in 300_resize. Otherwise the copy is written under
	 * fileId itself, with no existence check.
	 */
	public final void cacheResizedBitmap(String fileId, final BitmapDrawable bmp) {
		if (PackageUtil.isEmptyString(fileId)) return;
		if (bmp == null) return;
		if (bmp.getBitmap() == null || bmp.getBitmap().isRecycled()) return;

		final Bitmap d = bmp.getBitmap();
		int pixelByte = d.getWidth() * d.getHeight();
		final int imageWidth = getWidth();
		if (imageWidth > 0 && (imageWidth * imageWidth) < pixelByte) {
			fileId = buildResizeUrl(fileId, imageWidth);
			if (FileUtil.exists(imageLoader.getImagePath(fileId, false))) {
				return;
			}
		}

		final String f = fileId;
		// The bitmap is captured now and read later on the background thread. Any Throwable from
		// the resize or the write is caught and dropped.
		ThreadUtil.runInBackground(new Runnable() {
			@Override
			public void run() {
				try {
					Bitmap resizeBitmap = ImageUtil.resize(d, imageWidth);

					FileUtil.writeBytes(imageLoader.getImagePathByUrlNoTransform(f), ImageUtil.compress(Bitmap.CompressFormat.PNG, resizeBitmap));
				} catch (Throwable th) {
				}
			}
		});
	}

	/**
	 * If the normalized url is x/y or x/y/, px 300 gives x/y/300_resize in both cases.
	 */
	public static String buildResizeUrl(String url, int px) {
		StringBuilder buff = new StringBuilder();
		String urlNext = StringUtil.normalizeUrl(url);
		if (urlNext.endsWith("/")) {
			buff.append(urlNext).append(px).append("_resize");
		} else {
			buff.append(urlNext).append('/').append(px).append("_resize");
		}

		return buff.toString();
	}

	public void setShowOriginalImage(boolean showOriginalImage) {
		this.showOriginalImage = showOriginalImage;
	}

	public ImageParams.NoPermissionStyle noPermissionStyle = ImageParams.NoPermissionStyle.OLD;

	/**
	 * Marks the view so a same-source reload only checks again. The OLD style is resolved from the
	 * smaller measured side: up to 50dp gives TINY, under 63dp gives MIDDLE, and larger gives
	 * DEFAULT, so a 60dp view gets MIDDLE. Before the first measure both sides are 0, which gives
	 * TINY. Every style is drawn at the SMALL resize value.
	 */
	public final void showNoPermission() {
		isNoDlpPermission = true;
		int showSize = ImageParams.ResizeType.SMALL.getResize();
		ImageParams.NoPermissionStyle style = noPermissionStyle;
		if (style == ImageParams.NoPermissionStyle.OLD) {
			int minWidth = Math.min(getMeasuredWidth(), getMeasuredHeight());
			if (minWidth <= DensityUtil.dp2px(50f)) {
				style = ImageParams.NoPermissionStyle.TINY;
			} else if (minWidth < DensityUtil.dp2px(63f)) {
				style = ImageParams.NoPermissionStyle.MIDDLE;
			} else {
				style = ImageParams.NoPermissionStyle.DEFAULT;
			}
		}
		setImageDrawable(new NoPermissionBitmapCreator(style).create(showSize));
	}

	/**
	 * Trims one trailing slash from each side, turns the callback's url into its key with
	 * getUrlKey, and matches when the trimmed current url contains that key, so a key that is a
	 * substring of a longer url also matches. Either side null gives false.
	 */
	public static boolean isSameUrl(PhotoImageView view, String lhs, String rhs) {
		if (lhs == null) return false;
		if (rhs == null) return false;
		String a = trimTrailingSlash(lhs);
		String b = view.imageLoader.getUrlKey(a);
		String c = trimTrailingSlash(rhs);
		if (c.contains(b)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Removes only one trailing slash, so a// becomes a/.
	 */
	public static String trimTrailingSlash(String string) {
		String out;
		if (string.endsWith("/")) {
			out = string.substring(0, string.length() - 1);
		} else {
			out = string;
		}
		return out;
	}

	@Override
	public void setTransformAlphaIgnore(boolean ignore) {
		transformAlphaIgnore = ignore;
	}

	/** Draws the whole picture at that opacity (1 opaque; a dimmed member is 0.6). */
	public void setCustomAlpha(float alpha) {
		setAlpha(alpha);
	}
}
