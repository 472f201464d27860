package unnamed;

import android.content.Context;

/** An encrypted favourite the core could not decrypt: its layout's tip, no content. */
public class EncryptedContentView extends FavoriteContentView {
    public EncryptedContentView(Context context) {
        super(context);
    }

    @Override
    public void bindData(MessageItem2 item) {
    }
}
