/* View binding of layout wm_user_list_member_view: the meeting's member lists (tabs, search bar, raised hands, search hits, the in-meeting, waiting-room and not-connected lists). */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tencent.wemeet.module.member.view.InMeetingUserListView;
import com.tencent.wemeet.module.member.view.WaitingRoomTabView;
import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchInputView;

import cn.crec.wxwork.R;

public final class UserListMemberBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final UserListTabIndicator userListTabIndicator;

    @NonNull
    public final SearchInputView searchInputView;

    @NonNull
    public final View handUpLayout;

    @NonNull
    public final InMeetingSearchResultView searchResult;

    @NonNull
    public final InMeetingUserListView inMeetingUserList;

    @NonNull
    public final WaitingRoomTabView waitingRoomTab;

    @NonNull
    public final InMeetingUserListView notConnectedUserList;

    private UserListMemberBinding(@NonNull View rootView, @NonNull UserListTabIndicator userListTabIndicator, @NonNull SearchInputView searchInputView, @NonNull View handUpLayout, @NonNull InMeetingSearchResultView searchResult, @NonNull InMeetingUserListView inMeetingUserList, @NonNull WaitingRoomTabView waitingRoomTab, @NonNull InMeetingUserListView notConnectedUserList) {
        this.rootView = rootView;
        this.userListTabIndicator = userListTabIndicator;
        this.searchInputView = searchInputView;
        this.handUpLayout = handUpLayout;
        this.searchResult = searchResult;
        this.inMeetingUserList = inMeetingUserList;
        this.waitingRoomTab = waitingRoomTab;
        this.notConnectedUserList = notConnectedUserList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into parent, which becomes the binding's root. */
    @NonNull
    public static UserListMemberBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_user_list_member_view, parent);
        return bind(parent);
    }

    @NonNull
    public static UserListMemberBinding bind(@NonNull View rootView) {
        UserListTabIndicator userListTabIndicator = (UserListTabIndicator) ViewFinder.requireChildViewById(rootView, R.id.userListTabIndicator);
        SearchInputView searchInputView = (SearchInputView) ViewFinder.requireChildViewById(rootView, R.id.userSearchBar);
        View handUpLayout = ViewFinder.requireChildViewById(rootView, R.id.handUpLayout);
        InMeetingSearchResultView searchResult = (InMeetingSearchResultView) ViewFinder.requireChildViewById(rootView, R.id.searchResult);
        InMeetingUserListView inMeetingUserList = (InMeetingUserListView) ViewFinder.requireChildViewById(rootView, R.id.inMeetingUserList);
        WaitingRoomTabView waitingRoomTab = (WaitingRoomTabView) ViewFinder.requireChildViewById(rootView, R.id.waitingRoomTab);
        InMeetingUserListView notConnectedUserList = (InMeetingUserListView) ViewFinder.requireChildViewById(rootView, R.id.notConnectedUserList);
        return new UserListMemberBinding(rootView, userListTabIndicator, searchInputView, handUpLayout, searchResult, inMeetingUserList, waitingRoomTab, notConnectedUserList);
    }
}
