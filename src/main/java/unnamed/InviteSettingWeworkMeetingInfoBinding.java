/*
 * Holds typed references to the child views of an invite meeting-info layout: the root, six
 * attendee avatar views, a member text and a label. bind looks up each child by resource id in a
 * fixed order and builds the binding only when all of them are found. The constructor just stores
 * the references, and getRoot exposes the root as ViewBinding requires.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.module.invite.view.InviteSettingWeworkMeetingInfo;
import com.tencent.wemeet.sdk.meeting.AvatarBorderView;

public final class InviteSettingWeworkMeetingInfoBinding implements ViewBinding {
    @NonNull
    public final InviteSettingWeworkMeetingInfo root;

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
    public final TextView joinMember;

    @NonNull
    public final TextView meetingAttendeeLabel;

    /**
     * No lookup or null check happens here; correctness relies on the caller passing views already
     * found under the same root, as bind does.
     */
    public InviteSettingWeworkMeetingInfoBinding(@NonNull InviteSettingWeworkMeetingInfo rootView,
                                                 @NonNull AvatarBorderView attendeeAvatar1, @NonNull AvatarBorderView attendeeAvatar2,
                                                 @NonNull AvatarBorderView attendeeAvatar3, @NonNull AvatarBorderView attendeeAvatar4,
                                                 @NonNull AvatarBorderView attendeeAvatar5,
                                                 @NonNull AvatarBorderView attendeeAvatar6, @NonNull TextView joinMember,
                                                 @NonNull TextView meetingAttendeeLabel) {
        this.root = rootView;
        this.attendeeAvatar1 = attendeeAvatar1;
        this.attendeeAvatar2 = attendeeAvatar2;
        this.attendeeAvatar3 = attendeeAvatar3;
        this.attendeeAvatar4 = attendeeAvatar4;
        this.attendeeAvatar5 = attendeeAvatar5;
        this.attendeeAvatar6 = attendeeAvatar6;
        this.joinMember = joinMember;
        this.meetingAttendeeLabel = meetingAttendeeLabel;
    }

    @Override
    @NonNull
    public InviteSettingWeworkMeetingInfo getRoot() {
        return root;
    }

    /**
     * Lookups run in declaration order, and id always holds the id of the latest lookup, so the
     * first missing child is the one reported. For example, if attendeeAvatar3 is absent, avatars
     * 1 and 2 are found, then the break leaves the labeled block with id still set to
     * attendeeAvatar3, and that name goes into the exception. rootView is cast to the custom root
     * type, so a root of any other class throws ClassCastException instead.
     */
    @NonNull
    public static InviteSettingWeworkMeetingInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.attendeeAvatar1;
            AvatarBorderView attendeeAvatar1 = (AvatarBorderView) ViewFinder.findChildViewById(rootView, id);
            if (attendeeAvatar1 == null) {
                break missingId;
            }

            id = R.id.attendeeAvatar2;
            AvatarBorderView attendeeAvatar2 = (AvatarBorderView) ViewFinder.findChildViewById(rootView, id);
            if (attendeeAvatar2 == null) {
                break missingId;
            }

            id = R.id.attendeeAvatar3;
            AvatarBorderView attendeeAvatar3 = (AvatarBorderView) ViewFinder.findChildViewById(rootView, id);
            if (attendeeAvatar3 == null) {
                break missingId;
            }

            id = R.id.attendeeAvatar4;
            AvatarBorderView attendeeAvatar4 = (AvatarBorderView) ViewFinder.findChildViewById(rootView, id);
            if (attendeeAvatar4 == null) {
                break missingId;
            }

            id = R.id.attendeeAvatar5;
            AvatarBorderView attendeeAvatar5 = (AvatarBorderView) ViewFinder.findChildViewById(rootView, id);
            if (attendeeAvatar5 == null) {
                break missingId;
            }

            id = R.id.attendeeAvatar6;
            AvatarBorderView attendeeAvatar6 = (AvatarBorderView) ViewFinder.findChildViewById(rootView, id);
            if (attendeeAvatar6 == null) {
                break missingId;
            }

            id = R.id.joinMember;
            TextView joinMember = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (joinMember == null) {
                break missingId;
            }

            id = R.id.meetingAttendeeLabel;
            TextView meetingAttendeeLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (meetingAttendeeLabel == null) {
                break missingId;
            }

            return new InviteSettingWeworkMeetingInfoBinding((InviteSettingWeworkMeetingInfo) rootView,
                    attendeeAvatar1, attendeeAvatar2, attendeeAvatar3, attendeeAvatar4, attendeeAvatar5,
                    attendeeAvatar6, joinMember, meetingAttendeeLabel);
        }
        // Reached only through a break, since the success path returns inside the block.
        // getResourceName turns the failing numeric id into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
