/* View binding of layout wm_chat_receiver_view: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatChooseAlbumIconView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatTakePictureIconView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.crec.wxwork.R;

public final class ChatReceiverViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView sendToText;

    @NonNull
    public final TextView receiverName;

    @NonNull
    public final TextView receiverHint;

    @NonNull
    public final TextView receiverCornerTip;

    @NonNull
    public final ImageView inputMoreButton;

    @NonNull
    public final ChatTakePictureIconView takePicture;

    @NonNull
    public final ChatChooseAlbumIconView chooseFromAlbum;

    private ChatReceiverViewBinding(@NonNull View rootView, @NonNull TextView sendToText, @NonNull TextView receiverName, @NonNull TextView receiverHint, @NonNull TextView receiverCornerTip, @NonNull ImageView inputMoreButton, @NonNull ChatTakePictureIconView takePicture, @NonNull ChatChooseAlbumIconView chooseFromAlbum) {
        this.rootView = rootView;
        this.sendToText = sendToText;
        this.receiverName = receiverName;
        this.receiverHint = receiverHint;
        this.receiverCornerTip = receiverCornerTip;
        this.inputMoreButton = inputMoreButton;
        this.takePicture = takePicture;
        this.chooseFromAlbum = chooseFromAlbum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatReceiverViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_chat_receiver_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ChatReceiverViewBinding bind(@NonNull View rootView) {
        TextView sendToText = ViewBindings.findChildViewById(rootView, R.id.sendToText);
        if (sendToText == null) throw new NullPointerException("Missing required view with ID: sendToText");
        TextView receiverName = ViewBindings.findChildViewById(rootView, R.id.receiverName);
        if (receiverName == null) throw new NullPointerException("Missing required view with ID: receiverName");
        TextView receiverHint = ViewBindings.findChildViewById(rootView, R.id.receiverHint);
        if (receiverHint == null) throw new NullPointerException("Missing required view with ID: receiverHint");
        TextView receiverCornerTip = ViewBindings.findChildViewById(rootView, R.id.receiverCornerTip);
        if (receiverCornerTip == null) throw new NullPointerException("Missing required view with ID: receiverCornerTip");
        ImageView inputMoreButton = ViewBindings.findChildViewById(rootView, R.id.inputMoreButton);
        if (inputMoreButton == null) throw new NullPointerException("Missing required view with ID: inputMoreButton");
        ChatTakePictureIconView takePicture = ViewBindings.findChildViewById(rootView, R.id.takePicture);
        if (takePicture == null) throw new NullPointerException("Missing required view with ID: takePicture");
        ChatChooseAlbumIconView chooseFromAlbum = ViewBindings.findChildViewById(rootView, R.id.chooseFromAlbum);
        if (chooseFromAlbum == null) throw new NullPointerException("Missing required view with ID: chooseFromAlbum");
        return new ChatReceiverViewBinding(rootView, sendToText, receiverName, receiverHint, receiverCornerTip, inputMoreButton, takePicture, chooseFromAlbum);
    }
}
