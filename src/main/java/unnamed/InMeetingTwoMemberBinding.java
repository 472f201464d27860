/*
 * View binding that holds the two-member meeting layout as its root, together with that layout's
 * bigSmallView child.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.InMeetingTwoMemberLayout;
import com.tencent.wemeet.module.video.view.InMeetingVideosSpeakerView;

public final class InMeetingTwoMemberBinding implements ViewBinding {

    @NonNull
    public final InMeetingVideosSpeakerView bigSmallView;

    @NonNull
    public final InMeetingTwoMemberLayout rootView;

    /**
     * Keeps both views as given; bind is the path that checks that the child exists.
     */
    public InMeetingTwoMemberBinding(@NonNull InMeetingTwoMemberLayout inMeetingTwoMemberLayout, @NonNull InMeetingVideosSpeakerView inMeetingVideosSpeakerView) {
        this.rootView = inMeetingTwoMemberLayout;
        this.bigSmallView = inMeetingVideosSpeakerView;
    }

    @NonNull
    public static InMeetingTwoMemberBinding bind(@NonNull View view) {
        // Looks up bigSmallView among the children. If it is absent, the NullPointerException
        // names the missing resource rather than returning a half-filled binding.
        InMeetingVideosSpeakerView inMeetingVideosSpeakerView = (InMeetingVideosSpeakerView) ViewFinder.findChildViewById(view, R.id.bigSmallView);
        if (inMeetingVideosSpeakerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bigSmallView)));
        }
        // The root view must itself be an InMeetingTwoMemberLayout, or this cast throws
        // ClassCastException.
        return new InMeetingTwoMemberBinding((InMeetingTwoMemberLayout) view, inMeetingVideosSpeakerView);
    }

    @Override
    @NonNull
    public InMeetingTwoMemberLayout getRoot() {
        return this.rootView;
    }
}
