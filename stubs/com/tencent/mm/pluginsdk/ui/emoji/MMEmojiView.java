/*
 * Stand-in for the chat app's emoji view (a host that can't be had): an image view that shows an
 * emoji from its file's bytes (the first frame of an animated one).
 */
package com.tencent.mm.pluginsdk.ui.emoji;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class MMEmojiView extends ImageView {

    public MMEmojiView(Context context) {
        super(context);
    }

    public void setMMGIFFileByteArray(byte[] data, boolean animate, String tag) {
        setImageBitmap(data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length));
    }
}
