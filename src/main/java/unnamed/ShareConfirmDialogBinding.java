/* View binding of layout wm_dialog_open_app_share_confirm: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.tencent.wemeet.module.member.view.openappshare.SelectedMembersRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.crec.wxwork.R;

public final class ShareConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final SelectedMembersRecyclerView members;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView canelButton;

    @NonNull
    public final TextView confirmButton;

    private ShareConfirmDialogBinding(@NonNull View rootView, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull SelectedMembersRecyclerView members, @NonNull TextView descriptionView, @NonNull TextView noteView, @NonNull TextView footerView, @NonNull TextView canelButton, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.members = members;
        this.descriptionView = descriptionView;
        this.noteView = noteView;
        this.footerView = footerView;
        this.canelButton = canelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_dialog_open_app_share_confirm, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ShareConfirmDialogBinding bind(@NonNull View rootView) {
        ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.iconView);
        if (iconView == null) throw new NullPointerException("Missing required view with ID: iconView");
        TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
        if (titleView == null) throw new NullPointerException("Missing required view with ID: titleView");
        SelectedMembersRecyclerView members = ViewBindings.findChildViewById(rootView, R.id.members);
        if (members == null) throw new NullPointerException("Missing required view with ID: members");
        TextView descriptionView = ViewBindings.findChildViewById(rootView, R.id.descriptionView);
        if (descriptionView == null) throw new NullPointerException("Missing required view with ID: descriptionView");
        TextView noteView = ViewBindings.findChildViewById(rootView, R.id.noteView);
        if (noteView == null) throw new NullPointerException("Missing required view with ID: noteView");
        TextView footerView = ViewBindings.findChildViewById(rootView, R.id.footerView);
        if (footerView == null) throw new NullPointerException("Missing required view with ID: footerView");
        TextView canelButton = ViewBindings.findChildViewById(rootView, R.id.canelButton);
        if (canelButton == null) throw new NullPointerException("Missing required view with ID: canelButton");
        TextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
        if (confirmButton == null) throw new NullPointerException("Missing required view with ID: confirmButton");
        return new ShareConfirmDialogBinding(rootView, iconView, titleView, members, descriptionView, noteView, footerView, canelButton, confirmButton);
    }
}
