package com.tencent.wework.contact.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One row of a contact list: photo, name (with a coloured suffix) over a detail line, and on the
 * right a check mark or an arrow; a divider runs below.
 */
public class CommonListItemView extends LinearLayout {
    private final ImageView photoView;
    private final TextView mainView;
    private final TextView detailView;
    private final ImageView checkView;
    private final ImageView arrowView;
    private final View divider;
    private int checkedRes = android.R.drawable.checkbox_on_background;

    public CommonListItemView(Context context) {
        this(context, null);
    }

    public CommonListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        int photoSize = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(photoView, new LayoutParams(photoSize, photoSize));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        mainView = new TextView(context);
        mainView.setSingleLine(true);
        mainView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(mainView);
        detailView = new TextView(context);
        detailView.setSingleLine(true);
        detailView.setTextColor(Color.GRAY);
        detailView.setVisibility(GONE);
        texts.addView(detailView);
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        checkView = new ImageView(context);
        checkView.setVisibility(GONE);
        row.addView(checkView);
        arrowView = new ImageView(context);
        arrowView.setImageResource(android.R.drawable.ic_media_play);
        arrowView.setVisibility(GONE);
        row.addView(arrowView);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /** The name, then the suffix in the given colour resource. */
    public void setMainInfo(CharSequence name, CharSequence suffix, int suffixColorRes, int flags) {
        SpannableStringBuilder text = new SpannableStringBuilder(name == null ? "" : name);
        if (!TextUtils.isEmpty(suffix)) {
            int start = text.length();
            text.append(suffix);
            if (suffixColorRes != 0) {
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), suffixColorRes)), start,
                        text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mainView.setText(text);
    }

    public void setDetailInfo(CharSequence detail) {
        detailView.setText(detail);
        detailView.setVisibility(TextUtils.isEmpty(detail) ? GONE : VISIBLE);
    }

    /** The first photo URL, with the default image while it loads or when there is none. */
    public void setPhotoList(List<String> urls, int defaultRes, boolean circle, int index) {
        String url = urls == null || urls.isEmpty() ? null : urls.get(0);
        if (TextUtils.isEmpty(url)) {
            Glide.with(this).clear(photoView);
            photoView.setImageResource(defaultRes);
        } else {
            Glide.with(this).load(url).placeholder(defaultRes).error(defaultRes).into(photoView);
        }
    }

    public void setArrowVisible(boolean visible) {
        arrowView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setArrowRes(int resId) {
        arrowView.setImageResource(resId);
    }

    /** The arrow that leads one level down. */
    public void setItemIndicatorVisible(boolean visible) {
        setArrowVisible(visible);
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setItemCheckedRes(int resId) {
        checkedRes = resId;
    }

    public void setItemChecked(boolean checked) {
        checkView.setImageResource(checkedRes);
        checkView.setVisibility(checked ? VISIBLE : GONE);
    }
}
