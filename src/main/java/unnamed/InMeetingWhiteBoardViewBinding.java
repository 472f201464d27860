/* View binding of layout wm_in_meeting_white_board_view: the in-meeting whiteboard (the board, its exit bar and
 * buttons, the tool bar, the edit button and the page controls). */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingWhiteBoardToolbar;
import com.tencent.wemeet.module.screenshare.view.whiteboard.WhiteBoardViewContainer;

import cn.crec.wxwork.R;

public final class InMeetingWhiteBoardViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final WhiteBoardViewContainer whiteBoardViewContainer;

    @NonNull
    public final View clWhiteBoardExitPortraitRect;

    @NonNull
    public final TextView tvWhiteBoardExitPortrait;

    @NonNull
    public final TextView btnWhiteBoardExitLandscape;

    @NonNull
    public final InMeetingWhiteBoardToolbar toolbar;

    @NonNull
    public final TextView btnWhiteBoardEdit;

    @NonNull
    public final LinearLayout layoutWhiteBoardPage;

    @NonNull
    public final TextView btnWhiteBoardUndo;

    @NonNull
    public final TextView btnWhiteBoardRedo;

    @NonNull
    public final TextView btnWhiteBoardAddBoard;

    private InMeetingWhiteBoardViewBinding(@NonNull View rootView, @NonNull WhiteBoardViewContainer whiteBoardViewContainer,
            @NonNull View clWhiteBoardExitPortraitRect, @NonNull TextView tvWhiteBoardExitPortrait,
            @NonNull TextView btnWhiteBoardExitLandscape, @NonNull InMeetingWhiteBoardToolbar toolbar,
            @NonNull TextView btnWhiteBoardEdit, @NonNull LinearLayout layoutWhiteBoardPage, @NonNull TextView btnWhiteBoardUndo,
            @NonNull TextView btnWhiteBoardRedo, @NonNull TextView btnWhiteBoardAddBoard) {
        this.rootView = rootView;
        this.whiteBoardViewContainer = whiteBoardViewContainer;
        this.clWhiteBoardExitPortraitRect = clWhiteBoardExitPortraitRect;
        this.tvWhiteBoardExitPortrait = tvWhiteBoardExitPortrait;
        this.btnWhiteBoardExitLandscape = btnWhiteBoardExitLandscape;
        this.toolbar = toolbar;
        this.btnWhiteBoardEdit = btnWhiteBoardEdit;
        this.layoutWhiteBoardPage = layoutWhiteBoardPage;
        this.btnWhiteBoardUndo = btnWhiteBoardUndo;
        this.btnWhiteBoardRedo = btnWhiteBoardRedo;
        this.btnWhiteBoardAddBoard = btnWhiteBoardAddBoard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InMeetingWhiteBoardViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // the layout is a merge: its views always go into the parent
        inflater.inflate(R.layout.wm_in_meeting_white_board_view, parent);
        return bind(parent);
    }

    @NonNull
    public static InMeetingWhiteBoardViewBinding bind(@NonNull View rootView) {
        return new InMeetingWhiteBoardViewBinding(rootView,
                (WhiteBoardViewContainer) ViewFinder.requireChildViewById(rootView, R.id.whiteBoardViewContainer),
                ViewFinder.requireChildViewById(rootView, R.id.clWhiteBoardExitPortraitRect),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.tvWhiteBoardExitPortrait),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.btnWhiteBoardExitLandscape),
                (InMeetingWhiteBoardToolbar) ViewFinder.requireChildViewById(rootView, R.id.toolbar),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.btnWhiteBoardEdit),
                (LinearLayout) ViewFinder.requireChildViewById(rootView, R.id.layoutWhiteBoardPage),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.btnWhiteBoardUndo),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.btnWhiteBoardRedo),
                (TextView) ViewFinder.requireChildViewById(rootView, R.id.btnWhiteBoardAddBoard));
    }
}
