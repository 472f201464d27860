/* View binding of layout wm_in_meeting_cooperation_view: the whiteboard cooperation tool bar, its background and the
 * standalone undo/redo buttons. */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingWhiteBoardToolbar;

import cn.crec.wxwork.R;

public final class InMeetingCooperationViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView redoButton;

    @NonNull
    public final InMeetingWhiteBoardToolbar toolbar;

    @NonNull
    public final View toolbarBackground;

    @NonNull
    public final TextView undoButton;

    @NonNull
    public final LinearLayout undoRedoLayout;

    private InMeetingCooperationViewBinding(@NonNull View rootView, @NonNull TextView redoButton,
            @NonNull InMeetingWhiteBoardToolbar toolbar, @NonNull View toolbarBackground, @NonNull TextView undoButton,
            @NonNull LinearLayout undoRedoLayout) {
        this.rootView = rootView;
        this.redoButton = redoButton;
        this.toolbar = toolbar;
        this.toolbarBackground = toolbarBackground;
        this.undoButton = undoButton;
        this.undoRedoLayout = undoRedoLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InMeetingCooperationViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // the layout is a merge: its views always go into the parent
        inflater.inflate(R.layout.wm_in_meeting_cooperation_view, parent);
        return bind(parent);
    }

    private static <T extends View> T find(View rootView, int id, String name) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }

    @NonNull
    public static InMeetingCooperationViewBinding bind(@NonNull View rootView) {
        return new InMeetingCooperationViewBinding(rootView,
                find(rootView, R.id.redoButton, "redoButton"),
                find(rootView, R.id.toolbar, "toolbar"),
                find(rootView, R.id.toolbarBackground, "toolbarBackground"),
                find(rootView, R.id.undoButton, "undoButton"),
                find(rootView, R.id.undoRedoLayout, "undoRedoLayout"));
    }
}
