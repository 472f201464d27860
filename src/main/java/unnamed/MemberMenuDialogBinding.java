/* View binding of layout member_menu_dialog: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.crec.wxwork.R;

public final class MemberMenuDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final LinearLayout sheetContent;

    @NonNull
    public final LinearLayout memberHeader;

    @NonNull
    public final AvatarView memberAvatar;

    @NonNull
    public final FrameLayout botLogoLayout;

    @NonNull
    public final ImageView botLogoImg;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView botTag;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final LinearLayout corpInfoLayout;

    @NonNull
    public final ImageView corpLogoImg;

    @NonNull
    public final TextView corpNameText;

    @NonNull
    public final TextView corpExclusiveTips;

    @NonNull
    public final LinearLayout corpExclusiveLayout;

    @NonNull
    public final TextView corpExclusiveContent;

    @NonNull
    public final TextView botDesc;

    @NonNull
    public final View botDescDivider;

    @NonNull
    public final MemberMenuView memberMenuView;

    private MemberMenuDialogBinding(@NonNull View rootView, @NonNull ConstraintLayout bottomSheet, @NonNull LinearLayout sheetContent, @NonNull LinearLayout memberHeader, @NonNull AvatarView memberAvatar, @NonNull FrameLayout botLogoLayout, @NonNull ImageView botLogoImg, @NonNull TextView nameText, @NonNull TextView titleText, @NonNull TextView botTag, @NonNull ImageView arrow, @NonNull TextView closeButton, @NonNull LinearLayout corpInfoLayout, @NonNull ImageView corpLogoImg, @NonNull TextView corpNameText, @NonNull TextView corpExclusiveTips, @NonNull LinearLayout corpExclusiveLayout, @NonNull TextView corpExclusiveContent, @NonNull TextView botDesc, @NonNull View botDescDivider, @NonNull MemberMenuView memberMenuView) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.sheetContent = sheetContent;
        this.memberHeader = memberHeader;
        this.memberAvatar = memberAvatar;
        this.botLogoLayout = botLogoLayout;
        this.botLogoImg = botLogoImg;
        this.nameText = nameText;
        this.titleText = titleText;
        this.botTag = botTag;
        this.arrow = arrow;
        this.closeButton = closeButton;
        this.corpInfoLayout = corpInfoLayout;
        this.corpLogoImg = corpLogoImg;
        this.corpNameText = corpNameText;
        this.corpExclusiveTips = corpExclusiveTips;
        this.corpExclusiveLayout = corpExclusiveLayout;
        this.corpExclusiveContent = corpExclusiveContent;
        this.botDesc = botDesc;
        this.botDescDivider = botDescDivider;
        this.memberMenuView = memberMenuView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.member_menu_dialog, parent);
        return bind(parent);
    }

    @NonNull
    public static MemberMenuDialogBinding bind(@NonNull View rootView) {
        ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, R.id.bottomSheet);
        if (bottomSheet == null) throw new NullPointerException("Missing required view with ID: bottomSheet");
        LinearLayout sheetContent = ViewBindings.findChildViewById(rootView, R.id.sheetContent);
        if (sheetContent == null) throw new NullPointerException("Missing required view with ID: sheetContent");
        LinearLayout memberHeader = ViewBindings.findChildViewById(rootView, R.id.memberHeader);
        if (memberHeader == null) throw new NullPointerException("Missing required view with ID: memberHeader");
        AvatarView memberAvatar = ViewBindings.findChildViewById(rootView, R.id.memberAvatar);
        if (memberAvatar == null) throw new NullPointerException("Missing required view with ID: memberAvatar");
        FrameLayout botLogoLayout = ViewBindings.findChildViewById(rootView, R.id.botLogoLayout);
        if (botLogoLayout == null) throw new NullPointerException("Missing required view with ID: botLogoLayout");
        ImageView botLogoImg = ViewBindings.findChildViewById(rootView, R.id.botLogoImg);
        if (botLogoImg == null) throw new NullPointerException("Missing required view with ID: botLogoImg");
        TextView nameText = ViewBindings.findChildViewById(rootView, R.id.nameText);
        if (nameText == null) throw new NullPointerException("Missing required view with ID: nameText");
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: titleText");
        TextView botTag = ViewBindings.findChildViewById(rootView, R.id.botTag);
        if (botTag == null) throw new NullPointerException("Missing required view with ID: botTag");
        ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
        if (arrow == null) throw new NullPointerException("Missing required view with ID: arrow");
        TextView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
        if (closeButton == null) throw new NullPointerException("Missing required view with ID: closeButton");
        LinearLayout corpInfoLayout = ViewBindings.findChildViewById(rootView, R.id.corpInfoLayout);
        if (corpInfoLayout == null) throw new NullPointerException("Missing required view with ID: corpInfoLayout");
        ImageView corpLogoImg = ViewBindings.findChildViewById(rootView, R.id.corpLogoImg);
        if (corpLogoImg == null) throw new NullPointerException("Missing required view with ID: corpLogoImg");
        TextView corpNameText = ViewBindings.findChildViewById(rootView, R.id.corpNameText);
        if (corpNameText == null) throw new NullPointerException("Missing required view with ID: corpNameText");
        TextView corpExclusiveTips = ViewBindings.findChildViewById(rootView, R.id.corpExclusiveTips);
        if (corpExclusiveTips == null) throw new NullPointerException("Missing required view with ID: corpExclusiveTips");
        LinearLayout corpExclusiveLayout = ViewBindings.findChildViewById(rootView, R.id.corpExclusiveLayout);
        if (corpExclusiveLayout == null) throw new NullPointerException("Missing required view with ID: corpExclusiveLayout");
        TextView corpExclusiveContent = ViewBindings.findChildViewById(rootView, R.id.corpExclusiveContent);
        if (corpExclusiveContent == null) throw new NullPointerException("Missing required view with ID: corpExclusiveContent");
        TextView botDesc = ViewBindings.findChildViewById(rootView, R.id.botDesc);
        if (botDesc == null) throw new NullPointerException("Missing required view with ID: botDesc");
        View botDescDivider = ViewBindings.findChildViewById(rootView, R.id.botDescDivider);
        if (botDescDivider == null) throw new NullPointerException("Missing required view with ID: botDescDivider");
        MemberMenuView memberMenuView = ViewBindings.findChildViewById(rootView, R.id.memberMenuView);
        if (memberMenuView == null) throw new NullPointerException("Missing required view with ID: memberMenuView");
        return new MemberMenuDialogBinding(rootView, bottomSheet, sheetContent, memberHeader, memberAvatar, botLogoLayout, botLogoImg, nameText, titleText, botTag, arrow, closeButton, corpInfoLayout, corpLogoImg, corpNameText, corpExclusiveTips, corpExclusiveLayout, corpExclusiveContent, botDesc, botDescDivider, memberMenuView);
    }
}
