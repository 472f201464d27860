/* View binding of layout wm_selected_members_view: typed references to the views it holds, found by id. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.module.member.view.openappshare.SelectedMembersRecyclerView;

import cn.crec.wxwork.R;

public final class SelectedMembersViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView foldView;

    @NonNull
    public final SelectedMembersRecyclerView membersList;

    private SelectedMembersViewBinding(@NonNull View rootView, @NonNull TextView countText, @NonNull TextView foldView, @NonNull SelectedMembersRecyclerView membersList) {
        this.rootView = rootView;
        this.countText = countText;
        this.foldView = foldView;
        this.membersList = membersList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedMembersViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.wm_selected_members_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SelectedMembersViewBinding bind(@NonNull View rootView) {
        TextView countText = ViewBindings.findChildViewById(rootView, R.id.countText);
        if (countText == null) throw new NullPointerException("Missing required view with ID: countText");
        TextView foldView = ViewBindings.findChildViewById(rootView, R.id.foldView);
        if (foldView == null) throw new NullPointerException("Missing required view with ID: foldView");
        SelectedMembersRecyclerView membersList = ViewBindings.findChildViewById(rootView, R.id.membersList);
        if (membersList == null) throw new NullPointerException("Missing required view with ID: membersList");
        return new SelectedMembersViewBinding(rootView, countText, foldView, membersList);
    }
}
