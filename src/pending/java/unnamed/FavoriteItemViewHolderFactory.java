/*
 * Maps integer type codes to view holders for three uses: rows of a favorites list, rows of a
 * favorite chat-record detail, and message content cells. Each method is a stateless switch that
 * picks a holder class and its layout resource. Some branches also read a second argument
 * (chatTypeForFavInfo, sourceType) or ask a singleton at call time. The list and detail methods
 * never return null: unmatched codes are logged and replaced with a fallback holder. The message
 * content method returns null only for negative view types and otherwise falls back to a plain
 * text cell.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.pb.collectionfile.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.msg.views.MessageItemTextView;

public class FavoriteItemViewHolderFactory {
    /**
     * Placeholder requests return before the type is looked at, so a placeholder always gets the
     * base holder with the text layout, whatever the type. Types 1 through 8 each map to one
     * holder and layout. Any other type, such as 0 or 9, falls out of the switch because it has no
     * default case.
     */
    public static FavoriteListItemViewHolder createListViewHolder(Context context, int type, RelativeLayout parent, boolean isPlaceholder, int chatTypeForFavInfo) {
        if (isPlaceholder) {
            return new FavoriteListItemBaseViewHolder(context, R.layout.sdk_collection_favorite_list_item_layout, parent);
        }
        FavoriteListItemViewHolder favoriteListItemBaseViewHolder = null;
        switch (type) {
            case 1:
                favoriteListItemBaseViewHolder = new FavoriteListTextViewHolder(context, R.layout.sdk_collection_favorite_list_item_layout, parent);
                break;
            case 2:
                favoriteListItemBaseViewHolder = new FavoriteListImageViewHolder(context, R.layout.sdk_collection_favorite_list_item_img_layout, parent);
                break;
            case 3:
                favoriteListItemBaseViewHolder = new FavoriteListVoiceViewHolder(context, R.layout.sdk_collection_favorite_list_item_voice_layout, parent);
                break;
            case 4:
                favoriteListItemBaseViewHolder = new FavoriteListVideoViewHolder(context, R.layout.sdk_collection_favorite_list_item_video_layout, parent);
                break;
            case 5:
                favoriteListItemBaseViewHolder = new FavoriteListFileViewHolder(context, R.layout.sdk_collection_favorite_list_item_file_layout, parent);
                break;
            case 6:
                // Only this case reads chatTypeForFavInfo. For example, type 6 with
                // chatTypeForFavInfo 2 is drawn with the text holder and text layout, while type 6
                // with 1 gets the chat holder and chat layout.
                if (chatTypeForFavInfo == 2) {
                    favoriteListItemBaseViewHolder = new FavoriteListTextViewHolder(context, R.layout.sdk_collection_favorite_list_item_layout, parent);
                    break;
                } else {
                    favoriteListItemBaseViewHolder = new FavoriteListChatViewHolder(context, R.layout.sdk_collection_favorite_list_item_chat_layout, parent);
                    break;
                }
            case 7:
                favoriteListItemBaseViewHolder = new FavoriteListLocationViewHolder(context, R.layout.sdk_collection_favorite_list_item_location_layout, parent);
                break;
            case 8:
                favoriteListItemBaseViewHolder = new FavoriteListLinkViewHolder(context, R.layout.sdk_collection_favorite_list_item_link_layout, parent);
                break;
        }
        // Unknown types leave the local null. Instead of returning null, the method logs the type
        // and returns a bare FavoriteListItemViewHolder built without context, layout or parent,
        // so callers always get an object back.
        if (favoriteListItemBaseViewHolder == null) {
            Logger.e("viewHolder", "FavoriteItemViewHolderFactory getListViewHolder null type=", type);
            return new FavoriteListItemViewHolder();
        }
        return favoriteListItemBaseViewHolder;
    }

    /**
     * Detail holders are chosen from a larger set of type codes, and several codes share one
     * holder class. Only the reference and file branches use the four long arguments:
     * ChatReferenceViewHolder receives firstValue alone, while both file holders receive all four
     * in order. flag and extraType are not read here. sourceType matters only for the file group.
     * Case 78 depends on ActivityTracker at call time, so the same type can give different holders
     * across calls.
     */
    public static FavoriteChatItemViewHolder createDetailViewHolder(Context context, int type, RelativeLayout relativeLayout, long firstValue, long secondValue, long thirdValue, long fourthValue, int sourceType, boolean flag, int extraType) {
        FavoriteChatItemViewHolder favoriteChatItemViewHolder;
        switch (type) {
            case 0:
            case 2:
            case 26:
            case 29:
            case 104:
                favoriteChatItemViewHolder = new ChatDefaultViewHolder(context, R.layout.sdk_collection_favorite_chat_list_item_layout, relativeLayout);
                break;
            case 4:
            case 36:
                favoriteChatItemViewHolder = new ChatReferenceViewHolder(context, R.layout.message_list_reference_content_layout, relativeLayout, firstValue);
                break;
            case 5:
            case 17:
            case 22:
            case 23:
            case 51:
                favoriteChatItemViewHolder = new ChatVideoViewHolderCompact(context, R.layout.sdk_collection_favorite_chat_list_item_video_layout, relativeLayout);
                break;
            case 6:
                favoriteChatItemViewHolder = new ChatLocationViewHolder(context, R.layout.sdk_collection_favorite_chat_list_item_location_layout, relativeLayout);
                break;
            case 7:
            case 14:
            case 19:
            case 48:
                favoriteChatItemViewHolder = new ChatImageViewHolderCompact(context, R.layout.sdk_collection_favorite_chat_list_item_img_layout, relativeLayout);
                break;
            case 8:
            case 15:
            case 20:
            case 34:
            case 49:
            case 221:
                // With sourceType 5, the file codes get a mail file card holder whose layout id
                // comes from MessageFeatureChecker rather than a fixed resource. Any other
                // sourceType uses ChatFileViewHolderMail with the file layout and the four long
                // values.
                if (5 == sourceType) {
                    favoriteChatItemViewHolder = new MailFileCardViewHolder(context, MessageFeatureChecker.getInstance().getMailFileCardLayout(), relativeLayout);
                } else {
                    favoriteChatItemViewHolder = new ChatFileViewHolderMail(context, R.layout.sdk_collection_favorite_chat_list_item_file_layout, relativeLayout, firstValue, secondValue, thirdValue, fourthValue);
                }
                break;
            case 9:
            case 16:
            case 21:
            case 50:
                favoriteChatItemViewHolder = new ChatVoiceViewHolder(context, R.layout.sdk_collection_favorite_chat_list_item_voice_layout, relativeLayout);
                break;
            case 13:
                favoriteChatItemViewHolder = new ChatLinkViewHolder(context, R.layout.sdk_collection_favorite_chat_list_item_link_layout, relativeLayout);
                break;
            case 78:
                // Type 78 becomes a link holder only while ActivityTracker reports support;
                // otherwise it drops to the default holder and layout.
                if (ActivityTracker.getInstance().isAppbrandSupport()) {
                    favoriteChatItemViewHolder = new ChatLinkViewHolder(context, R.layout.sdk_collection_favorite_chat_list_item_link_layout, relativeLayout);
                } else {
                    favoriteChatItemViewHolder = new ChatDefaultViewHolder(context, R.layout.sdk_collection_favorite_chat_list_item_layout, relativeLayout);
                }
                break;
            case 101:
                favoriteChatItemViewHolder = new ChatImageViewHolder(context, R.layout.sdk_collection_favorite_chat_list_item_img_layout, relativeLayout);
                break;
            case 102:
                favoriteChatItemViewHolder = new ChatFileViewHolder(context, R.layout.sdk_collection_favorite_chat_list_item_file_layout, relativeLayout, firstValue, secondValue, thirdValue, fourthValue);
                break;
            case 103:
                favoriteChatItemViewHolder = new ChatVideoViewHolder(context, R.layout.sdk_collection_favorite_chat_list_item_video_layout, relativeLayout);
                break;
            case 123:
                favoriteChatItemViewHolder = new CommonFrameReplacementViewHolder(context, R.layout.common_frame_replacement_layout, relativeLayout);
                break;
            default:
                favoriteChatItemViewHolder = null;
                break;
        }
        // The default branch sets null, so unknown codes reach this check. The type is logged and
        // the default chat holder is returned, so the detail list never receives null.
        if (favoriteChatItemViewHolder == null) {
            Logger.e("viewHolder", "FavoriteItemViewHolderFactory getListViewHolder null type=", type);
            return new ChatDefaultViewHolder(context, R.layout.sdk_collection_favorite_chat_list_item_layout, relativeLayout);
        }
        return favoriteChatItemViewHolder;
    }

    /**
     * Negative view types return null at once. Every non-negative type yields a holder, and
     * unlisted values (0, or 8 and above) fall to the default text cell. Each case builds its
     * content view in code or through a feature or service singleton, not from a parent, and wraps
     * it in a MessageContentViewHolder together with the activity.
     */
    public static RecyclerView.y createMessageContentViewHolder(Activity mActivity, int viewType) {
        if (viewType < 0) {
            return null;
        }
        MessageContentViewHolder holder = null;
        switch (viewType) {
            case 1:
                // The text layout is inflated with a null parent, so its root layout params are
                // not applied to any container here. The cast below expects the layout root to be
                // a MessageItemTextView and throws ClassCastException otherwise.
                View defaultContentView = LayoutInflater.from(mActivity).inflate(R.layout.message_list_text_item_content_replacement_layout, null);
                WwUtil.d(defaultContentView);
                MessageItemTextView contentView = (MessageItemTextView) defaultContentView;
                // Type 1 differs from the default branch only by this fixed text size of 16; the
                // default keeps the size the layout gives.
                contentView.setTextSize(16.0f);
                holder = new MessageContentViewHolder(mActivity, contentView);
                break;
            case 2:
                PhotoImageView imageView = new PhotoImageView(mActivity);
                // Rounded corners are switched off and center crop fills the cell, so images whose
                // aspect ratio differs from the cell are cropped.
                imageView.setRoundedCornerMode(false, 0.0f);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder = new MessageContentViewHolder(mActivity, imageView);
                break;
            case 3:
                View fileContentView = MessageFeatureChecker.getInstance().initMessageListFileView(mActivity);
                // File, link and reference cells (types 3, 5 and 6) get the same stroked-corner
                // background after creation; location and dynamic expression cells keep their own.
                fileContentView.setBackgroundResource(R.drawable.common_corners_stroke_bg);
                holder = new MessageContentViewHolder(mActivity, fileContentView);
                break;
            case 4:
                // The location view comes from the attendance service provider and is cast to
                // View, so that service must return a View instance or a ClassCastException
                // follows.
                View locationContentView = (View) AttendanceServiceProvider.getAttendanceService().initMessageListLocationContentItemView(mActivity);
                holder = new MessageContentViewHolder(mActivity, locationContentView);
                break;
            case 5:
                View linkContentView = MessageFeatureChecker.getInstance().initMessageListLinkContentItemView(mActivity);
                linkContentView.setBackgroundResource(R.drawable.common_corners_stroke_bg);
                holder = new MessageContentViewHolder(mActivity, linkContentView);
                break;
            case 6:
                View referenceContentView = MessageFeatureChecker.getInstance().initMessageListReferenceContentView(mActivity);
                referenceContentView.setBackgroundResource(R.drawable.common_corners_stroke_bg);
                holder = new MessageContentViewHolder(mActivity, referenceContentView);
                break;
            case 7:
                View dynamicExpressionContentView = MessageFeatureChecker.getInstance().initMessageListDynamicExpressionContentView(mActivity);
                holder = new MessageContentViewHolder(mActivity, dynamicExpressionContentView);
                break;
            default:
                View defaultContentView2 = LayoutInflater.from(mActivity).inflate(R.layout.message_list_text_item_content_replacement_layout, null);
                WwUtil.d(defaultContentView2);
                MessageItemTextView contentView2 = (MessageItemTextView) defaultContentView2;
                holder = new MessageContentViewHolder(mActivity, contentView2);
                break;
        }
        return holder;
    }
}
