/*
 * Stand-in for com.tencent.tccsync.PinYinMatch, the maker's native pinyin matcher (its JNI library
 * can't be had): a name's pinyin, each Chinese character spelled in plain lower-case Latin letters
 * through the platform's ICU transliterator, other characters kept as they are.
 */
package com.tencent.tccsync;

import android.icu.text.Transliterator;

import java.util.concurrent.atomic.AtomicReference;

public final class PinYinMatch {
    private static Transliterator transliterator;

    private PinYinMatch() {
    }

    public static String getPinyin(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length() * 3);
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            String ch = new String(Character.toChars(codePoint));
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                out.append(han().transliterate(ch).trim());
            } else {
                out.append(ch);
            }
            i += Character.charCount(codePoint);
        }
        return out.toString();
    }

    /** Writes the text's pinyin into result. */
    public static void getPinyin(String text, AtomicReference<String> result) {
        result.set(getPinyin(text));
    }

    private static synchronized Transliterator han() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator;
    }
}
