/* View binding of layout wm_historical_meetings_list_cell: a past meeting's card over its swipe-delete view. */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.module.historicalmeetings.view.HistoryMeetingCardView;

import cn.crec.wxwork.R;

public final class HistoryItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HistoryMeetingCardView historyCardView;

    @NonNull
    public final TextView historyDeletedView;

    private HistoryItemBinding(@NonNull View rootView, @NonNull HistoryMeetingCardView historyCardView,
            @NonNull TextView historyDeletedView) {
        this.rootView = rootView;
        this.historyCardView = historyCardView;
        this.historyDeletedView = historyDeletedView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryItemBinding bind(@NonNull View rootView) {
        HistoryMeetingCardView historyCardView = ViewBindings.findChildViewById(rootView, R.id.historyCardView);
        if (historyCardView == null) throw new NullPointerException("Missing required view with ID: historyCardView");
        TextView historyDeletedView = ViewBindings.findChildViewById(rootView, R.id.historyDeletedView);
        if (historyDeletedView == null) throw new NullPointerException("Missing required view with ID: historyDeletedView");
        return new HistoryItemBinding(rootView, historyCardView, historyDeletedView);
    }
}
