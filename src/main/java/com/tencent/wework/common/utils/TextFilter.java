package com.tencent.wework.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * An input filter put together step by step: {@code create(listener).trimSpaces().maxLength(n)
 * .regex(p, required)....build()}. Text typed past the maximum length is cut (reason 1); text that
 * the patterns refuse is not taken (reason 3). A pattern added with {@code required} false lets a
 * text through on its own when the text matches it; the text must match every pattern added with
 * {@code required} true. The listener hears each reason.
 */
public class TextFilter implements InputFilter {

    public interface OnFilterListener {
        void onFilter(int filterReason);
    }

    public static final int REASON_MAX_LENGTH = 1;
    public static final int REASON_FORMAT = 3;

    private final OnFilterListener mListener;
    private boolean mTrimSpaces;
    private int mMaxLength = -1;
    private final List<Pattern> mAccepted = new ArrayList<>();
    private final List<Pattern> mRequired = new ArrayList<>();

    private TextFilter(OnFilterListener listener) {
        mListener = listener;
    }

    public static TextFilter create(OnFilterListener listener) {
        return new TextFilter(listener);
    }

    /** No spaces at the start of the text. */
    public TextFilter trimSpaces() {
        mTrimSpaces = true;
        return this;
    }

    public TextFilter maxLength(int maxLength) {
        mMaxLength = maxLength;
        return this;
    }

    public TextFilter regex(String pattern, boolean required) {
        (required ? mRequired : mAccepted).add(Pattern.compile(pattern));
        return this;
    }

    public InputFilter build() {
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence insert = source.subSequence(start, end);
        boolean changed = false;
        if (mTrimSpaces && dstart == 0) {
            int i = 0;
            while (i < insert.length() && insert.charAt(i) == ' ') {
                i++;
            }
            if (i > 0) {
                insert = insert.subSequence(i, insert.length());
                changed = true;
            }
        }
        String result = dest.subSequence(0, dstart).toString() + insert + dest.subSequence(dend, dest.length());
        if (!matches(result)) {
            notify(REASON_FORMAT);
            return "";
        }
        if (mMaxLength >= 0 && result.length() > mMaxLength) {
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            notify(REASON_MAX_LENGTH);
            return keep <= 0 ? "" : insert.subSequence(0, keep);
        }
        return changed ? insert : null;
    }

    private boolean matches(String text) {
        for (Pattern pattern : mAccepted) {
            if (pattern.matcher(text).matches()) {
                return true;
            }
        }
        for (Pattern pattern : mRequired) {
            if (!pattern.matcher(text).matches()) {
                return false;
            }
        }
        return true;
    }

    private void notify(int reason) {
        if (mListener != null) {
            mListener.onFilter(reason);
        }
    }
}
