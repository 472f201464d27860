package unnamed;

import android.content.Intent;

/** What the contact and conversation picker hands back in its result Intent. */
public final class ContactSelectRouter {
    private static final ContactSelectRouter INSTANCE = new ContactSelectRouter();

    private ContactSelectRouter() {
    }

    public static ContactSelectRouter getInstance() {
        return INSTANCE;
    }

    public static ContactSelectRouter get() {
        return INSTANCE;
    }

    public static ContactSelectRouter getService() {
        return INSTANCE;
    }

    /** How the picked messages are to be forwarded (one by one, or merged), as the picker says. */
    public int getForwardOpTypeFromIntent(Intent intent) {
        return intent == null ? 0 : intent.getIntExtra("select_extra_key_forward_op_type", 0);
    }
}
