/* View binding of layout wm_chat_message_image: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatMaskImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.crec.wxwork.R;

public final class ChatMessageImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ChatMaskImageView msgImageContent;

    @NonNull
    public final ImageView msgImageProgressIcon;

    @NonNull
    public final TextView msgImageProgressText;

    private ChatMessageImageBinding(@NonNull View rootView, @NonNull ChatMaskImageView msgImageContent, @NonNull ImageView msgImageProgressIcon, @NonNull TextView msgImageProgressText) {
        this.rootView = rootView;
        this.msgImageContent = msgImageContent;
        this.msgImageProgressIcon = msgImageProgressIcon;
        this.msgImageProgressText = msgImageProgressText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_chat_message_image, parent);
        return bind(parent);
    }

    @NonNull
    public static ChatMessageImageBinding bind(@NonNull View rootView) {
        ChatMaskImageView msgImageContent = ViewBindings.findChildViewById(rootView, R.id.msgImageContent);
        if (msgImageContent == null) throw new NullPointerException("Missing required view with ID: msgImageContent");
        ImageView msgImageProgressIcon = ViewBindings.findChildViewById(rootView, R.id.msgImageProgressIcon);
        if (msgImageProgressIcon == null) throw new NullPointerException("Missing required view with ID: msgImageProgressIcon");
        TextView msgImageProgressText = ViewBindings.findChildViewById(rootView, R.id.msgImageProgressText);
        if (msgImageProgressText == null) throw new NullPointerException("Missing required view with ID: msgImageProgressText");
        return new ChatMessageImageBinding(rootView, msgImageContent, msgImageProgressIcon, msgImageProgressText);
    }
}
