package unnamed;

import android.view.View;

/** The bottom bar of a host's live room: its share, invite, mic-link and sign-in entries. */
public interface BottomBar {
    View getSignInLayout();

    void setGuideShareClick(View.OnClickListener onClickListener);

    void setInviteClick(View.OnClickListener onClickListener);

    void setLinkMicClick(View.OnClickListener onClickListener);

    void setLinkMicDrawableByLiveCategory();

    void setMicUnread(int count);

    void setSignInVisible(boolean visible);

    /** Only a bar with a share guide shows or hides it. */
    default void setGuideVisible(boolean visible) {
    }

    /** Only a bar with a share entry shows or hides it. */
    default void setShareVisible(boolean visible) {
    }
}
