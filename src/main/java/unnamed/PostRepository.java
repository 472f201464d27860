package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** What the colleague board's lists look up about a post: its author's name, from the contacts (by the user's id). */
public class PostRepository {
    private static final PostRepository INSTANCE = new PostRepository();

    public interface PostCallback {
        void onResult(long id, String text);
    }

    public static PostRepository getInstance() {
        return INSTANCE;
    }

    /** The name of the user with this id; the callback hears nothing when the contacts don't know the user. */
    public void loadAuthorName(long authorId, PostCallback callback) {
        UserManager.getUserById(authorId, 0, (errorCode, users) -> {
            User user = errorCode == 0 && users != null && users.length > 0 ? users[0] : null;
            if (user != null && callback != null) {
                callback.onResult(authorId, user.getDisplayName());
            }
        });
    }
}
