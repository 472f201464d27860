package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A link in a message text that opens the given intent, drawn in the given colour. */
public class IntentClickSpan extends ClickableSpan {
    private final Intent intent;
    private final String text;
    private final int color;

    public IntentClickSpan(Intent intent, String text, int color) {
        this.intent = intent;
        this.text = text;
        this.color = color;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getText() {
        return text;
    }

    @Override
    public void onClick(View widget) {
        if (intent == null) {
            return;
        }
        Context context = widget.getContext();
        Intent launch = new Intent(intent);
        if (!(context instanceof Activity)) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(launch);
        } catch (ActivityNotFoundException e) {
            Logger2.warn("IntentClickSpan", "no screen for ", launch.getData());
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
    }
}
