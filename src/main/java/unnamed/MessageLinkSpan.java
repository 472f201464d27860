package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** The link of a notice's text, drawn in its colour with no underline; a tap opens the notice. */
public class MessageLinkSpan extends ClickableSpan {
    private final MessageModel model;
    private final int color;

    public MessageLinkSpan(MessageModel model, int color) {
        this.model = model;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        MessageHelper.openMessage(model);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
