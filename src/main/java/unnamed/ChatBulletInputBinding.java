/* View binding of layout wm_in_meeting_bullet_input: the in-meeting chat's message input (receiver, edit box, send button). */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tencent.wemeet.module.chat.view.SafeEditText;
import com.tencent.wemeet.module.chat.view.SelectUserNameView;

import cn.crec.wxwork.R;

public final class ChatBulletInputBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutMsgContainer;

    @NonNull
    public final RelativeLayout quickReplyInput;

    @NonNull
    public final SelectUserNameView privateUserName;

    @NonNull
    public final TextView privateUserDetail;

    @NonNull
    public final SafeEditText etMeetingMessage;

    @NonNull
    public final TextView btnSend;

    private ChatBulletInputBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutMsgContainer, @NonNull RelativeLayout quickReplyInput, @NonNull SelectUserNameView privateUserName, @NonNull TextView privateUserDetail, @NonNull SafeEditText etMeetingMessage, @NonNull TextView btnSend) {
        this.rootView = rootView;
        this.layoutMsgContainer = layoutMsgContainer;
        this.quickReplyInput = quickReplyInput;
        this.privateUserName = privateUserName;
        this.privateUserDetail = privateUserDetail;
        this.etMeetingMessage = etMeetingMessage;
        this.btnSend = btnSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBulletInputBinding bind(@NonNull View rootView) {
        return new ChatBulletInputBinding((RelativeLayout) rootView,
                (RelativeLayout) ViewFinder.requireChildViewById(rootView, R.id.layoutMsgContainer),
                (RelativeLayout) ViewFinder.requireChildViewById(rootView, R.id.quickReplyInput),
                (SelectUserNameView) ViewFinder.requireChildViewById(rootView, R.id.privateUserName),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.privateUserDetail),
                (SafeEditText) ViewFinder.requireChildViewById(rootView, R.id.etMeetingMessage),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.btnSend));
    }
}
