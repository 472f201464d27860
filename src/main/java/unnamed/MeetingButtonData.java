package unnamed;

import android.graphics.drawable.Drawable;

import com.tencent.wework.msg.model.MeetingJoinBtnStatus;

/** A meeting card's button or state label: its text, text colour and background, and where the user already is in the meeting (null when not in it). */
public class MeetingButtonData {
    public final String text;
    public final int textColor;
    public final Drawable background;
    public final MeetingJoinBtnStatus joinBtnStatus;

    public MeetingButtonData(String text, int textColor, Drawable background) {
        this(text, textColor, background, null);
    }

    public MeetingButtonData(String text, int textColor, Drawable background, MeetingJoinBtnStatus joinBtnStatus) {
        this.text = text;
        this.textColor = textColor;
        this.background = background;
        this.joinBtnStatus = joinBtnStatus;
    }
}
