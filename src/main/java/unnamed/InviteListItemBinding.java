/* View binding of layout wm_invite_list_item: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.sdk.meeting.AvatarBorderView;

import cn.crec.wxwork.R;

public final class InviteListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View swipeContent;

    @NonNull
    public final AvatarBorderView ivAvatar;

    @NonNull
    public final TextView tvSearchContactsName;

    @NonNull
    public final TextView tvRoleText;

    private InviteListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View swipeContent, @NonNull AvatarBorderView ivAvatar, @NonNull TextView tvSearchContactsName, @NonNull TextView tvRoleText) {
        this.rootView = rootView;
        this.swipeContent = swipeContent;
        this.ivAvatar = ivAvatar;
        this.tvSearchContactsName = tvSearchContactsName;
        this.tvRoleText = tvRoleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_invite_list_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static InviteListItemBinding bind(@NonNull View rootView) {
        View swipeContent = ViewBindings.findChildViewById(rootView, R.id.swipeContent);
        if (swipeContent == null) throw new NullPointerException("Missing required view with ID: swipeContent");
        AvatarBorderView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
        if (ivAvatar == null) throw new NullPointerException("Missing required view with ID: ivAvatar");
        TextView tvSearchContactsName = ViewBindings.findChildViewById(rootView, R.id.tvSearchContactsName);
        if (tvSearchContactsName == null) throw new NullPointerException("Missing required view with ID: tvSearchContactsName");
        TextView tvRoleText = ViewBindings.findChildViewById(rootView, R.id.tvRoleText);
        if (tvRoleText == null) throw new NullPointerException("Missing required view with ID: tvRoleText");
        return new InviteListItemBinding((ConstraintLayout) rootView, swipeContent, ivAvatar, tvSearchContactsName, tvRoleText);
    }
}
