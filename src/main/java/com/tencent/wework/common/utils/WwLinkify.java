package com.tencent.wework.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import unnamed.LinkClickListener;

/** Clickable ranges in text: a coloured, underline-free link that shows a background while pressed. */
public class WwLinkify {

    /** A clickable range: its text colour, and the background shown while a movement method marks it pressed. */
    public static class ClickableRangeSpan extends ClickableSpan {
        private final int textColor;
        private final int pressedBgColor;
        private final View.OnClickListener listener;
        public boolean pressed;

        public ClickableRangeSpan(int textColor, int pressedBgColor, View.OnClickListener listener) {
            this.textColor = textColor;
            this.pressedBgColor = pressedBgColor;
            this.listener = listener;
        }

        public void setPressed(boolean pressed) {
            this.pressed = pressed;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor);
            ds.bgColor = pressed ? pressedBgColor : 0;
            ds.setUnderlineText(false);
        }
    }

    /**
     * A URL span whose tap goes to the listener first: it may take the view intent, then the URL;
     * when it takes neither, the URL opens as a plain link would.
     */
    public static class StyleableURLSpan extends URLSpan {
        private final LinkClickListener listener;
        public boolean pressed;

        public StyleableURLSpan(String url, LinkClickListener listener) {
            super(url);
            this.listener = listener;
        }

        public void setPressed(boolean pressed) {
            this.pressed = pressed;
        }

        @Override
        public void onClick(View widget) {
            String url = getURL();
            Context context = widget.getContext();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
            if (listener != null && (listener.onLinkIntent(intent, url) || listener.onLinkClick(url))) {
                return;
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app takes this link
            }
        }
    }

    public static SpannableString setClickableRange(SpannableString text, int start, int end, int textColor, int pressedBgColor, View.OnClickListener listener) {
        setClickSpan(text, start, end, textColor, pressedBgColor, listener);
        return text;
    }

    public static SpannableString setClickableSpan(SpannableString text, int start, int end, int textColor, int pressedBgColor, View.OnClickListener listener) {
        setClickSpan(text, start, end, textColor, pressedBgColor, listener);
        return text;
    }

    public static void setClickSpan(Spannable text, int start, int end, int textColor, int pressedBgColor, View.OnClickListener listener) {
        text.setSpan(new ClickableRangeSpan(textColor, pressedBgColor, listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
