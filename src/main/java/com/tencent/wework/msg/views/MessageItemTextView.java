package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.wework.common.views.ConfigurableTextView;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.LinkClickListener;
import com.tencent.wework.common.model.UserSceneType;
import unnamed.MessageIntentSpanListener;
import unnamed.OnTextSelectListener;
import unnamed.TextFormatter;
import unnamed.TextSelectionInfo;

/**
 * The text of a chat message: links found in it (web, mail, phone, as the auto-link mask says)
 * go to the message's span listener when one is set, a searched key is marked, and touches in the
 * bands at its top and bottom that the row reserves are left to the row.
 */
public class MessageItemTextView extends ConfigurableTextView {

    /** Gives the heights of the bottom and top bands in which touches are not the text's. */
    public interface InvalidLocationToJudgeProvider {
        void provide(AtomicInteger bottom, AtomicInteger top);

        /** The same bands asked for top first. */
        default void provideLocation(AtomicInteger top, AtomicInteger bottom) {
            provide(bottom, top);
        }
    }

    public interface InvalidLocationProvider extends InvalidLocationToJudgeProvider {
    }

    private static final int HIGHLIGHT_COLOR = 0x663A7BD5;

    private MessageIntentSpanListener mSpanListener;
    private GestureDetector mGestureDetector;
    private InvalidLocationToJudgeProvider mInvalidLocationProvider;
    private int mInvalidBottom;
    private int mInvalidTop;
    private int mSpanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
    private String mHighLightKey;
    private boolean mApplying;
    /** Bit 256 of the link mask: the text's own links come as markup ({@code <a href=...>}), shown as links. */
    private boolean mMarkupLinks;
    /** The Linkify bits of the link mask. */
    private int mLinkifyMask;
    /** Web addresses in the text are made links, leaving the links it already holds. */
    private boolean mWebLinks;
    private OnTextSelectListener mSelectListener;
    private LinkClickListener mLinkListener;
    private UserSceneType mUserSceneType;
    /** Touches go to the parent (the row or bar the text sits in), not to the text's links. */
    private boolean mNeedForceEventToParent;

    public MessageItemTextView(Context context) {
        super(context);
    }

    public MessageItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageItemTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Lets the reader select a part of the text; the listener hears each part selected. */
    public void setSelectListener(OnTextSelectListener listener) {
        mSelectListener = listener;
        setTextIsSelectable(listener != null);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Layout layout = getLayout();
        if (mSelectListener == null || layout == null || selStart < 0 || selEnd < 0 || selStart == selEnd) {
            return;
        }
        int start = Math.min(selStart, selEnd);
        int end = Math.max(selStart, selEnd);
        int startX = (int) layout.getPrimaryHorizontal(start) + getTotalPaddingLeft();
        int startY = layout.getLineTop(layout.getLineForOffset(start)) + getTotalPaddingTop();
        int endX = (int) layout.getPrimaryHorizontal(end) + getTotalPaddingLeft();
        int endY = layout.getLineBottom(layout.getLineForOffset(end)) + getTotalPaddingTop();
        mSelectListener.onTextSelected(getText().subSequence(start, end), getText(), startX, startY, endX, endY,
                start, end, selStart > selEnd);
    }

    /** The part of the text selected now; null when no part is. */
    public TextSelectionInfo getSelectionInfo() {
        int selStart = getSelectionStart();
        int selEnd = getSelectionEnd();
        if (selStart < 0 || selEnd < 0 || selStart == selEnd) {
            return null;
        }
        int start = Math.min(selStart, selEnd);
        int end = Math.max(selStart, selEnd);
        return new TextSelectionInfo(getText().subSequence(start, end), start, end);
    }

    /** No part is selected, or the whole text is: the message's operations are those of all of it. */
    public boolean isSelectAll() {
        TextSelectionInfo info = getSelectionInfo();
        return info == null || info.selectedText.length() == length();
    }

    /** Selects the whole text: a selection the reader can then narrow with its handles. */
    public void showSelection() {
        if (getText() instanceof Spannable) {
            Selection.setSelection((Spannable) getText(), 0, length());
        }
    }

    public void cancelSelection() {
        if (getText() instanceof Spannable) {
            Selection.removeSelection((Spannable) getText());
        }
    }

    /** Finds links of the kinds in the mask (Linkify's WEB_URLS, EMAIL_ADDRESSES ...) in the text. */
    public void setAutoLinkMaskCompat(int mask) {
        mWebLinks = false;
        setLinkMask(mask);
    }

    /** A message's text (its item's mask): its web addresses are links too, beside those of the mask. */
    public void applyAutoLinkMask(int mask) {
        mWebLinks = true;
        setLinkMask(mask);
    }

    private void setLinkMask(int mask) {
        // Bit 256 marks a text that carries its own links as markup; Linkify takes only its own bits, and
        // with any mask it drops the link spans a text already holds.
        mMarkupLinks = (mask & 256) != 0;
        mLinkifyMask = mask & Linkify.ALL;
        setAutoLinkMask(mMarkupLinks ? 0 : mLinkifyMask);
        if (mask != 0 || mWebLinks) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setText(getText());
    }

    public void setOnMessageIntentSpanLisener(MessageIntentSpanListener listener) {
        mSpanListener = listener;
        setText(getText());
    }

    /** Hears the links tapped in the text that the span listener leaves. */
    public void setIOnMessageLinkClickListener(LinkClickListener listener) {
        mLinkListener = listener;
        setText(getText());
    }

    /** The scene the users named in the text are reached from (the message's conversation). */
    public void setUserSceneType(UserSceneType sceneType) {
        mUserSceneType = sceneType;
    }

    public UserSceneType getUserSceneType() {
        return mUserSceneType;
    }

    public void setLinkColor(int color, int pressedBackground) {
        setLinkTextColor(color);
        setHighlightColor(pressedBackground == 0 ? Color.TRANSPARENT : pressedBackground);
    }

    /** The flags the marks put on the text are set with. */
    public void setSpanFlags(int flags) {
        mSpanFlags = flags;
    }

    /** Marks each place the key stands in the text (ignoring case); null or empty marks none. */
    public void setHighLightKey(String key) {
        mHighLightKey = key;
        setText(getText());
    }

    /** Texts set from now on are cut to at most this many characters. */
    public void setMaxLength(int maxLength) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        mNeedForceEventToParent = needForceEventToParent;
    }

    public void setGestureDetector(GestureDetector detector) {
        mGestureDetector = detector;
    }

    public void setInvalidLocationToJudge(int bottom, int top) {
        mInvalidBottom = bottom;
        mInvalidTop = top;
    }

    public void setInvalidLocationToJudgeProvider(InvalidLocationToJudgeProvider provider) {
        mInvalidLocationProvider = provider;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (mApplying) {
            super.setText(text, type);
            return;
        }
        mApplying = true;
        try {
            super.setText(mMarkupLinks ? TextFormatter.HtmlFormatter.format(text) : text, type);
            CharSequence shown = getText();
            if (shown.length() == 0 || (!mWebLinks && !(mMarkupLinks && mLinkifyMask != 0) && mSpanListener == null && mLinkListener == null && TextUtils.isEmpty(mHighLightKey))) {
                return;
            }
            Spannable spannable = shown instanceof Spannable ? (Spannable) shown : new SpannableString(shown);
            if (mLinkifyMask != 0) {
                URLSpan[] own = mMarkupLinks ? spannable.getSpans(0, spannable.length(), URLSpan.class) : new URLSpan[0];
                int[] bounds = new int[own.length * 2];
                for (int i = 0; i < own.length; i++) {
                    bounds[2 * i] = spannable.getSpanStart(own[i]);
                    bounds[2 * i + 1] = spannable.getSpanEnd(own[i]);
                }
                Linkify.addLinks(spannable, mLinkifyMask);
                for (int i = 0; i < own.length; i++) {
                    for (URLSpan found : spannable.getSpans(bounds[2 * i], bounds[2 * i + 1], URLSpan.class)) {
                        spannable.removeSpan(found);
                    }
                    spannable.setSpan(own[i], bounds[2 * i], bounds[2 * i + 1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (mWebLinks) {
                Linkify.addLinks(spannable, Patterns.WEB_URL, "http://", new String[]{"https://", "rtsp://", "ftp://"},
                        (s, start, end) -> Linkify.sUrlMatchFilter.acceptMatch(s, start, end)
                                && ((Spannable) s).getSpans(start, end, URLSpan.class).length == 0, null);
            }
            routeLinks(spannable);
            markKey(spannable);
            super.setText(spannable, BufferType.SPANNABLE);
        } finally {
            mApplying = false;
        }
    }

    private void routeLinks(Spannable spannable) {
        if (mSpanListener == null && mLinkListener == null) {
            return;
        }
        for (final URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            final String label = spannable.subSequence(start, end).toString();
            spannable.removeSpan(span);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
                    if (mSpanListener != null && mSpanListener.handleMessageIntentSpanClicked(intent, label)) {
                        return;
                    }
                    if (mLinkListener != null && (mLinkListener.onLinkIntent(intent, span.getURL()) || mLinkListener.onLinkClick(span.getURL()))) {
                        return;
                    }
                    span.onClick(widget);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void markKey(Spannable spannable) {
        for (BackgroundColorSpan old : spannable.getSpans(0, spannable.length(), BackgroundColorSpan.class)) {
            spannable.removeSpan(old);
        }
        if (TextUtils.isEmpty(mHighLightKey)) {
            return;
        }
        String text = spannable.toString().toLowerCase(Locale.ROOT);
        String key = mHighLightKey.toLowerCase(Locale.ROOT);
        for (int at = text.indexOf(key); at >= 0; at = text.indexOf(key, at + key.length())) {
            spannable.setSpan(new BackgroundColorSpan(HIGHLIGHT_COLOR), at, at + key.length(), mSpanFlags);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mNeedForceEventToParent) {
            return false;
        }
        int bottom = mInvalidBottom;
        int top = mInvalidTop;
        if (mInvalidLocationProvider != null) {
            AtomicInteger b = new AtomicInteger(bottom);
            AtomicInteger t = new AtomicInteger(top);
            mInvalidLocationProvider.provide(b, t);
            bottom = b.get();
            top = t.get();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (event.getY() < top || event.getY() > getHeight() - bottom)) {
            return false;
        }
        boolean handled = mGestureDetector != null && mGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled;
    }
}
