package com.tencent.wework.contact.controller;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/** A contact row's title, with the current search keyword marked when asked. */
public final class ContactTitleHelper {
    private ContactTitleHelper() {
    }

    /**
     * The title as it is, or, with highlight, with each occurrence of the search page's keyword
     * (GlobalSearchFragment.getSearchKeyword) in the colour the search hits use.
     */
    public static CharSequence formatTitle(CharSequence title, boolean highlight) {
        String keyword = GlobalSearchFragment.getSearchKeyword();
        if (title == null || !highlight || keyword == null || keyword.isEmpty()) {
            return title;
        }
        SpannableString spannable = new SpannableString(title);
        String text = title.toString().toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        for (int start = text.indexOf(key); start >= 0; start = text.indexOf(key, start + key.length())) {
            spannable.setSpan(new ForegroundColorSpan(0xFF0000FF), start, start + key.length(), 33);
        }
        return spannable;
    }
}
