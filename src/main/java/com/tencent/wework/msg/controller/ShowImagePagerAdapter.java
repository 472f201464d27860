package com.tencent.wework.msg.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.msg.api.WechatImageData;
import com.tencent.wework.msg.api.WechatVideoData;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.views.ShowVideoViewPagerItemView;
import com.tencent.wework.msg.views.ShowVideoViewPagerSaasItemView;
import com.tencent.wework.msg.views.ShowWechatVideoViewPagerItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ChatImageMessage;
import unnamed.ImageFragmentListener;
import unnamed.MsgImageItem;
import unnamed.ShowImageData;

/**
 * The image viewer's pages: one ShowImageData a page, from the messages, file ids, paths or
 * addresses the viewer was opened with (or bound later), each shown by a ShowImageViewPagerItemView,
 * or by a ShowVideoViewPagerItemView when it is a video (their SaaS and chat-app forms for such
 * pictures and videos).
 */
public class ShowImagePagerAdapter extends PagerAdapter {

    /** The viewer screen: hears that a page failed to load. */
    public interface Listener {
        void onItemLoadFailed(int position, int errorCode);
    }

    /** A page tells its adapter that its picture failed to load. */
    public interface OnPageItemLoadFailedListener {
        void onPageItemLoadFailed(int position, int errorCode);
    }

    private final Context mContext;
    private final List<ShowImageData> mImageInfos = new ArrayList<>();
    private final List<View> mViews = new ArrayList<>();
    private List<MessageItem> mMessageItems = new ArrayList<>();
    private ImageFragmentListener mFragmentListener;
    private Listener mPagerListener;
    private int mLaunchActionType;
    private int mCurrentPage;
    private boolean mShowDeleteButton;
    private boolean mWatermarkEnabled;
    private String mBottomButtonTitle = "";
    private boolean mSkipDlp;
    private boolean mFromDownloadPage;
    private boolean mDocDlpRestrict;
    private boolean mDocPreviewImage;

    public ShowImagePagerAdapter(Context context) {
        mContext = context;
    }

    /** The pictures and videos of these messages. */
    public ShowImagePagerAdapter(Context context, List<MessageItem> messageItems, int fromType) {
        this(context);
        if (messageItems != null) {
            mMessageItems = new ArrayList<>(messageItems);
            for (int i = 0; i < messageItems.size(); i++) {
                ShowImageData data = toImageData(new MsgImageItem(messageItems.get(i), i, 0));
                data.fromType = fromType;
                mImageInfos.add(data);
            }
        }
    }

    /** One picture of a message, by its file ids and keys (md5 and size when known). */
    public ShowImagePagerAdapter(Context context, String localUrl, long conversationId, long messageId, long remoteId,
            long subId, int fromType, String fileId, String midThumbFileId, String thumbFileId, long fileSize,
            long encryptSize, byte[] aesKey, boolean hasOriginal, String objectId, int launchActionType,
            byte[] encryptKey, byte[] randomKey, byte[] sessionId, int contentType, String fileName, boolean isSaas,
            byte[] md5, long md5FileSize) {
        this(context, localUrl, conversationId, messageId, remoteId, subId, fromType, fileId, midThumbFileId,
                thumbFileId, fileSize, encryptSize, aesKey, hasOriginal, objectId, launchActionType, encryptKey,
                randomKey, sessionId, contentType, isSaas);
        ShowImageData data = mImageInfos.get(0);
        data.fileName = fileName;
        data.md5 = md5;
        if (md5FileSize > 0) {
            data.fileSize = md5FileSize;
        }
    }

    public ShowImagePagerAdapter(Context context, String localUrl, long conversationId, long messageId, long remoteId,
            long subId, int fromType, String fileId, String midThumbFileId, String thumbFileId, long fileSize,
            long encryptSize, byte[] aesKey, boolean hasOriginal, String objectId, int launchActionType,
            byte[] encryptKey, byte[] randomKey, byte[] sessionId, int contentType, boolean isSaas) {
        this(context);
        ShowImageData data = newData(localUrl, conversationId, messageId, subId, fromType, contentType);
        data.messageSeq = remoteId;
        data.fileId = fileId;
        data.midThumbFileId = midThumbFileId;
        data.thumbFileId = thumbFileId;
        data.fileSize = fileSize;
        data.encryptSize = encryptSize;
        data.aesKey = aesKey;
        data.hasSrcImage = hasOriginal;
        data.commentParam = objectId;
        data.encryptKey = encryptKey;
        data.randomKey = randomKey;
        data.sessionId = sessionId;
        data.saasFlagged = isSaas;
        mLaunchActionType = launchActionType;
        mImageInfos.add(data);
    }

    /** A local video with its cover picture. */
    public ShowImagePagerAdapter(Context context, String localUrl, String videoPath, long conversationId, long messageId,
            long subId, int fromType, long fileSize, long encryptSize, String videoId) {
        this(context);
        ShowImageData data = newData(localUrl, conversationId, messageId, subId, fromType, 0);
        data.videoPath = videoPath;
        data.videoSize = fileSize;
        data.fileSize = fileSize;
        data.encryptSize = encryptSize;
        data.videoId = videoId;
        mImageInfos.add(data);
    }

    /** A video of a message, by its file id and keys, with its cover's file id. */
    public ShowImagePagerAdapter(Context context, String localUrl, long conversationId, long messageId, long subId,
            String videoId, String thumbFileId, String fileName, int fromType, long fileSize, long encryptSize,
            byte[] aesKey, int contentType, byte[] encryptKey, byte[] randomKey, byte[] sessionId, boolean isSaas,
            boolean silentPlay) {
        this(context);
        ShowImageData data = newData(localUrl, conversationId, messageId, subId, fromType, contentType);
        data.videoId = videoId;
        data.fileId = videoId;
        data.thumbFileId = thumbFileId;
        data.fileName = fileName;
        data.fileSize = fileSize;
        data.videoSize = fileSize;
        data.encryptSize = encryptSize;
        data.aesKey = aesKey;
        data.encryptKey = encryptKey;
        data.randomKey = randomKey;
        data.sessionId = sessionId;
        data.saasFlagged = isSaas;
        data.silentPlay = silentPlay;
        mImageInfos.add(data);
    }

    /** Pictures at web addresses, fetched with these request headers (a web page's preview). */
    public ShowImagePagerAdapter(Context context, String[] hiddenMenuItems, String[] urls,
            HashMap<String, String> headers, int initPosition, int fromType) {
        this(context, hiddenMenuItems, urls, initPosition, fromType);
        for (ShowImageData data : mImageInfos) {
            data.headers = headers;
            data.useHeaders = headers != null;
        }
    }

    /** Pictures at web addresses, the initPosition-th shown first. */
    public ShowImagePagerAdapter(Context context, String[] hiddenMenuItems, String[] urls, int initPosition, int fromType) {
        this(context);
        for (int i = 0; i < urls.length; i++) {
            ShowImageData data = newData(urls[i], 0L, 0L, 0L, fromType, 0);
            data.imageUrl = urls[i];
            data.hiddenMenuItems = hiddenMenuItems;
            data.selectedIndex = initPosition;
            mImageInfos.add(data);
        }
        mCurrentPage = initPosition;
    }

    /** A picture or video of the chat app, shared into a conversation. */
    public ShowImagePagerAdapter(Context context, long conversationId, long messageId, long remoteId, long subId,
            int fromType, int contentType, String localUrl, String fileId, String videoPath, String midThumbFileId,
            String thumbFileId, long fileSize, byte[] aesKey, WechatImageData wechatImageData,
            WechatVideoData wechatVideoData, boolean isSaas) {
        this(context);
        WechatImageData image = wechatImageData != null ? wechatImageData
                : wechatVideoData != null ? wechatVideoData.wechatImageData : null;
        ShowImageData data = newData(localUrl != null || image == null ? localUrl : image.url, conversationId,
                messageId, subId, fromType, contentType);
        data.messageSeq = remoteId;
        data.fileId = fileId;
        data.videoPath = videoPath;
        data.midThumbFileId = midThumbFileId;
        data.thumbFileId = thumbFileId;
        data.fileSize = fileSize;
        data.aesKey = aesKey;
        data.wechatVideoData = wechatVideoData;
        data.saasFlagged = isSaas;
        if (image != null) {
            data.imageUrl = image.url;
            if (data.aesKey == null && image.aesKey != null) {
                data.aesKey = StringUtil.getBytes(image.aesKey);
            }
        }
        mImageInfos.add(data);
    }

    private static ShowImageData newData(String url, long conversationId, long messageId, long subId, int fromType,
            int contentType) {
        ShowImageData data = new ShowImageData();
        data.url = url;
        data.localPath = url;
        data.conversationId = conversationId;
        data.messageId = messageId;
        data.messageSubId = subId;
        data.fromType = fromType;
        data.contentType = contentType;
        return data;
    }

    /** A page for a picture or video of the viewer's list. */
    public static ShowImageData toImageData(ChatImageMessage message) {
        ShowImageData data = newData(message.getPath(), message.getConversationId(), message.getMessageId(),
                message.getSubId(), message.getFromType(), message.getContentType());
        data.messageSeq = message.getRemoteId();
        data.fileId = message.getFileId();
        data.thumbFileId = message.getThumbFileId();
        data.midThumbFileId = message.getMidThumbFileId();
        data.fileSize = message.getFileSize();
        data.encryptSize = message.getEncryptSize();
        data.width = message.getImageWidth();
        data.height = message.getImageHeight();
        data.hasSrcImage = message.hasOriginalImage();
        data.videoPath = message.getVideoPath();
        data.md5 = message.getMd5();
        data.aesKey = message.getAesKey();
        if (message.getDecryptKey() != null) {
            data.encryptKey = message.getDecryptKey().mEncryptKey;
            data.randomKey = message.getDecryptKey().mRandomKey;
            data.sessionId = message.getDecryptKey().mSessionId;
        }
        data.fileName = message.getFileName();
        data.cacheKey = message.getCacheKey();
        data.saasFlagged = message.isSaasFlagged();
        return data;
    }

    /** Replaces the pages with these. */
    public void bindData(List<ShowImageData> imageInfos) {
        mImageInfos.clear();
        if (imageInfos != null) {
            mImageInfos.addAll(imageInfos);
        }
        notifyDataSetChanged();
    }

    public ShowImageData getImageInfo(int position) {
        return position >= 0 && position < mImageInfos.size() ? mImageInfos.get(position) : null;
    }

    /** The message behind a page opened from a message list, or null. */
    public MessageItem getMessageItem(int position) {
        return position >= 0 && position < mMessageItems.size() ? mMessageItems.get(position) : null;
    }

    /** The pages now made. */
    public List<View> getViews() {
        return mViews;
    }

    @Override
    public int getCount() {
        return mImageInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** The topics a video page follows: its download, and the page the viewer selects. */
    private static final String[] VIDEO_PAGE_TOPICS = {"topic_show_image_video_download", "topic_show_image_video_selected"};

    /** A video page: a video message, or a video by its path or id. */
    private static boolean isVideo(ShowImageData data) {
        return MessageItem.isVideoMessage(data.contentType) || !TextUtils.isEmpty(data.videoPath)
                || !TextUtils.isEmpty(data.videoId);
    }

    /**
     * The video page of the data: its video's id, cover, size, message ids (server id, sub id) and
     * scene; a chat-app video's page goes by its path, a SaaS video's by its id.
     */
    private ShowVideoViewPagerItemView newVideoPage(ViewGroup container, int position, ShowImageData data) {
        if (data.imagePath == null) {
            data.imagePath = data.localPath != null ? data.localPath : TextUtils.isEmpty(data.thumbFileId) ? "" : data.thumbFileId;
        }
        data.videoId = TextUtils.isEmpty(data.videoId) ? data.fileId : data.videoId;
        data.thumbnailFileId = TextUtils.isEmpty(data.thumbnailFileId) ? data.thumbFileId : data.thumbnailFileId;
        data.videoSize = data.videoSize == 0 ? data.fileSize : data.videoSize;
        data.subMessageId = data.messageSeq;
        data.messageIndex = data.messageSubId;
        data.sceneType = data.fromType;
        ShowVideoViewPagerItemView view = data.wechatVideoData != null ? new ShowWechatVideoViewPagerItemView(mContext)
                : data.saasFlagged ? new ShowVideoViewPagerSaasItemView(mContext) : new ShowVideoViewPagerItemView(mContext);
        view.setPosition(position);
        view.setOpenWaterMask(mWatermarkEnabled);
        view.setSkipDlp(mSkipDlp);
        view.setFromDownloadPage(mFromDownloadPage);
        view.setDeleteBtnVisiable(mShowDeleteButton);
        view.setOnPagerItemEventListener(mFragmentListener);
        WwUtil.getSharedInstance().register(view, VIDEO_PAGE_TOPICS);
        container.addView(view);
        mViews.add(view);
        view.setVideoInfo(data);
        return view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (isVideo(mImageInfos.get(position))) {
            return newVideoPage(container, position, mImageInfos.get(position));
        }
        ShowImageViewPagerItemView view = getImageInfo(position).saasFlagged ? new ShowImageViewPagerSaasItemView(mContext)
                : new ShowImageViewPagerItemView(mContext);
        view.setPosition(position);
        view.mIsSaas = getImageInfo(position).saasFlagged;
        view.setOpenWaterMask(mWatermarkEnabled);
        view.setSkipDlp(mSkipDlp);
        view.setFromDownloadPage(mFromDownloadPage);
        view.setIsDocDlpRestrict(mDocDlpRestrict);
        view.setIsDocPreviewImage(mDocPreviewImage);
        view.setOnPagerItemEventListener(mFragmentListener);
        view.setPageItemLoadFailedListener(mLoadFailedListener);
        view.setBottomBtnTitle(mBottomButtonTitle);
        container.addView(view);
        mViews.add(view);
        view.setImageInfo(mImageInfos.get(position));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        if (view instanceof ShowImageViewPagerItemView) {
            ((ShowImageViewPagerItemView) view).releaseBitmap();
        } else if (view instanceof ShowVideoViewPagerItemView) {
            WwUtil.getSharedInstance().unregister((ShowVideoViewPagerItemView) view, VIDEO_PAGE_TOPICS);
        }
        container.removeView(view);
        mViews.remove(view);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /** A page failed to load: its data keeps the error, and the screen hears of it. */
    private final OnPageItemLoadFailedListener mLoadFailedListener = new OnPageItemLoadFailedListener() {
        @Override
        public void onPageItemLoadFailed(int position, int errorCode) {
            ShowImageData data = getImageInfo(position);
            if (data != null) {
                data.loadSucceeded = false;
                data.errorCode = errorCode;
            }
            if (mPagerListener != null) {
                mPagerListener.onItemLoadFailed(position, errorCode);
            }
        }
    };

    /** The page now shown; the others stop what only the shown page does. */
    public void setCurrentPage(int position) {
        mCurrentPage = position;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setLaunchActionType(int launchActionType) {
        mLaunchActionType = launchActionType;
    }

    public int getLaunchActionType() {
        return mLaunchActionType;
    }

    public void setFragmentListener(ImageFragmentListener listener) {
        mFragmentListener = listener;
    }

    public void setPagerListener(Listener listener) {
        mPagerListener = listener;
    }

    public void setShowDeleteButton(boolean showDeleteButton) {
        mShowDeleteButton = showDeleteButton;
    }

    public boolean isShowDeleteButton() {
        return mShowDeleteButton;
    }

    public void setWatermarkEnabled(boolean enabled) {
        mWatermarkEnabled = enabled;
    }

    public void setBottomButtonTitle(String title) {
        mBottomButtonTitle = title;
    }

    public void setSkipDlp(boolean skipDlp) {
        mSkipDlp = skipDlp;
    }

    public void setFromDownloadPage(boolean fromDownloadPage) {
        mFromDownloadPage = fromDownloadPage;
    }

    public void setDocDlpRestrict(boolean docDlpRestrict) {
        mDocDlpRestrict = docDlpRestrict;
    }

    public void setDocPreviewImage(boolean docPreviewImage) {
        mDocPreviewImage = docPreviewImage;
    }
}
