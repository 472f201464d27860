/* View binding of layout wm_historical_meetings_card: a past meeting's title, type, pay mark, time, code, creator,
 * arrow, select mark and bottom line. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.crec.wxwork.R;

public final class HistoryMeetingCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View historyListEndLine;

    @NonNull
    public final View layoutHistoryMeetingItem;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final TextView tvJoinTime;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOwner;

    @NonNull
    public final TextView tvPayMeetingIcon;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvTitle;

    private HistoryMeetingCardBinding(@NonNull View rootView, @NonNull View historyListEndLine,
            @NonNull View layoutHistoryMeetingItem, @NonNull TextView tvArrow, @NonNull TextView tvJoinTime,
            @NonNull TextView tvNumber, @NonNull TextView tvOwner, @NonNull TextView tvPayMeetingIcon,
            @NonNull TextView tvPeriod, @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.historyListEndLine = historyListEndLine;
        this.layoutHistoryMeetingItem = layoutHistoryMeetingItem;
        this.tvArrow = tvArrow;
        this.tvJoinTime = tvJoinTime;
        this.tvNumber = tvNumber;
        this.tvOwner = tvOwner;
        this.tvPayMeetingIcon = tvPayMeetingIcon;
        this.tvPeriod = tvPeriod;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryMeetingCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_historical_meetings_card, parent);
        return bind(parent);
    }

    private static <T extends View> T find(View rootView, int id, String name) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }

    @NonNull
    public static HistoryMeetingCardBinding bind(@NonNull View rootView) {
        return new HistoryMeetingCardBinding(rootView,
                find(rootView, R.id.historyListEndLine, "historyListEndLine"),
                find(rootView, R.id.layoutHistoryMeetingItem, "layoutHistoryMeetingItem"),
                find(rootView, R.id.tvArrow, "tvArrow"),
                find(rootView, R.id.tvJoinTime, "tvJoinTime"),
                find(rootView, R.id.tvNumber, "tvNumber"),
                find(rootView, R.id.tvOwner, "tvOwner"),
                find(rootView, R.id.tvPayMeetingIcon, "tvPayMeetingIcon"),
                find(rootView, R.id.tvPeriod, "tvPeriod"),
                find(rootView, R.id.tvSelect, "tvSelect"),
                find(rootView, R.id.tvTitle, "tvTitle"));
    }
}
