/*
 * Binds the child views of a meeting title cell layout to typed final fields, so callers need not
 * look them up by ID. The static bind method takes a root view that already exists and looks up
 * each required child in a fixed order. It then passes the results to the constructor. If any
 * lookup returns null, it stops at once and throws an exception naming that ID. Nothing here
 * inflates a layout, and an instance never changes after construction; getRoot returns the view
 * that was passed in as root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.sdk.meeting.AvatarBorderView;

/**
 * Holds references only and never changes view state, so callers set the text, visibility and
 * images shown in the cell through these fields.
 */
public final class MeetingTitleCellBinding implements ViewBinding {
    /**
     * Holds the root passed to bind, cast to ConstraintLayout; getRoot returns this same
     * reference.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The six attendee avatars are separate fields with fixed IDs rather than a list, so code that
     * fills them must address each slot by name; all six must exist in the layout or bind fails.
     */
    @NonNull
    public final AvatarBorderView attendeeAvatar1;

    @NonNull
    public final AvatarBorderView attendeeAvatar2;

    @NonNull
    public final AvatarBorderView attendeeAvatar3;

    @NonNull
    public final AvatarBorderView attendeeAvatar4;

    @NonNull
    public final AvatarBorderView attendeeAvatar5;

    @NonNull
    public final AvatarBorderView attendeeAvatar6;

    @NonNull
    public final LinearLayoutCompat attendeeLayout;

    @NonNull
    public final ImageView copyIcon;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final AvatarBorderView hostAvatar;

    @NonNull
    public final ConstraintLayout hostLayout;

    @NonNull
    public final TextView joinMember;

    @NonNull
    public final TextView meetingAttendeeLabel;

    @NonNull
    public final TextView meetingBeginTime;

    @NonNull
    public final TextView meetingCode;

    @NonNull
    public final TextView meetingHost;

    @NonNull
    public final TextView meetingHostLabel;

    @NonNull
    public final TextView meetingLabel;

    @NonNull
    public final TextView meetingLabel2;

    @NonNull
    public final ConstraintLayout meetingLayout;

    @NonNull
    public final TextView meetingOwner;

    @NonNull
    public final TextView meetingOwnerLabel;

    @NonNull
    public final TextView meetingTitle;

    @NonNull
    public final ConstraintLayout meetingTitleLayout;

    @NonNull
    public final AvatarBorderView ownerAvatar;

    @NonNull
    public final LinearLayoutCompat subscribeLayout;

    @NonNull
    public final ProgressBar subscribeLoading;

    @NonNull
    public final TextView subscribeText;

    @NonNull
    public final TextView tvPayMeetingIcon;

    public MeetingTitleCellBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarBorderView attendeeAvatar1,
                                    @NonNull AvatarBorderView attendeeAvatar2,
                                    @NonNull AvatarBorderView attendeeAvatar3,
                                    @NonNull AvatarBorderView attendeeAvatar4,
                                    @NonNull AvatarBorderView attendeeAvatar5,
                                    @NonNull AvatarBorderView attendeeAvatar6,
                                    @NonNull LinearLayoutCompat attendeeLayout, @NonNull ImageView copyIcon,
                                    @NonNull View dividerLine, @NonNull AvatarBorderView hostAvatar,
                                    @NonNull ConstraintLayout hostLayout, @NonNull LinearLayoutCompat hostNameAndAvatarLayout,
                                    @NonNull TextView joinMember, @NonNull TextView meetingAttendeeLabel,
                                    @NonNull TextView meetingBeginTime, @NonNull TextView meetingCode,
                                    @NonNull TextView meetingHost, @NonNull TextView meetingHostLabel,
                                    @NonNull TextView meetingLabel, @NonNull TextView meetingLabel2,
                                    @NonNull ConstraintLayout meetingLayout, @NonNull TextView meetingOwner,
                                    @NonNull TextView meetingOwnerLabel, @NonNull TextView meetingTitle,
                                    @NonNull ConstraintLayout meetingTitleLayout, @NonNull AvatarBorderView ownerAvatar,
                                    @NonNull LinearLayoutCompat ownerLayout, @NonNull LinearLayoutCompat subscribeLayout,
                                    @NonNull ProgressBar subscribeLoading, @NonNull TextView subscribeText,
                                    @NonNull TextView tvPayMeetingIcon) {
        // The rootView parameter is stored under the field name rootLayout, which is the field
        // getRoot reads.
        this.rootLayout = rootView;
        this.attendeeAvatar1 = attendeeAvatar1;
        this.attendeeAvatar2 = attendeeAvatar2;
        this.attendeeAvatar3 = attendeeAvatar3;
        this.attendeeAvatar4 = attendeeAvatar4;
        this.attendeeAvatar5 = attendeeAvatar5;
        this.attendeeAvatar6 = attendeeAvatar6;
        this.attendeeLayout = attendeeLayout;
        this.copyIcon = copyIcon;
        this.dividerLine = dividerLine;
        this.hostAvatar = hostAvatar;
        this.hostLayout = hostLayout;
        this.joinMember = joinMember;
        this.meetingAttendeeLabel = meetingAttendeeLabel;
        this.meetingBeginTime = meetingBeginTime;
        this.meetingCode = meetingCode;
        this.meetingHost = meetingHost;
        this.meetingHostLabel = meetingHostLabel;
        this.meetingLabel = meetingLabel;
        this.meetingLabel2 = meetingLabel2;
        this.meetingLayout = meetingLayout;
        this.meetingOwner = meetingOwner;
        this.meetingOwnerLabel = meetingOwnerLabel;
        this.meetingTitle = meetingTitle;
        this.meetingTitleLayout = meetingTitleLayout;
        this.ownerAvatar = ownerAvatar;
        this.subscribeLayout = subscribeLayout;
        this.subscribeLoading = subscribeLoading;
        this.subscribeText = subscribeText;
        this.tvPayMeetingIcon = tvPayMeetingIcon;
    }

    /**
     * Returns ConstraintLayout, a narrower type than the View declared by the ViewBinding
     * interface; Java allows this as a covariant return.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Precondition: rootView must be the root of the matching layout and must itself be a
     * ConstraintLayout. If it is not, the cast at construction throws ClassCastException, but only
     * after every child lookup has succeeded.
     */
    @NonNull
    public static MeetingTitleCellBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first missing one ends in an exception naming its ID.
        int id;
        // Labelled block: each failed lookup breaks out of it while id still holds the ID that
        // failed. Control therefore reaches the throw only on failure, and the successful path
        // leaves through the return inside the block.
        missingId:
        {
            // id is assigned before each lookup rather than passed inline, so it is already set
            // when the null check that follows breaks out. Example: if attendeeAvatar1 and
            // attendeeAvatar2 are found but attendeeAvatar3 is not, id equals R.id.attendeeAvatar3
            // at the break, and that is the name reported.
            id = R.id.attendeeAvatar1;
            // The cast applies to whatever view carries this ID. A view of a different class under
            // the ID raises ClassCastException here, not the missing-view exception.
            AvatarBorderView attendeeAvatar1 = (AvatarBorderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attendeeAvatar1 == null) {
                break missingId;
            }

            id = R.id.attendeeAvatar2;
            AvatarBorderView attendeeAvatar2 = (AvatarBorderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attendeeAvatar2 == null) {
                break missingId;
            }

            id = R.id.attendeeAvatar3;
            AvatarBorderView attendeeAvatar3 = (AvatarBorderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attendeeAvatar3 == null) {
                break missingId;
            }

            id = R.id.attendeeAvatar4;
            AvatarBorderView attendeeAvatar4 = (AvatarBorderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attendeeAvatar4 == null) {
                break missingId;
            }

            id = R.id.attendeeAvatar5;
            AvatarBorderView attendeeAvatar5 = (AvatarBorderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attendeeAvatar5 == null) {
                break missingId;
            }

            id = R.id.attendeeAvatar6;
            AvatarBorderView attendeeAvatar6 = (AvatarBorderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attendeeAvatar6 == null) {
                break missingId;
            }

            id = R.id.attendeeLayout;
            LinearLayoutCompat attendeeLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attendeeLayout == null) {
                break missingId;
            }

            id = R.id.copyIcon;
            ImageView copyIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (copyIcon == null) {
                break missingId;
            }

            // There is no cast, because the field is typed as plain View, so any view class under
            // this ID is accepted.
            id = R.id.dividerLine;
            View dividerLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.hostAvatar;
            AvatarBorderView hostAvatar = (AvatarBorderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hostAvatar == null) {
                break missingId;
            }

            id = R.id.hostLayout;
            ConstraintLayout hostLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hostLayout == null) {
                break missingId;
            }

            // This lookup is required like the others: a layout that lacks this ID makes bind
            // throw.
            id = R.id.hostNameAndAvatarLayout;
            LinearLayoutCompat hostNameAndAvatarLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hostNameAndAvatarLayout == null) {
                break missingId;
            }

            id = R.id.joinMember;
            TextView joinMember = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (joinMember == null) {
                break missingId;
            }

            id = R.id.meetingAttendeeLabel;
            TextView meetingAttendeeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingAttendeeLabel == null) {
                break missingId;
            }

            id = R.id.meetingBeginTime;
            TextView meetingBeginTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingBeginTime == null) {
                break missingId;
            }

            id = R.id.meetingCode;
            TextView meetingCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingCode == null) {
                break missingId;
            }

            id = R.id.meetingHost;
            TextView meetingHost = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingHost == null) {
                break missingId;
            }

            id = R.id.meetingHostLabel;
            TextView meetingHostLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingHostLabel == null) {
                break missingId;
            }

            id = R.id.meetingLabel;
            TextView meetingLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingLabel == null) {
                break missingId;
            }

            id = R.id.meetingLabel2;
            TextView meetingLabel2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingLabel2 == null) {
                break missingId;
            }

            id = R.id.meetingLayout;
            ConstraintLayout meetingLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingLayout == null) {
                break missingId;
            }

            id = R.id.meetingOwner;
            TextView meetingOwner = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingOwner == null) {
                break missingId;
            }

            id = R.id.meetingOwnerLabel;
            TextView meetingOwnerLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingOwnerLabel == null) {
                break missingId;
            }

            id = R.id.meetingTitle;
            TextView meetingTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingTitle == null) {
                break missingId;
            }

            id = R.id.meetingTitleLayout;
            ConstraintLayout meetingTitleLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (meetingTitleLayout == null) {
                break missingId;
            }

            id = R.id.ownerAvatar;
            AvatarBorderView ownerAvatar = (AvatarBorderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ownerAvatar == null) {
                break missingId;
            }

            // Also required: a layout without this ID fails bind even though no field of this
            // class holds the view.
            id = R.id.ownerLayout;
            LinearLayoutCompat ownerLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ownerLayout == null) {
                break missingId;
            }

            id = R.id.subscribeLayout;
            LinearLayoutCompat subscribeLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subscribeLayout == null) {
                break missingId;
            }

            id = R.id.subscribeLoading;
            ProgressBar subscribeLoading = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subscribeLoading == null) {
                break missingId;
            }

            id = R.id.subscribeText;
            TextView subscribeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subscribeText == null) {
                break missingId;
            }

            // This is the last lookup. Lookups run in a fixed order, so when several IDs are
            // missing only the first in this order is reported, and reordering them changes which
            // name the exception shows.
            id = R.id.tvPayMeetingIcon;
            TextView tvPayMeetingIcon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPayMeetingIcon == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The arguments are positional and
            // many share a type, so a swap still compiles but wires the wrong views to the fields.
            return new MeetingTitleCellBinding((ConstraintLayout) rootView, attendeeAvatar1, attendeeAvatar2,
                    attendeeAvatar3, attendeeAvatar4, attendeeAvatar5, attendeeAvatar6, attendeeLayout, copyIcon,
                    dividerLine, hostAvatar, hostLayout, hostNameAndAvatarLayout, joinMember, meetingAttendeeLabel,
                    meetingBeginTime, meetingCode, meetingHost, meetingHostLabel, meetingLabel, meetingLabel2,
                    meetingLayout, meetingOwner, meetingOwnerLabel, meetingTitle, meetingTitleLayout, ownerAvatar,
                    ownerLayout, subscribeLayout, subscribeLoading, subscribeText, tvPayMeetingIcon);
        }
        // Converts the numeric ID into its resource name, in the package:type/entry form that
        // Resources.getResourceName returns, so the message names a layout ID rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object; any
        // failure means the layout and this class disagree about which views exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
