package unnamed;

import android.graphics.drawable.Drawable;

/** A mention of a user in a message text: the picture of its text, with the user's id and name (id 0: everyone); the callback is the builder's and is not kept. */
public class AtMessageTextSpan extends AtMessageSpan {
    private final long userId;
    private final String userName;

    public AtMessageTextSpan(int verticalAlignment, Drawable drawable, long userId, String userName, SpanCallback callback) {
        super(verticalAlignment, drawable);
        this.userId = userId;
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
