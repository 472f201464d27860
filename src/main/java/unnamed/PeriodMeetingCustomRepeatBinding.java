/* View binding of layout wm_period_meeting_custom_repeat_view: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.base.widget.wheel.view.WheelView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.crec.wxwork.R;

public final class PeriodMeetingCustomRepeatBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HeaderView header;

    @NonNull
    public final TextView customRepeatDesc;

    @NonNull
    public final WheelView stepWheel;

    @NonNull
    public final TextView frequencyTitle;

    @NonNull
    public final WheelView frequencyWheel;

    @NonNull
    public final TextView frequencyDesc;

    @NonNull
    public final TabLayout monthTypeTabs;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout alternateContent;

    @NonNull
    public final TextView customMonthWeekText;

    private PeriodMeetingCustomRepeatBinding(@NonNull View rootView, @NonNull HeaderView header, @NonNull TextView customRepeatDesc, @NonNull WheelView stepWheel, @NonNull TextView frequencyTitle, @NonNull WheelView frequencyWheel, @NonNull TextView frequencyDesc, @NonNull TabLayout monthTypeTabs, @NonNull RecyclerView recyclerView, @NonNull LinearLayout alternateContent, @NonNull TextView customMonthWeekText) {
        this.rootView = rootView;
        this.header = header;
        this.customRepeatDesc = customRepeatDesc;
        this.stepWheel = stepWheel;
        this.frequencyTitle = frequencyTitle;
        this.frequencyWheel = frequencyWheel;
        this.frequencyDesc = frequencyDesc;
        this.monthTypeTabs = monthTypeTabs;
        this.recyclerView = recyclerView;
        this.alternateContent = alternateContent;
        this.customMonthWeekText = customMonthWeekText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PeriodMeetingCustomRepeatBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_period_meeting_custom_repeat_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PeriodMeetingCustomRepeatBinding bind(@NonNull View rootView) {
        HeaderView header = ViewBindings.findChildViewById(rootView, R.id.header);
        if (header == null) throw new NullPointerException("Missing required view with ID: header");
        TextView customRepeatDesc = ViewBindings.findChildViewById(rootView, R.id.customRepeatDesc);
        if (customRepeatDesc == null) throw new NullPointerException("Missing required view with ID: customRepeatDesc");
        WheelView stepWheel = ViewBindings.findChildViewById(rootView, R.id.stepWheel);
        if (stepWheel == null) throw new NullPointerException("Missing required view with ID: stepWheel");
        TextView frequencyTitle = ViewBindings.findChildViewById(rootView, R.id.frequencyTitle);
        if (frequencyTitle == null) throw new NullPointerException("Missing required view with ID: frequencyTitle");
        WheelView frequencyWheel = ViewBindings.findChildViewById(rootView, R.id.frequencyWheel);
        if (frequencyWheel == null) throw new NullPointerException("Missing required view with ID: frequencyWheel");
        TextView frequencyDesc = ViewBindings.findChildViewById(rootView, R.id.frequencyDesc);
        if (frequencyDesc == null) throw new NullPointerException("Missing required view with ID: frequencyDesc");
        TabLayout monthTypeTabs = ViewBindings.findChildViewById(rootView, R.id.monthTypeTabs);
        if (monthTypeTabs == null) throw new NullPointerException("Missing required view with ID: monthTypeTabs");
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: recyclerView");
        LinearLayout alternateContent = ViewBindings.findChildViewById(rootView, R.id.alternateContent);
        if (alternateContent == null) throw new NullPointerException("Missing required view with ID: alternateContent");
        TextView customMonthWeekText = ViewBindings.findChildViewById(rootView, R.id.customMonthWeekText);
        if (customMonthWeekText == null) throw new NullPointerException("Missing required view with ID: customMonthWeekText");
        return new PeriodMeetingCustomRepeatBinding(rootView, header, customRepeatDesc, stepWheel, frequencyTitle, frequencyWheel, frequencyDesc, monthTypeTabs, recyclerView, alternateContent, customMonthWeekText);
    }
}
