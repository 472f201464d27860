/*
 * Binds a business-card detail layout to typed references: a certification icon, plus one avatar
 * view, one basic-info container and one set of company, name and position text views for each of
 * the landscape and portrait variants. bind looks up each child by resource id under the given
 * root and fails fast when any of them is absent. The constructor only stores what bind found.
 * Callers obtain the binding through bind and reach the root through getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.business_card.BusinessCardAvatarView;

/**
 * Holds only final references, so a binding stays tied to the one view tree it was built from; a
 * different tree needs a new bind call.
 */
public final class BusinessCardDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCertification;

    @NonNull
    public final BusinessCardAvatarView layoutBusinessCardDetailLandscapeAvatar;

    @NonNull
    public final BusinessCardAvatarView layoutBusinessCardDetailPortraitAvatar;

    @NonNull
    public final ConstraintLayout layoutLandscapeBasic;

    @NonNull
    public final ConstraintLayout layoutPortraitBasic;

    @NonNull
    public final TextView tvBusinessCardDetailLandscapeCompany;

    @NonNull
    public final TextView tvBusinessCardDetailLandscapeName;

    @NonNull
    public final TextView tvBusinessCardDetailLandscapePosition;

    @NonNull
    public final TextView tvBusinessCardDetailPortraitCompany;

    @NonNull
    public final TextView tvBusinessCardDetailPortraitName;

    @NonNull
    public final TextView tvBusinessCardDetailPortraitPosition;

    /**
     * Performs no checks of its own; the non-null guarantee on every field comes from bind, which
     * calls this only after all eleven child lookups succeed.
     */
    public BusinessCardDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCertification,
            @NonNull BusinessCardAvatarView layoutBusinessCardDetailLandscapeAvatar,
            @NonNull BusinessCardAvatarView layoutBusinessCardDetailPortraitAvatar,
            @NonNull ConstraintLayout layoutLandscapeBasic,
            @NonNull ConstraintLayout layoutPortraitBasic,
            @NonNull TextView tvBusinessCardDetailLandscapeCompany,
            @NonNull TextView tvBusinessCardDetailLandscapeName,
            @NonNull TextView tvBusinessCardDetailLandscapePosition,
            @NonNull TextView tvBusinessCardDetailPortraitCompany,
            @NonNull TextView tvBusinessCardDetailPortraitName,
            @NonNull TextView tvBusinessCardDetailPortraitPosition) {
        this.rootView = rootView;
        this.ivCertification = ivCertification;
        this.layoutBusinessCardDetailLandscapeAvatar = layoutBusinessCardDetailLandscapeAvatar;
        this.layoutBusinessCardDetailPortraitAvatar = layoutBusinessCardDetailPortraitAvatar;
        this.layoutLandscapeBasic = layoutLandscapeBasic;
        this.layoutPortraitBasic = layoutPortraitBasic;
        this.tvBusinessCardDetailLandscapeCompany = tvBusinessCardDetailLandscapeCompany;
        this.tvBusinessCardDetailLandscapeName = tvBusinessCardDetailLandscapeName;
        this.tvBusinessCardDetailLandscapePosition = tvBusinessCardDetailLandscapePosition;
        this.tvBusinessCardDetailPortraitCompany = tvBusinessCardDetailPortraitCompany;
        this.tvBusinessCardDetailPortraitName = tvBusinessCardDetailPortraitName;
        this.tvBusinessCardDetailPortraitPosition = tvBusinessCardDetailPortraitPosition;
    }

    /**
     * Returns the root that bind received as a View and cast to ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the eleven children in a fixed order and stops at the first one that is missing.
     * The found views are cast without checks, so a child of another class throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static BusinessCardDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the single error path below with one
        // break; reaching the end of the block without a break means success, and the method
        // returns from inside it.
        missingId: {
            // id is assigned before each lookup so that, when a break leaves the block, it still
            // names the view that was not found; for example, a layout lacking layoutPortraitBasic
            // fails with id equal to R.id.layoutPortraitBasic, and the later ids are never tried.
            id = R.id.ivCertification;
            ImageView ivCertification = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCertification == null) {
                break missingId;
            }

            id = R.id.layoutBusinessCardDetailLandscapeAvatar;
            BusinessCardAvatarView layoutBusinessCardDetailLandscapeAvatar =
                    (BusinessCardAvatarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutBusinessCardDetailLandscapeAvatar == null) {
                break missingId;
            }

            id = R.id.layoutBusinessCardDetailPortraitAvatar;
            BusinessCardAvatarView layoutBusinessCardDetailPortraitAvatar =
                    (BusinessCardAvatarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutBusinessCardDetailPortraitAvatar == null) {
                break missingId;
            }

            id = R.id.layoutLandscapeBasic;
            ConstraintLayout layoutLandscapeBasic = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutLandscapeBasic == null) {
                break missingId;
            }

            id = R.id.layoutPortraitBasic;
            ConstraintLayout layoutPortraitBasic = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutPortraitBasic == null) {
                break missingId;
            }

            id = R.id.tvBusinessCardDetailLandscapeCompany;
            TextView tvBusinessCardDetailLandscapeCompany = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCardDetailLandscapeCompany == null) {
                break missingId;
            }

            id = R.id.tvBusinessCardDetailLandscapeName;
            TextView tvBusinessCardDetailLandscapeName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCardDetailLandscapeName == null) {
                break missingId;
            }

            id = R.id.tvBusinessCardDetailLandscapePosition;
            TextView tvBusinessCardDetailLandscapePosition = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCardDetailLandscapePosition == null) {
                break missingId;
            }

            id = R.id.tvBusinessCardDetailPortraitCompany;
            TextView tvBusinessCardDetailPortraitCompany = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCardDetailPortraitCompany == null) {
                break missingId;
            }

            id = R.id.tvBusinessCardDetailPortraitName;
            TextView tvBusinessCardDetailPortraitName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCardDetailPortraitName == null) {
                break missingId;
            }

            id = R.id.tvBusinessCardDetailPortraitPosition;
            TextView tvBusinessCardDetailPortraitPosition = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessCardDetailPortraitPosition == null) {
                break missingId;
            }

            // rootView itself must be a ConstraintLayout; any other root class throws
            // ClassCastException here, even though every child was found.
            return new BusinessCardDetailBinding((ConstraintLayout) rootView, ivCertification,
                    layoutBusinessCardDetailLandscapeAvatar, layoutBusinessCardDetailPortraitAvatar,
                    layoutLandscapeBasic, layoutPortraitBasic, tvBusinessCardDetailLandscapeCompany,
                    tvBusinessCardDetailLandscapeName, tvBusinessCardDetailLandscapePosition,
                    tvBusinessCardDetailPortraitCompany, tvBusinessCardDetailPortraitName,
                    tvBusinessCardDetailPortraitPosition);
        }
        // getResourceName turns the saved numeric id into its full resource name, so the exception
        // message identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
