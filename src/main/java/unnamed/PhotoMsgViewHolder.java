/*
 * Shows a favorited picture message as a list row. createView looks up the image, title and size
 * views in the inflated root and registers the image view. bindData fills them from the bound
 * FavoriteEntity's message item, and clearContent blanks them so the row can be reused. The image
 * source depends on the content type: file-id pictures load through setImageByFileId,
 * isWechatImage items through a CDN URL with its md5 and keys, and all others through a plain URL.
 * When a cross-network limit applies, a cover is shown instead and no image load starts.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.pb.collectionfile.R;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.msg.api.IMsgItem;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each of the three view fields stays null if the layout has no view with the matching id, so
 * every use below checks for null first.
 */
public class PhotoMsgViewHolder extends BaseMessageItemView {
    public PhotoImageView imageView = null;
    public TextView fileNameView = null;//标题
    public TextView fileSizeView = null; //大小
    /**
     * Reassigned on every bindData call, even when the entity's msgItem is null and nothing gets
     * drawn.
     */
    public FavoriteEntity fileMsgData = null;

    public PhotoMsgViewHolder(Context context, int i, RelativeLayout relativeLayout) {
        super(context, i, relativeLayout);
        new AtomicInteger();
        new AtomicInteger();
        // Field initializers have already set the views to null before this body runs, so the
        // views that createView finds here are kept.
        createView(i);
    }

    @Override
    public void bindData(Object obj) {
        super.bindData(obj);
        // Binding anything other than a FavoriteEntity throws ClassCastException at this cast.
        fileMsgData = (FavoriteEntity) obj;
        IMsgItem msgItem = fileMsgData.msgItem;
        // Without a message item nothing below runs, so the views keep whatever the previous bind
        // put in them.
        if (msgItem == null) {
            return;
        }
        if (this.imageView != null) {
            // When the limit applies, only the cover is shown and the image view keeps its old
            // content, apart from the invalidate below.
            if (MessageFeatureChecker.get().isCrossNetworkLimited(msgItem)) {
                this.networkLimitCover.show();
            } else {
                this.networkLimitCover.hide();
                this.imageView.setCenterFit(false);
                // url is only read by the final fallback branch, but it is fetched for every
                // content type.
                String url = StringUtil.asString(msgItem.getFileContent().url);
                if (MessageFeatureChecker.get().isFileIdModePic(msgItem.getContentType())) {
                    String fileId = StringUtil.asString(msgItem.getFileContent().fileId);
                    this.imageView.setShowOriginalImage(true);
                    if (MessageFeatureChecker.get().isFtnPic(msgItem.getContentType())) {
                        // The ftn branch passes 0 as the fifth argument, the same value used in
                        // the cache check below, while other file-id pictures pass 1.
                        String displayFileId = StringUtil.asString(msgItem.getFileContent().thumbnailFileId);
                        // 原图已缓存或没有缩略图时直接用原图
                        if (
                                ImageLoaderManager.get().isCached(fileId, 0) ||
                                        TextUtils.isEmpty(displayFileId)
                        ) {
                            displayFileId = fileId;
                        }

                        this.imageView.setImageByFileId(
                                R.drawable.favorite_list_image_default_pic,
                                displayFileId,
                                msgItem.getFileEncryptSize(),
                                msgItem.getFileContent().aesKey,
                                0,
                                msgItem.getFileEncryptKey(),
                                msgItem.getFileRandomKey(),
                                msgItem.getFileSessionId(),
                                msgItem.getMd5(),
                                false
                        );
                    } else {
                        this.imageView.setImageByFileId(
                                R.drawable.favorite_list_image_default_pic,
                                fileId,
                                msgItem.getFileEncryptSize(),
                                msgItem.getFileContent().aesKey,
                                1,
                                msgItem.getFileEncryptKey(),
                                msgItem.getFileRandomKey(),
                                msgItem.getFileSessionId(),
                                msgItem.getMd5(),
                                false
                        );
                    }
                } else if (MessageFeatureChecker.get().isWechatImage(msgItem.getContentType()) && MessageFeatureChecker.get().isInstanceOfWechatImageMessageItem(msgItem)) {
                    // Both checks must pass before the getWechat* accessors are used; an item that
                    // fails either one falls through to the plain URL load.
                    this.imageView.setImage(
                            MessageFeatureChecker.get().getWechatCdnLdPicUrl(msgItem),
                            R.drawable.favorite_list_image_default_pic,
                            true,
                            true,
                            StringUtil.asMd5(MessageFeatureChecker.get().getWechatCdnLdPicMd5(msgItem)),
                            MessageFeatureChecker.get().getWechatAuthKey(msgItem),
                            MessageFeatureChecker.get().getWechatCdnLdPicAeskey(msgItem)
                    );
                } else {
                    this.imageView.setMiddleImage(
                            url,
                            R.drawable.favorite_list_image_default_pic
                    );
                }

            }
            // Runs in both the limited and the normal case, so the view redraws with either the
            // cover or the new image.
            this.imageView.invalidate();
        }

        if (this.fileNameView != null) {
            int stringId = R.string.collection_conversation_picture;
            // The title is always the same fixed string resource and never the file's own name.
            String str = WwUtil.getString(stringId);
            // 设置标题
            this.fileNameView.setText(str);

        }

        if (this.fileSizeView != null) {
            // 设置文件大小
            this.fileSizeView.setText(FileUtil.formatFileSize(msgItem.getFileSize()));
        }
    }

    @Override
    public void clearContent() {
        if (this.imageView != null) {
            PhotoImageView photoImageView = this.imageView;
            // Clearing the image drops the previous picture, so a recycled row shows nothing until
            // the next bindData.
            photoImageView.setImage(null);
        }
        TextView textView = this.fileNameView;
        if (textView != null) {
            textView.setText(null);
        }
        TextView textView2 = this.fileSizeView;
        if (textView2 != null) {
            textView2.setText(null);
        }
    }

    @Override
    public View createView(int i) {
        View createView = super.createView(i);
        this.imageView = (PhotoImageView) this.rootView.findViewById(R.id.content_img);
        this.fileNameView = (TextView) this.rootView.findViewById(R.id.file_name);
        this.fileSizeView = (TextView) this.rootView.findViewById(R.id.file_size);
        // Later, calling getTag on the row's root returns this holder.
        this.rootView.setTag(this);
        registerImageView(this.imageView, false);
        return createView;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
