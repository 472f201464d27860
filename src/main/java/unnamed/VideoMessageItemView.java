/*
 * Fills one list item for a collected video message: a thumbnail, an overlay icon, a duration and
 * a file size. The constructor calls initViews, which finds the child views under the base class's
 * rootView and tags rootView with this instance. bind then reads the video payload of the bound
 * entity and loads the thumbnail from one of several sources, chosen by checks on the message's
 * content type. resetViews clears only the size label.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.pb.collectionfile.R;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;

/**
 * 收藏类型是视频的item view
 *
 */
public class VideoMessageItemView extends BaseMessageItemView {

    public TextView sizeTextView = null;
    public TextView durationTextView = null;
    public PhotoImageView pictureView = null;
    public ImageView overlapImageView = null;
    public VideoMessageItemView(Context context, int nJumpChatId, RelativeLayout content_root) {
        super(context, nJumpChatId, content_root);
        initViews(nJumpChatId);
    }

    @Override
    public void bind(Object obj) {
        super.bind(obj);
        // bind expects a BaseMessageEntity; any other object fails with ClassCastException after
        // super.bind has already run.
        BaseMessageEntity messageEntity = (BaseMessageEntity) obj;
        IMsgItem msgItem = messageEntity.msgItem;
        WwRichmessage.VideoMessage video = msgItem.getVideoMessage();
        if(pictureView != null && video != null && msgItem != null) {

            // 跨网络，暂无缩略图显示
            if (MessageFeatureChecker.getInstance().isCrossNetworkLimited(msgItem)) {
                overlapImageView.setVisibility(View.INVISIBLE);
                thumbnailState.showUnavailable();
            } else if(MessageFeatureChecker.getInstance().isWechatVideo(msgItem.getContentType())) {
                // This content type loads the preview URL with its MD5, auth key and AES key, each
                // converted to an image parameter; the overlay is shown and the thumbnail state is
                // set to available.
                thumbnailState.showAvailable();
                overlapImageView.setVisibility(View.VISIBLE);
                pictureView.setImage(StringUtil.toImageParam(video.previewImgUrl), PhotoImageView.DEFAULT_IMAGE_OPTION, true, true,
                        video.previewImgMd5, StringUtil.toImageParam(video.wechatAuthKey), StringUtil.toImageParam(video.previewImgAesKey));
            } else {
                thumbnailState.showAvailable();

                // 可预览
                overlapImageView.setVisibility(View.VISIBLE);
                String previewImageUrl = StringUtil.bytesToString(video.previewImgUrl);
                pictureView.setCenterFit(false);
                String videoId = StringUtil.bytesToString(video.videoId);
                // In file-id mode the image is fetched by id with the encrypted size and keys; the
                // fifth argument is 0 when the thumbnail file id is used and 1 when the video id
                // serves as the key.
                if(MessageFeatureChecker.getInstance().isFileIdModeVideoThumbnailPic(msgItem.getContentType())) {

                    if (MessageFeatureChecker.getInstance().isFtnVideoThumbnailPic(msgItem.getContentType())) {
                        pictureView.setImageByFileId(R.drawable.favorite_list_image_default_pic, StringUtil.bytesToString(video.thumbnailFileId), MessageFeatureChecker.getInstance().getFileEncryptSize(video), video.aesKey, 0, video.encryptKey, video.randomKey, video.sessionId, video.md5, false);
                    } else {
                        //使用视频id作为缩略图的key
                        pictureView.setImageByFileId(R.drawable.favorite_list_image_default_pic, videoId, MessageFeatureChecker.getInstance().getFileEncryptSize(video), video.aesKey, 1, video.encryptKey, video.randomKey, video.sessionId, video.md5, false);
                    }
                } else if(StringUtil.isUrl(previewImageUrl)) {
                    // A preview string that passes isUrl is loaded as a middle-size image with the
                    // default placeholder.
                    pictureView.setMiddleImage(previewImageUrl , R.drawable.favorite_list_image_default_pic);
                } else {
                    // Otherwise the preview string itself is passed as a file id, with size 0 and
                    // an empty key array.
                    pictureView.setImageByFileId(previewImageUrl, 0L, new byte[0], 0, null, null, null);
                }
                // Forces a redraw once the image source has been set.
                pictureView.invalidate();
            }

            // Duration and size are written on every branch above, including the cross-network
            // one.
            if (durationTextView != null && video != null)
                durationTextView.setText(String.valueOf(msgItem.getVideoDurationDesc()));

            if (sizeTextView != null && video != null) {
                sizeTextView.setText(FileUtil.formatFileSize(video.size));
                sizeTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void resetViews() {
        // Only the size label is cleared and hidden; duration, picture and overlay keep whatever
        // the last bind set.
        sizeTextView.setText(null);
        sizeTextView.setVisibility(View.GONE);
    }

    @Override
    public View initViews(int nJumpChatId) {
        View view = super.initViews(nJumpChatId);
        sizeTextView = (TextView) rootView
                .findViewById(R.id.size_textview);

        durationTextView = (TextView) rootView
                .findViewById(R.id.duration_textview);

        pictureView = rootView.findViewById(R.id.picture_view);
        // The tag lets code holding rootView get back this item view through getTag.
        rootView.setTag(this);

        overlapImageView = (ImageView) rootView.findViewById(R.id.overlap_image_view);

        initImageView(pictureView, true);

        return view;
    }

    @Override
    public int getViewType() {
        // Returns the fixed type 4 for video items.
        return 4;
    }


}
