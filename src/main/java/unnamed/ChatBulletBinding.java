/* View binding of layout wm_in_meeting_bullet_control_view: the in-meeting chat bullets (mask, user tips, bullet list,
 * unread bar, input hint and quick reply buttons, expand button) and the message input (layoutMsgInput). */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.tencent.wemeet.module.chat.view.bullet.BulletContainer;

import cn.crec.wxwork.R;

public final class ChatBulletBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View maskBackground;

    @NonNull
    public final LinearLayout bulletControlView;

    @NonNull
    public final LinearLayout webinarUserTipsLL;

    @NonNull
    public final TextView tvSender;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final FrameLayout bulletLayout;

    @NonNull
    public final View viewBulletMask;

    @NonNull
    public final BulletContainer inMeetingBulletView;

    @NonNull
    public final LinearLayout llNewMessageLayout;

    @NonNull
    public final TextView tvUnreadTips;

    @NonNull
    public final LinearLayout bulletController;

    @NonNull
    public final TextView tvInput;

    @NonNull
    public final ConstraintLayout layoutQuickReply;

    @NonNull
    public final ImageView ivQuickChatEmojiUnfold;

    @NonNull
    public final View viewLine;

    @NonNull
    public final TextView ivQuickChatMsgUnfold;

    @NonNull
    public final FrameLayout layoutQuickChatMsg;

    @NonNull
    public final TextView ivQuickReplyCollapse;

    @NonNull
    public final TextView ivBulletShow;

    @NonNull
    public final View ivBulletRedDot;

    @NonNull
    public final FrameLayout layoutInput;

    @NonNull
    public final ChatBulletInputBinding layoutMsgInput;

    private ChatBulletBinding(@NonNull View rootView, @NonNull View maskBackground, @NonNull LinearLayout bulletControlView, @NonNull LinearLayout webinarUserTipsLL, @NonNull TextView tvSender, @NonNull TextView tvTip, @NonNull FrameLayout bulletLayout, @NonNull View viewBulletMask, @NonNull BulletContainer inMeetingBulletView, @NonNull LinearLayout llNewMessageLayout, @NonNull TextView tvUnreadTips, @NonNull LinearLayout bulletController, @NonNull TextView tvInput, @NonNull ConstraintLayout layoutQuickReply, @NonNull ImageView ivQuickChatEmojiUnfold, @NonNull View viewLine, @NonNull TextView ivQuickChatMsgUnfold, @NonNull FrameLayout layoutQuickChatMsg, @NonNull TextView ivQuickReplyCollapse, @NonNull TextView ivBulletShow, @NonNull View ivBulletRedDot, @NonNull FrameLayout layoutInput, @NonNull ChatBulletInputBinding layoutMsgInput) {
        this.rootView = rootView;
        this.maskBackground = maskBackground;
        this.bulletControlView = bulletControlView;
        this.webinarUserTipsLL = webinarUserTipsLL;
        this.tvSender = tvSender;
        this.tvTip = tvTip;
        this.bulletLayout = bulletLayout;
        this.viewBulletMask = viewBulletMask;
        this.inMeetingBulletView = inMeetingBulletView;
        this.llNewMessageLayout = llNewMessageLayout;
        this.tvUnreadTips = tvUnreadTips;
        this.bulletController = bulletController;
        this.tvInput = tvInput;
        this.layoutQuickReply = layoutQuickReply;
        this.ivQuickChatEmojiUnfold = ivQuickChatEmojiUnfold;
        this.viewLine = viewLine;
        this.ivQuickChatMsgUnfold = ivQuickChatMsgUnfold;
        this.layoutQuickChatMsg = layoutQuickChatMsg;
        this.ivQuickReplyCollapse = ivQuickReplyCollapse;
        this.ivBulletShow = ivBulletShow;
        this.ivBulletRedDot = ivBulletRedDot;
        this.layoutInput = layoutInput;
        this.layoutMsgInput = layoutMsgInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBulletBinding bind(@NonNull View rootView) {
        return new ChatBulletBinding(rootView,
                ViewFinder.requireChildViewById(rootView, R.id.maskBackground),
                (LinearLayout) ViewFinder.requireChildViewById(rootView, R.id.bulletControlView),
                (LinearLayout) ViewFinder.requireChildViewById(rootView, R.id.webinarUserTipsLL),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.tvSender),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.tvTip),
                (FrameLayout) ViewFinder.requireChildViewById(rootView, R.id.bulletLayout),
                ViewFinder.requireChildViewById(rootView, R.id.viewBulletMask),
                (BulletContainer) ViewFinder.requireChildViewById(rootView, R.id.inMeetingBulletView),
                (LinearLayout) ViewFinder.requireChildViewById(rootView, R.id.llNewMessageLayout),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.tvUnreadTips),
                (LinearLayout) ViewFinder.requireChildViewById(rootView, R.id.bulletController),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.tvInput),
                (ConstraintLayout) ViewFinder.requireChildViewById(rootView, R.id.layoutQuickReply),
                (ImageView) ViewFinder.requireChildViewById(rootView, R.id.ivQuickChatEmojiUnfold),
                ViewFinder.requireChildViewById(rootView, R.id.viewLine),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.ivQuickChatMsgUnfold),
                (FrameLayout) ViewFinder.requireChildViewById(rootView, R.id.layoutQuickChatMsg),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.ivQuickReplyCollapse),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.ivBulletShow),
                ViewFinder.requireChildViewById(rootView, R.id.ivBulletRedDot),
                (FrameLayout) ViewFinder.requireChildViewById(rootView, R.id.layoutInput),
                ChatBulletInputBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.layoutMsgInput)));
    }
}
