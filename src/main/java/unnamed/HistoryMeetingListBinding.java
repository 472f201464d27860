/* View binding of layout wm_historical_meetings_list_view: the refresh container and the meeting list inside it. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.sdk.base.widget.list.SwipeDeleteRecyclerView;

import cn.crec.wxwork.R;

public final class HistoryMeetingListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SwipeDeleteRecyclerView rvHistoryMeetingList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshContainer;

    private HistoryMeetingListBinding(@NonNull View rootView, @NonNull SwipeDeleteRecyclerView rvHistoryMeetingList,
            @NonNull SwipeRefreshLayout swipeRefreshContainer) {
        this.rootView = rootView;
        this.rvHistoryMeetingList = rvHistoryMeetingList;
        this.swipeRefreshContainer = swipeRefreshContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryMeetingListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_historical_meetings_list_view, parent);
        return bind(parent);
    }

    @NonNull
    public static HistoryMeetingListBinding bind(@NonNull View rootView) {
        SwipeDeleteRecyclerView rvHistoryMeetingList = ViewBindings.findChildViewById(rootView, R.id.rvHistoryMeetingList);
        if (rvHistoryMeetingList == null) throw new NullPointerException("Missing required view with ID: rvHistoryMeetingList");
        SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshContainer);
        if (swipeRefreshContainer == null) throw new NullPointerException("Missing required view with ID: swipeRefreshContainer");
        return new HistoryMeetingListBinding(rootView, rvHistoryMeetingList, swipeRefreshContainer);
    }
}
