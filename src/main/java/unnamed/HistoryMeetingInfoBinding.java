/* View binding of layout wm_historical_meetings_detail_view: the past meeting's detail screen (header, list, bottom text, error layout). */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import cn.crec.wxwork.R;

public final class HistoryMeetingInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View topBackground;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final RecyclerView historyMeetingDetailList;

    @NonNull
    public final TextView historyMeetingBottomText;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final TextView loadingAgainTV;

    private HistoryMeetingInfoBinding(@NonNull View rootView, @NonNull View topBackground, @NonNull HeaderView headerView, @NonNull RecyclerView historyMeetingDetailList, @NonNull TextView historyMeetingBottomText, @NonNull LinearLayout errorLayout, @NonNull TextView errorMsg, @NonNull TextView loadingAgainTV) {
        this.rootView = rootView;
        this.topBackground = topBackground;
        this.headerView = headerView;
        this.historyMeetingDetailList = historyMeetingDetailList;
        this.historyMeetingBottomText = historyMeetingBottomText;
        this.errorLayout = errorLayout;
        this.errorMsg = errorMsg;
        this.loadingAgainTV = loadingAgainTV;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryMeetingInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_historical_meetings_detail_view, parent);
        return bind(parent);
    }

    @NonNull
    public static HistoryMeetingInfoBinding bind(@NonNull View rootView) {
        View topBackground = ViewFinder.requireChildViewById(rootView, R.id.topBackground);
        HeaderView headerView = (HeaderView) ViewFinder.requireChildViewById(rootView, R.id.headerView);
        RecyclerView historyMeetingDetailList = (RecyclerView) ViewFinder.requireChildViewById(rootView, R.id.historyMeetingDetailList);
        TextView historyMeetingBottomText = (TextView) ViewFinder.requireChildViewById(rootView, R.id.historyMeetingBottomText);
        LinearLayout errorLayout = (LinearLayout) ViewFinder.requireChildViewById(rootView, R.id.errorLayout);
        TextView errorMsg = (TextView) ViewFinder.requireChildViewById(rootView, R.id.errorMsg);
        TextView loadingAgainTV = (TextView) ViewFinder.requireChildViewById(rootView, R.id.loadingAgainTV);
        return new HistoryMeetingInfoBinding(rootView, topBackground, headerView, historyMeetingDetailList, historyMeetingBottomText, errorLayout, errorMsg, loadingAgainTV);
    }
}
