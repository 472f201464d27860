package com.tencent.wework.enterprise.mail.richedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import java.io.InputStream;

/**
 * The mail body editor. Pictures stand in the text as the tags "image:SRC;" covered by a picture of their source;
 * an audio tag is covered by a link to it. getHtmlContent gives the body as HTML, a picture as its img element.
 */
public class QMEditText extends EditText {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final String LOCAL_PREFIX = "file://localhost";
    /** Edge of the plain grey box shown for a picture that can't be shown here. */
    private static final int PLACEHOLDER_SIZE = 96;

    public QMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inserts a local picture at the cursor. */
    public void insertImage(String path) {
        Editable text = getText();
        int start = Math.max(getSelectionStart(), 0);
        String tag = "image:" + LOCAL_PREFIX + path + ";";
        text.insert(start, tag);
        addLocalImg(path, start, start + tag.length(), false);
    }

    public void addNetImage(int index, String src, int start, int end, boolean isSetText) {
        setImage(placeholder(), src, start, end);
    }

    public void addProtocolInlineImg(String src, int start, int end) {
        setImage(placeholder(), src, start, end);
    }

    public void addAssetImage(String src, int start, int end) {
        String name = src.startsWith(ASSET_PREFIX) ? src.substring(ASSET_PREFIX.length()) : src;
        Drawable drawable = null;
        try (InputStream in = getContext().getAssets().open(name)) {
            drawable = toDrawable(BitmapFactory.decodeStream(in));
        } catch (Exception ignored) {
            // shown as the placeholder
        }
        setImage(drawable, src, start, end);
    }

    public void addLocalImg(String path, int start, int end, boolean isSetText) {
        setImage(toDrawable(BitmapFactory.decodeFile(path)), LOCAL_PREFIX + path, start, end);
    }

    public void addAudio(String name, long size, String url, int start, int end, boolean isSetText) {
        getText().setSpan(new URLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public String getHtmlContent() {
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    private void setImage(Drawable drawable, String src, int start, int end) {
        if (drawable == null) {
            drawable = placeholder();
        }
        getText().setSpan(new ImageSpan(drawable, src), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The picture scaled down to the editor's width. */
    private Drawable toDrawable(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (maxWidth > 0 && width > maxWidth) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    private static Drawable placeholder() {
        Drawable drawable = new ColorDrawable(Color.LTGRAY);
        drawable.setBounds(0, 0, PLACEHOLDER_SIZE, PLACEHOLDER_SIZE);
        return drawable;
    }
}
