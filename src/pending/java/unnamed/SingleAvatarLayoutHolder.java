/*
 * Holds the views of one call participant's cell and fills in its avatar and name.
 * inflateAvatarLayout inflates the cell layout, wires the holder to its video, avatar and name
 * views, and stores the holder as the layout's tag. updateMemberInfo then loads the avatar from
 * the member's head URL, and binds or clears the name depending on audio state. Avatar loading
 * asks a contact-head loader and an avatar cache at once and shows whichever returns a drawable
 * immediately, preferring the cache. Their callbacks can overwrite the image later when
 * asynchronous loads finish.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.wework.common.views.MaskedImageView;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.multitalk.view.BaseVideoLayoutHolder;
import com.tencent.wework.voip.R;

import java.util.Set;

import opengl.OpenGlView;

public class SingleAvatarLayoutHolder extends BaseVideoLayoutHolder {

    public MaskedImageView avatarView;
    public TextView nameView;
    public TextView nameTailView;
    public long userId;
    /**
     * Starts non-null so that loadAvatar can call equals on it before the first load.
     */
    public String avatarUrl = "";

    /**
     * Passed to the avatar cache and called when its load completes. setAvatarImage ignores a null
     * drawable or bitmap.
     */
    public BitmapLoadCallback smallAvatarCallback = new BitmapLoadCallback() {
        @Override
        public void onCallBack(Object o, int i, BitmapDrawable bitmapDrawable) {
            Logger2.warn(TAG, "imageAsyncLoad onCallBack TYPE_SMALL: ", userId);
            setAvatarImage(SingleAvatarLayoutHolder.this, bitmapDrawable, true);
        }
    };

    /**
     * Passed to the contact-head loader. Whichever callback fires last decides the image that is
     * shown.
     */
    public BitmapLoadCallback middleAvatarCallback = new BitmapLoadCallback() {
        @Override
        public void onCallBack(Object o, int i, BitmapDrawable bitmapDrawable) {
            Logger2.warn(TAG, "imageAsyncLoad onCallBack TYPE_MIDDLE: ", userId);
            setAvatarImage(SingleAvatarLayoutHolder.this, bitmapDrawable, false);
        }
    };

    public static void loadAvatar(SingleAvatarLayoutHolder holder, String avatarUrl) {
        // Skips requests for the URL already recorded, so repeated member updates don't restart
        // loads. The URL is recorded before loading, so a failed load is not retried for the same
        // URL.
        if (holder.avatarUrl.equals(avatarUrl)) {
            return;
        }
        holder.avatarUrl = avatarUrl;
        // Both sources are queried. Each may return a drawable at once, or return null and deliver
        // one later through its callback.
        BitmapDrawable contactBitmapDrawable = ContactHeadEngine.getInstance().loadDrawableForObject(
                avatarUrl, false, false, false, null, holder.middleAvatarCallback);
        BitmapDrawable bitmapDrawable = AvatarCache.getInstance().getAvatar(avatarUrl, holder.smallAvatarCallback);
        if (bitmapDrawable != null) { // 头像缓存存在，则显示大头像
            Logger2.warn(TAG, "imageAsyncLoad large: ", holder.userId);
            setAvatarImage(holder, bitmapDrawable, true);
        } else if (contactBitmapDrawable != null) {
            Logger2.warn(TAG, "imageAsyncLoad small: ", holder.userId);
            setAvatarImage(holder, contactBitmapDrawable, false);
        }
    }

    public static void setAvatarImage(SingleAvatarLayoutHolder holder, BitmapDrawable bitmapDrawable, boolean isHead) {
        // Returning early on a null drawable or bitmap leaves the previous image in place.
        if (bitmapDrawable == null) {
            return;
        }
        Bitmap bitmap = bitmapDrawable.getBitmap();
        if (bitmap == null) {
            return;
        }
        Logger2.info(TAG, "imageAsyncLoad setPhotoImageView: ", bitmap.getWidth(), bitmap.getHeight());
        holder.avatarView.setImageDrawable(bitmapDrawable);
    }

    public static void onAvatarLoaded(SingleAvatarLayoutHolder holder, BitmapDrawable bitmapDrawable, boolean isHead) {
        setAvatarImage(holder, bitmapDrawable, isHead);
    }

    public static final String TAG = "SingleAvatarLayoutHolder";

    /**
     * The holder is created here and attached with setTag, which is how callers reach it from the
     * returned layout. bindVideoView receives uuin directly, before userId is assigned.
     */
    public static RelativeLayout inflateAvatarLayout(Context context, long uuin, int type, VideoCellHost.CellCallback cellCallback) {
        // Inflated with a null parent, so root layout params from XML are not applied until the
        // caller adds the layout to a parent.
        RelativeLayout videoLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.voip_single_cell_layout, null);
        SingleAvatarLayoutHolder holder = new SingleAvatarLayoutHolder();
        Logger2.info(TAG, "inflateAvatarLayout", uuin, type);
        holder.bindVideoView((OpenGlView)videoLayout.findViewById(R.id.voip_cell_video), uuin);
        holder.avatarView = (MaskedImageView)videoLayout.findViewById(R.id.voip_cell_avatar);
        holder.avatarView.setDrawingCacheEnabled(true);
        holder.nameView = (TextView)videoLayout.findViewById(R.id.voip_cell_name);
        holder.nameTailView = (TextView)videoLayout.findViewById(R.id.voip_cell_name_tail);
        videoLayout.setTag(holder);
        holder.userId = uuin;
        holder.setCellCallback(cellCallback);
        return videoLayout;
    }

    @Override
    public void setOnClickListener(View.OnClickListener mOnClickListener){}

    @Override
    public void release() {

    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public void updateMemberInfo(WwPvmerge.PVMergeMember memInfo, boolean isAudioOn) {
        // A null member leaves both the avatar and the name unchanged.
        if (memInfo == null) {
            Logger2.warn(TAG, "updateMemberInfo null memInfo: ", userId);
            return;
        }
        loadAvatar(this, memInfo.headurl);
        // With audio off, only the main name is cleared; the tail view keeps its previous text.
        if (isAudioOn) {
            MemberInfoBinder.INSTANCE.bind(nameView, nameTailView, memInfo, false);
        } else {
            nameView.setText("");
        }
    }

    @Nullable
    @Override
    public Animator createAnimator(boolean isPlaybackRenderer, long onViewReady) {
        return null;
    }

    @Override
    public void updateVideoState(long memberUserId, int videoType, boolean hasvideo, Set<Long> inviteeVids, boolean isRingingOrOutgoing, boolean isVideoInner){}

    @Override
    public ImageView getAvatarView() {
        return avatarView;
    }
}
