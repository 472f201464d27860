/* View binding of layout wm_private_chat_select_member: the private-chat member picker (title bar, search, member and waiting lists, results, sub-search). */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.RealSearchView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SubSearchView;

import cn.crec.wxwork.R;

public final class PrivateChatSelectMemberBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RealSearchView rsvSearchLayout;

    @NonNull
    public final RecyclerView rvListMemberSelect;

    @NonNull
    public final RecyclerView waitingRoomMembersRV;

    @NonNull
    public final InMeetingSearchResultView privateChatSearchResult;

    @NonNull
    public final SubSearchView searchSubView;

    private PrivateChatSelectMemberBinding(@NonNull View rootView, @NonNull LinearLayout titleBar, @NonNull ImageView backButton, @NonNull ImageView closeButton, @NonNull RealSearchView rsvSearchLayout, @NonNull RecyclerView rvListMemberSelect, @NonNull RecyclerView waitingRoomMembersRV, @NonNull InMeetingSearchResultView privateChatSearchResult, @NonNull SubSearchView searchSubView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.rsvSearchLayout = rsvSearchLayout;
        this.rvListMemberSelect = rvListMemberSelect;
        this.waitingRoomMembersRV = waitingRoomMembersRV;
        this.privateChatSearchResult = privateChatSearchResult;
        this.searchSubView = searchSubView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateChatSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.wm_private_chat_select_member, parent, attachToParent);
        return bind(parent);
    }

    @NonNull
    public static PrivateChatSelectMemberBinding bind(@NonNull View rootView) {
        LinearLayout titleBar = (LinearLayout) ViewFinder.requireChildViewById(rootView, R.id.titleBar);
        ImageView backButton = (ImageView) ViewFinder.requireChildViewById(rootView, R.id.backButton);
        ImageView closeButton = (ImageView) ViewFinder.requireChildViewById(rootView, R.id.closeButton);
        RealSearchView rsvSearchLayout = (RealSearchView) ViewFinder.requireChildViewById(rootView, R.id.rsvSearchLayout);
        RecyclerView rvListMemberSelect = (RecyclerView) ViewFinder.requireChildViewById(rootView, R.id.rvListMemberSelect);
        RecyclerView waitingRoomMembersRV = (RecyclerView) ViewFinder.requireChildViewById(rootView, R.id.waitingRoomMembersRV);
        InMeetingSearchResultView privateChatSearchResult = (InMeetingSearchResultView) ViewFinder.requireChildViewById(rootView, R.id.privateChatSearchResult);
        SubSearchView searchSubView = (SubSearchView) ViewFinder.requireChildViewById(rootView, R.id.searchSubView);
        return new PrivateChatSelectMemberBinding(rootView, titleBar, backButton, closeButton, rsvSearchLayout, rvListMemberSelect, waitingRoomMembersRV, privateChatSearchResult, searchSubView);
    }
}
